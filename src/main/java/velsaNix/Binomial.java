package velsaNix;

public class Binomial {
	
	
	public static double cumNegBinom(double p, int r, int x) {
		double pval = 0.0;
		//iterate over all failures x and add the probabilities to get the overall probability
		for(int i=0;i<=x;i++) {
			pval+=negBinomial(p, r, i);
		}
		return pval;
	}
	
	
	//right tail, summed past the mode until a term falls under the precision
	public static double cumNegBinomRightTail(double p, int r, int x) {
		double pval = negBinomial(p, r, x);
		double precision = Math.pow(10, -15);
		boolean check = true;
		int stop=10000000;
		int count=0;
		while(check&&count<stop) {
			count++;
			double pnew = negBinomial(p, r, x+count);
			// Stops after the first term past the mode (where the terms fall) that is under 1e-15,
			// or after 10,000,000 terms. That last term is still added.
			if((x+count)*p>(r-1)*(1-p)&&pnew<precision) {
				check=false;
			}
			pval+=pnew;
		}		
		return pval;
	}
	
	
	//x failures with probability p, if r-success
	public static double negBinomial(double p, int r, int x) {		
		double firstterm = r*Math.log(p);
		double secterm = x*Math.log(1-p);	
		// Computes the coefficient as a log and exponentiates once, so large r+x do not overflow.
		// Example: p=0.5, r=2, x=1 gives C(2,1)*0.25*0.5 = 0.25.
		return Math.exp(logBinomCoeff(r+x-1, r-1)+firstterm+secterm);		
	}	
	
	// get the ln of binomial coeff (overflow)
	public static double logBinomCoeff(int numbers, int choose) {
		// choose greater than numbers, or negative, is a zero coefficient: its log is -Infinity, 0 after Math.exp.
		if(choose>numbers||choose<0) {
			return Double.NEGATIVE_INFINITY;
		}	
		//calculate the bin coeff with smaller k
		if(choose<numbers-choose) {
			double first=0;
			double second=0;
			for(int i=numbers-choose+1;i<=numbers;i++) {
				first+=Math.log(i);
			}
			for(int i=1;i<=choose;i++) {
				second+=Math.log(i);
			}
			
			return (first-second);
		}	
		
		double first=0;
		double second=0;
		for(int i=choose+1;i<=numbers;i++) {
			first+=Math.log(i);
		}
		for(int i=1;i<=numbers-choose;i++) {
			second+=Math.log(i);
		}		
		return (first-second);		
	}
	
	//binomial coefficient
	public static double binomCoeff(int numbers, int choose) {
		if(choose>numbers) {
			return 0;
		}	
		if(choose==0) {
			return 1;
		}
		//calculate the bin coeff with smaller k
		if(choose<numbers-choose) {
			double first=1;
			double second=1;
			for(int i=numbers-choose+1;i<=numbers;i++) {
				first*=i;
			}
			for(int i=1;i<=choose;i++) {
				second*=i;
			}
			
			return (first/second);
		}	
		
		double first=1;
		double second=1;
		for(int i=choose+1;i<=numbers;i++) {
			first*=i;
		}
		for(int i=1;i<=numbers-choose;i++) {
			second*=i;
		}		
		return (first/second);		
	}
	
	
	
	//hypergeometrisches (populationssize, anzahl an succ, anzahl an ziehungen, anzahl an erfolgreichen ziehungen) Modell
	public static double hyperGeometric(int populationSize, int successInPopulation, int numberDraws, int successesDraws) {		
		double firstterm = logBinomCoeff(successInPopulation,successesDraws);
		double secterm = logBinomCoeff(populationSize-successInPopulation,numberDraws-successesDraws);
		double thirdterm = logBinomCoeff(populationSize,numberDraws);
		return Math.exp(firstterm+secterm-thirdterm);		
	}
	
	//kumulierte Verteilung, von 0 bis k
	public static double cumHyperGeometric(int populationSize, int successInPopulation, int numberDraws, int successesDraws) {		
		double pval = 0;
		for (int i=0; i<=successesDraws;i++) {
			pval+=hyperGeometric(populationSize, successInPopulation, numberDraws,i);			
		}		
		return pval;	
	}
	
	//kumulierte Verteilung, von k bis 0 + cut
	public static double cumHyperGeometric(int populationSize, int successInPopulation, int numberDraws, int successesDraws, double pLimit) {		
		double pval = 0;
		for (int i=successesDraws; i>=0;i--) {
			pval+=hyperGeometric(populationSize, successInPopulation, numberDraws,i);
			//if larger than threshold, then we are not interested in the pvalues, because aprox 1
			if(pval>pLimit) {
				return 1.0;
			}
		}		
		return pval;	
	}
	
	
	//kumulierte Verteilung, von n bis k, RIGHT TAIL
	public static double cumHyperGeometricRightTail(int populationSize, int successInPopulation, int numberDraws, int successesDraws) {		
		double pval = 0;
		// Adds P(X=i) for i from numberDraws down to successesDraws, giving P(X >=
		// successesDraws).
		for (int i=numberDraws; i>=successesDraws;i--) {
			pval+=hyperGeometric(populationSize, successInPopulation, numberDraws,i);
		}		
		return pval;	
	}
	
	
	//kumulierte Verteilung, von k bis n, RIGHT TAIL, mit drop
	public static double cumHyperGeometricRightTail(int populationSize, int successInPopulation, int numberDraws, int successesDraws, double pLimit) {		
		double pval = 0;
		for (int i=successesDraws; i<=numberDraws;i++) {
			pval+=hyperGeometric(populationSize, successInPopulation, numberDraws,i);
			//if larger than threshold, then we are not interested in the pvalues, because aprox 1
			if(pval>pLimit) {
				return 1.0;
			}
		}		
		return pval;	
	}
	
	
	
	// n!
	public static long faculty (int k){
		// A long holds at most 20!, and 21! overflows silently. facultyDouble reaches Infinity
		// from 171! on.
		long fac=1;
		for (int i=1; i<=k;i++) {
			fac*=i;
		}				
		return fac;
	}
	
	//n!
	public static double facultyDouble(int k) {
		double fac = 1;
		for (int i=1; i<=k;i++) {
			fac*=i;
		}				
		return fac;
	}
	
	//ln(n!)
	public static double logFaculty (int k){
		double fac=0;
		for (int i=1; i<=k;i++) {
			fac+=Math.log(i);
		}				
		return fac;
	}
	
	
		
	//kumulierte Verteilung von k bis n, RIGHT TAIL mit aprox, cut = k<pLimit
	public static double cumHyperGeometricRightTailAprox(int populationSize, int successInPopulation, int numberDraws, int successesDraws, double pLimit) {		
		double pval = 0;
		for (int i=successesDraws; i<=numberDraws;i++) {
			pval+=hyperGeometricAprox(populationSize, successInPopulation, numberDraws,i);			
			//if larger than threshold, then we are not interested in the pvalues, because aprox 1
			if(pval>pLimit) {
				return 1.0;
			}
		}		
		return pval;	
	}
	
	
	//kumulierte Verteilung von k bis n, RIGHT TAIL mit aprox
	public static double cumHyperGeometricRightTailAprox(int populationSize, int successInPopulation, int numberDraws, int successesDraws) {		
		double pval = 0;
		for (int i=successesDraws; i<=numberDraws;i++) {
			pval+=hyperGeometricAprox(populationSize, successInPopulation, numberDraws,i);
		}		
		return pval;	
	}
	
	
	public static double hyperGeometricAprox(int populationSize, int successInPopulation, int numberDraws, int successesDraws) {
		//under this limit we calculate hyper
		int limit = 10;
		double firstterm = logBinomCoeffAprox(successInPopulation,successesDraws);
		// Stirling is kept only when both arguments exceed 10. If either is 10 or less, the exact
		// log sum replaces it.
		if(successInPopulation<=limit||successesDraws<=limit) {
			firstterm = logBinomCoeff(successInPopulation,successesDraws);
		}		
		double secterm = logBinomCoeffAprox(populationSize-successInPopulation,numberDraws-successesDraws);
		if(populationSize-successInPopulation<=limit||numberDraws-successesDraws<=limit) {
			secterm = logBinomCoeff(populationSize-successInPopulation,numberDraws-successesDraws);
		}
		double thirdterm = logBinomCoeffAprox(populationSize,numberDraws);
		if(populationSize<=limit||numberDraws<=limit) {
			thirdterm = logBinomCoeff(populationSize,numberDraws);
		}
		return Math.exp(firstterm+secterm-thirdterm);		
	}
	
	
	// using stirling formula to approximate
	public static double logBinomCoeffAprox(int n, int k) {
		// k equal to 0 or n returns ln 1 = 0 before the formula runs, since n*log(n/e) with a zero
		// argument gives NaN.
		if(k>n) {
			return Double.NEGATIVE_INFINITY;
		}
		if(k==n) {
			return 0;
		}
		if(k==0) {
			return 0;
		}
		// ln n! is approximated by ln sqrt(2*pi*n) + n*ln(n/e).
		double nfac = (Math.log((Math.sqrt(2*Math.PI*n)))+n*Math.log(n/Math.E)); 
		double kfac = (Math.log((Math.sqrt(2*Math.PI*k)))+k*Math.log(k/Math.E)); 
		double rfac = (Math.log(Math.sqrt(2*Math.PI*(n-k)))+(n-k)*Math.log((n-k)/Math.E));

		return (nfac-(kfac+rfac));		
	}

}

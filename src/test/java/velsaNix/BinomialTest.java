package velsaNix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class BinomialTest {
	
	private static final double EPS = 1e-12;
	
	@Test
	void coefficientsAndFactorials() {
		assertEquals(10, Binomial.binomCoeff(5, 2), EPS);
		assertEquals(10, Binomial.binomCoeff(5, 3), EPS);
		assertEquals(0, Binomial.binomCoeff(3, 4), EPS);
		assertEquals(Math.log(10), Binomial.logBinomCoeff(5, 2), EPS);
		assertEquals(Math.log(120), Binomial.logBinomCoeff(10, 7), EPS);
		assertEquals(Double.NEGATIVE_INFINITY, Binomial.logBinomCoeff(3, 4));
		assertEquals(2432902008176640000L, Binomial.faculty(20));
		assertEquals(120, Binomial.facultyDouble(5), EPS);
		assertEquals(Math.log(720), Binomial.logFaculty(6), EPS);
	}
	
	@Test
	void exactHypergeometricProbabilityAndTails() {
		// N=10, K=3, n=5: P(X=k) = C(3,k)C(7,5-k)/252 = 21, 105, 105, 21 over 252
		assertEquals(105.0/252, Binomial.hyperGeometric(10, 3, 5, 1), EPS);
		assertEquals(0, Binomial.hyperGeometric(10, 3, 5, 4), EPS);
		assertEquals(0.5, Binomial.cumHyperGeometric(10, 3, 5, 1), EPS);
		assertEquals(1.0, Binomial.cumHyperGeometric(10, 3, 8, 3), EPS);
		// more successes than draws (7 of 5) is impossible: the left tail up to 7 is 1
		assertEquals(1.0, Binomial.cumHyperGeometric(20, 10, 5, 7), EPS);
		assertEquals(0.5, Binomial.cumHyperGeometricRightTail(10, 3, 5, 2), EPS);
		// with pLimit: the sum, or 1.0 as soon as it passes the limit
		assertEquals(0.5, Binomial.cumHyperGeometric(10, 3, 5, 1, 0.9), EPS);
		assertEquals(1.0, Binomial.cumHyperGeometric(10, 3, 5, 1, 0.3), EPS);
		assertEquals(0.5, Binomial.cumHyperGeometricRightTail(10, 3, 5, 2, 0.9), EPS);
		assertEquals(1.0, Binomial.cumHyperGeometricRightTail(10, 3, 5, 2, 0.3), EPS);
	}
	
	@Test
	void stirlingApproximatedTails() {
		double exact = Binomial.hyperGeometric(1000, 300, 200, 60);
		assertEquals(exact, Binomial.hyperGeometricAprox(1000, 300, 200, 60), exact*1e-2);
		double tail = Binomial.cumHyperGeometricRightTail(1000, 300, 200, 70);
		assertEquals(tail, Binomial.cumHyperGeometricRightTailAprox(1000, 300, 200, 70), tail*1e-2);
		assertEquals(tail, Binomial.cumHyperGeometricRightTailAprox(1000, 300, 200, 70, 0.9), tail*1e-2);
		assertEquals(1.0, Binomial.cumHyperGeometricRightTailAprox(1000, 300, 200, 50, 0.5), EPS);
		// every argument 10 or less: the exact log sums are used
		assertEquals(0.5, Binomial.cumHyperGeometricRightTailAprox(10, 3, 5, 2), EPS);
		assertEquals(105.0/252, Binomial.hyperGeometricAprox(10, 3, 5, 1), EPS);
		assertEquals(0, Binomial.hyperGeometricAprox(100, 15, 40, 20), EPS);
	}
	
	@Test
	void negativeBinomial() {
		// r=2, p=0.5: P(X=x) = (x+1)/2^(x+2): 1/4, 1/4, 3/16
		assertEquals(0.25, Binomial.negBinomial(0.5, 2, 1), EPS);
		assertEquals(11.0/16, Binomial.cumNegBinom(0.5, 2, 2), EPS);
		assertEquals(5.0/16, Binomial.cumNegBinomRightTail(0.5, 2, 3), 1e-9);
		assertEquals(1.0, Binomial.cumNegBinom(0.5, 2, 2)+Binomial.cumNegBinomRightTail(0.5, 2, 3), 1e-9);
		// from x=0 the right tail is 1: tiny rising terms (r=100) and the flat top (r=3: P(1)=P(2)=3/16) go on
		assertEquals(1.0, Binomial.cumNegBinomRightTail(0.5, 100, 0), 1e-9);
		assertEquals(1.0, Binomial.cumNegBinomRightTail(0.5, 3, 0), 1e-9);
	}
	
}

/*
 * Collects, for one result set, a map from group tag to t-test file and a parallel map from group
 * tag to a statistics array, plus the paths of PDF and RPM matrix and mean files. addTTestFile
 * fills both maps under the same tag, so writeList can look each tag up in both. sort orders a
 * list by each entry's smallest p-value, and writeList prints the list as JSON-like text through
 * Write.writeList.
 */
package velsaNix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import libs.Write;

public class SigProcessing{
	//group_id => filename
	public Map<String,String> ttestList;
	//group_id => SigStat
	public Map<String,double[]> sigLevelList;
	public String pdfMatrix;
	
	
	//pdffile mean
	public String pdfmeanFile;
	public String RPMMatrix;
	//RPM file mean
	public String RPMmeanFile;
	
	
	
	public SigProcessing(){
		ttestList = new Hashtable<String,String>();
		sigLevelList = new Hashtable<String,double[]>();
    } 
	
	public void addTTestFile(String grpTag, String file, double[] sigLevelStat){
		ttestList.put(grpTag, file);
		sigLevelList.put(grpTag, sigLevelStat);
	}
	

	public String getPdfMatrix() {
		return pdfMatrix;
	}
	
	public void setPdfMatrix(String pdfMatrix) {
		this.pdfMatrix = pdfMatrix;
	}
	
	
	
	
	public String getRPMMatrix() {
		return RPMMatrix;
	}

	public void setRPMMatrix(String rPMMatrix) {
		RPMMatrix = rPMMatrix;
	}

	public String getPdfmeanFile() {
		return pdfmeanFile;
	}
	
	public void setPdfmeanFile(String pdfmeanFile) {
		this.pdfmeanFile = pdfmeanFile;
	}
	
	public String getRPMmeanFile() {
		return RPMmeanFile;
	}

	public void setRPMmeanFile(String rPMmeanFile) {
		RPMmeanFile = rPMmeanFile;
	}
	
	
	public double getMinPvalue(){
		// Starting at 1.0 means an empty map, or p-values all above 1, give 1.0.
		double minPvalue = 1.0;
		for(String key : sigLevelList.keySet() ){
			double[] ds = sigLevelList.get(key);
			if(ds[2] < minPvalue){
				minPvalue = ds[2];
			}
		}
		return minPvalue;
	}
	
	public static void sort(List<SigProcessing> list){
		// Ascending order: the entry with the smallest p-value comes first; getMinPvalue is
		// recomputed on every comparison.
		Comparator<SigProcessing> comparator = new Comparator<SigProcessing>() {
			@Override
			public int compare( SigProcessing o1, SigProcessing o2 ) {
				if (o1.getMinPvalue() > o2.getMinPvalue()) {
		            return 1;
		        } else if (o1.getMinPvalue() < o2.getMinPvalue()) {
		            return -1;
		        }
		        return 0;
		    }
		};
		Collections.sort(list, comparator);
	}
	
	
	public static void writeList(List<SigProcessing> list, String outfile){
		List<String> outList = new ArrayList<String>();
		outList.add("{");
		outList.add("\"significant\":[ \n");
		for(SigProcessing sigproc : list){
			// The first element is found by reference identity, so only it goes without the
			// leading comma.
			outList.add(sigproc==list.get(0) ? "{" : ",{");
			outList.add("\"pdfMatrix\": \""+sigproc.pdfMatrix+"\",");
			outList.add("\"pdfMean\": \""+sigproc.pdfmeanFile+"\",");
			outList.add("\"rpmMatrix\": \""+sigproc.RPMMatrix+"\",");
			outList.add("\"rpmMean\": \""+sigproc.RPMmeanFile+"\"");
				for(String groupTag : sigproc.ttestList.keySet() ){				
					// Each group entry opens with a comma because the rpmMean line before it has
					// none; groups come in Hashtable key order.
					outList.add( ",\"" + groupTag + "\": { \n       ");
					outList.add("\"file\":\""+sigproc.ttestList.get(groupTag)+"\",");
					outList.add("\"minPval\":"+sigproc.sigLevelList.get(groupTag)[2] + ",");
					outList.add("\"maxRun\":"+sigproc.sigLevelList.get(groupTag)[1] + ",");
					outList.add("\"sigPositions\":"+sigproc.sigLevelList.get(groupTag)[0]+ "}");			
				}
			outList.add("}");
		}
		outList.add("]");
		outList.add("}");
		Write.writeList(outList, false, outfile);
	}
	
	
}

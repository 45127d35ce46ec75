package velsaNix;

public class DEutil {
	
	//number of samples in the sample string, walked as in IsoRatios: '#' between groups, ':' or ',' between samples
	public static int getNumberOfSamples(String sampleString) {
		int number = 0;
		for(String group: sampleString.split("#")) {
			number += group.replace(":", ",").split(",").length;
		}
		return number;
	}
	
}

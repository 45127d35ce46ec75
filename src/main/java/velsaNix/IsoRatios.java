/*
 * Builds a tab-separated table of per-sample percentages from count files laid out as
 * path/sample[/folder]/file. makeExpressionMatrix2D walks the samples of the group string in
 * order, and setCount2D merges each file into one map from a name key to a
 * samples-by-count-columns array, filling the row given by the running sample index. Rows are then
 * filtered through checkMinExpression2D, which walks the groups in that same order so its index
 * meets the same rows. Count column 0 is the denominator of every ratio and the later columns are
 * numerators.
 */
package velsaNix;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

import libs.IO;
import libs.Read;

public class IsoRatios {
	
	
	
	//number of groups in which every sample reaches minRC in the first count column
	public static int checkMinExpression2D(double[][] count, String sampleString,double minRC) {
				
		int countGroupsOverThreshold=0;
		String[] primarySplit = sampleString.split("#");
		// index is never reset per group; it runs over all samples of all groups, so in "a,b#c"
		// row 2 is sample c.
		int index =0;
		for(String group: primarySplit) {
			// Samples inside a group may be separated by ':' or ','; each one takes one row.
			String[] samples = group.replace(":", ",").split(",");
			boolean check = true;
			for(String sample: samples) {				
				if(count[index][0]<minRC) {
					check = false;
				}						
				index++;
			}
			if(check) {
				countGroupsOverThreshold++;
			}			
		}		
		return countGroupsOverThreshold;
	}

	
	
	
	
	
	/**
	 * The key joins the name columns with '#'. Returns false only when a name column is out of
	 * range; a missing or unreadable file only warns and still returns true, leaving that sample's
	 * row at 0.
	 */
	public static boolean setCount2D(String file, Map<String,double[][]> count, int index, int[] countColumns, int size, boolean hasHeader, int[] nameColumns) {	
		try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
			String line = null;
			if(hasHeader) {
				reader.readLine();
			}	        
	        while ((line = reader.readLine()) != null) {	 			  	 	
	        	String[] f = line.split("\t");	        	 
	        	String key ="";
	        	StringBuilder sb = new StringBuilder();
	        	//build the name string from all name columns
	        	for(int i=0;i<nameColumns.length;i++) {
	        		if (nameColumns[i]>=f.length) {
	        			System.out.println("The name columns are not in an accepted range, i.e. the column does not exist!");
	        			return false;
	        		}
	        		sb.append((i==0 ? "" : "#")+f[nameColumns[i]]);
	        	}
	        	key = sb.toString();
	        	if (count.containsKey(key)) {
	        		for(int i=0;i<countColumns.length;i++) {
		        		// A cell is filled only if it is not already above 0, so for a repeated
		        		// key the first positive value read is kept, while a 0 or NaN is
		        		// overwritten.
		        		if(!(count.get(key)[index][i]>0)) {
		        			count.get(key)[index][i]=Double.parseDouble(f[countColumns[i]]);
		        		}
		        	}
	        	}	
	        	else {
	        		double[][] t = new double[size][countColumns.length];
	        		for(int i=0;i<countColumns.length;i++) {
		        		t[index][i]=Double.parseDouble(f[countColumns[i]]);
		        	}
	        		count.put(key, t);
	        	}        	
	        }
		} catch (FileNotFoundException e) {
			IO.warning("File not found "+file+" in setCounts");
		} catch (IOException e) {
			IO.warning("Cannot access "+file+" in setCounts");
		}
		return true;
	}

	
	
	public static boolean makeExpressionMatrix2D(String path, String sampleString, String file,String output, double minRC, int[] rcCol, boolean hasHeader, String folder, int[] nameColumns, String sampleDesc) {
		String header = "";
		Map<String,double[][]> count = new Hashtable<String, double[][]>();
	    //Klammer parsing
		String[] primarySplit = sampleString.split("#");
		int size = DEutil.getNumberOfSamples(sampleString);	    
		int matrixIndex=0;
		//filling the matrix with all counts		
		for(String group: primarySplit) {	
			String[] samples = group.replace(":", ",").split(",");
			for(String dir: samples) {
				String fn = path+File.separator+dir+File.separator+file;
				if(folder!=null) {
					fn = path+File.separator+dir+File.separator+folder+ File.separator+file;
				}				
				// header is replaced on each file, so the output column names come from the last
				// sample's file.
				header = Read.getHeader(fn);				
				boolean check =setCount2D(fn,  count, matrixIndex, rcCol, size, hasHeader, nameColumns);
				if(!check) {
					return false;
				}
				matrixIndex++;
			}
		}				
		if(header==null) {
			return false;
		}
		try (BufferedWriter writer = new BufferedWriter(new FileWriter(output))) {
			String[] desc= sampleDesc.split("\t");
			String[] head = header.split("\t");
			writer.write("name");
			//iterating over all primary and second groups
			int sampleIndex=0;
			// rcIdx starts at 1 because column 0 is the denominator; with more than two count
			// columns it moves to the next numerator column for each group, otherwise every group
			// uses column 1.
			int rcIdx=1;
			for(String group: primarySplit) {	
				String[] samples = group.replace(":", ",").split(",");
				for(String sample: samples) {					
					writer.write("\t"+desc[sampleIndex].split("\\|")[0]+"_"+head[rcCol[rcIdx]]);
					sampleIndex++;
				}
				if(rcCol.length>2) {
					rcIdx++;
				}
			}						
			writer.write("\n");
			// Rows follow the Hashtable's key order, which is not sorted.
			for(String read: count.keySet()) {
				int conditionNr = checkMinExpression2D(count.get(read), sampleString, minRC);
				// A row needs at least one group in which every sample reaches minRC in the
				// denominator column.
				if(conditionNr>0) {
					StringBuilder sb = new StringBuilder();
					sb.append(read.replace("#", "+"));
					sampleIndex=0;
					rcIdx=1;		
					boolean check = true;
					for(String group: primarySplit) {	
						String[] samples = group.replace(":", ",").split(",");
						for(String sample: samples) {
							
							// Any sample with a numerator or denominator that is not positive
							// drops the whole row, so no written ratio divides by zero.
							if(!(count.get(read)[sampleIndex][rcIdx]>0) || !(count.get(read)[sampleIndex][0]>0)) {
								check=false;
							}
							// Percentage of the denominator: a numerator of 30 over 120 gives
							// 25.0.
							double out = 100.0*count.get(read)[sampleIndex][rcIdx]/count.get(read)[sampleIndex][0];							
							sb.append("\t"+out);
							sampleIndex++;
						}
						if(rcCol.length>2) {
							rcIdx++;
						}												
					}
					if(check) {
						writer.write(sb.toString()+"\n");
					}							
				}							
			}
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		
		
		return true;
	}
	
	
	
}

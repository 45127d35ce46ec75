import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import velsaNix.IsoRatios;

/**
 * Builds DIR/ratios.tsv from DIR/SAMPLE/counts.txt (header line; name, total count, isoform count)
 * and prints it. Run after the build: java -cp target/classes examples/Example.java DIR SAMPLESTRING
 */
public class Example {
	
	public static void main(String[] args) throws Exception {
		if(args.length<2) {
			System.out.println("usage: java -cp target/classes examples/Example.java DIR SAMPLESTRING (e.g. S1,S2#S3:S4)");
			return;
		}
		String output = args[0]+File.separator+"ratios.tsv";
		// the sample names, tab-separated, in the order of the sample string, as descriptions
		String desc = String.join("\t", args[1].split("[#,:]"));
		boolean done = IsoRatios.makeExpressionMatrix2D(args[0], args[1], "counts.txt", output, 1, new int[] {1, 2}, true, null, new int[] {0}, desc);
		if(!done) {
			System.out.println("makeExpressionMatrix2D returned false: no ratio matrix written");
			return;
		}
		BufferedReader reader = new BufferedReader(new FileReader(output));
		String line;
		while((line = reader.readLine()) != null) {
			System.out.println(line);
		}
		reader.close();
	}
	
}

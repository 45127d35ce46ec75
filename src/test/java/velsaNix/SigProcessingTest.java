/*
 * Sorts significance entries by their smallest p-value and checks the JSON that writeList produces
 * for them.
 */
package velsaNix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SigProcessingTest {
	
	/**
	 * The array holds the significant positions, the longest run and the p-value, in that order;
	 * the JSON shows the third figure as minPval.
	 */
	private static SigProcessing entry(String file, double sigPositions, double maxRun, double pValue) {
		SigProcessing sig = new SigProcessing();
		sig.addTTestFile("grp", file, new double[] {sigPositions, maxRun, pValue});
		return sig;
	}
	
	@Test
	void sortPutsSmallestPvalueFirstAndWriteListWritesTheFigures(@TempDir Path dir) throws Exception {
		List<SigProcessing> list = new ArrayList<SigProcessing>(List.of(entry("weak.tsv", 3, 2, 0.04), entry("strong.tsv", 7, 5, 0.001), entry("none.tsv", 0, 0, 0.5)));
		SigProcessing.sort(list);
		// The sort is ascending, so the strongest entry comes first.
		assertEquals(List.of(0.001, 0.04, 0.5), List.of(list.get(0).getMinPvalue(), list.get(1).getMinPvalue(), list.get(2).getMinPvalue()));
		
		// a second group in the first entry: entries and groups are comma-separated objects, and the list is closed
		list.get(0).addTTestFile("grp2", "extra.tsv", new double[] {1, 1, 0.3});
		Path out = dir.resolve("sig.json");
		// The old content must be gone afterwards, which shows that writeList replaces the file
		// rather than appending to it.
		Files.writeString(out, "old content\n");
		SigProcessing.writeList(list, out.toString());
		String fields = "{\"pdfMatrix\":\"null\",\"pdfMean\":\"null\",\"rpmMatrix\":\"null\",\"rpmMean\":\"null\",";
		// All whitespace is removed before comparing, so only content is checked. The four matrix
		// fields print as the string "null" because none were set.
		assertEquals("{\"significant\":["
				+fields+"\"grp\":{\"file\":\"strong.tsv\",\"minPval\":0.001,\"maxRun\":5.0,\"sigPositions\":7.0},\"grp2\":{\"file\":\"extra.tsv\",\"minPval\":0.3,\"maxRun\":1.0,\"sigPositions\":1.0}},"
				+fields+"\"grp\":{\"file\":\"weak.tsv\",\"minPval\":0.04,\"maxRun\":2.0,\"sigPositions\":3.0}},"
				+fields+"\"grp\":{\"file\":\"none.tsv\",\"minPval\":0.5,\"maxRun\":0.0,\"sigPositions\":0.0}}]}", Files.readString(out).replaceAll("\\s", ""));
	}
	
}

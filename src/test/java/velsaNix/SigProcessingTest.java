package velsaNix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SigProcessingTest {
	
	private static SigProcessing entry(String file, double sigPositions, double maxRun, double pValue) {
		SigProcessing sig = new SigProcessing();
		sig.addTTestFile("grp", file, new double[] {sigPositions, maxRun, pValue});
		return sig;
	}
	
	@Test
	void sortPutsSmallestPvalueFirstAndWriteListWritesTheFigures(@TempDir Path dir) throws Exception {
		List<SigProcessing> list = new ArrayList<SigProcessing>(List.of(entry("weak.tsv", 3, 2, 0.04), entry("strong.tsv", 7, 5, 0.001), entry("none.tsv", 0, 0, 0.5)));
		SigProcessing.sort(list);
		assertEquals(List.of(0.001, 0.04, 0.5), List.of(list.get(0).getMinPvalue(), list.get(1).getMinPvalue(), list.get(2).getMinPvalue()));
		
		Path out = dir.resolve("sig.json");
		Files.writeString(out, "old content\n");
		SigProcessing.writeList(list, out.toString());
		String text = Files.readString(out);
		assertTrue(text.startsWith("{\n\"significant\":[ \n"), text);
		int strong = text.indexOf("\"file\":\"strong.tsv\",\n\"minPval\":0.001,\n\"maxRun\":5.0,\n\"sigPositions\":7.0");
		assertTrue(strong > 0 && strong < text.indexOf("\"file\":\"weak.tsv\""), text);
		assertTrue(text.contains("\"minPval\":0.04,\n\"maxRun\":2.0,\n\"sigPositions\":3.0"), text);
		assertFalse(text.contains("old content"), text);
	}
	
}

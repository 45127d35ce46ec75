/*
 * Writes one counts.txt per sample folder and checks the ratio matrix that IsoRatios builds from
 * them. Samples A1 and A2 form one group and B1 a second, with a minimum read count of 10.
 */
package velsaNix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IsoRatiosTest {
	
	@TempDir
	Path dir;
	
	//counts.txt per sample: gene, isoform, total, isoform count
	private void counts(String sample, String... lines) throws Exception {
		Files.createDirectories(dir.resolve(sample));
		// Each file gets a header line, then one line per read.
		Files.writeString(dir.resolve(sample).resolve("counts.txt"), "gene\tiso\ttotal\tisoCount\n"+String.join("\n", lines)+"\n");
	}
	
	private boolean matrix(String out, int[] nameColumns) {
		// Columns 2 and 3 are given as the total and the isoform count.
		return IsoRatios.makeExpressionMatrix2D(dir.toString(), "A1,A2#B1", "counts.txt", out, 10, new int[] {2, 3}, true, null, nameColumns, "A1\tA2\tB1|x");
	}
	
	@Test
	void ratioMatrixKeepsReadsOverMinCountWithPositiveCounts() throws Exception {
		// g1+t1 kept; g2+t2 under minRC in every group; g3+t3 has a zero isoform count in A2
		counts("A1", "g1\tt1\t100\t25", "g2\tt2\t5\t1", "g3\tt3\t40\t4");
		counts("A2", "g1\tt1\t50\t10", "g2\tt2\t5\t1", "g3\tt3\t40\t0");
		counts("B1", "g1\tt1\t200\t50", "g2\tt2\t5\t1", "g3\tt3\t40\t8");
		String out = dir.resolve("ratios.tsv").toString();
		assertTrue(matrix(out, new int[] {0, 1}));
		// Each value is the isoform count over the total times 100, e.g. 10/50 gives 20.0 for A2,
		// and the name joins the gene and isoform columns with "+".
		assertEquals(List.of("name\tA1_isoCount\tA2_isoCount\tB1_isoCount", "g1+t1\t25.0\t20.0\t25.0"), Files.readAllLines(Path.of(out)));
	}
	
	@Test
	void nameColumnBeyondTheFieldsReturnsFalse() throws Exception {
		counts("A1", "g1\tt1\t100\t25");
		// Column 4 lies past the last of the four fields (indices 0 to 3), so no matrix is made.
		assertFalse(matrix(dir.resolve("ratios.tsv").toString(), new int[] {0, 4}));
	}
	
}

/*
 * Creates empty files under a JUnit temporary folder and checks which of them each listing method
 * of Path returns, by one folder level or at every depth, by extension, by name ending or by
 * folder name. Results are compared as sets of bare names, so the order of listing is not tested.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PathTest
{
  @TempDir
  java.nio.file.Path dir;

  /**
   * Parent folders are created first so that nested names such as "sub/d.txt" work.
   */
  private File file(String name) throws Exception
  {
    java.nio.file.Path p = dir.resolve(name);
    Files.createDirectories(p.getParent());
    return Files.createFile(p).toFile();
  }

  /**
   * A TreeSet drops the folder part and the order, so two files with the same name in different
   * folders count once.
   */
  private static Set<String> names(List<File> files)
  {
    Set<String> names = new TreeSet<String>();
    for (File f : files)
    {
      names.add(f.getName());
    }
    return names;
  }

  @Test
  void listsOneFolderByExtensionAndEnding() throws Exception
  {
    File a = file("a.txt");
    file("b.count.txt");
    file("c.tsv");
    file("txt");
    file("sub/d.txt");
    String d = dir.toString();
    // A bare file named "txt" and the nested sub/d.txt are both expected to be left out when
    // listing by extension.
    assertEquals(Set.of("a.txt", "b.count.txt"), names(Path.getFiles(d, "txt")));
    assertEquals(Set.of("b.count.txt"), names(Path.getFilesEnd(d, "count.txt")));
    // Matching by ending, unlike by extension, takes in the file named just "txt".
    assertEquals(Set.of("a.txt", "b.count.txt", "txt"), names(Path.getFilesEnd(d, "txt")));
    assertTrue(Path.getFilesString(d, "txt").contains(a.getPath()));
    assertEquals(2, Path.getFilesString(d, "txt").size());
  }

  @Test
  void searchesAllLevelsForFilesAndFolders() throws Exception
  {
    file("a.txt");
    file("run1/b.tsv");
    file("run1/deep_run/c.txt");
    file("run1/deep_run/x/d_counts.tsv");
    String d = dir.toString();
    assertEquals(Set.of("a.txt", "b.tsv", "c.txt", "d_counts.tsv"), names(Path.getFilesRecursive(d)));
    assertEquals(Set.of("a.txt", "c.txt"), names(Path.getFilesRecursive(d, "txt")));
    assertEquals(Set.of("d_counts.tsv"), names(Path.getFilesRecursivePatExt(d, "_counts.tsv")));
    // Folders at any depth whose names contain "run" are returned, and the folder x is not.
    assertEquals(Set.of("run1", "deep_run"), names(Path.getDirRecursive(d, "run")));
  }

  @Test
  void missingFolderGivesEmptyList()
  {
    assertTrue(Path.getFilesRecursive(dir.resolve("none").toString()).isEmpty());
  }
}

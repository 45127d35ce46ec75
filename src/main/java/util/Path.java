/*
 * Lists the files under a directory whose names end with a suffix, either one level down or
 * through the whole tree, and the folders whose names contain some text. Each public method makes
 * a new list and passes it to the one private walk, which fills it in listing order. A null
 * pattern makes walk collect only files, and a null suffix makes it collect only folders.
 */
package util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Functions for File / Path processing tasks. */
public class Path {

  public Path()
  {
  }

  public static List<File> getFiles(String dir, String ext) 
  {
    // The dot is added here, so ext "txt" matches "a.txt" but not "atxt".
    return getFilesEnd(dir, "." + ext);
  }

  
  public static List<File> getFilesEnd(String dir, String end)
  {
    List<File> files = new ArrayList<File>();
    // A null pattern adds no folders, and false keeps the search to the top level.
    walk(new File(dir), end, null, false, files);
    return files;
  }

  
  public static List<String> getFilesString(String dir, String ext)
  {
    List<String> names = new ArrayList<String>();
    for (File file : getFiles(dir, ext))
    {
      names.add(file.getPath());
    }
    return names;
  }

  
  public static List<File> getFilesRecursive(String dir)
  {
    // An empty suffix matches every name, so every file in the tree is returned.
    return getFilesRecursivePatExt(dir, "");
  }

  
  public static List<File> getFilesRecursive(String dir, String ext)
  {
    return getFilesRecursivePatExt(dir, "." + ext);
  }

  
  public static List<File> getFilesRecursivePatExt(String dir, String pattern)
  {
    List<File> files = new ArrayList<File>();
    walk(new File(dir), pattern, null, true, files);
    return files;
  }

  
  public static List<File> getDirRecursive(String dir, String pattern)
  {
    List<File> dirs = new ArrayList<File>();
    // A null end collects no files. Folders whose names don't match are still searched, so matches
    // at any depth are found.
    walk(new File(dir), null, pattern, true, dirs);
    return dirs;
  }

  /** Adds the files in dir whose name ends with end and the folders whose name contains pattern (null: none), going down when recursive. */
  private static void walk(File dir, String end, String pattern, boolean recursive, List<File> found)
  {
    File[] list = dir.listFiles();
    // listFiles gives null when dir is not a readable directory, so a missing start gives an empty
    // list.
    if (list == null)
    {
      return;
    }
    for (File file : list)
    {
      if (file.isDirectory())
      {
        if (pattern != null && file.getName().contains(pattern))
        {
          found.add(file);
        }
        if (recursive)
        {
          walk(file, end, pattern, recursive, found);
        }
      }
      else if (end != null && file.isFile() && file.getName().endsWith(end))
      {
        found.add(file);
      }
    }
  }
}

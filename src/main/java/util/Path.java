package util;

import java.io.File;
import java.util.List;

/** Functions for File / Path processing tasks. */
public class Path {

  public Path()
  {
    throw new Error("Unresolved compilation problems: \n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n");
  }

  public static List<File> getFiles(String dir, String ext) 
  {
    throw new Error("Unresolved compilation problems: \n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n");
  }

  
  public static List<File> getFilesEnd(String dir, String end)
  {
    throw new Error("Unresolved compilation problems: \n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n");
  }

  
  public static List<String> getFilesString(String dir, String ext)
  {
    throw new Error("Unresolved compilation problems: \n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n");
  }

  
  public static List<File> getFilesRecursive(String dir)
  {
    throw new Error("Unresolved compilation problems: \n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n");
  }

  
  public static List<File> getFilesRecursive(String dir, String ext)
  {
    throw new Error("Unresolved compilation problems: \n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n");
  }

  
  public static List<File> getFilesRecursivePatExt(String dir, String pattern)
  {
    throw new Error("Unresolved compilation problems: \n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n");
  }

  
  public static List<File> getDirRecursive(String dir, String pattern)
  {
    throw new Error("Unresolved compilation problems: \n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, parameterized types are only available if source level is 1.5 or greater\n\tSyntax error, 'for each' statements are only available if source level is 1.5 or greater\n");
  }
}

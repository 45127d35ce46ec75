package libs;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

public class Write {
	
	//each element as a line of the file, appended when append is true, else the file is replaced
	public static void writeList(List<String> lines, boolean append, String file) {
		try (BufferedWriter writer = new BufferedWriter(new FileWriter(file, append))) {
			for(String line: lines) {
				writer.write(line+"\n");
			}
		} catch (IOException e) {
			IO.warning("Cannot write "+file+" in writeList");
		}
	}
	
}

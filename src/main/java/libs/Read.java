package libs;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class Read {
	
	//first line of the file, null when it cannot be read
	public static String getHeader(String file) {
		try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
			return reader.readLine();
		} catch (IOException e) {
			return null;
		}
	}
	
}

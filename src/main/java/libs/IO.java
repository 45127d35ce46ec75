package libs;

public class IO {
	
	//prints the message as a warning on standard error; the run goes on
	public static void warning(String message) {
		System.err.println("WARNING: "+message);
	}
	
}

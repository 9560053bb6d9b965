/*
 * Tests valid-file? by writing a dictionary to a temporary .edn file, capturing what the function
 * prints, and comparing the answer with the output. The file path is replaced by FILE so that the
 * expected strings do not depend on the temp directory.
 */
package beagle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;

import org.junit.Test;

public class ValidatorTest {

	/** What valid-file? says of the dictionary, after its answer; loads the namespace as the program does. */
	private static String check(String dictionary) throws Exception {
		Class.forName("beagle.validator");
		File file = File.createTempFile("dictionary", ".edn");
		file.deleteOnExit();
		// With a null dictionary the fresh file is deleted, which leaves a path that cannot be
		// read.
		if (dictionary == null)
			file.delete();
		else
			Files.writeString(file.toPath(), dictionary);
		StringWriter out = new StringWriter();
		// Binding *out* to a StringWriter captures what valid-file? prints on this thread; the
		// finally pops the binding even if the call throws.
		Var.pushThreadBindings(RT.map(RT.OUT, out));
		try {
			Object valid = Clojure.var("beagle.validator", "valid-file?").invoke(file.getPath());
			// The result is the boolean, a space, then the printed report with FILE in place of
			// the path.
			return valid + " " + out.toString().replace(file.getPath(), "FILE");
		} finally {
			Var.popThreadBindings();
		}
	}

	@Test
	public void aValidFileAndAnInvalidEntry() throws Exception {
		assertEquals("true FILE: OK (2 entries)\n", check("[{:text \"a\" :slop 1 :stem? true :stemmer \"german\"} {:text \"b\"}]"));
		String invalid = check("[{:text \"a\"} {:text \"b\" :slop -1 :stemmer \"none\"}]");
		assertTrue(invalid, invalid.startsWith("false FILE: INVALID\n"));
		// Errors are reported by key path with the entry index, here the second entry's :slop and
		// :stemmer.
		assertTrue(invalid, invalid.contains("[1 :slop]") && invalid.contains("[1 :stemmer]"));
	}

	@Test
	public void aFileThatCannotBeRead() throws Exception {
		assertTrue(check(null).startsWith("false FILE: cannot be read: "));
		// Truncated EDN fails while being read, so the message starts with EOF.
		assertTrue(check("[{:text").startsWith("false FILE: cannot be read: EOF"));
	}
}

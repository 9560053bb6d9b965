/*
 * JUnit tests that load beagle.dictionary-optimizer through the Clojure Java API and call its
 * functions on EDN literals read from strings. They check that optimize merges same-text entries,
 * that dry-run suggests exactly those merges, and that conflicting meta keeps entries apart.
 */
package beagle;

import static org.junit.Assert.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

import org.junit.BeforeClass;
import org.junit.Test;

public class DictionaryOptimizerTest {

	@BeforeClass
	public static void requireNamespace() {
		// Runs once before the tests, so the vars that call looks up are bound by the time any
		// test uses them.
		Clojure.var("clojure.core", "require").invoke(Clojure.read("beagle.dictionary-optimizer"));
	}

	private static Object call(String function, String dictionary) {
		return Clojure.var("beagle.dictionary-optimizer", function).invoke(Clojure.read(dictionary));
	}

	@Test
	public void optimizeMergesEntriesAndDryRunSuggestsIt() {
		// Entries 1 and 3 share the text New York and have compatible meta, so they merge into
		// entry 1 with synonyms NY then NYC and both meta keys; Vilnius passes through unchanged.
		String dictionary = "[{:text \"New York\" :id \"1\" :synonyms [\"NY\"] :meta {\"a\" \"1\"}}"
				+ " {:text \"Vilnius\" :id \"2\"}"
				+ " {:text \"New York\" :id \"3\" :synonyms [\"NYC\" \"NY\"] :meta {\"b\" \"2\"}}]";
		IFn set = Clojure.var("clojure.core", "set");
		assertEquals(set.invoke(Clojure.read("[{:text \"New York\" :id \"1\" :synonyms [\"NY\" \"NYC\"] :meta {\"a\" \"1\" \"b\" \"2\"}}"
				+ " {:text \"Vilnius\" :id \"2\"}]")), set.invoke(call("optimize", dictionary)));
		assertEquals(Clojure.read("[{:suggestion \"Entries with ids [\\\"1\\\" \\\"3\\\"] have the same text \\\"New York\\\" and can be merged.\""
				+ " :dictionary-items [{:text \"New York\" :id \"1\" :synonyms [\"NY\"] :meta {\"a\" \"1\"}}"
				+ " {:text \"New York\" :id \"3\" :synonyms [\"NYC\" \"NY\"] :meta {\"b\" \"2\"}}]}]"), call("dry-run", dictionary));
		// Same text but one extra key puts the entries in different groups, so nothing is
		// suggested.
		assertEquals(Clojure.read("[]"), call("dry-run", "[{:text \"a\"} {:text \"a\" :case-sensitive? false}]"));
	}

	@Test
	public void entriesWhoseMetaDisagreeAreNotMerged() {
		String dictionary = "[{:text \"a\" :id \"1\" :meta {\"k\" \"x\"}} {:text \"a\" :id \"2\" :meta {\"k\" \"y\"}}"
				+ " {:text \"a\" :id \"3\" :meta {\"k\" \"x\" \"j\" \"z\"}}]";
		// Entry 3 joins entry 1's group because k agrees, while entry 2 conflicts on k and stays
		// alone. The merged entry keeps entry 1's id and the union of the meta.
		assertEquals(Clojure.read("({:text \"a\" :id \"1\" :meta {\"k\" \"x\" \"j\" \"z\"}} {:text \"a\" :id \"2\" :meta {\"k\" \"y\"}})"),
				call("optimize", dictionary));
	}
}

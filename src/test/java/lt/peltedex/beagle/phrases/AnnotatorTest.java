/*
 * JUnit tests that build an Annotator from DictionaryEntry objects, annotate short texts and check
 * the annotation maps it returns. A helper reduces each annotation to text@begin-end so that tests
 * can compare lists of matches; offsets are character positions with an exclusive end. The cases
 * cover entry flags (case sensitivity, ASCII folding, stemming, slop), synonyms, repeated matches,
 * tokenizer choice and the merging of overlapping annotations.
 */
package lt.peltedex.beagle.phrases;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class AnnotatorTest {

	private static DictionaryEntry entry(String text) {
		return new DictionaryEntry(text);
	}

	/** Each annotation as "text@begin-end", in the order the annotator gives them. */
	private static List<String> found(String text, Map annotatorOpts, Map annotateOpts, DictionaryEntry... entries) {
		List<String> found = new ArrayList<>();
		for (Object a : new Annotator(Arrays.asList(entries), annotatorOpts).annotate(text, annotateOpts)) {
			Map annotation = (Map) a;
			found.add(annotation.get("text") + "@" + annotation.get("begin-offset") + "-" + annotation.get("end-offset"));
		}
		return found;
	}

	/**
	 * Passes empty option maps both to the annotator and to the annotate call.
	 */
	private static List<String> found(String text, DictionaryEntry... entries) {
		return found(text, Collections.emptyMap(), Collections.emptyMap(), entries);
	}

	@Test
	public void annotatesTheDictionaryPhrasesOfAText() {
		DictionaryEntry city = entry("New York");
		city.setId("ny");
		city.setType("CITY");
		city.setMeta(Map.of("country", "US"));
		Collection annotations = new Annotator(Arrays.asList(city, entry("Vilnius"))).annotate("From Vilnius to New York.");
		// Vilnius, which has no id set, is reported with dict-entry-id "1", type PHRASE and empty
		// meta. Annotations come in text order: Vilnius at 5-12, then New York at 16-24.
		assertEquals(Arrays.asList(
				Map.of("text", "Vilnius", "type", "PHRASE", "dict-entry-id", "1", "meta", Map.of(), "begin-offset", 5, "end-offset", 12),
				Map.of("text", "New York", "type", "CITY", "dict-entry-id", "ny", "meta", Map.of("country", "US"), "begin-offset", 16, "end-offset", 24)),
				new ArrayList<>(annotations));
	}

	@Test
	public void analysisFollowsTheEntryFlags() {
		// Matching is case sensitive unless setCaseSensitive(false) is called, so lowercase text
		// misses the plain entry.
		assertEquals(List.of(), found("new york", entry("New York")));
		DictionaryEntry anyCase = entry("New York");
		anyCase.setCaseSensitive(false);
		assertEquals(List.of("new york@0-8"), found("new york", anyCase));

		// Without ASCII folding Ž and Z differ; with setAsciiFold(true), Zalgiris matches
		// Žalgiris.
		assertEquals(List.of(), found("Zalgiris", entry("Žalgiris")));
		DictionaryEntry folded = entry("Žalgiris");
		folded.setAsciiFold(true);
		assertEquals(List.of("Zalgiris@0-8"), found("Zalgiris", folded));

		// With setStem(true), cats matches cat, and the match spans the whole text word, 0-10.
		assertEquals(List.of(), found("black cats", entry("black cat")));
		DictionaryEntry stemmed = entry("black cat");
		stemmed.setStem(true);
		assertEquals(List.of("black cats@0-10"), found("black cats", stemmed));
		// The lithuanian stemmer lets the inflected form Vilniuje match the entry Vilniaus.
		DictionaryEntry lithuanian = entry("Vilniaus");
		lithuanian.setStem(true);
		lithuanian.setStemmer("lithuanian");
		assertEquals(List.of("Vilniuje@0-8"), found("Vilniuje", lithuanian));
	}

	@Test
	public void slopLetsTheWordsMoveApart() {
		DictionaryEntry loose = entry("new city");
		loose.setSlop(1);
		assertEquals(Integer.valueOf(1), loose.slop());
		// Without slop, the inserted word blocks the match; slop 1 allows one word between the
		// entry's words.
		assertEquals(List.of(), found("new big city", entry("new city")));
		assertEquals(List.of("new big city@0-12"), found("new big city", loose));
	}

	@Test
	public void synonymsAndRepeatsEachGiveAnAnnotation() {
		DictionaryEntry city = entry("New York");
		city.setId("ny");
		city.setSynonyms(List.of("NYC"));
		List<String> ids = new ArrayList<>();
		for (Object a : new Annotator(List.of(city)).annotate("NYC is New York, New York."))
			ids.add((String) ((Map) a).get("dict-entry-id"));
		// Each synonym and each occurrence gives its own annotation, and every one carries the
		// entry's id.
		assertEquals(List.of("NYC@0-3", "New York@7-15", "New York@17-25"), found("NYC is New York, New York.", city));
		assertEquals(List.of("ny", "ny", "ny"), ids);
	}

	@Test
	public void tokenizerAndMergeOptions() {
		Map whitespace = Map.of("tokenizer", "whitespace");
		// The default tokenizer lets New-York match New York, but the whitespace tokenizer keeps
		// New-York as one token and finds nothing.
		assertEquals(List.of("New-York@0-8"), found("New-York", entry("New York")));
		assertEquals(List.of(), found("New-York", whitespace, Map.of(), entry("New York")));

		DictionaryEntry[] overlapping = {entry("York"), entry("New York"), entry("New")};
		// Without merging, all three overlapping matches are returned in this order;
		// merge-annotations? keeps only the longest, New York.
		assertEquals(List.of("New York@0-8", "New@0-3", "York@4-8"), found("New York", overlapping));
		assertEquals(List.of("New York@0-8"), found("New York", Map.of(), Map.of("merge-annotations?", true), overlapping));
	}

	@Test
	public void anEntryWithNoWordsIsLeftOut() {
		// An entry made only of punctuation never matches, while the other entries still work;
		// York's offsets count from the start of the text.
		assertEquals(List.of("York@3-7"), found("!! York", entry("!!!"), entry("York")));
	}
}

/*
 * Reports which groups of same-text entries optimize would collapse, without changing anything.
 * For each group from group-dictionary-entries it counts the entries that
 * aggregate-entries-by-meta would produce. Only a group that shrinks gets a suggestion map from
 * optimization-suggestion, and the suggestions are collected into an eager vector.
 */
package beagle;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn dry-run [dictionary]
 *   (->> (group-dictionary-entries dictionary)
 *        (filter #(< (count (aggregate-entries-by-meta %)) (count %)))
 *        (mapv optimization-suggestion)))
 */
public final class dictionary_optimizer$dry_run extends AFunction {
    public static final Var const__0 = RT.var("beagle.dictionary-optimizer", "group-dictionary-entries");
    public static final Var const__1 = RT.var("beagle.dictionary-optimizer", "aggregate-entries-by-meta");
    public static final Var const__2 = RT.var("beagle.dictionary-optimizer", "optimization-suggestion");

    public Object invoke(Object dictionary) {
        IPersistentVector suggestions = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(((IFn) const__0.getRawRoot()).invoke(dictionary)); s != null; s = s.next()) {
            Object group = s.first();
            // A single entry can never shrink, and two entries with conflicting meta stay at two,
            // so neither case is reported.
            if (RT.count(((IFn) const__1.getRawRoot()).invoke(group)) < RT.count(group))
                suggestions = suggestions.cons(((IFn) const__2.getRawRoot()).invoke(group));
        }
        return suggestions;
    }
}

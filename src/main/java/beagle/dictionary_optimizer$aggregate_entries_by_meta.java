/*
 * Splits a sequence of dictionary entries into groups whose :meta maps agree, then merges each
 * group into one entry. Entries are taken in input order. Each entry joins the first existing
 * group in which every member passes mergeable-meta? against it, or else it starts a new group.
 * The vector of groups is then mapped through merge-entries.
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
 * (defn aggregate-entries-by-meta [entries]
 *   (->> entries
 *        (reduce (fn [groups entry]
 *                  (if-let [i (first (keep-indexed (fn [i group] (when (every? #(mergeable-meta? % entry) group) i)) groups))]
 *                    (update groups i conj entry)
 *                    (conj groups [entry])))
 *                [])
 *        (map merge-entries)))
 */
public final class dictionary_optimizer$aggregate_entries_by_meta extends AFunction {
    public static final Var const__0 = RT.var("beagle.dictionary-optimizer", "mergeable-meta?");
    public static final Var const__1 = RT.var("beagle.dictionary-optimizer", "merge-entries");
    public static final Var const__2 = RT.var("clojure.core", "map");

    public Object invoke(Object entries) {
        IPersistentVector groups = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(entries); s != null; s = s.next()) {
            Object entry = s.first();
            int i = 0;
            // Groups are scanned left to right, so an entry goes to the earliest group that
            // accepts it, and i ends at groups.count() when none does. From the test, metas {k x},
            // {k y} and {k x j z} give the groups [[1 3] [2]].
            while (i < groups.count() && !fits(groups.nth(i), entry))
                i++;
            groups = i < groups.count()
                    ? groups.assocN(i, ((IPersistentVector) groups.nth(i)).cons(entry))
                    : groups.cons(PersistentVector.create(entry));
        }
        // Returns a lazy seq with one merged entry per group, in the order the groups were
        // created; empty input gives an empty seq.
        return ((IFn) const__2.getRawRoot()).invoke(const__1.getRawRoot(), groups);
    }

    /**
     * True only when mergeable-meta? returns exactly RT.T for each member paired with the new
     * entry.
     */
    private static boolean fits(Object group, Object entry) {
        for (ISeq s = RT.seq(group); s != null; s = s.next())
            if (((IFn) const__0.getRawRoot()).invoke(s.first(), entry) != RT.T)
                return false;
        return true;
    }
}

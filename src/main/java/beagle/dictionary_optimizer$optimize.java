/*
 * Rewrites a dictionary by grouping entries that differ only in :id, :synonyms and :meta. It then
 * merges the meta-compatible entries of each group and concatenates all merged entries into one
 * lazy seq. The test compares this result as a set.
 */
package beagle;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn optimize [dictionary]
 *   (mapcat aggregate-entries-by-meta (group-dictionary-entries dictionary)))
 */
public final class dictionary_optimizer$optimize extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "mapcat");
    public static final Var const__1 = RT.var("beagle.dictionary-optimizer", "aggregate-entries-by-meta");
    public static final Var const__2 = RT.var("beagle.dictionary-optimizer", "group-dictionary-entries");

    public Object invoke(Object dictionary) {
        return ((IFn) const__0.getRawRoot()).invoke(const__1.getRawRoot(),
                ((IFn) const__2.getRawRoot()).invoke(dictionary));
    }
}

/*
 * Combines the :meta maps of a group with merge, so when a key repeats, the later entry's value
 * wins.
 */
package beagle;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn merge-meta [group-of-entries] (apply merge (map :meta group-of-entries)))
 */
public final class dictionary_optimizer$merge_meta extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "apply");
    public static final Var const__1 = RT.var("clojure.core", "merge");
    public static final Var const__2 = RT.var("clojure.core", "map");
    public static final Keyword const__3 = RT.keyword(null, "meta");

    public Object invoke(Object group_of_entries) {
        // Entries without :meta contribute nil, which merge skips; if every :meta is nil, or the
        // group is empty, the result is nil.
        return ((IFn) const__0.getRawRoot()).invoke(const__1.getRawRoot(),
                ((IFn) const__2.getRawRoot()).invoke(const__3, group_of_entries));
    }
}

/*
 * Concatenates every entry's :synonyms into one lazy seq and drops repeats while keeping first
 * occurrences, so [NY] then [NYC NY] give (NY NYC). Entries without synonyms add nothing.
 */
package beagle;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn merge-synonyms [group-of-entries] (distinct (mapcat :synonyms group-of-entries)))
 */
public final class dictionary_optimizer$merge_synonyms extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "distinct");
    public static final Var const__1 = RT.var("clojure.core", "mapcat");
    public static final Keyword const__2 = RT.keyword(null, "synonyms");

    public Object invoke(Object group_of_entries) {
        return ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(const__2, group_of_entries));
    }
}

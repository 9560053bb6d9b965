/*
 * Groups dictionary entries that are equal once :id, :synonyms and :meta are removed. This means
 * :text and every other key, such as :case-sensitive?, must match for two entries to share a
 * group. Returns the values of the group-by map, each a vector of entries in input order.
 */
package beagle;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn group-dictionary-entries [dictionary]
 *   (vals (group-by #(dissoc % :id :synonyms :meta) dictionary)))
 */
public final class dictionary_optimizer$group_dictionary_entries extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "vals");
    public static final Var const__1 = RT.var("clojure.core", "group-by");
    public static final Var const__2 = RT.var("clojure.core", "dissoc");
    public static final Keyword const__3 = RT.keyword(null, "id");
    public static final Keyword const__4 = RT.keyword(null, "synonyms");
    public static final Keyword const__5 = RT.keyword(null, "meta");

    public Object invoke(Object dictionary) {
        // The grouping key is the stripped entry map itself, compared by value equality.
        AFunction groupKey = new AFunction() {
            public Object invoke(Object entry) {
                return ((IFn) const__2.getRawRoot()).invoke(entry, const__3, const__4, const__5);
            }
        };
        return ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(groupKey, dictionary));
    }
}

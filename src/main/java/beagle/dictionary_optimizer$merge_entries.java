package beagle;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn merge-entries [entries]
 *   (let [synonyms (merge-synonyms entries) meta (merge-meta entries)]
 *     (cond-> (first entries)
 *       (seq synonyms) (assoc :synonyms synonyms)
 *       (seq meta) (assoc :meta meta))))
 */
public final class dictionary_optimizer$merge_entries extends AFunction {
    public static final Var const__0 = RT.var("beagle.dictionary-optimizer", "merge-synonyms");
    public static final Var const__1 = RT.var("beagle.dictionary-optimizer", "merge-meta");
    public static final Keyword const__2 = RT.keyword(null, "synonyms");
    public static final Keyword const__3 = RT.keyword(null, "meta");

    public Object invoke(Object entries) {
        Object synonyms = ((IFn) const__0.getRawRoot()).invoke(entries);
        Object meta = ((IFn) const__1.getRawRoot()).invoke(entries);
        Object entry = RT.first(entries);
        if (RT.seq(synonyms) != null)
            entry = RT.assoc(entry, const__2, synonyms);
        if (RT.seq(meta) != null)
            entry = RT.assoc(entry, const__3, meta);
        return entry;
    }
}

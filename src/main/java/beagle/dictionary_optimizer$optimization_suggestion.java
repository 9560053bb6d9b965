package beagle;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn optimization-suggestion [entries]
 *   {:suggestion (str "Entries with ids " (mapv :id entries) " have the same text \""
 *                     (:text (first entries)) "\" and can be merged.")
 *    :dictionary-items entries})
 */
public final class dictionary_optimizer$optimization_suggestion extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "str");
    public static final Var const__1 = RT.var("clojure.core", "mapv");
    public static final Keyword const__2 = RT.keyword(null, "id");
    public static final Keyword const__3 = RT.keyword(null, "text");
    public static final Keyword const__4 = RT.keyword(null, "suggestion");
    public static final Keyword const__5 = RT.keyword(null, "dictionary-items");

    public Object invoke(Object entries) {
        Object suggestion = ((IFn) const__0.getRawRoot()).invoke("Entries with ids ",
                ((IFn) const__1.getRawRoot()).invoke(const__2, entries), " have the same text \"",
                RT.get(RT.first(entries), const__3), "\" and can be merged.");
        return RT.mapUniqueKeys(const__4, suggestion, const__5, entries);
    }
}

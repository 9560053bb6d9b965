package beagle;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

import java.util.Map;

/**
 * (defn mergeable-meta? [{meta-a :meta} {meta-b :meta}]
 *   (every? (fn [[k v]] (or (not (contains? meta-b k)) (= v (get meta-b k)))) meta-a))
 */
public final class dictionary_optimizer$mergeable_meta_QMARK_ extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "meta");

    public Object invoke(Object a, Object b) {
        Object meta_a = RT.get(a, const__0);
        Object meta_b = RT.get(b, const__0);
        for (ISeq s = RT.seq(meta_a); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            if (RT.contains(meta_b, e.getKey()) == RT.T && !Util.equiv(e.getValue(), RT.get(meta_b, e.getKey())))
                return RT.F;
        }
        return RT.T;
    }
}

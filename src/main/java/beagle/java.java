/*
 * Exposes a Clojure namespace as a Java class: loading the class loads the namespace, and each
 * Object method and main forward to a dash-prefixed function, read from its var on every call.
 * When that var is unbound or holds nil, the method falls back to Object's own behavior, except
 * main, which then fails.
 */
package beagle;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class java {
    /**
     * These vars are interned before the static block runs, so the namespace load below can bind
     * them.
     */
    private static final Var mainVar = Var.internPrivate("beagle.java", "-main");
    private static final Var equalsVar = Var.internPrivate("beagle.java", "-equals");
    private static final Var toStringVar = Var.internPrivate("beagle.java", "-toString");
    private static final Var hashCodeVar = Var.internPrivate("beagle.java", "-hashCode");
    private static final Var cloneVar = Var.internPrivate("beagle.java", "-clone");

    static {
        try {
            Util.loadWithClass("/beagle/java", java.class);
        } catch (Exception e) {
            // The load's IOException or ClassNotFoundException passes on unchecked.
            throw rethrow(e);
        }
    }

    public boolean equals(Object obj) {
        Var fn = equalsVar;
        Object impl = fn.isBound() ? fn.get() : null;
        if (impl == null) {
            return super.equals(obj);
        }
        // A nil or non-Boolean return fails here, either on unboxing or on the cast.
        return (Boolean) ((IFn) impl).invoke(this, obj);
    }

    public String toString() {
        Var fn = toStringVar;
        Object impl = fn.isBound() ? fn.get() : null;
        if (impl == null) {
            return super.toString();
        }
        return (String) ((IFn) impl).invoke(this);
    }

    public int hashCode() {
        Var fn = hashCodeVar;
        Object impl = fn.isBound() ? fn.get() : null;
        if (impl == null) {
            return super.hashCode();
        }
        // Any Number is accepted and narrowed, so a long of 4294967297 yields 1.
        return ((Number) ((IFn) impl).invoke(this)).intValue();
    }

    public Object clone() {
        try {
            Var fn = cloneVar;
            Object impl = fn.isBound() ? fn.get() : null;
            if (impl == null) {
                // The class does not implement Cloneable, so this throws
                // CloneNotSupportedException, which rethrow passes on unchecked.
                return super.clone();
            }
            return ((IFn) impl).invoke(this);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void main(String[] args) {
        Var fn = mainVar;
        Object impl = fn.isBound() ? fn.get() : null;
        if (impl == null) {
            throw new UnsupportedOperationException("beagle.java/-main not defined");
        }
        ((IFn) impl).applyTo(RT.seq(args));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

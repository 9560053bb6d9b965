/*
 * Ties a Java class to a Clojure namespace: the static initializer loads the namespace, and
 * equals, toString, hashCode, clone and main each look up a private dash-prefixed var at call
 * time. Each one invokes that var's function with this object, or with the arguments for main.
 * Rebinding a var changes behavior without reloading the class.
 */
package beagle;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class validator {
    private static final Var mainVar = Var.internPrivate("beagle.validator", "-main");
    private static final Var equalsVar = Var.internPrivate("beagle.validator", "-equals");
    private static final Var toStringVar = Var.internPrivate("beagle.validator", "-toString");
    private static final Var hashCodeVar = Var.internPrivate("beagle.validator", "-hashCode");
    private static final Var cloneVar = Var.internPrivate("beagle.validator", "-clone");

    static {
        try {
            // A failed load aborts class initialization, so later uses of the class fail too.
            Util.loadWithClass("/beagle/validator", validator.class);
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
        return (Boolean) ((IFn) impl).invoke(this, obj);
    }

    public String toString() {
        Var fn = toStringVar;
        Object impl = fn.isBound() ? fn.get() : null;
        if (impl == null) {
            return super.toString();
        }
        // A non-String return throws ClassCastException, while nil passes through as a null
        // string.
        return (String) ((IFn) impl).invoke(this);
    }

    public int hashCode() {
        Var fn = hashCodeVar;
        Object impl = fn.isBound() ? fn.get() : null;
        if (impl == null) {
            return super.hashCode();
        }
        return ((Number) ((IFn) impl).invoke(this)).intValue();
    }

    public Object clone() {
        try {
            Var fn = cloneVar;
            Object impl = fn.isBound() ? fn.get() : null;
            if (impl == null) {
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
            throw new UnsupportedOperationException("beagle.validator/-main not defined");
        }
        ((IFn) impl).applyTo(RT.seq(args));
    }

    /**
     * The unchecked cast is erased, so the original throwable is thrown unchanged while callers
     * declare no checked exception. The return type lets a caller write throw rethrow(e) to end
     * its block.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

/*
 * Gives Java code a phrase annotator whose work is done by functions held in Vars of the namespace
 * beagle.java, which the static block loads once. A constructor passes the phrases, and any
 * options, to Phrases-init and keeps the second element of the result as state. Each annotate
 * overload first tries its arity-specific Var, then the general Phrases-annotate, and throws
 * UnsupportedOperationException if neither is bound. equals, toString, hashCode and clone use a
 * bound function when there is one and otherwise the inherited method.
 */
package lt.peltedex.beagle.phrases;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Collection;
import java.util.Map;

public class Annotator {

	/**
	 * internPrivate returns the Var even when it has no value yet, so each method checks isBound
	 * before using it.
	 */
	private final static Var initVar = Var.internPrivate("beagle.java", "Phrases-init");

	private final static Var equalsVar = Var.internPrivate("beagle.java", "Phrases-equals");
	private final static Var toStringVar = Var.internPrivate("beagle.java", "Phrases-toString");
	private final static Var hashCodeVar = Var.internPrivate("beagle.java", "Phrases-hashCode");
	private final static Var cloneVar = Var.internPrivate("beagle.java", "Phrases-clone");

	private final static Var annotateVar = Var.internPrivate("beagle.java", "Phrases-annotate");
	private final static Var annotateStringVar = Var.internPrivate("beagle.java", "Phrases-annotate-String");
	private final static Var annotateStringMapVar = Var.internPrivate("beagle.java", "Phrases-annotate-String-Map");


	/**
	 * The value built by the init function. It is public so that the functions, which get this as
	 * their first argument, can read it.
	 */
	public final Object state;

	static {
		try {
			// Loading the namespace should bind the Vars before any instance exists; if the load
			// throws, loading this class fails.
			Util.loadWithClass("/beagle/java", Annotator.class);
		} catch (Exception e) {
			// The load's IOException or ClassNotFoundException passes on unchecked.
			throw rethrow$(e);
		}
	}

	public Annotator(Collection phrases) {
		Object init= initVar.isBound()? initVar.get(): null;
		if (init != null) {
			Object result = ((IFn) init).invoke(phrases);
			// Element 0 is read and thrown away; only element 1 is kept. For example, an init
			// result of [x s] gives state s.
			RT.nth(result, 0);
			this.state = RT.nth(result, 1);
		} else {
			throw new UnsupportedOperationException("beagle.java/Phrases-init not defined");
		}
	}

	public Annotator(Collection phrases, Map opts) {
		Object init= initVar.isBound()? initVar.get(): null;
		if (init != null) {
			Object result = ((IFn) init).invoke(phrases, opts);
			RT.nth(result, 0);
			this.state = RT.nth(result, 1);
		} else {
			throw new UnsupportedOperationException("beagle.java/Phrases-init not defined");
		}
	}

	public boolean equals(Object obj) {
		Object equals = equalsVar.isBound()? equalsVar.get(): null;
		if (equals != null) {
			return ((Boolean)((IFn)equals).invoke(this, obj)).booleanValue();
		} else {
			return super.equals(obj);
		}
	}

	public String toString() {
		Object f = toStringVar.isBound() ? toStringVar.get() : null;
		if (f != null) {
			return (String) ((IFn) f).invoke(this);
		} else {
			return super.toString();
		}
	}

	public int hashCode() {
		Object f = hashCodeVar.isBound() ? hashCodeVar.get() : null;
		if (f != null) {
			return ((Number) ((IFn) f).invoke(this)).intValue();
		} else {
			return super.hashCode();
		}
	}

	public Object clone() {
		try {
			Object f = cloneVar.isBound() ? cloneVar.get() : null;
			if (f != null) {
				return ((IFn) f).invoke(this);
			} else {
				return super.clone();
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}



	/**
	 * Example: if Phrases-annotate-String is unbound but Phrases-annotate is bound, the general
	 * function gets (this, text).
	 */
	public Collection annotate(String text) {
		Object fn = annotateStringVar.isBound() ? annotateStringVar.get() : null;
		if (fn == null) {
			fn = annotateVar.isBound() ? annotateVar.get() : null;
			if (fn == null) {
				throw new UnsupportedOperationException("annotate (beagle.java/Phrases-annotate not defined?)");
			}
		}
		// The function's result must be a Collection, or the cast throws ClassCastException.
		return(Collection)((IFn)fn).invoke(this, text);
	}

	public Collection annotate(String text, Map opts) {
		Object fn = annotateStringMapVar.isBound() ? annotateStringMapVar.get() : null;
		if (fn == null) {
			// The general function is used for both overloads, so it must accept two or three
			// arguments.
			fn = annotateVar.isBound() ? annotateVar.get() : null;
			if (fn == null) {
				throw new UnsupportedOperationException("annotate (beagle.java/Phrases-annotate not defined?)");
			}
		}
		return(Collection)((IFn)fn).invoke(this,text, opts);
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

/*
 * Builds a Java object whose constructor and each public method hand the work to a Clojure
 * function held in a Var of the beagle.java namespace, named DictionaryEntry- plus the method
 * name. Every call reads its Var at that moment, and if it holds a function, invokes it with this
 * first and the method argument second, then casts the result to the declared return type. The
 * constructor's function receives the text and returns an indexed value whose second element
 * becomes the final state field, which the other functions reach through this. When a Var is
 * unbound or holds nil, equals, hashCode, toString and clone fall back to Object, while the
 * constructor and the property accessors throw UnsupportedOperationException.
 */
package lt.peltedex.beagle.phrases;

public class DictionaryEntry {
	/**
	 * Each Var is interned once, when the class initialises, but only the Var is kept, not its
	 * value; the function is fetched again on every call, so rebinding a Var changes the behaviour
	 * of existing instances at their next call.
	 */
	private static final clojure.lang.Var initVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-init");
	private static final clojure.lang.Var setCaseSensitiveVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-setCaseSensitive");
	private static final clojure.lang.Var setSlopVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-setSlop");
	private static final clojure.lang.Var stemmerVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-stemmer");
	private static final clojure.lang.Var setStemVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-setStem");
	private static final clojure.lang.Var setTypeVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-setType");
	private static final clojure.lang.Var asciiFoldVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-asciiFold");
	private static final clojure.lang.Var idVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-id");
	private static final clojure.lang.Var toStringVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-toString");
	private static final clojure.lang.Var caseSensitiveVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-caseSensitive");
	private static final clojure.lang.Var slopVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-slop");
	private static final clojure.lang.Var setIdVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-setId");
	private static final clojure.lang.Var setMetaVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-setMeta");
	private static final clojure.lang.Var textVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-text");
	private static final clojure.lang.Var setSynonymsVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-setSynonyms");
	private static final clojure.lang.Var typeVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-type");
	private static final clojure.lang.Var setAsciiFoldVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-setAsciiFold");
	private static final clojure.lang.Var setStemmerVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-setStemmer");
	private static final clojure.lang.Var metaVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-meta");
	private static final clojure.lang.Var synonymsVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-synonyms");
	private static final clojure.lang.Var cloneVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-clone");
	private static final clojure.lang.Var hashCodeVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-hashCode");
	private static final clojure.lang.Var equalsVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-equals");
	private static final clojure.lang.Var stemVar = clojure.lang.Var.internPrivate("beagle.java", "DictionaryEntry-stem");
	
	static {
		// Runs before any constructor or method, so the Clojure code at /beagle/java is loaded
		// through this class's class loader first; the Vars above only hold functions once that
		// code defines them.
		try {
			clojure.lang.Util.loadWithClass("/beagle/java", DictionaryEntry.class);
		} catch (Exception e) {
			// The load's IOException or ClassNotFoundException passes on unchecked.
			throw rethrow(e);
		}
	}
	
	/**
	 * Assigned exactly once, in the constructor; because the field is final, a setter cannot
	 * replace it, so any change a setter makes has to happen inside the object state refers to.
	 */
	public final Object state;
	
	/**
	 * Unlike the Object overrides below, construction has no fallback: with no init function the
	 * constructor throws and no instance exists.
	 */
	public DictionaryEntry(String text) {
		clojure.lang.Var v = initVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			// The init function gets only the text, not this, because no instance state exists
			// yet.
			Object x = ((clojure.lang.IFn)f).invoke(text);
			clojure.lang.RT.nth(x, 0);
			// RT.nth reads by index, so the function's result must have at least two elements; for
			// a result like [a b], state becomes b.
			this.state = clojure.lang.RT.nth(x, 1);
		} else {
			throw new UnsupportedOperationException("beagle.java/DictionaryEntry-init not defined");
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		clojure.lang.Var v = equalsVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			// The result is cast to Boolean and unboxed, so the function must return a Boolean; a
			// nil result fails with a NullPointerException and any other type with a
			// ClassCastException.
			return ((Boolean)((clojure.lang.IFn)f).invoke(this, obj)).booleanValue();
		} else {
			// Without an equals function, equality falls back to identity, the same rule hashCode
			// falls back to below, which keeps the two consistent.
			return super.equals(obj);
		}
	}
	
	@Override
	public String toString() {
		clojure.lang.Var v = toStringVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			// The cast requires a String or nil; a nil result reaches the caller as null.
			return (String)((clojure.lang.IFn)f).invoke(this);
		} else {
			return super.toString();
		}
	}
	
	@Override
	public int hashCode() {
		clojure.lang.Var v = hashCodeVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			// Any Number is accepted and narrowed by intValue, so a Long hash is truncated to its
			// low 32 bits; for example 4294967301 (2^32 + 5) becomes 5.
			return ((Number)((clojure.lang.IFn)f).invoke(this)).intValue();
		} else {
			return super.hashCode();
		}
	}
	
	@Override
	public Object clone() {
		// Throwable is caught here because super.clone declares CloneNotSupportedException, which
		// this method does not declare; rethrow lets it escape unchanged.
		try {
			clojure.lang.Var v = cloneVar;
			Object f = v.isBound() ? v.get() : null;
			if (f != null) {
				return ((clojure.lang.IFn)f).invoke(this);
			} else {
				// This class does not implement Cloneable, so Object.clone throws
				// CloneNotSupportedException on this path rather than returning a copy.
				return super.clone();
			}
		} catch (Throwable x) { throw rethrow(x); }
	}
	
	/**
	 * Like the other accessors below, the only way to get a value is through the bound function;
	 * there is no field to read as a fallback.
	 */
	public String text() {
		clojure.lang.Var v = textVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			// A null returned here comes from the function returning nil, not from a missing
			// function, which throws instead.
			return (String)((clojure.lang.IFn)f).invoke(this);
		} else {
			throw new UnsupportedOperationException("text (beagle.java/DictionaryEntry-text not defined?)");
		}
	}
	
	public String type() {
		clojure.lang.Var v = typeVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			return (String)((clojure.lang.IFn)f).invoke(this);
		} else {
			throw new UnsupportedOperationException("type (beagle.java/DictionaryEntry-type not defined?)");
		}
	}
	
	/**
	 * Whatever the function returns is discarded; the setter only has an effect through what the
	 * function does with this and the argument.
	 */
	public void setType(String type) {
		clojure.lang.Var v = setTypeVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			((clojure.lang.IFn)f).invoke(this, type);
		} else {
			throw new UnsupportedOperationException("setType (beagle.java/DictionaryEntry-setType not defined?)");
		}
	}
	
	/**
	 * Returns whatever String the id function yields for this instance, with the same cast rules
	 * as text.
	 */
	public String id() {
		clojure.lang.Var v = idVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			return (String)((clojure.lang.IFn)f).invoke(this);
		} else {
			throw new UnsupportedOperationException("id (beagle.java/DictionaryEntry-id not defined?)");
		}
	}
	
	/**
	 * The argument is passed through as is, so a null id reaches the function as nil.
	 */
	public void setId(String id) {
		clojure.lang.Var v = setIdVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			((clojure.lang.IFn)f).invoke(this, id);
		} else {
			throw new UnsupportedOperationException("setId (beagle.java/DictionaryEntry-setId not defined?)");
		}
	}
	
	/**
	 * The declared type is the raw Collection interface, so callers get no element type and must
	 * cast each element themselves.
	 */
	public java.util.Collection synonyms() {
		clojure.lang.Var v = synonymsVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			return (java.util.Collection)((clojure.lang.IFn)f).invoke(this);
		} else {
			throw new UnsupportedOperationException("synonyms (beagle.java/DictionaryEntry-synonyms not defined?)");
		}
	}
	
	/**
	 * The collection is handed over as the caller's object; whether the function copies it is up
	 * to the function.
	 */
	public void setSynonyms(java.util.Collection synonyms) {
		clojure.lang.Var v = setSynonymsVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			((clojure.lang.IFn)f).invoke(this, synonyms);
		} else {
			throw new UnsupportedOperationException("setSynonyms (beagle.java/DictionaryEntry-setSynonyms not defined?)");
		}
	}
	
	/**
	 * The wrapper type Boolean is returned rather than boolean, so a nil result reaches callers as
	 * null and unboxing it in an if throws.
	 */
	public Boolean caseSensitive() {
		clojure.lang.Var v = caseSensitiveVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			return (Boolean)((clojure.lang.IFn)f).invoke(this);
		} else {
			throw new UnsupportedOperationException("caseSensitive (beagle.java/DictionaryEntry-caseSensitive not defined?)");
		}
	}
	
	/**
	 * A null Boolean is accepted and passed on as nil.
	 */
	public void setCaseSensitive(Boolean caseSensitive) {
		clojure.lang.Var v = setCaseSensitiveVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			((clojure.lang.IFn)f).invoke(this, caseSensitive);
		} else {
			throw new UnsupportedOperationException("setCaseSensitive (beagle.java/DictionaryEntry-setCaseSensitive not defined?)");
		}
	}
	
	/**
	 * Same pattern as caseSensitive: the function's value is cast to Boolean, and null is
	 * possible.
	 */
	public Boolean asciiFold() {
		clojure.lang.Var v = asciiFoldVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			return (Boolean)((clojure.lang.IFn)f).invoke(this);
		} else {
			throw new UnsupportedOperationException("asciiFold (beagle.java/DictionaryEntry-asciiFold not defined?)");
		}
	}
	
	public void setAsciiFold(Boolean asciiFold) {
		clojure.lang.Var v = setAsciiFoldVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			((clojure.lang.IFn)f).invoke(this, asciiFold);
		} else {
			throw new UnsupportedOperationException("setAsciiFold (beagle.java/DictionaryEntry-setAsciiFold not defined?)");
		}
	}
	
	/**
	 * Cast to Boolean like the other flag getters; any other return type throws
	 * ClassCastException.
	 */
	public Boolean stem() {
		clojure.lang.Var v = stemVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			return (Boolean)((clojure.lang.IFn)f).invoke(this);
		} else {
			throw new UnsupportedOperationException("stem (beagle.java/DictionaryEntry-stem not defined?)");
		}
	}
	
	public void setStem(Boolean stem) {
		clojure.lang.Var v = setStemVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			((clojure.lang.IFn)f).invoke(this, stem);
		} else {
			throw new UnsupportedOperationException("setStem (beagle.java/DictionaryEntry-setStem not defined?)");
		}
	}
	
	/**
	 * Returns the function's String result; with no function bound it throws rather than returning
	 * null.
	 */
	public String stemmer() {
		clojure.lang.Var v = stemmerVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			return (String)((clojure.lang.IFn)f).invoke(this);
		} else {
			throw new UnsupportedOperationException("stemmer (beagle.java/DictionaryEntry-stemmer not defined?)");
		}
	}
	
	public void setStemmer(String stemmer) {
		clojure.lang.Var v = setStemmerVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			((clojure.lang.IFn)f).invoke(this, stemmer);
		} else {
			throw new UnsupportedOperationException("setStemmer (beagle.java/DictionaryEntry-setStemmer not defined?)");
		}
	}
	
	/**
	 * The cast is to Integer exactly, so a function returning a Long, as Clojure integer literals
	 * are by default, fails with ClassCastException here.
	 */
	public Integer slop() {
		clojure.lang.Var v = slopVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			return (Integer)((clojure.lang.IFn)f).invoke(this);
		} else {
			throw new UnsupportedOperationException("slop (beagle.java/DictionaryEntry-slop not defined?)");
		}
	}
	
	/**
	 * Any Integer, including null or negative values, is passed on unchecked; limits, if any, are
	 * the function's.
	 */
	public void setSlop(Integer slop) {
		clojure.lang.Var v = setSlopVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			((clojure.lang.IFn)f).invoke(this, slop);
		} else {
			throw new UnsupportedOperationException("setSlop (beagle.java/DictionaryEntry-setSlop not defined?)");
		}
	}
	
	/**
	 * The raw Map interface is returned, so key and value types are unchecked at this boundary.
	 */
	public java.util.Map meta() {
		clojure.lang.Var v = metaVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			return (java.util.Map)((clojure.lang.IFn)f).invoke(this);
		} else {
			throw new UnsupportedOperationException("meta (beagle.java/DictionaryEntry-meta not defined?)");
		}
	}
	
	/**
	 * The map is passed by reference to the function with this, like every other setter.
	 */
	public void setMeta(java.util.Map meta) {
		clojure.lang.Var v = setMetaVar;
		Object f = v.isBound() ? v.get() : null;
		if (f != null) {
			((clojure.lang.IFn)f).invoke(this, meta);
		} else {
			throw new UnsupportedOperationException("setMeta (beagle.java/DictionaryEntry-setMeta not defined?)");
		}
	}
	
	/**
	 * Throws any Throwable, checked or not, without declaring it; the RuntimeException return type
	 * lets callers write throw rethrow(e) so the compiler treats that branch as ending there.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// The cast to T is unchecked and erased at runtime, so it never fails and the original
		// exception object is thrown unchanged.
		throw (T)t;
	}
}

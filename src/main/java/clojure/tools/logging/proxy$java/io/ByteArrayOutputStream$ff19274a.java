/*
 * Builds a ByteArrayOutputStream whose public methods can each be replaced at run time by a
 * function kept in a name-keyed map. Every override looks up its method name in that map and calls
 * the function with the stream as the first argument, or runs the inherited behaviour when the
 * name has no entry. The map lives in one volatile field: __initClojureFnMappings sets it and
 * __updateClojureFnMappings merges more entries into it. Overloads share one key, so "write"
 * serves three write methods and "toString" serves three toString methods. Methods whose inherited
 * versions declare checked exceptions catch everything and rethrow it undeclared.
 */
package clojure.tools.logging.proxy$java.io;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

public class ByteArrayOutputStream$ff19274a extends ByteArrayOutputStream implements IProxy {
	public ByteArrayOutputStream$ff19274a() {
		super();
	}

	public ByteArrayOutputStream$ff19274a(int size) {
		super(size);
	}

	/**
	 * Volatile, so a map set on one thread is seen by callers on other threads. While it is null
	 * each lookup finds nothing, so every method runs the inherited code.
	 */
	private volatile IPersistentMap __clojureFnMap;

	public void __initClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = m;
	}

	/**
	 * Calling cons with a map on a map merges that map's entries, so a function replaces any
	 * earlier one under the same name and the other names keep theirs. The current map must not be
	 * null, so __initClojureFnMappings has to run first.
	 */
	public void __updateClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = (IPersistentMap) ((IPersistentCollection) __clojureFnMap)
				.cons(m);
	}

	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	public void reset() {
		Object f = RT.get(__clojureFnMap, "reset");
		if (f != null)
			((IFn) f).invoke(this);
		else
			super.reset();
	}

	/**
	 * The function stored under "write" is also used by write(byte[]) and write(byte[], int, int),
	 * so it must accept a byte array, an Integer, or an array with offset and length.
	 */
	public void write(int value) {
		Object f = RT.get(__clojureFnMap, "write");
		if (f != null)
			((IFn) f).invoke(this, Integer.valueOf(value));
		else
			super.write(value);
	}

	public String toString() {
		Object f = RT.get(__clojureFnMap, "toString");
		if (f != null)
			return (String) ((IFn) f).invoke(this);
		else
			return super.toString();
	}

	/**
	 * Shares the "toString" entry with two other overloads; here the function gets the charset
	 * name as its second argument.
	 */
	public String toString(String charsetName) {
		try {
			Object f = RT.get(__clojureFnMap, "toString");
			if (f != null)
				return (String) ((IFn) f).invoke(this, charsetName);
			else
				return super.toString(charsetName);
		} catch (Throwable undeclared$) {
			// Lets a checked exception such as UnsupportedEncodingException leave a method that
			// declares none.
			throw rethrow$(undeclared$);
		}
	}

	public void close() {
		try {
			Object f = RT.get(__clojureFnMap, "close");
			if (f != null)
				((IFn) f).invoke(this);
			else
				super.close();
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The function gets hibyte boxed as an Integer, which is the only thing that tells this call
	 * apart from the charset-name overload.
	 */
	public String toString(int hibyte) {
		Object f = RT.get(__clojureFnMap, "toString");
		if (f != null)
			return (String) ((IFn) f).invoke(this, Integer.valueOf(hibyte));
		else
			return super.toString(hibyte);
	}

	/**
	 * The result is read as a Number and narrowed, so a Long from the function is accepted. A null
	 * or non-numeric result throws.
	 */
	public int hashCode() {
		Object f = RT.get(__clojureFnMap, "hashCode");
		if (f != null)
			return ((Number) ((IFn) f).invoke(this)).intValue();
		else
			return super.hashCode();
	}

	public void writeTo(OutputStream out) {
		try {
			Object f = RT.get(__clojureFnMap, "writeTo");
			if (f != null)
				((IFn) f).invoke(this, out);
			else
				super.writeTo(out);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public byte[] toByteArray() {
		Object f = RT.get(__clojureFnMap, "toByteArray");
		if (f != null)
			return (byte[]) ((IFn) f).invoke(this);
		else
			return super.toByteArray();
	}

	/**
	 * The function must return a Boolean; any other result throws ClassCastException.
	 */
	public boolean equals(Object other) {
		Object f = RT.get(__clojureFnMap, "equals");
		if (f != null)
			return ((Boolean) ((IFn) f).invoke(this, other)).booleanValue();
		else
			return super.equals(other);
	}

	public void write(byte[] bytes) {
		try {
			Object f = RT.get(__clojureFnMap, "write");
			if (f != null)
				((IFn) f).invoke(this, bytes);
			else
				super.write(bytes);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public int size() {
		Object f = RT.get(__clojureFnMap, "size");
		if (f != null)
			return ((Number) ((IFn) f).invoke(this)).intValue();
		else
			return super.size();
	}

	public void write(byte[] bytes, int offset, int length) {
		Object f = RT.get(__clojureFnMap, "write");
		if (f != null)
			((IFn) f).invoke(this, bytes, Integer.valueOf(offset), Integer.valueOf(length));
		else
			super.write(bytes, offset, length);
	}

	public Object clone() {
		try {
			Object f = RT.get(__clojureFnMap, "clone");
			if (f != null)
				return ((IFn) f).invoke(this);
			else
				return super.clone();
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void flush() {
		try {
			Object f = RT.get(__clojureFnMap, "flush");
			if (f != null)
				((IFn) f).invoke(this);
			else
				super.flush();
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// After erasure the cast is not checked, so the original throwable is thrown unchanged.
		// The RuntimeException return type lets callers write "throw rethrow$(e)" so the compiler
		// sees that the method ends.
		throw (T) thrown;
	}

}

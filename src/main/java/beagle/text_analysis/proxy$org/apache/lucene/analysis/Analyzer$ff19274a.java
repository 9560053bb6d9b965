/*
 * An Apache Lucene Analyzer whose behavior is supplied at runtime by a map from method-name
 * strings to Clojure functions. A caller installs the map with __initClojureFnMappings or merges
 * more entries later. Each override looks up its own name in the current map and invokes that
 * function with this as the first argument, followed by the Java arguments. All methods share the
 * one volatile field, so each lookup sees whichever map was stored last.
 */
package beagle.text_analysis.proxy$org.apache.lucene.analysis;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.Reader;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.util.AttributeFactory;
import org.apache.lucene.util.Version;

// Each method calls the Clojure fn mapped to its name, or falls back to the superclass.
public class Analyzer$ff19274a extends org.apache.lucene.analysis.Analyzer implements IProxy {

	/**
	 * Null until __initClojureFnMappings runs; RT.get on a null map yields null, so every method
	 * falls back until then.
	 */
	private volatile IPersistentMap __clojureFnMap;

	public Analyzer$ff19274a(Analyzer.ReuseStrategy reuseStrategy) {
		super(reuseStrategy);
	}

	public Analyzer$ff19274a() {
		super();
	}

	public void __initClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = m;
	}

	public void __updateClojureFnMappings(IPersistentMap m) {
		// Consing a map onto a persistent map merges its entries, with new keys replacing old
		// ones, and the merged copy is stored as a whole.
		__clojureFnMap = (IPersistentMap) ((IPersistentCollection) __clojureFnMap).cons(m);
	}

	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	public String toString() {
		Object f = RT.get(__clojureFnMap, "toString");
		if (f != null)
			return (String) ((IFn) f).invoke(this);
		return super.toString();
	}

	public void close() {
		Object f = RT.get(__clojureFnMap, "close");
		// When a function is mapped, the superclass close is not run unless that function calls
		// it.
		if (f != null)
			((IFn) f).invoke(this);
		else
			super.close();
	}

	public int hashCode() {
		Object f = RT.get(__clojureFnMap, "hashCode");
		if (f != null)
			return ((Number) ((IFn) f).invoke(this)).intValue();
		return super.hashCode();
	}

	public Reader initReaderForNormalization(String fieldName, Reader reader) {
		Object f = RT.get(__clojureFnMap, "initReaderForNormalization");
		if (f != null)
			return (Reader) ((IFn) f).invoke(this, fieldName, reader);
		return super.initReaderForNormalization(fieldName, reader);
	}

	public AttributeFactory attributeFactory(String fieldName) {
		Object f = RT.get(__clojureFnMap, "attributeFactory");
		if (f != null)
			return (AttributeFactory) ((IFn) f).invoke(this, fieldName);
		return super.attributeFactory(fieldName);
	}

	public Reader initReader(String fieldName, Reader reader) {
		Object f = RT.get(__clojureFnMap, "initReader");
		if (f != null)
			return (Reader) ((IFn) f).invoke(this, fieldName, reader);
		return super.initReader(fieldName, reader);
	}

	public int getPositionIncrementGap(String fieldName) {
		Object f = RT.get(__clojureFnMap, "getPositionIncrementGap");
		if (f != null)
			return ((Number) ((IFn) f).invoke(this, fieldName)).intValue();
		return super.getPositionIncrementGap(fieldName);
	}

	public TokenStream normalize(String fieldName, TokenStream tokenStream) {
		Object f = RT.get(__clojureFnMap, "normalize");
		if (f != null)
			return (TokenStream) ((IFn) f).invoke(this, fieldName, tokenStream);
		return super.normalize(fieldName, tokenStream);
	}

	public boolean equals(Object obj) {
		Object f = RT.get(__clojureFnMap, "equals");
		if (f != null)
			return ((Boolean) ((IFn) f).invoke(this, obj)).booleanValue();
		return super.equals(obj);
	}

	public void setVersion(Version v) {
		Object f = RT.get(__clojureFnMap, "setVersion");
		if (f != null)
			((IFn) f).invoke(this, v);
		else
			super.setVersion(v);
	}

	public int getOffsetGap(String fieldName) {
		Object f = RT.get(__clojureFnMap, "getOffsetGap");
		if (f != null)
			return ((Number) ((IFn) f).invoke(this, fieldName)).intValue();
		return super.getOffsetGap(fieldName);
	}

	public Version getVersion() {
		Object f = RT.get(__clojureFnMap, "getVersion");
		if (f != null)
			return (Version) ((IFn) f).invoke(this);
		return super.getVersion();
	}

	public Object clone() throws CloneNotSupportedException {
		Object f = RT.get(__clojureFnMap, "clone");
		if (f != null)
			return ((IFn) f).invoke(this);
		return super.clone();
	}

	public org.apache.lucene.analysis.Analyzer.TokenStreamComponents createComponents(String fieldName) {
		Object f = RT.get(__clojureFnMap, "createComponents");
		if (f != null)
			return (org.apache.lucene.analysis.Analyzer.TokenStreamComponents) ((IFn) f).invoke(this, fieldName);
		// Analyzer declares createComponents abstract, so there is no superclass to fall back to,
		// and token streams cannot be built without a "createComponents" entry.
		throw new UnsupportedOperationException("createComponents");
	}

}

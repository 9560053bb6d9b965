/*
 * Loads the Clojure namespace beagle.dictionary-optimizer when this class is first initialized.
 * The static block fills the static fields through __init0, binds the current namespace and class
 * loader for this thread, runs load, and then pops those bindings. load switches into the
 * namespace, runs the loading function, records the library inside a transaction, and gives each
 * of nine vars its metadata map and a function object as its root. The fields are the shared state
 * between the two steps, so __init0 has to finish before load reads them.
 */
package beagle;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class dictionary_optimizer__init {
    /**
     * Holds the clojure.core in-ns var, whose root function load invokes with const__1 to make
     * this namespace current.
     */
    public static Var const__0;

    /**
     * The unqualified namespace symbol, compared in load against const__2 to decide whether the
     * library is recorded.
     */
    public static AFn const__1;

    public static AFn const__2;

    /**
     * Each Var field from here on is paired with the AFn map declared after it (const__3 with
     * const__11, up to const__40 with const__43), and load applies them in those pairs.
     */
    public static Var const__3;

    public static AFn const__11;

    public static Var const__12;

    public static AFn const__15;

    public static Var const__16;

    public static AFn const__19;

    public static Var const__20;

    public static AFn const__23;

    public static Var const__24;

    public static AFn const__27;

    public static Var const__28;

    public static AFn const__31;

    public static Var const__32;

    public static AFn const__35;

    public static Var const__36;

    public static AFn const__39;

    public static Var const__40;

    public static AFn const__43;

    static {
        // Must run first, because load dereferences every field and a null one would throw a
        // NullPointerException.
        __init0();
        // Pushes thread bindings for the current namespace and the loader, so the in-ns call
        // inside load changes them only for this thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("beagle.dictionary_optimizer__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the frame pushed above even when load throws, which restores the namespace the
            // caller had before.
            Var.popThreadBindings();
        }
    }

    // Switches into the namespace and binds each var to its function with its metadata.
    public static void load() {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        // Runs before the library is recorded and before any var gets a root.
        new dictionary_optimizer$loading().invoke();
        // Skipped only when the namespace symbol equals clojure.core; otherwise the callable runs
        // inside an STM transaction, so its ref updates commit together or not at all.
        // runInTransaction declares Exception, which load() passes on unchecked.
        if (!const__1.equals(const__2))
            try {
                LockingTransaction.runInTransaction(new dictionary_optimizer$add_to_loaded_libs());
            } catch (Exception e) {
                throw clojure.lang.Util.sneakyThrow(e);
            }
        // Replaces the var's whole metadata with the map built in __init0, before the function is
        // bound as its root.
        const__3.setMeta((IPersistentMap)const__11);
        const__3.bindRoot(new dictionary_optimizer$merge_synonyms());
        const__12.setMeta((IPersistentMap)const__15);
        const__12.bindRoot(new dictionary_optimizer$merge_meta());
        const__16.setMeta((IPersistentMap)const__19);
        const__16.bindRoot(new dictionary_optimizer$merge_entries());
        const__20.setMeta((IPersistentMap)const__23);
        const__20.bindRoot(new dictionary_optimizer$mergeable_meta_QMARK_());
        const__24.setMeta((IPersistentMap)const__27);
        const__24.bindRoot(new dictionary_optimizer$aggregate_entries_by_meta());
        const__28.setMeta((IPersistentMap)const__31);
        const__28.bindRoot(new dictionary_optimizer$group_dictionary_entries());
        const__32.setMeta((IPersistentMap)const__35);
        const__32.bindRoot(new dictionary_optimizer$optimize());
        const__36.setMeta((IPersistentMap)const__39);
        const__36.bindRoot(new dictionary_optimizer$optimization_suggestion());
        const__40.setMeta((IPersistentMap)const__43);
        // After this last pair, all nine vars have metadata and a root function.
        const__40.bindRoot(new dictionary_optimizer$dry_run());
    }

    public static void __init0() {
        // RT.var looks up the var by namespace and name, interning it when it does not exist yet.
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "beagle.dictionary-optimizer");
        // Compared by equals with const__1, so the transaction in load is skipped only for
        // clojure.core itself.
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = RT.var("beagle.dictionary-optimizer", "merge-synonyms");
        const__11 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "group-of-entries"))})), RT.keyword(null, "line"), Integer.valueOf(5), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "beagle/dictionary_optimizer.clj"});
        const__12 = RT.var("beagle.dictionary-optimizer", "merge-meta");
        const__15 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "group-of-entries"))})), RT.keyword(null, "line"), Integer.valueOf(10), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "beagle/dictionary_optimizer.clj"});
        const__16 = RT.var("beagle.dictionary-optimizer", "merge-entries");
        const__19 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "entries"))})), RT.keyword(null, "line"), Integer.valueOf(13), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "beagle/dictionary_optimizer.clj"});
        const__20 = RT.var("beagle.dictionary-optimizer", "mergeable-meta?");
        // The one arglist here holds two map destructuring forms, {meta-a :meta} and {meta-b
        // :meta}, which bind meta-a and meta-b to the :meta value of the first and the second
        // argument.
        const__23 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{Symbol.intern(null, "meta-a"), RT.keyword(null, "meta")}), RT.map(new Object[]{Symbol.intern(null, "meta-b"), RT.keyword(null, "meta")}))})), RT.keyword(null, "line"), Integer.valueOf(24), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "beagle/dictionary_optimizer.clj"});
        const__24 = RT.var("beagle.dictionary-optimizer", "aggregate-entries-by-meta");
        const__27 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "entries"))})), RT.keyword(null, "line"), Integer.valueOf(27), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "beagle/dictionary_optimizer.clj"});
        const__28 = RT.var("beagle.dictionary-optimizer", "group-dictionary-entries");
        const__31 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "dictionary"))})), RT.keyword(null, "line"), Integer.valueOf(40), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "beagle/dictionary_optimizer.clj"});
        const__32 = RT.var("beagle.dictionary-optimizer", "optimize");
        const__35 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "dictionary"))})), RT.keyword(null, "line"), Integer.valueOf(43), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "beagle/dictionary_optimizer.clj"});
        const__36 = RT.var("beagle.dictionary-optimizer", "optimization-suggestion");
        const__39 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "entries"))})), RT.keyword(null, "line"), Integer.valueOf(47), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "beagle/dictionary_optimizer.clj"});
        const__40 = RT.var("beagle.dictionary-optimizer", "dry-run");
        // Like optimize and group-dictionary-entries, dry-run takes a single dictionary argument.
        const__43 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "dictionary"))})), RT.keyword(null, "line"), Integer.valueOf(53), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "beagle/dictionary_optimizer.clj"});
    }
}

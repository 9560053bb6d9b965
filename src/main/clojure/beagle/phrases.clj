(ns beagle.phrases
  (:require [beagle.text-analysis :as text-analysis]
            [clojure.tools.logging :as log])
  (:import (org.apache.lucene.analysis Analyzer TokenStream)
           (org.apache.lucene.analysis.tokenattributes CharTermAttribute PositionIncrementAttribute)
           (org.apache.lucene.index LeafReaderContext Term)
           (org.apache.lucene.index.memory MemoryIndex)
           (org.apache.lucene.search IndexSearcher Matches MatchesIterator PhraseQuery$Builder Query ScoreMode)))

(defn- analysis
  "The analysis an entry asks for, with the defaults of the data model filled in."
  [entry tokenizer]
  {:tokenizer tokenizer
   :case-sensitive? (not (false? (:case-sensitive? entry)))
   :ascii-fold? (boolean (:ascii-fold? entry))
   :stem? (boolean (:stem? entry))
   :stemmer (when (:stem? entry) (or (:stemmer entry) "english"))})

(defn- phrase-query
  "The phrase query of the words that the analyzer finds in text, or nil when it finds none."
  [^Analyzer analyzer ^String field ^String text slop]
  (with-open [^TokenStream tokens (.tokenStream analyzer field text)]
    (let [term (.addAttribute tokens CharTermAttribute)
          increment (.addAttribute tokens PositionIncrementAttribute)
          builder (doto (PhraseQuery$Builder.) (.setSlop (int (or slop 0))))]
      (.reset tokens)
      (loop [position -1 words 0]
        (if (.incrementToken tokens)
          (let [position (+ position (.getPositionIncrement ^PositionIncrementAttribute increment))]
            (.add builder (Term. field (str term)) (int position))
            (recur position (inc words)))
          (do (.end tokens)
              (when (pos? words) (.build builder))))))))

(defn- hits
  "The [begin end] offsets of every match of the query in the indexed text."
  [^IndexSearcher searcher ^LeafReaderContext leaf ^Query query ^String field]
  (when-let [^Matches matches (.matches (.createWeight searcher (.rewrite searcher query) ScoreMode/COMPLETE_NO_SCORES 1) leaf 0)]
    (when-let [^MatchesIterator it (.getMatches matches field)]
      (loop [found []]
        (if (.next it)
          (recur (conj found [(.startOffset it) (.endOffset it)]))
          found)))))

(defn- merge-annotations
  "Of annotations that overlap, only the longest stays, the first in the text on a tie."
  [annotations]
  (reduce (fn [kept {:keys [begin-offset end-offset] :as annotation}]
            (if (some #(and (< begin-offset (:end-offset %)) (< (:begin-offset %) end-offset)) kept)
              kept
              (conj kept annotation)))
          []
          (sort-by (juxt #(- (:begin-offset %) (:end-offset %)) :begin-offset) annotations)))

(defn annotator
  "A function of a text (and, optionally, a map of opts) that returns the annotations of the
  dictionary's phrases in it. opts of the annotator: :tokenizer, :standard (the default) or
  :whitespace. opts of the function: :merge-annotations?, when true, of overlapping annotations
  only the longest stays."
  ([dictionary] (annotator dictionary {}))
  ([dictionary {:keys [tokenizer] :or {tokenizer :standard}}]
   (let [settings (map #(analysis % tokenizer) dictionary)
         analyzers (into {} (for [s (distinct settings)] [(pr-str s) (text-analysis/analyzer s)]))
         queries (doall
                   (for [[position entry s] (map vector (range) dictionary settings)
                         :let [field (pr-str s)
                               query #(phrase-query (analyzers field) field % (:slop entry))
                               annotation {:type (or (:type entry) "PHRASE")
                                           :dict-entry-id (or (:id entry) (str position))
                                           :meta (or (:meta entry) {})}
                               text-query (query (:text entry))]
                         :when (or text-query
                                   (log/warnf "Dictionary entry %s: \"%s\" has no words to match; it is left out"
                                              (:dict-entry-id annotation) (:text entry)))
                         q (cons text-query (keep query (:synonyms entry)))]
                     [field q annotation]))]
     (fn annotate
       ([text] (annotate text {}))
       ([^String text {:keys [merge-annotations?]}]
        (let [index (MemoryIndex. true)
              _ (doseq [[^String field ^Analyzer analyzer] analyzers] (.addField index field text analyzer))
              searcher (.createSearcher index)
              leaf (first (.leaves (.getIndexReader searcher)))
              annotations (for [[field query annotation] queries
                                [begin end] (hits searcher leaf query field)]
                            (assoc annotation :text (subs text begin end) :begin-offset begin :end-offset end))]
          (sort-by :begin-offset (if merge-annotations? (merge-annotations annotations) annotations))))))))

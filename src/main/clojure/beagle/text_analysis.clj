(ns beagle.text-analysis
  (:require [clojure.string :as str])
  (:import (org.apache.lucene.analysis Analyzer Analyzer$TokenStreamComponents LowerCaseFilter Tokenizer)
           (org.apache.lucene.analysis.core WhitespaceTokenizer)
           (org.apache.lucene.analysis.miscellaneous ASCIIFoldingFilter)
           (org.apache.lucene.analysis.snowball SnowballFilter)
           (org.apache.lucene.analysis.standard StandardTokenizer)
           (org.tartarus.snowball SnowballProgram)))

(defn stemmer
  "A new Snowball stemmer of that name (\"english\", \"lithuanian\", \"german\", ...), or nil when
  there is none."
  ^SnowballProgram [stemmer-name]
  (try
    (.newInstance (Class/forName (str "org.tartarus.snowball.ext." (str/capitalize stemmer-name) "Stemmer")))
    (catch ClassNotFoundException _)))

(defn analyzer
  "The analyzer for a tokenizer (:standard or :whitespace) and the flags of an entry: it lower-cases
  unless :case-sensitive?, folds to ASCII when :ascii-fold?, and stems with :stemmer when :stem?."
  ^Analyzer [{:keys [tokenizer case-sensitive? ascii-fold? stem?] stemmer-name :stemmer}]
  (proxy [Analyzer] []
    (createComponents [_]
      (let [^Tokenizer source (if (= :whitespace tokenizer) (WhitespaceTokenizer.) (StandardTokenizer.))]
        (Analyzer$TokenStreamComponents.
          source
          (cond-> source
            (not case-sensitive?) (LowerCaseFilter.)
            ascii-fold? (ASCIIFoldingFilter.)
            stem? (SnowballFilter. (stemmer stemmer-name))))))))

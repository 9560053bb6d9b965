(ns beagle.java
  "The functions behind lt.peltedex.beagle.phrases.DictionaryEntry and Annotator."
  (:require [beagle.phrases :as phrases]
            [clojure.walk :as walk]))

(defn DictionaryEntry-init [text] [[] (atom {:text text})])

(defn- field [this k] (get @(.state this) k))

(defn- set-field [this k value] (swap! (.state this) assoc k value))

(defn DictionaryEntry-text [this] (field this :text))
(defn DictionaryEntry-type [this] (field this :type))
(defn DictionaryEntry-setType [this type] (set-field this :type type))
(defn DictionaryEntry-id [this] (field this :id))
(defn DictionaryEntry-setId [this id] (set-field this :id id))
(defn DictionaryEntry-synonyms [this] (field this :synonyms))
(defn DictionaryEntry-setSynonyms [this synonyms] (set-field this :synonyms synonyms))
(defn DictionaryEntry-caseSensitive [this] (field this :case-sensitive?))
(defn DictionaryEntry-setCaseSensitive [this case-sensitive] (set-field this :case-sensitive? case-sensitive))
(defn DictionaryEntry-asciiFold [this] (field this :ascii-fold?))
(defn DictionaryEntry-setAsciiFold [this ascii-fold] (set-field this :ascii-fold? ascii-fold))
(defn DictionaryEntry-stem [this] (field this :stem?))
(defn DictionaryEntry-setStem [this stem] (set-field this :stem? stem))
(defn DictionaryEntry-stemmer [this] (field this :stemmer))
(defn DictionaryEntry-setStemmer [this stemmer] (set-field this :stemmer stemmer))
(defn DictionaryEntry-slop [this] (field this :slop))
(defn DictionaryEntry-setSlop [this slop] (set-field this :slop slop))
(defn DictionaryEntry-meta [this] (field this :meta))
(defn DictionaryEntry-setMeta [this meta] (set-field this :meta meta))

(defn Phrases-init
  ([phrases] (Phrases-init phrases {}))
  ([phrases opts]
   [[] (phrases/annotator (map #(deref (.state %)) phrases)
                          {:tokenizer (keyword (get opts "tokenizer" "standard"))})]))

(defn Phrases-annotate
  ([this text] (Phrases-annotate this text {}))
  ([this text opts]
   (mapv walk/stringify-keys ((.state this) text {:merge-annotations? (get opts "merge-annotations?")}))))

(ns beagle.validator
  "The command that checks dictionary files: each an EDN vector of entry maps."
  (:require [beagle.text-analysis :as text-analysis]
            [clojure.edn :as edn]
            [clojure.spec.alpha :as s]
            [clojure.string :as str]))

(s/def ::text (s/and string? (complement str/blank?)))
(s/def ::type string?)
(s/def ::id string?)
(s/def ::synonyms (s/coll-of string?))
(s/def ::case-sensitive? boolean?)
(s/def ::ascii-fold? boolean?)
(s/def ::stem? boolean?)
(s/def ::stemmer (s/and string? text-analysis/stemmer))
(s/def ::slop nat-int?)
(s/def ::meta (s/map-of string? string?))
(s/def ::entry (s/keys :req-un [::text]
                       :opt-un [::type ::id ::synonyms ::case-sensitive? ::ascii-fold? ::stem? ::stemmer ::slop ::meta]))
(s/def ::dictionary (s/coll-of ::entry :kind vector?))

(defn valid-file?
  "Prints one line on the dictionary file (and spec's explanation when it is invalid); true when
  it is valid."
  [file]
  (let [dictionary (try (edn/read-string (slurp file)) (catch Exception e e))]
    (cond
      (instance? Exception dictionary)
      (do (println (str file ": cannot be read: " (.getMessage ^Exception dictionary))) false)
      (s/valid? ::dictionary dictionary)
      (do (println (str file ": OK (" (count dictionary) " entries)")) true)
      :else
      (do (println (str file ": INVALID")) (s/explain ::dictionary dictionary) (flush) false))))

(defn -main [& files]
  (when (empty? files)
    (println "Usage: java -cp beagle.jar beagle.validator DICTIONARY.edn [DICTIONARY.edn ...]")
    (System/exit 1))
  (System/exit (if (every? true? (mapv valid-file? files)) 0 1)))

package eng.ben.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds the English-to-Bengali dictionary and starts the program, which looks up English words
 * typed on standard input, one a line.
 */
public class Menu {

    /**
     * The meanings of each lowercase English headword, each a pair of the Bengali text and its
     * romanized form. A linked set keeps them in the order they were loaded and holds each pair
     * once, so loading the same run of entries again changes nothing.
     */
    private static final Map<String, Set<List<String>>> records = new HashMap<>();

    /**
     * Stores one entry under its English headword, unless that same entry is already held.
     *
     * @param english the lowercase English headword
     * @param bengali the Bengali text
     * @param romanized the Latin-letter spelling of the Bengali text
     */
    static void loadrecords(String english, String bengali, String romanized) {
        records.computeIfAbsent(english, k -> new LinkedHashSet<>())
                .add(List.of(bengali, romanized));
    }

    /**
     * Finds the meanings of an English word. The word is trimmed and lowercased first, since every
     * headword is stored lowercase.
     *
     * @param word the English word as typed
     * @return the pairs of Bengali text and romanized form, in loaded order; empty if none
     */
    static Set<List<String>> lookup(String word) {
        return records.getOrDefault(word.trim().toLowerCase(Locale.ROOT), Set.of());
    }

    /**
     * Loads the entries, then prints the meanings of each word read from standard input until
     * the input ends.
     *
     * @param args not used
     * @throws IOException if standard input cannot be read
     */
    public static void main(String[] args) throws IOException {
        OtherRecords19.check();
        // UTF-8 whatever the shell's locale, so the Bengali never turns into question marks.
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        BufferedReader in =
                new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            Set<List<String>> meanings = lookup(line);
            if (line.isBlank()) {
                out.println("Please type an English word.");
            } else if (meanings.isEmpty()) {
                out.println("Nothing found for \"" + line.trim() + "\".");
            } else {
                for (List<String> meaning : meanings) {
                    out.println(meaning.get(0) + " (" + meaning.get(1) + ")");
                }
            }
        }
    }
}

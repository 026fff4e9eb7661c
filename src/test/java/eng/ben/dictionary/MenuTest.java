package eng.ben.dictionary;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * Checks the program's two jobs: loading the entries of OtherRecords19, and looking up words
 * typed on standard input.
 */
class MenuTest {

    /**
     * Loading keeps each headword's meanings in file order, holds a repeated line once, and a
     * second run of the data file changes nothing.
     */
    @Test
    void loadsEntriesOnceInFileOrder() {
        for (int run = 0; run < 2; run++) {
            OtherRecords19.check();
            assertEquals(List.of(List.of("জুলু", "julu")), List.copyOf(Menu.lookup("zulu")));
            assertEquals(List.of("aay kraa", "jy", "yoogy", "yoogy hththyaa", "yoogythaa",
                    "yoogythaa", "laabh", "sdgun"), romanized("win"));
            assertEquals(List.of("aloukik ghtnaa", "aaschry", "chmthkaar", "bismy"),
                    romanized("wonder"));
        }
    }

    /**
     * The start prints every meaning of a known word, whatever its case and with its space kept,
     * and one message for an unknown word and for a blank line.
     */
    @Test
    void mainAnswersEachTypedLine() throws Exception {
        String typed = "window\nWindsor\nwish for\nqqq\n  \nzulu\n";
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(typed.getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
            Menu.main(new String[0]);
        } finally {
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        List<String> lines = printed.toString(StandardCharsets.UTF_8).lines().toList();
        assertEquals(List.of("জানালা (jaanaalaa)", "উইন্ডসর (uindsr)"), lines.subList(0, 2));
        assertEquals(List.of("ইচ্ছা (ichchhaa)", "হবে (hbe)"), List.of(lines.get(2), lines.get(7)));
        assertEquals(List.of("Nothing found for \"qqq\".", "Please type an English word.",
                "জুলু (julu)"), lines.subList(8, 11));
        assertEquals(11, lines.size());
    }

    /** The romanized forms of a headword's meanings, in the order the dictionary holds them. */
    private static List<String> romanized(String word) {
        return Menu.lookup(word).stream().map(meaning -> meaning.get(1)).toList();
    }
}

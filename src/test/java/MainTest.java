/*
 * Runs the program's entry point with no arguments while capturing standard output, then checks
 * the printed header, score and both aligned rows line by line.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

public class MainTest {

    @Test
    public void printsTheAlignmentOfTheBuiltInPair() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream original = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            Main.main(new String[0]);
        } finally {
            // Restoring in finally keeps later tests printing to the real console even if main
            // throws.
            System.setOut(original);
        }

        // Splitting on \R accepts any line-break style, so the check holds on every platform's
        // separator.
        assertArrayEquals(new String[] {
                "~ Alignment result ~",
                "Score: -1",
                "TA-C-A--A-ATCTCCT-TA-",
                "TT-C-ATCAGATTTGCTATAG"
        }, out.toString().split("\\R"));
    }
}

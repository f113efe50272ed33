import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class NeedlemanWunschTest {

    private static void assertAlignment(int score, String row1, String row2, Alignment alignment) {
        assertEquals(score, alignment.score);
        assertEquals(row1, alignment.sequence1);
        assertEquals(row2, alignment.sequence2);
    }

    @Test
    public void alignsAPairWithTheOptimalScore() {
        Alignment alignment = NeedlemanWunsch.alignSequences(1, -1, 1, "GATTACA", "GCATGCU");

        assertEquals(0, alignment.score);
        assertEquals(alignment.sequence1.length(), alignment.sequence2.length());
        assertEquals("GATTACA", alignment.sequence1.replace("-", ""));
        assertEquals("GCATGCU", alignment.sequence2.replace("-", ""));
    }

    @Test
    public void emptyInputsAreAlignedWithLeadingGaps() {
        assertAlignment(-12, "---", "ACG", NeedlemanWunsch.alignSequences(3, -2, 4, "", "ACG"));
        assertAlignment(-12, "ACG", "---", NeedlemanWunsch.alignSequences(3, -2, 4, "ACG", ""));
        assertAlignment(0, "", "", NeedlemanWunsch.alignSequences(3, -2, 4, "", ""));
    }

    @Test
    public void dashesInTheInputsAreScoredAsGaps() {
        // Two dashes score 0: 3 + 0 + 3.
        assertAlignment(6, "A-C", "A-C", NeedlemanWunsch.alignSequences(3, -2, 4, "A-C", "A-C"));
        // A dash against a letter costs the gap penalty, not the mismatch score: 3 - 4.
        assertAlignment(-1, "A-", "AG", NeedlemanWunsch.alignSequences(3, -2, 4, "A-", "AG"));
    }

    @Test
    public void tiesPreferLeftThenUpThenDiagonal() {
        // Left, up and diagonal all score -2 at the last cell: left wins.
        assertAlignment(-2, "A-", "-G", NeedlemanWunsch.alignSequences(1, -2, 1, "A", "G"));
        // Up and diagonal both score 0 at the last cell, left scores -3: up wins.
        assertAlignment(0, "AA", "A-", NeedlemanWunsch.alignSequences(1, -1, 1, "AA", "A"));
    }
}

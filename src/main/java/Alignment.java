/**
 * Immutable result holder pairing an alignment's total score with the two gapped sequences it
 * produced.
 */
public class Alignment {

    public final int score;
    public final String sequence1;
    public final String sequence2;

    public Alignment(int score, String sequence1, String sequence2) {
        this.score = score;
        this.sequence1 = sequence1;
        this.sequence2 = sequence2;
    }
}

/**
 * Aligns two fixed sequences using match 3, mismatch -2 and gap penalty 4, then prints the score
 * and aligned rows.
 */
public class Main {

    public static void main(String[] args) {

        Alignment test = NeedlemanWunsch.alignSequences(3,-2,4, "TAC-AAATCTCCTTA", "TT-CATCAGATTTGCTATAG");

        System.out.println("~ Alignment result ~");
        System.out.println("Score: " + test.score);
        System.out.println(test.sequence1);
        System.out.println(test.sequence2);
    }
}

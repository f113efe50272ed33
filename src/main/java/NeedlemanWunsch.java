/**
 * Computes a global alignment of two character sequences by dynamic programming. alignSequences
 * first stores the scoring parameters in static fields, because scoreCharacters reads them while
 * the matrix is filled. It then fills a score matrix and a parallel matrix of move letters row by
 * row. Finally it walks those letters back from the bottom-right cell to build both gapped
 * strings.
 */
public class NeedlemanWunsch {

    // scoring parameters shared with scoreCharacters
    private static int maS;
    private static int miS;
    private static int gp;

    private static String alignedSequence1;
    private static String alignedSequence2;

    public static Alignment alignSequences(int matchScore, int mismatchScore, int gapPenalty, String s1, String s2) {

        maS = matchScore;
        miS = mismatchScore;
        gp = gapPenalty;

        char[] sequence1 = s1.toCharArray();
        char[] sequence2 = s2.toCharArray();

        // The extra row and column cover empty prefixes, so cell [i][j] scores the first i
        // characters of s1 against the first j of s2.
        int rows = sequence1.length + 1;
        int cols = sequence2.length + 1;

        int[][] alignmentMatrix = new int[rows][cols];
        char[][] tracebackMatrix = new char[rows][cols];

        // left gap -> l, top gap -> u, diagonal -> d, end -> e
        // Initialize matrix
        alignmentMatrix[0][0] = 0;
        tracebackMatrix[0][0] = 'e';

        // Edges charge one gap per skipped character; with penalty 4, cell [3][0] holds -12, and
        // its 'u' steers the traceback toward [0][0].
        for (int i = 1; i < rows; i++) {
            alignmentMatrix[i][0] = -(gp * i);
            tracebackMatrix[i][0] = 'u';
        }
        for (int j = 1; j < cols; j++) {
            alignmentMatrix[0][j] = -(gp * j);
            tracebackMatrix[0][j] = 'l';
        }

        // fill in the matrix
        char tracebackDirection = 'd';
        for (int i = 1; i < rows; i++) {
            for (int j = 1; j < cols; j++) {
                int maxScore = Integer.MIN_VALUE;

                // Moves are tried as left, up, then diagonal with strict comparisons, so on a tie
                // left beats up and up beats diagonal.
                int score = alignmentMatrix[i][j - 1] - gp;
                if (score > maxScore) {
                    maxScore = score;
                    tracebackDirection = 'l';
                }

                score = alignmentMatrix[i - 1][j] - gp;
                if (score > maxScore) {
                    maxScore = score;
                    tracebackDirection = 'u';
                }

                // With match 3 and gap 4, at [1][1] for equal characters, left and up give -8 and
                // diagonal gives 0+3=3, so 'd' is stored.
                score = alignmentMatrix[i - 1][j - 1] + scoreCharacters(sequence1[i - 1], sequence2[j - 1]) ;
                if (score > maxScore) {
                    maxScore = score;
                    tracebackDirection = 'd';
                }

                // and apply the score and the traceback ref
                alignmentMatrix[i][j] = maxScore;
                tracebackMatrix[i][j] = tracebackDirection;
            }
        }

        // Each step lowers at least one index, and the edge letters keep the walk inside the
        // matrix until it reaches 'e'.
        boolean proceed = true;
        int nextCellI = rows - 1;
        int nextCellJ = cols - 1;

        // Pairs are appended from the end backwards, so both builders are reversed before
        // returning.
        StringBuilder sequence1Aligned = new StringBuilder("");
        StringBuilder sequence2Aligned = new StringBuilder("");

        // trace back the matrix
        while (proceed) {
            char nextChar = tracebackMatrix[nextCellI][nextCellJ];
            switch (nextChar) {
                case 'd': {
                    // diagonal and align
                    sequence1Aligned.append(sequence1[nextCellI - 1]);
                    sequence2Aligned.append(sequence2[nextCellJ - 1]);
                    --nextCellI;
                    --nextCellJ;
                    break;
                }
                case 'l': {
                    // add gap on the sequence 1
                    sequence1Aligned.append("-");
                    sequence2Aligned.append(sequence2[nextCellJ - 1]);
                    --nextCellJ;
                    break;
                }
                case 'u': {
                    // add gap on the sequence 2
                    sequence1Aligned.append(sequence1[nextCellI - 1]);
                    sequence2Aligned.append("-");
                    --nextCellI;
                    break;
                }
                // Only [0][0] holds 'e', so the loop stops there without moving.
                case 'e': {
                    //end the loop
                    proceed = false;
                }
            }
        }

        return new Alignment(alignmentMatrix[rows - 1][cols - 1],
                String.valueOf(sequence1Aligned.reverse()), String.valueOf(sequence2Aligned.reverse()));
    }

    /**
     * A '-' already present in an input costs the gap penalty, and two facing '-' characters score
     * zero.
     */
    private static int scoreCharacters(char c1, char c2) {
        int s = 0;

        if (c1 == '-' || c2 == '-') {
            if (c1 == '-' && c2 == '-') {
                s = 0;
            } else {
                s = -gp;
            }
        } else {
            if (c1 == c2) {
                s = maS;
            } else {
                s = miS;
            }
        }
        return s;
    }
}

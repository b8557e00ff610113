package arith;

/** Shared arithmetic step of the timer screens (a time in seconds from its parts). */
public final class MathOps {
    private MathOps() {
    }

    /** a * b + c + d, e.g. minutes * 60 + hours * 3600 + seconds. */
    public static int mulAdd(int a, int b, int c, int d) {
        return a * b + c + d;
    }
}

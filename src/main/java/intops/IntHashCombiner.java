package intops;

/** A data-class hashCode step over an int field. */
public final class IntHashCombiner {
    private IntHashCombiner() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}

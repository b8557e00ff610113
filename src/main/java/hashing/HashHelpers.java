package hashing;

/** A data-class hashCode step over an int field. */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}

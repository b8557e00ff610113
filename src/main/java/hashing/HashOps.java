package hashing;

/** A data-class hashCode step over a boolean field. */
public final class HashOps {
    private HashOps() {
    }

    public static int combineBoolean(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }
}

package floatops;

/** A data-class hashCode step over a float field. */
public final class FloatHashCombiner {
    private FloatHashCombiner() {
    }

    public static int combine(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }
}

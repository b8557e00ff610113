/*
 * Lookup table from InfoType ordinals to switch case numbers; entries that are not set stay 0.
 */
package app.infotype;

public abstract class InfoTypeSwitchMap {
    // Maps InfoType ordinals to switch case indices.
    public static final int[] $SwitchMap$app$infotype$InfoType;

    static {
        int[] values = new int[InfoType.values().length];
        // A NoSuchFieldError is swallowed, which leaves slot 0 at 0.
        try {
            InfoType type = InfoType.INFO;
            values[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$infotype$InfoType = values;
    }
}

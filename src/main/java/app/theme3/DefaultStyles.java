package app.theme3;

/**
 * Holds a single shared style built once when the class loads.
 */
public abstract class DefaultStyles {

    /**
     * Built from DEFAULT_STYLE; every caller sees the same instance.
     */
    public static final ci.a_2 defaultStyle;

    // The value is a fresh instance filled in by its definition block.
    static {
        StyleDefinitions definition = StyleDefinitions.DEFAULT_STYLE;
        ci.a_2 config = new ci.a_2(false);
        definition.invoke(config);
        defaultStyle = config;
    }
}

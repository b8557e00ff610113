package app.theme3;

import org.koin.core.module.Module;

/**
 * Holds a single shared style built once when the class loads.
 */
public abstract class DefaultStyles {

    /**
     * Built from DEFAULT_STYLE; every caller sees the same instance.
     */
    public static final Module defaultStyle;

    // The value is a fresh instance filled in by its definition block.
    static {
        StyleDefinitions definition = StyleDefinitions.DEFAULT_STYLE;
        Module config = new Module(false);
        definition.invoke(config);
        defaultStyle = config;
    }
}

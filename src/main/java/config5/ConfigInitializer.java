package config5;

import routing.SharedConfig;

/**
 * Holds one shared configuration, built once when the class loads.
 */
public abstract class ConfigInitializer {
    public static final SharedConfig defaultConfig;

    static {
        SharedConfig sharedConfig = new SharedConfig(false);
        // The configurer runs on the instance before it is published in defaultConfig.
        ConfigInitializer$defaultConfig$1.INSTANCE.invoke(sharedConfig);
        defaultConfig = sharedConfig;
    }
}

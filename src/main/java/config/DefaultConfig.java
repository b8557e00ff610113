package config;

import sharedconfig.SharedConfig;

/**
 * Holds one shared configuration, built once when the class is initialised.
 */
public abstract class DefaultConfig {
    public static final SharedConfig defaultConfig;

    static {
        ConfigInitializer configInitializer = ConfigInitializer.INSTANCE;
        SharedConfig sharedConfig = new SharedConfig(false);
        // The initializer fills the instance before it is published to the static field.
        configInitializer.invoke(sharedConfig);
        defaultConfig = sharedConfig;
    }
}

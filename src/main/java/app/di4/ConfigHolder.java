package app.di4;

import routing.SharedConfig;

public abstract class ConfigHolder {
    public static final SharedConfig config;

    static {
        ConfigInitializer initializer = ConfigInitializer.INSTANCE;
        SharedConfig sharedConfig = new SharedConfig(false);
        // The initializer runs once, when the class loads, before config is published to readers.
        initializer.invoke(sharedConfig);
        config = sharedConfig;
    }
}

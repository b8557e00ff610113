package app.config5;

import app.configset.ConfigSet;

public abstract class SharedConfig {
    public static final ConfigSet config;

    static {
        // The config is filled once, when the class is first loaded.
        ConfigInitializer configInitializer = ConfigInitializer.INSTANCE;
        ConfigSet configSet = new ConfigSet(false);
        configInitializer.invoke(configSet);
        config = configSet;
    }
}

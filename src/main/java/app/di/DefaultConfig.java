package app.di;

import config.SharedConfig;

public abstract class DefaultConfig {
    public static final SharedConfig config;

    static {
        AppModule appModule = AppModule.appModule;
        // The config is built once, when this class is first loaded.
        SharedConfig sharedConfig = new SharedConfig(false);
        appModule.invoke(sharedConfig);
        config = sharedConfig;
    }
}

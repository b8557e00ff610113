package app.defaults;

import app.config.SharedConfig;

public abstract class DefaultSettingsHolder {
    public static final SharedConfig defaults;

    static {
        // The defaults are filled by AppModule once, when the class is loaded, before any reader
        // can see them.
        AppModule initializer = AppModule.INSTANCE;
        SharedConfig sharedConfig = new SharedConfig(false);
        initializer.invoke(sharedConfig);
        defaults = sharedConfig;
    }
}

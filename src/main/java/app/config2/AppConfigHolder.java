package app.config2;

import routing.SharedConfig;

// Shared configuration, set up once by AppModule.
public abstract class AppConfigHolder {

    /**
     * Built once in the static initializer: AppModule fills the config before it is published.
     */
    public static final SharedConfig appConfig;

    static {
        AppModule module = AppModule.INSTANCE;
        SharedConfig config = new SharedConfig(false);
        module.invoke(config);
        appConfig = config;
    }

}

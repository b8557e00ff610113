package app.config2;

import org.koin.core.module.Module;

// Shared configuration, set up once by AppModule.
public abstract class AppConfigHolder {

    /**
     * Built once in the static initializer: AppModule fills the config before it is published.
     */
    public static final Module appConfig;

    static {
        AppModule module = AppModule.INSTANCE;
        Module config = new Module(false);
        module.invoke(config);
        appConfig = config;
    }

}

package app.config2;

import org.koin.core.module.Module;

// Shared configuration, set up once by AppModule.
public abstract class AppConfigHolder {

    /**
     * Built once in the static initializer: AppModule fills the config before it is published.
     */
    public static final Module appConfig;

    static {
        Module module = AppModuleKt.getAppModule();
        Module config = new Module(false);
        config.includes(module);
        appConfig = config;
    }

}

/*
 * Builds the app's Koin configuration once, at class load, by applying AppModule's definitions to
 * a new Module stored in config.
 */
package app.di;

import org.koin.core.module.Module;

public abstract class DefaultConfig {
    public static final Module config;

    static {
        AppModule appModule = AppModule.appModule;
        Module sharedConfig = new Module(false);
        appModule.invoke(sharedConfig);
        config = sharedConfig;
    }
}

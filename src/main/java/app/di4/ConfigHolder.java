/*
 * Builds the shared Koin module once, at class load, by having AppModule populate a new Module
 * instance.
 */
package app.di4;

import org.koin.core.module.Module;

public abstract class ConfigHolder {
    public static final Module config;

    static {
        AppModule initializer = AppModule.INSTANCE;
        Module sharedConfig = new Module(false);
        initializer.invoke(sharedConfig);
        config = sharedConfig;
    }
}

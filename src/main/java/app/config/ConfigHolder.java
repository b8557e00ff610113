/*
 * Builds one Koin module at class load, lets ConfigInitializer fill it, then publishes it as the
 * shared config.
 */
package app.config;

import org.koin.core.module.Module;

public abstract class ConfigHolder {
    public static final Module config;
    static {
        ConfigInitializer initializer;
        initializer = ConfigInitializer.INSTANCE;
        Module sharedConfig =  new Module(false);
        initializer.invoke(sharedConfig);
        config = sharedConfig;
    }
}

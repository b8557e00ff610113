/*
 * Builds one shared Koin module at class load by passing a fresh Module to a definition block.
 */
package config5;

import org.koin.core.module.Module;

public abstract class ConfigInitializer {
    public static final Module defaultConfig;

    static {
        Module sharedConfig = new Module(false);
        ConfigInitializer$defaultConfig$1.INSTANCE.invoke(sharedConfig);
        defaultConfig = sharedConfig;
    }
}

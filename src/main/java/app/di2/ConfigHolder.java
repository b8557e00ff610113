package app.di2;

import config.SharedConfig;

/**
 * Builds one shared config when the class is first loaded and keeps it for the life of the
 * process.
 */
public abstract class ConfigHolder {
    public static final SharedConfig config;

    static {
        // The module's declarations are applied to the new config, which is then kept as is.
        ServicesModule servicesModule = ServicesModule.config;
        SharedConfig sharedConfig = new SharedConfig(false);
        servicesModule.invoke(sharedConfig);
        config = sharedConfig;
    }
}

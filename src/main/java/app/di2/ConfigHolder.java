package app.di2;

import org.koin.core.module.Module;

/**
 * Builds one shared config when the class is first loaded and keeps it for the life of the
 * process.
 */
public abstract class ConfigHolder {
    public static final Module config;

    static {
        // The module's declarations are applied to the new config, which is then kept as is.
        ServicesModule servicesModule = ServicesModule.INSTANCE;
        Module sharedConfig = new Module(false);
        servicesModule.invoke(sharedConfig);
        config = sharedConfig;
    }
}

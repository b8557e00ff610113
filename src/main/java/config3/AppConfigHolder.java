package config3;

import org.koin.core.module.Module;

/**
 * Holds the shared configuration, set up once by SharedConfigModule.
 */
public abstract class AppConfigHolder {
    public static final Module config;

    static {
        WeightModule module = WeightModule.INSTANCE;
        Module sharedConfig = new Module(false);
        module.invoke(sharedConfig);
        // The module configures the instance before it is published. Static initialization runs
        // once per class loader.
        config = sharedConfig;
    }
}

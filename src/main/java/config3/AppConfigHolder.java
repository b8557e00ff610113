package config3;

import routing.SharedConfig;

/**
 * Holds the shared configuration, set up once by SharedConfigModule.
 */
public abstract class AppConfigHolder {
    public static final SharedConfig config;

    static {
        SharedConfigModule module = SharedConfigModule.INSTANCE;
        SharedConfig sharedConfig = new SharedConfig(false);
        module.invoke(sharedConfig);
        // The module configures the instance before it is published. Static initialization runs
        // once per class loader.
        config = sharedConfig;
    }
}

/*
 * When the class loads, a fresh SharedConfig is passed to ConfigInitializer to fill in and is then
 * published as config.
 */
package app.config3;

import app.config.SharedConfig;

public abstract class AppConfigHolder {
    public static final SharedConfig config;

    static {
        ConfigInitializer initializer = ConfigInitializer.INSTANCE;
        SharedConfig sharedConfig = new SharedConfig(false);
        initializer.invoke(sharedConfig);
        config = sharedConfig;
    }
}

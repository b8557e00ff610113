/*
 * Creates one SharedConfig with false and passes it to ConfigInitializer. It is published in
 * settings only after that call returns, once, during class initialization, so no reader sees it
 * before the initializer ran.
 */
package config4;

import shared.SharedConfig;

/** Shared configuration wired through [ConfigInitializer]. */
public abstract class DefaultSettings {
    public static final SharedConfig settings;

    static {
        SharedConfig sharedConfig = new SharedConfig(false);
        ConfigInitializer.INSTANCE.invoke(sharedConfig);
        settings = sharedConfig;
    }
}

/*
 * When the class loads, builds a Koin module that includes the app module and publishes it as
 * defaults.
 */
package app.defaults;

import org.koin.core.module.Module;

public abstract class DefaultSettingsHolder {
    public static final Module defaults;

    static {
        Module initializer = AppModuleKt.getAppModule();
        Module sharedConfig = new Module(false);
        sharedConfig.includes(initializer);
        defaults = sharedConfig;
    }
}

/*
 * Builds one Koin module when the class is first loaded, filling it through CoreModule's instance,
 * and exposes it as the shared settings module.
 */
package app.di.core;

import org.koin.core.module.Module;

public abstract class SettingsHolder {
    public static final Module settings;

    static {
        Module config = new Module(false);
        CoreModule.instance.invoke(config);
        settings = config;
    }
}

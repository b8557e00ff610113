/*
 * Builds one Koin module when the class is first loaded, filling it through FeatureModule's
 * instance, and exposes it as the shared settings module.
 */
package app.di.feature;

import org.koin.core.module.Module;

public abstract class DefaultSettingsHolder {
    public static final Module settings;

    static {
        Module config = new Module(false);
        FeatureModule.instance.invoke(config);
        settings = config;
    }
}

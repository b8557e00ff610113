package app.di.feature;

import routing.SharedConfig;

public abstract class DefaultSettingsHolder {
    public static final SharedConfig settings;

    static {
        SharedConfig config = new SharedConfig(false);
        // The module fills the config once, on class load, before the static field exposes it.
        FeatureModule.instance.invoke(config);
        settings = config;
    }
}

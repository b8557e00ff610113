package app.di.core;

import routing.SharedConfig;

public abstract class SettingsHolder {
    public static final SharedConfig settings;

    static {
        SharedConfig config = new SharedConfig(false);
        // The module fills the config once, on class load, before the static field exposes it.
        CoreModule.instance.invoke(config);
        settings = config;
    }
}

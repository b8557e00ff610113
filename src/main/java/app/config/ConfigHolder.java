package app.config;

import ci.a_2;

public abstract class ConfigHolder {
    public static final a_2 config;
    static {
        ConfigInitializer initializer;
        initializer = ConfigInitializer.INSTANCE;
        a_2 sharedConfig =  new a_2(false);
        // The instance is fully set up by the initializer before it is published, so readers of
        // config never see it half-built.
        initializer.invoke(sharedConfig);
        config = sharedConfig;
    }
}

package app.network;

import ci.a_2;

public abstract class ServiceModuleConfig {
    public static final a_2 sharedConfig;

    static {
        // The module is filled by NetworkModule2 once, when the class loads, and shared from then
        // on.
        NetworkModule2 declaration = NetworkModule2.INSTANCE;
        a_2 module = new a_2(false);
        declaration.invoke(module);
        sharedConfig = module;
    }
}

/*
 * Builds one shared Koin module at class load by applying NetworkModule2's declarations to it.
 */
package app.network;

import org.koin.core.module.Module;

public abstract class ServiceModuleConfig {
    public static final Module sharedConfig;

    static {
        NetworkModule2 declaration = NetworkModule2.INSTANCE;
        Module module = new Module(false);
        declaration.invoke(module);
        sharedConfig = module;
    }
}

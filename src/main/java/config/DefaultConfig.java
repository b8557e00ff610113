/*
 * Builds one Koin module at class load by running AppModuleKt's definition function on a new
 * Module, and exposes it as defaultConfig.
 */
package config;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;

public abstract class DefaultConfig {
    public static final Module defaultConfig;

    static {
        Function1<Module, Unit> configInitializer = AppModuleKt.getMODULE();
        Module sharedConfig = new Module(false);
        configInitializer.invoke(sharedConfig);
        defaultConfig = sharedConfig;
    }
}

/*
 * Builds one Koin Module when the class loads, by applying AppModule's single configurer to a
 * fresh module.
 */
package app.config5;

import org.koin.core.module.Module;

public abstract class SharedConfig {
    public static final Module config;

    static {
        AppModule configInitializer = AppModule.Companion.getInstance();
        Module configSet = new Module(false);
        configInitializer.invoke(configSet);
        config = configSet;
    }
}

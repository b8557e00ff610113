package app.preferences;

import org.koin.core.module.Module;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Instancia creada con {@code false} y configurada por {@link ConfigInitializer}.
 */
public abstract class DefaultPreferencesHolder {
    /**
     * Built once when the class loads and shared by all callers.
     */
    public static final Module defaultPreferences;

    static {
        Function1<Module, Unit> initializer = AppModuleSetupKt.getAppModuleSetup();
        Module holder = new Module(false);
        // The initializer configures the holder before it is published, so readers never see it
        // unconfigured.
        initializer.invoke(holder);
        defaultPreferences = holder;
    }
}

package app.di8;

import org.koin.core.module.Module;

public abstract class AppConfig {
    /**
     * Set once in the static block, during class initialization, and never reassigned.
     */
    public static final Module settings;

    static {
        // the initializer fills in the freshly created instance before it is published
        AppModuleDeclaration initializer = AppModuleDeclaration.Companion.getInstance();
        Module module = new Module(false);
        initializer.invoke(module);
        settings = module;
    }
}

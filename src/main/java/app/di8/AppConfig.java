package app.di8;

public abstract class AppConfig {
    /**
     * Set once in the static block, during class initialization, and never reassigned.
     */
    public static final ci.a_2 settings;

    static {
        // the initializer fills in the freshly created instance before it is published
        ConfigInitializer initializer = ConfigInitializer.INSTANCE;
        ci.a_2 module = new ci.a_2(false);
        initializer.invoke(module);
        settings = module;
    }
}

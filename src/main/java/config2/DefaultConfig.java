package config2;

import d0.c_2;
import d0.d_2;

public final class DefaultConfig {

    public static final c_2 defaultConfig;

    static {
        // The content lambda is a singleton, so every read of defaultConfig shares one instance.
        NavContentLambda content = NavContentLambda.INSTANCE;
        // Reading the field forces the class to be initialized first.
        Object classInit = d_2.a;
        // This value is built once, during class initialization.
        defaultConfig = new c_2(content, false, -443232411);
    }
}

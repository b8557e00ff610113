package config2;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

public final class DefaultConfig {

    public static final ComposableLambda defaultConfig;

    static {
        // The content lambda is a singleton, so every read of defaultConfig shares one instance.
        NavContentLambda content = NavContentLambda.INSTANCE;
        // Reading the field forces the class to be initialized first.
        Object classInit = Unit.INSTANCE;
        // This value is built once, during class initialization.
        defaultConfig = new ComposableLambda(content, false, -443232411);
    }
}

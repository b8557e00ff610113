/*
 * Creates two shared composable lambda instances when the class is initialised. Each one wraps a
 * ConfigInitializer constant as its body under its own fixed integer key.
 */
package app.diary.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public abstract class AnimationSpecs {
    public static final ComposableLambda FAST_SPEC;
    public static final ComposableLambda SLOW_SPEC;

    static {
        ConfigInitializer defaultConfig = ConfigInitializer.DEFAULT_CONFIG;
        // read only so that the runtime class gets initialised
        Object initMarker = Unit.INSTANCE;
        // The false argument is the tracked flag of composableLambdaInstance, so neither instance
        // is created as tracked.
        FAST_SPEC = ComposableLambdaKt.composableLambdaInstance(1775580509, false, defaultConfig);
        ConfigInitializer otherConfig = ConfigInitializer.OTHER_CONFIG;
        SLOW_SPEC = ComposableLambdaKt.composableLambdaInstance(1325714970, false, otherConfig);
    }
}

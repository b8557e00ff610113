/*
 * Wraps IconLambda.rowLayout once, at class load, into a shared Compose lambda under a fixed key,
 * so callers reuse one instance.
 */
package app.rewards.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

public abstract class DefaultComposableHolder {
    public static final ComposableLambda defaultComposable;

    static {
        IconLambda lambda = IconLambda.rowLayout;
        Object object = Unit.INSTANCE;
        defaultComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(270442738, false, lambda);
    }
}

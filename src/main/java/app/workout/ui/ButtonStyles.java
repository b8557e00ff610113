/*
 * Builds one Compose lambda at class load that wraps LazyItemContent.ITEM_0 under a fixed integer
 * key, and shares it as style with every caller.
 */
package app.workout.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public abstract class ButtonStyles {
    public static final ComposableLambda style;
    static {
        LazyItemContent content;
        content = LazyItemContent.ITEM_0;
        // read for its class-initialization side effect
        Object composeSingleton;
        composeSingleton = Unit.INSTANCE;
        style = ComposableLambdaKt.composableLambdaInstance(3305459, false, content);
    }
}

/*
 * Builds one Compose lambda at class load that wraps LazyItemContent.ITEM_14 under a fixed integer
 * key, and shares it through the static style field.
 */
package app.workout.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public abstract class BadgeStyles {
    public static final ComposableLambda style;
    static {
        LazyItemContent content;
        content = LazyItemContent.ITEM_14;
        // read for its class-initialization side effect
        Object composeSingleton;
        composeSingleton = Unit.INSTANCE;
        style = ComposableLambdaKt.composableLambdaInstance(-1404425227, false, content);
    }
}

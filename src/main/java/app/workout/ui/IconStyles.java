/*
 * Builds one Compose lambda at class load, wrapping LazyItemContent.ITEM_3 under a fixed integer
 * key, and shares it through style.
 */
package app.workout.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public abstract class IconStyles {
    public static final ComposableLambda style;
    static {
        LazyItemContent content;
        content = LazyItemContent.ITEM_3;
        // read for its class-initialization side effect
        Object composeSingleton;
        composeSingleton = Unit.INSTANCE;
        style = ComposableLambdaKt.composableLambdaInstance(550730805, false, content);
    }
}

package app.workout.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

/**
 * One style, built from ITEM_3.
 */
public abstract class IconStyles {
    public static final ComposableLambda style;
    static {
        LazyItemContent content;
        content = LazyItemContent.ITEM_3;
        // read for its class-initialization side effect
        Object composeSingleton;
        composeSingleton = Unit.INSTANCE;
        style = new ComposableLambda(content, false, 550730805);
    }
}

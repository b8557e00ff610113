package app.workout.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

/**
 * Selected and unselected chips use separate content items.
 */
public abstract class ChipStyles {
    public static final ComposableLambda selectedStyle;
    public static final ComposableLambda unselectedStyle;
    static {
        LazyItemContent content;
        content = LazyItemContent.ITEM_4;
        // read for its class-initialization side effect
        Object composeSingleton;
        composeSingleton = Unit.INSTANCE;
        selectedStyle = new ComposableLambda(content, false, -889975351);
        content = LazyItemContent.ITEM_5;
        unselectedStyle = new ComposableLambda(content, false, -222298372);
    }
}

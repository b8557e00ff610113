package app.workout.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

/**
 * Eight card variants. Each pairs a distinct content item, ITEM_6 through ITEM_13, with its own
 * integer key, so the pairing is per variant and must not be shuffled.
 */
public abstract class CardStyles {
    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;
    public static final ComposableLambda tertiary;
    public static final ComposableLambda outline;
    public static final ComposableLambda ghost;
    public static final ComposableLambda danger;
    public static final ComposableLambda success;
    public static final ComposableLambda warning;
    static {
        LazyItemContent content;
        content = LazyItemContent.ITEM_6;
        // read for its class-initialization side effect
        Object composeSingleton;
        composeSingleton = Unit.INSTANCE;
        primary = new ComposableLambda(content, false, -2065420435);
        content = LazyItemContent.ITEM_7;
        secondary = new ComposableLambda(content, false, 1385489393);
        content = LazyItemContent.ITEM_8;
        tertiary = new ComposableLambda(content, false, 1297766765);
        content = LazyItemContent.ITEM_9;
        outline = new ComposableLambda(content, false, 459119182);
        content = LazyItemContent.ITEM_10;
        ghost = new ComposableLambda(content, false, 1042711991);
        content = LazyItemContent.ITEM_11;
        danger = new ComposableLambda(content, false, 2001499982);
        content = LazyItemContent.ITEM_12;
        success = new ComposableLambda(content, false, 1972258259);
        content = LazyItemContent.ITEM_13;
        warning = new ComposableLambda(content, false, 1126045244);
    }
}

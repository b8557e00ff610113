package app.workout.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

/**
 * Two styles, each built from its own content item and key.
 */
public abstract class TextStyles {
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;
    static {
        LazyItemContent content;
        content = LazyItemContent.ITEM_1;
        // read for its class-initialization side effect
        Object composeSingleton;
        composeSingleton = Unit.INSTANCE;
        primaryStyle = ComposableLambdaKt.composableLambdaInstance(794179504, false, content);
        content = LazyItemContent.ITEM_2;
        secondaryStyle = ComposableLambdaKt.composableLambdaInstance(-1671581455, false, content);
    }
}

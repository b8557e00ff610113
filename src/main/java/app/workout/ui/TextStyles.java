package app.workout.ui;

import d0.c_2;
import d0.d_2;

/**
 * Two styles, each built from its own content item and key.
 */
public abstract class TextStyles {
    public static final c_2 primaryStyle;
    public static final c_2 secondaryStyle;
    static {
        LazyItemContent content;
        content = LazyItemContent.ITEM_1;
        // read for its class-initialization side effect
        Object composeSingleton;
        composeSingleton = d_2.a;
        primaryStyle = new c_2(content, false, 794179504);
        content = LazyItemContent.ITEM_2;
        secondaryStyle = new c_2(content, false, -1671581455);
    }
}

package app.workout.ui;

import d0.c_2;
import d0.d_2;

/**
 * One style, built from ITEM_3.
 */
public abstract class IconStyles {
    public static final c_2 style;
    static {
        LazyItemContent content;
        content = LazyItemContent.ITEM_3;
        // read for its class-initialization side effect
        Object composeSingleton;
        composeSingleton = d_2.a;
        style = new c_2(content, false, 550730805);
    }
}

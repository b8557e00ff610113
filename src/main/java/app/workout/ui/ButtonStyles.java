package app.workout.ui;

import d0.c_2;
import d0.d_2;

/**
 * The integer is passed to c_2 as given, together with this class's content item.
 */
public abstract class ButtonStyles {
    public static final c_2 style;
    static {
        LazyItemContent content;
        content = LazyItemContent.ITEM_0;
        // read for its class-initialization side effect
        Object composeSingleton;
        composeSingleton = d_2.a;
        // d_2 must be initialized before this style is built.
        style = new c_2(content, false, 3305459);
    }
}

package app.workout.ui;

import d0.c_2;
import d0.d_2;

public abstract class BadgeStyles {
    public static final c_2 style;
    static {
        LazyItemContent content;
        content = LazyItemContent.ITEM_14;
        // read for its class-initialization side effect
        Object composeSingleton;
        composeSingleton = d_2.a;
        style = new c_2(content, false, -1404425227);
    }
}

package app.workout.ui;

import d0.c_2;
import d0.d_2;

/**
 * Selected and unselected chips use separate content items.
 */
public abstract class ChipStyles {
    public static final c_2 selectedStyle;
    public static final c_2 unselectedStyle;
    static {
        LazyItemContent content;
        content = LazyItemContent.ITEM_4;
        // read for its class-initialization side effect
        Object composeSingleton;
        composeSingleton = d_2.a;
        selectedStyle = new c_2(content, false, -889975351);
        content = LazyItemContent.ITEM_5;
        unselectedStyle = new c_2(content, false, -222298372);
    }
}

package app.workout.ui;

import d0.c_2;
import d0.d_2;

/**
 * Eight card variants. Each pairs a distinct content item, ITEM_6 through ITEM_13, with its own
 * integer key, so the pairing is per variant and must not be shuffled.
 */
public abstract class CardStyles {
    public static final c_2 primary;
    public static final c_2 secondary;
    public static final c_2 tertiary;
    public static final c_2 outline;
    public static final c_2 ghost;
    public static final c_2 danger;
    public static final c_2 success;
    public static final c_2 warning;
    static {
        LazyItemContent content;
        content = LazyItemContent.ITEM_6;
        // read for its class-initialization side effect
        Object composeSingleton;
        composeSingleton = d_2.a;
        primary = new c_2(content, false, -2065420435);
        content = LazyItemContent.ITEM_7;
        secondary = new c_2(content, false, 1385489393);
        content = LazyItemContent.ITEM_8;
        tertiary = new c_2(content, false, 1297766765);
        content = LazyItemContent.ITEM_9;
        outline = new c_2(content, false, 459119182);
        content = LazyItemContent.ITEM_10;
        ghost = new c_2(content, false, 1042711991);
        content = LazyItemContent.ITEM_11;
        danger = new c_2(content, false, 2001499982);
        content = LazyItemContent.ITEM_12;
        success = new c_2(content, false, 1972258259);
        content = LazyItemContent.ITEM_13;
        warning = new c_2(content, false, 1126045244);
    }
}

package app.ui.list;

public abstract class CacheKeys {
    public static final d0.c_2 primaryKey;

    public static final d0.c_2 secondaryKey;

    static {
        // Both keys wrap a fixed item with an integer key, so the same item always yields an equal
        // key across runs.
        LazyItemContent titleItem = LazyItemContent.titleItem;
        Object lambdaMarker = d0.d_2.a;
        primaryKey = new d0.c_2(titleItem, false, 1667598597);
        LazyItemContent spacerItem = LazyItemContent.spacerItem;
        secondaryKey = new d0.c_2(spacerItem, false, -643797911);
    }
}

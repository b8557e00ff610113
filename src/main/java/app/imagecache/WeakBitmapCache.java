package app.imagecache;

import android.graphics.Bitmap;

import java.util.Map;

/** A cache of bitmaps held weakly: look up, store (with extras and size), trim on memory pressure. */
public interface WeakBitmapCache {
    CachedValue get(CacheKey key);

    void set(CacheKey key, Bitmap bitmap, Map extras, int size);

    void trimMemory(int level);
}

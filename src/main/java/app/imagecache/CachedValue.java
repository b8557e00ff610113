package app.imagecache;

import android.graphics.Bitmap;

import java.util.Map;

/** A cached bitmap with the extras stored beside it. */
public final class CachedValue {
    public final Bitmap bitmap;
    public final Map<String, Object> extras;

    public CachedValue(Bitmap bitmap, Map<String, Object> extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}

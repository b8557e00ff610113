/*
 * Provides okio path conversion helpers along with fixed filter, bitmap-cache and cache-key
 * behaviour. Lookups always miss, every object passes the filter, and writes, trimming, digest
 * updates and view binding do nothing.
 */
package app.devicesync;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.security.MessageDigest;
import java.util.Map;

import app.bodyfat.ScreenComposables;
import app.cachekey.CacheKeyUpdater;
import app.filter.ObjectFilter;
import app.imagecache.CacheKey;
import app.imagecache.CachedValue;
import app.imagecache.WeakBitmapCache;
import app.pathutil.PathHelpers;

import okio.Buffer;
import okio.ByteString;
import okio.Path;
import kotlin.jvm.internal.Intrinsics;

public class ImageLoaderHelper implements ObjectFilter, WeakBitmapCache, CacheKeyUpdater {

    /**
     * Copies the string into an okio Buffer as UTF-8 and lets PathHelpers.toPath parse it, passing
     * relative through unchanged.
     */
    public static Path stringToHttpUrl(String string, boolean relative) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        ByteString separator = PathHelpers.separator;
        Buffer buffer = new Buffer();
        buffer.writeUtf8(string);
        return PathHelpers.toPath(buffer, relative);
    }

    /**
     * Converts the file through its toString form, always as a non-relative path.
     */
    public static Path fileToHttpUrl(File file) {
        String directorySeparator = Path.DIRECTORY_SEPARATOR;
        Intrinsics.checkNotNullParameter(file, "<this>");
        String url = file.toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString()");
        return stringToHttpUrl(url, false);
    }

    @Override
    public void trimMemory(int i) {
    }

    @Override
    public void update(
            byte[] bytes,
            Object obj,
            MessageDigest messageDigest
    ) {
    }

    @Override
    public CachedValue get(CacheKey key) {
        // Returning null makes every key a cache miss.
        return null;
    }

    @Override
    public boolean test(Object t) {
        // Accepts every object, null included.
        return true;
    }

    @Override
    public void set(CacheKey arg0, Bitmap arg1, Map arg2, int arg3) {
    }

    public void onViewBound(
            View view,
            int i,
            int i2
    ) {
    }
}

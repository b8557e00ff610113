package app.imagecache;

import java.util.Map;

/** The key of a cached bitmap: its key text and the extras it was loaded with. */
public final class CacheKey {
    public final String key;
    public final Map<String, String> extras;

    public CacheKey(String key, Map<String, String> extras) {
        this.key = key;
        this.extras = extras;
    }
}

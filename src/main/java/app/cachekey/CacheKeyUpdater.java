package app.cachekey;

import java.security.MessageDigest;

/** Adds what identifies a cached value to the digest of its cache key. */
public interface CacheKeyUpdater {
    void update(byte[] bytes, Object value, MessageDigest messageDigest);
}

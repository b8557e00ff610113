package exercises;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

/**
 * The exercise videos' disk cache, made once per process: a cache folder may only be opened by
 * one SimpleCache at a time.
 */
public final class ExerciseCard {
    public static SimpleCache simpleCache;

    private ExerciseCard() {
    }
}

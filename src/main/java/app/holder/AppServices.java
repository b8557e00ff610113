/*
 * Holds process-wide values in static fields set once at class load: a loader created lazily on
 * first access, and a default configuration.
 */
package app.holder;

import Hg.g_2;
import Rg.w_2;
import kotlin.LazyKt;

public abstract class AppServices {

    public static final kotlin.Lazy glideLoader;
    public static final w_2 defaultConfig;

    static {
        LazyKt.lazy(new g_2(4));
        glideLoader = LazyKt.lazy(new g_2(1));
        LazyKt.lazy(new g_2(2));
        defaultConfig = w_2.c;
        LazyKt.lazy(new g_2(3));
    }
}

/*
 * Holds two static ComposableLambdaImpl values built once when the class loads: lightColors wraps
 * LazyItemText.headerItem and darkColors wraps LazyItemText.footerItem, each with false and its
 * own fixed int key.
 */
package app.centers;

import compose.ComposableLambdaImpl;
import compose.ComposableLambdaKt;

public abstract class ThemeDefaults {
    public static final ComposableLambdaImpl lightColors;
    public static final ComposableLambdaImpl darkColors;

    static {
        LazyItemText headerItem = LazyItemText.headerItem;
        // Read for its class-initialization side effect.
        Object lambdaKey = ComposableLambdaKt.lambdaKey;
        lightColors = new ComposableLambdaImpl(headerItem, false, -422100455);
        LazyItemText footerItem = LazyItemText.footerItem;
        darkColors = new ComposableLambdaImpl(footerItem, false, -1126960776);
    }
}

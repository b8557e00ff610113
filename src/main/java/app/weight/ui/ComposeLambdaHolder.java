/*
 * Builds one shared ComposableLambda when the class is initialized. It wraps the SPACER_24_FIRST
 * renderer with the flag false and its own fixed integer key.
 */
package app.weight.ui;

import composelambda.ComposableLambda;

import composelambda.ComposableSingletons;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambda lambdaInstance;

    static {
        SpacerItemRenderer spacerItemRenderer = SpacerItemRenderer.SPACER_24_FIRST;
        Object obj = ComposableSingletons.instance;
        lambdaInstance = new ComposableLambda(spacerItemRenderer, false, 583743063);
    }
}

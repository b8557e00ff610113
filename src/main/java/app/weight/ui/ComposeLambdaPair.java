/*
 * Builds two shared ComposableLambda instances once, during class initialization. The first wraps
 * SPACER_16_END and the second wraps SPACER_120; both pass the flag false, and each has a distinct
 * fixed integer key.
 */
package app.weight.ui;

import composelambda.ComposableLambda;

import composelambda.ComposableSingletons;

public abstract class ComposeLambdaPair {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        SpacerItemRenderer spacerItemRenderer = SpacerItemRenderer.SPACER_16_END;
        Object obj = ComposableSingletons.instance;
        firstLambda = new ComposableLambda(spacerItemRenderer, false, -845832796);
        secondLambda = new ComposableLambda(SpacerItemRenderer.SPACER_120, false, 1702116709);
    }
}

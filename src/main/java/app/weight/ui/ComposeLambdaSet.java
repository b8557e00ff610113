/*
 * Builds three shared ComposableLambda instances once, during class initialization, wrapping
 * SPACER_24_SECOND, SPACER_24_THIRD and SPACER_16_TEXT in that order. All pass the flag false, and
 * each gets its own fixed integer key, so no two share a key.
 */
package app.weight.ui;

import composelambda.ComposableLambda;

import composelambda.ComposableSingletons;

public abstract class ComposeLambdaSet {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;

    static {
        SpacerItemRenderer spacerItemRenderer = SpacerItemRenderer.SPACER_24_SECOND;
        Object obj = ComposableSingletons.instance;
        firstLambda = new ComposableLambda(spacerItemRenderer, false, -2088812255);
        secondLambda = new ComposableLambda(SpacerItemRenderer.SPACER_24_THIRD, false, 1205099170);
        thirdLambda = new ComposableLambda(SpacerItemRenderer.SPACER_16_TEXT, false, -2020316813);
    }
}

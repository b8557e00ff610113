/*
 * Builds two KeyedLambda constants once, during class initialization, from the SPACING and
 * SPACING_ALT content lambdas, each with a false flag and its own fixed key; reading
 * ComposableSingletons.INSTANCE makes that class initialize first.
 */
package app.home.ui2;

import lambdas.ComposableSingletons;
import lambdas.KeyedLambda;

public abstract class SpacingTokens {
    public static final KeyedLambda spacingToken;
    public static final KeyedLambda spacingAltToken;

    static {
        NavContentLambda navContentLambda = NavContentLambda.SPACING;
        Object obj = ComposableSingletons.INSTANCE;
        spacingToken = new KeyedLambda(navContentLambda, false, -1888265776);
        spacingAltToken = new KeyedLambda(NavContentLambda.SPACING_ALT, false, 1381700980);
    }
}

/*
 * Builds two KeyedLambda constants once, during class initialization, from the ELEVATION and
 * ELEVATION_ALT content lambdas, each with a false flag and its own fixed key; reading
 * ComposableSingletons.INSTANCE makes that class initialize first.
 */
package app.home.ui2;

import lambdas.ComposableSingletons;
import lambdas.KeyedLambda;

public abstract class ElevationTokens {
    public static final KeyedLambda elevationToken;
    public static final KeyedLambda elevationAltToken;

    static {
        NavContentLambda navContentLambda = NavContentLambda.ELEVATION;
        Object obj = ComposableSingletons.INSTANCE;
        elevationToken = new KeyedLambda(navContentLambda, false, 1314756600);
        elevationAltToken = new KeyedLambda(NavContentLambda.ELEVATION_ALT, false, -384878673);
    }
}

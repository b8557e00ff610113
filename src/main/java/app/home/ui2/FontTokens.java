/*
 * Holds two KeyedLambda constants created once in the static initializer from the PRIMARY and
 * SECONDARY content lambdas, each with a false flag and its own fixed int key.
 */
package app.home.ui2;

import lambdas.ComposableSingletons;
import lambdas.KeyedLambda;

public abstract class FontTokens {
    public static final KeyedLambda primaryToken;
    public static final KeyedLambda secondaryToken;

    static {
        NavContentLambda navContentLambda = NavContentLambda.PRIMARY;
        Object obj = ComposableSingletons.INSTANCE;
        primaryToken = new KeyedLambda(navContentLambda, false, 2096062209);
        secondaryToken = new KeyedLambda(NavContentLambda.SECONDARY, false, 900304349);
    }
}

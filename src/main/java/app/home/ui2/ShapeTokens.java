/*
 * Exposes one KeyedLambda wrapping NavContentLambda3.SHAPE, built once in the static initializer
 * with a false flag and a fixed key.
 */
package app.home.ui2;

import lambdas.ComposableSingletons;
import lambdas.KeyedLambda;

public abstract class ShapeTokens {
    public static final KeyedLambda shapeToken;

    static {
        NavContentLambda3 navContentLambda = NavContentLambda3.SHAPE;
        Object obj = ComposableSingletons.INSTANCE;
        shapeToken = new KeyedLambda(navContentLambda, false, 502610810);
    }
}

/*
 * Creates one KeyedLambda from the MOTION content lambda at class initialization, after reading
 * ComposableSingletons.INSTANCE so that class initializes first.
 */
package app.home.ui2;

import lambdas.ComposableSingletons;
import lambdas.KeyedLambda;

public abstract class MotionTokens {
    public static final KeyedLambda motionToken;

    static {
        NavContentLambda navContentLambda = NavContentLambda.MOTION;
        Object obj = ComposableSingletons.INSTANCE;
        motionToken = new KeyedLambda(navContentLambda, false, -458100954);
    }
}

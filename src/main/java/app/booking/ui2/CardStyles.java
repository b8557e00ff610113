/*
 * Holds two shared composable lambdas, built once when the class loads. Each wraps either left or
 * right card content, with a false flag and a fixed key.
 */
package app.booking.ui2;

import composable.ComposableLambda;
import composable.ComposableSingletons;

public abstract class CardStyles {
    public static final ComposableLambda defaultStyle;
    public static final ComposableLambda secondaryStyle;

    static {
        Object composableSingletons = ComposableSingletons.INSTANCE;
        defaultStyle = new ComposableLambda(CardStyleContent.Left, false, 794609267);
        secondaryStyle = new ComposableLambda(CardStyleContent.Right, false, -1540775588);
    }
}

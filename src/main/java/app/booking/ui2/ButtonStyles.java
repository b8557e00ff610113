/*
 * Holds two shared composable lambdas, built once when the class loads. Each wraps a different
 * spacer content, with a false flag and its own fixed integer key.
 */
package app.booking.ui2;

import composable.ComposableLambda;
import composable.ComposableSingletons;

public abstract class ButtonStyles {
    public static final ComposableLambda defaultStyle;
    public static final ComposableLambda secondaryStyle;

    static {
        Object composableSingletons = ComposableSingletons.INSTANCE;
        defaultStyle = new ComposableLambda(ButtonStyleContent.Spacer16, false, -1147354448);
        secondaryStyle = new ComposableLambda(ButtonStyleContent.Spacer48, false, 1145301519);
    }
}

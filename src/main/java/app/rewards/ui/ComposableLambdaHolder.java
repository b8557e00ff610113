/*
 * Holds two Compose lambdas built once at class load from IconLambda.searchLayout and
 * IconLambda.buttonLayout; each integer passed in is the fixed key Compose tracks that lambda by.
 */
package app.rewards.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda composableFirst;
    public static final ComposableLambda composableSecond;

    static {
        IconLambda lambda = IconLambda.searchLayout;
        Object object = Unit.INSTANCE;
        composableFirst = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-26577932, false, lambda);
        composableSecond = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1436751856, false, IconLambda.buttonLayout);
    }
}

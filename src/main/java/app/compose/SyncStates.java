/*
 * Builds three composable lambda singletons once, in the static initializer. Each wraps a
 * different ThemedContentLambda instance under its own fixed integer key, with tracking disabled.
 * Every use shares these same instances instead of creating lambdas during composition.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public abstract class SyncStates {
    public static final ComposableLambda activeState;
    public static final ComposableLambda defaultState;
    public static final ComposableLambda pendingState;

    static {
        ThemedContentLambda themedContentLambda = ThemedContentLambda.defaultContent;
        Object obj = Unit.INSTANCE;
        defaultState = ComposableLambdaKt.composableLambdaInstance(-1070148134, false, themedContentLambda);
        ThemedContentLambda themedContentLambda2 = ThemedContentLambda.secondaryContent;
        activeState = ComposableLambdaKt.composableLambdaInstance(531200145, false, themedContentLambda2);
        ThemedContentLambda themedContentLambda3 = ThemedContentLambda.tertiaryContent;
        pendingState = ComposableLambdaKt.composableLambdaInstance(581885138, false, themedContentLambda3);
    }
}

/*
 * Builds two composable lambdas once, when the class loads, around FIRST_CONTENT and
 * SECOND_CONTENT, so every caller shares the same two instances.
 */
package app.health2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        RegionalDialogContent firstContent = RegionalDialogContent.FIRST_CONTENT;
        Object lambdaHolder = Unit.INSTANCE;
        // false creates the lambda untracked; the integer is its fixed key.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(1112003118, false, firstContent);
        RegionalDialogContent secondContent = RegionalDialogContent.SECOND_CONTENT;
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-2000731443, false, secondContent);
    }
}

/*
 * Builds the screen's Compose content once, when the class is first loaded, by wrapping
 * PreviewContentLambda.INSTANCE in a non-tracked ComposableLambda that every reader shares.
 */
package app.login.access;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public abstract class ComposeContentHolder {
    public static final ComposableLambda content;

    static {
        PreviewContentLambda lambda = PreviewContentLambda.INSTANCE;
        Object unused = Unit.INSTANCE;
        content = ComposableLambdaKt.composableLambdaInstance(695712512, false, lambda);
    }
}

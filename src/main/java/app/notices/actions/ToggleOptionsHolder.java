/*
 * Keeps one shared Compose lambda, with key -1304512387 and not tracked, that wraps
 * ContentLambda.secondaryContent for reuse across compositions.
 */
package app.notices.actions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ToggleOptionsHolder {
    public static final ComposableLambda secondaryOptions = ComposableLambdaKt.composableLambdaInstance(-1304512387, false, ContentLambda.secondaryContent);
}

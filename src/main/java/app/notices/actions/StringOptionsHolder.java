/*
 * Keeps one shared Compose lambda, with key 181129247 and not tracked, that wraps
 * ContentLambda.first for reuse.
 */
package app.notices.actions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StringOptionsHolder {
    public static final ComposableLambda defaultOptions = ComposableLambdaKt.composableLambdaInstance(181129247, false, ContentLambda.first);
}

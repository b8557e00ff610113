package app.animation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

/**
 * Holds two shared specs built once when the class loads, one for primary content and one for
 * secondary content.
 */
public abstract class AnimationConfig {

    public static final ComposableLambda primarySpec;

    public static final ComposableLambda secondarySpec;

    static {
        AnimationContent primaryContent = AnimationContent.primary;
        // Reads Unit.INSTANCE before the specs are built so that its class is initialised first.
        Object unused = Unit.INSTANCE;
        primarySpec = ComposableLambdaKt.composableLambdaInstance(276396906, false, primaryContent);
        secondarySpec = ComposableLambdaKt.composableLambdaInstance(-1638467830, false, AnimationContent.secondary);
    }
}

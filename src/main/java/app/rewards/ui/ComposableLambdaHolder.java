package app.rewards.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda composableFirst;
    public static final ComposableLambda composableSecond;

    static {
        IconLambda lambda = IconLambda.searchLayout;
        Object object = Unit.INSTANCE;
        // Both instances are built once when the class loads and reused afterwards, so the same
        // lambda objects are handed out every time.
        composableFirst = new ComposableLambda(lambda, false, -26577932);
        composableSecond = new ComposableLambda(IconLambda.buttonLayout, false, -1436751856);
    }
}

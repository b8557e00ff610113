/*
 * Builds three composable lambda instances once, when the class loads, each wrapping a content
 * object. All three are built with the same flag and are shared through public static fields.
 */
package app.shop.filter;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public abstract class FilterDefaults {

    static {
        // Reads the lambda helper's shared field before the lambdas below are built.
        Object lambdaHolder = Unit.INSTANCE;
    }

    /**
     * Each instance gets its own fixed key, passed as the first argument. These keys should stay
     * distinct from one another.
     */
    public static final ComposableLambda NAV_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1695009569, false, NavContentLambda.FIRST_CONTENT);
    public static final ComposableLambda CONFIG = ComposableLambdaKt.composableLambdaInstance(-1960509242, false, ConfigInitializer.INSTANCE);
    public static final ComposableLambda NAV_CONTENT_3 = ComposableLambdaKt.composableLambdaInstance(735039977, false, NavContentLambda.THIRD_CONTENT);

}

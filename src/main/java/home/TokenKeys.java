/*
 * Holds one composable lambda, built in the static initializer from the FOUR_SPACER content of
 * SpacerLazyItem, with false and a constant integer.
 */
package home;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;

import persistent.ComposableSingletons;

public abstract class TokenKeys {
    public static final ComposableLambda tokenKey;

    static {
        ComposableLambda composableLambda;
        Function3 FOUR_SPACER = SpacerLazyItem.INSTANCE.getFOUR_SPACER();
        // Reading ComposableSingletons.instance makes the JVM initialise that class before the
        // lambda is built.
        Object composableSingletons = ComposableSingletons.instance;
        composableLambda = new ComposableLambda(FOUR_SPACER, false, 2119503374);
        tokenKey = composableLambda;
    }
}

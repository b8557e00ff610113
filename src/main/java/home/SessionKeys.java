/*
 * Holds one composable lambda, built in the static initializer from the FIVE_SPACER content of
 * SpacerLazyItem, with false and a constant integer.
 */
package home;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;

import persistent.ComposableSingletons;

public abstract class SessionKeys {
    public static final ComposableLambda sessionKey;

    static {
        ComposableLambda composableLambda;
        Function3 FIVE_SPACER = SpacerLazyItem.INSTANCE.getFIVE_SPACER();
        // Reading ComposableSingletons.instance makes the JVM initialise that class before the
        // lambda is built.
        Object composableSingletons = ComposableSingletons.instance;
        composableLambda = new ComposableLambda(FIVE_SPACER, false, -365142264);
        sessionKey = composableLambda;
    }
}

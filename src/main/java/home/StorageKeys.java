/*
 * Builds four composable lambdas once, when the class initialises, wrapping the ZERO_SPACER,
 * ONE_SPACER, TWO_SPACER and THREE_HEADER contents of SpacerLazyItem in that order. Each wrapper
 * pairs its content with false and its own constant integer, and the results are exposed as the
 * primary through quaternary fields.
 */
package home;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;

import persistent.ComposableSingletons;

public abstract class StorageKeys {
    public static final ComposableLambda primaryKey;
    public static final ComposableLambda secondaryKey;
    public static final ComposableLambda tertiaryKey;
    public static final ComposableLambda quaternaryKey;

    static {
        ComposableLambda composableLambda;
        ComposableLambda composableLambda2;
        ComposableLambda composableLambda3;
        ComposableLambda composableLambda4;
        Function3 ZERO_SPACER = SpacerLazyItem.INSTANCE.getZERO_SPACER();
        // Reading ComposableSingletons.instance makes the JVM initialise that class before any
        // lambda is built.
        Object composableSingletons = ComposableSingletons.instance;
        composableLambda = new ComposableLambda(ZERO_SPACER, false, -511760401);
        primaryKey = composableLambda;
        Function3 ONE_SPACER = SpacerLazyItem.INSTANCE.getONE_SPACER();
        composableLambda2 = new ComposableLambda(ONE_SPACER, false, -2099818152);
        secondaryKey = composableLambda2;
        Function3 TWO_SPACER = SpacerLazyItem.INSTANCE.getTWO_SPACER();
        composableLambda3 = new ComposableLambda(TWO_SPACER, false, 2022233345);
        tertiaryKey = composableLambda3;
        Function3 THREE_HEADER = SpacerLazyItem.INSTANCE.getTHREE_HEADER();
        composableLambda4 = new ComposableLambda(THREE_HEADER, false, 760810605);
        quaternaryKey = composableLambda4;
    }
}

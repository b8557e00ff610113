/*
 * Three composable lambdas, created once when the class loads and shared by every use. statusCache
 * draws the placeholder content, timeCache draws the small spacer and efficiencyCache draws the
 * large spacer.
 */
package app.calendar.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenStateDefaults {

    public static final ComposableLambda statusCache;
    public static final ComposableLambda timeCache;
    public static final ComposableLambda efficiencyCache;

    static {
        PlaceholderContent placeholder = PlaceholderContent.instance;
        Object singletons = Composer.Companion.getEmpty();
        // The integer is the lambda's key, and false turns off change tracking, since the static
        // block is never replaced.
        statusCache = ComposableLambdaKt.composableLambdaInstance(-1094350181, false, placeholder);
        SpacerItemContent small = SpacerItemContent.Companion.getSmallSpacer();
        timeCache = ComposableLambdaKt.composableLambdaInstance(-1021108743, false, small);
        SpacerItemContent large = SpacerItemContent.Companion.getLargeSpacer();
        efficiencyCache = ComposableLambdaKt.composableLambdaInstance(1994847937, false, large);
    }
}

package app.calendar.ui2;

import composeui.LambdaDefaults;
import composeui.RestartableLambda;

/**
 * Shared composable lambdas created once, so recomposition reuses the same instances.
 */
public abstract class ScreenStateDefaults {

    public static final RestartableLambda statusCache;
    public static final RestartableLambda timeCache;
    public static final RestartableLambda efficiencyCache;

    static {
        PlaceholderContent placeholder = PlaceholderContent.instance;
        Object singletons = LambdaDefaults.instance;
        // The integer is a fixed key for this lambda and must stay unique and unchanged.
        statusCache = new RestartableLambda(placeholder, false, -1094350181);
        SpacerItemContent small = SpacerItemContent.smallSpacer;
        // Uses the small spacer content.
        timeCache = new RestartableLambda(small, false, -1021108743);
        SpacerItemContent large = SpacerItemContent.largeSpacer;
        // Uses the large spacer content.
        efficiencyCache = new RestartableLambda(large, false, 1994847937);
    }
}

/*
 * Two tutorial routes without arguments, built in the static initializer with mask 6 and no
 * argument list.
 */
package app.navigation4;

import app.navigation.route.NavRoute;

public abstract class TutorialDestinations {
    public static final NavRoute initRewardsTutorialRoute;
    public static final NavRoute rewardsTutorialRoute;

    static {
        int defaultsMask = 6;
        rewardsTutorialRoute = new NavRoute(defaultsMask, "rewardsTutorial", null);
        initRewardsTutorialRoute = new NavRoute(defaultsMask, "initRewardsTutorial", null);
    }
}

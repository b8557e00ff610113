package home;

import persistent.c_2;

import persistent.ComposableSingletons;

/**
 * One fixed c_2 value built once from FIVE_SPACER and shared by every reader.
 */
public abstract class SessionKeys {
    public static final c_2 sessionKey;

    static {
        c_2 composableLambda;
        SpacerLazyItem FIVE_SPACER = SpacerLazyItem.FIVE_SPACER;
        Object composableSingletons = ComposableSingletons.instance;
        composableLambda = new c_2(FIVE_SPACER, false, -365142264);
        sessionKey = composableLambda;
    }
}

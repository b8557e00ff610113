package home;

import persistent.c_2;

import persistent.ComposableSingletons;

/**
 * One fixed c_2 value built once from FOUR_SPACER and shared by every reader.
 */
public abstract class TokenKeys {
    public static final c_2 tokenKey;

    static {
        c_2 composableLambda;
        SpacerLazyItem FOUR_SPACER = SpacerLazyItem.FOUR_SPACER;
        Object composableSingletons = ComposableSingletons.instance;
        composableLambda = new c_2(FOUR_SPACER, false, 2119503374);
        tokenKey = composableLambda;
    }
}

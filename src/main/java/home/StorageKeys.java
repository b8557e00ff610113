package home;

import persistent.c_2;

import persistent.ComposableSingletons;

/**
 * Four fixed c_2 values, each made once at class load from a different SpacerLazyItem constant and
 * its own fixed int.
 */
public abstract class StorageKeys {
    public static final c_2 primaryKey;
    public static final c_2 secondaryKey;
    public static final c_2 tertiaryKey;
    public static final c_2 quaternaryKey;

    static {
        c_2 composableLambda;
        c_2 composableLambda2;
        c_2 composableLambda3;
        c_2 composableLambda4;
        SpacerLazyItem ZERO_SPACER = SpacerLazyItem.ZERO_SPACER;
        Object composableSingletons = ComposableSingletons.instance;
        composableLambda = new c_2(ZERO_SPACER, false, -511760401);
        primaryKey = composableLambda;
        SpacerLazyItem ONE_SPACER = SpacerLazyItem.ONE_SPACER;
        composableLambda2 = new c_2(ONE_SPACER, false, -2099818152);
        secondaryKey = composableLambda2;
        SpacerLazyItem TWO_SPACER = SpacerLazyItem.TWO_SPACER;
        composableLambda3 = new c_2(TWO_SPACER, false, 2022233345);
        tertiaryKey = composableLambda3;
        // The fourth key takes THREE_HEADER rather than a spacer constant.
        SpacerLazyItem THREE_HEADER = SpacerLazyItem.THREE_HEADER;
        composableLambda4 = new c_2(THREE_HEADER, false, 760810605);
        quaternaryKey = composableLambda4;
    }
}

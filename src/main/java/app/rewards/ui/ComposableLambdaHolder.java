package app.rewards.ui;

import d0.c_2;
import d0.d_2;

public abstract class ComposableLambdaHolder {
    public static final c_2 composableFirst;
    public static final c_2 composableSecond;

    static {
        IconLambda lambda = IconLambda.searchLayout;
        Object object = d_2.a;
        // Both instances are built once when the class loads and reused afterwards, so the same
        // lambda objects are handed out every time.
        composableFirst = new c_2(lambda, false, -26577932);
        composableSecond = new c_2(IconLambda.buttonLayout, false, -1436751856);
    }
}

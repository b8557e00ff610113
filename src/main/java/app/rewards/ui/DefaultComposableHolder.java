package app.rewards.ui;

import d0.c_2;
import d0.d_2;

public abstract class DefaultComposableHolder {
    public static final c_2 defaultComposable;

    static {
        IconLambda lambda = IconLambda.rowLayout;
        Object object = d_2.a;
        // Created once when the class loads and shared by every user of defaultComposable.
        defaultComposable = new c_2(lambda, false, 270442738);
    }
}

package app.home.ui;

import V.S_2;
import V.t1_2;

public abstract class DefaultLocalsHolder {
    public static final S_2 defaultLocal;

    static {
        LocalDefaultFactory factory = LocalDefaultFactory.DEFAULT_LOCAL_FACTORY;
        t1_2 policy = t1_2.a;
        defaultLocal = new S_2(policy, factory);
    }
}

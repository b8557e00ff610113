package app.notification2;

public abstract class MotionSpecs {

    /**
     * Shared spec built from 100, 200 and 1.
     */
    public static final sh.j_2 motionSpec = new sh.j_2(100, 200, 1);

    public static final sh.d_2 fadeSpec = new sh.d_2();
}

package app.notification2;

public abstract class RangeSpecs {

    /**
     * Shared spec built from 200, 300 and 1.
     */
    public static final sh.j_2 defaultSpec = new sh.j_2(200, 300, 1);
}

package app.notification2;

/**
 * Specs with fixed thresholds; each sh.e_2 pairs 1.0 with an upper bound just under a round value.
 */
public abstract class ThresholdSpecs {

    public static final sh.j_2 expandSpec = new sh.j_2(100, 290, 1);

    public static final sh.e_2 heightSpec = new sh.e_2(1.0f, 200.9f);

    public static final sh.e_2 widthSpec = new sh.e_2(1.0f, 200.9f);

    /**
     * Uses a lower bound than heightSpec and widthSpec.
     */
    public static final sh.e_2 collapseSpec = new sh.e_2(1.0f, 99.9f);

    public static final sh.e_2 maxSpec = new sh.e_2(1.0f, 149.9f);
}

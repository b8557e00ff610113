package app.shop.filter;

/**
 * Holds shared content and config objects built once when the class is first loaded; the static
 * block above runs before these fields.
 */
public abstract class FilterDefaults {

    static {
        // Reads the lambda helper's shared field before the lambdas below are built.
        Object lambdaHolder = d0.d_2.a;
    }

    public static final d0.c_2 NAV_CONTENT = new d0.c_2(NavContentLambda.FIRST_CONTENT, false, -1695009569);
    public static final d0.c_2 CONFIG = new d0.c_2(ConfigInitializer.INSTANCE, false, -1960509242);
    public static final d0.c_2 NAV_CONTENT_3 = new d0.c_2(NavContentLambda.THIRD_CONTENT, false, 735039977);

}

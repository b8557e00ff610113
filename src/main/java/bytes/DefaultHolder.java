package bytes;

/**
 * Single shared instance of a NavContentLambda implementation, reached through INSTANCE.
 */
public final class DefaultHolder implements NavContentLambda {
    public static final DefaultHolder INSTANCE;

    static {
        DefaultHolder defaultHolder = new DefaultHolder();
        INSTANCE = defaultHolder;
    }
}

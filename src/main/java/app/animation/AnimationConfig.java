package app.animation;

/**
 * Holds two shared specs built once when the class loads, one for primary content and one for
 * secondary content.
 */
public abstract class AnimationConfig {

    public static final d0.c_2 primarySpec;

    public static final d0.c_2 secondarySpec;

    static {
        AnimationContent primaryContent = AnimationContent.primary;
        // Reads d0.d_2.a before the specs are built so that its class is initialised first.
        Object unused = d0.d_2.a;
        primarySpec = new d0.c_2(primaryContent, false, 276396906);
        secondarySpec = new d0.c_2(AnimationContent.secondary, false, -1638467830);
    }
}

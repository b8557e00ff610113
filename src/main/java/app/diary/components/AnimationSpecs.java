package app.diary.components;

/**
 * Shared animation specs. FAST_SPEC and SLOW_SPEC differ only in their config and key.
 */
public abstract class AnimationSpecs {
    public static final d0.c_2 FAST_SPEC;
    public static final d0.c_2 SLOW_SPEC;

    static {
        ConfigInitializer defaultConfig = ConfigInitializer.DEFAULT_CONFIG;
        // read only so that the runtime class gets initialised
        Object initMarker = d0.d_2.a;
        // The large integer is a fixed key that identifies the spec and must stay unique.
        FAST_SPEC = new d0.c_2(defaultConfig, false, 1775580509);
        ConfigInitializer otherConfig = ConfigInitializer.OTHER_CONFIG;
        SLOW_SPEC = new d0.c_2(otherConfig, false, 1325714970);
    }
}

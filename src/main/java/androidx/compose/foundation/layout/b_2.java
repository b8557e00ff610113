package androidx.compose.foundation.layout;

/**
 * Bridge to the real library API (Compose foundation-layout): the BoxScope that the inlined Box code
 * hands its content. Kotlin cannot name BoxScopeInstance (published only for Box's inline body).
 */
public final class b_2 {
    /** BoxScopeInstance. */
    public static final BoxScope a = BoxScopeInstance.INSTANCE;

    private b_2() {
    }
}

/*
 * Gives screens Material theme text styles read through the caller's composer, a TextButton call
 * that takes that composer and its flags directly, and a radix check from Kotlin's stdlib. Each
 * style getter goes through one private typography read, so every style follows the current
 * MaterialTheme rather than a cached copy.
 */
package O5;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.CharsKt;

/**
 * Shared helpers the decompiled screens call by this class's name: the theme's text styles read
 * with the caller's composer, Material's TextButton with an explicit composer, and Kotlin's
 * radix check.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Returns the radix unchanged when it lies in 2..36, so 16 gives 16; a radix such as 37 throws
     * IllegalArgumentException.
     */
    public static int r1(int radix) {
        return CharsKt.checkRadix(radix);
    }

    // Material's TextButton(onClick, modifier, enabled, colors, content); the flags are TextButton's own.
    @SuppressWarnings("unchecked")
    public static void W0(Object onClick, Modifier modifier, boolean enabled, Object colors, Object content,
            Composer composer, int changed, int defaults) {
        // A null modifier becomes the empty Modifier. Interaction source, elevation, shape, border
        // and padding go as null, and TextButton's defaults mask decides which of them take its
        // own defaults. The casts throw ClassCastException on a wrong type.
        ButtonKt.TextButton((Function0) onClick, modifier == null ? Modifier.Companion : modifier, enabled, null,
                null, null, null, (ButtonColors) colors, null, (Function3) content, composer, changed, defaults);
    }

    private static Typography typography(Object composer) {
        // The composer must really be a Composer or the cast throws; 6 goes through as
        // getTypography's changed flags.
        return MaterialTheme.INSTANCE.getTypography((Composer) composer, 6);
    }

    // The theme's text styles.
    public static TextStyle i(Object composer) {
        // i, K0 and n all return h6 but are separate entry points, so changing one restyles only
        // its own callers.
        return typography(composer).getH6();
    }

    public static TextStyle K0(Object composer) {
        return typography(composer).getH6();
    }

    public static TextStyle n(Object composer) {
        return typography(composer).getH6();
    }

    /**
     * B0 and R both give subtitle1.
     */
    public static TextStyle B0(Object composer) {
        return typography(composer).getSubtitle1();
    }

    public static TextStyle R(Object composer) {
        return typography(composer).getSubtitle1();
    }

    /**
     * q and Q both give subtitle2.
     */
    public static TextStyle q(Object composer) {
        return typography(composer).getSubtitle2();
    }

    public static TextStyle Q(Object composer) {
        return typography(composer).getSubtitle2();
    }

    /**
     * W, V, O, l, G0 and J0 all give body1.
     */
    public static TextStyle W(Object composer) {
        return typography(composer).getBody1();
    }

    public static TextStyle V(Object composer) {
        return typography(composer).getBody1();
    }

    public static TextStyle O(Object composer) {
        return typography(composer).getBody1();
    }

    public static TextStyle l(Object composer) {
        return typography(composer).getBody1();
    }

    public static TextStyle G0(Object composer) {
        return typography(composer).getBody1();
    }

    public static TextStyle J0(Object composer) {
        return typography(composer).getBody1();
    }

    /**
     * S, k, r, p, v and L0 all give body2.
     */
    public static TextStyle S(Object composer) {
        return typography(composer).getBody2();
    }

    public static TextStyle k(Object composer) {
        return typography(composer).getBody2();
    }

    public static TextStyle r(Object composer) {
        return typography(composer).getBody2();
    }

    public static TextStyle p(Object composer) {
        return typography(composer).getBody2();
    }

    public static TextStyle v(Object composer) {
        return typography(composer).getBody2();
    }

    public static TextStyle L0(Object composer) {
        return typography(composer).getBody2();
    }

    /**
     * m, h, w and I0 all give caption.
     */
    public static TextStyle m(Object composer) {
        return typography(composer).getCaption();
    }

    public static TextStyle h(Object composer) {
        return typography(composer).getCaption();
    }

    public static TextStyle w(Object composer) {
        return typography(composer).getCaption();
    }

    public static TextStyle I0(Object composer) {
        return typography(composer).getCaption();
    }

    /**
     * F0 repeats body1 and P repeats body2, alongside the groups above.
     */
    public static TextStyle F0(Object composer) {
        return typography(composer).getBody1();
    }

    public static TextStyle P(Object composer) {
        return typography(composer).getBody2();
    }
}

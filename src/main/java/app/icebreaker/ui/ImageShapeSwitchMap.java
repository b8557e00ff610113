/*
 * Builds, once at class load, a table from ImageShape ordinal to the case number the crop handler
 * switches on.
 */
package app.icebreaker.ui;

import app.editimage.ImageShape;

/** Maps {@link ImageShape} ordinals to the crop cases used by {@link ImageEditClickListener}. */
public abstract class ImageShapeSwitchMap {
    public static final int[] CASES;

    static {
        // Sized to the shape count with unset entries left 0; ordinal 1 becomes case 1, 0 becomes
        // 2, 3 stays 3, 4 stays 4 and 2 becomes 5.
        int[] cases = new int[ImageShape.values().length];
        try {
            cases[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[2] = 5;
        } catch (NoSuchFieldError e) {}
        CASES = cases;
    }
}

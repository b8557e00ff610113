/*
 * Builds three shared ComposableBlock constants once, at class initialization. The first two wrap
 * SpacerContent values and the third wraps a TextButtonContent value, each paired with false and
 * its own fixed int key, and every reader gets the same instances.
 */
package app.dialog;

import composition.ComposableBlock;
import composition.ComposableBlocks;

public abstract class ActionKinds {
    public static final ComposableBlock firstKind;
    public static final ComposableBlock secondKind;
    public static final ComposableBlock thirdKind;

    static {
        SpacerContent firstContent = SpacerContent.FIRST_KIND;
        // reading the field makes sure ComposableBlocks is initialized
        Object marker = ComposableBlocks.marker;
        final int n = 749900869;
        firstKind = new ComposableBlock(firstContent, false, n);
        final int n2 = 291265350;
        secondKind = new ComposableBlock(SpacerContent.SECOND_KIND, false, n2);
        final int n3 = 901236728;
        thirdKind = new ComposableBlock(TextButtonContent.THIRD_KIND, false, n3);
    }
}

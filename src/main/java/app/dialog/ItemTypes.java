/*
 * Creates two shared ComposableBlock constants during class initialization, each wrapping a
 * TextButtonContent value together with false and its own fixed int key, so every reader sees the
 * same two instances.
 */
package app.dialog;

import composition.ComposableBlock;
import composition.ComposableBlocks;

public abstract class ItemTypes {
    public static final ComposableBlock firstType;
    public static final ComposableBlock secondType;

    static {
        // reading the field makes sure ComposableBlocks is initialized
        Object marker = ComposableBlocks.marker;
        TextButtonContent firstContent = TextButtonContent.FIRST_TYPE;
        final int n = 1641409928;
        firstType = new ComposableBlock(firstContent, false, n);
        final int n2 = 810756294;
        secondType = new ComposableBlock(TextButtonContent.SECOND_TYPE, false, n2);
    }
}

/*
 * Creates two shared ComposableBlock constants at class initialization: one wraps the
 * EmptyStateIcon companion's primary state and the other wraps the LazyItemSpacer companion's
 * spacer40, each with false and a fixed int key.
 */
package app.feature;

import composition.ComposableBlock;
import composition.ComposableBlocks;

public abstract class ItemDefinitions {
    public static final ComposableBlock firstItem;
    public static final ComposableBlock secondItem;

    static {
        EmptyStateIcon firstContent = EmptyStateIcon.Companion.getPrimaryState();
        // reading the field makes sure ComposableBlocks is initialized
        Object marker = ComposableBlocks.marker;
        final int n = -228527285;
        firstItem = new ComposableBlock(firstContent, false, n);
        LazyItemSpacer secondContent = LazyItemSpacer.Companion.getSpacer40();
        // The key is passed inline here instead of through a local, with the same effect.
        secondItem = new ComposableBlock(secondContent, false, -1783391814);
    }
}

/*
 * Builds three shared ComposableBlock constants at class initialization. They wrap an
 * EmptyStateIcon, a LazyItemSpacer and another EmptyStateIcon value in that order, each with false
 * and a distinct fixed int key.
 */
package app.feature;

import composition.ComposableBlock;
import composition.ComposableBlocks;

public abstract class ItemDefinitionsTrio {
    public static final ComposableBlock trioA;
    public static final ComposableBlock trioB;
    public static final ComposableBlock trioC;

    static {
        EmptyStateIcon contentA = EmptyStateIcon.TRIO_A;
        // reading the field makes sure ComposableBlocks is initialized
        Object marker = ComposableBlocks.marker;
        final int n = -2128304875;
        trioA = new ComposableBlock(contentA, false, n);
        final int n2 = -1282114800;
        trioB = new ComposableBlock(LazyItemSpacer.TRIO_B, false, n2);
        final int n3 = 1172506975;
        trioC = new ComposableBlock(EmptyStateIcon.TRIO_C, false, n3);
    }
}

/*
 * Creates four shared ComposableBlock constants once, when the class initializes. itemA and itemB
 * wrap EmptyStateIcon values, and itemC and itemD wrap LazyItemSpacer values, each paired with
 * false and its own fixed int key. Because the fields are static final, every reader gets the same
 * four instances.
 */
package app.feature;

import composition.ComposableBlock;
import composition.ComposableBlocks;

public abstract class ItemDefinitionsGroup {
    public static final ComposableBlock itemA;
    public static final ComposableBlock itemB;
    public static final ComposableBlock itemC;
    public static final ComposableBlock itemD;

    static {
        EmptyStateIcon contentA = EmptyStateIcon.ITEM_A;
        // reading the field makes sure ComposableBlocks is initialized
        Object marker = ComposableBlocks.marker;
        final int n = 1613244795;
        itemA = new ComposableBlock(contentA, false, n);
        final int n2 = 1274675021;
        itemB = new ComposableBlock(EmptyStateIcon.ITEM_B, false, n2);
        final int n3 = 2099180321;
        itemC = new ComposableBlock(LazyItemSpacer.ITEM_C, false, n3);
        final int n4 = 1733391740;
        itemD = new ComposableBlock(LazyItemSpacer.ITEM_D, false, n4);
    }
}

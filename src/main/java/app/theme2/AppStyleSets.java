package app.theme2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AppStyleSets {

    /**
     * Card, chip and button styles differ only in their content item and key.
     */
    public static final ComposableLambda cardStyle = new ComposableLambda(SpacerItem.CARD_CONTENT, false, 457647850);

    public static final ComposableLambda chipStyle = new ComposableLambda(SearchIconItem.INSTANCE, false, -1937271765);

    public static final ComposableLambda buttonStyle = new ComposableLambda(SpacerItem.BUTTON_CONTENT, false, -583137116);

}

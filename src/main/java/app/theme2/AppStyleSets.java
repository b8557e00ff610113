package app.theme2;

import d0.c_2;

public abstract class AppStyleSets {

    /**
     * Card, chip and button styles differ only in their content item and key.
     */
    public static final c_2 cardStyle = new c_2(SpacerItem.CARD_CONTENT, false, 457647850);

    public static final c_2 chipStyle = new c_2(SearchIconItem.INSTANCE, false, -1937271765);

    public static final c_2 buttonStyle = new c_2(SpacerItem.BUTTON_CONTENT, false, -583137116);

}

package app.theme2;

import d0.c_2;

public abstract class AppStyles {

    /**
     * Shared style for page content, built from the page spacer item.
     */
    public static final c_2 pageStyle = new c_2(SpacerItem.PAGE_CONTENT, false, 63255774);

}

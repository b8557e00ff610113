package app.theme2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AppStyles {

    /**
     * Shared style for page content, built from the page spacer item.
     */
    public static final ComposableLambda pageStyle = new ComposableLambda(SpacerItem.PAGE_CONTENT, false, 63255774);

}

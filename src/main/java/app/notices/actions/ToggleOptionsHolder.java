package app.notices.actions;

import d0.ComposableLambda;

/**
 * Holds the shared composable lambda for the secondary options content.
 */
public abstract class ToggleOptionsHolder {
    public static final ComposableLambda secondaryOptions = new ComposableLambda(ContentLambda.secondaryContent, false, -1304512387);
}

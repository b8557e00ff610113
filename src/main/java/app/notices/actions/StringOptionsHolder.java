package app.notices.actions;

import d0.ComposableLambda;

/**
 * Holds the shared composable lambda for the default options content.
 */
public abstract class StringOptionsHolder {
    public static final ComposableLambda defaultOptions = new ComposableLambda(ContentLambda.defaultContent, false, 181129247);
}

/*
 * Holds two ComposableLambda objects created once when the class loads, wrapping
 * NavContentLambda.FIRST and SECOND, each with false and its own fixed integer key.
 */
package app.home;

import persistent.ComposableLambda;
import persistent.ComposableSingletons;

public abstract class StateHolders {
    public static final ComposableLambda first;
    public static final ComposableLambda second;

    static {
        NavContentLambda navContentLambdaFIRST = NavContentLambda.FIRST;
        Object singletons = ComposableSingletons.INSTANCE;
        first = new ComposableLambda(navContentLambdaFIRST, false, -553723846);

        NavContentLambda navContentLambdaSECOND = NavContentLambda.SECOND;
        second = new ComposableLambda(navContentLambdaSECOND, false, 194708707);
    }
}

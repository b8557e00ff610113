/*
 * Builds one Koin Module when the class loads, fills it through AppModule, and exposes it as
 * initialState.
 */
package app.state2;

import org.koin.core.module.Module;

public abstract class SharedStateHolder {

    public static final Module initialState;

    static {
        AppModule initializer = AppModule.INSTANCE;
        Module state = new Module(false);
        initializer.invoke(state);
        initialState = state;
    }
}

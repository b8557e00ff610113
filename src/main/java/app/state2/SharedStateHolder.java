package app.state2;

/**
 * Holds one shared initial state, built once when the class loads.
 */
public abstract class SharedStateHolder {

    public static final ci.a_2 initialState;

    static {
        ConfigInitializer initializer = ConfigInitializer.INSTANCE;
        ci.a_2 state = new ci.a_2(false);
        // The state is configured before it is published through the static field, so readers
        // never see it unconfigured.
        initializer.invoke(state);
        initialState = state;
    }
}

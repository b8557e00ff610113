package app.compose;

public abstract class SyncStates {
    public static final d0.c_2 activeState;
    public static final d0.c_2 defaultState;
    public static final d0.c_2 pendingState;

    static {
        // The three states differ only in content lambda and integer key; each is built once when
        // the class loads.
        ThemedContentLambda themedContentLambda = ThemedContentLambda.defaultContent;
        Object obj = d0.d_2.a;
        defaultState = new d0.c_2(themedContentLambda, false, -1070148134);
        ThemedContentLambda themedContentLambda2 = ThemedContentLambda.secondaryContent;
        activeState = new d0.c_2(themedContentLambda2, false, 531200145);
        ThemedContentLambda themedContentLambda3 = ThemedContentLambda.tertiaryContent;
        pendingState = new d0.c_2(themedContentLambda3, false, 581885138);
    }
}

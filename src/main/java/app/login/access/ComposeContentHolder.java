package app.login.access;

/**
 * Holds one composable lambda created once and shared by every screen that shows it.
 */
public abstract class ComposeContentHolder {
    public static final d0.c_2 content;

    static {
        PreviewContentLambda lambda = PreviewContentLambda.instance;
        Object unused = d0.d_2.a;
        content = new d0.c_2(lambda, false, 695712512);
    }
}

package app.health2;

/**
 * Holds two shared composable lambdas built once at class load, one for each regional dialog
 * content.
 */
public abstract class ComposableSingletons {
    public static final d0.c_2 lambda1;
    public static final d0.c_2 lambda2;

    static {
        RegionalDialogContent firstContent = RegionalDialogContent.FIRST_CONTENT;
        Object lambdaHolder = d0.d_2.a;
        lambda1 = new d0.c_2(firstContent, false, 1112003118);
        RegionalDialogContent secondContent = RegionalDialogContent.SECOND_CONTENT;
        lambda2 = new d0.c_2(secondContent, false, -2000731443);
    }
}

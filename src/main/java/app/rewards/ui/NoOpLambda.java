package app.rewards.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The empty callbacks that ToolbarConfig and HeaderAssistantConfig put in place of a callback
 * left to its default (one instance each, so equals tells them apart by which default they are).
 */
public final class NoOpLambda implements Function0<Unit> {
    public static final NoOpLambda clickBack = new NoOpLambda(0);
    public static final NoOpLambda clickClose = new NoOpLambda(1);
    public static final NoOpLambda clickRight = new NoOpLambda(2);
    public static final NoOpLambda clickWallet = new NoOpLambda(3);
    public static final NoOpLambda clickEditPhoto = new NoOpLambda(4);

    private final int kind;

    private NoOpLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "NoOpLambda(" + this.kind + ")";
    }
}

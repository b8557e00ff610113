/*
 * Receive pipeline with five fixed phases, handed to Pipeline in the order Receive, Parse,
 * Transform, State, After.
 */
package network.client;

import app.network2.Pipeline;

import app.phase.Phase;

public final class ReceivePipelinePhases extends Pipeline {
    /**
     * These static phases are shared by every instance. State and After here are separate objects
     * from the same-named phases in SendPipelinePhases.
     */
    public static final Phase receivePhase = new Phase("Receive");
    public static final Phase parsePhase = new Phase("Parse");
    public static final Phase transformPhase = new Phase("Transform");
    public static final Phase statePhase = new Phase("State");
    public static final Phase afterPhase = new Phase("After");
    public final boolean sideEffect;

    public ReceivePipelinePhases(boolean sideEffect) {
        super(new Phase[]{receivePhase, parsePhase, transformPhase, statePhase, afterPhase});
        this.sideEffect = sideEffect;
    }

    @Override
    public final boolean getSideEffect() {
        return this.sideEffect;
    }
}

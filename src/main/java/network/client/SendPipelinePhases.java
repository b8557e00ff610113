/*
 * Send pipeline with three fixed phases, Before, State and After, in that order, plus a sideEffect
 * flag set per instance.
 */
package network.client;

import app.network2.Pipeline;

import app.phase.Phase;

public final class SendPipelinePhases extends Pipeline {
    public static final Phase beforePhase = new Phase("Before");
    public static final Phase statePhase = new Phase("State");
    public static final Phase afterPhase = new Phase("After");
    /**
     * Fixed at construction and returned unchanged by getSideEffect.
     */
    public final boolean sideEffect;

    public SendPipelinePhases(boolean sideEffect) {
        super(new Phase[]{beforePhase, statePhase, afterPhase});
        this.sideEffect = sideEffect;
    }

    @Override
    public final boolean getSideEffect() {
        return this.sideEffect;
    }
}

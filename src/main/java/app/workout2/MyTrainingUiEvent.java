/*
 * One-off UI event carrying a WorkoutAction. MyTrainingActionHandler sends it when it has nothing
 * to clear and forwards the action instead. equals and hashCode cover the loading flag, which is
 * always false, and the action.
 */
package app.workout2;

import kotlin.jvm.internal.Intrinsics;

public final class MyTrainingUiEvent {
    public final boolean loading;
    public final WorkoutAction actionsInMyTraining;

    // Bit 2 of the mask drops the action; loading is always false.
    public MyTrainingUiEvent(WorkoutAction initStateBlock, int mask) {
        // Callers pass mask 1, which leaves bit 2 clear, so the action is kept; mask 2 would store
        // null instead.
        initStateBlock = (mask & 2) != 0 ? null : initStateBlock;
        this.loading = false;
        this.actionsInMyTraining = initStateBlock;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyTrainingUiEvent)) {
            return false;
        }
        MyTrainingUiEvent myTrainingUiEvent = (MyTrainingUiEvent) obj;
        return this.loading == myTrainingUiEvent.loading && Intrinsics.areEqual(this.actionsInMyTraining, myTrainingUiEvent.actionsInMyTraining);
    }

    @Override
    public final int hashCode() {
        // loading is always false, so the first term is always 1237 * 31 = 38347 and only the
        // action changes the hash.
        int result = Boolean.hashCode(this.loading) * 31;
        WorkoutAction initStateBlock = this.actionsInMyTraining;
        return result + (initStateBlock == null ? 0 : initStateBlock.hashCode());
    }

    @Override
    public final String toString() {
        return "MyTrainingUiEvent(loading=" + this.loading + ", actionsInMyTraining=" + this.actionsInMyTraining + ")";
    }
}

/*
 * Immutable set of five event flags for the weight screens: a loading indicator, plus success and
 * error results for saving data and for a removal. The constructor takes a bit mask that can force
 * any flag to false. equals and hashCode read all five flags, so two events with the same flags
 * are interchangeable.
 */
package app.weight;

//region needs app/ui/lambda/ArgsBundleUtils.kt
import app.ui.lambda.ArgsBundleUtils;
//endregion

public final class StateEvent2 {
    public final boolean loading;
    public final boolean resultSaveDataSuccess;
    public final boolean resultSaveDataError;
    public final boolean removeBranoNorSuccess;
    public final boolean removeBranoNorError;

    /**
     * Bit 1 clears loading, 2 resultSaveDataSuccess, 4 resultSaveDataError, 8
     * removeBranoNorSuccess and 16 removeBranoNorError; a set bit wins over the passed value. For
     * example, mask 30 keeps only loading as passed, while mask 0 keeps all five.
     */
    public StateEvent2(boolean loading, boolean resultSaveDataSuccess, boolean resultSaveDataError, boolean removeBranoNorSuccess, boolean removeBranoNorError, int mask) {
        loading = (mask & 1) != 0 ? false : loading;
        resultSaveDataSuccess = (mask & 2) != 0 ? false : resultSaveDataSuccess;
        resultSaveDataError = (mask & 4) != 0 ? false : resultSaveDataError;
        removeBranoNorSuccess = (mask & 8) != 0 ? false : removeBranoNorSuccess;
        removeBranoNorError = (mask & 16) != 0 ? false : removeBranoNorError;
        this.loading = loading;
        this.resultSaveDataSuccess = resultSaveDataSuccess;
        this.resultSaveDataError = resultSaveDataError;
        this.removeBranoNorSuccess = removeBranoNorSuccess;
        this.removeBranoNorError = removeBranoNorError;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateEvent2)) {
            return false;
        }
        StateEvent2 stateEvent2 = (StateEvent2) other;
        if (this.loading != stateEvent2.loading) {
            return false;
        }
        if (this.resultSaveDataSuccess != stateEvent2.resultSaveDataSuccess) {
            return false;
        }
        if (this.resultSaveDataError != stateEvent2.resultSaveDataError) {
            return false;
        }
        if (this.removeBranoNorSuccess != stateEvent2.removeBranoNorSuccess) {
            return false;
        }
        return this.removeBranoNorError == stateEvent2.removeBranoNorError;
    }

//region needs app/ui/lambda/ArgsBundleUtils.kt
    @Override
    public int hashCode() {
        // Folds the flags from loading through removeBranoNorError with factor 31 via combineHash;
        // it stays consistent with equals because both read the same five fields.
        return Boolean.hashCode(this.removeBranoNorError) + ArgsBundleUtils.combineHash(this.removeBranoNorSuccess, ArgsBundleUtils.combineHash(this.resultSaveDataError, ArgsBundleUtils.combineHash(this.resultSaveDataSuccess, Boolean.hashCode(this.loading) * 31, 31), 31), 31);
    }
//endregion

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("StateEvent(loading=");
        builder.append(this.loading);
        builder.append(", resulSaveDataSuccess=");
        builder.append(this.resultSaveDataSuccess);
        builder.append(", resulSaveDataError=");
        builder.append(this.resultSaveDataError);
        builder.append(", removeWeigingHistoryRegistrySuccess=");
        builder.append(this.removeBranoNorSuccess);
        builder.append(", removeWeigingHistoryRegistryError=");
        return builder.append(this.removeBranoNorError).append(")").toString();
    }
}

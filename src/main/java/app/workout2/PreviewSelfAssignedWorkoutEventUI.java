/*
 * Immutable pair of flags describing the outcome of deleting a workout. equals, hashCode and
 * toString work by value, so a state flow can tell identical events apart from new ones.
 */
package app.workout2;

public final class PreviewSelfAssignedWorkoutEventUI {
    public final boolean deleteMyWorkoutSuccess;
    public final boolean deleteResponseError;

    // Each set bit of defaultsMask resets the matching flag to false.
    public PreviewSelfAssignedWorkoutEventUI(boolean deleteMyWorkoutSuccess, boolean deleteResponseError, int defaultsMask) {
        // For example, mask 1 with (true, true) gives deleteMyWorkoutSuccess false and
        // deleteResponseError true; mask 3 gives both false. A mask can only clear a flag, never
        // set one.
        this.deleteMyWorkoutSuccess = (defaultsMask & 1) != 0 ? false : deleteMyWorkoutSuccess;
        this.deleteResponseError = (defaultsMask & 2) != 0 ? false : deleteResponseError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewSelfAssignedWorkoutEventUI)) {
            return false;
        }
        PreviewSelfAssignedWorkoutEventUI previewSelfAssignedWorkoutEventUI = (PreviewSelfAssignedWorkoutEventUI) obj;
        return this.deleteMyWorkoutSuccess == previewSelfAssignedWorkoutEventUI.deleteMyWorkoutSuccess && this.deleteResponseError == previewSelfAssignedWorkoutEventUI.deleteResponseError;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(deleteMyWorkoutSuccess) + hash(deleteResponseError), so equal objects
        // always hash the same.
        return Boolean.hashCode(this.deleteResponseError) + (Boolean.hashCode(this.deleteMyWorkoutSuccess) * 31);
    }

    @Override
    public final String toString() {
        return "PreviewSelfAssignedWorkoutEventUI(deleteMyWorkoutSuccess=" + this.deleteMyWorkoutSuccess + ", deleteResponseError=" + this.deleteResponseError + ")";
    }
}

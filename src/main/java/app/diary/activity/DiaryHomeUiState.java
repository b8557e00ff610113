/*
 * Immutable UI state for the diary home: a loading flag plus optional activity and schedule data.
 * The four-argument constructor takes a mask whose bits force fields to defaults, and the shorter
 * constructors pass 0 so every argument is kept. Equality and hash cover all three fields.
 */
package app.diary.activity;

import com.zalnerix.common.entities.api.booking.ScheduleData;
import com.zalnerix.common.entities.api.home.DiaryActivityData;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryHomeUiState {
    public final boolean loading;
    public final DiaryActivityData data;
    public final ScheduleData scheduleData;

    static {
        int scheduleDataStable = ScheduleData.$stable;
        int diaryActivityDataStable = DiaryActivityData.$stable;
    }

    /** A state without schedule data. */
    public DiaryHomeUiState(boolean loading, DiaryActivityData diaryActivityData) {
        this(loading, diaryActivityData, null, 0);
    }

    public DiaryHomeUiState(boolean loading, DiaryActivityData diaryActivityData, ScheduleData scheduleData) {
        this(loading, diaryActivityData, scheduleData, 0);
    }

    public DiaryHomeUiState(boolean loading, DiaryActivityData diaryActivityData, ScheduleData scheduleData, int mask) {
        // Bit 1 forces loading to false, bit 2 nulls the data and bit 4 nulls the schedule.
        // Example: mask 7 gives (false, null, null) whatever is passed, as DiaryHomeViewModel uses
        // for its start state.
        loading = (mask & 1) != 0 ? false : loading;
        diaryActivityData = (mask & 2) != 0 ? null : diaryActivityData;
        scheduleData = (mask & 4) != 0 ? null : scheduleData;
        this.loading = loading;
        this.data = diaryActivityData;
        this.scheduleData = scheduleData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryHomeUiState)) {
            return false;
        }
        DiaryHomeUiState diaryHomeUiState = (DiaryHomeUiState) obj;
        // Nullable fields are compared through Intrinsics.areEqual and contribute 0 to hashCode when null, so
        // two empty states are equal.
        return this.loading == diaryHomeUiState.loading && Intrinsics.areEqual(this.data, diaryHomeUiState.data) && Intrinsics.areEqual(this.scheduleData, diaryHomeUiState.scheduleData);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a state that is not loading
        // and has no data hashes to 1237 * 961 = 1188757.
        int hashCode = Boolean.hashCode(this.loading) * 31;
        DiaryActivityData diaryActivityData = this.data;
        int hashCode2 = (hashCode + (diaryActivityData == null ? 0 : diaryActivityData.hashCode())) * 31;
        ScheduleData scheduleData = this.scheduleData;
        return hashCode2 + (scheduleData != null ? scheduleData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DiaryHomeUiState(loading=" + this.loading + ", data=" + this.data + ", scheduleData=" + this.scheduleData + ")";
    }
}

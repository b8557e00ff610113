/*
 * Immutable UI state of a workout screen: the workout's summary data and its list of items, plus
 * flags for loading, favourite status and errors, edit availability, validation and an active
 * session. The constructor takes a bit mask that swaps chosen arguments for defaults. equals,
 * hashCode and toString all cover the same eleven fields in the same order. Because
 * basicDataWorkout has a mutable isFavorite, changing that flag also changes this object's
 * equality and hash.
 */
package workout;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;

import java.util.List;

import java.lang.StringBuilder;
import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class StateWorkoutUI {
    public final BasicDataWorkout basicDataWorkout;
    public final boolean currentSessionActive;
    public final boolean errorInitWorkout;
    /**
     * No constructor parameter sets this field, so it is always null, though equals, hashCode and
     * toString still read it.
     */
    public final String errorMessage;
    public final boolean favoriteIsError;
    public final boolean isEditAvailable;
    public final boolean isFavorite;
    public final boolean isWorkoutValidate;
    public final boolean loading;
    public final boolean responseError;
    public final List<WorkoutItem> workoutItems;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateWorkoutUI)) {
            return false;
        }
        StateWorkoutUI stateWorkoutUI = (StateWorkoutUI) obj;
        if (this.loading != stateWorkoutUI.loading) {
            return false;
        }
        if (this.favoriteIsError != stateWorkoutUI.favoriteIsError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.basicDataWorkout, stateWorkoutUI.basicDataWorkout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workoutItems, stateWorkoutUI.workoutItems)) {
            return false;
        }
        if (this.isFavorite != stateWorkoutUI.isFavorite) {
            return false;
        }
        if (this.isEditAvailable != stateWorkoutUI.isEditAvailable) {
            return false;
        }
        if (this.isWorkoutValidate != stateWorkoutUI.isWorkoutValidate) {
            return false;
        }
        if (this.currentSessionActive != stateWorkoutUI.currentSessionActive) {
            return false;
        }
        if (this.responseError != stateWorkoutUI.responseError) {
            return false;
        }
        if (this.errorInitWorkout != stateWorkoutUI.errorInitWorkout) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, stateWorkoutUI.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds loading first and errorInitWorkout last through the ArgsBundleUtils helpers with
        // factor 31, with basicDataWorkout's own hash in third place. errorMessage is added at the
        // end without a further multiply.
        int hashBoolean = ArgsBundleUtils.hashBoolean(this.errorInitWorkout, ArgsBundleUtils.hashBoolean(this.responseError, ArgsBundleUtils.hashBoolean(this.currentSessionActive, ArgsBundleUtils.hashBoolean(this.isWorkoutValidate, ArgsBundleUtils.hashBoolean(this.isEditAvailable, ArgsBundleUtils.hashBoolean(this.isFavorite, ArgsBundleUtils.hashList(this.workoutItems, (this.basicDataWorkout.hashCode() + ArgsBundleUtils.hashBoolean(this.favoriteIsError, Boolean.hashCode(this.loading) * 31, 31)) * 31, 31), 31), 31), 31), 31), 31), 31);
        String str = this.errorMessage;
        return hashBoolean + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        boolean z10 = this.loading;
        boolean z11 = this.favoriteIsError;
        BasicDataWorkout basicDataWorkout = this.basicDataWorkout;
        List<WorkoutItem> list = this.workoutItems;
        boolean z12 = this.isFavorite;
        boolean z13 = this.isEditAvailable;
        boolean z14 = this.isWorkoutValidate;
        boolean z15 = this.currentSessionActive;
        boolean z16 = this.responseError;
        boolean z17 = this.errorInitWorkout;
        String str = this.errorMessage;
        StringBuilder sb2 = new StringBuilder("StateWorkoutUI(loading=");
        sb2.append(z10);
        sb2.append(", favoriteIsError=");
        sb2.append(z11);
        sb2.append(", basicDataWorkout=");
        sb2.append(basicDataWorkout);
        sb2.append(", workoutItems=");
        sb2.append(list);
        sb2.append(", isFavorite=");
        sb2.append(z12);
        sb2.append(", isEditAvailable=");
        sb2.append(z13);
        sb2.append(", isWorkoutValidate=");
        sb2.append(z14);
        sb2.append(", currentSessionActive=");
        sb2.append(z15);
        sb2.append(", responseError=");
        sb2.append(z16);
        sb2.append(", errorInitWorkout=");
        sb2.append(z17);
        sb2.append(", errorMessage=");
        return sb2.append(str).append(")").toString();
    }

    /**
     * Bits of i choose defaults: 1 loading false, 2 favoriteIsError false, 4 an empty
     * BasicDataWorkout, 8 an empty list, 16 isFavorite false, 32 isEditAvailable true, 64
     * isWorkoutValidate false, 128 currentSessionActive false, 256 responseError false and 512
     * errorInitWorkout false. For example, i = 1023 ignores every argument and yields an editable,
     * non-loading state with no items.
     */
    public StateWorkoutUI(boolean z10, boolean z11, BasicDataWorkout basicDataWorkout, List list, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16, boolean z17, int i) {
        BasicDataWorkout basicDataWorkout2;
        if ((i & 4) != 0) {
            // Mask 63 sets every default of that constructor, giving name "", workoutId "", a null
            // description and image, isFavorite false and idStaff null.
            basicDataWorkout2 = new BasicDataWorkout(null, null, null, null, false, 63);
        } else {
            basicDataWorkout2 = basicDataWorkout;
        }
        List list2;
        if ((i & 8) != 0) {
            list2 = CollectionsKt.emptyList();
        } else {
            list2 = list;
        }
        // The non-null checks come after defaulting, so nulls are rejected only when bit 4 or bit
        // 8 is clear.
        Intrinsics.checkNotNullParameter(basicDataWorkout2, "basicDataWorkout");
        Intrinsics.checkNotNullParameter(list2, "workoutItems");
        this.loading = (i & 1) != 0 ? false : z10;
        this.favoriteIsError = (i & 2) != 0 ? false : z11;
        this.basicDataWorkout = basicDataWorkout2;
        this.workoutItems = list2;
        this.isFavorite = (i & 16) != 0 ? false : z12;
        // isEditAvailable is the only flag here whose default is true.
        this.isEditAvailable = (i & 32) != 0 ? true : z13;
        this.isWorkoutValidate = (i & 64) != 0 ? false : z14;
        this.currentSessionActive = (i & 128) != 0 ? false : z15;
        this.responseError = (i & 256) != 0 ? false : z16;
        this.errorInitWorkout = (i & 512) == 0 ? z17 : false;
        this.errorMessage = null;
    }
}

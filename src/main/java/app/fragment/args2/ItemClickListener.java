/*
 * Reacts to a choice in one of the diet form's drop-down lists. The stored $r8$classId decides
 * which selection index on the GenerateDietFragment receives the clicked position, and every
 * branch then calls validateInputs so the form re-checks its inputs with the new value.
 */
package app.fragment.args2;

import android.view.View;
import android.widget.AdapterView;


import com.zalnerix.diet.ui.fragments.GenerateDietFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * A value of 0 sets activityLevelIndex, 1 sets genderIndex, 2 sets fitnessGoalIndex, and any
     * other value sets workoutScheduleIndex.
     */
    public final int $r8$classId;
    public final GenerateDietFragment f$0;

    /**
     * Takes the fragment first and the id second, the reverse of DatePickerListener's order.
     */
    public ItemClickListener(GenerateDietFragment generateDietFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = generateDietFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.$r8$classId) {
            case 0:
                GenerateDietFragment generateDietFragment = this.f$0;
                int i2 = GenerateDietFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(generateDietFragment, "this$0");
                // i is the zero-based position of the clicked row and is stored as is. The index
                // must be set before validateInputs runs so the check sees the new choice.
                generateDietFragment.activityLevelIndex = i;
                generateDietFragment.validateInputs();
                return;
            case 1:
                GenerateDietFragment generateDietFragment2 = this.f$0;
                int i3 = GenerateDietFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(generateDietFragment2, "this$0");
                generateDietFragment2.genderIndex = i;
                generateDietFragment2.validateInputs();
                return;
            case 2:
                GenerateDietFragment generateDietFragment3 = this.f$0;
                int i4 = GenerateDietFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(generateDietFragment3, "this$0");
                generateDietFragment3.fitnessGoalIndex = i;
                generateDietFragment3.validateInputs();
                return;
            default:
                GenerateDietFragment generateDietFragment4 = this.f$0;
                int i5 = GenerateDietFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(generateDietFragment4, "this$0");
                generateDietFragment4.workoutScheduleIndex = i;
                generateDietFragment4.validateInputs();
                return;
        }
    }
}

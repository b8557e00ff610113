/*
 * Click listener for the satisfaction choices of a ResultDialogFragment. Each instance carries the
 * Satisfaction value bound to its button. On a click it hands that value to the ResultData's
 * satisfaction listener and then dismisses the dialog. Index 0, index 1 and any other value run
 * identical steps, so only the stored Satisfaction differs between buttons.
 */
package app.result2;

import android.view.View;

import app.satisfaction.SatisfactionHandler;

import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.Satisfaction;
import kotlin.jvm.internal.Intrinsics;

public final class SatisfactionClickListener implements View.OnClickListener {
    public final int action;
    public final ResultData resultData;
    public final Satisfaction satisfaction;
    public final ResultDialogFragment owner;

    public SatisfactionClickListener(ResultData resultData, Satisfaction satisfaction, ResultDialogFragment resultDialogFragment, int index) {
        this.action = index;
        this.resultData = resultData;
        this.satisfaction = satisfaction;
        this.owner = resultDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionIndex = this.action;
        Satisfaction satisfaction = this.satisfaction;
        ResultDialogFragment dialogFragment = this.owner;
        ResultData result = this.resultData;
        switch (actionIndex) {
            case 0:
                int i6 = ResultDialogFragment.INITIAL_FLAGS;
                Intrinsics.checkNotNullParameter(result, "$resultData");
                Intrinsics.checkNotNullParameter(satisfaction, "$satisfaction");
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                SatisfactionListener satisfactionListener = result.getSatisfactionListener();
                // SatisfactionListener declares no methods, so the listener is cast to
                // SatisfactionHandler to call saveSatisfaction. The listener must be a
                // SatisfactionHandler, or the cast throws ClassCastException.
                if (satisfactionListener != null) {
                    ((SatisfactionHandler) satisfactionListener).saveSatisfaction(satisfaction);
                }
                // Dismiss follows the save and also runs when no listener is set, so a click
                // closes the dialog unless saving throws.
                dialogFragment.dismiss();
                break;
            case 1:
                int i8 = ResultDialogFragment.INITIAL_FLAGS;
                Intrinsics.checkNotNullParameter(result, "$resultData");
                Intrinsics.checkNotNullParameter(satisfaction, "$satisfaction");
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                SatisfactionListener satisfactionListener1 = result.getSatisfactionListener();
                if (satisfactionListener1 != null) {
                    ((SatisfactionHandler) satisfactionListener1).saveSatisfaction(satisfaction);
                }
                dialogFragment.dismiss();
                break;
            default:
                int i10 = ResultDialogFragment.INITIAL_FLAGS;
                Intrinsics.checkNotNullParameter(result, "$resultData");
                Intrinsics.checkNotNullParameter(satisfaction, "$satisfaction");
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");

                SatisfactionListener satisfactionListener2 = result.getSatisfactionListener();
                if (satisfactionListener2 != null) {
                    ((SatisfactionHandler) satisfactionListener2).saveSatisfaction(satisfaction);
                }
                dialogFragment.dismiss();
                break;
        }
    }
}

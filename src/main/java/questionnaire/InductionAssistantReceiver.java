/*
 * Broadcast receiver that, on each broadcast, checks the induction view model's completed form
 * with FormMapper.checkQuestionsForm and posts the Boolean result to checkFormResult. It ignores
 * the broadcast's context and intent.
 */
package questionnaire;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.bodyfat.ScreenComposables;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

public final class InductionAssistantReceiver extends BroadcastReceiver {
    public final InductionAssistantViewModel viewModel;

    public InductionAssistantReceiver(InductionAssistantViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        MutableLiveData liveData = this.viewModel.checkFormResult;
        FormMapper formMapper = FormMapper.INSTANCE;
        FormMapper.CompleteForm completeForm = this.viewModel.completedForm;
        // Without a loaded form, the receive throws instead of posting a result.
        if (completeForm == null) {
            ScreenComposables.throwUninitialized("form");
            throw null;
        }
        // postValue hands the value to the main thread, so observers see only the latest of
        // several quick posts.
        liveData.postValue(Boolean.valueOf(formMapper.checkQuestionsForm(completeForm)));
    }
}

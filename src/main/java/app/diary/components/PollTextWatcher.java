/*
 * One TextWatcher serves three roles, picked by kind, and target and extra are cast to different
 * types for each. Kind 0 rebuilds a poll answer after each edit and broadcasts it. Kind 1 restyles
 * an edit row once and then detaches itself. Any other kind debounces text changes into a delayed
 * WorkoutInputSaveTask, using a Timer kept on the ExerciseHeaderHolder.
 */
package app.diary.components;

import app.databinding3.TextFieldRowBinding;
//region needs app/ui/binding/AbstractEditSpinnerBinding.java
import app.ui.binding.AbstractEditSpinnerBinding;
//endregion
//region needs app/workout4/ExerciseHeaderHolder.java
import app.workout4.ExerciseHeaderHolder;
//endregion
//region needs app/workout4/WorkoutInputSaveTask.kt
import app.workout4.WorkoutInputSaveTask;
//endregion
import androidx.fragment.app.Fragment;
//region needs series/edit/SerieEditorHelper.java
import series.edit.SerieEditorHelper;
//endregion

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.zalnerix.common.entities.api.polls.QuestionAndAnswer;

import java.util.Timer;

public final class PollTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Note the argument order: obj becomes target and obj2 becomes extra, with the kind between
     * them.
     */
    public PollTextWatcher(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // A null Editable skips the broadcast; otherwise it is sent only when the holder
                // has a checked answer.
                if (editable != null) {
                    PollQuestionHolder pollQuestionHolder = (PollQuestionHolder) obj2;
                    TextFieldRowBinding pollQuestionComponentBinding = (TextFieldRowBinding) obj;
                    QuestionAndAnswer questionAndAnswer = pollQuestionHolder.buildQuestionAndAnswer();
                    if (questionAndAnswer != null) {
                        Context context = pollQuestionComponentBinding.constraintRoot().getContext();
                        Intent intent = new Intent("com.Zaltalin.TgApp.CHECK_POLL");
                        intent.putExtra("POLL_ANSWERS", questionAndAnswer);
                        context.sendBroadcast(intent);
                    }
                }
                break;
            //region needs app/ui/binding/AbstractEditSpinnerBinding.java series/edit/SerieEditorHelper.java
            case 1:
                AbstractEditSpinnerBinding absBinding = (AbstractEditSpinnerBinding) obj2;
                // 8 is View.GONE and the 0 passed below is View.VISIBLE.
                absBinding.disabledView.setVisibility(8);
                int tintColor = ((SerieEditorHelper) obj).tintColor;
                absBinding.formRow.setBackgroundColor(tintColor);
                absBinding.iconView.setVisibility(0);
                // Removing itself makes the restyle run on the first text change only; later edits
                // no longer reach this watcher.
                absBinding.inputField.removeTextChangedListener(this);
                break;
            //endregion
            //region needs app/workout4/ExerciseHeaderHolder.java app/workout4/WorkoutInputSaveTask.kt
            default:
                // Any pending save is cancelled and a fresh Timer schedules the save 2000 ms
                // later. Example: edits at 0 ms and 500 ms cancel the first task, so a single save
                // runs at about 2500 ms.
                ExerciseHeaderHolder headerHolder = (ExerciseHeaderHolder) obj2;
                Timer timer = headerHolder.timer;
                if (timer != null) {
                    timer.cancel();
                }
                // A new Timer is created each time because a cancelled java.util.Timer cannot
                // schedule further tasks.
                Timer timer2 = new Timer();
                headerHolder.timer = timer2;
                timer2.schedule(new WorkoutInputSaveTask(headerHolder, (Fragment) obj, editable), 2000L);
                break;
            //endregion
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i10, int i11) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i10, int i11) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            //region needs app/workout4/ExerciseHeaderHolder.java
            default:
                // Cancelling as soon as text starts changing stops a pending save from running
                // mid-edit; afterTextChanged then schedules a new one.
                Timer timer = ((ExerciseHeaderHolder) this.target).timer;
                if (timer != null) {
                    timer.cancel();
                }
                break;
            //endregion
        }
    }
}

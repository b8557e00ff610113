/*
 * Receives poll-answer broadcasts and keeps the owning adapter's answer map, completion flag and
 * submit button in step. Each matching intent records one answer under its question id, rechecks
 * every question of the poll against the map, stores the result and enables or disables the button
 * of the adapter's current action row. An intent without an answer extra clears the flag and
 * disables the button instead.
 */
package app.diary3;

import app.binding.ButtonPanelBinding;
import app.bodyfat.ScreenComposables;
import androidx.core.content.IntentCompat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalnerix.common.entities.api.polls.Question;
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer;

import java.util.Iterator;

import kotlin.Unit;

import app.poll.PollActionListener;
import kotlin.jvm.internal.Intrinsics;

public final class PollAnswerReceiver extends BroadcastReceiver {
    public final PollAnswersAdapter adapter;

    public PollAnswerReceiver(PollAnswersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored.
        if (intent != null && Intrinsics.areEqual(intent.getAction(), "com.Zaltalin.TgApp.CHECK_POLL")) {
            QuestionAndAnswer questionAndAnswer = (QuestionAndAnswer) IntentCompat.getParcelableExtra(intent, "POLL_ANSWERS", QuestionAndAnswer.class);
            PollAnswersAdapter adapter = this.adapter;
            if (questionAndAnswer != null) {
                // A later answer for the same question id replaces the earlier one.
                adapter.answersById.put(questionAndAnswer.getIdQuestion(), questionAndAnswer);
                Iterator<Question> iterator = adapter.pollResult.getPollDataItem().getQuestions().iterator();
                // Starts true and turns false on any unanswered question; e.g. three questions
                // with answers stored for only two leave it false.
                boolean z = true;
                while (iterator.hasNext()) {
                    if (adapter.answersById.get(iterator.next().getIdQuestion()) == null) {
                        z = false;
                    }
                }
                adapter.allAnswered.set(z);
                PollActionListener pollActionListener = adapter.actionHolder;
                Unit result;
                if (pollActionListener != null) {
                    boolean z2 = adapter.allAnswered.get();
                    // The listener is cast to PollViewHolder, the type the adapter stores in
                    // actionHolder.
                    ButtonPanelBinding buttonPanelBinding = ((PollViewHolder) pollActionListener).binding;
                    buttonPanelBinding.button.setEnabled(z2);
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                // Returns only after the button was updated; with no action row, control falls
                // through and the flag is reset to false.
                if (result != null) {
                    return;
                }
            }
            adapter.allAnswered.set(false);
            PollActionListener pollActionListener = adapter.actionHolder;
            if (pollActionListener != null) {
                boolean z = adapter.allAnswered.get();
                ButtonPanelBinding buttonPanelBinding = ((PollViewHolder) pollActionListener).binding;
                buttonPanelBinding.button.setEnabled(z);
            }
        }
    }
}

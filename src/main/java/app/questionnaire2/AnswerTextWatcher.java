/*
 * Recomputes the owning collector's responses and stores them on its question each time the
 * watched text is edited, then sends a broadcast with the finish-button action so that action's
 * receivers can react; the before and on change callbacks do nothing.
 */
package app.questionnaire2;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

/* Refreshes the question's result whenever an option comment changes. */
public final class AnswerTextWatcher implements TextWatcher {
    public final Context context;
    public final CheckboxAnswerCollector owner;

    public AnswerTextWatcher(CheckboxAnswerCollector question, Context options) {
        this.owner = question;
        this.context = options;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null editable skips both the refresh and the broadcast; the result comes from
        // collectResponses, which reads every option view again, not only the edited one.
        if (editable != null) {
            CheckboxAnswerCollector collector = this.owner;
            collector.question.setResult(collector.collectResponses());
            Intent intent = new Intent("com.zalnerix.questionnaires.viewmodel.ACTIVATE_BUTTON_FINISH");
            this.context.sendBroadcast(intent);
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}

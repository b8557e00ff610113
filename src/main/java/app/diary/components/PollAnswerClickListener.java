/*
 * Applies a click on one answer row of a poll question and reports the new choice. It walks the
 * holder's answerViews in order and checks only the radio at index. For free-text answers (type
 * 1), it enables the edit field and sets the selected box color on that row, while unselected rows
 * get the other color. It then asks the holder for the current QuestionAndAnswer and, if one is
 * checked, broadcasts it in the "POLL_ANSWERS" extra.
 */
package app.diary.components;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import app.R;
import app.binding.RadioPanelBinding;
import app.databinding3.TextFieldRowBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PollAnswerClickListener implements View.OnClickListener {
    public final PollQuestionHolder owner;
    /**
     * Position of the clicked row in answerViews, which is also its position in
     * question.getAnswers().
     */
    public final int index;
    public final RadioPanelBinding pollComponentBinding;
    public final TextFieldRowBinding binding;

    public PollAnswerClickListener(PollQuestionHolder pollQuestionHolder, int i, RadioPanelBinding pollFormFragmentBinding, TextFieldRowBinding pollQuestionComponentBinding) {
        this.owner = pollQuestionHolder;
        this.index = i;
        this.pollComponentBinding = pollFormFragmentBinding;
        this.binding = pollQuestionComponentBinding;
    }

    @Override
    public final void onClick(View view) {
        PollQuestionHolder pollQuestionHolder = this.owner;
        Intrinsics.checkNotNullParameter(pollQuestionHolder, "this$0");
        RadioPanelBinding pollFormFragmentBinding = this.pollComponentBinding;
        Intrinsics.checkNotNullParameter(pollFormFragmentBinding, "$pollComponentBinding");
        TextFieldRowBinding pollQuestionComponentBinding = this.binding;
        Intrinsics.checkNotNullParameter(pollQuestionComponentBinding, "$binding");
        ArrayList answerViews = pollQuestionHolder.answerViews;
        int size = answerViews.size();
        // Row i and answer i are matched by position, so getAnswers() must hold at least as many
        // entries as answerViews has rows.
        for (int i = 0; i < size; i++) {
            RadioButton radioButton = (RadioButton) ((View) answerViews.get(i)).findViewById(R.id.pollFormFragmentRadioButtonId);
            boolean enabled = false;
            int selected = this.index;
            // Every radio is set, not just the clicked one, so exactly one stays checked when
            // index is in range. An index past the end leaves all of them unchecked, and no
            // broadcast follows.
            radioButton.setChecked(i == selected);
            if (((Answer) pollQuestionHolder.question.getAnswers().get(i)).getType() == 1) {
                EditText editText = (EditText) ((View) answerViews.get(i)).findViewById(R.id.pollEditText);
                if (i == selected) {
                    enabled = true;
                }
                editText.setEnabled(enabled);
                TextInputLayout textInputLayout = (TextInputLayout) ((View) answerViews.get(i)).findViewById(R.id.pollFormFragmentTextInputLayoutId);
                Context context = ((View) answerViews.get(i)).getContext();
                int colorRes;
                if (i == selected) {
                    colorRes = 2131100406;
                } else {
                    // For each unselected free-text row, the inputField of pollComponentBinding is
                    // set to empty text.
                    pollFormFragmentBinding.inputField.setText("");
                    colorRes = 2131099772;
                }
                Object colorLock = Unit.INSTANCE;
                textInputLayout.setBoxBackgroundColor(ContextCompat.getColor(context, colorRes));
            }
        }
        // The radios are updated first because buildQuestionAndAnswer reads their checked state;
        // calling it earlier would report the previous choice.
        QuestionAndAnswer questionAndAnswer = pollQuestionHolder.buildQuestionAndAnswer();
        if (questionAndAnswer != null) {
            Context context2 = pollQuestionComponentBinding.constraintRoot().getContext();
            Intent intent = new Intent("com.Zaltalin.TgApp.CHECK_POLL");
            intent.putExtra("POLL_ANSWERS", questionAndAnswer);
            context2.sendBroadcast(intent);
        }
    }
}

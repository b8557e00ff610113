/*
 * Keeps one poll question together with its answer row views and turns the checked row into a
 * QuestionAndAnswer. Callers add the rows in the same order as question.getAnswers().
 */
package app.diary.components;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import app.R;

import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.Question;
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer;

import java.util.ArrayList;

public final class PollQuestionHolder {
    public final Question question;
    public final ArrayList answerViews;

    public PollQuestionHolder(Question question) {
        this.question = question;
        this.answerViews = new ArrayList<>();
    }

    /**
     * Returns a result for the first row whose radio is checked, or null when none is checked or
     * the list is empty. Example: if row 1 is checked and answer 1 has type 1, the text comes from
     * row 1's edit field; any other type gives "".
     */
    public final QuestionAndAnswer buildQuestionAndAnswer() {
        ArrayList arrayList = this.answerViews;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            if (((RadioButton) ((View) arrayList.get(i)).findViewById(R.id.pollFormFragmentRadioButtonId)).isChecked()) {
                Question question = this.question;
                Answer answer = (Answer) question.getAnswers().get(i);
                return new QuestionAndAnswer(answer.getType() == 1 ? ((EditText) ((View) arrayList.get(i)).findViewById(R.id.pollEditText)).getText().toString() : "", answer.getIdAnswer(), question.getIdQuestion());
            }
        }
        return null;
    }
}

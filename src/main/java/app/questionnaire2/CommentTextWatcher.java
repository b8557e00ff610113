/*
 * Rebuilds a question's comment answer on each text edit and then sends the finish-button
 * broadcast. In multiple mode it edits the first stored response in place, marking it deleted when
 * the field is empty and setting the update flag when the text changed. Otherwise, or when nothing
 * is stored, it replaces the result with one fresh response for the question's first option.
 */
package app.questionnaire2;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.FormResponse;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/* Stores the typed comment as the question's result. */
public final class CommentTextWatcher implements TextWatcher {
    public final Context context;
    public final TextInputEditText commentEditText;
    public final QuestionConfig state;

    public CommentTextWatcher(Context contextRef, QuestionConfig state, TextInputEditText admin) {
        this.context = contextRef;
        this.state = state;
        this.commentEditText = admin;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable != null) {
            QuestionConfig qS = this.state;
            FormMapper.FormQuestion question = qS.question;
            TextInputEditText editText = this.commentEditText;

            ArrayList<FormResponse> elements;
            // Only this branch reads the stored result or touches the update flag; the else branch
            // discards any stored ids and builds a response with id 0 and member questionnaire id
            // 0.
            if (qS.multiple) {
                ArrayList<FormResponse> result = question.getResult();
                // The old text stays null when there is no stored result or no comment, so any
                // field text, even an empty one, then counts as changed.
                String text = null;
                if (result != null) {
                    FormResponse formResponse = result.get(0);
                    if (formResponse != null) {
                        FormMapper.CommentResponse comment = formResponse.getComment();
                        if (comment != null) {
                            text = comment.getText();
                        }
                    }
                }

                CharSequence s = editText.getText();
                // Example: stored "abc" and an empty field give changed true, and the branch below
                // then sets the comment to an empty string and marks the response deleted.
                boolean changed = !Intrinsics.areEqual(text, s.toString());
                question.setUpdate(changed);
                ArrayList<FormResponse> newResult = question.getResult();
                if (newResult != null) {
                    FormResponse formResponse1 = newResult.get(0);
                    // The first response is mutated in place, so setResult receives the same list
                    // getResult returned; when it has no comment the text is dropped, though the
                    // deleted flag is still set from the field.
                    FormMapper.CommentResponse commentR = formResponse1.getComment();
                    if (commentR != null) {
                        String newTextR = editText.getText().toString();
                        commentR.setText(newTextR);
                    }

                    CharSequence isEmpty = editText.getText();
                    (newResult.get(0)).setDeleted(TextUtils.isEmpty(isEmpty));
                    elements = newResult;
                } else {
                    String newText = editText.getText().toString();
                    elements = CollectionsKt.arrayListOf(new FormResponse[]{new FormResponse(question.getOptions().get(0).getIdOption(),
                            null, false, new FormMapper.CommentResponse(newText, 0), 0, 0)});
                }

                question.setResult(elements);
            } else {
                String newText = editText.getText().toString();
                elements = CollectionsKt.arrayListOf(new FormResponse[]{new FormResponse(question.getOptions().get(0).getIdOption(),
                        null, false, new FormMapper.CommentResponse(newText, 0), 0, 0)});
                question.setResult(elements);
            }
        }

        // The broadcast sits outside the null check, so it is sent even when editable is null and
        // no result was written.
        Intent intent = new Intent("com.zalnerix.questionnaires.viewmodel.ACTIVATE_BUTTON_FINISH");
        this.context.sendBroadcast(intent);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}

/*
 * Turns the checkbox and comment field of each option view into FormResponse objects for one
 * question. Callers fill optionViews in the same order as the question's options, because index i
 * of one is always read with index i of the other, and may set responses to the answers already
 * stored. In multiple mode the result is a diff against those stored answers, and the question's
 * update flag records whether anything changed. In single mode every checked option with text is
 * returned as a new response.
 */
package app.questionnaire2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.FormQuestion;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.FormResponse;
import com.zalnerix.questionnaires.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/* Builds question responses by combining checkbox selections with optional text inputs. */
public final class CheckboxAnswerCollector {
    /**
     * Stored answers to compare against; null is treated as none, so every checked option with
     * text becomes new.
     */
    public ArrayList<FormResponse> responses;
    /**
     * Each view must contain the item_ok checkbox and the ed_msl_manual_introduction text field,
     * since both are cast without checks.
     */
    public final ArrayList<View> optionViews;
    public final FormQuestion question;
    public final boolean multiple;
    public final int memberQuestionnaireId;
    public final int position;

    public CheckboxAnswerCollector(FormQuestion question, boolean multiple, int memberQuestionnaireId, int position) {
        this.question = question;
        this.multiple = multiple;
        this.memberQuestionnaireId = memberQuestionnaireId;
        this.position = position;
        this.optionViews = new ArrayList();
    }

    /**
     * Returns a new list on each call and never modifies responses; only the multiple branch
     * touches the question's update flag.
     */
    public final ArrayList collectResponses() {
        ArrayList result;
        View item_ok;
        if (this.multiple) {
            ArrayList<FormResponse> elements1 = new ArrayList();
            // Reset first so the flag ends true only if some option below adds a changed, removed
            // or new response.
            this.question.setUpdate(false);
            int i = 0;

            for (int size = this.optionViews.size(); i < size; ++i) {
                int responseOptionId = this.question.getOptions().get(i).getIdOption();
                boolean hasResponseForOption = false;
                ArrayList iterator = this.responses;
                Iterator iterator1;
                // The Integer is unboxed against the int id, so the test compares values;
                // responses with a null option id never match.
                if (iterator != null) {
                    iterator1 = iterator.iterator();

                    while(iterator1.hasNext()) {
                        FormResponse element = (FormResponse)iterator1.next();
                        Integer idOption = element.getIdOption();
                        if (idOption != null && idOption == responseOptionId) {
                            hasResponseForOption = true;
                            break;
                        }
                    }
                }

                item_ok = this.optionViews.get(i).findViewById(R.id.ed_msl_manual_introduction);
                String commentText = ((EditText)item_ok).getText().toString();
                item_ok = this.optionViews.get(i).findViewById(R.id.item_ok);
                boolean isChecked = ((CheckBox)item_ok).isChecked();
                // Checked and already stored: a response is emitted only when the comment text
                // differs, so with the same text nothing is added and unchanged options do not
                // appear in the result.
                if (hasResponseForOption && isChecked) {
                    responseOptionId = this.question.getOptions().get(i).getIdOption();
                    iterator = this.responses;
                    if (iterator != null) {
                        Iterator iterator3 = iterator.iterator();

                        while(iterator3.hasNext()) {
                            FormResponse response = (FormResponse)iterator3.next();
                            Integer candidateOptionId = response.getIdOption();
                            if (candidateOptionId != null && candidateOptionId == responseOptionId) {
                                FormMapper.CommentResponse comment = response.getComment();
                                String existing = comment != null ? comment.getText() : null;
                                // areEqual is null-safe, so a stored response without a comment
                                // compares null with the field text and counts as edited even when
                                // the field is empty.
                                if (!Intrinsics.areEqual(existing, commentText)) {
                                    // The comment was edited: resend every stored response of this option with the new text
                                    iterator = this.responses;
                                    if (iterator != null) {
                                        Iterator matchIterator = iterator.iterator();

                                        while(matchIterator.hasNext()) {
                                            FormResponse matched = (FormResponse)matchIterator.next();
                                            Integer matchedOptionId = matched.getIdOption();
                                            responseOptionId = this.question.getOptions().get(i).getIdOption();
                                            if (matchedOptionId != null && matchedOptionId == responseOptionId) {
                                                matchedOptionId = matched.getIdOption();
                                                // responseOptionId is reused here to carry the
                                                // member questionnaire id into the copy, which keeps
                                                // the stored id, question id, deleted flag and
                                                // member-response id and swaps in only the new text.
                                                responseOptionId = matched.getIdMemberQuestionnaire();
                                                int id = matched.getId();
                                                Integer idQuestion = matched.getIdQuestion();
                                                boolean deleted = matched.isDeleted();
                                                FormMapper.CommentResponse oldComment = matched.getComment();
                                                matched = new FormMapper.FormResponse(matchedOptionId, idQuestion, deleted, new FormMapper.CommentResponse(commentText, oldComment != null ? oldComment.getIdMemberResponse() : 0), id, responseOptionId);
                                                elements1.add(matched);
                                            }
                                        }
                                    }

                                    this.question.setUpdate(true);
                                    // Stops after the first stored match, since the inner loop has
                                    // already copied every response for this option.
                                    break;
                                }
                            }
                        }
                    }
                }

                // Example: a stored response for option 7 with id 12 and the box now unchecked
                // yields a copy with id 12 and deleted set to true, carrying the current field
                // text.
                if (hasResponseForOption && !isChecked) {
                    // The option was unchecked: resend its stored responses marked as deleted
                    iterator = this.responses;
                    if (iterator != null) {
                        iterator1 = iterator.iterator();

                        while(iterator1.hasNext()) {
                            FormResponse response = (FormResponse)iterator1.next();
                            Integer removedOptionId = response.getIdOption();
                            responseOptionId = this.question.getOptions().get(i).getIdOption();
                            if (removedOptionId != null && removedOptionId == responseOptionId) {
                                removedOptionId = response.getIdOption();
                                responseOptionId = response.getIdMemberQuestionnaire();
                                int id = response.getId();
                                Integer idQuestion = response.getIdQuestion();
                                FormMapper.CommentResponse comment = response.getComment();
                                FormMapper.CommentResponse newComment = new FormMapper.CommentResponse(commentText, comment != null ? comment.getIdMemberResponse() : 0);
                                response = new FormMapper.FormResponse(removedOptionId, idQuestion, true, newComment, id, responseOptionId);
                                elements1.add(response);
                            }
                        }
                    }

                    this.question.setUpdate(true);
                    // continue skips the new-response check, which could not match here anyway
                    // because it needs no stored response.
                    continue;
                }

                // Not stored, checked and with text: a new response with id 0, no question id,
                // comment member-response id 0 and this collector's memberQuestionnaireId. A
                // checked option with an empty field adds nothing.
                if (!hasResponseForOption && isChecked && commentText.length() > 0) {
                    responseOptionId = this.question.getOptions().get(i).getIdOption();
                    FormMapper.FormResponse element = new FormMapper.FormResponse(responseOptionId, (Integer)null, false, new FormMapper.CommentResponse(commentText, 0), 0, this.memberQuestionnaireId);
                    elements1.add(element);
                    this.question.setUpdate(true);
                }
            }

            result = elements1;
        } else {
            ArrayList<FormResponse> elements1 = new ArrayList();
            int i = 0;

            // Single mode ignores responses and the update flag: with options 3 and 5 where only 5
            // is checked with text "ok", the result is one new response for option 5 with id 0.
            for(int count = this.optionViews.size(); i < count; ++i) {
                View v = this.optionViews.get(i);
                item_ok = v.findViewById(R.id.item_ok);
                if (((CheckBox)item_ok).isChecked()) {
                    v = this.optionViews.get(i);
                    item_ok = v.findViewById(R.id.ed_msl_manual_introduction);
                    String commentText = ((EditText)item_ok).getText().toString();
                    if (commentText.length() > 0) {
                        int responseOptionId = this.question.getOptions().get(i).getIdOption();
                        FormMapper.FormResponse element = new FormMapper.FormResponse(responseOptionId, (Integer)null, false, new FormMapper.CommentResponse(commentText, 0), 0, this.memberQuestionnaireId);
                        elements1.add(element);
                    }
                }
            }

            result = elements1;
        }

        return result;
    }
}

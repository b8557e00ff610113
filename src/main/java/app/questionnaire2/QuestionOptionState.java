/*
 * Keeps a question, its stored answers and its checkbox views, and answers whether any stored
 * answer refers to a given option id.
 */
package app.questionnaire2;

import android.widget.CheckBox;

import android.view.View;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.FormQuestion;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.FormResponse;

import java.util.ArrayList;
import java.util.Iterator;

/* Holds a question together with its stored responses and option views. */
public final class QuestionOptionState {
    public final int memberQuestionnaireId;
    public final boolean multiple;
    public final int position;
    public final FormQuestion question;
    public ArrayList<FormResponse> responses;
    public final ArrayList<CheckBox> optionViews = new ArrayList<>();

    public QuestionOptionState(FormQuestion question, boolean multiple, int memberQuestionnaireId, int position) {
        this.question = question;
        this.multiple = multiple;
        this.memberQuestionnaireId = memberQuestionnaireId;
        this.position = position;
    }

    /**
     * Returns false when responses is null or empty. Otherwise it scans in order and stops at the
     * first response whose option id, unboxed, equals optionId; null option ids are skipped.
     * Example: ids [3, null, 5] with optionId 5 return true, and with optionId 4 return false.
     */
    public final boolean hasResponseForOption(int optionId) {
        ArrayList responsesMapper = responses;
        if (responsesMapper == null) {
            return false;
        } else {
            Iterator optionIdResponse = responsesMapper.iterator();

            Integer idOptionResponse;
            do {
                if (!optionIdResponse.hasNext()) {
                    return false;
                }

                FormResponse response = (FormResponse)optionIdResponse.next();
                idOptionResponse = response.getIdOption();
            } while(idOptionResponse == null || idOptionResponse != optionId);

            return true;
        }
    }
}

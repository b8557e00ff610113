/*
 * Sets the checked state of radio buttons from stored answers and remembers the answer whose
 * option was found. Buttons and question options are matched by index, so responseViews must hold
 * RadioButtons in option order.
 */
package app.questionnaire2;

import android.widget.RadioButton;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.FormQuestion;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.FormResponse;

import java.util.ArrayList;
import java.util.Iterator;

/* Checks the radio buttons whose options match the given responses and keeps the matching response. */
public final class RadioAnswerBinder {
    public FormResponse selectedResponse;
    public final FormQuestion question;
    public final boolean multiple;
    public final int position;

    public RadioAnswerBinder(FormQuestion question, boolean multiple, int position) {
        this.question = question;
        this.multiple = multiple;
        this.position = position;
    }

    /**
     * Each response pass sets every button, so the last response decides the final state: with
     * option ids [4, 9] and responses for 4 then 9, button 0 is checked then unchecked, button 1
     * ends checked, and selectedResponse is the response for 9. Empty responses change nothing and
     * leave selectedResponse as it was.
     */
    public final void bindSelections(ArrayList responseViews, ArrayList responses) {
        Iterator responseIterator = responses.iterator();

        while(responseIterator.hasNext()) {
            FormResponse response = (FormResponse)responseIterator.next();
            int i = 0;

            for(int count = responseViews.size(); i < count; ++i) {
                RadioButton optionButton = (RadioButton)responseViews.get(i);
                Integer responseOptionId = response.getIdOption();
                int optionId = this.question.getOptions().get(i).getIdOption();
                boolean selected;
                if (responseOptionId != null && responseOptionId == optionId) {
                    this.selectedResponse = response;
                    selected = true;
                } else {
                    selected = false;
                }

                optionButton.setChecked(selected);
            }
        }
    }
}

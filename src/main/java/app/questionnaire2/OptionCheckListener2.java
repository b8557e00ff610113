/*
 * Reacts to one option checkbox by styling and enabling or disabling that option's comment field,
 * then rebuilding the collector's result for the question and sending the finish-button broadcast.
 * indexButton picks the option view whose context resolves the colour.
 */
package app.questionnaire2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.questionnaires.R;

import app.databinding3.MultiLayoutBinding;

/* Enables an option's comment field while it is checked and refreshes the question's result. */
public final class OptionCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final Context context;
    public final int indexButton;
    public final TextInputEditText resultEditText;
    public final CheckboxAnswerCollector collector;
    public final MultiLayoutBinding viewCheckText;

    public OptionCheckListener2(MultiLayoutBinding viewCheckText, CheckboxAnswerCollector collector, int indexButton, TextInputEditText resultEditText, Context context) {
        this.viewCheckText = viewCheckText;
        this.collector = collector;
        this.indexButton = indexButton;
        this.resultEditText = resultEditText;
        this.context = context;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TextInputLayout inputLayout = (TextInputLayout)this.viewCheckText.thirdView;
        int color;
        // Checked uses primary_200 and enables the field; unchecked uses neutral_100, disables it
        // and empties resultEditText.
        if (isChecked) {
            color = R.color.primary_200;
        } else {
            color = R.color.neutral_100;
            // The text is emptied before collectResponses runs below, so the recomputed result
            // sees the cleared text if this is the field the collector reads.
            this.resultEditText.setText((CharSequence)"");
        }
        inputLayout.setBoxBackgroundColor(ContextCompat.getColor(((View)this.collector.optionViews.get(this.indexButton)).getContext(), color));
        ((TextInputEditText)this.viewCheckText.secondView).setEnabled(isChecked);
        // The result is rebuilt for all options, not only the one at indexButton.
        this.collector.question.setResult(this.collector.collectResponses());
        this.context.sendBroadcast(new Intent("com.zalnerix.questionnaires.viewmodel.ACTIVATE_BUTTON_FINISH"));
    }
}

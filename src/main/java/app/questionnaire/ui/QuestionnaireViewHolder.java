/*
 * Holds a questionnaire row's data binding, whose root is the item view, and the tint color that
 * onBindViewHolder applies to the row.
 */
package app.questionnaire.ui;


import layoutbinding.QuestionnaireItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class QuestionnaireViewHolder extends RecyclerView.ViewHolder {
    public final QuestionnaireItemBinding binding;
    public final int tintColor;

    public QuestionnaireViewHolder(QuestionnaireItemBinding questionnaireItemBinding, int i) {
        super(questionnaireItemBinding.getRoot());
        this.binding = questionnaireItemBinding;
        this.tintColor = i;
    }
}

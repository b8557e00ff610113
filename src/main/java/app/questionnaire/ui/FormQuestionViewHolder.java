/*
 * Holds a question row's binding, with its constraint root as the item view, plus the completed
 * flag and the two colors that onBindViewHolder reads when building option views.
 */
package app.questionnaire.ui;


import app.databinding3.TextFieldRowBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FormQuestionViewHolder extends RecyclerView.ViewHolder {
    public final int activeColor;
    public final TextFieldRowBinding binding;
    public final int inactiveColor;
    public final boolean isCompleted;

    public FormQuestionViewHolder(TextFieldRowBinding textFieldRowBinding, boolean z, int i, int i2) {
        super(textFieldRowBinding.getConstraintRoot());
        this.binding = textFieldRowBinding;
        this.isCompleted = z;
        this.activeColor = i;
        this.inactiveColor = i2;
    }
}

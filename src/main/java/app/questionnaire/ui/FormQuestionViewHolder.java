package app.questionnaire.ui;

import O2.v0_2;

import app.databinding3.TextFieldRowBinding;

/**
 * Carries the completed flag and both colours, fixed at creation, for every question bound to it.
 */
public final class FormQuestionViewHolder extends v0_2 {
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

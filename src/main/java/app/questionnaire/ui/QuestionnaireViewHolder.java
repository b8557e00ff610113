package app.questionnaire.ui;

import O2.v0_2;

import layoutbinding.QuestionnaireItemBinding;

/**
 * Item holder rooted at the binding's view, keeping a tint colour fixed at creation.
 */
public final class QuestionnaireViewHolder extends v0_2 {
    public final QuestionnaireItemBinding binding;
    public final int tintColor;

    public QuestionnaireViewHolder(QuestionnaireItemBinding questionnaireItemBinding, int i) {
        super(questionnaireItemBinding.d);
        this.binding = questionnaireItemBinding;
        this.tintColor = i;
    }
}

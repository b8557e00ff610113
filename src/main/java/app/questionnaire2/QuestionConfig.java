package app.questionnaire2;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.FormQuestion;

/* Wraps the question data and selection mode to configure response collection. */
public final class QuestionConfig {
    /**
     * Controls whether CommentTextWatcher edits the stored response in place or replaces it with a
     * new one.
     */
    public final boolean multiple;
    public final FormQuestion question;

    public QuestionConfig(FormQuestion question, boolean multiple) {
        this.question = question;
        this.multiple = multiple;
    }
}

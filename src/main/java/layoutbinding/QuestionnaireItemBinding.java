package layoutbinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the questionnaire list row (item_questionnaire): the questionnaire name, the icon that
 * tells whether it was answered and the status text; tintColor colours the status text.
 */
public abstract class QuestionnaireItemBinding extends ViewDataBinding {
    public static final int numberOfSendingTransactions = 0;

    public final TextView name;
    public final AppCompatImageView answeredIcon;
    public final TextView statusText;
    public int tintColor;

    protected QuestionnaireItemBinding(Object bindingComponent, View root, TextView name,
            AppCompatImageView answeredIcon, TextView statusText) {
        super(bindingComponent, root, 0);
        this.name = name;
        this.answeredIcon = answeredIcon;
        this.statusText = statusText;
    }
}

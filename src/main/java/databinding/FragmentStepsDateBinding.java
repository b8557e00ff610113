package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.customutils.CustomProgressBar;

/**
 * Base of the sign-up birthday step's binding (fragment_steps_date_birthday): the step's progress
 * and header, the date field with its layout, the submit and the secondary (skip) button.
 * isDarkTheme and appName are the layout's variables.
 */
public abstract class FragmentStepsDateBinding extends ViewDataBinding {
    public final CustomButton btSubmitData;
    public final TextInputLayout dateInputLayout;
    public final TextInputEditText fieldDate;
    public final TextView secondaryButton;
    public final CustomProgressBar stepProgressBar;
    public final HeaderDoubleText tvHeaderTitle;
    public boolean isDarkTheme;
    public String appName;

    public FragmentStepsDateBinding(Object obj, View view, CustomButton btSubmitData, TextInputLayout dateInputLayout,
                                    TextInputEditText fieldDate, TextView secondaryButton,
                                    CustomProgressBar stepProgressBar, HeaderDoubleText tvHeaderTitle) {
        super(obj, view, 0);
        this.btSubmitData = btSubmitData;
        this.dateInputLayout = dateInputLayout;
        this.fieldDate = fieldDate;
        this.secondaryButton = secondaryButton;
        this.stepProgressBar = stepProgressBar;
        this.tvHeaderTitle = tvHeaderTitle;
    }

    /** Inflates fragment_steps_date_birthday, the layout this binding is generated for. */
    public static FragmentStepsDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_steps_date_birthday, root, attachToRoot);
    }
}

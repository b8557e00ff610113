package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.customutils.CustomProgressBar;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Base of the sign-up gender step's binding (fragment_steps_gender): the step's progress and
 * header, the male and female cards, the toolbar and the submit button. isDarkTheme and appName
 * are the layout's variables.
 */
public abstract class GenderBinding extends ViewDataBinding {
    public final CardView btFemale;
    public final CardView btMale;
    public final CustomButton btSubmitData;
    public final CustomProgressBar stepProgressBar;
    public final ToolbarComponent toolbar;
    public final HeaderDoubleText tvHeaderTitle;
    public boolean isDarkTheme;
    public String appName;

    public GenderBinding(Object obj, View view, CardView btFemale, CardView btMale, CustomButton btSubmitData,
                         CustomProgressBar stepProgressBar, ToolbarComponent toolbar, HeaderDoubleText tvHeaderTitle) {
        super(obj, view, 0);
        this.btFemale = btFemale;
        this.btMale = btMale;
        this.btSubmitData = btSubmitData;
        this.stepProgressBar = stepProgressBar;
        this.toolbar = toolbar;
        this.tvHeaderTitle = tvHeaderTitle;
    }

    /** Inflates fragment_steps_gender, the layout this binding is generated for. */
    public static GenderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_steps_gender, root, attachToRoot);
    }
}

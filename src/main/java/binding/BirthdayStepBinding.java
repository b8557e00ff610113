package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.customutils.CustomProgressBar;

import databinding.FragmentStepsDateBinding;

/**
 * The sign-up birthday step's binding (fragment_steps_date_birthday), the one the login module's
 * mapper builds: the step's progress and header, the date field in its layout, the submit and the
 * secondary (skip) button. Its variables (isDarkTheme, appName) drive no view of this layout.
 */
public final class BirthdayStepBinding extends FragmentStepsDateBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.Zaltalin.TgApp.R.id.step_progress_bar, 1);
        sViewsWithIds.put(com.Zaltalin.TgApp.R.id.tv_header_title, 2);
        sViewsWithIds.put(com.Zaltalin.TgApp.R.id.date_input_layout, 3);
        sViewsWithIds.put(com.Zaltalin.TgApp.R.id.field_date, 4);
        sViewsWithIds.put(com.Zaltalin.TgApp.R.id.bt_submit_data, 5);
        sViewsWithIds.put(com.Zaltalin.TgApp.R.id.secondary_button, 6);
    }

    /** -1 marks every bit dirty until the first invalidateAll narrows it to the rebind bit. */
    public long mDirtyFlags = -1L;

    public BirthdayStepBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private BirthdayStepBinding(View root, Object[] bindings) {
        super(null, root, (CustomButton) bindings[5], (TextInputLayout) bindings[3],
                (TextInputEditText) bindings[4], (TextView) bindings[6],
                (CustomProgressBar) bindings[1], (HeaderDoubleText) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

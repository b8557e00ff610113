package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the blood pressure averages block: the diastolic, pulse pressure and systolic
 * values (BloodPressureAdapter looks the views up itself).
 */
public final class BloodPressureAverageBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView diastolicView;
    public final TextView pulsePressureView;
    public final TextView systolicView;

    public BloodPressureAverageBinding(LinearLayout root, TextView diastolicView, TextView pulsePressureView,
            TextView systolicView) {
        this.root = root;
        this.diastolicView = diastolicView;
        this.pulsePressureView = pulsePressureView;
        this.systolicView = systolicView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

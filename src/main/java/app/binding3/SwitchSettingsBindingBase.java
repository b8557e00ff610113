/*
 * Data-binding base holding two CustomCompactSwitch views as public final fields; the 0 given to
 * super means no observable fields are registered.
 */
package app.binding3;

import android.view.View;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingsBindingBase extends ViewDataBinding {
    public final CustomCompactSwitch firstSwitch;
    public final CustomCompactSwitch secondSwitch;

    public SwitchSettingsBindingBase(Object obj, View view, CustomCompactSwitch customCompactSwitch, CustomCompactSwitch customCompactSwitch2) {
        super((Object) obj, view, 0);
        this.firstSwitch = customCompactSwitch;
        this.secondSwitch = customCompactSwitch2;
    }
}

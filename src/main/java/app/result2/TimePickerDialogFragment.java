/*
 * Shows a three-wheel time picker for hours, minutes and seconds, configured from a
 * TimePickerConfigData placed in the config field before the view is created. onCreateView
 * inflates the layout and pushes the theme color into the binding. onViewCreated applies the
 * title, ranges and starting values and wires two click targets. Without a config, the dialog
 * dismisses itself.
 */
package app.result2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import app.databinding3.PickerBaseBinding;
import app.databinding3.PickerBinding;
import androidx.fragment.app.DialogFragment;
import app.notification2.BindingAdapters;
import textinput.IndexedClickListener;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TimePickerDialogFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    public PickerBaseBinding binding;
    public TimePickerConfigData config;
    /**
     * When null, the same app color resource as the other dialogs in this package is used.
     */
    public Integer themeColorOverride;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater inflater2 = this.getLayoutInflater();
        final int defaultFlags = PickerBaseBinding.DEFAULT_FLAGS;
        final int layoutId = 2131558553;

        // Inflated with the fragment's own inflater and no parent. The inflater argument is only
        // null-checked.
        PickerBaseBinding binding = (PickerBaseBinding) DataBindingUtil.inflate(inflater2, layoutId, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        final int themeColor = this.themeColorOverride != null ? this.themeColorOverride :
                ContextCompat.getColor(requireContext(), 2131099771);
        PickerBinding pickerBinding = (PickerBinding) binding;
        pickerBinding.colorValue = themeColor;
        // Marks the binding dirty under its lock, then notifies and requests a rebind, so the new
        // colorValue is applied on the next pass.
        synchronized (pickerBinding) {
            pickerBinding.mDirtyFlags |= 1L;
        }
        pickerBinding.notifyChange();
        pickerBinding.requestRebind();
        final ViewDataBinding binding1 = this.binding;
        if (binding1 != null) {
            return binding1.getRoot();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final TimePickerConfigData timePickerConfigData = this.config;
        Unit unit;
        if (timePickerConfigData != null) {
            PickerBaseBinding binding = this.binding;
            if (binding != null) {
                binding.valueText.setText(timePickerConfigData.title);
                final int minHourValue = timePickerConfigData.minHourValue;
                NumberPicker numberPicker = binding.firstPicker;

                // Each picker gets its min and max before setValue, because NumberPicker fits a
                // set value into its current range.
                numberPicker.setMinValue(minHourValue);
                numberPicker.setMaxValue(timePickerConfigData.maxHourValue);
                final int timeDefault = timePickerConfigData.timeDefault;
                NumberPicker numberPicker2 = binding.secondPicker;

                numberPicker2.setMinValue(timePickerConfigData.minMinuteValue);
                numberPicker2.setMaxValue(timePickerConfigData.maxMinuteValue);
                // Minutes and seconds come from timeDefault through getTimeField with different
                // field arguments. The hour value is set last, after the other two.
                numberPicker2.setValue(BindingAdapters.getTimeField(timeDefault, 12));
                final int minSecondValue = timePickerConfigData.minSecondValue;
                NumberPicker numberPicker3 = binding.thirdPicker;

                numberPicker3.setMinValue(minSecondValue);
                numberPicker3.setMaxValue(timePickerConfigData.maxSecondValue);
                numberPicker3.setValue(BindingAdapters.getTimeField(timeDefault, 13));
                numberPicker.setValue(BindingAdapters.getTimeField(timeDefault, 10));
                // titleText's handler is given the config, the binding and this fragment.
                // secondaryText's handler gets only the fragment.
                WeightDetailBinding titleClickListener = new WeightDetailBinding(timePickerConfigData, binding, this, 0);
                binding.titleText.setOnClickListener(titleClickListener);
                IndexedClickListener subtitleClickListener = new IndexedClickListener(10, this);
                binding.secondaryText.setOnClickListener(subtitleClickListener);
                unit = Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            unit = null;
        }
        // Dismisses when config was null, so a picker without settings never stays on screen.
        if (unit == null) {
            super.dismiss();
        }
    }
}

package app.result2;

import android.view.View;
import android.widget.TextView;

import app.databinding3.PickerBaseBinding;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import series.edit.SerieEditorDialogParams;
import series.edit.SerieEditorHelper;
import series.edit.SerieField;

/**
 * The accept click of TimePickerDialogFragment (kind 0, the title): the three pickers' hours,
 * minutes and seconds, in seconds, become the edited serie's duration (duration and time fields)
 * or rest (rest field); the row shows the new value, the serie's listener is told and the picker
 * closes.
 */
public final class WeightDetailBinding implements View.OnClickListener {
    public final TimePickerConfigData config;
    public final PickerBaseBinding binding;
    public final TimePickerDialogFragment fragment;
    public final int kind;

    public WeightDetailBinding(TimePickerConfigData config, PickerBaseBinding binding, TimePickerDialogFragment fragment, int kind) {
        this.config = config;
        this.binding = binding;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int hours = binding.firstPicker.getValue();
        int minutes = binding.secondPicker.getValue();
        int seconds = binding.thirdPicker.getValue();
        int total = seconds + (minutes * 60) + (hours * 3600);
        SerieEditorDialogParams params = config.listener;
        if (params != null) {
            SerieEditorHelper editor = params.editor;
            EditSerie serie = editor.serie;
            SerieField field = editor.type;
            TextView input = params.bindingView.inputField;
            if (field == SerieField.REST_TIME) {
                serie.setRest(total);
            } else if (field == SerieField.DURATION || field == SerieField.TIME) {
                serie.setDuration(total);
            }
            input.setText(editor.formatValue(field, params.context));
            editor.notifyChanged();
        }
        fragment.dismiss();
    }
}

/*
 * Formats and edits one field of a workout set. A helper holds the set, the regional unit texts, a
 * time zone and the field it shows. bindView inflates a row for that field into a container, fills
 * the label, value and icon, and wires the action icon according to editability. formatValue turns
 * the set's raw numbers and stored UTC timestamp into display text in the region's units. The
 * picker listeners call formatValue and notifyChanged after changing the set. The set is shared
 * and changed in place, so the listener receives the same instance each time.
 */
package series.edit;

import androidx.fragment.app.FragmentManager;

import app.ui.binding.AbstractEditSpinnerBinding;

//region needs app/ui/clicklisteners/ActionClickListener.java
import app.ui.clicklisteners.ActionClickListener;
//endregion

//region needs app/ui/listeners/ClickActionListener.kt
import app.ui.listeners.ClickActionListener;
//endregion

import app.notification2.BindingAdapters;
import app.notification2.DateLocaleUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.series.EditSerie;

import androidx.core.content.ContextCompat;


import seriechange.SerieChangeListener;


import java.text.ParseException;
import java.util.Arrays;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;
import app.format.ContentHost;
import kotlin.jvm.internal.Intrinsics;

public final class SerieEditorHelper {
    public final boolean editable;
    public final SerieChangeListener listener;
    public final boolean hidden;
    /**
     * Its centimetersText decides the units: exactly "cm" means metric, and any other value
     * switches distance and weight to imperial.
     */
    public final RegionalConfigurationDataSettings regionalConfig;
    public final FragmentManager resources;
    public final EditSerie serie;
    /**
     * Tint applied to the action icon only when the row is editable.
     */
    public final int tintColor;
    public final TimeZoneData timeZone;
    /**
     * The field this row shows; it selects the label, the icon and the formatValue branch used in
     * bindView.
     */
    public final SerieField type;

    /**
     * Convenience constructor that always passes hidden as false; no mask bit other than 0x20 is
     * read.
     */
    public SerieEditorHelper(EditSerie editSerie, boolean editable, RegionalConfigurationDataSettings regionalConfigurationDataSettings, TimeZoneData timeZoneData, SerieField type, SerieChangeListener serieChangeListener, FragmentManager workoutSetInput, int tintColor, int defaultsMask) {
        // bit 0x20 of the mask leaves the listener unset
        this(editSerie, editable, regionalConfigurationDataSettings, timeZoneData, type, (defaultsMask & 0x20) != 0 ? null : serieChangeListener, workoutSetInput, false, tintColor);
    }

    /**
     * Primary constructor; stores every argument as given with no checks, so a null listener makes
     * notifyChanged do nothing.
     */
    public SerieEditorHelper(EditSerie editSerie, boolean editable, RegionalConfigurationDataSettings regionalConfigurationDataSettings, TimeZoneData timeZoneData, SerieField type, SerieChangeListener serieChangeListener, FragmentManager workoutSetInput, boolean hidden, int tintColor) {
        this.serie = editSerie;
        this.editable = editable;
        this.regionalConfig = regionalConfigurationDataSettings;
        this.timeZone = timeZoneData;
        this.type = type;
        this.listener = serieChangeListener;
        this.resources = workoutSetInput;
        this.hidden = hidden;
        this.tintColor = tintColor;
    }

    /**
     * Lenient number parser. Commas become dots, then every character other than a digit or dot is
     * dropped before Double.parseDouble. For example, "1,5 kg" becomes "1.5" and yields 1.5, while
     * "-3" loses its sign and yields 3.0. Text with no digits, or with two dots such as "1.2.3",
     * makes parseDouble throw NumberFormatException, and the result is 0.0.
     */
    public static double parseDecimal(String text) {
        StringBuilder sb = new StringBuilder();
        String onlyFloat2 = StringsKt.replace(text, ",", ".", false);
        int i = 0;
        while (i < onlyFloat2.length()) {
            final char charAt = onlyFloat2.charAt(i);
            if (Character.isDigit(charAt) || charAt == '.') {
                sb.append(charAt);
            }
            i = i + 1;
        }
        try {
            return Double.parseDouble(sb.toString());
        } catch (NumberFormatException ex2) {
            return 0.0;
        }
    }

    /**
     * Metric input passes through unchanged. Otherwise d is read as miles: dividing by 0.621371
     * gives kilometres and multiplying by 1000 gives meters, so 1 becomes about 1609.34.
     */
    public final double toMeters(double d) {
        return !Objects.equals(regionalConfig.getCentimetersText(), "cm") ? d / 0.621371 * 1000 : d;
    }

    /**
     * The stored distance is an int in meters. Both branches take the unit text from getMetersText
     * and print it after the value and a space.
     */
    public final String formatDistance() {
        Object[] arr;
        String formatted;
        if (!Objects.equals(this.regionalConfig.getCentimetersText(), "cm")) {
            String imperial = regionalConfig.getMetersText();
            arr = new Object[1];
            // The cast to double comes before the division, so 5000 gives 5.0 km and then 3.106855
            // miles before ContentHost.roundTo with 2; without the cast, integer division would
            // turn 1500 into 1.
            arr[0] = ContentHost.roundTo(2, (double) this.serie.getDistance() / 1000 * 0.621371);
            formatted = String.format(Intrinsics.stringPlus("%s ", imperial), Arrays.copyOf(arr, 1));
            return formatted;
        }
        String other = regionalConfig.getMetersText();
        arr = new Object[1];
        // Metric prints the stored integer as is.
        arr[0] = Integer.valueOf(this.serie.getDistance());
        formatted = String.format(Intrinsics.stringPlus("%s ", other), Arrays.copyOf(arr, 1));
        return formatted;
    }

    /**
     * Picks the branch by the field's ordinal, so the case numbers depend on SerieField's
     * declaration order; reordering that enum changes which text each field gets.
     */
    public final String formatValue(SerieField field, Context context) {
        int ordinal = field.ordinal();
        DateLocaleUtils dateUtils = DateLocaleUtils.INSTANCE;
        // Stays empty when either date branch hits a ParseException.
        String configuration = "";
        switch (ordinal) {
            case 0:
                // An empty repetition string shows as "0"; otherwise the stored text is shown as
                // is.
                if (this.serie.getNumberRepetition().length() == 0) {
                    configuration = "0";
                    break;
                }
                configuration = this.serie.getNumberRepetition();
                break;
            case 1:
                // Load goes through roundTo with 2 and formatDecimal, then fills the one
                // placeholder of a string resource.
                configuration = context.getString(2131953242, ContentHost.formatDecimal(ContentHost.roundTo(2, this.serie.getLoad())));
                break;
            case 2:
                configuration = formatWeight();
                break;
            case 3:
                // Cases 3 and 6 both format getDuration; case 4 formats getRest the same way.
                configuration = BindingAdapters.formatDuration(this.serie.getDuration());
                break;
            case 4:
                configuration = BindingAdapters.formatDuration(this.serie.getRest());
                break;
            case 5:
                configuration = formatDistance();
                break;
            case 6:
                configuration = BindingAdapters.formatDuration(this.serie.getDuration());
                break;
            case 7:
                try {
                    // Uses the region's date pattern in the helper's IANA time zone.
                    configuration = dateUtils.formatWithZone(this.serie.getDatePerformed(), this.regionalConfig.getDate(), this.timeZone.getTimeZoneByIana());
                } catch (Exception ex) {
                    // an unparsable date leaves the value empty
                    if (!(ex instanceof ParseException)) {
                        // Any exception other than ParseException propagates unchanged, as if
                        // unchecked.
                        throw sneakyThrow(ex);
                    }
                }
                break;
            case 8:
                try {
                    // Same conversion with a fixed 24-hour HH:mm pattern.
                    configuration = dateUtils.formatWithZone(this.serie.getDatePerformed(), "HH:mm", this.timeZone.getTimeZoneByIana());
                } catch (Exception ex) {
                    // an unparsable date leaves the value empty
                    if (!(ex instanceof ParseException)) {
                        throw sneakyThrow(ex);
                    }
                }
                break;
            default:
                // Reached only for an ordinal above 8, and it throws Kotlin's
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
        }
        return configuration;
    }

    /**
     * The stored weight is treated as kilograms. Imperial multiplies by 2.20462, so 10 becomes
     * 22.0462 before roundTo and formatDecimal. getKilogramsText supplies the unit in both cases,
     * printed after the value and a space.
     */
    public final String formatWeight() {
        boolean imperial = !Objects.equals(this.regionalConfig.getCentimetersText(), "cm");
        return String.format("%s %s", Arrays.copyOf(new Object[] {ContentHost.formatDecimal(ContentHost.roundTo(2, imperial ? this.serie.getWeight() * 2.20462 : this.serie.getWeight())), this.regionalConfig.getKilogramsText()}, 2));
    }

    /**
     * Pushes the changed set to the listener. With a null listener, changes live only in the
     * shared set object.
     */
    public final void notifyChanged() {
        final SerieChangeListener listener = this.listener;
        if (listener != null) {
            listener.onSerieChanged(this.serie);
        }
    }

    /**
     * The parent must contain view id 2131362915, which is cast to LinearLayout and receives the
     * new row. The row is inflated with no parent and attachToRoot false, so the addView at the
     * end is its only attachment.
     */
    public final void bindView(Context context, View parent) {
        final ViewGroup container = (LinearLayout) parent.findViewById(2131362915);
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int sdkInt = AbstractEditSpinnerBinding.sdkInt;
        DataBinderMapperImpl mapper = null;
        final AbstractEditSpinnerBinding abstractEditSpinnerBinding = (AbstractEditSpinnerBinding) DataBindingUtil.inflate(from, 2131558700, null, false);
        final SerieField type = this.type;
        // The label and icon come from the field's resources; the value text comes from
        // formatValue.
        String label = context.getString(type.labelRes);
        abstractEditSpinnerBinding.textView3.setText(label);
        abstractEditSpinnerBinding.inputField.setText(formatValue(type, context));
        abstractEditSpinnerBinding.imageView4.setImageResource(type.iconRes);
        final ImageView imageView = abstractEditSpinnerBinding.imageView;
        // Editable rows get the configured tint and a ClickActionListener built with the binding,
        // the helper, the context, the parent and 2. Read-only rows get a fixed color resource and
        // an ActionClickListener built with 5 and the helper.
        if (this.editable) {
            imageView.setImageTintList(ColorStateList.valueOf(this.tintColor));
            //region needs app/ui/listeners/ClickActionListener.kt
            imageView.setOnClickListener(new ClickActionListener(abstractEditSpinnerBinding, this, context, parent, 2));
            //endregion
        } else {
            Object lock = null;
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131099844)));
            //region needs app/ui/clicklisteners/ActionClickListener.java
            imageView.setOnClickListener(new ActionClickListener(5, this));
            //endregion
        }
        // View.INVISIBLE (4) hides the icon but keeps its space in the layout; otherwise it is
        // VISIBLE (0).
        imageView.setVisibility(this.hidden ? 4 : 0);
        container.addView(abstractEditSpinnerBinding.rootView);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Click handler for the BasculeConfigFragment form. With action 0 it reads height, birthdate and
 * the two dropdown positions, validates them and starts a coroutine that saves a BasculeConfig;
 * with any other action it triggers back navigation. In imperial mode height comes from a feet
 * field and a fraction field, otherwise from one centimetre field. A height out of range opens the
 * fragment's height dialog and an age under 5 opens an obligation dialog. Only input that passes
 * both checks shows the frame container and launches SyncBasculeConfigCoroutine.
 */
package app.notices.settings;

import app.bodyfat.ScreenComposables;

import app.notification2.BindingAdapters;
import app.notification2.ThresholdSpecs;

import app.result2.DialogObligationData;
import app.result2.ObligationDialogFragment;

import app.session3.DistanceUnitViewModel;
import app.session3.SyncBasculeConfigCoroutine;

import app.binding4.FormBinding;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;
import com.zalnerix.settings.ui.BasculeConfigFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import K6.AlertDialogFactory;

import kotlin.ranges.IntRange;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

public final class BasculeConfigClickListener implements View.OnClickListener {
    public final BasculeConfigFragment fragment;
    /**
     * 0 selects the save path; any other value makes the click act as back.
     */
    public final int action;

    public BasculeConfigClickListener(BasculeConfigFragment basculeConfigFragment, int i) {
        this.action = i;
        this.fragment = basculeConfigFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            if (this.action != 0) {
                int i = BasculeConfigFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity activity = this.fragment.getActivity();
                OnBackPressedDispatcher backPressed;
                // A detached fragment or a missing dispatcher makes the click do nothing.
                if (activity == null || (backPressed = activity.getOnBackPressedDispatcher()) == null) {
                    return;
                }
                backPressed.onBackPressed();
                return;
            }
            int i2 = BasculeConfigFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            // Empty replacement used to strip "-", so a typed minus sign cannot make a height
            // negative.
            String str = "";
            try {
                double parseDouble;
                if (this.fragment.getViewModel().isImperialUnits()) {
                    Object[] parts = new Object[2];
                    FormBinding feetBinding = this.fragment.binding;
                    if (feetBinding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    // Feet text has commas turned into dots, minus signs dropped and whitespace
                    // trimmed, so " 5 " gives "5".
                    parts[0] = StringsKt.trim(StringsKt.replace(StringsKt.replace(String.valueOf(feetBinding.secondInput.getText()), ",", ".", false), "-", str, false)).toString().toString();
                    FormBinding fractionBinding = this.fragment.binding;
                    if (fractionBinding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    // The fraction is joined as decimal digits, not inches: feet "5" and fraction
                    // "9" give "5.9" ft, and 5.9 / 0.0328084 = 179.83, rounded up to 180 cm. One
                    // empty part still parses ("5." or ".9"), but two empty parts give "." and a
                    // NumberFormatException.
                    parts[1] = StringsKt.trim(StringsKt.replace(StringsKt.replace(String.valueOf(fractionBinding.thirdInput.getText()), ",", ".", false), "-", str, false)).toString().toString();
                    // Feet value converted back to centimetres
                    parseDouble = Math.ceil(Double.parseDouble(String.format("%s.%s", Arrays.copyOf(parts, 2))) / 0.03280839895013123d);
                } else {
                    FormBinding heightBinding = this.fragment.binding;
                    if (heightBinding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    // Metric height is read from the single field, so "175,5" becomes 175.5 here.
                    parseDouble = Double.parseDouble(StringsKt.trim(StringsKt.replace(StringsKt.replace(String.valueOf(heightBinding.fourthInput.getText()), ",", ".", false), "-", str, false)).toString().toString());
                }
                // Truncates toward zero, so 175.5 cm is stored as 175; the imperial value is
                // already whole because of ceil.
                int i3 = (int) parseDouble;
                FormBinding birthdateBinding = this.fragment.binding;
                if (birthdateBinding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                // Age is computed from the raw birthdate text with the regional date pattern,
                // before that text is parsed again below.
                int age = BindingAdapters.calculateAge(String.valueOf(birthdateBinding.firstInput.getText()), this.fragment.getViewModel().settingsRepository.getRegionalConfiguration().getDate());
                IntRange intRange = ThresholdSpecs.expandSpec;
                int i4 = intRange.getFirst();
                // A height outside ThresholdSpecs.expandSpec, which includes both ends, opens the
                // height dialog and nothing is saved.
                if (i3 > intRange.getLast() || i4 > i3) {
                    this.fragment.showHeightDialog();
                    return;
                } else if (age < 5) {
                    int i5 = ObligationDialogFragment.NO_FLAGS;
                    String title = this.fragment.getString(2131952938);
                    ScreenComposables.checkNotNullExpressionValue(title, "getString(...)");
                    String message = this.fragment.getString(2131952504);
                    ScreenComposables.checkNotNullExpressionValue(message, "getString(...)");
                    String button = this.fragment.getString(2131951679);
                    // The repository value goes to AlertDialogFactory together with the dialog
                    // texts.
                    String value = this.fragment.getViewModel().settingsRepository.customAppRepository.getValue();
                    AlertDialogFactory.create(new DialogObligationData(title, message, button), value).show(this.fragment.getParentFragmentManager(), "AGE_DIALOG_OBLIGATION");
                    return;
                } else {
                    FormBinding dateBinding = this.fragment.binding;
                    if (dateBinding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    String input = String.valueOf(dateBinding.firstInput.getText());
                    String date = this.fragment.getViewModel().settingsRepository.getRegionalConfiguration().getDate();
                    Locale locale = Locale.getDefault();
                    // The typed date is parsed with the regional pattern and then rewritten as
                    // yyyy-MM-dd, so with dd/MM/yyyy "12/04/1990" becomes "1990-04-12". Text that
                    // does not parse throws ParseException, which the NumberFormatException
                    // handler does not catch.
                    DateFormat format = new SimpleDateFormat(date, locale);
                    Locale locale1 = Locale.getDefault();
                    DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", locale1);
                    Date parsed = format.parse(input);
                    String birthdate = format1.format(parsed);
                    ScreenComposables.checkNotNullExpressionValue(birthdate, "format(...)");
                    // secondPosition is a 0-based dropdown index saved 1-based, so index 2 saves
                    // level 3; BasculeConfigObserver subtracts 1 when loading.
                    BasculeConfig config = new BasculeConfig(birthdate, i3, this.fragment.firstPosition, this.fragment.secondPosition + 1);
                    FormBinding containerBinding = this.fragment.binding;
                    if (containerBinding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE, so the container is shown before the save coroutine
                    // starts.
                    containerBinding.frameContainer.setVisibility(0);
                    DistanceUnitViewModel viewModel = this.fragment.getViewModel();
                    // The coroutine runs in the ViewModel's scope with default start, so it is
                    // tied to the ViewModel and not to this click.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncBasculeConfigCoroutine(viewModel, config));
                }
            } catch (NumberFormatException e) {
                // Any number that fails to parse, empty fields included, ends here with the height
                // dialog.
                this.fragment.showHeightDialog();
            }
        } catch (Throwable thrown) {
            // Every other failure, checked or not, leaves onClick through rethrowUnchecked without
            // wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions such as ParseException pass through unchanged
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable itself is thrown; the
        // RuntimeException return type only lets call sites write throw.
        throw (T) thrown;
    }
}

/*
 * Connects the platform date dialog to the sign-up view model. When a date is confirmed, onDateSet
 * launches SetDateLambda on the view model scope with the view model and the chosen year, month
 * and day. It then hides the picker by setting the shared Compose state to false.
 */
package app.datepicker;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.lifecycle.ViewModelKt;

import signup.SetDateLambda;
import app.signup.SignUpViewModel;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final SignUpViewModel viewModel;
    public final MutableState isDatePickerShown;

    public DatePickerListener(SignUpViewModel viewModel, MutableState isDatePickerShown) {
        this.viewModel = viewModel;
        this.isDatePickerShown = isDatePickerShown;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        MutableState isDatePickerShown = this.isDatePickerShown;
        Intrinsics.checkNotNullParameter(isDatePickerShown, "$isDatePickerShown$delegate");
        SignUpViewModel signUpViewModel = this.viewModel;
        // The date is handled asynchronously and the month is passed on as the dialog gives it.
        // The picker is hidden on the next line without waiting for this coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(signUpViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetDateLambda(signUpViewModel, year, monthOfYear, dayOfMonth, null));
        isDatePickerShown.setValue(Boolean.FALSE);
    }
}

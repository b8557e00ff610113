/*
 * Observes boolean values for the email verification screen, and action chooses the handling. For
 * action 0 the value is the verification result: any open progress dialog is dismissed, then a
 * success or an error result dialog is shown. For any other action, a short toast reports success
 * or failure.
 */
package app.login.access;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.login.fragment.VerifyEmailFragment;

import app.bodyfat.ScreenComposables;
import app.notification2.DialogScheduler;
import app.result2.ResultDialogFragment;

public final class VerifyEmailObserver implements Observer {

    /**
     * Picks the onChanged branch; it is fixed at construction.
     */
    public final int action;
    public final VerifyEmailFragment fragment;

    public VerifyEmailObserver(VerifyEmailFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean booleanValue;

        int i = this.action;
        VerifyEmailFragment _this = this.fragment;
        switch (i) {
            case 0:
                // The value must be a non-null Boolean; a null fails on unboxing.
                booleanValue = (Boolean) obj;
                int i2 = VerifyEmailFragment.defaultValue;
                ScreenComposables.checkParameterNotNull(_this, "this$0");
                DialogScheduler dialogScheduler = _this.pagerAdapter;
                // pagerAdapter may be unset, in which case there is no dialog to dismiss.
                if (dialogScheduler != null) {
                    dialogScheduler.dismissDialog();
                }
                if (booleanValue) {
                    VerifyEmailCallback callback = new VerifyEmailCallback(_this, 1);
                    // For the success dialog, VerifyEmailCallback with mode 1 serves as both
                    // callbacks, and the text comes from five string resources.
                    ResultData resultData = new ResultData(
                            _this.getString(2131953246), _this.getString(2131953678),
                            _this.getString(2131953679), _this.getString(2131953680),
                            null, _this.getString(2131951737),
                            null, null, null, null,
                            null, null, null, null,
                            null, false, TypeResultScreen.DOUBLE_TEXT,
                            LevelResultScreen.SUCCESS, callback, callback,
                            null, null, null
                    );
                    ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                    // The content is set on the dialog before it is shown.
                    resultDialogFragment.resultData = resultData;
                    resultDialogFragment.show(_this.getParentFragmentManager(), "VERIFY_EMAIL_DIALOG");
                    // Returning here keeps the error dialog below from also appearing.
                    return;
                }
                String title = _this.getString(2131953217);
                String text = _this.getString(2131953189);
                String description = _this.getString(2131953190);
                String secondDescription = _this.getString(2131953191);
                String button = _this.getString(2131951785);
                // On failure only the second callback slot is filled, with mode 0.
                VerifyEmailCallback errorCallback = new VerifyEmailCallback(_this, 0);
                ResultData resultData2 = new ResultData(
                        title, text,
                        description, secondDescription,
                        null, button,
                        null, null, null, null,
                        null, null, null, null,
                        null, false, TypeResultScreen.DOUBLE_TEXT,
                        LevelResultScreen.ERROR, null, errorCallback,
                        null, null, null
                );
                ResultDialogFragment resultDialogFragment2 = new ResultDialogFragment();
                resultDialogFragment2.resultData = resultData2;
                // A distinct tag separates the error dialog from the success one in the fragment
                // manager.
                resultDialogFragment2.show(_this.getParentFragmentManager(), "VERIFY_EMAIL_ERROR_DIALOG");
                return;
            default:
                // Non-zero actions treat the value as a yes/no outcome for the toast.
                booleanValue = (Boolean) obj;
                int i3 = VerifyEmailFragment.defaultValue;
                ScreenComposables.checkParameterNotNull(_this, "this$0");
                // Duration 0 is Toast.LENGTH_SHORT; true picks the first message resource and
                // false the second.
                Toast.makeText(_this.requireContext(), booleanValue ? 2131952761 : 2131952861, 0).show();
        }
    }
}

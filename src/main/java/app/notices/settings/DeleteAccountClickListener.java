/*
 * Handles the two click actions of the delete-account settings screen, chosen by the constructor's
 * int. Type 0 navigates back through the activity's back dispatcher. Every other value asks for
 * confirmation first, with a warning-level ResultDialogFragment that offers delete and cancel
 * button texts. Only the first listener is set, to an ActionDispatcher holding this fragment, so
 * no listener for the second button is attached here. ResultObserver's type 1 branch handles a
 * Boolean outcome for the same fragment class.
 */
package app.notices.settings;

import app.result2.ResultDialogFragment;

import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import app.actions.ActionDispatcher;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.settings.ui.DeleteAccountSettingsFragment;

//region needs app/bodyfat/ScreenComposables.kt
import app.bodyfat.ScreenComposables;
//endregion
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountClickListener implements View.OnClickListener {
    public final int type;
    public final DeleteAccountSettingsFragment fragment;

    public DeleteAccountClickListener(DeleteAccountSettingsFragment deleteAccountSettingsFragment, int i) {
        this.type = i;
        this.fragment = deleteAccountSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 means back; any other value opens the confirmation dialog.
        switch (this.type) {
            case 0:
                int i = DeleteAccountSettingsFragment.DEFAULT_VALUE;
                DeleteAccountSettingsFragment deleteAccountSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(deleteAccountSettingsFragment, "this$0");
                FragmentActivity activity = deleteAccountSettingsFragment.getActivity();
                // A detached fragment has no activity, so the click is then ignored.
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return;
            default:
                int i2 = DeleteAccountSettingsFragment.DEFAULT_VALUE;
                DeleteAccountSettingsFragment deleteAccountSettingsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(deleteAccountSettingsFragment2, "this$0");
                ResultData resultData = new ResultData();
                resultData.setTitle(deleteAccountSettingsFragment2.getString(R.string.deleteAccountPopup));
                // The subtitle and the first button both use R.string.delete. The title and body
                // text come from their own resources.
                resultData.setSubtitle(deleteAccountSettingsFragment2.getString(R.string.delete));
                resultData.setText1(deleteAccountSettingsFragment2.getString(R.string.deleteAccountText));
                resultData.setTextButton1(deleteAccountSettingsFragment2.getString(R.string.delete));
                resultData.setTextButton2(deleteAccountSettingsFragment2.getString(R.string.cancel));
                resultData.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                resultData.setLevel(LevelResultScreen.WARNING);
                // setListener1 is the only listener set. No close action is given, unlike the
                // data-download success dialog in ResultObserver.
                resultData.setListener1(new ActionDispatcher(8, deleteAccountSettingsFragment2));
                ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                resultDialogFragment.resultData = resultData;
                // The dialog is added to this fragment's child fragment manager, so it belongs to
                // this fragment. The tag lets it be found later with findFragmentByTag.
                resultDialogFragment.show(deleteAccountSettingsFragment2.getChildFragmentManager(), "QUESTION_DELETE_ACCOUNT");
                return;
        }
    }
}

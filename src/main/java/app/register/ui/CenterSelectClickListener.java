/*
 * Click handler for the centers dialog, where the action code given at construction picks the
 * behaviour: confirm the selected center, or just close.
 */
package app.register.ui;

import android.view.View;

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;

import app.binding3.RegistrationFormBaseBinding;

import app.login.access.SignUpFragmentHolder;
import app.login.access.SignUpFragment;

public final class CenterSelectClickListener implements View.OnClickListener {
        public final int action;
        public final CentersFragment fragment;

        public CenterSelectClickListener(CentersFragment fragment, int action) {
            this.action = action;
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // Action 0 hands the selected center to the sign-up form; any other action only closes the dialog.
            switch (this.action) {
                case 0:
                    int i = CentersFragment.DEFAULT_FLAG;
                    CentersFragment centersFragment = this.fragment;
                    CentersToRegisterItem centersToRegisterItem = centersFragment.selectedCenter;
                    // With no center selected, action 0 does nothing and the dialog stays open.
                    if (centersToRegisterItem != null) {
                        SignUpFragmentHolder signUpFragmentHolder = centersFragment.binding;
                        // If the sign-up holder is missing, the selection is not passed on, but
                        // the dialog still closes below.
                        if (signUpFragmentHolder != null) {
                            SignUpFragment it = signUpFragmentHolder.fragment;
                            it.selectedCenter = centersToRegisterItem;
                            RegistrationFormBaseBinding dataBinding = it.binding;
                            // The center is stored on the sign-up fragment before its name is
                            // written into the note field.
                            dataBinding.noteField.setText(centersToRegisterItem.getName());
                            RegistrationFormBaseBinding dataBinding2 = it.binding;
                            dataBinding2.noteField.clearFocus();
                            // Runs last, once the sign-up fragment holds the new center and field
                            // text.
                            SignUpFragment.updateButtonState(it);
                        }
                        // Closed only after a selection existed; both flags are false.
                        this.fragment.dismissDialog(false, false);
                    }
                    return;
                // Every other action code closes the dialog and leaves the selection alone.
                default:
                    int i2 = CentersFragment.DEFAULT_FLAG;
                    this.fragment.dismissDialog(false, false);
                    return;
            }
        }
    }

/*
 * Click handler for the phone-prefix dialog; the action code given at construction chooses between
 * closing the dialog and confirming a dial code.
 */
package app.register.ui;

import android.view.View;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

public final class DialogClickListener implements View.OnClickListener {
        public final int action;
        public final PhonePrefixFragment fragment;

        public DialogClickListener(PhonePrefixFragment fragment, int action) {
            this.action = action;
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // Action 0 only closes the dialog; any other action first passes on the selected dial code.
            switch (this.action) {
                case 0:
                    int i = PhonePrefixFragment.DEFAULT_FLAG;
                    this.fragment.dismissDialog(false, false);
                    return;
                default:
                    int i2 = PhonePrefixFragment.DEFAULT_FLAG;
                    CountryPhoneCode countryPhoneCode = this.fragment.selectedCountry;
                    // Without a selected country nothing happens, and the dialog stays open.
                    if (countryPhoneCode != null) {
                        // The callback receives the dial code before the dialog is dismissed.
                        this.fragment.onCountrySelected.invoke(countryPhoneCode.getCodeDial());
                        this.fragment.dismissDialog(false, false);
                    }
                    return;
            }
        }
    }

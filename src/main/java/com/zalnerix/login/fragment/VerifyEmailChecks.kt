package com.zalnerix.login.fragment

import app.session2.CentersSignUpViewModel
import app.session2.SettingsLoader

/**
 * The verify-e-mail screen's check when the member comes back to it: loads the new account's
 * settings (SettingsLoader), which the server answers once the address is verified; the view
 * model's loadingState then says whether it is (true) or not yet (false).
 */
suspend fun CentersSignUpViewModel.checkEmailVerified() = SettingsLoader(this).load()

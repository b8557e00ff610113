package watchers

import android.text.Editable
import android.text.TextWatcher
import app.login.access.LoginFragment

/**
 * Text watcher of the login form; kind picks the form and fixes what owner is cast to.
 * Kind 8: LoginFragment, whose login button is enabled only while both the email and the password
 * hold text.
 */
class FieldWatcher(private val kind: Int, private val owner: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val binding = (owner as LoginFragment).binding
        binding.confirmButton.isEnabled =
            !binding.emailField.text.isNullOrEmpty() && !binding.passwordField.text.isNullOrEmpty()
    }
}

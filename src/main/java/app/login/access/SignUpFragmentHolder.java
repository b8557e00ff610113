/*
 * Wraps a SignUpFragment reference in a holder that cannot be reassigned.
 */
package app.login.access;

public final class SignUpFragmentHolder {
    public final SignUpFragment fragment;

    public SignUpFragmentHolder(SignUpFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Immutable snapshot of the recover-access screen, held as four flags: loading, an email error, a
 * success result and an error result. The last constructor argument is a bitmask that forces
 * chosen flags to false. equals compares all four flags, so a StateFlow holding these values drops
 * a new value that equals the current one.
 */
package app.login2;

import app.core.ComposeHelpers;

import app.ui.lambda.ArgsBundleUtils;

public final class RecoverDataAccessState {

	public final boolean loading;
	public final boolean errorEmail;
	public final boolean showSuccess;
	public final boolean showError;

	/**
	 * Example: i = 14 (binary 1110) keeps loading as passed and forces the other three flags to
	 * false. i = 15 forces all four flags to false whatever is passed.
	 */
	public RecoverDataAccessState(
	  boolean loading, boolean errorEmail, boolean showSuccess, boolean showError, int i) {
		// Each set bit of i resets the matching flag to its default false.
		loading = (i & 1) == 0 ? loading : false;
		errorEmail = (i & 2) == 0 ? errorEmail : false;
		showSuccess = (i & 4) == 0 ? showSuccess : false;
		showError = (i & 8) == 0 ? showError : false;
		this.loading = loading;
		this.errorEmail = errorEmail;
		this.showSuccess = showSuccess;
		this.showError = showError;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof RecoverDataAccessState)) return false;
		RecoverDataAccessState recoverdataaccessstate = (RecoverDataAccessState) obj;
		if (this.loading != recoverdataaccessstate.loading) return false;
		if (this.errorEmail != recoverdataaccessstate.errorEmail) return false;
		if (this.showSuccess != recoverdataaccessstate.showSuccess) return false;
		if (this.showError != recoverdataaccessstate.showError) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// This uses the same four fields as equals, so equal states hash alike. showError is added
		// last, with no further multiply.
		int hashCode = Boolean.hashCode(this.loading) * 31;
		int i2 = ArgsBundleUtils.combineHash(this.errorEmail, hashCode, 31);
		int i6 = ArgsBundleUtils.combineHash(this.showSuccess, i2, 31);
		return Boolean.hashCode(this.showError) + i6;
	}

	@Override
	public String toString() {
		// This yields text such as RecoverDataAccessState(loading=true, errorEmail=false, ...),
		// with the last flag and closing parenthesis appended by the helper.
		StringBuilder sb = new StringBuilder("RecoverDataAccessState(loading=");
		sb.append(this.loading);
		sb.append(", errorEmail=");
		sb.append(this.errorEmail);
		sb.append(", showSuccess=");
		sb.append(this.showSuccess);
		sb.append(", showError=");
		return ComposeHelpers.appendAndBuild(sb, this.showError, ")");
	}

}

/*
 * Immutable snapshot of a code screen's flags: loading, whether a validate dialog shows, and three
 * error flags. It has value equality, so a state flow holding it can tell a real change from a
 * repeat. The constructor takes a mask whose low three bits force the matching argument to false.
 * It always sets both response error detail flags to false. equals, hashCode and toString all
 * cover the same five fields.
 */
package app.login;

import app.core.ComposeHelpers;
import app.ui.lambda.ArgsBundleUtils;

public final class AuthCodeUiState {
   public final boolean loading;
   public final boolean showValidateDialog;
   public final boolean responseError;
   public final boolean responseErrorCode;
   public final boolean responseErrorMessage;

   /**
    * Bit 1 resets loading, bit 2 resets showValidateDialog and bit 4 resets responseError; no
    * higher bit is tested. Mask 31 sets all three false. Mask 25 (16+8+1) resets only loading, so
    * the other two keep what was passed.
    */
   public AuthCodeUiState(boolean loading, boolean showValidateDialog, boolean responseError, int mask) {
      super();
      if ((mask & 1) != 0) {
         loading = false;
      }

      if ((mask & 2) != 0) {
         showValidateDialog = false;
      }

      if ((mask & 4) != 0) {
         responseError = false;
      }

      this.loading = loading;
      this.showValidateDialog = showValidateDialog;
      this.responseError = responseError;
      // These two are not constructor arguments and every instance carries false here, so two
      // states can differ only in the first three flags.
      this.responseErrorCode = false;
      this.responseErrorMessage = false;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AuthCodeUiState)) {
         return false;
      } else {
         AuthCodeUiState state = (AuthCodeUiState)other;
         if (this.loading != state.loading) {
            return false;
         } else if (this.showValidateDialog != state.showValidateDialog) {
            return false;
         } else if (this.responseError != state.responseError) {
            return false;
         } else if (this.responseErrorCode != state.responseErrorCode) {
            return false;
         } else {
            return this.responseErrorMessage == state.responseErrorMessage;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the five fields that equals compares, starting from loading times 31, so equal
      // states give equal hashes.
      var loadingHash = Boolean.hashCode(this.loading);
      return Boolean.hashCode(this.responseErrorMessage)
         + ArgsBundleUtils.hashBoolean(this.responseErrorCode, ArgsBundleUtils.hashBoolean(this.responseError, ArgsBundleUtils.hashBoolean(this.showValidateDialog, loadingHash * 31, 31), 31), 31);
   }

   @Override
   public String toString() {
      var builder = new StringBuilder("AuthCodeUiState(loading=").append(this.loading).append(", showValidateDialog=").append(this.showValidateDialog);
      builder.append(", responseError=").append(this.responseError).append(", responseErrorCode=").append(this.responseErrorCode);
      builder.append(", responseErrorMessage=");
      return ComposeHelpers.appendAndBuild(builder, this.responseErrorMessage, ")");
   }
}

/*
 * Immutable state for the instructions screen: a loading flag, the decoded QR image, the manual
 * code text and a response error flag. The constructor's mask bits can replace each argument with
 * a default of false or null, so callers pass only what they have. equals compares the nullable
 * fields through areEqual, and hashCode counts a null field as 0.
 */
package app.login;

import androidx.compose.ui.graphics.ImageBitmap;

import app.bodyfat.ScreenComposables;

public final class AuthInstructionsUiState {
   public final boolean loading;
   public final ImageBitmap qrCode;
   public final String manualCode;
   public final boolean responseError;

   /**
    * Mask bits 1, 2, 4 and 8 reset loading, qrCode, manualCode and responseError, in that order.
    * Mask 15 yields a state with every flag false and both references null.
    */
   public AuthInstructionsUiState(boolean loading, ImageBitmap qrCode, String manualCode, boolean responseError, int mask) {
      super();
      if ((mask & 1) != 0) {
         loading = false;
      }

      if ((mask & 2) != 0) {
         qrCode = null;
      }

      if ((mask & 4) != 0) {
         manualCode = null;
      }

      if ((mask & 8) != 0) {
         responseError = false;
      }

      this.loading = loading;
      this.qrCode = qrCode;
      this.manualCode = manualCode;
      this.responseError = responseError;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AuthInstructionsUiState)) {
         return false;
      } else {
         AuthInstructionsUiState state = (AuthInstructionsUiState)other;
         if (this.loading != state.loading) {
            return false;
         } else if (!ScreenComposables.areEqual(this.qrCode, state.qrCode)) {
            return false;
         } else if (!ScreenComposables.areEqual(this.manualCode, state.manualCode)) {
            return false;
         } else {
            return this.responseError == state.responseError;
         }
      }
   }

   @Override
   public int hashCode() {
      var loadingHash = Boolean.hashCode(this.loading);
      ImageBitmap qrCode = this.qrCode;
      // A null qrCode or manualCode contributes 0. With every field false or null: 1237 × 31 =
      // 38347, times 31 = 1188757, times 31 = 36851467, plus 1237 gives 36852704.
      int fieldHash = 0;
      if (qrCode != null) {
         fieldHash = qrCode.hashCode();
      }

      int partial = (loadingHash * 31 + fieldHash) * 31;
      fieldHash = 0;
      String manualCode = this.manualCode;
      if (manualCode != null) {
         fieldHash = manualCode.hashCode();
      }

      return Boolean.hashCode(this.responseError) + (partial + fieldHash) * 31;
   }

   @Override
   public String toString() {
      return "AuthInstructionsUiState(loading=" + this.loading + ", qrCode=" + this.qrCode + ", manualCode=" + this.manualCode + ", responseError=" + this.responseError + ")";
   }
}

/*
 * Immutable state for the two-factor code screen: a loading flag, the list of digit strings, a
 * request error flag and a code validation error flag. The constructor takes its mask first, and
 * each mask bit replaces the matching argument with a default, so callers build states with only
 * the fields they set. equals and hashCode cover all four fields. Every state the login coroutines
 * and view model build gets either a copied list or a new empty one, so a published state never
 * shares the working digit list.
 */
package app.login;

import java.util.ArrayList;
import java.util.List;

import app.bodyfat.ScreenComposables;
//region needs app/core/ComposeHelpers.kt
import app.core.ComposeHelpers;
//endregion
//region needs app/ui/lambda/ArgsBundleUtils.kt
import app.ui.lambda.ArgsBundleUtils;
//endregion

public final class Login2FAUiState {
   public final boolean loading;
   public final List digits;
   public final boolean responseError;
   public final boolean codeValidError;

   /**
    * Bits: 1 resets loading, 2 replaces digits with a new empty list, 4 resets responseError and 8
    * resets codeValidError. Mask 13 (8+4+1) keeps only the digits argument. Mask 15 replaces all
    * four, which is why the view model can pass null digits.
    */
   public Login2FAUiState(int mask, ArrayList digits, boolean loading, boolean responseError, boolean codeValidError) {
      super();
      if ((mask & 1) != 0) {
         loading = false;
      }

      if ((mask & 2) != 0) {
         digits = new ArrayList();
      }

      // The check runs after the mask default, so null digits pass only when bit 2 is set.
      ScreenComposables.checkParameterNotNull(digits, "digits");
      if ((mask & 4) != 0) {
         responseError = false;
      }

      if ((mask & 8) != 0) {
         codeValidError = false;
      }

      this.loading = loading;
      this.digits = digits;
      this.responseError = responseError;
      this.codeValidError = codeValidError;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Login2FAUiState)) {
         return false;
      } else {
         Login2FAUiState state = (Login2FAUiState)other;
         if (this.loading != state.loading) {
            return false;
         } else if (!ScreenComposables.areEqual(this.digits, state.digits)) {
            return false;
         } else if (this.responseError != state.responseError) {
            return false;
         } else {
            return this.codeValidError == state.codeValidError;
         }
      }
   }

   //region needs app/ui/lambda/ArgsBundleUtils.kt
   @Override
   public int hashCode() {
      var loadingHash = Boolean.hashCode(this.loading);
      // Combines the four fields that equals compares, starting from loading times 31, so equal
      // states hash alike.
      return Boolean.hashCode(this.codeValidError) + ArgsBundleUtils.hashBoolean(this.responseError, ArgsBundleUtils.hashObject(this.digits, loadingHash * 31, 31), 31);
   }
   //endregion

   //region needs app/core/ComposeHelpers.kt
   @Override
   public String toString() {
      var builder = new StringBuilder("Login2FAUiStateUiState(loading=").append(this.loading).append(", digits=").append(this.digits);
      builder.append(", responseError=").append(this.responseError).append(", codeValidError=");
      return ComposeHelpers.appendAndBuild(builder, this.codeValidError, ")");
   }
   //endregion
}

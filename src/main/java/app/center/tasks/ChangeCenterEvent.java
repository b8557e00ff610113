/*
 * Immutable event carrying the outcome flags of sign-off and center-change flows, plus an optional
 * account. Equality, hashing and printing cover all eight fields, so two events with the same
 * flags and an equal account compare equal.
 */
package app.center.tasks;

import com.zalnerix.common.entities.api.login.Account;

import app.ui.lambda.ArgsBundleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeCenterEvent {
   public final boolean signOffSuccess;
   public final boolean signOffError;
   public final boolean changeCenterSuccess;
   public final boolean controlErrorInChangeCenter;
   public final boolean showDialogAccountBlocking;
   public final boolean needs2FACode;
   public final boolean requires2FAConfig;
   public final Account account;

   // Parameters whose bit is set in defaultsMask take their default value.
   public ChangeCenterEvent(boolean signOffSuccess, boolean signOffError, boolean changeCenterSuccess, boolean controlErrorInChangeCenter, boolean showDialogAccountBlocking, boolean needs2FACode, boolean requires2FAConfig, Account account, int defaultsMask) {
      // Bits run 1, 2, 4 and so on up to 128 in field order; for example mask 5 forces
      // signOffSuccess and changeCenterSuccess to false and keeps the other arguments.
      this.signOffSuccess = (defaultsMask & 1) != 0 ? false : signOffSuccess;
      this.signOffError = (defaultsMask & 2) != 0 ? false : signOffError;
      this.changeCenterSuccess = (defaultsMask & 4) != 0 ? false : changeCenterSuccess;
      this.controlErrorInChangeCenter = (defaultsMask & 8) != 0 ? false : controlErrorInChangeCenter;
      this.showDialogAccountBlocking = (defaultsMask & 16) != 0 ? false : showDialogAccountBlocking;
      this.needs2FACode = (defaultsMask & 32) != 0 ? false : needs2FACode;
      this.requires2FAConfig = (defaultsMask & 64) != 0 ? false : requires2FAConfig;
      // Bit 128 forces a null account, and account may also be null when passed directly.
      this.account = (defaultsMask & 128) != 0 ? null : account;
   }

   /**
    * Flags are compared first; the account goes last through Intrinsics.areEqual, which treats two
    * nulls as equal.
    */
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ChangeCenterEvent)) {
         return false;
      } else {
         ChangeCenterEvent other = (ChangeCenterEvent)obj;
         if (this.signOffSuccess != other.signOffSuccess) {
            return false;
         } else if (this.signOffError != other.signOffError) {
            return false;
         } else if (this.changeCenterSuccess != other.changeCenterSuccess) {
            return false;
         } else if (this.controlErrorInChangeCenter != other.controlErrorInChangeCenter) {
            return false;
         } else if (this.showDialogAccountBlocking != other.showDialogAccountBlocking) {
            return false;
         } else if (this.needs2FACode != other.needs2FACode) {
            return false;
         } else if (this.requires2FAConfig != other.requires2FAConfig) {
            return false;
         } else if (!Intrinsics.areEqual(this.account, other.account)) {
            return false;
         }
          return true;

      }
   }

   public int hashCode() {
      // The first flag's hash is multiplied by 31, then each further flag is folded in by
      // ArgsBundleUtils.hashCombine with 31 as the last argument, in field order.
      int result = Boolean.hashCode(this.signOffSuccess) * 31;
      result = ArgsBundleUtils.hashCombine(this.signOffError, result, 31);
      result = ArgsBundleUtils.hashCombine(this.changeCenterSuccess, result, 31);
      result = ArgsBundleUtils.hashCombine(this.controlErrorInChangeCenter, result, 31);
      result = ArgsBundleUtils.hashCombine(this.showDialogAccountBlocking, result, 31);
      result = ArgsBundleUtils.hashCombine(this.needs2FACode, result, 31);
      result = ArgsBundleUtils.hashCombine(this.requires2FAConfig, result, 31);
      Account account = this.account;
      int accountHash;
      // A null account contributes 0 instead of failing.
      if (account == null) {
         accountHash = 0;
      } else {
         accountHash = account.hashCode();
      }

      // The account hash is added last without a further multiply.
      return result + accountHash;
   }

   public String toString() {
      // Three printed labels differ from the field names: showDialogAccountBlocking, needs2FACode
      // and requires2FAConfig print as showDialogAccountBloking, isNeed2FACode and
      // isRequired2FAConfig.
      return "ChangeCenterEvent(signOffSuccess=" + this.signOffSuccess + ", signOffError=" + this.signOffError + ", changeCenterSuccess=" + this.changeCenterSuccess + ", controlErrorInChangeCenter=" + this.controlErrorInChangeCenter + ", showDialogAccountBloking=" + this.showDialogAccountBlocking + ", isNeed2FACode=" + this.needs2FACode + ", isRequired2FAConfig=" + this.requires2FAConfig + ", account=" + this.account + ")";
   }
}

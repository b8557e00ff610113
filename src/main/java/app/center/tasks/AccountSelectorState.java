/*
 * Immutable value holding a list of accounts and a loading flag, compared, hashed and printed by
 * both fields.
 */
package app.center.tasks;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSelectorState {
   public final boolean loading;
   public final List accounts;

   /**
    * Rejects a null accounts list; loading has no check.
    */
   public AccountSelectorState(List accounts, boolean loading) {
      Intrinsics.checkNotNullParameter(accounts, "accounts");
      this.loading = loading;
      this.accounts = accounts;
   }

   // Parameters whose bit is set in defaultsMask take their default value.
   public AccountSelectorState(boolean loading, List accounts, int defaultsMask) {
      // Bit 1 resets loading to false and bit 2 replaces accounts with the empty list; for example
      // mask 3 yields an empty, not-loading state whatever was passed.
      this((defaultsMask & 2) != 0 ? (List) EmptyList.INSTANCE : accounts, (defaultsMask & 1) != 0 ? false : loading);
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof AccountSelectorState)) {
         return false;
      } else {
         AccountSelectorState other = (AccountSelectorState)obj;
         if (this.loading != other.loading) {
            return false;
         } else if (!Intrinsics.areEqual(this.accounts, other.accounts)) {
            return false;
         }
          return true;

      }
   }

   public int hashCode() {
      // Loading hash times 31 plus the list hash, so states with equal lists and flags give equal
      // hashes.
      return Boolean.hashCode(this.loading) * 31 + this.accounts.hashCode();
   }

   public String toString() {
      return "AccountSelectorState(loading=" + this.loading + ", accounts=" + this.accounts + ")";
   }
}

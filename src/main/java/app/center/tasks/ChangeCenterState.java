/*
 * Immutable snapshot of the center screen that the view model publishes through
 * mutableCustomState, built both by the initial loading step and by the tab loader. It holds the
 * loading and error flags, the main and secondary section lists, the contact list, diet data, and
 * the scroll and badge settings. openExternalApp and errorMessage have no constructor parameters
 * and are always null. Equality and hashing cover all twelve fields.
 */
package app.center.tasks;

import com.zalnerix.common.entities.api.ExternalApp;
import com.zalnerix.common.entities.uimodel.diary.DietTodayData;

import java.util.ArrayList;
import java.util.List;

//region needs app/core/ComposeHelpers.kt
import app.core.ComposeHelpers;
//endregion
import app.ui.lambda.ArgsBundleUtils;
import app.ui2.HashCombiner;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeCenterState {
   public final boolean loading;
   public final boolean requestError;
   public final List mainCenterSections;
   public final List secundaryCenterSections;
   /**
    * Receives the view model's categoriesList from the tab loader.
    */
   public final List centerContact;
   public final ExternalApp openExternalApp;
   public final String errorMessage;
   public final DietTodayData dietTodayData;
   public final boolean scrollToContact;
   /**
    * Receives the view model's pageCount from the tab loader and 0 during initial loading.
    */
   public final int scrollToIndex;
   public final boolean notificationBadge;
   public final boolean navToDiet;

   // Parameters whose bit is set in defaultsMask take their default value.
   public ChangeCenterState(boolean loading, boolean requestError, ArrayList mainCenterSections, ArrayList secundaryCenterSections, List centerContact, DietTodayData dietTodayData, boolean scrollToContact, int scrollToIndex, boolean notificationBadge, boolean navToDiet, int defaultsMask) {
      // Held as List so the defaults below can swap in EmptyList, which the ArrayList parameters
      // could not hold.
      List secondarySections = secundaryCenterSections;
      List mainSections = mainCenterSections;
      // Bits 1 to 16 default loading, requestError and the three lists; bits 32 and 64 are never
      // checked because openExternalApp and errorMessage take no argument.
      if ((defaultsMask & 1) != 0) {
         loading = false;
      }

      if ((defaultsMask & 2) != 0) {
         requestError = false;
      }

      if ((defaultsMask & 4) != 0) {
         mainSections = (List)EmptyList.INSTANCE;
      }

      if ((defaultsMask & 8) != 0) {
         secondarySections = (List)EmptyList.INSTANCE;
      }

      if ((defaultsMask & 16) != 0) {
         centerContact = (List)EmptyList.INSTANCE;
      }

      // The checks run after the defaults, so a null list passes only when its bit is set;
      // InitializeAction passes null lists with mask 4094, which sets bits 4, 8 and 16.
      Intrinsics.checkNotNullParameter(mainSections, "mainCenterSections");
      Intrinsics.checkNotNullParameter(secondarySections, "secundaryCenterSections");
      Intrinsics.checkNotNullParameter(centerContact, "centerContact");
      this.loading = loading;
      this.requestError = requestError;
      this.mainCenterSections = mainSections;
      this.secundaryCenterSections = secondarySections;
      this.centerContact = centerContact;
      // Both fields are fixed to null here, so they never make two instances differ.
      this.openExternalApp = null;
      this.errorMessage = null;
      // Bits 128 to 2048 default dietTodayData to null, scrollToContact to false, scrollToIndex to
      // 0, and notificationBadge and navToDiet to false.
      this.dietTodayData = (defaultsMask & 128) != 0 ? null : dietTodayData;
      this.scrollToContact = (defaultsMask & 256) != 0 ? false : scrollToContact;
      this.scrollToIndex = (defaultsMask & 512) != 0 ? 0 : scrollToIndex;
      this.notificationBadge = (defaultsMask & 1024) != 0 ? false : notificationBadge;
      this.navToDiet = (defaultsMask & 2048) != 0 ? false : navToDiet;
   }

   /**
    * Lists and other objects compare through Intrinsics.areEqual, which treats two nulls as equal
    * and otherwise uses the objects' own equals.
    */
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ChangeCenterState)) {
         return false;
      } else {
         ChangeCenterState other = (ChangeCenterState)obj;
         if (this.loading != other.loading) {
            return false;
         } else if (this.requestError != other.requestError) {
            return false;
         } else if (!Intrinsics.areEqual(this.mainCenterSections, other.mainCenterSections)) {
            return false;
         } else if (!Intrinsics.areEqual(this.secundaryCenterSections, other.secundaryCenterSections)) {
            return false;
         } else if (!Intrinsics.areEqual(this.centerContact, other.centerContact)) {
            return false;
         } else if (!Intrinsics.areEqual(this.openExternalApp, other.openExternalApp)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dietTodayData, other.dietTodayData)) {
            return false;
         } else if (this.scrollToContact != other.scrollToContact) {
            return false;
         } else if (this.scrollToIndex != other.scrollToIndex) {
            return false;
         } else if (this.notificationBadge != other.notificationBadge) {
            return false;
         } else if (this.navToDiet != other.navToDiet) {
            return false;
         }
          return true;

      }
   }

   public int hashCode() {
      // Each step multiplies by 31 in field order; nullable fields add 0 when null, the int index
      // goes through HashCombiner.hashCombine, and navToDiet is added last without a multiply.
      int result = Boolean.hashCode(this.loading) * 31;
      result = ArgsBundleUtils.hashCombine(this.requestError, result, 31);
      result = ArgsBundleUtils.hashCombineObject(this.mainCenterSections, result, 31);
      result = ArgsBundleUtils.hashCombineObject(this.secundaryCenterSections, result, 31);
      result = ArgsBundleUtils.hashCombineObject(this.centerContact, result, 31);
      ExternalApp openExternalApp = this.openExternalApp;
      result = (result + (openExternalApp == null ? 0 : openExternalApp.hashCode())) * 31;
      String errorMessage = this.errorMessage;
      result = (result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
      DietTodayData dietTodayData = this.dietTodayData;
      result = (result + (dietTodayData != null ? dietTodayData.hashCode() : 0)) * 31;
      result = ArgsBundleUtils.hashCombine(this.scrollToContact, result, 31);
      result = HashCombiner.hashCombine(this.scrollToIndex, result, 31);
      result = ArgsBundleUtils.hashCombine(this.notificationBadge, result, 31);
      return Boolean.hashCode(this.navToDiet) + result;
   }

   //region needs app/core/ComposeHelpers.kt
   public String toString() {
      // Printed as State( rather than the class name; navToDiet and the closing parenthesis are
      // appended by ComposeHelpers.appendAndBuild.
      StringBuilder builder = (new StringBuilder("State(loading=")).append(this.loading).append(", requestError=").append(this.requestError).append(", mainCenterSections=").append(this.mainCenterSections).append(", secundaryCenterSections=").append(this.secundaryCenterSections).append(", centerContact=").append(this.centerContact).append(", openExternalApp=").append(this.openExternalApp).append(", errorMessage=").append(this.errorMessage).append(", dietTodayData=").append(this.dietTodayData).append(", scrollToContact=").append(this.scrollToContact).append(", scrollToIndex=").append(this.scrollToIndex).append(", notificationBadge=").append(this.notificationBadge).append(", navToDiet=");
      return ComposeHelpers.appendAndBuild(builder, this.navToDiet, ")");
   }
   //endregion
}

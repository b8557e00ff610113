/*
 * Coroutine body that rebuilds the center tab state from the view model's pending sections and
 * publishes it as one ChangeCenterState. It snapshots the pending items and drops VIRTUALS
 * sections while the view model's loading flag is set. It then splits the rest into main and
 * secondary card lists, decides whether to scroll to the contact area and whether to show the
 * notification badge, and writes the result to mutableCustomState. invoke builds a fresh instance
 * through create and runs it at once; the body never suspends and returns Unit.
 */
package app.center.tasks;

import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType;
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType;
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection;

import java.util.ArrayList;
import java.util.List;

import app.prefs.CenterPrefs;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

public final class CenterTabsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final HomeViewModel viewModel;
   public final boolean keepCurrent;

   public CenterTabsLoader(HomeViewModel viewModel, boolean keepCurrent, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.keepCurrent = keepCurrent;
   }

   public final Continuation create(Object object, Continuation completion) {
      return new CenterTabsLoader(viewModel, keepCurrent, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((CenterTabsLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      HomeViewModel viewModel = this.viewModel;
      // Works on a copy so the filtering below leaves the view model's own list untouched.
      Iterable sections = CollectionsKt.toList(viewModel.pendingItems);

      if (viewModel.loading) {
         ArrayList destination = new ArrayList();
         for (Object section : sections) {
            if (((CenterTabSection) section).getSectionType() != CenterTabCustomizationType.VIRTUALS) {
               destination.add(section);
            }
         }
         sections = destination;
      }

      // Must run before the scroll decision below, which reads hasCategories.
      viewModel.hasCategories = this.keepCurrent;
      ArrayList mainSections = new ArrayList();
      // Sections whose card type is neither MAIN nor SECUNDARY end up in neither list.
      for (Object section : sections) {
         if (((CenterTabSection) section).getCardType() == CenterSelectionCardType.MAIN) {
            mainSections.add(section);
         }
      }
      ArrayList secondarySections = new ArrayList();
      for (Object section : sections) {
         if (((CenterTabSection) section).getCardType() == CenterSelectionCardType.SECUNDARY) {
            secondarySections.add(section);
         }
      }
      List categories = viewModel.categoriesList;
      CenterPrefs prefs = viewModel.contactDetailsRepository.centerLocalPreferences;
      String scrollKey = prefs.scrollToContactKey;
      boolean scrollToContact;
      // Scroll when a stored request is pending, which is then cleared, or when keepCurrent was
      // true.
      if (prefs.preferences.getBoolean(scrollKey, false)) {
         // The pending scroll request is consumed once.
         prefs.preferences.edit().putBoolean(prefs.scrollToContactKey, false).apply();
         scrollToContact = true;
      } else {
         if (viewModel.hasCategories) {
            scrollToContact = true;
         } else {
            scrollToContact = false;
         }

      }

      int pageCount = viewModel.pageCount;
      boolean notifications;
      // The badge shows when a push notification is pending or hasVideos is set; it is off only
      // when both are false.
      if (!viewModel.settings.getValue().getNotifications().getHasPushNotificationPending() && !viewModel.hasVideos) {
         notifications = false;
      } else {
         notifications = true;
      }

      boolean notificationBadge = notifications;
      // Mask 2275 sets bits 1, 2, 32, 64, 128 and 2048, so loading, requestError and navToDiet
      // become false and dietTodayData null regardless of the arguments; the section lists,
      // contacts, scroll flag, page count and badge pass through.
      viewModel.mutableCustomState.setValue(new ChangeCenterState(false, false, mainSections, secondarySections, categories, null, scrollToContact, pageCount, notificationBadge, false, 2275));
      return Unit.INSTANCE;
   }
}

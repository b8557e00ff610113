/*
 * Routes many of the app's view clicks through one View.OnClickListener. Each instance holds a
 * case number and two captured objects; onClick casts the objects to the types that case expects
 * and runs its action. The cases cover chat media requests, dialog buttons, exercise video
 * playback, diary and training navigation, date pickers, health-test tables and downloads,
 * booking, sign-up, password and language settings, shop filters, product taps, calendar days and
 * sport or activity choices. Instances share no state beyond the fields set at construction, so
 * each case number must be paired with objects of the matching types, in the matching order.
 */
package app.clicklisteners;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelKt;

import com.google.android.exoplayer2.IllegalSeekPositionException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
//region needs com/zalnerix/chat/ui/fragments/ConversationFragment.kt
import com.zalnerix.chat.ui.fragments.ConversationFragment;
//endregion
//region needs com/zalnerix/chat/ui/fragments/ProfessionalForNewChatFragment.kt
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment;
//endregion
//region needs com/zalnerix/common/entities/api/CenterPermissionDataSettings.kt
import com.zalnerix.common.entities.api.CenterPermissionDataSettings;
//endregion
//region needs com/zalnerix/common/entities/api/CenterSettingAndPermissionDataSettings.kt
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings;
//endregion
//region needs com/zalnerix/common/entities/api/LanguageDataSettings.kt
import com.zalnerix.common.entities.api.LanguageDataSettings;
//endregion
//region needs com/zalnerix/common/entities/api/diet/DietViewData.kt
import com.zalnerix.common.entities.api.diet.DietViewData;
//endregion
//region needs com/zalnerix/common/entities/api/diet/MenuDietDay.kt
import com.zalnerix.common.entities.api.diet.MenuDietDay;
//endregion
//region needs com/zalnerix/common/entities/api/healthtest/DownloadTestDataItem.kt
import com.zalnerix.common.entities.api.healthtest.DownloadTestDataItem;
//endregion
//region needs com/zalnerix/common/entities/api/healthtest/WeightUnitData.kt
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
//endregion
//region needs com/zalnerix/common/entities/api/register/centers/CentersToRegister.kt
import com.zalnerix.common.entities.api.register.centers.CentersToRegister;
//endregion
//region needs com/zalnerix/common/entities/api/shop/Product.kt
import com.zalnerix.common.entities.api.shop.Product;
//endregion
//region needs com/zalnerix/common/entities/api/shop/categories/ShopCategoryItemDto.kt
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;
//endregion
//region needs com/zalnerix/common/entities/api/training/addreplace/Activity.kt
import com.zalnerix.common.entities.api.training.addreplace.Activity;
//endregion
//region needs com/zalnerix/common/entities/api/training/addreplace/Sport.kt
import com.zalnerix.common.entities.api.training.addreplace.Sport;
//endregion
//region needs com/zalnerix/common/entities/uimodel/chat/Media.kt
import com.zalnerix.common.entities.uimodel.chat.Media;
//endregion
//region needs com/zalnerix/common/entities/uimodel/chat/Message.kt
import com.zalnerix.common.entities.uimodel.chat.Message;
//endregion
//region needs com/zalnerix/common/entities/uimodel/chat/ProfessionalForNewChat.kt
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;
//endregion
//region needs com/zalnerix/common/entities/uimodel/commons/InfoDataModel.kt
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;
//endregion
//region needs com/zalnerix/common/entities/uimodel/commons/LevelResultScreen.java
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
//endregion
//region needs com/zalnerix/common/entities/uimodel/commons/ResultData.kt
import com.zalnerix.common.entities.uimodel.commons.ResultData;
//endregion
//region needs com/zalnerix/common/entities/uimodel/commons/TypeResultScreen.java
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
//endregion
//region needs com/zalnerix/common/entities/uimodel/diary/DietTodayData.kt
import com.zalnerix.common.entities.uimodel.diary.DietTodayData;
//endregion
//region needs com/zalnerix/common/entities/uimodel/settings/BasculeConfig.kt
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;
//endregion
//region needs com/zalnerix/common/entities/uimodel/timetablebooking/BookingAction.kt
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
//endregion
//region needs com/zalnerix/common/entities/uimodel/timetablebooking/BookingActionType.java
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
//endregion
//region needs com/zalnerix/common/entities/uimodel/timetablebooking/BookingData.kt
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;
//endregion
//region needs com/zalnerix/common/entities/uimodel/workout/workoutlist/WorkoutDestination.kt
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination;
//endregion
//region needs com/zalnerix/commonfunctions/ui/PlayerExerciseComponent.java
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;
//endregion
//region needs com/zalnerix/diet/ui/fragments/DietFragment.kt
import com.zalnerix.diet.ui.fragments.DietFragment;
//endregion
//region needs com/zalnerix/diet/ui/fragments/GenerateDietFragment.kt
import com.zalnerix.diet.ui.fragments.GenerateDietFragment;
//endregion
//region needs com/zalnerix/healthtest/ui/fragments/microfit/MicrofitFragment.kt
import com.zalnerix.healthtest.ui.fragments.microfit.MicrofitFragment;
//endregion
//region needs com/zalnerix/healthtest/ui/fragments/nutritionalanalysis/NutritionalAnalysisFragment.kt
import com.zalnerix.healthtest.ui.fragments.nutritionalanalysis.NutritionalAnalysisFragment;
//endregion
//region needs com/zalnerix/healthtest/ui/fragments/tracing/TracingFragment.kt
import com.zalnerix.healthtest.ui.fragments.tracing.TracingFragment;
//endregion
//region needs com/zalnerix/inductionassistant/ui/fragments/InductionBookingDetailFragment.kt
import com.zalnerix.inductionassistant.ui.fragments.InductionBookingDetailFragment;
//endregion
//region needs com/zalnerix/settings/ui/BasculeConfigFragment.kt
import com.zalnerix.settings.ui.BasculeConfigFragment;
//endregion
//region needs com/zalnerix/settings/ui/DataAccessSettingsFragment.kt
import com.zalnerix.settings.ui.DataAccessSettingsFragment;
//endregion

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

//region needs app/login/access/SignUpFragment.kt
import app.login.access.SignUpFragment;
//endregion
//region needs app/login/access/SignUpFragmentHolder.java
import app.login.access.SignUpFragmentHolder;
//endregion
//region needs app/actions/ActionDispatcher.java
import app.actions.ActionDispatcher;
//endregion
//region needs app/view/animation/ViewAnimator.java
import app.view.animation.ViewAnimator;
//endregion
//region needs app/assistant/BookingSubmitJob.kt
import app.assistant.BookingSubmitJob;
//endregion
//region needs app/assistant/TimetableBookingViewModel.java
import app.assistant.TimetableBookingViewModel;
//endregion
//region needs app/binding/ExpandedRowBinding.java
import app.binding.ExpandedRowBinding;
//endregion
//region needs app/binding/TextRowBinding.java
import app.binding.TextRowBinding;
//endregion
//region needs app/bodyfat/ScreenComposables.kt
import app.bodyfat.ScreenComposables;
//endregion
//region needs app/calendar4/CalendarAdapter.java
import app.calendar4.CalendarAdapter;
//endregion
//region needs app/diary/components/DietTodayComponent.kt
import app.diary.components.DietTodayComponent;
//endregion
//region needs app/diary/components/TrainingPlanComponent.kt
import app.diary.components.TrainingPlanComponent;
//endregion
//region needs app/ui/compose/ComposeContentLambda.kt
import app.ui.compose.ComposeContentLambda;
//endregion
import com.google.android.exoplayer2.util.Util;
//region needs app/home/domain/WorkoutResumeState.java
import app.home.domain.WorkoutResumeState;
//endregion
//region needs app/home/domain/WorkoutV2ResumeLoaded.java
import app.home.domain.WorkoutV2ResumeLoaded;
//endregion
//region needs fragment/BaseFragment.kt
import fragment.BaseFragment;
//endregion
//region needs app/healthtest/adapters/MeasurementsCallback.java
import app.healthtest.adapters.MeasurementsCallback;
//endregion
//region needs app/healthtest/adapters/CooperTestViewHolder.java
import app.healthtest.adapters.CooperTestViewHolder;
//endregion
//region needs app/healthtest/adapters/WeightUnitViewHolder.java
import app.healthtest.adapters.WeightUnitViewHolder;
//endregion
//region needs app/ui/binding2/CalendarBindingBase.java
import app.ui.binding2.CalendarBindingBase;
//endregion
//region needs language/LanguageChangeCallback.kt
import language.LanguageChangeCallback;
//endregion
//region needs language/LanguageListAdapter.kt
import language.LanguageListAdapter;
//endregion
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Pair;
import com.google.android.exoplayer2.ExoPlayer;
//region needs products/ProductListAdapter.kt
import products.ProductListAdapter;
//endregion
//region needs wb/ProfileBinding.java
import wb.ProfileBinding;
//endregion
//region needs recycler/BookingViewHolder.java
import recycler.BookingViewHolder;
//endregion
//region needs app/register/ui/CentersFragment.kt
import app.register.ui.CentersFragment;
//endregion
//region needs result/DialogConfirmationDataDoubleButton.kt
import result.DialogConfirmationDataDoubleButton;
//endregion
//region needs app/result2/DialogConfirmationDataSingleButton.java
import app.result2.DialogConfirmationDataSingleButton;
//endregion
//region needs app/result2/DialogObligationData.java
import app.result2.DialogObligationData;
//endregion
//region needs result/DoubleButtonDialogFragment.kt
import result.DoubleButtonDialogFragment;
//endregion
//region needs app/result2/InfoCallback.java
import app.result2.InfoCallback;
//endregion
//region needs app/result2/InfoDialogFragment.java
import app.result2.InfoDialogFragment;
//endregion
//region needs app/result2/ObligationDialogFragment.java
import app.result2.ObligationDialogFragment;
//endregion
//region needs app/result2/ResultDialogFragment.java
import app.result2.ResultDialogFragment;
//endregion
//region needs app/result2/SingleButtonDialogFragment.java
import app.result2.SingleButtonDialogFragment;
//endregion
//region needs app/rewards/ui/HeaderAssistantConfig.java
import app.rewards.ui.HeaderAssistantConfig;
//endregion
//region needs app/session3/ChangeLanguageViewModel.java
import app.session3.ChangeLanguageViewModel;
//endregion
//region needs app/session3/ChangePasswordViewModel.java
import app.session3.ChangePasswordViewModel;
//endregion
//region needs app/session3/CheckPasswordChangeSuspend.kt
import app.session3.CheckPasswordChangeSuspend;
//endregion
//region needs app/binding4/RegisterFormBinding.java
import app.binding4.RegisterFormBinding;
//endregion
//region needs app/ui/clicklisteners/CategoryCheckAdapter.java
import app.ui.clicklisteners.CategoryCheckAdapter;
//endregion
//region needs app/ui/clicklisteners/CategoryListener.kt
import app.ui.clicklisteners.CategoryListener;
//endregion
//region needs app/ui/clicklisteners/FilterUpdateType.kt
import app.ui.clicklisteners.FilterUpdateType;
//endregion
//region needs app/ui/clicklisteners/ShopHighlightsAdapter.java
import app.ui.clicklisteners.ShopHighlightsAdapter;
//endregion
//region needs app/ui/clicklisteners/ShopProductViewHolder.java
import app.ui.clicklisteners.ShopProductViewHolder;
//endregion
//region needs app/databinding/BaseToolbarBinding.java
import app.databinding.BaseToolbarBinding;
//endregion
//region needs app/shop/filter2/ShopFilterFragment.java
import app.shop.filter2.ShopFilterFragment;
//endregion
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
//region needs app/databinding3/TableTestInfoBinding.java
import app.databinding3.TableTestInfoBinding;
//endregion
//region needs app/branonor/FragmentActionRunnable.java
import app.branonor.FragmentActionRunnable;
//endregion
//region needs app/branonor/FragmentHolder.java
import app.branonor.FragmentHolder;
//endregion
//region needs app/ui/workout/ExercisesAdapter.java
import app.ui.workout.ExercisesAdapter;
//endregion
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import app.nav.args.BookingListener;
import bookingdetail.CancelAppointmentListener;
import inductionbinding.InductionBookingDetailBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The fields are final and set once, so a given instance runs the same branch on every click.
 * Which branch runs is decided only at click time, when onClick reads caseId.
 */
public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Numbers 0 to 28 have their own case except 7. Any other
     * value, 7 included, runs the default branch, which treats the click as an activity choice.
     */
    public final int caseId;
    /**
     * First captured object. Its type depends on caseId. Often it is the owning holder, adapter or
     * fragment, but case 12 expects a String here, case 14 a LinearLayout and case 18 a
     * CentersToRegister. A wrong type is not caught when the listener is built; it throws
     * ClassCastException at the first click.
     */
    public final Object firstArg;
    /**
     * Second captured object, also cast per case. Case 12 puts its fragment here, and case 25 puts
     * a Pair whose second element is the Product.
     */
    public final Object secondArg;

    /**
     * The constructor takes the arguments as (firstArg, caseId, secondArg), with the number
     * between the two objects. Swapping the two objects still compiles but fails on the first
     * click.
     */
    public DispatchingClickListener(Object firstArg, int caseId, Object secondArg) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Most cases first pass their captured objects through Intrinsics.checkNotNullParameter. A
        // null where a case needs an object therefore throws at click time; the case is not
        // skipped. The strings such as "this$0" are only the names reported in that error.
        switch (this.caseId) {
            //region needs app/clicklisteners/TimeZoneItemHolder.java com/zalnerix/chat/ui/fragments/ConversationFragment.kt com/zalnerix/common/entities/uimodel/chat/Media.kt com/zalnerix/common/entities/uimodel/chat/Message.kt
            case 0:
                // Case 0 asks the conversation screen to fetch URLs for the message's first media
                // item. The holder's listener must be a ConversationFragment, or the cast throws.
                TimeZoneItemHolder timeZoneItemHolder = (TimeZoneItemHolder) this.firstArg;
                Message message = (Message) this.secondArg;
                Intrinsics.checkNotNullParameter(timeZoneItemHolder, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                // The message needs at least one media entry. For an empty list, firstOrNull
                // yields null, and the getId call on it then throws NullPointerException.
                String id = ((Media) CollectionsKt.firstOrNull(message.getMedia())).getId();
                ((ConversationFragment) timeZoneItemHolder.listener).requestMediaUrls(id);
                return;
            //endregion
            //region needs app/clicklisteners/TimeZoneSpinnerHolder.java com/zalnerix/chat/ui/fragments/ConversationFragment.kt com/zalnerix/common/entities/uimodel/chat/Media.kt com/zalnerix/common/entities/uimodel/chat/Message.kt
            case 1:
                // Case 1 makes the same first-media request as case 0, but from a
                // TimeZoneSpinnerHolder. The same rules apply: at least one media entry, and a
                // ConversationFragment listener.
                TimeZoneSpinnerHolder timeZoneSpinnerHolder = (TimeZoneSpinnerHolder) this.firstArg;
                Message spinnerMessage = (Message) this.secondArg;
                int spinnerHolderType = TimeZoneSpinnerHolder.TYPE_DEFAULT;
                Intrinsics.checkNotNullParameter(timeZoneSpinnerHolder, "this$0");
                Intrinsics.checkNotNullParameter(spinnerMessage, "$message");
                String spinnerMediaId = ((Media) CollectionsKt.firstOrNull(spinnerMessage.getMedia())).getId();
                ((ConversationFragment) timeZoneSpinnerHolder.listener).requestMediaUrls(spinnerMediaId);
                return;
            //endregion
            //region needs app/clicklisteners/DelegateHolder.java com/zalnerix/chat/ui/fragments/ProfessionalForNewChatFragment.kt com/zalnerix/common/entities/uimodel/chat/ProfessionalForNewChat.kt
            case 2:
                // Case 2 reads the tapped professional's user id and center id. It passes them in
                // that order to the new-chat fragment, which is reached through the holder's
                // delegate field.
                DelegateHolder delegateHolder = (DelegateHolder) this.firstArg;
                ProfessionalForNewChat professionalForNewChat = (ProfessionalForNewChat) this.secondArg;
                int delegateHolderType = DelegateHolder.TYPE_DEFAULT;
                Intrinsics.checkNotNullParameter(delegateHolder, "this$0");
                Intrinsics.checkNotNullParameter(professionalForNewChat, "$data");
                int idUser = professionalForNewChat.getIdUser();
                int idCenter = professionalForNewChat.getIdCenter();
                ((ProfessionalForNewChatFragment) delegateHolder.delegate).requestProfessionals(idUser, idCenter);
                return;
            //endregion
            //region needs app/result2/DialogConfirmationDataSingleButton.java app/result2/InfoCallback.java app/result2/SingleButtonDialogFragment.java
            case 3:
                // Case 3 closes the single-button dialog first, then runs the confirm callback if
                // one was supplied. With a null listener, the tap only dismisses the dialog.
                SingleButtonDialogFragment singleButtonDialogFragment = (SingleButtonDialogFragment) this.firstArg;
                DialogConfirmationDataSingleButton dialogConfirmationDataSingleButton = (DialogConfirmationDataSingleButton) this.secondArg;
                int singleButtonDefault = SingleButtonDialogFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(singleButtonDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogConfirmationDataSingleButton, "$data");
                singleButtonDialogFragment.dismiss();
                InfoCallback infoCallback = dialogConfirmationDataSingleButton.listener;
                if (infoCallback != null) {
                    infoCallback.onConfirm();
                    return;
                }
                return;
            //endregion
            //region needs app/result2/DialogObligationData.java app/result2/ObligationDialogFragment.java
            case 4:
                // Case 4 dismisses the obligation dialog and does nothing else. The data object is
                // null-checked but not read.
                ObligationDialogFragment obligationDialogFragment = (ObligationDialogFragment) this.firstArg;
                DialogObligationData dialogObligationData = (DialogObligationData) this.secondArg;
                int obligationDefault = ObligationDialogFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(obligationDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogObligationData, "$data");
                obligationDialogFragment.dismiss();
                return;
            //endregion
            //region needs app/result2/InfoDialogFragment.java com/zalnerix/common/entities/uimodel/commons/InfoDataModel.kt
            case 5:
                // Case 5 dismisses the info dialog the model was shown with.
                InfoDialogFragment infoDialogFragment = (InfoDialogFragment) this.firstArg;
                InfoDataModel infoDataModel = (InfoDataModel) this.secondArg;
                Intrinsics.checkNotNullParameter(infoDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(infoDataModel, "$infoData");
                infoDialogFragment.dismiss();
                infoDataModel.getListener();
                return;
            //endregion
            //region needs app/result2/InfoCallback.java result/DialogConfirmationDataDoubleButton.kt result/DoubleButtonDialogFragment.kt
            case 6:
                // Case 6 is case 3 for the two-button dialog: it dismisses, then calls onConfirm
                // only when the data carries a listener.
                DoubleButtonDialogFragment doubleButtonDialogFragment = (DoubleButtonDialogFragment) this.firstArg;
                DialogConfirmationDataDoubleButton dialogConfirmationDataDoubleButton = (DialogConfirmationDataDoubleButton) this.secondArg;
                int doubleButtonDefault = DoubleButtonDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(doubleButtonDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogConfirmationDataDoubleButton, "$data");
                doubleButtonDialogFragment.dismiss();
                InfoCallback doubleButtonCallback = dialogConfirmationDataDoubleButton.listener;
                if (doubleButtonCallback != null) {
                    doubleButtonCallback.onConfirm();
                    return;
                }
                return;
            //endregion
            //region needs com/zalnerix/commonfunctions/ui/PlayerExerciseComponent.java
            case 8:
                // Case 8 shows an exercise as a web page. It hides the click overlay (8 is
                // View.GONE), reveals the web view (0 is View.VISIBLE), and turns on JavaScript
                // before loading, so scripts on the page can run.
                PlayerExerciseComponent playerExerciseComponent = (PlayerExerciseComponent) this.firstArg;
                String url = (String) this.secondArg;
                Intrinsics.checkNotNullParameter(playerExerciseComponent, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                playerExerciseComponent.clickOverlay.setVisibility(8);
                WebView webView = playerExerciseComponent.webView;
                webView.setVisibility(0);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.loadUrl(url);
                return;
            //endregion
            //region needs com/zalnerix/commonfunctions/ui/PlayerExerciseComponent.java
            case 9:
                // Case 9 plays the exercise in the component's ExoPlayer instead of the web view.
                // It hides the overlay, shows the player view and logs a play event to Firebase
                // Analytics.
                PlayerExerciseComponent playerComponent = (PlayerExerciseComponent) this.firstArg;
                ProgressiveMediaSource progressiveMediaSource = (ProgressiveMediaSource) this.secondArg;
                Intrinsics.checkNotNullParameter(playerComponent, "$this_run");
                Intrinsics.checkNotNullParameter(progressiveMediaSource, "$mediaSource");
                playerComponent.clickOverlay.setVisibility(8);
                playerComponent.playerView.setVisibility(0);
                Context playerContext = playerComponent.getContext();
                Intrinsics.checkNotNullExpressionValue(playerContext, "getContext(...)");
                FirebaseAnalytics.getInstance(playerContext).logEvent("Evnt_Btn_EntrenoDetalleScreen_Play", null);
                ExoPlayer exoPlayerImpl = playerComponent.player;
                // Repeat mode 2 is Player.REPEAT_MODE_ALL, so the playlist restarts from the top
                // when it ends. With the single source set below, the clip loops.
                exoPlayerImpl.setRepeatMode(2);
                exoPlayerImpl.prepare();
                // The one media source becomes the whole playlist, replacing anything the player
                // held before.
                exoPlayerImpl.setMediaSources(Collections.singletonList(progressiveMediaSource));
                return;
            //endregion
            //region needs app/binding/ExpandedRowBinding.java app/diary/components/DietTodayComponent.kt com/zalnerix/common/entities/api/diet/DietViewData.kt com/zalnerix/common/entities/api/diet/MenuDietDay.kt com/zalnerix/common/entities/uimodel/diary/DietTodayData.kt
            case 10:
                // Case 10 opens the diary screen for the diet day shown in the row. The lateinit
                // binding is used only to get a Context for analytics; if it was never set, the
                // click throws before anything is logged.
                DietTodayComponent dietTodayComponent = (DietTodayComponent) this.firstArg;
                DietTodayData dietTodayData = (DietTodayData) this.secondArg;
                Intrinsics.checkNotNullParameter(dietTodayComponent, "this$0");
                Intrinsics.checkNotNullParameter(dietTodayData, "$data");
                ExpandedRowBinding expandedRowBinding = dietTodayComponent.binding;
                if (expandedRowBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context dietContext = expandedRowBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(dietContext, "getContext(...)");
                // The analytics event is logged before the navigation check. It is therefore
                // recorded even when the tap ends up not navigating.
                FirebaseAnalytics.getInstance(dietContext).logEvent("Evnt_Btn_Nutricion_Ver", null);
                MenuDietDay dietDay = dietTodayData.getDietDay();
                int dietPosition = dietTodayData.getDietPosition();
                // Wraps the tapped day and its position, with the flags at their defaults.
                DietViewData dietViewData = new DietViewData(dietDay, dietPosition, false, false);
                NavController navController = dietTodayComponent.host;
                Intrinsics.checkNotNullParameter(navController, "<this>");
                NavBackStackEntry currentBackStackEntry = navController.getCurrentBackStackEntry();
                // Navigation happens only when the current back stack entry exists and its
                // destination declares an action with the id navigationDiaryFragment. Otherwise
                // the tap ends here, with only the analytics event logged.
                if (currentBackStackEntry != null && currentBackStackEntry.getDestination().getAction(R.id.navigationDiaryFragment) != null) {
                    Bundle bundle = new Bundle();
                    // The data goes under the key dietDay as a Parcelable if DietViewData
                    // implements Parcelable, or else as a Serializable. If it is neither, the
                    // bundle stays empty and the navigation still runs.
                    if (Parcelable.class.isAssignableFrom(DietViewData.class)) {
                        bundle.putParcelable("dietDay", dietViewData);
                    } else if (Serializable.class.isAssignableFrom(DietViewData.class)) {
                        bundle.putSerializable("dietDay", (Serializable) (Object) dietViewData);
                    }
                    navController.navigate(R.id.navigationDiaryFragment, bundle);
                    return;
                }
                return;
            //endregion
            //region needs app/binding/TextRowBinding.java app/diary/components/TrainingPlanComponent.kt app/home/domain/WorkoutResumeState.java app/home/domain/WorkoutV2ResumeLoaded.java com/zalnerix/common/entities/uimodel/workout/workoutlist/WorkoutDestination.kt
            case 11:
                // Case 11 starts the assigned workout from the training plan row. The state must
                // be a WorkoutV2ResumeLoaded; any other WorkoutResumeState fails the cast.
                TrainingPlanComponent trainingPlanComponent = (TrainingPlanComponent) this.firstArg;
                WorkoutResumeState workoutResumeState = (WorkoutResumeState) this.secondArg;
                Intrinsics.checkNotNullParameter(trainingPlanComponent, "this$0");
                Intrinsics.checkNotNullParameter(workoutResumeState, "$it");
                String workoutId = ((WorkoutV2ResumeLoaded) workoutResumeState).data.getId();
                // The destination argument is the numeric id of WORKOUT_ASSIGNED, not the enum
                // itself, so it can travel as an int in the bundle.
                int destination = WorkoutDestination.WORKOUT_ASSIGNED.getId();
                Intrinsics.checkNotNullParameter(workoutId, "workoutId");
                NavController trainingNavController = trainingPlanComponent.navController;
                Intrinsics.checkNotNullParameter(trainingNavController, "<this>");
                NavBackStackEntry trainingBackStackEntry = trainingNavController.getCurrentBackStackEntry();
                // This is guarded the same way as case 10. If the current destination has no
                // action for navigationTrainingDaySelected, no bundle is built and nothing
                // navigates, but the code below still runs.
                if (trainingBackStackEntry != null && trainingBackStackEntry.getDestination().getAction(R.id.navigationTrainingDaySelected) != null) {
                    // The arguments are the workout id and destination id, with the finalize,
                    // active-event and edit flags set to true and reassignment of the active
                    // training set to false.
                    Bundle bundle = new Bundle();
                    bundle.putString("workoutId", workoutId);
                    bundle.putInt("destination", destination);
                    bundle.putBoolean("finalizeAvailable", true);
                    bundle.putBoolean("isActiveEvent", true);
                    bundle.putBoolean("reassignActiveTraining", false);
                    bundle.putBoolean("isEditAvailable", true);
                    trainingNavController.navigate(R.id.navigationTrainingDaySelected, bundle);
                }
                // The analytics event is logged after the navigation attempt and whether or not it
                // happened. A binding that was never set throws here, after any navigation has
                // already been triggered.
                TextRowBinding textRowBinding = trainingPlanComponent.binding;
                if (textRowBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context trainingContext = textRowBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(trainingContext, "getContext(...)");
                FirebaseAnalytics.getInstance(trainingContext).logEvent("Evnt_Btn_HomeScreen_EmpezarYa", null);
                return;
            //endregion
            //region needs com/zalnerix/diet/ui/fragments/DietFragment.kt
            case 12:
                // Case 12 takes its objects the other way round: the restriction text is firstArg
                // and the fragment is secondArg. Only the fragment is null-checked, because a null
                // text is allowed.
                DietFragment dietFragment = (DietFragment) this.secondArg;
                String dialogText = (String) this.firstArg;
                int dietFragmentDefault = DietFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dietFragment, "this$0");
                // With a null text the tap does nothing. Otherwise the permission dialog shows the
                // text under the restriction title string.
                if (dialogText != null) {
                    String titleText = dietFragment.getString(R.string.global_say_yourParentsTheRestriction);
                    Intrinsics.checkNotNullExpressionValue(titleText, "getString(...)");
                    dietFragment.showPermissionDialog(titleText, dialogText);
                    return;
                }
                return;
            //endregion
            //region needs com/zalnerix/diet/ui/fragments/GenerateDietFragment.kt
            case 13:
                // Case 13 opens a date picker preset to the stored birthdate. The chosen date is
                // delivered to the fragment's getDateSetListener().
                GenerateDietFragment generateDietFragment = (GenerateDietFragment) this.firstArg;
                String dietBirthdate = (String) this.secondArg;
                int generateDietDefault = GenerateDietFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(generateDietFragment, "this$0");
                Intrinsics.checkNotNullParameter(dietBirthdate, "$birthdate");
                // The calendar starts at the current moment, and it keeps that value if parse
                // returns null.
                Calendar calendar = Calendar.getInstance();
                Locale locale = Locale.getDefault();
                Date date;
                try {
                    // The birthdate must be in yyyy-MM-dd form, read with the device's default
                    // locale. SimpleDateFormat is lenient by default, so an out-of-range value
                    // such as 1990-13-01 rolls over to 1991-01-01 instead of failing.
                    date = new SimpleDateFormat("yyyy-MM-dd", locale).parse(dietBirthdate);
                } catch (ParseException e) {
                    // Text that does not fit the pattern raises ParseException. It is rethrown
                    // unchecked, so the click ends with that exception and no picker is shown.
                    throw sneakyThrow(e);
                }
                if (date != null) {
                    calendar.setTime(date);
                }
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is
                // zero-based, which is also what DatePickerDialog expects: 1990-04-15 gives 1990,
                // 3, 15, and the picker shows 15 April 1990.
                new DatePickerDialog(generateDietFragment.requireContext(), R.style.ThemeOverlay_MaterialComponents_Dialog_Alert, generateDietFragment.getDateSetListener(), calendar.get(1), calendar.get(2), calendar.get(5)).show();
                return;
            //endregion
            //region needs app/view/animation/ViewAnimator.java app/healthtest/adapters/CooperTestViewHolder.java app/databinding3/TableTestInfoBinding.java
            case 14:
                // Case 14 expands or folds a health-test info table. Here firstArg is the table
                // layout and secondArg the view holder that owns its arrow.
                LinearLayout linearLayout = (LinearLayout) this.firstArg;
                CooperTestViewHolder tableTestHolder = (CooperTestViewHolder) this.secondArg;
                Intrinsics.checkNotNullParameter(linearLayout, "$contentTableView");
                Intrinsics.checkNotNullParameter(tableTestHolder, "this$0");
                // Visibility 8 is GONE. A hidden table expands with show animations, and a visible
                // one folds away through ViewAnimator (hidden, GONE, when its animation ends).
                if (linearLayout.getVisibility() == 8) {
                    // Expand path: the arrow and the table each start their show animation, and
                    // the table becomes VISIBLE at once.
                    TableTestInfoBinding tableTestBinding = tableTestHolder.binding;
                    ImageView imageView = (ImageView) tableTestBinding.ivTableTestInfoArrow;
                    Intrinsics.checkNotNullExpressionValue(imageView, "ivTableTestInfoArrow");
                    imageView.startAnimation(AnimationUtils.loadAnimation(imageView.getContext(), R.anim.custom_image_show_animation));
                    linearLayout.startAnimation(AnimationUtils.loadAnimation(linearLayout.getContext(), R.anim.custom_layout_show_animation));
                    linearLayout.setVisibility(0);
                    return;
                }
                // Fold path: the arrow animation and the table's collapse are both left to
                // ViewAnimator.
                TableTestInfoBinding collapseBinding = tableTestHolder.binding;
                ImageView collapseArrow = (ImageView) collapseBinding.ivTableTestInfoArrow;
                Intrinsics.checkNotNullExpressionValue(collapseArrow, "ivTableTestInfoArrow");
                ViewAnimator.animateImageIn(collapseArrow);
                ViewAnimator.collapse(linearLayout);
                return;
            //endregion
            //region needs app/actions/ActionDispatcher.java app/healthtest/adapters/MeasurementsCallback.java com/zalnerix/common/entities/api/healthtest/DownloadTestDataItem.kt com/zalnerix/healthtest/ui/fragments/microfit/MicrofitFragment.kt com/zalnerix/healthtest/ui/fragments/nutritionalanalysis/NutritionalAnalysisFragment.kt com/zalnerix/healthtest/ui/fragments/tracing/TracingFragment.kt
            case 15:
                // Case 15 opens a test's downloadable file with whatever app handles ACTION_VIEW
                // for its URL. The listener must be an ActionDispatcher, whose id picks which
                // fragment class supplies the Context.
                MeasurementsCallback measurementsCallback = (MeasurementsCallback) this.firstArg;
                DownloadTestDataItem downloadTestDataItem = (DownloadTestDataItem) this.secondArg;
                Intrinsics.checkNotNullParameter(measurementsCallback, "$listener");
                Intrinsics.checkNotNullParameter(downloadTestDataItem, "$downloadResource");
                String file = downloadTestDataItem.getFile();
                ActionDispatcher actionDispatcher = (ActionDispatcher) measurementsCallback;
                androidx.fragment.app.Fragment baseFragment = actionDispatcher.target;
                // Id 0 means MicrofitFragment, 1 means NutritionalAnalysisFragment, and any other
                // value means TracingFragment. The three branches differ only in that cast, and
                // each needs the fragment attached, since requireContext throws otherwise.
                switch (actionDispatcher.id) {
                    case 0:
                        Intrinsics.checkNotNullParameter(file, "urlDownload");
                        Context microfitContext = ((MicrofitFragment) baseFragment).requireContext();
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // The file string is parsed as a URI unchanged and attached as the
                        // intent's data, so the receiving app sees exactly the stored URL.
                        intent.setData(Uri.parse(file));
                        microfitContext.startActivity(intent);
                        return;
                    case 1:
                        Intrinsics.checkNotNullParameter(file, "urlDownload");
                        Context nutritionContext = ((NutritionalAnalysisFragment) baseFragment).requireContext();
                        Intent nutritionIntent = new Intent("android.intent.action.VIEW");
                        nutritionIntent.setData(Uri.parse(file));
                        nutritionContext.startActivity(nutritionIntent);
                        return;
                    default:
                        Intrinsics.checkNotNullParameter(file, "urlDownload");
                        Context tracingContext = ((TracingFragment) baseFragment).requireContext();
                        Intent tracingIntent = new Intent("android.intent.action.VIEW");
                        tracingIntent.setData(Uri.parse(file));
                        tracingContext.startActivity(tracingIntent);
                        return;
                }
            //endregion
            //region needs app/branonor/FragmentActionRunnable.java app/branonor/FragmentHolder.java app/healthtest/adapters/WeightUnitViewHolder.java app/result2/ResultDialogFragment.java com/zalnerix/common/entities/api/healthtest/WeightUnitData.kt com/zalnerix/common/entities/uimodel/commons/LevelResultScreen.java com/zalnerix/common/entities/uimodel/commons/ResultData.kt com/zalnerix/common/entities/uimodel/commons/TypeResultScreen.java fragment/BaseFragment.kt
            case 16:
                // Case 16 asks for confirmation before deleting a scale. It builds a warning
                // dialog with two text buttons, Delete and No, from the fragment's string
                // resources.
                FragmentHolder fragmentHolder = (FragmentHolder) this.firstArg;
                WeightUnitData weightUnitData = (WeightUnitData) this.secondArg;
                Intrinsics.checkNotNullParameter(fragmentHolder, "$listener");
                Intrinsics.checkNotNullParameter(weightUnitData, "$info");
                // The scale id is read up front because the first button's action needs it later,
                // when the dialog is answered.
                String scaleId = weightUnitData.getId();
                Intrinsics.checkNotNullParameter(scaleId, "id");
                ResultData resultData = new ResultData();
                BaseFragment scaleFragment = fragmentHolder.fragment;
                resultData.setTitle(scaleFragment.getString(R.string.global_say_attention));
                resultData.setSubtitle(scaleFragment.getString(R.string.dialog_delete_scale_subtitle));
                resultData.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                resultData.setText1(scaleFragment.getString(R.string.dialog_delete_scale_description));
                resultData.setLevel(LevelResultScreen.WARNING);
                resultData.setTextButton1(scaleFragment.getString(R.string.global_action_delete));
                resultData.setTextButton2(scaleFragment.getString(R.string.global_say_no));
                // Only the first button gets an action here: a FragmentActionRunnable built with
                // the fragment, the scale id and 0. No listener is set for the second button.
                resultData.setListener1(new FragmentActionRunnable(scaleFragment, scaleId, 0));
                // The result data is assigned to the dialog's field before show. The dialog is
                // shown through the fragment's child fragment manager under the tag
                // DELETE_SCALE_DIALOG.
                ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                resultDialogFragment.resultData = resultData;
                resultDialogFragment.show(scaleFragment.getChildFragmentManager(), "DELETE_SCALE_DIALOG");
                return;
            //endregion
            case 17:
                // Case 17 handles the action button on the induction booking detail screen; the
                // action type comes from the detail view model. This case does not null-check
                // through Intrinsics until after its casts.
                BookingListener bookingDetailListener = (BookingListener) this.firstArg;
                BookingData bookingData = (BookingData) this.secondArg;
                int bookingHolderDefault = BookingViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(bookingDetailListener, "$listener");
                Intrinsics.checkNotNullParameter(bookingData, "$details");
                int bookingFragmentDefault = InductionBookingDetailFragment.DEFAULT_INT;
                InductionBookingDetailFragment inductionBookingDetailFragment = bookingDetailListener.fragment;
                // A CANCEL_APPOINTMENT action only opens a warning dialog here. Its first button
                // carries CancelAppointmentListener with the fragment and the booking. Any other
                // action type skips the dialog and is submitted at once.
                if (inductionBookingDetailFragment.getBookingDetailViewModel().getActivityData().getType() == BookingActionType.CANCEL_APPOINTMENT) {
                    ResultData cancelResultData = new ResultData();
                    cancelResultData.setTitle(inductionBookingDetailFragment.getString(R.string.global_say_attention));
                    cancelResultData.setSubtitle(inductionBookingDetailFragment.getString(R.string.booking_cancel_dialog_title));
                    cancelResultData.setText1(inductionBookingDetailFragment.getString(R.string.booking_cancel_dialog_description));
                    cancelResultData.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                    cancelResultData.setLevel(LevelResultScreen.WARNING);
                    cancelResultData.setTextButton1(inductionBookingDetailFragment.getString(R.string.global_action_delete));
                    cancelResultData.setTextButton2(inductionBookingDetailFragment.getString(R.string.global_say_no));
                    cancelResultData.setListener1(new CancelAppointmentListener(inductionBookingDetailFragment, bookingData));
                    ResultDialogFragment cancelDialogFragment = new ResultDialogFragment();
                    cancelDialogFragment.resultData = cancelResultData;
                    // The cancel dialog is shown with an empty tag, so it cannot later be looked
                    // up by tag.
                    cancelDialogFragment.show(inductionBookingDetailFragment.getChildFragmentManager(), "");
                    return;
                }
                // Submission path: the slot list is hidden before the job starts. The lateinit
                // binding is read and null-checked again before each use.
                InductionBookingDetailBinding calendarBindingBase = inductionBookingDetailFragment.binding;
                if (calendarBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                calendarBindingBase.rvSlotsGroup.setVisibility(8);
                InductionBookingDetailBinding refreshedBinding = inductionBookingDetailFragment.binding;
                if (refreshedBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress bar becomes VISIBLE so the screen shows work in progress while the
                // job runs.
                refreshedBinding.progressBar.setVisibility(0);
                TimetableBookingViewModel timetableViewModel = inductionBookingDetailFragment.getTimetableViewModel();
                BookingAction bookingAction = inductionBookingDetailFragment.getBookingDetailViewModel().getActivityData();
                Intrinsics.checkNotNullParameter(bookingAction, "bookingAction");
                // The job is launched in the timetable view model's viewModelScope, so it is
                // cancelled when that view model is cleared, not when this view goes away. It
                // receives the action, the booking details and the view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(timetableViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingSubmitJob(bookingAction, bookingData, timetableViewModel, null));
                return;
            //region needs app/login/access/SignUpFragment.kt app/login/access/SignUpFragmentHolder.java app/register/ui/CentersFragment.kt com/zalnerix/common/entities/api/register/centers/CentersToRegister.kt
            case 18:
                // Case 18 opens the center picker during sign-up, with the center list as firstArg
                // and the sign-up fragment as secondArg.
                CentersToRegister centersToRegister = (CentersToRegister) this.firstArg;
                SignUpFragment signUpFragment = (SignUpFragment) this.secondArg;
                int signUpMode = SignUpFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                int centersFlag = CentersFragment.DEFAULT_FLAG;
                SignUpFragmentHolder signUpFragmentHolder = new SignUpFragmentHolder(signUpFragment);
                Intrinsics.checkNotNullParameter(centersToRegister, "listCenters");
                CentersFragment centersFragment = new CentersFragment();
                // The centers are copied into the picker's own list, and its binding field is
                // given a holder wrapping the sign-up fragment.
                centersFragment.centers.addAll(centersToRegister);
                centersFragment.binding = signUpFragmentHolder;
                // The picker is shown through the sign-up fragment's child fragment manager under
                // the tag SIGN_UP_SELECTOR_CENTER.
                centersFragment.show(signUpFragment.getChildFragmentManager(), "SIGN_UP_SELECTOR_CENTER");
                return;
            //endregion
            // Case 19: the scale settings' birthdate input (BasculeConfigObserver kind 0 sets it) opens the picker.
            //region needs com/zalnerix/common/entities/uimodel/settings/BasculeConfig.kt com/zalnerix/settings/ui/BasculeConfigFragment.kt
            case 19:
                BasculeConfigFragment basculeConfigFragment = (BasculeConfigFragment) this.firstArg;
                BasculeConfig basculeConfig = (BasculeConfig) this.secondArg;
                int basculeDefault = BasculeConfigFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(basculeConfigFragment, "this$0");
                Intrinsics.checkNotNullParameter(basculeConfig, "$data");
                // getContext returns null when the fragment is not attached, and the tap then does
                // nothing.
                Context basculeContext = basculeConfigFragment.getContext();
                if (basculeContext != null) {
                    Calendar birthCalendar = Calendar.getInstance();
                    // The birthdate is parsed as in case 13: yyyy-MM-dd, lenient, with a
                    // ParseException rethrown unchecked. If parse returns null, the picker opens
                    // at today's date.
                    String birthdate = basculeConfig.getBirthdate();
                    Intrinsics.checkNotNullParameter(birthdate, "date");
                    Locale basculeLocale = Locale.getDefault();
                    Date parsedBirthdate;
                    try {
                        parsedBirthdate = new SimpleDateFormat("yyyy-MM-dd", basculeLocale).parse(birthdate);
                    } catch (ParseException e) {
                        throw sneakyThrow(e);
                    }
                    if (parsedBirthdate != null) {
                        birthCalendar.setTime(parsedBirthdate);
                    }
                    // The picker's result goes to the fragment's heightListener. Calendar fields
                    // 1, 2 and 5 give the year, the zero-based month and the day, in the order
                    // DatePickerDialog takes them.
                    new DatePickerDialog(basculeContext, R.style.ThemeOverlay_MaterialComponents_Dialog_Alert, basculeConfigFragment.heightListener, birthCalendar.get(1), birthCalendar.get(2), birthCalendar.get(5)).show();
                    return;
                }
                return;
            //endregion
            // Case 20 reads DEFAULT_VALUE, binding and viewModel as fields of a Java DataAccessSettingsFragment; the
            // Kotlin fragment in the tree keeps them private and has its own click listener.
            //region needs app/binding4/RegisterFormBinding.java app/session3/ChangePasswordViewModel.java app/session3/CheckPasswordChangeSuspend.kt com/zalnerix/settings/ui/DataAccessSettingsFragment.java
            case 20:
                // Case 20 checks a password change before submitting it. In the form binding,
                // firstInput holds the current password, secondInput the new one and thirdInput
                // its confirmation.
                RegisterFormBinding registerFormBinding = (RegisterFormBinding) this.firstArg;
                DataAccessSettingsFragment dataAccessSettingsFragment = (DataAccessSettingsFragment) this.secondArg;
                int dataAccessDefault = DataAccessSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(registerFormBinding, "$this_with");
                Intrinsics.checkNotNullParameter(dataAccessSettingsFragment, "this$0");
                AppCompatEditText editText = registerFormBinding.secondInput;
                String newPassword = String.valueOf(editText.getText());
                // The pattern needs 8 to 15 characters in total, with at least one digit and one
                // ASCII letter. For example, abc12345 passes, abcdefgh fails for lack of a digit,
                // and abc1234 is one character short. The new password is tested first, then the
                // confirmation.
                if (Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$").matcher(newPassword).matches()) {
                    AppCompatEditText confirmEditText = registerFormBinding.thirdInput;
                    String confirmPassword = String.valueOf(confirmEditText.getText());
                    if (Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$").matcher(confirmPassword).matches()) {
                        // The mismatch error is shown on the new-password field. Syntax errors are
                        // also shown on the new-password field below.
                        if (!Intrinsics.areEqual(String.valueOf(editText.getText()), String.valueOf(confirmEditText.getText()))) {
                            String matchingError = dataAccessSettingsFragment.getString(R.string.signup_signup_data_error_matching);
                            registerFormBinding.secondLayout.setError(matchingError);
                            return;
                        }
                        // Reached only when both fields match the pattern and equal each other.
                        // The fragment's own binding is null-checked before its frame is made
                        // VISIBLE.
                        RegisterFormBinding fragmentBinding = dataAccessSettingsFragment.binding;
                        if (fragmentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fragmentBinding.frame.setVisibility(0);
                        ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) dataAccessSettingsFragment.viewModel.getValue();
                        // The current password and the new one are sent to the view model's
                        // check-and-change job, which runs in the view model's scope; the
                        // confirmation itself is not sent.
                        String currentPassword = String.valueOf(registerFormBinding.firstInput.getText());
                        String password = String.valueOf(editText.getText());
                        BuildersKt.launch(ViewModelKt.getViewModelScope(changePasswordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckPasswordChangeSuspend(changePasswordViewModel, currentPassword, password, null));
                        return;
                    }
                }
                // Reached when either field fails the pattern. The error goes on secondLayout even
                // when only the confirmation is malformed.
                String syntaxError = dataAccessSettingsFragment.getString(R.string.global_textfield_passwordSyntax_error);
                registerFormBinding.secondLayout.setError(syntaxError);
                return;
            //endregion
            //region needs app/session3/ChangeLanguageViewModel.java com/zalnerix/common/entities/api/LanguageDataSettings.kt language/LanguageChangeCallback.kt language/LanguageListAdapter.kt
            case 21:
                // Case 21 applies a language choice from the list. The callback must be the
                // ChangeLanguageViewModel itself, or the cast throws.
                LanguageChangeCallback languageChangeCallback = (LanguageChangeCallback) this.firstArg;
                LanguageDataSettings languageDataSettings = (LanguageDataSettings) this.secondArg;
                int languageViewType = LanguageListAdapter.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(languageChangeCallback, "$listener");
                Intrinsics.checkNotNullParameter(languageDataSettings, "$language");
                String codeLanguage = languageDataSettings.getCodeLanguage();
                ChangeLanguageViewModel changeLanguageViewModel = (ChangeLanguageViewModel) languageChangeCallback;
                Intrinsics.checkNotNullParameter(codeLanguage, "code");
                // The code is stored as the selection even when the language list is null. In that
                // case nothing is marked and nothing is posted.
                changeLanguageViewModel.selectedLanguage = codeLanguage;
                ArrayList languages = changeLanguageViewModel.languages;
                if (languages != null) {
                    int size = languages.size();
                    // Every entry is updated: entries whose code equals the chosen one are marked
                    // selected, and all others are cleared. With distinct codes, this leaves
                    // exactly one entry selected after each tap.
                    for (int position = 0; position < size; position++) {
                        ((LanguageDataSettings) languages.get(position)).setSelected(Intrinsics.areEqual(((LanguageDataSettings) languages.get(position)).getCodeLanguage(), codeLanguage));
                    }
                    // The posted value is true when the chosen code differs from the repository's
                    // current language, and false when they match. Tapping the language already in
                    // use therefore posts false.
                    Boolean languageChanged = Boolean.valueOf(!Intrinsics.areEqual(changeLanguageViewModel.changeLanguageRepository.getCurrentLanguage(), changeLanguageViewModel.selectedLanguage));
                    changeLanguageViewModel.errorEvent.postValue(languageChanged);
                    return;
                }
                return;
            //endregion
            //region needs app/databinding/BaseToolbarBinding.java app/shop/filter2/ShopFilterFragment.java app/ui/clicklisteners/CategoryCheckAdapter.java app/ui/clicklisteners/CategoryListener.kt app/ui/clicklisteners/FilterUpdateType.kt com/zalnerix/common/entities/api/shop/categories/ShopCategoryItemDto.kt
            case 22:
                // Case 22 keeps a shop category filter in step with its checkbox. The branch
                // follows binding.checkBox's current state, and every parent and child checkbox
                // the adapter tracks is set to that same state.
                CategoryCheckAdapter categoryCheckAdapter = (CategoryCheckAdapter) this.firstArg;
                ShopCategoryItemDto shopCategoryItemDto = (ShopCategoryItemDto) this.secondArg;
                int categoryAdapterDefault = CategoryCheckAdapter.ZERO;
                Intrinsics.checkNotNullParameter(categoryCheckAdapter, "this$0");
                Intrinsics.checkNotNullParameter(shopCategoryItemDto, "$filter");
                if (categoryCheckAdapter.binding.checkBox.isChecked()) {
                    Iterator parentIterator = categoryCheckAdapter.parentCheckBoxes.values().iterator();
                    while (parentIterator.hasNext()) {
                        ((CheckBox) parentIterator.next()).setChecked(true);
                    }
                    Iterator childIterator = categoryCheckAdapter.childCheckBoxes.values().iterator();
                    while (childIterator.hasNext()) {
                        ((CheckBox) childIterator.next()).setChecked(true);
                    }
                    // A null category name is stored as an empty string, so the item is still
                    // recorded as a selected filter.
                    String name = shopCategoryItemDto.getName();
                    if (name == null) {
                        name = "";
                    }
                    CategoryListener categoryListener = categoryCheckAdapter.listener;
                    ShopFilterFragment shopFilterFragment = (ShopFilterFragment) categoryListener;
                    // The listener must be the ShopFilterFragment. The item is stored with its
                    // name as the value in selectedFilters.
                    shopFilterFragment.selectedFilters.put(shopCategoryItemDto, name);
                    BaseToolbarBinding baseToolbarBinding = shopFilterFragment.binding;
                    if (baseToolbarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The toolbar button is enabled only while selectedFilters is non-empty.
                    boolean hasFilters = !shopFilterFragment.selectedFilters.isEmpty();
                    baseToolbarBinding.button.setEnabled(hasFilters);
                } else {
                    Iterator parentIterator = categoryCheckAdapter.parentCheckBoxes.values().iterator();
                    while (parentIterator.hasNext()) {
                        ((CheckBox) parentIterator.next()).setChecked(false);
                    }
                    Iterator childIterator = categoryCheckAdapter.childCheckBoxes.values().iterator();
                    while (childIterator.hasNext()) {
                        ((CheckBox) childIterator.next()).setChecked(false);
                    }
                    ((ShopFilterFragment) categoryCheckAdapter.listener).removeFilter(shopCategoryItemDto);
                }
                // This runs after either branch, with no second item and UPDATE_FILTER as the
                // update type.
                categoryCheckAdapter.applySelection(shopCategoryItemDto, null, FilterUpdateType.UPDATE_FILTER);
                return;
            //endregion
            //region needs com/zalnerix/common/entities/api/shop/Product.kt app/ui/clicklisteners/ShopHighlightsAdapter.java
            case 23:
                // Cases 23 and 24 both pass the tapped product to their owner's listener to open
                // it. They differ only in which owner type is cast, an adapter or a view holder.
                ShopHighlightsAdapter productClickAdapter = (ShopHighlightsAdapter) this.firstArg;
                Product product = (Product) this.secondArg;
                int productClickViewType = ShopHighlightsAdapter.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(productClickAdapter, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                productClickAdapter.listener.openProduct(product);
                return;
            //endregion
            //region needs com/zalnerix/common/entities/api/shop/Product.kt app/ui/clicklisteners/ShopProductViewHolder.java
            case 24:
                ShopProductViewHolder productSelectionAdapter = (ShopProductViewHolder) this.firstArg;
                Product selectionProduct = (Product) this.secondArg;
                Intrinsics.checkNotNullParameter(productSelectionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(selectionProduct, "$product");
                productSelectionAdapter.listener.openProduct(selectionProduct);
                return;
            //endregion
            //region needs com/zalnerix/common/entities/api/shop/Product.kt products/ProductListAdapter.kt
            case 25:
                // Case 25 is the paired-row form: the product is the Pair's second element, which
                // must be a Product, and the first element is not read.
                ProductListAdapter productListAdapter = (ProductListAdapter) this.firstArg;
                Pair pair = (Pair) this.secondArg;
                int productListViewType = ProductListAdapter.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(productListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(pair, "$products");
                productListAdapter.listener.onProductClick((Product) pair.getSecond());
                return;
            //endregion
            //region needs com/zalnerix/common/entities/api/shop/Product.kt products/ProductListAdapter.kt
            case 26:
                // Case 26 is the single-product form of case 25, using the same adapter listener.
                ProductListAdapter productAdapter = (ProductListAdapter) this.firstArg;
                Product listProduct = (Product) this.secondArg;
                int productAdapterViewType = ProductListAdapter.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(productAdapter, "this$0");
                Intrinsics.checkNotNullParameter(listProduct, "$product");
                productAdapter.listener.onProductClick(listProduct);
                return;
            //endregion
            //region needs app/calendar4/CalendarAdapter.java
            case 27:
                // Case 27 passes the tapped day's string unchanged to the adapter's onClickDay
                // function.
                CalendarAdapter calendarAdapter = (CalendarAdapter) this.firstArg;
                String dayString = (String) this.secondArg;
                Intrinsics.checkNotNullParameter(calendarAdapter, "this$0");
                Intrinsics.checkNotNullParameter(dayString, "$dayString");
                calendarAdapter.onClickDay.invoke(dayString);
                return;
            //endregion
            //region needs com/zalnerix/common/entities/api/training/addreplace/Sport.kt app/ui/workout/ExercisesAdapter.java
            case 28:
                // Case 28 reports a sport choice through the adapter's delegate. The default
                // branch below reports an activity choice through the same delegate.
                ExercisesAdapter sportSelectionHolder = (ExercisesAdapter) this.firstArg;
                Sport sport = (Sport) this.secondArg;
                Intrinsics.checkNotNullParameter(sportSelectionHolder, "this$0");
                Intrinsics.checkNotNullParameter(sport, "$sport");
                sportSelectionHolder.delegate.onSportSelected(sport);
                return;
            // Every id other than 0 to 28 is treated as an activity selection. Such ids need an
            // Activity as the second argument.
            //endregion
            //region needs com/zalnerix/common/entities/api/training/addreplace/Activity.kt app/ui/workout/ExercisesAdapter.java
            default:
                // The adapter's delegate receives the Activity unchanged.
                ExercisesAdapter activityHolder = (ExercisesAdapter) this.firstArg;
                Activity activity = (Activity) this.secondArg;
                Intrinsics.checkNotNullParameter(activityHolder, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                activityHolder.delegate.onActivitySelected(activity);
                return;
            //endregion
        }
    }

    // Rethrows a checked exception unchanged; onClick cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // exception, such as ParseException, is thrown unchanged. The RuntimeException return type
        // lets callers write throw sneakyThrow(e), which tells the compiler the catch block ends,
        // so the parsed date counts as assigned after the try.
        throw (T) throwable;
    }
}

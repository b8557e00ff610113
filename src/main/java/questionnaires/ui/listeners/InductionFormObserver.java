/*
 * Applies Observer emissions to the induction form screen, one behaviour per type code: 0 toggles
 * the action button, 1 builds the paged form or leaves the flow when the form is null, 2 either
 * starts LoadResultCoroutine or leaves, and any other code routes on an onboarding task list.
 * Leaving the flow, used in several branches, takes two steps: navigate by 2131362626 only when
 * the current destination id is 2131362658, then finish the host activity if there is one. Each
 * emission reads the fragment's binding, navController and view model at that moment, so both
 * fields must be initialized before the first value arrives.
 */
package questionnaires.ui.listeners;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.onboarding.OnBoardingTaskList;
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;
import com.zalnerix.questionnaires.ui.fragments.InductionFormFragment;

import java.util.Objects;

import app.questionnaire.ui.FormPageAdapter;
import kotlin.Unit;
import layoutbinding.BaseButtonBinding;
import layoutbinding.ButtonBindingImpl;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import questionnaire.InductionAssistantViewModel;
import questionnaire.LoadResultCoroutine;
import com.google.android.material.tabs.TabLayoutMediator;
import app.bodyfat.ScreenComposables;
import widgets.PageTransformer;
import widgets.TabConfigurator;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

public final class InductionFormObserver implements Observer {
    /**
     * Fixed per instance; every code above 2 falls into the default branch, which casts the value
     * to OnBoardingTaskList.
     */
    public final int type;
    public final InductionFormFragment fragment;

    public InductionFormObserver(InductionFormFragment inductionFormFragment, int i) {
        this.type = i;
        this.fragment = inductionFormFragment;
    }

    @Override
    public final void onChanged(final java.lang.Object obj) {
        switch (this.type) {
            case 0:
                // Unboxing: a null emission throws NullPointerException here, so the source may
                // only post true or false.
                boolean enable = (Boolean) obj;
                int i = InductionFormFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                BaseButtonBinding baseButtonBinding = this.fragment.binding;
                if (baseButtonBinding != null) {
                    baseButtonBinding.actionButton.setEnabled(enable);
                    return;
                } else {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
            case 1:
                FormMapper.CompleteForm completeForm = (FormMapper.CompleteForm) obj;
                int i2 = InductionFormFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The progress bar is set to View.GONE (8) before the null check, so it is cleared
                // whether the form arrived or not.
                BaseButtonBinding baseButtonBinding2 = this.fragment.binding;
                if (baseButtonBinding2 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                ((ButtonBindingImpl) baseButtonBinding2).progressBar.setVisibility(8);
                if (completeForm != null) {
                    BaseButtonBinding baseButtonBinding3 = this.fragment.binding;
                    if (baseButtonBinding3 == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    // Sets back the row made INVISIBLE by InductionFormClickListener type 1.
                    baseButtonBinding3.linearLayout.setVisibility(0);
                    BaseButtonBinding baseButtonBinding4 = this.fragment.binding;
                    if (baseButtonBinding4 == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    // 0 is ViewPager2.ORIENTATION_HORIZONTAL.
                    baseButtonBinding4.viewPager.setOrientation(0);
                    BaseButtonBinding baseButtonBinding5 = this.fragment.binding;
                    if (baseButtonBinding5 == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    // A new adapter is built on every non-null emission and is passed the form, 0
                    // and the binding's savedSelection.
                    baseButtonBinding5.viewPager.setAdapter(new FormPageAdapter(completeForm, 0, baseButtonBinding5.savedSelection));
                    // Tabs are bound only when there is at least one page; for an empty page list
                    // the TabLayout stays unattached.
                    if (!completeForm.getPages().isEmpty()) {
                        BaseButtonBinding baseButtonBinding6 = this.fragment.binding;
                        if (baseButtonBinding6 == null) {
                            ScreenComposables.throwUninitialized("binding");
                            throw null;
                        }
                        new TabLayoutMediator(baseButtonBinding6.tabLayout, baseButtonBinding6.viewPager, new TabConfigurator(0)).attach();
                    }
                    BaseButtonBinding baseButtonBinding7 = this.fragment.binding;
                    if (baseButtonBinding7 == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    baseButtonBinding7.viewPager.setPageTransformer(new PageTransformer(5, this.fragment));
                    BaseButtonBinding baseButtonBinding8 = this.fragment.binding;
                    if (baseButtonBinding8 != null) {
                        // smoothScroll false jumps straight to page 0 without animation, so each
                        // rebuilt pager opens on its first page.
                        baseButtonBinding8.viewPager.setCurrentItem(0, false);
                        return;
                    } else {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                }
                // Null form: leave the flow. A null navController fails through the same guard
                // used for a null binding.
                NavController navController = this.fragment.navController;
                if (navController == null) {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                NavDestination destination = navController.getCurrentDestination();
                // The navigate call runs only from destination 2131362658, so it is skipped when
                // the controller is on any other destination; finishing the activity happens
                // either way.
                if (destination != null && 2131362658 == destination.getId()) {
                    navController.navigate(2131362626, null);
                }
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 2:
                boolean createAssistant = (Boolean) obj;
                int i3 = InductionFormFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // true logs the event, then starts LoadResultCoroutine in viewModelScope; false
                // takes the same exit as a null form. A null emission throws on unboxing.
                if (createAssistant) {
                    FirebaseAnalytics.getInstance(this.fragment.requireContext())
                            .logEvent("Evnt_Btn_InductionSurvey_CrearAsistente", null);
                    InductionAssistantViewModel viewModel = this.fragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    ScreenComposables.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadResultCoroutine(viewModel, null), 3);
                    return;
                }
                NavController navController2 = this.fragment.navController;
                if (navController2 == null) {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                NavDestination destination2 = navController2.getCurrentDestination();
                if (destination2 != null && 2131362658 == destination2.getId()) {
                    navController2.navigate(2131362626, null);
                }
                Activity activity2 = this.fragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
            default:
                OnBoardingTaskList onBoardingTaskList = (OnBoardingTaskList) obj;
                int i4 = InductionFormFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // A null list skips both routes and drops to the fallback exit after this block.
                if (onBoardingTaskList != null) {
                    boolean empty = onBoardingTaskList.isEmpty();
                    // unit acts as a flag: it stays non-null only when an activity was found and
                    // finished, and a null value sends control on to the fallback exit.
                    Unit unit = Unit.INSTANCE;
                    // Empty task list: standard exit.
                    if (empty) {
                        NavController navController3 = this.fragment.navController;
                        if (navController3 == null) {
                            ScreenComposables.throwUninitialized("navController");
                            throw null;
                        }
                        NavDestination destination3 = navController3.getCurrentDestination();
                        if (destination3 != null && 2131362658 == destination3.getId()) {
                            navController3.navigate(2131362626, null);
                        }
                        Activity activity3 = this.fragment.getActivity();
                        if (activity3 != null) {
                            activity3.finish();
                        } else {
                            unit = null;
                        }
                    } else {
                        NavController navController4 = this.fragment.navController;
                        if (navController4 == null) {
                            ScreenComposables.throwUninitialized("navController");
                            throw null;
                        }
                        // Wraps the non-empty task list, with true and null, as the argument
                        // carried by the navigation action.
                        InductionAssistantConfigData configData = new InductionAssistantConfigData(true, null, onBoardingTaskList);
                        ActionInductionFragmentToInductionAssistant directions = new ActionInductionFragmentToInductionAssistant(configData);
                        NavDestination destination4 = navController4.getCurrentDestination();
                        // NavController throws IllegalArgumentException when the current
                        // destination has no such action, so the check keeps an emission that
                        // arrives on another destination from crashing.
                        if (destination4 != null && destination4.getAction(2131361879) != null) {
                            navController4.navigate(directions);
                        }
                        // The activity is finished whether or not the navigation ran.
                        Activity activity4 = this.fragment.getActivity();
                        if (activity4 != null) {
                            activity4.finish();
                        } else {
                            unit = null;
                        }
                    }
                    // Returns only after an activity was finished; otherwise falls through to the
                    // fallback below.
                    if (unit != null) {
                        return;
                    }
                }
                // No task list, or no activity left to finish
                NavController navController5 = this.fragment.navController;
                if (navController5 == null) {
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                // Example: an empty list with getActivity null may already have navigated by
                // 2131362626 above, so this repeated check only navigates again if the controller
                // is still on 2131362658.
                NavDestination destination5 = navController5.getCurrentDestination();
                if (destination5 != null && 2131362658 == destination5.getId()) {
                    navController5.navigate(2131362626, null);
                }
                Activity activity5 = this.fragment.getActivity();
                // With no activity nothing is finished and the emission ends quietly.
                if (activity5 != null) {
                    activity5.finish();
                }
                return;
        }
    }
}

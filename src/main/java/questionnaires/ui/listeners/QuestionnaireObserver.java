/*
 * Applies questionnaire view-model emissions to the screen, one behaviour per type code. Code 0
 * takes the loaded form and builds the pager, its page listener and tabs, or shows an error toast
 * when the form is null. Code 1 takes the submission result and either backs out of the screen or
 * shows the form again with the same toast. Any other code takes a filled-form flag and applies it
 * to the submit button only while the last page is shown, reading the view model's loadState for
 * the page count. The binding must be set before any emission.
 */
package questionnaires.ui.listeners;

import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Unit;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;
import app.questionnaire.ui.FormPageAdapter;
import app.view.animation.ViewAnimator;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;
import com.zalnerix.questionnaires.ui.fragments.QuestionnaireFragment;

import java.util.List;

import layoutbinding.BaseButtonLayoutBinding;
import layoutbinding.BaseTabsBinding;
import app.bodyfat.ScreenComposables;
import widgets.TabConfigurator;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireObserver implements Observer {
    /**
     * Values other than 0 and 1 are all treated as the Boolean filled-form flag.
     */
    public final int type;
    public final QuestionnaireFragment fragment;

    public QuestionnaireObserver(QuestionnaireFragment questionnaireFragment, int i) {
        this.type = i;
        this.fragment = questionnaireFragment;
    }

    @Override
    public final void onChanged(final java.lang.Object obj) {
        switch (this.type) {
            case 0:
                FormMapper.CompleteForm completeForm = (FormMapper.CompleteForm) obj;
                int i = QuestionnaireFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                BaseButtonLayoutBinding baseButtonLayoutBinding = this.fragment.binding;
                if (baseButtonLayoutBinding != null) {
                    // The progress bar is hidden before the form is checked, so it clears on both
                    // outcomes.
                    baseButtonLayoutBinding.tabsBinding.progressBar.setVisibility(8);
                    // unit stays null unless the form was non-null and fully set up; a null unit
                    // triggers the toast below.
                    Unit unit = null;
                    if (completeForm != null) {
                        BaseButtonLayoutBinding baseButtonLayoutBinding2 = this.fragment.binding;
                        if (baseButtonLayoutBinding2 == null) {
                            ScreenComposables.throwUninitialized("binding");
                            throw null;
                        }
                        View layoutButtons = baseButtonLayoutBinding2.linearLayout;
                        Intrinsics.checkNotNullExpressionValue(layoutButtons, "layoutButtons");
                        // Slides the button row back in after the slide-out started by
                        // QuestionnaireClickListener type 3.
                        layoutButtons.startAnimation(AnimationUtils.loadAnimation(layoutButtons.getContext(), R.anim.fragment_move_from_bottom));
                        layoutButtons.setVisibility(0);
                        // The adapter is given the view model's currentStep and the primary colour
                        // from settingsRepository.colors.
                        FormPageAdapter pageAdapter = new FormPageAdapter(completeForm, this.fragment.getViewModel().currentStep, this.fragment.getViewModel().settingsRepository.colors.getPrimaryColor());
                        BaseButtonLayoutBinding baseButtonLayoutBinding3 = this.fragment.binding;
                        if (baseButtonLayoutBinding3 == null) {
                            ScreenComposables.throwUninitialized("binding");
                            throw null;
                        }
                        baseButtonLayoutBinding3.tabsBinding.viewPager.setAdapter(pageAdapter);
                        BaseButtonLayoutBinding baseButtonLayoutBinding4 = this.fragment.binding;
                        if (baseButtonLayoutBinding4 == null) {
                            ScreenComposables.throwUninitialized("binding");
                            throw null;
                        }
                        // Registered after setAdapter; ViewPager2 then calls it as the pages
                        // scroll, and it rewires the buttons for each page. The listener keeps
                        // this completeForm instance for its page count.
                        baseButtonLayoutBinding4.tabsBinding.viewPager.registerOnPageChangeCallback(new QuestionnairePageListener(this.fragment, completeForm));
                        // Tabs are bound only for a non-empty page list.
                        if (!completeForm.getPages().isEmpty()) {
                            BaseButtonLayoutBinding baseButtonLayoutBinding5 = this.fragment.binding;
                            if (baseButtonLayoutBinding5 == null) {
                                ScreenComposables.throwUninitialized("binding");
                                throw null;
                            }
                            BaseTabsBinding baseTabsBinding = baseButtonLayoutBinding5.tabsBinding;
                            new TabLayoutMediator(baseTabsBinding.tabLayout, baseTabsBinding.viewPager, new TabConfigurator(1)).attach();
                        }
                        BaseButtonLayoutBinding baseButtonLayoutBinding6 = this.fragment.binding;
                        if (baseButtonLayoutBinding6 == null) {
                            ScreenComposables.throwUninitialized("binding");
                            throw null;
                        }
                        ConstraintLayout constraintLayout2 = baseButtonLayoutBinding6.tabsBinding.constraintLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "frameContent");
                        // The content group is shown last, once the pager, listener and tabs are
                        // in place.
                        ViewAnimator.showGroup(constraintLayout2);
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        // Duration 0 is Toast.LENGTH_SHORT; message 2131952861 is also used for a
                        // failed submission.
                        Toast.makeText(this.fragment.getContext(), 2131952861, 0).show();
                        return;
                    }
                    return;
                }
                ScreenComposables.throwUninitialized("binding");
                throw null;
            case 1:
                // Unboxing throws NullPointerException on a null emission.
                boolean success = (Boolean) obj;
                int i2 = QuestionnaireFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                BaseButtonLayoutBinding baseButtonLayoutBinding7 = this.fragment.binding;
                if (baseButtonLayoutBinding7 != null) {
                    baseButtonLayoutBinding7.tabsBinding.progressBar.setVisibility(8);
                    // Success backs out through the activity's dispatcher; with no activity
                    // attached nothing happens.
                    if (success) {
                        FragmentActivity activity = this.fragment.getActivity();
                        if (activity != null) {
                            OnBackPressedDispatcher backPressedDispatcher = activity.getOnBackPressedDispatcher();
                            if (backPressedDispatcher != null) {
                                backPressedDispatcher.onBackPressed();
                            }
                            return;
                        }
                        return;
                    }
                    BaseButtonLayoutBinding baseButtonLayoutBinding8 = this.fragment.binding;
                    if (baseButtonLayoutBinding8 == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    // Failure undoes the submit state from QuestionnaireClickListener type 3: page
                    // content visible, button row slid back in, then the toast.
                    baseButtonLayoutBinding8.tabsBinding.constraintLayout.setVisibility(0);
                    BaseButtonLayoutBinding baseButtonLayoutBinding9 = this.fragment.binding;
                    if (baseButtonLayoutBinding9 == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    View layoutButtons3 = baseButtonLayoutBinding9.linearLayout;
                    Intrinsics.checkNotNullExpressionValue(layoutButtons3, "layoutButtons");
                    layoutButtons3.startAnimation(AnimationUtils.loadAnimation(layoutButtons3.getContext(), R.anim.fragment_move_from_bottom));
                    layoutButtons3.setVisibility(0);
                    Toast.makeText(this.fragment.getContext(), 2131952861, 0).show();
                    return;
                }
                ScreenComposables.throwUninitialized("binding");
                throw null;
            default:
                final boolean isFilledForm = (Boolean) obj;
                int i3 = QuestionnaireFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The page count comes from the current loadState; if no form is loaded the flag
                // is dropped.
                FormMapper.CompleteForm completeForm2 = (FormMapper.CompleteForm) this.fragment.getViewModel().loadState.getValue();
                if (completeForm2 != null) {
                    BaseButtonLayoutBinding baseButtonLayoutBinding10 = this.fragment.binding;
                    if (baseButtonLayoutBinding10 == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                    }
                    // Only the last page applies the flag: with 4 pages the check is currentItem
                    // == 3. On earlier pages QuestionnairePageListener sets customButton instead.
                    if (baseButtonLayoutBinding10.tabsBinding.viewPager.getCurrentItem() == completeForm2.getPages().size() - 1) {
                        BaseButtonLayoutBinding baseButtonLayoutBinding11 = this.fragment.binding;
                        if (baseButtonLayoutBinding11 != null) {
                            baseButtonLayoutBinding11.customButton.setEnabled(isFilledForm);
                            return;
                        } else {
                            ScreenComposables.throwUninitialized("binding");
                            throw null;
                        }
                    }
                    return;
                }
                return;
        }
    }
}

/*
 * Keeps the questionnaire's two bottom buttons and the page header in step with the pager. On each
 * onPageScrolled call it picks one of three layouts from the position and from the page count of
 * the form it was built with: first page, last page or a middle page. Each layout points
 * customButton either at a forward QuestionnaireClickListener or at the fragment's clickListener.
 * It then fills the caption and subtitle from the page at that position in the view model's
 * current loadState form, hiding each when there is nothing to show.
 */
package questionnaires.ui.listeners;

import kotlin.Unit;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;
import com.zalnerix.questionnaires.ui.fragments.QuestionnaireFragment;

import layoutbinding.BaseButtonLayoutBinding;
import app.bodyfat.ScreenComposables;
import androidx.viewpager2.widget.ViewPager2;

public final class QuestionnairePageListener extends ViewPager2.OnPageChangeCallback {
    /**
     * The fragment supplies the binding, strings, view model and clickListener on every call.
     */
    public final QuestionnaireFragment fragment;
    /**
     * Captured at registration; used only for the page count when choosing a layout.
     */
    public final FormMapper.CompleteForm form;

    public QuestionnairePageListener(QuestionnaireFragment questionnaireFragment, FormMapper.CompleteForm completeForm) {
        this.fragment = questionnaireFragment;
        this.form = completeForm;
    }

    /**
     * ViewPager2 calls this many times during a scroll, with i the index of the first page
     * currently shown (the left one while two are partly visible), so the same setup is reapplied
     * repeatedly per swipe.
     */
    @Override
    public final void onPageScrolled(int i, float f2, int i2) {
        // First page. The checks run in this order, so a one-page form, which is both first and
        // last, is handled here and the last-page branch only sees forms of two or more pages.
        if (i == 0) {
            BaseButtonLayoutBinding baseButtonLayoutBinding = this.fragment.binding;
            if (baseButtonLayoutBinding == null) {
                ScreenComposables.throwUninitialized("binding");
                throw null;
            }
            // button is set GONE on the first page and VISIBLE on every other page.
            baseButtonLayoutBinding.button.setVisibility(8);
            // Several pages: customButton shows label 2131951737, is enabled, and moves forward
            // through type 4.
            if (this.form.getPages().size() > 1) {
                BaseButtonLayoutBinding baseButtonLayoutBinding2 = this.fragment.binding;
                if (baseButtonLayoutBinding2 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                baseButtonLayoutBinding2.customButton.setText(this.fragment.getString(2131951737));
                BaseButtonLayoutBinding baseButtonLayoutBinding3 = this.fragment.binding;
                if (baseButtonLayoutBinding3 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                baseButtonLayoutBinding3.customButton.setEnabled(true);
                baseButtonLayoutBinding3.customButton.setOnClickListener(new QuestionnaireClickListener(this.fragment, 4));
            } else {
                // Single page, which is also the last: it gets label 2131951767, an enabled state
                // taken from resultState and the fragment's clickListener.
                BaseButtonLayoutBinding baseButtonLayoutBinding4 = this.fragment.binding;
                if (baseButtonLayoutBinding4 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                baseButtonLayoutBinding4.customButton.setText(this.fragment.getString(2131951767));
                BaseButtonLayoutBinding baseButtonLayoutBinding5 = this.fragment.binding;
                if (baseButtonLayoutBinding5 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                // resultState may hold no value yet; null counts as false, which leaves the button
                // disabled.
                Boolean d2 = (Boolean) this.fragment.getViewModel().resultState.getValue();
                if (d2 == null) {
                    d2 = Boolean.FALSE;
                }
                baseButtonLayoutBinding5.customButton.setEnabled(d2.booleanValue());
                baseButtonLayoutBinding5.customButton.setOnClickListener(this.fragment.clickListener);
                BaseButtonLayoutBinding baseButtonLayoutBinding6 = this.fragment.binding;
                if (baseButtonLayoutBinding6 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                // The tab strip is hidden only for a one-page form.
                baseButtonLayoutBinding6.tabsBinding.tabLayout.setVisibility(8);
            }
        } else if (i == this.form.getPages().size() - 1) {
            // Last page of a form with at least two pages, for example i == 2 with 3 pages.
            BaseButtonLayoutBinding baseButtonLayoutBinding7 = this.fragment.binding;
            if (baseButtonLayoutBinding7 == null) {
                ScreenComposables.throwUninitialized("binding");
                throw null;
            }
            baseButtonLayoutBinding7.button.setVisibility(0);
            BaseButtonLayoutBinding baseButtonLayoutBinding8 = this.fragment.binding;
            if (baseButtonLayoutBinding8 == null) {
                ScreenComposables.throwUninitialized("binding");
                throw null;
            }
            baseButtonLayoutBinding8.customButton.setText(this.fragment.getString(2131951767));
            BaseButtonLayoutBinding baseButtonLayoutBinding9 = this.fragment.binding;
            if (baseButtonLayoutBinding9 == null) {
                ScreenComposables.throwUninitialized("binding");
                throw null;
            }
            Boolean d3 = (Boolean) this.fragment.getViewModel().resultState.getValue();
            if (d3 == null) {
                d3 = Boolean.FALSE;
            }
            baseButtonLayoutBinding9.customButton.setEnabled(d3.booleanValue());
            // Replaces the forward listener that earlier pages installed.
            baseButtonLayoutBinding9.customButton.setOnClickListener(this.fragment.clickListener);
        } else {
            // Middle pages, for example i == 1 or 2 with 4 pages: forward label, enabled, code 5.
            BaseButtonLayoutBinding baseButtonLayoutBinding10 = this.fragment.binding;
            if (baseButtonLayoutBinding10 == null) {
                ScreenComposables.throwUninitialized("binding");
                throw null;
            }
            baseButtonLayoutBinding10.button.setVisibility(0);
            BaseButtonLayoutBinding baseButtonLayoutBinding11 = this.fragment.binding;
            if (baseButtonLayoutBinding11 == null) {
                ScreenComposables.throwUninitialized("binding");
                throw null;
            }
            baseButtonLayoutBinding11.customButton.setText(this.fragment.getString(2131951737));
            BaseButtonLayoutBinding baseButtonLayoutBinding12 = this.fragment.binding;
            if (baseButtonLayoutBinding12 == null) {
                ScreenComposables.throwUninitialized("binding");
                throw null;
            }
            baseButtonLayoutBinding12.customButton.setEnabled(true);
            baseButtonLayoutBinding12.customButton.setOnClickListener(new QuestionnaireClickListener(this.fragment, 5));
        }
        int i3 = QuestionnaireFragment.INITIAL_INDEX;
        Unit unit = null;
        FormMapper.CompleteForm completeForm = (FormMapper.CompleteForm) this.fragment.getViewModel().loadState.getValue();
        String str = null;
        // Reads the page from the view model's current loadState, not from form; get(i) needs that
        // form to have at least i + 1 pages, or it throws IndexOutOfBoundsException.
        String namePage = completeForm == null ? null : ((FormMapper.FormPage) completeForm.getPages().get(i)).getNamePage();
        Unit unit2 = Unit.INSTANCE;
        if (namePage != null) {
            BaseButtonLayoutBinding baseButtonLayoutBinding13 = this.fragment.binding;
            if (baseButtonLayoutBinding13 == null) {
                ScreenComposables.throwUninitialized("binding");
                throw null;
            }
            baseButtonLayoutBinding13.tabsBinding.captionView.setText(namePage);
            BaseButtonLayoutBinding baseButtonLayoutBinding14 = this.fragment.binding;
            if (baseButtonLayoutBinding14 == null) {
                ScreenComposables.throwUninitialized("binding");
                throw null;
            }
            baseButtonLayoutBinding14.tabsBinding.captionView.setVisibility(0);
            unit = unit2;
        }
        // unit is set only when a caption was shown, so a missing form or a null page name hides
        // the caption.
        if (unit == null) {
            BaseButtonLayoutBinding baseButtonLayoutBinding15 = this.fragment.binding;
            if (baseButtonLayoutBinding15 == null) {
                ScreenComposables.throwUninitialized("binding");
                throw null;
            }
            baseButtonLayoutBinding15.tabsBinding.captionView.setVisibility(8);
        }
        FormMapper.CompleteForm completeForm2 = (FormMapper.CompleteForm) this.fragment.getViewModel().loadState.getValue();
        if (completeForm2 != null) {
            str = ((FormMapper.FormPage) completeForm2.getPages().get(i)).getDescriptionPage();
        }
        if (str != null) {
            BaseButtonLayoutBinding baseButtonLayoutBinding16 = this.fragment.binding;
            if (baseButtonLayoutBinding16 == null) {
                ScreenComposables.throwUninitialized("binding");
                throw null;
            }
            baseButtonLayoutBinding16.tabsBinding.subtitleView.setText(str);
            BaseButtonLayoutBinding baseButtonLayoutBinding17 = this.fragment.binding;
            if (baseButtonLayoutBinding17 == null) {
                ScreenComposables.throwUninitialized("binding");
                throw null;
            }
            // An empty description hides the subtitle even though its text is still set.
            baseButtonLayoutBinding17.tabsBinding.subtitleView.setVisibility(str.length() <= 0 ? 8 : 0);
        } else {
            unit2 = null;
        }
        // unit2 starts non-null and is cleared only when the description is null or no form is
        // loaded, which hides the subtitle.
        if (unit2 == null) {
            BaseButtonLayoutBinding baseButtonLayoutBinding18 = this.fragment.binding;
            if (baseButtonLayoutBinding18 == null) {
                ScreenComposables.throwUninitialized("binding");
                throw null;
            }
            baseButtonLayoutBinding18.tabsBinding.subtitleView.setVisibility(8);
        }
    }
}

/*
 * Routes TabLayout selection events to one of several screens or adapters, chosen by an integer
 * kind fixed at construction. Each instance holds a kind and an untyped target. onTabSelected
 * switches on the kind, casts the target to the type that branch expects, and reacts to the
 * selected tab's position or text. Depending on the branch, it notifies a header listener, swaps
 * layout visibility, replaces a child fragment, or starts a data load. Only selection is handled;
 * unselect and reselect events are ignored. The caller must pair each kind with a target of the
 * matching type, since nothing checks this before the cast.
 */
package app.ui.updates;

//region needs app/clicklisteners/BaseScreenHolder.java
import app.clicklisteners.BaseScreenHolder;
//endregion
//region needs app/databinding/BaseProgressListBinding.java
import app.databinding.BaseProgressListBinding;
//endregion
//region needs app/databinding2/CalendarWeekBinding.java
import app.databinding2.CalendarWeekBinding;
//endregion
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
//region needs app/healthtest/MeasurementsCompleteData.java
import app.healthtest.MeasurementsCompleteData;
//endregion
//region needs app/healthtest/adapters/MeasurementsAdapter.java
import app.healthtest.adapters.MeasurementsAdapter;
//endregion
//region needs app/healthtest/adapters/StrengthTestAdapter.java
import app.healthtest.adapters.StrengthTestAdapter;
//endregion
//region needs app/healthtest/adapters/WeightAdapter.java
import app.healthtest.adapters.WeightAdapter;
//endregion
import kotlin.Pair;
//region needs app/ui/binding/PlayerExerciseLayoutBinding.java
import app.ui.binding.PlayerExerciseLayoutBinding;
//endregion
//region needs app/ui/clicklisteners/CategoriesShopController.java
import app.ui.clicklisteners.CategoriesShopController;
//endregion
//region needs app/workout4/ExerciseHeaderHolder.java
import app.workout4.ExerciseHeaderHolder;
//endregion

import androidx.lifecycle.ViewModelKt;
import com.google.android.material.tabs.TabLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties;
import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum;
//region needs com/zalnerix/diet/ui/fragments/DietFragment.kt
import com.zalnerix.diet.ui.fragments.DietFragment;
//endregion
import com.zalnerix.login.fragment.SignUpLoginFragment;
//region needs com/zalnerix/shop/ui/fragments/CategoriesShopFragment.kt
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;
//endregion
//region needs com/zalnerix/training/trainingsession/fragment/AddOrReplaceActivityDetailFragment.kt
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceActivityDetailFragment;
//endregion
//region needs com/zalnerix/training/trainingsession/fragment/AddOrReplaceSportDetailFragment.kt
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceSportDetailFragment;
//endregion

//region needs diet/DietViewModel.java
import diet.DietViewModel;
//endregion
//region needs diet/LoadDietCoroutine.kt
import diet.LoadDietCoroutine;
//endregion

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UiUpdateHandler implements TabLayout.OnTabSelectedListener {

    /**
     * Selects the branch in onTabSelected. Values 1 to 9 each pick a specific target type, and any
     * other value, including 0 and negatives, falls to the default branch, which expects an
     * ExerciseHeaderHolder.
     */
    public final int kind;
    /**
     * Receives the tab events. Its runtime type must match what the branch for kind casts to, or
     * the cast throws ClassCastException on the first selection.
     */
    public final Object target;

    /**
     * Stores both values without validation, so a mismatched pair only fails when a tab is first
     * selected.
     */
    public UiUpdateHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads kind and target once, then lets the matching case act on the newly selected tab. Most
     * branches return quietly when the tab is null, while the diet branch rejects a null tab up
     * front.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab t) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            //region needs app/clicklisteners/BaseScreenHolder.java
            case 1:
                if (t != null) {
                    BaseScreenHolder baseAdapter = (BaseScreenHolder) obj;
                    baseAdapter.getClass();
                    if (t.getPosition() == 0) {
                        throw null;
                    }
                    throw null;
                }
                return;
            //endregion
            //region needs app/databinding2/CalendarWeekBinding.java com/zalnerix/diet/ui/fragments/DietFragment.kt diet/DietViewModel.java diet/LoadDietCoroutine.kt
            case 2:
                // Unlike the other branches, a null tab is not ignored here; the check throws
                // before any event is logged.
                Intrinsics.checkNotNullParameter(t, "tab");
                // Position 0 logs one analytics event and every other position logs a different
                // one, both without parameters.
                if (t.getPosition() == 0) {
                    FirebaseAnalytics.getInstance(((DietFragment) obj).requireContext()).logEvent("Evnt_Btn_Nutricion_VerDiaEntrenamiento", null);
                } else {
                    FirebaseAnalytics.getInstance(((DietFragment) obj).requireContext()).logEvent("Evnt_Btn_Nutricion_Ver_DiaDescando", null);
                }
                DietFragment dietFragment = (DietFragment) obj;
                CalendarWeekBinding calendarWeekBinding = dietFragment.binding;
                // The binding is a late-initialised property, so reading it before the view is set
                // up throws UninitializedPropertyAccessException. The helper always throws, so the
                // trailing throw is never reached.
                if (calendarWeekBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String daySelectedString = calendarWeekBinding.weekSelector.getDaySelectedString();
                // With no day picked in the week selector, nothing is reloaded, although the
                // analytics event has already been logged.
                if (daySelectedString != null) {
                    DietViewModel viewModel = dietFragment.getViewModel();
                    Integer num = t.getPosition();
                    // Starts the load on the view model's scope, so it is cancelled when the view
                    // model is cleared. The tab position is passed through as the last argument;
                    // for example, selecting the second tab passes 1.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (dietScope, dietContinuation) -> new LoadDietCoroutine(viewModel, daySelectedString, false, num).invoke(dietContinuation));
                    return;
                }
                return;
            //endregion
            //region needs app/healthtest/MeasurementsCompleteData.java app/healthtest/adapters/MeasurementsAdapter.java
            case 3:
                if (t != null) {
                    MeasurementsAdapter measurementsAdapter = (MeasurementsAdapter) obj;
                    MeasurementsCompleteData measurementsCompleteData = measurementsAdapter.measurementsData;
                    // Until the adapter's data is set, tab changes are ignored. Once it is set,
                    // the tab position indexes the data's keys, so selecting tab 2 reports the
                    // third key to the header listener.
                    if (measurementsCompleteData != null) {
                        measurementsAdapter.headerData.listener.onTabChanged(measurementsCompleteData.keys.get(t.getPosition()));
                        return;
                    }
                    return;
                }
                return;
            //endregion
            //region needs app/healthtest/adapters/StrengthTestAdapter.java
            case 4:
                if (t != null) {
                    StrengthTestAdapter selectedTextAdapter = (StrengthTestAdapter) obj;
                    // Reports the tab's label instead of its position. String.valueOf turns a null
                    // label into the four-letter text "null" rather than passing null on.
                    selectedTextAdapter.headerData.listener.onTabChanged(String.valueOf(t.getText()));
                    return;
                }
                return;
            //endregion
            //region needs app/healthtest/adapters/WeightAdapter.java
            case 5:
                if (t != null) {
                    WeightAdapter weightAdapter = (WeightAdapter) obj;
                    // The position is stored on the adapter before the header listener is told, so
                    // the adapter's field already holds the new value during the callback.
                    int i2 = t.getPosition();
                    weightAdapter.selectedPosition = i2;
                    weightAdapter.headerData.listener.onTabChanged(i2);
                    return;
                }
                return;
            //endregion
            case 6:
                if (t != null) {
                    SignUpLoginFragment signUpLoginFragment = (SignUpLoginFragment) obj;
                    // Stored before the replacement fragment is created, so the fragment's field
                    // already reflects the new tab when createTabFragment runs.
                    signUpLoginFragment.selectedTab = t.getPosition();
                    FragmentManager fragmentHost = signUpLoginFragment.getChildFragmentManager();
                    fragmentHost.getClass();
                    FragmentTransaction transaction = fragmentHost.beginTransaction();
                    // Replaces whatever occupies the login tabs container with a fresh fragment
                    // for the selected tab. commit schedules the change on the fragment manager
                    // rather than applying it immediately.
                    transaction.replace(R.id.login_tabs_container, signUpLoginFragment.createTabFragment(), null);
                    transaction.commit();
                    return;
                }
                return;
            //region needs app/databinding/BaseProgressListBinding.java app/ui/clicklisteners/CategoriesShopController.java com/zalnerix/shop/ui/fragments/CategoriesShopFragment.kt
            case 7:
                if (t != null) {
                    final CategoriesShopController categoriesShopController = (CategoriesShopController) obj;
                    CategorySelectedProperties categorySelectedProperties = categoriesShopController.categorySelected;
                    // Finds the first category whose name equals the tab's text by linear scan. If
                    // none matches, a NoSuchElementException ends the handler before any selection
                    // state has changed.
                    Iterator<ShopCategoryItemDto> it = categoriesShopController.categories.getCategories().iterator();
                    ShopCategoryItemDto next;
                    do {
                        if (!it.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        next = it.next();
                    } while (!Intrinsics.areEqual(next.getName(), t.getText()));
                    // The match becomes the controller's selection, and its name is then read back
                    // and shown in the selected-category text.
                    categorySelectedProperties.setCategory(next);
                    ShopCategoryItemDto selectedCategory = categoriesShopController.categorySelected.getCategory();
                    Intrinsics.checkNotNull(selectedCategory);
                    categoriesShopController.binding.selectedCategoryText.setText(selectedCategory.getName());
                    ShopCategoryItemDto category = categoriesShopController.categorySelected.getCategory();
                    Intrinsics.checkNotNull(category);
                    // The controller's header delegate must be the categories fragment; any other
                    // delegate type throws ClassCastException here, after the controller's own
                    // selection has already been updated.
                    CategoriesShopFragment categoriesShopFragment = (CategoriesShopFragment) categoriesShopController.headerDelegate;
                    categoriesShopFragment.getClass();
                    BaseProgressListBinding baseProgressListBinding = categoriesShopFragment.binding;
                    if (baseProgressListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // From here the fragment's listing is reset for the new category. The
                    // container is shown (0 is View.VISIBLE), the first-load flag is raised, and
                    // the fragment's own selection takes the category while order, filters and
                    // filter labels are cleared.
                    baseProgressListBinding.container.setVisibility(0);
                    categoriesShopFragment.isFirstLoad.set(true);
                    CategorySelectedProperties categorySelectedProperties2 = categoriesShopFragment.categorySelected;
                    if (categorySelectedProperties2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categorySelected");
                        throw null;
                    }
                    categorySelectedProperties2.setCategory(category);
                    // Each read of the late-initialised selection is checked separately; if it was
                    // never set, the first check throws before any of the resets below it run.
                    CategorySelectedProperties categorySelectedProperties3 = categoriesShopFragment.categorySelected;
                    if (categorySelectedProperties3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categorySelected");
                        throw null;
                    }
                    categorySelectedProperties3.setOrderBy(null);
                    CategorySelectedProperties categorySelectedProperties4 = categoriesShopFragment.categorySelected;
                    if (categorySelectedProperties4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categorySelected");
                        throw null;
                    }
                    categorySelectedProperties4.setFilters(null);
                    CategorySelectedProperties categorySelectedProperties5 = categoriesShopFragment.categorySelected;
                    if (categorySelectedProperties5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categorySelected");
                        throw null;
                    }
                    categorySelectedProperties5.setFiltersLabelsTvList(null);
                    CategorySelectedProperties categorySelectedProperties6 = categoriesShopFragment.categorySelected;
                    if (categorySelectedProperties6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categorySelected");
                        throw null;
                    }
                    // The adapter mode is set after the other resets and before loadCategory and
                    // startCollecting, so the fragment's selection state is fully rebuilt before
                    // new data is requested.
                    categorySelectedProperties6.setTypeAdapter(new Pair(ModeShopAdapterTypeEnum.GETPRODUCTS, ""));
                    // Requests the chosen category by its id, then calls startCollecting on the
                    // fragment.
                    categoriesShopFragment.getViewModel().loadCategory(category.getId());
                    categoriesShopFragment.startCollecting();
                    return;
                }
                return;
            //endregion
            //region needs app/ui/binding/PlayerExerciseLayoutBinding.java com/zalnerix/training/trainingsession/fragment/AddOrReplaceActivityDetailFragment.kt
            case 8:
                if (t != null) {
                    AddOrReplaceActivityDetailFragment addOrReplaceActivityDetailFragment = (AddOrReplaceActivityDetailFragment) obj;
                    // Position 0 hides the left layout and shows the right one (8 is View.GONE, 0
                    // is View.VISIBLE). Any other position shows the left and hides the right, so
                    // after this branch exactly one of the two is visible.
                    if (t.getPosition() == 0) {
                        PlayerExerciseLayoutBinding l = addOrReplaceActivityDetailFragment.binding;
                        // An unset binding throws here, before either layout has changed
                        // visibility.
                        if (l == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        l.leftLayout.setVisibility(8);
                        PlayerExerciseLayoutBinding playerExerciseLayoutBinding = addOrReplaceActivityDetailFragment.binding;
                        if (playerExerciseLayoutBinding != null) {
                            playerExerciseLayoutBinding.rightLayout.setVisibility(0);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    PlayerExerciseLayoutBinding l2 = addOrReplaceActivityDetailFragment.binding;
                    if (l2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    l2.leftLayout.setVisibility(0);
                    PlayerExerciseLayoutBinding playerExerciseLayoutBinding2 = addOrReplaceActivityDetailFragment.binding;
                    if (playerExerciseLayoutBinding2 != null) {
                        playerExerciseLayoutBinding2.rightLayout.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            //endregion
            //region needs app/ui/binding/PlayerExerciseLayoutBinding.java com/zalnerix/training/trainingsession/fragment/AddOrReplaceSportDetailFragment.kt
            case 9:
                if (t != null) {
                    AddOrReplaceSportDetailFragment addOrReplaceSportDetailFragment = (AddOrReplaceSportDetailFragment) obj;
                    // Applies the same toggle as the activity-detail branch to the sport-detail
                    // fragment's binding: position 0 reveals the right layout, and every other
                    // position reveals the left.
                    if (t.getPosition() == 0) {
                        PlayerExerciseLayoutBinding l4 = addOrReplaceSportDetailFragment.binding;
                        // A missing binding throws before any visibility change, just as in the
                        // activity-detail branch.
                        if (l4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        l4.leftLayout.setVisibility(8);
                        PlayerExerciseLayoutBinding l5 = addOrReplaceSportDetailFragment.binding;
                        if (l5 != null) {
                            l5.rightLayout.setVisibility(0);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    PlayerExerciseLayoutBinding l6 = addOrReplaceSportDetailFragment.binding;
                    if (l6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    l6.leftLayout.setVisibility(0);
                    PlayerExerciseLayoutBinding l7 = addOrReplaceSportDetailFragment.binding;
                    if (l7 != null) {
                        l7.rightLayout.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            //endregion
            //region needs app/workout4/ExerciseHeaderHolder.java
            default:
                // Reached for kind 0 and any value outside 1 to 9.
                if (t != null) {
                    ExerciseHeaderHolder exerciseHeaderHolder = (ExerciseHeaderHolder) obj;
                    // Position 0 shows the secondary layout and hides the primary; any other
                    // position, for example 1 or 2, does the reverse, leaving exactly one visible.
                    if (t.getPosition() == 0) {
                        exerciseHeaderHolder.binding.primaryLayout.setVisibility(8);
                        exerciseHeaderHolder.binding.secondaryLayout.setVisibility(0);
                        return;
                    }
                    exerciseHeaderHolder.binding.secondaryLayout.setVisibility(8);
                    exerciseHeaderHolder.binding.primaryLayout.setVisibility(0);
                    return;
                }
                return;
            //endregion
        }
    }

    /**
     * Leaving a tab needs no cleanup; the branch for the newly selected tab sets the layout or
     * selection state itself.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab t) {
    }

    /**
     * Tapping the already selected tab does nothing, so no event is logged and no reload or layout
     * change happens.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab t) {
    }
}

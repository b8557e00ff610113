/*
 * Sends LiveData emissions from the diet screen to handlers on the fragment, chosen by the int
 * given at construction. Type 0 opens the LOPD destination and 1 reloads the selected day. Type 2
 * rebuilds the day's list and tabs, 3 handles the result of an intake update, 4 replaces one
 * intake in place, and any other value binds a diet. The handlers share the fragment's binding,
 * navController, dietAdapter and dietItems. Reading an unset binding or navController throws
 * UninitializedPropertyAccessException, so emissions must arrive while the view exists. The
 * adapter used by types 3 and 4 is the one that type 2 last built.
 */
package app.fragment.args2;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.Pair;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.entities.api.diet.Diet;
import com.zalnerix.common.entities.api.diet.DietViewData;
import com.zalnerix.common.entities.api.diet.Intake;
import com.zalnerix.common.entities.api.diet.MenuDietDay;
import com.zalnerix.diet.ui.fragments.DietFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.clicklisteners.DispatchingClickListener;
import app.databinding2.CalendarWeekBinding;
import app.ui.updates.UiUpdateHandler;
import app.ui.listeners.DietAdapter;
import diet.DietUpdateCoroutine;
import diet.DietViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DietFragmentObserver implements Observer {
    /**
     * Picks the handler in onChanged. Any value other than 0 to 4, negatives included, reaches the
     * default branch, which casts the emission to Diet.
     */
    public final int type;
    public final DietFragment fragment;

    public DietFragmentObserver(DietFragment dietFragment, int i) {
        this.type = i;
        this.fragment = dietFragment;
    }

    /**
     * The emitted Boolean is ignored, so any emission navigates. The action is used only when the
     * current destination defines it, because NavController.navigate throws
     * IllegalArgumentException for an action the destination lacks. The bundle sets generateDiet
     * to false, which DietLOPDFragmentArgs reads back.
     */
    static void openLopd(DietFragment dietFragment, Boolean ignore) {
        int i = DietFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(dietFragment, "this$0");
        NavController navController = dietFragment.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        NavDestination destination = navController.getCurrentDestination();
        if (!(destination == null || destination.getAction(2131361876) == null)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("generateDiet", false);
            navController.navigate(2131361876, bundle);
        }
    }

    /**
     * Only a true value reloads. The Boolean is unboxed, so a null emission would throw
     * NullPointerException.
     */
    static void reloadSelectedDay(DietFragment dietFragment, Boolean bool) {
        int i = DietFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(dietFragment, "this$0");
        if (bool) {
            CalendarWeekBinding binding = dietFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // When no day is selected in the week selector, nothing is loaded.
            String daySelectedString = binding.weekSelector.getDaySelectedString();
            if (daySelectedString != null) {
                DietViewModel.loadDay(dietFragment.getViewModel(), daySelectedString);
            }
        }
    }

    /**
     * Hides the content frame first, on every path. With data, it rebuilds the list when a menu is
     * present and then resets the tabs. With null data, unit is cleared and an error toast is
     * shown instead. A day without a menu still updates the tabs and shows no toast.
     */
    static void showDietDay(DietFragment dietFragment, DietViewData dietViewData) throws ParseException {
        Unit unit = Unit.a;
        int i = DietFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(dietFragment, "this$0");
        CalendarWeekBinding binding = dietFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE. Further down, 0 is VISIBLE and 4 is INVISIBLE.
        binding.contentFrame.setVisibility(8);
        if (dietViewData != null) {
            MenuDietDay menuDiet = dietViewData.getMenuDiet();
            if (menuDiet != null) {
                String str = menuDiet.getObservation();
                binding = dietFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A non-empty observation shows the empty text; a null or empty one hides it,
                // but the click listener is attached either way.
                if (str != null && str.length() != 0) {
                    binding.emptyText.setVisibility(0);
                } else {
                    binding.emptyText.setVisibility(4);
                }
                binding = dietFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.emptyText.setOnClickListener(new DispatchingClickListener(str, 12, dietFragment));
                // Diet position 0 picks the workout diet; any other position, for example 1, picks
                // the rest diet.
                Diet workoutDiet = dietViewData.getDietPosition() == 0 ? menuDiet.getWorkoutDiet() : menuDiet.getRestDiet();
                // The fragment's dietItems list is cleared and handed to the new adapter, so the
                // fragment and the adapter work on the same list.
                dietFragment.dietItems.clear();
                ArrayList<Intake> intakes = workoutDiet.getIntakes();
                String date = menuDiet.getDate();
                Intrinsics.checkNotNullParameter(date, "date");
                Locale locale = Locale.getDefault();
                // Both dates go through the same yyyy-MM-dd pattern. Formatting the current time
                // and parsing it back drops the time of day. As a result, the two millisecond
                // values are equal only when the menu date string equals today's date string.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                // A malformed date makes parse throw ParseException, which onChanged rethrows
                // without wrapping.
                Date menuDate = simpleDateFormat.parse(date);
                Intrinsics.checkNotNull(menuDate);
                long time = menuDate.getTime();
                Date today = simpleDateFormat.parse(simpleDateFormat.format(Calendar.getInstance().getTime()));
                Intrinsics.checkNotNull(today);
                // The adapter receives the intakes, a flag for whether the menu date is today, the
                // fragment, the shared item list, and the two palette colours from the view
                // model's config.
                DietAdapter dietAdapter = new DietAdapter(intakes, time == today.getTime(), dietFragment, dietFragment.dietItems, dietFragment.getViewModel().config.palette.getPrimaryColor(), dietFragment.getViewModel().config.palette.getSecondaryColor());
                dietFragment.dietAdapter = dietAdapter;
                binding = dietFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.recyclerView.setAdapter(dietAdapter);
                dietFragment.bindDiet(workoutDiet);
                binding = dietFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.recyclerView.setVisibility(0);
            }
            binding = dietFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The diet position doubles as the tab index to select.
            int dietPosition = dietViewData.getDietPosition();
            TabLayout tabLayout = binding.tabLayout;
            // The listener of a previous emission is removed and the tab selected before the new
            // one is added below, so this programmatic selection is not reported back through any.
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.selectTab(tabLayout.getTabAt(dietPosition), true);
            binding = dietFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // One listener stands on the tab layout at a time, however often the day is emitted.
            binding.tabLayout.addOnTabSelectedListener(new UiUpdateHandler(2, dietFragment));
        } else {
            unit = null;
        }
        // unit is null only when dietViewData was null.
        if (unit == null) {
            Toast.makeText(dietFragment.J(), 2131952861, 1).show();
        }
    }

    /**
     * The pair's first value is a success flag and its second a number. On success,
     * DietUpdateCoroutine is launched in the view model's scope with that number, the selected day
     * string and the selected tab position. On failure, the progress bar is hidden, every row is
     * redrawn and an error toast is shown.
     */
    static void onIntakeResult(DietFragment dietFragment, Pair pair) {
        int i = DietFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(dietFragment, "this$0");
        Intrinsics.checkNotNullParameter(pair, "result");
        if (((Boolean) pair.getFirst()).booleanValue()) {
            CalendarWeekBinding binding = dietFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // With no selected day, success launches nothing.
            String daySelectedString = binding.weekSelector.getDaySelectedString();
            if (daySelectedString != null) {
                DietViewModel viewModel = dietFragment.getViewModel();
                int intValue = ((Number) pair.getSecond()).intValue();
                CalendarWeekBinding tabBinding = dietFragment.binding;
                if (tabBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The tab position is read when the emission arrives and passed to the coroutine
                // as its fourth argument.
                int selectedTabPosition = tabBinding.tabLayout.getSelectedTabPosition();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DietUpdateCoroutine(viewModel, intValue, daySelectedString, selectedTabPosition, null));
            }
        } else {
            View view = dietFragment.progressBar;
            if (view != null) {
                view.setVisibility(8);
            }
            RecyclerView.Adapter adapter = dietFragment.dietAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            Toast.makeText(dietFragment.J(), 2131952861, 1).show();
        }
    }

    /**
     * The pair holds an index and the new Intake. The new intake takes over the kcals of the
     * intake it replaces. For example, if index 2 held 350 kcal, the new intake is set to 350,
     * stored at 2, and only row 2 is notified. An index outside the list throws
     * IndexOutOfBoundsException. A null pair, or a missing adapter, shows an error toast.
     */
    static void replaceIntake(DietFragment dietFragment, Pair pair) {
        Unit unit = Unit.a;
        int i = DietFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(dietFragment, "this$0");
        if (pair != null) {
            DietAdapter dietAdapter = dietFragment.dietAdapter;
            if (dietAdapter != null) {
                int intValue = ((Number) pair.getFirst()).intValue();
                Intake intake = (Intake) pair.getSecond();
                Intrinsics.checkNotNullParameter(intake, "intake");
                ArrayList arrayList = dietAdapter.intakes;
                intake.setKcals(((Intake) arrayList.get(intValue)).getKcals());
                arrayList.set(intValue, intake);
                dietAdapter.notifyItemChanged(intValue);
            } else {
                unit = null;
            }
            if (unit == null) {
                Toast.makeText(dietFragment.J(), 2131952861, 1).show();
            }
        } else {
            Toast.makeText(dietFragment.J(), 2131952861, 1).show();
        }
    }

    static void showDiet(DietFragment dietFragment, Diet diet) {
        int i = DietFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(dietFragment, "this$0");
        Intrinsics.checkNotNullParameter(diet, "it");
        dietFragment.bindDiet(diet);
    }

    @Override
    public void onChanged(Object obj) {
        try {
            // Each case casts the emission to the type its handler expects, so a value of the
            // wrong type throws ClassCastException.
            switch (this.type) {
                case 0:
                    DietFragmentObserver.openLopd(this.fragment, (Boolean) obj);
                    return;
                case 1:
                    DietFragmentObserver.reloadSelectedDay(this.fragment, (Boolean) obj);
                    return;
                case 2:
                    showDietDay(this.fragment, (DietViewData) obj);
                    return;
                case 3:
                    DietFragmentObserver.onIntakeResult(this.fragment, (Pair) obj);
                    return;
                case 4:
                    replaceIntake(this.fragment, (Pair) obj);
                    return;
                default:
                    showDiet(this.fragment, (Diet) obj);
                    return;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows checked exceptions (such as date parsing failures) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

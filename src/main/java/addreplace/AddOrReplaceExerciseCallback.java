/*
 * Reacts to LiveData emissions for the add-or-replace exercise screen, with one class serving two
 * observers chosen by classId. For list data it picks either the filter adapter or the exercise
 * adapter from the filter control. When the recycler already shows that adapter type, it refreshes
 * the fragment's cached adapter; otherwise it builds a new one and attaches it to the recycler.
 * For a Boolean result it either finishes the activity or shows the add button again with a bottom
 * sheet. Both paths show a generic error toast on a null emission, and all state read or replaced
 * is the fragment's binding, cached adapters and view models.
 */
package addreplace;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.bodyfat.ScreenComposables;
import androidx.fragment.app.FragmentManager;
import app.notification2.BindingAdapters;
import app.ui.binding.ButtonBindingBase;
import app.ui.workout.AddOrReplaceExerciseAdapter;
import app.ui.workout.AddOrReplaceFilterAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.training.R;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment;

import kotlin.Unit;

import selection.ExerciseListListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the generic Observer, so onChanged takes Object and casts it according to classId.
 */
public final class AddOrReplaceExerciseCallback implements Observer {
    /**
     * 0 makes this instance observe ElementsToAddOrReplace; any other value makes it observe a
     * Boolean.
     */
    public final int classId;
    /**
     * The screen whose binding, cached adapters and view models each emission reads and replaces.
     */
    public final AddOrReplaceExerciseFragment fragment;

    public AddOrReplaceExerciseCallback(AddOrReplaceExerciseFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each Unit local is a flag: Unit.INSTANCE when a step did its work, null when it must
        // fall back. bindSubItems is reused for the outer null check on the elements.
        Unit bindItems;
        Unit hideItems;
        Unit bindSubItems;
        // An emission of the other type fails the cast with ClassCastException.
        switch (this.classId) {
            case 0:
                ElementsToAddOrReplace elements = (ElementsToAddOrReplace) obj;
                int i = AddOrReplaceExerciseFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                AddOrReplaceFilterAdapter addOrReplaceFilterAdapter = this.fragment.selectionHelper;
                // Runs before the elements are examined, on whatever filter adapter is cached from
                // the previous emission, even when the new emission is null.
                if (addOrReplaceFilterAdapter != null) {
                    int itemCount = addOrReplaceFilterAdapter.a();
                    addOrReplaceFilterAdapter.a.f(1, itemCount);
                }
                if (elements != null) {
                    AddOrReplaceExerciseFragment addOrReplaceExerciseFragment = this.fragment;
                    // Filter types 5, 6 and 7 always take the filter adapter, and type 0 takes it
                    // only when a sub-filter is chosen. So type 0 with subFilterId 3 goes here,
                    // while type 0 with -1 falls to the exercise adapter.
                    if (elements.getFilterExerciseControl().getFilterType() == 5 || elements.getFilterExerciseControl().getFilterType() == 6 || elements.getFilterExerciseControl().getFilterType() == 7 || (elements.getFilterExerciseControl().getFilterType() == 0 && elements.getFilterExerciseControl().getSubFilterId() != -1)) {
                        ButtonBindingBase buttonBindingBase = addOrReplaceExerciseFragment.binding;
                        if (buttonBindingBase == null) {
                            ScreenComposables.throwUninitialized("binding");
                            throw null;
                        }
                        // If the recycler shows another adapter type, the cached filter adapter is
                        // dropped. The block below then builds and attaches a fresh one instead of
                        // refreshing an adapter that is not on screen.
                        if (!(buttonBindingBase.recycler.getAdapter() instanceof AddOrReplaceFilterAdapter)) {
                            addOrReplaceExerciseFragment.selectionHelper = null;
                        }
                        try {
                            AddOrReplaceFilterAdapter addOrReplaceFilterAdapter2 = addOrReplaceExerciseFragment.selectionHelper;
                            if (addOrReplaceFilterAdapter2 != null) {
                                ExerciseListListener listener = addOrReplaceFilterAdapter2.listener;
                                if (listener != null) {
                                    // The list counts as empty when nothing is selected in the
                                    // filter adapter.
                                    listener.onEmptyStateChanged(addOrReplaceFilterAdapter2.getSelectionCount() == 0);
                                }
                                ExerciseListListener listener2 = addOrReplaceFilterAdapter2.listener;
                                if (listener2 != null) {
                                    listener2.onItemsUpdated();
                                }
                                int itemCount2 = addOrReplaceFilterAdapter2.a();
                                addOrReplaceFilterAdapter2.a.e(1, itemCount2);
                                bindItems = Unit.INSTANCE;
                            } else {
                                bindItems = null;
                            }
                            // A null flag means there is no usable cached adapter. A new one is
                            // built from the new elements, the session action, the child
                            // FragmentManager, the fragment and the current replacement state,
                            // then cached and attached.
                            if (bindItems == null) {
                                int i2 = addOrReplaceExerciseFragment.getSessionViewModel().action;
                                FragmentManager childFragmentManager = addOrReplaceExerciseFragment.getChildFragmentManager();
                                int value = addOrReplaceExerciseFragment.getExerciseViewModel().isReplacement.state.getValue();
                                Intrinsics.checkNotNull(childFragmentManager);
                                AddOrReplaceFilterAdapter addOrReplaceFilterAdapter3 = new AddOrReplaceFilterAdapter(i2, elements, childFragmentManager, addOrReplaceExerciseFragment, value);
                                addOrReplaceExerciseFragment.selectionHelper = addOrReplaceFilterAdapter3;
                                ButtonBindingBase buttonBindingBase2 = addOrReplaceExerciseFragment.binding;
                                if (buttonBindingBase2 == null) {
                                    ScreenComposables.throwUninitialized("binding");
                                    throw null;
                                }
                                buttonBindingBase2.recycler.setAdapter(addOrReplaceFilterAdapter3);
                            }
                        } catch (NullPointerException e) {
                            Bundle bundle = new Bundle();
                            // The event bundle carries the session action and the elements as
                            // JSON, and the exception text is passed as the event string.
                            bundle.putString("ARGUMENTS_NAVIGATION", new Gson().toJson(Integer.valueOf(addOrReplaceExerciseFragment.getSessionViewModel().action)));
                            bundle.putString("DATA_ELEMENTS_TO_ADD_OR_REPLACE", new Gson().toJson(elements));
                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(addOrReplaceExerciseFragment.requireContext());
                            String exc = e.toString();
                            Intrinsics.checkNotNullParameter(exc, "event");
                            instance.a.c(null, exc, bundle, false);
                        }
                    } else {
                        ButtonBindingBase buttonBindingBase3 = addOrReplaceExerciseFragment.binding;
                        if (buttonBindingBase3 == null) {
                            ScreenComposables.throwUninitialized("binding");
                            throw null;
                        }
                        // Same rule as the filter branch: a cached exercise adapter is reused only
                        // while the recycler is showing one.
                        if (!(buttonBindingBase3.recycler.getAdapter() instanceof AddOrReplaceExerciseAdapter)) {
                            addOrReplaceExerciseFragment.optionsHelper = null;
                        }
                        AddOrReplaceExerciseAdapter addOrReplaceExerciseAdapter = addOrReplaceExerciseFragment.optionsHelper;
                        if (addOrReplaceExerciseAdapter != null) {
                            ExerciseListListener listener = addOrReplaceExerciseAdapter.listener;
                            if (listener != null) {
                                // Here emptiness is judged by hasNoActivitiesOrSports instead of a
                                // selection count.
                                listener.onEmptyStateChanged(addOrReplaceExerciseAdapter.hasNoActivitiesOrSports());
                            }
                            ExerciseListListener listener2 = addOrReplaceExerciseAdapter.listener;
                            if (listener2 != null) {
                                listener2.onItemsUpdated();
                            }
                            addOrReplaceExerciseAdapter.d();
                            bindSubItems = Unit.INSTANCE;
                        } else {
                            bindSubItems = null;
                        }
                        // Built from the same inputs as the filter adapter, then cached in
                        // optionsHelper and attached.
                        if (bindSubItems == null) {
                            int i3 = addOrReplaceExerciseFragment.getSessionViewModel().action;
                            FragmentManager childFragmentManager2 = addOrReplaceExerciseFragment.getChildFragmentManager();
                            int value2 = addOrReplaceExerciseFragment.getExerciseViewModel().isReplacement.state.getValue();
                            Intrinsics.checkNotNull(childFragmentManager2);
                            AddOrReplaceExerciseAdapter addOrReplaceExerciseAdapter2 = new AddOrReplaceExerciseAdapter(i3, elements, childFragmentManager2, addOrReplaceExerciseFragment, value2);
                            addOrReplaceExerciseFragment.optionsHelper = addOrReplaceExerciseAdapter2;
                            ButtonBindingBase buttonBindingBase4 = addOrReplaceExerciseFragment.binding;
                            if (buttonBindingBase4 == null) {
                                ScreenComposables.throwUninitialized("binding");
                                throw null;
                            }
                            buttonBindingBase4.recycler.setAdapter(addOrReplaceExerciseAdapter2);
                        }
                    }
                    // Any non-null elements count as handled, even when the catch above swallowed
                    // an error.
                    bindSubItems = Unit.INSTANCE;
                } else {
                    bindSubItems = null;
                }
                // Only a null emission reaches the generic error toast, shown with duration 1, the
                // long duration.
                if (bindSubItems == null) {
                    Toast.makeText(this.fragment.requireContext(), R.string.generic_error_message, 1).show();
                }
                // These two calls run after every emission of this type, null or not.
                this.fragment.updateConfirmButton();
                this.fragment.showAddOrReplaceButton();
                return;
            default:
                // Boolean result: true closes the activity, false shows the add button again with
                // a bottom sheet, and null is treated as an error.
                Boolean bool = (Boolean) obj;
                int i4 = AddOrReplaceExerciseFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (bool != null) {
                    if (bool.booleanValue()) {
                        Activity activity = this.fragment.getActivity();
                        // With no attached activity the flag stays null, so a true result then
                        // ends in the error toast.
                        if (activity != null) {
                            activity.finish();
                            hideItems = Unit.INSTANCE;
                        } else {
                            hideItems = null;
                        }
                    } else {
                        // The button is shown before the bottom sheet opens in the child
                        // FragmentManager.
                        this.fragment.showAddOrReplaceButton();
                        FragmentManager childFragmentManager3 = this.fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "getChildFragmentManager(...)");
                        BindingAdapters.showBottomSheet(this.fragment.requireContext(), childFragmentManager3);
                        hideItems = Unit.INSTANCE;
                    }
                } else {
                    hideItems = null;
                }
                // Reached for a null emission, or for a true one without an activity: the button
                // is shown again along with the generic error toast.
                if (hideItems == null) {
                    this.fragment.showAddOrReplaceButton();
                    Toast.makeText(this.fragment.requireContext(), R.string.generic_error_message, 1).show();
                    return;
                }
                return;
        }
    }
}

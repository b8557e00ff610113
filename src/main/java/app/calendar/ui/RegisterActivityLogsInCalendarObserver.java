/*
 * Handles two kinds of Observer deliveries for RegisterActivityLogsInCalendarFragment. kind 0
 * receives the ElementsToAddOrReplace list and hides the frame layout. It then either refreshes
 * the existing SportActivityAdapter or builds the first one and attaches it to the RecyclerView,
 * and it shows a long generic error toast only when the list is null. Any other kind receives a
 * Boolean outcome: true finishes the host Activity, and false shows a dialog fragment through
 * BindingAdapters. Each branch needs the fragment's binding to be set and throws otherwise.
 */
package app.calendar.ui;

import androidx.fragment.app.FragmentManager;

import app.ui.binding.ButtonRecyclerBaseBinding;

import kotlin.Unit;

import app.notification2.BindingAdapters;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.training.R;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarFragment;

import app.training.ui2.ExerciseFilterViewHolder;
import app.training.addreplace.ExerciseSelectionViewModel;
import app.view.animation.ViewAnimator;
import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterActivityLogsInCalendarObserver implements Observer {

    /**
     * 0 handles the list of elements; any other value handles the Boolean outcome.
     */
    public final int kind;
    public final RegisterActivityLogsInCalendarFragment fragment;

    public RegisterActivityLogsInCalendarObserver(RegisterActivityLogsInCalendarFragment registerActivityLogsInCalendarFragment, int i) {
        kind = i;
        fragment = registerActivityLogsInCalendarFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Unit unit;
        int i = kind;
        RegisterActivityLogsInCalendarFragment registerActivityLogsInCalendarFragment = fragment;
        switch (i) {
            case 0:
                ElementsToAddOrReplace elementsToAddOrReplace = (ElementsToAddOrReplace) obj;
                int i2 = RegisterActivityLogsInCalendarFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(registerActivityLogsInCalendarFragment, "this$0");
                ButtonRecyclerBaseBinding buttonRecyclerBaseBinding = registerActivityLogsInCalendarFragment.binding;
                if (buttonRecyclerBaseBinding != null) {
                    // 8 is View.GONE. The frame is hidden before the null check, so it disappears
                    // whether or not the load succeeded.
                    buttonRecyclerBaseBinding.frameLayout.setVisibility(8);
                    Unit unit2 = null;
                    if (elementsToAddOrReplace != null) {
                        SportActivityAdapter adapter = registerActivityLogsInCalendarFragment.adapter;
                        // unit2 becomes non-null as soon as the list is non-null, whichever
                        // adapter path follows, so the error toast below fires only for a null
                        // list.
                        unit2 = Unit.INSTANCE;
                        if (adapter != null) {
                            ExerciseFilterViewHolder filterViewHolder = adapter.filterViewHolder;
                            if (filterViewHolder != null) {
                                // The empty flag comes from the adapter's count before refresh()
                                // runs; for example, a count of 0 calls showEmpty(true).
                                filterViewHolder.showEmpty(adapter.getElementCount() == 0);
                            }
                            adapter.refresh();
                            // Here unit only records whether an adapter already existed; null
                            // means the first delivery, which builds a new adapter below.
                            unit = unit2;
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            // Built from the filter state of getFilterArgs, the received elements,
                            // the fragment itself and the current settings from
                            // ExerciseSelectionViewModel's settings repository. It is stored on
                            // the fragment so the next delivery takes the refresh path instead.
                            SportActivityAdapter sportActivityAdapter = new SportActivityAdapter(registerActivityLogsInCalendarFragment.getFilterArgs().state, elementsToAddOrReplace, registerActivityLogsInCalendarFragment, ((ExerciseSelectionViewModel) registerActivityLogsInCalendarFragment.filterViewModel.getValue()).settingsRepository.settings.get());
                            registerActivityLogsInCalendarFragment.adapter = sportActivityAdapter;
                            ButtonRecyclerBaseBinding buttonRecyclerBaseBinding2 = registerActivityLogsInCalendarFragment.binding;
                            if (buttonRecyclerBaseBinding2 != null) {
                                buttonRecyclerBaseBinding2.recyclerView.setAdapter(sportActivityAdapter);
                                ButtonRecyclerBaseBinding buttonRecyclerBaseBinding3 = registerActivityLogsInCalendarFragment.binding;
                                if (buttonRecyclerBaseBinding3 != null) {
                                    RecyclerView recyclerView = buttonRecyclerBaseBinding3.recyclerView;
                                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerSportActivityInCalendar");
                                    // The RecyclerView is animated into view only on this first
                                    // build, not on later refreshes.
                                    ViewAnimator.showGroup(recyclerView);
                                } else {
                                    ScreenComposables.throwUninitialized("binding");
                                    throw null;
                                }
                            } else {
                                ScreenComposables.throwUninitialized("binding");
                                throw null;
                            }
                        }
                    }
                    if (unit2 == null) {
                        Toast.makeText(registerActivityLogsInCalendarFragment.requireContext(), R.string.error_server_generic, Toast.LENGTH_LONG).show();
                        return;
                    }
                    return;
                }
                ScreenComposables.throwUninitialized("binding");
                throw null;
            default:
                // Unboxed directly, so a null Boolean here would throw NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i3 = RegisterActivityLogsInCalendarFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(registerActivityLogsInCalendarFragment, "this$0");
                ButtonRecyclerBaseBinding buttonRecyclerBaseBinding4 = registerActivityLogsInCalendarFragment.binding;
                if (buttonRecyclerBaseBinding4 != null) {
                    buttonRecyclerBaseBinding4.frameLayout.setVisibility(8);
                    if (booleanValue) {
                        Activity activity = registerActivityLogsInCalendarFragment.getActivity();
                        if (activity != null) {
                            // On true the screen closes; a detached fragment, where getActivity()
                            // is null, does nothing.
                            activity.finish();
                            return;
                        }
                        return;
                    }
                    ButtonRecyclerBaseBinding buttonRecyclerBaseBinding5 = registerActivityLogsInCalendarFragment.binding;
                    if (buttonRecyclerBaseBinding5 != null) {
                        // The frame is set to GONE again before the dialog is shown, using a fresh
                        // read of binding.
                        buttonRecyclerBaseBinding5.frameLayout.setVisibility(8);
                        FragmentManager childFragmentManager = registerActivityLogsInCalendarFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        // Shown on the child fragment manager, so the dialog belongs to this
                        // fragment rather than to the activity.
                        BindingAdapters.showDialogFragment(registerActivityLogsInCalendarFragment.requireContext(), childFragmentManager);
                        return;
                    }
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                ScreenComposables.throwUninitialized("binding");
                throw null;
        }
    }
}

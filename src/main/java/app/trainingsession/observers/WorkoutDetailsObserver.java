/*
 * Reacts to observed values for a workout details fragment. The branch fixed at construction picks
 * one of five handlers, each casting the value to its own type: a Boolean outcome, an execution
 * id, the serie data that builds the list, an observation text, or an action paired with a serie.
 * The data handler creates the ExerciseDetailAdapter and stores it in fragment.contentHolder. The
 * id, observation and serie handlers all work through that field, so until it is set they either
 * show the failure toast or do nothing. Handled failures share one short toast with a single
 * string resource.
 */
package app.trainingsession.observers;




import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.Pair;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.notification2.DialogScheduler;
import app.training.addreplace.SerieAction;
import app.ui.workout.ExerciseDetailAdapter;

import androidx.activity.ComponentActivity;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import app.ui.binding.AbstractIncludedRefreshBinding;

import app.workout4.ExerciseHeaderHolder;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import androidx.activity.OnBackPressedDispatcher;
import kotlin.jvm.internal.Intrinsics;

// Observer for the workout details screen; the branch selects which value is handled.
public final class WorkoutDetailsObserver implements Observer {

    /**
     * Selects the handler in onChanged: 0, 1, 2 and 3 have their own cases, and every other value,
     * negatives included, goes to the serie-action handler.
     */
    public final int branch;

    /**
     * Every handler reads or writes this fragment's binding, arguments, view model, dialog holder
     * or adapter, and each one first checks it is non-null.
     */
    public final WorkoutDetailsFragment fragment;

    public WorkoutDetailsObserver(WorkoutDetailsFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object arg) {
        // Serves as a success marker: a handler that finds nothing to work on sets it to null, and
        // a null marker ends in the failure toast.
        Unit result = Unit.INSTANCE;
        WorkoutDetailsFragment fragment = this.fragment;
        // Adapter position of the first list entry; list index i maps to adapter position i + 1 in
        // the replace and remove paths.
        int firstItemPosition = 1;
        // Stays null unless a serie was given, so a pair with a null serie always ends in the
        // failure toast.
        Unit actionResult = null;

        switch (this.branch) {

            case 0:
                {
                    // The value must be non-null: it is unboxed here, outside the try, so a null
                    // throws instead of showing the toast.
                    boolean success = (Boolean) arg;
                    int defaultIndex = WorkoutDetailsFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    try {
                        // On success the pending dialog is dismissed and a back press is sent to
                        // the activity's dispatcher to go back; otherwise a short toast is shown.
                        if (success) {
                            DialogScheduler dialog = fragment.pagerAdapter;
                            if (dialog != null) {
                                dialog.dismissDialog();
                            }
                            ComponentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                                if (dispatcher != null) {
                                    dispatcher.onBackPressed();
                                }
                            }
                        } else {
                            Toast.makeText(fragment.requireContext(), 2131952861, 0).show();
                        }
                    } catch (NullPointerException e) {
                        Toast.makeText(fragment.requireContext(), 2131952861, 0).show();
                    }
                    return;
                }

            case 1:
                {
                    // A null id counts as failure, but the dialog has already been dismissed
                    // before the toast appears.
                    Number executionId = (Integer) arg;
                    int defaultIndex = WorkoutDetailsFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    DialogScheduler dialog = fragment.pagerAdapter;
                    if (dialog != null) {
                        dialog.dismissDialog();
                    }
                    if (executionId != null) {
                        int id = executionId.intValue();
                        ExerciseDetailAdapter adapter = fragment.contentHolder;
                        if (adapter != null) {
                            // The header is only updated when the arguments carry no historical
                            // series; with series present the handler succeeds without changing
                            // anything.
                            if (fragment.getArgs().series.length == 0) {
                                Execution[] executions = adapter.executions;
                                int length = executions.length;
                                int i = 0;
                                // Linear search by id: the first matching execution's name becomes
                                // the header's second text. If nothing matches,
                                // NoSuchElementException is thrown and not caught here, so no
                                // toast is shown.
                                while (true) {
                                    if (i >= length) {
                                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                                    }
                                    Execution execution = executions[i];
                                    if (execution.getId() == id) {
                                        String name = execution.getName();
                                        adapter.headerHolder.binding.textTwo.setText(name);
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            // No adapter is attached to the fragment, so this counts as failure.
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                    if (result == null) {
                        Toast.makeText(fragment.requireContext(), 2131952861, 0).show();
                    }
                    return;
                }

            case 2:
                {
                    EditSerieData data = (EditSerieData) arg;
                    int defaultIndex = WorkoutDetailsFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Each step rereads the fragment field, and a null binding throws
                    // UninitializedPropertyAccessException instead of being skipped.
                    AbstractIncludedRefreshBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Hides the content frame (8 is View.GONE) and stops the refresh spinner
                    // before the list is filled.
                    binding.contentFrame.setVisibility(8);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.refreshLayout.setRefreshing(false);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.recyclerView.setHasFixedSize(true);
                    // Editing needs both the navigation flag and the centre's member-edit
                    // permission; when the flag is false, the settings are not read.
                    boolean canEdit = fragment.getArgs().isEditable
                            ? fragment.getViewModel().settingsRepository.getCenterSettings().getCenterPermission().getCanMemberEditWorkout()
                            : false;
                    String workoutName = fragment.getArgs().title;
                    Exercise exercise = fragment.getArgs().exercise;
                    Execution[] executions = fragment.getArgs().executions;
                    HistoricalSession[] historicalSessions = fragment.getArgs().series;
                    RegionalConfigurationDataSettings settings = fragment.getViewModel().settingsRepository.getRegionalConfiguration();
                    TimeZoneData timeZone = fragment.getViewModel().settingsRepository.getTimeZone();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    boolean isTrainer = fragment.getViewModel().isTrainer;
                    // A non-empty series array marks the screen as opened from history; the same
                    // test decides whether handler 1 updates the header.
                    boolean fromHistory = fragment.getArgs().series.length != 0;
                    int primaryColor = fragment.getViewModel().settingsRepository.appearance.getPrimaryColor();
                    int secondaryColor = fragment.getViewModel().settingsRepository.appearance.getSecondaryColor();
                    // The new adapter is stored in fragment.contentHolder, the field the other
                    // handlers read, before it is attached to the list. Any adapter built earlier
                    // is replaced.
                    ExerciseDetailAdapter adapter = fragment.contentHolder = new ExerciseDetailAdapter(canEdit, workoutName, exercise, executions,
                            historicalSessions, data, fragment, settings, timeZone, childFragmentManager, isTrainer, fromHistory,
                            primaryColor, secondaryColor);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.recyclerView.setAdapter(adapter);
                    return;
                }

            case 3:
                {
                    // A null observation clears the note and hides the icon. Any non-null text,
                    // even an empty string, counts as present and shows it.
                    String observation = (String) arg;
                    int defaultIndex = WorkoutDetailsFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ExerciseDetailAdapter adapter = fragment.contentHolder;
                    // With no adapter or no observations holder the handler silently does nothing,
                    // with no toast.
                    if (adapter != null) {
                        EditSerieData editSerieData = adapter.serieData;
                        if (editSerieData != null) {
                            editSerieData.setObservation(observation);
                        }
                        ExerciseHeaderHolder holder = adapter.observationsHolder;
                        if (holder != null) {
                            boolean hasObservation = observation != null;
                            // Refreshes the observation view after a short delay.
                            Looper mainLooper = Looper.getMainLooper();
                            // The visibility is decided now from hasObservation and applied 500 ms
                            // later on the main thread, to the holder captured at this point.
                            new Handler(mainLooper).postDelayed(() -> {
                                // The saving progress goes; the note's mark shows when a note
                                // is kept (app.dispatch2.ViewActionRunnable kind 13 swapped them).
                                holder.binding.progress.setVisibility(8);
                                holder.binding.rightIcon.setVisibility(hasObservation ? 0 : 8);
                            }, 500L);
                        }
                    }
                    return;
                }

            default:
                {
                    // The pair holds the action and the serie; a null pair throws at the
                    // destructuring check below.
                    Pair pair = (Pair) arg;
                    int defaultIndex = WorkoutDetailsFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                    SerieAction action = (SerieAction) pair.getFirst();
                    EditSerie serie = (EditSerie) pair.getSecond();
                    if (serie != null) {
                        // Dispatches on the declaration position of the SerieAction constant: 0
                        // replaces, 1 appends, 2 removes, and any other position throws
                        // NoWhenBranchMatchedException.
                        int ordinal = action.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                // Removes the serie from the list.
                                ExerciseDetailAdapter adapter = fragment.contentHolder;
                                if (adapter != null) {
                                    EditSerieData editSerieData = adapter.serieData;
                                    EditSerieList details;
                                    int position;
                                    // The index is taken before the removal, so it still points at
                                    // the removed entry; it is -1 when there is no list or no
                                    // equal entry.
                                    if (editSerieData != null && (details = editSerieData.getMemberWorkoutDetails()) != null) {
                                        position = details.indexOf((Object) serie);
                                    } else {
                                        position = -1;
                                    }
                                    if (editSerieData != null) {
                                        EditSerieList currentDetails = editSerieData.getMemberWorkoutDetails();
                                        if (currentDetails != null) {
                                            currentDetails.remove((Object) serie);
                                        }
                                    }
                                    // Without an index the whole list is redrawn. Otherwise, with
                                    // index 2 the adapter position is 3 and that row is removed.
                                    // If the count read afterwards is 7, then 7 - 3 = 4 is at
                                    // least 2, so 5 rows from position 3 are refreshed. With a
                                    // count below 5 the refresh starts at position 1.
                                    if (position < 0) {
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        int itemPosition = position + 1;
                                        androidx.recyclerview.widget.RecyclerView.Adapter observable = adapter;
                                        observable.notifyItemRangeRemoved(itemPosition, 1);
                                        observable.notifyItemRangeChanged(adapter.getItemCount() - 3 >= 2 ? itemPosition : firstItemPosition, adapter.getItemCount() - 2, null);
                                    }
                                } else {
                                    result = null;
                                }
                            } else {
                                // Appends the serie to the list.
                                ExerciseDetailAdapter adapter = fragment.contentHolder;
                                if (adapter != null) {
                                    // Read before the add: a count below 5 (count - 3 < 2) makes
                                    // the handler also refresh every row from position 1 after the
                                    // insert.
                                    boolean refreshAll = adapter.getItemCount() - 3 < 2;
                                    EditSerieData editSerieData = adapter.serieData;
                                    if (editSerieData != null) {
                                        EditSerieList details = editSerieData.getMemberWorkoutDetails();
                                        if (details != null) {
                                            details.add(serie);
                                        }
                                    }
                                    // Read after the add, two before the end: a count of 6 inserts
                                    // at position 4.
                                    int insertPosition = adapter.getItemCount() - 2;
                                    androidx.recyclerview.widget.RecyclerView.Adapter observable = adapter;
                                    observable.notifyItemRangeInserted(insertPosition, 1);
                                    if (refreshAll) {
                                        observable.notifyItemRangeChanged(1, adapter.getItemCount() - 2, null);
                                    }
                                } else {
                                    result = null;
                                }
                            }
                        } else {
                            // Replaces the serie with the same id.
                            ExerciseDetailAdapter adapter = fragment.contentHolder;
                            if (adapter != null) {
                                EditSerieData editSerieData = adapter.serieData;
                                if (editSerieData != null) {
                                    EditSerieList details = editSerieData.getMemberWorkoutDetails();
                                    if (details != null) {
                                        // Matches by id, not equality, and replaces only the first
                                        // hit, notifying adapter position i + 1. With no match
                                        // nothing changes, and since the marker stays set no toast
                                        // is shown.
                                        int size = details.size();
                                        for (int i = 0; i < size; i++) {
                                            if (details.get(i).getId() == serie.getId()) {
                                                details.set(i, serie);
                                                adapter.notifyItemChanged(i + firstItemPosition);
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else {
                                result = null;
                            }
                        }
                        // Unit unless the handler found no adapter, in which case the toast
                        // follows.
                        actionResult = result;
                    }
                    if (actionResult == null) {
                        Toast.makeText(fragment.requireContext(), 2131952861, 0).show();
                    }
                    return;
                }
        }
    }
}

/*
 * Lays out one exercise's detail screen as a RecyclerView list: an exercise card at position 0,
 * one row per serie from the serie data, an extra edit row for workout types 5 to 7, and an
 * observations row last. getItemCount and getItemViewType work out each row's kind from its
 * position alone. onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it
 * from the fields set at construction. Clicks and text edits go through listener classes, most of
 * which report to the shared actions object. The card holder is created once and reused, and the
 * latest observations holder is kept in a field.
 */
package app.ui.workout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.diary3.SimpleClickListener;
import app.diary.components.PollTextWatcher;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.FabTextBinding;
import app.ui.binding.LinearImageBinding;
import app.ui.binding.PlayerExerciseBindingBase;
import app.ui.binding.TabFormBindingBase;

import app.ui.listeners.ClickActionListener;
import app.ui.updates.UiUpdateHandler;

import app.workout4.EditSerieHolder;
import app.workout4.ExerciseCardHolder;
import app.workout4.ExerciseHeaderHolder;
import app.workout4.RemoveSerieClickListener;
import app.workout4.SerieFieldsHolder;
import app.workout4.WorkoutDetailsClickListener;

import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;

import androidx.core.content.ContextCompat;

import androidx.databinding.DataBindingUtil;

import app.workout4.WorkoutActions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseDetailAdapter extends RecyclerView.Adapter {

    /**
     * Holds the WorkoutDetailsFragment passed to the constructor. The card, edit-row, observations
     * and remove-serie listeners built in onBindViewHolder are given it.
     */
    public final WorkoutActions actions;
    /**
     * Chooses between colors taken from the holders, with action listeners, and a fixed color
     * resource with alternate listeners, on the card image, the edit button and the remove button.
     */
    public final boolean editable;
    public final FragmentManager fragmentManager;

    public final Exercise exercise;

    /**
     * Only the card uses executions: its second image is set up only when this array is non-empty.
     */
    public final Execution[] executions;

    public final HistoricalSession[] series;

    public final TimeZoneData timeZoneData;
    public final EditSerieData serieData;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final String title;
    /**
     * When true, the card header is made invisible whatever the workout type.
     */
    public final boolean readOnly;
    /**
     * Passed as a boolean to each of the four holder constructors in onCreateViewHolder.
     */
    public final boolean showHeader;
    /**
     * Set as the index on the card and observations bindings and handed to the card, edit-row and
     * serie holders.
     */
    public final int tintColor;
    public final int accentColor;

    /**
     * Filled on the first request for view type 1 and returned on every later request, so the card
     * is never inflated twice.
     */
    public ExerciseCardHolder headerHolder;
    /**
     * Replaced each time an observations row is created; the adapter itself never reads it back.
     */
    public ExerciseHeaderHolder observationsHolder;


    /**
     * Only title, exercise, executions and series are checked here. A null fragment manager, time
     * zone or regional configuration fails later, when the card is bound with a non-empty serie
     * list.
     */
    public ExerciseDetailAdapter(boolean editable, String title, Exercise exercise, Execution[] executions, HistoricalSession[] series, EditSerieData serieData, WorkoutDetailsFragment actions, RegionalConfigurationDataSettings regionalConfig, TimeZoneData timeZoneData, FragmentManager fragmentManager, boolean readOnly, boolean showHeader, int tintColor, int accentColor) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        Intrinsics.checkNotNullParameter(executions, "executions");
        Intrinsics.checkNotNullParameter(series, "series");
        this.editable = editable;
        this.title = title;
        this.exercise = exercise;
        this.executions = executions;
        this.series = series;
        this.serieData = serieData;
        this.actions = actions;
        this.regionalConfig = regionalConfig;
        this.timeZoneData = timeZoneData;
        this.fragmentManager = fragmentManager;
        this.readOnly = readOnly;
        this.showHeader = showHeader;
        this.tintColor = tintColor;
        this.accentColor = accentColor;
    }

    @Override
    public final int getItemCount() {
        Exercise exercise = this.exercise;
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        int idTypeWorkout = exercise.getIdTypeWorkout();
        int serieRows = 0;
        // Workout types 5 to 7 get one more fixed row
        int fixedRows = (5 <= idTypeWorkout && idTypeWorkout < 8 ? 1 : 0) + 1;
        // serieRows counts one row per serie plus one for the observations row, and stays 0 when
        // there is no serie data or no list. So type 6 with three series gives 2 + 4 = 6 rows,
        // type 2 with three series gives 1 + 4 = 5, and type 6 with no data gives 2.
        EditSerieData serieData2 = this.serieData;
        if (serieData2 != null) {
            EditSerieList memberWorkoutDetails2 = serieData2.getMemberWorkoutDetails();
            if (memberWorkoutDetails2 != null) {
                serieRows = memberWorkoutDetails2.size() + 1;
            }
        }
        return fixedRows + serieRows;
    }

    // 1: exercise card, 2: observations, 3: edit row, 4: serie
    @Override
    public final int getItemViewType(int i) {
        int viewType = 1;
        if (i == 0) {
            viewType = 1;
        }
        else if (i == this.getItemCount() - 1) {
            viewType = 2;
        }
        else {
            Exercise exercise = this.exercise;
            Intrinsics.checkNotNullParameter(exercise, "exercise");
            int idTypeWorkout = exercise.getIdTypeWorkout();
            // For types 5 to 7 the edit row is second to last, between the series and the
            // observations. Other types get -1, which no position matches. Example: six rows for
            // type 6 put the card at 0, series at 1 to 3, the edit row at 4 and the observations
            // at 5. With no serie data and type 6 the count is 2, so the edit row would fall on
            // position 0, which is already the card.
            int editRow = (5 <= idTypeWorkout && idTypeWorkout < 8) ? this.getItemCount() - 2 : -1;
            if (i == editRow) {
                viewType = 3;
            }
            else {
                viewType = 4;
            }
        }
        return viewType;
    }

    /**
     * Dispatches on the holder's class rather than on the position, so each holder is filled by
     * the branch that matches what onCreateViewHolder built for its view type.
     */
    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        boolean isCard = holder instanceof ExerciseCardHolder;
        RegionalConfigurationDataSettings regionalConfig = this.regionalConfig;
        TimeZoneData timeZoneData = this.timeZoneData;
        boolean editable = this.editable;
        EditSerieData data = this.serieData;
        WorkoutActions actions = this.actions;
        Exercise exercise = this.exercise;
        if (isCard) {
            // The card is bound only when serie data with at least one serie exists. The first
            // serie's datePerformed is passed as the session date.
            if (data != null && data.getMemberWorkoutDetails() != null && data.getMemberWorkoutDetails().size() != 0) {
                String datePerformed = data.getMemberWorkoutDetails().get(0).getDatePerformed();
                ExerciseCardHolder cardHolder = (ExerciseCardHolder) holder;
                String title = this.title;
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(exercise, "exercise");
                Execution[] executions = this.executions;
                Intrinsics.checkNotNullParameter(executions, "executions");
                Intrinsics.checkNotNullParameter(actions, "actions");
                FragmentManager fragmentManager = this.fragmentManager;
                Intrinsics.checkNotNullParameter(fragmentManager, "childFragmentManager");
                Intrinsics.checkNotNullParameter(datePerformed, "sessionHistoricalDate");
                Intrinsics.checkNotNullParameter(timeZoneData, "timeZoneData");
                Intrinsics.checkNotNullParameter(regionalConfig, "regionalConfig");
                HistoricalSession[] series = this.series;
                Intrinsics.checkNotNullParameter(series, "series");
                boolean readOnly = this.readOnly;
                ExerciseCardHolder.bind(cardHolder, title, exercise, actions, readOnly, datePerformed, timeZoneData, regionalConfig, series, executions, false, 512);
                PlayerExerciseBindingBase markdown = cardHolder.binding;
                // The header is visible (0) and clickable only when not read-only and the type is
                // 5 to 7. Otherwise it is set to 4, View.INVISIBLE, which keeps its space in the
                // layout.
                if (!readOnly) {
                    int idTypeWorkout = exercise.getIdTypeWorkout();
                    if (5 <= idTypeWorkout && idTypeWorkout <= 7) {
                        markdown.header.setVisibility(0);
                        WorkoutDetailsClickListener headerListener = new WorkoutDetailsClickListener(actions, 1);
                        markdown.header.setOnClickListener(headerListener);
                    }
                    else {
                        markdown.header.setVisibility(4);
                    }
                }
                else {
                    markdown.header.setVisibility(4);
                }
                // The second image is set up only when there are executions. Editable gives a
                // tinted image whose ClickActionListener also gets the fragment manager and
                // executions; otherwise a fixed color resource and a WorkoutDetailsClickListener
                // are used.
                if (executions.length != 0) {
                    View statement = cardHolder.itemView;
                    if (editable) {
                        ImageView imageTwo = markdown.imageTwo;
                        Context context = statement.getContext();
                        imageTwo.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131099771)));
                        ClickActionListener imageListener = new ClickActionListener(cardHolder, fragmentManager, executions, actions, 3);
                        markdown.imageTwo.setOnClickListener(imageListener);
                    }
                    else {
                        ImageView imageTwo2 = markdown.imageTwo;
                        Context context = statement.getContext();
                        imageTwo2.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131099844)));
                        WorkoutDetailsClickListener imageListener = new WorkoutDetailsClickListener(actions, 2);
                        markdown.imageTwo.setOnClickListener(imageListener);
                    }
                    // The image is removed from the layout (8, View.GONE) when the holder shows
                    // its subtitle, even after the tint and listener were set above.
                    markdown.imageTwo.setVisibility(cardHolder.showSubtitle ? 8 : 0);
                }
            }
        }
        else if (holder instanceof ExerciseHeaderHolder) {
            ExerciseHeaderHolder observationsViewHolder = (ExerciseHeaderHolder) holder;
            Intrinsics.checkNotNullParameter(exercise, "exercise");
            Intrinsics.checkNotNullParameter(actions, "actions");
            observationsViewHolder.bindExercise(exercise);
            TabFormBindingBase binding = observationsViewHolder.binding;
            TextView labelOne = binding.labelOne;
            String observations = exercise.getObservations();
            String observationsText;
            // Empty or null observations fall back to a string resource. The inner null check
            // guards the second getter call and turns null into an empty string.
            if (observations != null && observations.length() != 0) {
                observationsText = exercise.getObservations();
                if (observationsText == null) {
                    observationsText = "";
                }
            }
            else {
                observationsText = observationsViewHolder.itemView.getContext().getString(2131953177);
            }
            labelOne.setText(observationsText);
            TabLayout tabs = binding.tabs;
            Intrinsics.checkNotNullExpressionValue(tabs, "tabLayoutTabsFragment");
            // The tab listener from an earlier bind is kept in the tab layout's tag and removed
            // first, so rebinding a recycled row does not stack tab listeners.
            Object previousTabListener = tabs.getTag();
            if (previousTabListener instanceof UiUpdateHandler) {
                tabs.removeOnTabSelectedListener((UiUpdateHandler) previousTabListener);
            }
            UiUpdateHandler tabListener = new UiUpdateHandler(10, observationsViewHolder);
            tabs.addOnTabSelectedListener(tabListener);
            tabs.setTag(tabListener);
            // When the holder's editable flag is false, the overlay is removed and the input
            // reports changes through this watcher, replacing any watcher kept in the input's tag.
            // When the flag is true, the overlay covers the input and takes its clicks, and the
            // extra value view and the hint are cleared.
            PollTextWatcher observationsWatcher = new PollTextWatcher(observationsViewHolder, 2, actions);
            boolean editable2 = observationsViewHolder.editable;
            TextView observationsInput = binding.observationsInput;
            View overlay = binding.overlay;
            if (!editable2) {
                overlay.setVisibility(8);
                overlay.setOnClickListener(null);
                Object previousWatcher = observationsInput.getTag();
                if (previousWatcher instanceof PollTextWatcher) {
                    observationsInput.removeTextChangedListener((PollTextWatcher) previousWatcher);
                }
                observationsInput.addTextChangedListener(observationsWatcher);
                observationsInput.setTag(observationsWatcher);
            }
            else {
                overlay.setVisibility(0);
                overlay.setOnClickListener(new SimpleClickListener(4));
                observationsInput.removeTextChangedListener(observationsWatcher);
                binding.valueThree.setVisibility(8);
                observationsInput.setHint("");
            }
        }
        else if (holder instanceof EditSerieHolder) {
            EditSerieHolder editHolder = (EditSerieHolder) holder;
            Intrinsics.checkNotNullParameter(actions, "actions");
            FabTextBinding source = editHolder.binding;
            TextView labelView = source.labelView;
            View rootLayout = editHolder.itemView;
            ArgsBundleUtils.setStringResource(rootLayout, 2131951691, labelView);
            FloatingActionButton fab = source.fab;
            // With editable set, the button takes its background and icon colors from the holder's
            // position and actionType fields and calls back through ExerciseClickListener2.
            // Otherwise it gets a fixed color resource and a WorkoutDetailsClickListener.
            if (editable) {
                fab.setBackgroundTintList(ColorStateList.valueOf(editHolder.position));
                fab.setImageTintList(ColorStateList.valueOf(editHolder.actionType));
                fab.setOnClickListener(new ExerciseClickListener2(editHolder, 1, actions));
            }
            else {
                Context context = rootLayout.getContext();
                fab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131099844)));
                fab.setOnClickListener(new WorkoutDetailsClickListener(actions, 0));
            }
            // The holder's editable flag hides the label, the button and the whole row together,
            // using 8 (View.GONE).
            boolean hidden = editHolder.editable;
            source.labelView.setVisibility(hidden ? 8 : 0);
            fab.setVisibility(hidden ? 8 : 0);
            rootLayout.setVisibility(hidden ? 8 : 0);
        }
        else if (holder instanceof SerieFieldsHolder && data != null) {
            SerieFieldsHolder serieHolder = (SerieFieldsHolder) holder;
            int idTypeWorkout = exercise.getIdTypeWorkout();
            // Position 0 is the card, so the serie for position i is list entry i - 1. A serie row
            // therefore needs serie data, which the branch condition checks.
            Object item = data.getMemberWorkoutDetails().get(i - 1);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            EditSerie serie = (EditSerie) item;
            int idTypeWorkout2 = exercise.getIdTypeWorkout();
            // For types 5 to 7 the row count is the number of series + 3 (card, edit row,
            // observations), so this gives the number of series. Other types get -2, which is
            // never read because the branch below requires types 5 to 7.
            int serieCount = (5 <= idTypeWorkout2 && idTypeWorkout2 < 8) ? this.getItemCount() - 3 : -2;
            Intrinsics.checkNotNullParameter(regionalConfig, "regionalConfig");
            Intrinsics.checkNotNullParameter(timeZoneData, "timeZoneData");
            Intrinsics.checkNotNullParameter(actions, "actions");
            serieHolder.updateRepsText(idTypeWorkout, i);
            LinearImageBinding binding5 = serieHolder.binding;
            // The remove button shows only for types 5 to 7, for a holder whose editable flag is
            // false, and when there are at least two series, so the last remaining serie cannot be
            // removed here. Example: type 6 with one serie gives 4 rows, serieCount 1, and the
            // button stays gone.
            if (5 <= idTypeWorkout && idTypeWorkout < 8 && !serieHolder.editable) {
                if (serieCount < 2) {
                    binding5.removeButton.setVisibility(8);
                }
                else {
                    binding5.removeButton.setVisibility(0);
                    int color;
                    if (editable) {
                        // When editable, the holder's position field is used directly as a color
                        // for the icon tint and the label text.
                        color = serieHolder.position;
                    }
                    else {
                        Context context = binding5.root.getContext();
                        color = ContextCompat.getColor(context, 2131099844);
                    }
                    binding5.removeIcon.setImageTintList(ColorStateList.valueOf(color));
                    binding5.removeLabel.setTextColor(color);
                    RemoveSerieClickListener removeListener = new RemoveSerieClickListener(editable, actions, serie);
                    binding5.removeButton.setOnClickListener(removeListener);
                }
            }
            else {
                binding5.removeButton.setVisibility(8);
            }
            // The serie's fields are filled after the remove button is decided, in both branches.
            serieHolder.showFieldsFor(idTypeWorkout, serie, editable, regionalConfig, timeZoneData, actions);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Gets a LayoutInflater for the parent view; the inflater is then shared by all four
        // inflate calls below.
        LayoutInflater layoutInflaterFrom = ArgsBundleUtils.inflaterFor(parent, "parent");
        boolean omitDay = this.showHeader;
        int tintColor = this.tintColor;
        if (viewType == 1) {
            // A card holder already in headerHolder is returned as is, without inflating, so a
            // later request for type 1 gets the same instance and binding.
            ExerciseCardHolder cardHolder = this.headerHolder;
            if (cardHolder == null) {
                PlayerExerciseBindingBase playerExerciseBindingBase = (PlayerExerciseBindingBase) DataBindingUtil.inflate(layoutInflaterFrom, 2131558519, parent, false);
                Intrinsics.checkNotNullExpressionValue(playerExerciseBindingBase, "inflate(...)");
                playerExerciseBindingBase.setIndex(tintColor);
                cardHolder = new ExerciseCardHolder(playerExerciseBindingBase, omitDay, false, tintColor);
                this.headerHolder = cardHolder;
            }
            return cardHolder;
        }
        if (viewType == 2) {
            TabFormBindingBase tabBinding = (TabFormBindingBase) DataBindingUtil.inflate(layoutInflaterFrom, 2131558518, parent, false);
            Intrinsics.checkNotNullExpressionValue(tabBinding, "inflate(...)");
            tabBinding.setIndex(tintColor);
            EditSerieData editSerieData = this.serieData;
            // Each new observations holder replaces the one kept in observationsHolder. It gets
            // the serie data's observation, or null when there is no serie data.
            return this.observationsHolder = new ExerciseHeaderHolder(editSerieData != null ? editSerieData.getObservation() : null, tabBinding, omitDay);
        }
        ViewHolder viewHolder;
        // Type 3 gets the edit row and receives the whole serie data; any other type falls through
        // to a serie row.
        if (viewType == 3) {
            FabTextBinding fabTextBinding = (FabTextBinding) DataBindingUtil.inflate(layoutInflaterFrom, 2131558487, parent, false);
            Intrinsics.checkNotNullExpressionValue(fabTextBinding, "inflate(...)");
            viewHolder = new EditSerieHolder(this.serieData, fabTextBinding, this.showHeader, this.tintColor, this.accentColor);
        } else {
            LinearImageBinding linearImageBinding = (LinearImageBinding) DataBindingUtil.inflate(layoutInflaterFrom, 2131558779, parent, false);
            Intrinsics.checkNotNullExpressionValue(linearImageBinding, "inflate(...)");
            viewHolder = new SerieFieldsHolder(linearImageBinding, this.fragmentManager, omitDay, tintColor);
        }
        return viewHolder;
    }
}

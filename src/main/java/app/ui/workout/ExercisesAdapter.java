/*
 * Drives a list with a filter header at position 0 followed by one row per element, where the
 * elements are sports, activities or exercises depending on the filter control inside
 * elementsToAddOrReplace. getExerciseCount and onBindViewHolder make the same three-way choice, so
 * a row at adapter position p reads index p - 1 of the chosen list. Row taps and switch changes
 * are routed through small listener objects tagged with a kind number, most of them ending at the
 * FilterListener delegate. The header holder is remembered in filterViewHolder when it is created,
 * and it is bound checked only when the chosen list is empty.
 */
package app.ui.workout;


import android.view.ViewGroup;
import app.ui.binding.AbstractSwitchCardBinding;
import app.ui.binding.WorkoutEditBinding;
import app.clicklisteners.DispatchingClickListener;
import app.exercise.ui.ExerciseHelper;
import filter.FilterListener;
import app.ui.lambda.ArgsBundleUtils;
import app.training.ui2.ActivitySportViewHolder;
import app.training.ui2.ExerciseFilterViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.api.training.addreplace.ItemImage;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ExercisesAdapter extends RecyclerView.Adapter {
    /**
     * Set each time onCreateViewHolder builds a header holder; null until then.
     */
    public ExerciseFilterViewHolder filterViewHolder;
    /**
     * Passed to both holder types; for exercise rows, 1 lets only the first selected exercise
     * count, while other values check every selected one.
     */
    public final int mode;
    public final ElementsToAddOrReplace elementsToAddOrReplace;
    public final FragmentManager fragmentManager;
    /**
     * Receives filter and row events; the constructor takes it as an AddOrReplaceExerciseFragment.
     */
    public final FilterListener delegate;
    /**
     * Given to the header binding as its color and to each row binding through setPendingIndex.
     */
    public final int color;

    public ExercisesAdapter(int mode, ElementsToAddOrReplace elementsToAddOrReplace, FragmentManager fragmentManager, AddOrReplaceExerciseFragment filterListener, int color) {
        Intrinsics.checkNotNullParameter(elementsToAddOrReplace, "elementsToAddOrReplace");
        this.mode = mode;
        this.elementsToAddOrReplace = elementsToAddOrReplace;
        this.fragmentManager = fragmentManager;
        this.delegate = filterListener;
        this.color = color;
    }

    @Override
    public final int getItemCount() {
        // the first row is the filter header
        return getExerciseCount() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // 1 is the header, 2 every element row; onCreateViewHolder treats any type other than 1 as
        // a row.
        return position == 0 ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        boolean isFilterHolder = viewHolder instanceof ExerciseFilterViewHolder;
        boolean checked = false;
        ElementsToAddOrReplace elementsToAddOrReplace = this.elementsToAddOrReplace;
        if (isFilterHolder) {
            ExerciseFilterViewHolder exerciseFilterViewHolder = (ExerciseFilterViewHolder) viewHolder;
            // The header is bound checked only when the chosen list is empty; checked stays false
            // otherwise.
            if (getExerciseCount() == 0) {
                checked = true;
            }
            exerciseFilterViewHolder.bind(checked);
        } else if (viewHolder instanceof ActivitySportViewHolder) {
            int filterType = elementsToAddOrReplace.getFilterExerciseControl().getFilterType();
            View itemView = viewHolder.itemView;
            // sub filter 13 lists sports, any other sub filter lists activities
            if (filterType == 0 && elementsToAddOrReplace.getFilterExerciseControl().getSubFilterId() == 13) {
                // Positions are shifted by one for the header, e.g. adapter position 1 reads index
                // 0.
                Object obj = elementsToAddOrReplace.getActivitiesAndSports().getSports().get(position - 1);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                Sport sport = (Sport) obj;
                ((ActivitySportViewHolder) viewHolder).bindSport(sport);
                // DispatchingClickListener is given kind 28 with a Sport here and kind 29 with an
                // Activity below.
                itemView.setOnClickListener(new DispatchingClickListener(this, 28, sport));
            } else if (elementsToAddOrReplace.getFilterExerciseControl().getFilterType() == 0) {
                Object obj2 = elementsToAddOrReplace.getActivitiesAndSports().getActivities().get(position - 1);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                Activity activity = (Activity) obj2;
                ((ActivitySportViewHolder) viewHolder).bindActivity(activity);
                itemView.setOnClickListener(new DispatchingClickListener(this, 29, activity));
            } else {
                // Any non-zero filter type lists exercises.
                Object obj3 = elementsToAddOrReplace.getExerciseList().get(position - 1);
                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                ExercisesObjectiveFilterItem exercisesObjectiveFilterItem = (ExercisesObjectiveFilterItem) obj3;
                ActivitySportViewHolder activitySportViewHolder3 = (ActivitySportViewHolder) viewHolder;
                AbstractSwitchCardBinding abstractSwitchCardBinding = activitySportViewHolder3.binding;
                abstractSwitchCardBinding.setPendingIndex(activitySportViewHolder3.position);
                ItemImage imageSecondary = exercisesObjectiveFilterItem.getImageSecondary();
                DiskCacheStrategy requestOptions = DiskCacheStrategy.ALL;
                ImageView imageView3 = abstractSwitchCardBinding.iconView;
                Unit unit = null;
                // The secondary image is used only when it exists and has a URL; if that load
                // fails, Glide falls back to the error request built with a null model.
                if (!(imageSecondary == null || imageSecondary.getUrl() == null)) {
                    ItemImage imageSecondary2 = exercisesObjectiveFilterItem.getImageSecondary();
                    Intrinsics.checkNotNull(imageSecondary2);
                    String url = imageSecondary2.getUrl();
                    Intrinsics.checkNotNullExpressionValue(imageView3, "ivAddOrReplaceElement");
                    ((RequestBuilder) Glide.with(imageView3).load(url).error(Glide.with(imageView3).load((String) null)).diskCacheStrategy(requestOptions)).into(imageView3);
                    // unit records that the secondary image was loaded, so the main image is
                    // skipped.
                    unit = Unit.INSTANCE;
                }
                // no secondary image: fall back to the main image
                if (unit == null) {
                    // Unlike the secondary image, the main image is center-cropped and has no
                    // error request.
                    String url2 = exercisesObjectiveFilterItem.getImage().getUrl();
                    Intrinsics.checkNotNullExpressionValue(imageView3, "ivAddOrReplaceElement");
                    RequestBuilder r2 = Glide.with(imageView3).load(url2).diskCacheStrategy(requestOptions);
                    r2.getClass();
                    ((RequestBuilder) r2.centerCrop()).into(imageView3);
                }
                abstractSwitchCardBinding.titleView.setText(exercisesObjectiveFilterItem.getTitle());
                int mode = activitySportViewHolder3.mode;
                CustomCompactSwitch customCompactSwitch3 = abstractSwitchCardBinding.compactSwitch;
                ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace3 = activitySportViewHolder3.selection;
                // In mode 1 only the first selected exercise counts: its row is checked and
                // uncovered, and while it is selected every other row shows the divider view
                // carrying a no-op click listener.
                if (mode == 1) {
                    // Holds true when the selection has at least one exercise, because the XOR
                    // with true negates isEmpty().
                    boolean isEmpty = elementsSelectedToAddOrReplace3.getExercisesSelected().isEmpty() ^ true;
                    View view = abstractSwitchCardBinding.divider;
                    if (isEmpty && ((ExercisesObjectiveFilterItem) elementsSelectedToAddOrReplace3.getExercisesSelected().get(0)).getId() == exercisesObjectiveFilterItem.getId()) {
                        customCompactSwitch3.setChecked(true);
                        view.setVisibility(8);
                        view.setOnClickListener(null);
                    } else if (!elementsSelectedToAddOrReplace3.getExercisesSelected().isEmpty() && ((ExercisesObjectiveFilterItem) elementsSelectedToAddOrReplace3.getExercisesSelected().get(0)).getId() != exercisesObjectiveFilterItem.getId()) {
                        // another exercise is already selected: cover this row
                        customCompactSwitch3.setChecked(false);
                        view.setOnClickListener(ExerciseHelper.INSTANCE.getNO_OP_LISTENER());
                        view.setVisibility(0);
                    } else {
                        customCompactSwitch3.setChecked(false);
                        view.setVisibility(8);
                        view.setOnClickListener(null);
                    }
                } else {
                    // Other modes check the row when any selected exercise has the same id;
                    // checked still holds false from the top of the method.
                    ArrayList<ExercisesObjectiveFilterItem> exercisesSelected = elementsSelectedToAddOrReplace3.getExercisesSelected();
                    if (!exercisesSelected.isEmpty()) {
                        Iterator<ExercisesObjectiveFilterItem> it3 = exercisesSelected.iterator();
                        while (it3.hasNext()) {
                            if (it3.next().getId() == exercisesObjectiveFilterItem.getId()) {
                                checked = true;
                                break;
                            }
                        }
                    }
                    customCompactSwitch3.setChecked(checked);
                }
                // The switch listener is attached only after setChecked, so restoring the state
                // cannot reach this row's new callback.
                customCompactSwitch3.setOnCheckedChangeListener(new WorkoutSelectionCallbacks(activitySportViewHolder3, 1, exercisesObjectiveFilterItem));
                // A tap on the row itself, not the switch, goes through ExerciseClickListener2
                // kind 0 to the delegate's openObjectiveFilter.
                itemView.setOnClickListener(new ExerciseClickListener2(this, 0, exercisesObjectiveFilterItem));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater inflaterFor = ArgsBundleUtils.inflaterFor(recyclerView, "parent");
        int color = this.color;
        ElementsToAddOrReplace elementsToAddOrReplace = this.elementsToAddOrReplace;
        RecyclerView.ViewHolder exerciseFilterViewHolder;
        // Type 1 builds the header and stores it in filterViewHolder, replacing any header holder
        // created before.
        if (viewType == 1) {
            int noValue = WorkoutEditBinding.NO_VALUE;
            DataBinderMapperImpl dataBinderMapperImpl = null;
            WorkoutEditBinding binding = (WorkoutEditBinding) DataBindingUtil.inflate(inflaterFor, 2131558488, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            binding.setColor(color);
            FilterExerciseControl filterExerciseControl = elementsToAddOrReplace.getFilterExerciseControl();
            FilterListener filterListener = this.delegate;
            FragmentManager fragmentManager = this.fragmentManager;
            int mode = this.mode;
            int color2 = this.color;
            // The header gets the filter control, delegate, fragment manager, mode and color so it
            // can render and change the filter itself.
            exerciseFilterViewHolder = new ExerciseFilterViewHolder(binding, filterListener, fragmentManager, filterExerciseControl, mode, color2);
            this.filterViewHolder = (ExerciseFilterViewHolder) exerciseFilterViewHolder;
        } else {
            int noFlags = AbstractSwitchCardBinding.NO_FLAGS;
            DataBinderMapperImpl dataBinderMapperImpl2 = null;
            AbstractSwitchCardBinding binding2 = (AbstractSwitchCardBinding) DataBindingUtil.inflate(inflaterFor, 2131558677, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(binding2, "inflate(...)");
            // For rows the adapter color is written through setPendingIndex; exercise rows
            // overwrite it in onBindViewHolder with the holder's position value.
            binding2.setPendingIndex(color);
            // Each row holder takes the mode, delegate, color and the selection returned by
            // elementsToAddOrReplace at creation time.
            exerciseFilterViewHolder = new ActivitySportViewHolder(binding2, this.mode, this.delegate, elementsToAddOrReplace.getElementsSelectedToAddOrReplace(), this.color);
        }
        return exerciseFilterViewHolder;
    }

    /**
     * Size of the list onBindViewHolder reads: sports for filter type 0 with sub filter 13,
     * activities for type 0 with any other sub filter, exercises for any non-zero type.
     * getItemCount adds one for the header, so an empty list still shows the header row.
     */
    public final int getExerciseCount() {
        ElementsToAddOrReplace elementsToAddOrReplace = this.elementsToAddOrReplace;
        int size;
        if (elementsToAddOrReplace.getFilterExerciseControl().getFilterType() == 0) {
            if (elementsToAddOrReplace.getFilterExerciseControl().getSubFilterId() == 13) {
                size = elementsToAddOrReplace.getActivitiesAndSports().getSports().size();
            } else {
                size = elementsToAddOrReplace.getActivitiesAndSports().getActivities().size();
            }
        } else {
            size = elementsToAddOrReplace.getExerciseList().size();
        }
        return size;
    }
}

/*
 * Shows one flat list of either sports or activities, chosen by elementType, each row with an
 * image, a label and a switch that is checked when the element's id is in the selection. Rows
 * report back through listener objects: sport switches use WorkoutSelectionCallbacks, activity
 * switches an ActionHandler, and row taps a SportOrActivityClickListener carrying the position.
 * getItemCount and onBindViewHolder apply the same elementType test and there is no header, so
 * adapter positions map straight to list indexes.
 */
package app.ui.workout;


import android.view.ViewGroup;
import app.animation.ActionHandler;
import app.ui.binding.ImageSwitchTextBinding;
import app.ui.binding.SwitchGuidelineBinding;
import filter.FilterListener;
import app.ui.lambda.ArgsBundleUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;

public final class SportsAndActivitiesAdapter extends RecyclerView.Adapter {

    public final FilterListener delegate;
    public final GetActivitiesAndSportsCenter activitiesAndSports;
    /**
     * 3 selects sports; any other value selects activities.
     */
    public final int elementType;
    public final ElementsSelectedToAddOrReplace elementsSelected;
    /**
     * Written into each row binding's color field when the row is created.
     */
    public final int mode;

    public SportsAndActivitiesAdapter(FilterListener filterListener, GetActivitiesAndSportsCenter getActivitiesAndSportsCenter, int elementType, ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace, int mode) {
        Intrinsics.checkNotNullParameter(elementsSelectedToAddOrReplace, "elementsSelected");
        this.delegate = filterListener;
        this.activitiesAndSports = getActivitiesAndSportsCenter;
        this.elementType = elementType;
        this.elementsSelected = elementsSelectedToAddOrReplace;
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        GetActivitiesAndSportsCenter getActivitiesAndSportsCenter = this.activitiesAndSports;
        // type 3 lists sports, any other type lists activities
        return this.elementType == 3 ? getActivitiesAndSportsCenter.getSports().size() : getActivitiesAndSportsCenter.getActivities().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder builds only SportOrActivityViewHolder
        // instances.
        SportOrActivityViewHolder sportOrActivityViewHolder = (SportOrActivityViewHolder) viewHolder;
        DiskCacheStrategy requestOptions = DiskCacheStrategy.ALL;
        // Stays false unless a selected element with the same id is found below.
        boolean checked = false;
        int elementType = this.elementType;
        GetActivitiesAndSportsCenter getActivitiesAndSportsCenter = this.activitiesAndSports;
        View itemView = sportOrActivityViewHolder.itemView;
        ElementsSelectedToAddOrReplace elementsSelectedToAddOrReplace = sportOrActivityViewHolder.elementsSelected;
        ImageSwitchTextBinding imageSwitchTextBinding = sportOrActivityViewHolder.binding;
        if (elementType == 3) {
            Object obj = getActivitiesAndSportsCenter.getSports().get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            Sport sport = (Sport) obj;
            imageSwitchTextBinding.labelView.setText(sport.getName());
            String url = sport.getImage().getUrl();
            ImageView imageView = imageSwitchTextBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivAddOrReplaceElement");
            ((RequestBuilder) Glide.with(imageView).load(url).error(Glide.with(imageView).load((String) null)).diskCacheStrategy(requestOptions)).into(imageView);
            ArrayList<Sport> sportsSelected = elementsSelectedToAddOrReplace.getSportsSelected();
            // Matching is by id, so a selected element that is a different object with the same id
            // still checks the row.
            if (!sportsSelected.isEmpty()) {
                Iterator<Sport> it = sportsSelected.iterator();
                while (it.hasNext()) {
                    if (it.next().getId() == sport.getId()) {
                        checked = true;
                        break;
                    }
                }
            }
            CustomCompactSwitch customCompactSwitch = imageSwitchTextBinding.switchView;
            customCompactSwitch.setChecked(checked);
            // The listener is attached after setChecked, so restoring the state cannot reach this
            // row's new callback.
            customCompactSwitch.setOnCheckedChangeListener(new WorkoutSelectionCallbacks(sportOrActivityViewHolder, 0, sport));
            itemView.setOnClickListener(new SportOrActivityClickListener(this, position, 0));
        } else {
            Object obj2 = getActivitiesAndSportsCenter.getActivities().get(position);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            Activity activity = (Activity) obj2;
            imageSwitchTextBinding.labelView.setText(activity.getName());
            // Activities give their image as a photo string instead of an ItemImage URL.
            String photo = activity.getPhoto();
            ImageView imageView2 = imageSwitchTextBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivAddOrReplaceElement");
            ((RequestBuilder) Glide.with(imageView2).load(photo).error(Glide.with(imageView2).load((String) null)).diskCacheStrategy(requestOptions)).into(imageView2);
            ArrayList<Activity> activitiesSelected = elementsSelectedToAddOrReplace.getActivitiesSelected();
            if (!activitiesSelected.isEmpty()) {
                Iterator<Activity> it2 = activitiesSelected.iterator();
                while (it2.hasNext()) {
                    if (it2.next().getId() == activity.getId()) {
                        checked = true;
                        break;
                    }
                }
            }
            CustomCompactSwitch customCompactSwitch2 = imageSwitchTextBinding.switchView;
            customCompactSwitch2.setChecked(checked);
            customCompactSwitch2.setOnCheckedChangeListener(new ActionHandler(sportOrActivityViewHolder, 29, activity));
            // Kind 1 makes the click listener read the activities list at this position.
            itemView.setOnClickListener(new SportOrActivityClickListener(this, position, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater inflaterFor = ArgsBundleUtils.inflaterFor(recyclerView, "parent");
        int noValue = ImageSwitchTextBinding.DEFAULT_VALUE;
        DataBinderMapperImpl dataBinderMapperImpl = null;
        ImageSwitchTextBinding inflate = (ImageSwitchTextBinding) DataBindingUtil.inflate(inflaterFor, 2131558762, recyclerView, false);
        int mode = this.mode;
        // The inflated binding is cast to SwitchGuidelineBinding to set its color field directly;
        // the cast throws if the layout's binding is of another type.
        SwitchGuidelineBinding binding = (SwitchGuidelineBinding) inflate;
        binding.color = mode;
        // The dirty flag is raised under the binding's lock, then notifyChange and requestRebind
        // make data binding apply the new color on a later rebind.
        synchronized (binding) {
            binding.dirtyFlags |= 1;
        }
        binding.notifyChange();
        binding.requestRebind();
        // Every holder gets the same delegate and selection references held by this adapter.
        return new SportOrActivityViewHolder(inflate, this.delegate, this.elementsSelected);
    }
}

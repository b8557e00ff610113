/*
 * Filters the exercise, activity and sport lists shown when adding or replacing an element of a
 * session. The source data are cached in exerciseFilterList and activitiesAndSportsCenter.
 * filterExercisesFromApi and loadAndFilterActivities either filter that cache at once or launch a
 * coroutine job (LoadObjectiveFilterListJob, LoadActivitiesAndSportsJob) with the same arguments.
 * Both filters write their result into the shared elementsToAddOrReplace and post that same object
 * to exercisesEvent. When nothing is cached they post null instead.
 */
package app.training.addreplace;

import app.bodyfat.ScreenComposables;
import app.api2.SettingsRepository;
import app.notification2.BindingAdapters;
import app.notification2.FilterConstants;
import app.notification2.SingleLiveEvent;
import app.repository.AddOrReplaceRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;


import dialog.AlertDialogFactory;

import kotlin.Unit;


import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterList;
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class ExerciseSelectionViewModel extends ViewModel {

    /**
     * This one object is changed in place by every filter call and then posted again, so observers
     * always receive the same instance carrying the latest lists.
     */
    public final ElementsToAddOrReplace elementsToAddOrReplace;
    public final AddOrReplaceRepository addOrReplaceExerciseRepository;
    public final SettingsRepository settingsRepository;
    /**
     * Used as an ArrayList by filterExercises, and null until a list has been assigned.
     */
    public ExercisesObjectiveFilterList exerciseFilterList;
    public GetActivitiesAndSportsCenter activitiesAndSportsCenter;
    public final SingleLiveEvent exercisesEvent;
    public final SingleLiveEvent activitiesEvent;
    /**
     * filterExercisesFromApi compares objectiveId against this value to decide whether the cached
     * exercise list can be filtered without loading.
     */
    public Integer selectedGroupMuscleId;

    public ExerciseSelectionViewModel(ElementsToAddOrReplace elementsToAddOrReplace, AddOrReplaceRepository addOrReplaceExerciseRepository, SettingsRepository settingsRepository) {

        Intrinsics.checkNotNullParameter(elementsToAddOrReplace, "elementsToAddOrReplace");
        Intrinsics.checkNotNullParameter(addOrReplaceExerciseRepository, "addOrReplaceExerciseRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.elementsToAddOrReplace = elementsToAddOrReplace;
        this.addOrReplaceExerciseRepository = addOrReplaceExerciseRepository;
        this.settingsRepository = settingsRepository;
        this.exercisesEvent = new SingleLiveEvent();
        this.activitiesEvent = new SingleLiveEvent();
    }

    /**
     * A muscleGroupId of -1 means no muscle group, and a null or empty query means no text. Text
     * matches by whole-string equality of the BindingAdapters.normalize results, ignoring case,
     * not by containment. The query is compared with both the title and the muscle-group name.
     */
    public final void filterExercises(int muscleGroupId, String query) {

        Unit result;
        ArrayList filterNotNull = this.exerciseFilterList;
        if (filterNotNull != null) {
            Iterable list = filterNotNull;
            // Both a group and a query are given, so an item must belong to the group and match
            // the query on its title or group name.
            if (muscleGroupId != -1 && query != null && query.length() != 0) {

                filterNotNull = new ArrayList();
                Iterator iterator$iv$iv = list.iterator();

                while (iterator$iv$iv.hasNext()) {
                    Object element$iv$iv = iterator$iv$iv.next();

                    ExercisesObjectiveFilterItem it = (ExercisesObjectiveFilterItem)element$iv$iv;
                    if (((it.getIdGroupMuscle() == muscleGroupId) && (StringsKt.equals(BindingAdapters.normalize(it.getTitle()), BindingAdapters.normalize(query), true) || StringsKt.equals(BindingAdapters.normalize(it.getGroupMuscle()), BindingAdapters.normalize(query), true)))) {

                        filterNotNull.add(element$iv$iv);
                    }
                }
            } else if (muscleGroupId == -1 && query != null && query.length() != 0) {

                // No group is given, so the query alone decides, against the title or the group
                // name.
                filterNotNull = new ArrayList();
                Iterator iterator$iv$iv = list.iterator();

                while (iterator$iv$iv.hasNext()) {
                    Object element$iv$iv = iterator$iv$iv.next();

                    ExercisesObjectiveFilterItem it = (ExercisesObjectiveFilterItem)element$iv$iv;
                    if (StringsKt.equals(BindingAdapters.normalize(it.getTitle()), BindingAdapters.normalize(query), true) || StringsKt.equals(BindingAdapters.normalize(it.getGroupMuscle()), BindingAdapters.normalize(query), true)) {

                        filterNotNull.add(element$iv$iv);
                    }
                }
            } else if (muscleGroupId != -1 && (query == null || query.length() == 0)) {

                // Only a group is given, so every item with that idGroupMuscle is kept whatever
                // its name.
                filterNotNull = new ArrayList();

                Iterator iterator$iv$iv = list.iterator();
                while (iterator$iv$iv.hasNext()) {
                    Object element$iv$iv = iterator$iv$iv.next();

                    ExercisesObjectiveFilterItem it = (ExercisesObjectiveFilterItem)element$iv$iv;
                    if (it.getIdGroupMuscle() == muscleGroupId) {
                        filterNotNull.add(element$iv$iv);
                    }
                }
            }

            // With no group and no query none of the branches run, and the cached list object
            // itself is passed to replaceExerciseList.
            ElementsToAddOrReplace updated = this.elementsToAddOrReplace;
            updated.replaceExerciseList(filterNotNull);

            this.exercisesEvent.postValue(updated);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // result is null only when no exercise list is cached, and then null is posted in place of
        // the shared object.
        if (result == null) {
            this.exercisesEvent.postValue(null);
        }
    }

    /**
     * With no group (-1), both activities and sports are replaced: narrowed by name when there is
     * a query, full lists when there is not. With any other group only one list is replaced,
     * sports for 13 and activities otherwise, and the other list keeps whatever
     * elementsToAddOrReplace already held. Like filterExercises, this posts to exercisesEvent, and
     * null when nothing is cached.
     */
    public final void filterActivitiesAndSports(int muscleGroupId, String query) {

        Unit result;
        GetActivitiesAndSportsCenter centers = this.activitiesAndSportsCenter;
        if (centers != null) {
            GetActivitiesAndSportsCenter center = centers;
            ElementsToAddOrReplace updated = this.elementsToAddOrReplace;
            ArrayList<Activity> activities = null;
            ArrayList<Sport> sports = null;
            // Example: group -1 and query "Yoga" keep only the activities and sports whose
            // normalized name equals the normalized query, ignoring case.
            if (muscleGroupId == -1 && query != null && query.length() != 0) {

                activities = new ArrayList();
                Iterable $this$filterTo$iv$iv = center.getActivities();
                ArrayList<Object> matchingActivities = new ArrayList<>();

                Iterator iterator$iv$iv = $this$filterTo$iv$iv.iterator();
                while (iterator$iv$iv.hasNext()) {
                    Object element$iv$iv = iterator$iv$iv.next();

                    Activity it = (Activity)element$iv$iv;
                    if (StringsKt.equals(BindingAdapters.normalize(it.getName()), BindingAdapters.normalize(query), true)) {
                        matchingActivities.add(element$iv$iv);
                    }
                }

                // The matches are copied into a new list, so the center's own list is not handed
                // to elementsToAddOrReplace.
                CollectionsKt.addAll(activities, matchingActivities.toArray(new Activity[0]));
                updated.replaceActivities(activities);
                sports = new ArrayList();
                Iterable $this$filterTo$iv$iv_ = center.getSports();
                // The same temporary name is reused here to collect the matching sports.
                matchingActivities = new ArrayList<>();

                iterator$iv$iv = $this$filterTo$iv$iv_.iterator();
                while (iterator$iv$iv.hasNext()) {
                    Object element$iv$iv = iterator$iv$iv.next();

                    Sport it_ = (Sport)element$iv$iv;
                    if (StringsKt.equals(BindingAdapters.normalize(it_.getName()), BindingAdapters.normalize(query), true)) {
                        matchingActivities.add(element$iv$iv);
                    }
                }

                CollectionsKt.addAll(sports, matchingActivities.toArray(new Sport[0]));

                updated.replaceSports(sports);
                this.exercisesEvent.postValue(updated);
            } else if (muscleGroupId == -1 && (query == null || query.length() == 0)) {

                // No group and no query restores every activity and every sport, each copied into
                // a fresh list.
                activities = new ArrayList();
                activities.addAll(center.getActivities());
                updated.replaceActivities(activities);
                sports = new ArrayList();

                sports.addAll(center.getSports());
                updated.replaceSports(sports);
                this.exercisesEvent.postValue(updated);
            } else {

                AlertDialogFactory alertDialogFactory = FilterConstants.ALERT_DIALOG_FACTORY;
                // Group 13 selects the sports list; any other group value selects activities.
                if (muscleGroupId == 13) {
                    sports = new ArrayList();
                    List filteredSports = null;
                    if ((query != null && query.length() != 0)) {
                        Iterable $this$filterTo$iv$iv_ = center.getSports();
                        Collection<Object> allSports = new ArrayList<>();
                        Iterator iterator$iv$iv = $this$filterTo$iv$iv_.iterator();

                        while (iterator$iv$iv.hasNext()) {
                            Object element$iv$iv = iterator$iv$iv.next();

                            Sport it = (Sport)element$iv$iv;
                            if (StringsKt.equals(BindingAdapters.normalize(it.getName()), BindingAdapters.normalize(query), true)) {
                                allSports.add(element$iv$iv);
                            }
                        }

                        filteredSports = (List)allSports;
                    } else {
                        // Without a query, every sport is kept.
                        filteredSports = center.getSports();
                    }

                    // Copying into the new list keeps later changes to elementsToAddOrReplace off
                    // the center's list.
                    sports.addAll(filteredSports);

                    updated.replaceSports(sports);
                    this.exercisesEvent.postValue(updated);
                } else {

                    activities = new ArrayList();

                    List filteredActivities = null;
                    if ((query != null && query.length() != 0)) {

                        Iterable $this$filterTo$iv$iv_ = center.getActivities();
                        Collection<Object> allActivities = new ArrayList<>();
                        Iterator iterator$iv$iv = $this$filterTo$iv$iv_.iterator();

                        while (iterator$iv$iv.hasNext()) {
                            Object element$iv$iv = iterator$iv$iv.next();
                            Activity it = (Activity)element$iv$iv;
                            if (StringsKt.equals(BindingAdapters.normalize(it.getName()), BindingAdapters.normalize(query), true)) {
                                allActivities.add(element$iv$iv);
                            }
                        }
                        filteredActivities = (List)allActivities;
                    } else {
                        // Without a query, every activity is kept.
                        filteredActivities = center.getActivities();
                    }

                    activities.addAll(filteredActivities);
                    updated.replaceActivities(activities);
                    this.exercisesEvent.postValue(updated);
                }
            }
            result = Unit.INSTANCE;
        }
        else {
            result = null;
        }
        if (result == null) {
            this.exercisesEvent.postValue(null);
        }
    }

    /**
     * The first call, with nothing cached, hands the arguments to LoadActivitiesAndSportsJob on
     * the view model's scope. Later calls filter the cache at once on the calling thread.
     */
    public final void loadAndFilterActivities(int muscleGroupId, String query) {
        if (this.activitiesAndSportsCenter == null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadActivitiesAndSportsJob(this, muscleGroupId, query, null));
        } else {
            this.filterActivitiesAndSports(muscleGroupId, query);
        }

    }

    /**
     * The cache is reused only when objectiveId equals selectedGroupMuscleId. For example, with 5
     * stored, objectiveId 5 filters locally, while objectiveId 7 launches
     * LoadObjectiveFilterListJob. A null stored id always launches the job.
     */
    public final void filterExercisesFromApi(int objectiveId, int muscleGroupId, String query) {
        Integer selectedId = this.selectedGroupMuscleId;
        if (selectedId != null && objectiveId == selectedId) {
            this.filterExercises(muscleGroupId, query);
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadObjectiveFilterListJob(this, objectiveId, muscleGroupId, query, null));
        }

    }
}

/*
 * Coroutine body that narrows the activities-and-sports lists to the entries whose name contains a
 * search query, then publishes the result on RegisterActivityViewModel's state flow. The activity
 * type id decides which list is filtered; the other list passes through unchanged from the same
 * input. Names and query both go through BindingAdapters.normalize and are compared ignoring case.
 */
package app.activity;

import app.notification2.BindingAdapters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;



import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.activity.ActivityType;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class FilterActivitiesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int activityTypeId;
    public final GetActivitiesAndSportsCenter activities;
    public final RegisterActivityViewModel viewModel;
    public final String query;

    /**
     * activities is the source being filtered, not the lists stored on the view model.
     */
    public FilterActivitiesLambda(int activityTypeId, GetActivitiesAndSportsCenter getActivitiesAndSportsCenter, RegisterActivityViewModel registerActivityViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.activityTypeId = activityTypeId;
        this.activities = getActivitiesAndSportsCenter;
        this.viewModel = registerActivityViewModel;
        this.query = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        RegisterActivityViewModel registerActivityViewModel = this.viewModel;
        String str = this.query;
        return new FilterActivitiesLambda(this.activityTypeId, this.activities, registerActivityViewModel, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        FilterActivitiesLambda filterActivitiesLambda = (FilterActivitiesLambda) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        filterActivitiesLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Maps the id to an ActivityType constant; only that constant's position is compared
        // below.
        int ordinal = ActivityType.Companion.getType(this.activityTypeId).ordinal();
        RegisterActivityViewModel registerActivityViewModel = this.viewModel;
        // The first activity type filters the sports, every other type filters the activities
        if (ordinal != 0) {
            Iterable activities = this.activities.getActivities();
            String str = this.query;
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : activities) {
                Activity activity = (Activity) obj2;
                // contains with ignoreCase true, so a normalized query "run" would match a
                // normalized name "Running". Matches keep their source order.
                if (StringsKt.contains(BindingAdapters.normalize(activity.getName()), BindingAdapters.normalize(str), true)) {
                    arrayList.add(obj2);
                }
            }
            // Mask 3 defaults loading to false and the selected entry to null, so any earlier
            // selection is cleared. The filtered activities are shown together with the unfiltered
            // sports.
            registerActivityViewModel.state.setValue(new RegisterActivityUiState(false, null, new GetActivitiesAndSportsCenter(new ArrayList(arrayList), this.activities.getSports()), 3));
        } else {
            Iterable sports = this.activities.getSports();
            String str2 = this.query;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj3 : sports) {
                Sport sport = (Sport) obj3;
                if (StringsKt.contains(BindingAdapters.normalize(sport.getName()), BindingAdapters.normalize(str2), true)) {
                    arrayList2.add(obj3);
                }
            }
            // Same state shape with the roles swapped: activities unfiltered, sports filtered.
            registerActivityViewModel.state.setValue(new RegisterActivityUiState(false, null, new GetActivitiesAndSportsCenter(this.activities.getActivities(), new ArrayList(arrayList2)), 3));
        }
        // The body has no suspension point and returns Unit after one state write.
        return Unit.INSTANCE;
    }
}

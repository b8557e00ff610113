/*
 * Opens the self-assigned workout navigation and converts between WorkoutExerciseItem and
 * ExerciseDetailState. showSelfAssignedWorkoutListScreen is a Compose function: it starts a nav
 * host at SelfAssignedDestinations.selfAssignedWorkoutList and passes the callbacks, the view
 * model and the current Context to ViewBindings.buildNavHost inside a NavGraphLambda.
 * toExerciseDetailState fills null text with defaults. toWorkoutExerciseItem rebuilds an item from
 * a state and fills the fields the state lacks with fixed values.
 */
package app.workout.nav;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import app.bodyfat.ScreenComposables;
import app.ui.compose.NavGraphLambda;
import app.workout2.SelfAssignedViewModel;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

import recompose.ScopeUpdateLambda;

import navhost.ViewBindings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class SelfAssignedWorkoutKt {

    /**
     * Every reference parameter is checked for null first, then the body runs inside one restart
     * group so that Compose can re-run this function on its own.
     */
    public static final void showSelfAssignedWorkoutListScreen(final NavHostController navController, final Function0 openFilterBy, final Function0 closeActivity, final Function1 onActionAssinedWorkoutSuccess, final SelfAssignedViewModel selfAssignedWorkoutListViewModel, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(openFilterBy, "openFilterBy");
        Intrinsics.checkNotNullParameter(closeActivity, "closeActivity");
        Intrinsics.checkNotNullParameter(onActionAssinedWorkoutSuccess, "onActionAssinedWorkoutSuccess");
        Intrinsics.checkNotNullParameter(selfAssignedWorkoutListViewModel, "selfAssignedWorkoutListViewModel");
        final Composer composerImpl2 = composer.startRestartGroup(1713592269);
        // The group key must stay the same between recompositions. Each beginGroup must be paired
        // with the endGroup below.
        // The current Context is read from the composition local and handed to the graph builder.
        Context currentContext = (Context) composerImpl2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The start destination comes from the list route's routePattern, so changing that
        // constant changes where this host starts.
        String route = SelfAssignedDestinations.selfAssignedWorkoutList.routePattern;
        // The same controller is given both to buildNavHost and to NavGraphLambda, so the graph's
        // screens navigate with the controller that hosts them.
        ViewBindings.buildNavHost(navController, route, null, null, new NavGraphLambda(closeActivity, openFilterBy, selfAssignedWorkoutListViewModel, currentContext, navController, onActionAssinedWorkoutSuccess, 8), composerImpl2, 8, 12);
        // endRestartGroup returns null when nothing read in this group can trigger recomposition;
        // in that case no restart lambda is registered.
        ScopeUpdateScope restartScope = composerImpl2.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures every argument and $changed, so a recomposition
            // re-invokes this function with the same inputs.
            restartScope.updateScope(new ScopeUpdateLambda(navController, openFilterBy, closeActivity, onActionAssinedWorkoutSuccess, selfAssignedWorkoutListViewModel, $changed, 6));
        }
    }

    /**
     * Maps an item into a detail state. The argument is null-checked under the name <this>. Text
     * fields are made non-null, while video, videoEmbedded, muscleGroup, muscleGroupSet and the
     * cancellation reason pass through as they are.
     */
    public static final ExerciseDetailState toExerciseDetailState(WorkoutExerciseItem workoutExerciseItem) {
        WorkoutExerciseItem $this$toExerciseDetailState = workoutExerciseItem;
        Intrinsics.checkNotNullParameter($this$toExerciseDetailState, "<this>");
        String strTitle = $this$toExerciseDetailState.getTitle();
        // name is taken from the title as well, not from a separate name, so in the result name
        // always equals title.
        String strName = $this$toExerciseDetailState.getTitle();
        String strId = $this$toExerciseDetailState.getId();
        WorkoutItemType workoutItemTypeType = $this$toExerciseDetailState.getType();
        String strImage = $this$toExerciseDetailState.getImage();
        // A null image becomes a fixed placeholder URL; toWorkoutExerciseItem applies the same
        // fallback.
        if (strImage == null) {
            strImage = "https://media.example/tasks/no-photo.jpg";
        }
        String strVideo = $this$toExerciseDetailState.getVideo();
        String strVideoEmbedded = $this$toExerciseDetailState.getVideoEmbedded();
        int iIdExercise = $this$toExerciseDetailState.getIdExercise();
        int iOrder = $this$toExerciseDetailState.getOrder();
        int iIdMuscleGroup = $this$toExerciseDetailState.getIdMuscleGroup();
        String strMuscleGroup = $this$toExerciseDetailState.getMuscleGroup();
        String strMuscleGroupSet = $this$toExerciseDetailState.getMuscleGroupSet();
        int iRestTime = $this$toExerciseDetailState.getRestTime();
        String strObservationStaff = $this$toExerciseDetailState.getObservationStaff();
        // The observation texts and the description fall back to "" when null. For example, an
        // item with observationStaff null and description "Keep back straight" gives
        // observationsStaff "" and keeps that description.
        if (strObservationStaff == null) {
            strObservationStaff = "";
        }
        String strObservationMember = $this$toExerciseDetailState.getObservationMember();
        if (strObservationMember == null) {
            strObservationMember = "";
        }
        String strObservationMember2 = strObservationMember;
        String strDescription = $this$toExerciseDetailState.getDescription();
        if (strDescription == null) {
            strDescription = "";
        }
        String strDescription2 = strDescription;
        // The series list is handed over without copying, so the item and the new state share one
        // list.
        ArrayList<WorkoutSeries> arrayListSeries = $this$toExerciseDetailState.getSeries();
        // The state is rebuilt by looking up its id through StateExercise.Companion.getType, not
        // by copying the item's state object.
        StateExercise stateExercise = StateExercise.Companion.getType($this$toExerciseDetailState.getState().getIdStateExercise());
        CancellationReasonWorkout cancellationReasonExercise = $this$toExerciseDetailState.getCancellationReasonExercise();
        // The arguments follow the constructor's order, which puts order right after type and
        // idExercise after muscleGroupSet, not the order in which they were read above.
        return new ExerciseDetailState(strTitle, strName, strId, workoutItemTypeType, iOrder, strImage, strVideo, strVideoEmbedded, iRestTime, iIdMuscleGroup, strMuscleGroup, strMuscleGroupSet, iIdExercise, strObservationStaff, strObservationMember2, strDescription2, stateExercise, cancellationReasonExercise, arrayListSeries);
    }

    /**
     * Reverse mapping. Fields that ExerciseDetailState does not hold are passed as null or 0, and
     * the rest (super serie, thumbnail, workout type, platform, series count) take the WorkoutExerciseItem defaults.
     */
    public static final WorkoutExerciseItem toWorkoutExerciseItem(ExerciseDetailState exerciseDetailState) {
        ExerciseDetailState $this$toWorkoutExerciseItem = exerciseDetailState;
        Intrinsics.checkNotNullParameter($this$toWorkoutExerciseItem, "<this>");
        // A null image can come from a state built directly or with the no-arg constructor; it
        // gets the same placeholder URL as in the forward mapping.
        String strImage = $this$toWorkoutExerciseItem.image;
        if (strImage == null) {
            strImage = "https://media.example/tasks/no-photo.jpg";
        }
        // Null observation texts and a null description become "", as in the forward mapping.
        String strObservationsStaff = $this$toWorkoutExerciseItem.observationsStaff;
        if (strObservationsStaff == null) {
            strObservationsStaff = "";
        }
        String strObservationsMember = $this$toWorkoutExerciseItem.observationsMember;
        String strObservationsMember2 = strObservationsMember != null ? strObservationsMember : "";
        String strDescription = $this$toWorkoutExerciseItem.description;
        String strDescription2 = strDescription == null ? "" : strDescription;
        // The state enum is turned into its id and back through getType, as in the forward
        // mapping.
        StateExercise stateExercise = StateExercise.Companion.getType($this$toWorkoutExerciseItem.state.getIdStateExercise());
        String strTitle = $this$toWorkoutExerciseItem.title;
        // title fills both the first and the sixth argument. The values null, null, -1,
        // WorkoutPlatformType.N0T_INTEGRATION and 0 are fixed and not taken from the state, and
        // series is passed as the same list object. A round trip through both mappers keeps the
        // shared fields but not whatever the original item held in those fixed positions.
        return new WorkoutExerciseItem(strTitle, $this$toWorkoutExerciseItem.id, $this$toWorkoutExerciseItem.type, $this$toWorkoutExerciseItem.order, null, strTitle, strImage, null, $this$toWorkoutExerciseItem.video, $this$toWorkoutExerciseItem.videoEmbedded, $this$toWorkoutExerciseItem.restTime, $this$toWorkoutExerciseItem.idMuscleGroup, -1, $this$toWorkoutExerciseItem.idExercise, WorkoutPlatformType.N0T_INTEGRATION, strObservationsStaff, strObservationsMember2, strDescription2, 0, $this$toWorkoutExerciseItem.muscleGroup, $this$toWorkoutExerciseItem.muscleGroupSet, stateExercise, $this$toWorkoutExerciseItem.cancellationReasonExercise, $this$toWorkoutExerciseItem.series);
    }
}

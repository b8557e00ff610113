/*
 * Holds the state of a routine session screen: the workout and settings repositories, LiveData and
 * SingleLiveEvent channels, the current RoutineSession and a flat exercise list. collectExercises
 * flattens the first session of routineSession into exercises in the order warm-up, main part,
 * calm-down. Within each part it first moves circuit exercises to the front. isSessionPending
 * reads the same first session to report whether its state is 0.
 */
package app.training.addreplace;

import app.bodyfat.ScreenComposables;
import app.api2.SettingsRepository;
import app.notification2.SingleLiveEvent;
import app.repository.WorkoutRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


import app.healthtest.SortComparator;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.Session;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RoutineSessionViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final WorkoutRepository trainingRepository;
    public final MutableLiveData sessionLiveData;
    public RoutineSession routineSession;
    public final SingleLiveEvent loadingEvent;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent navigationEvent;
    /**
     * collectExercises only appends to this list and never clears it, so a second call adds the
     * exercises again after the first set.
     */
    public final ArrayList<Exercise> exercises;

    public RoutineSessionViewModel(SettingsRepository settingsRepository, WorkoutRepository trainingRepository) {

        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(trainingRepository, "trainingRepository");
        this.settingsRepository = settingsRepository;
        this.trainingRepository = trainingRepository;
        this.sessionLiveData = new MutableLiveData();
        this.loadingEvent = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
        this.navigationEvent = new SingleLiveEvent();
        this.exercises = new ArrayList();
    }

    /** The routine's exercises in list order (access$collectExercises), for the Kotlin jobs of this package. */
    public final void collectExercises() {
        access$collectExercises(this);
    }

    /**
     * Only the first session is read. Each part list is reordered in place by moveCircuitsFirst
     * and then appended, so the session's part lists also end up circuits-first.
     */
    public static final void access$collectExercises(RoutineSessionViewModel $this) {

        RoutineSession it = $this.routineSession;
        // A null routine or an empty session list leaves exercises unchanged.
        if (it != null && !it.getSessions().isEmpty()) {
            ArrayList<Exercise> listCollect = $this.exercises;
            ArrayList<Exercise> listWarmUp = it.getSessions().get(0).getWarmUpPart();
            moveCircuitsFirst(listWarmUp);
            listCollect.addAll(listWarmUp);
            ArrayList<Exercise> listMain = it.getSessions().get(0).getMainPart();
            moveCircuitsFirst(listMain);
            listCollect.addAll(listMain);
            ArrayList<Exercise> listCalmDown = it.getSessions().get(0).getCalmDownPart();
            moveCircuitsFirst(listCalmDown);
            listCollect.addAll(listCalmDown);
        }
    }

    /**
     * Circuit exercises are sorted with SortComparator(13) and moved to the front, and the other
     * exercises keep their relative order after them. For example, [A, C2, B, C1], where C1 and C2
     * are circuits, becomes [C1 and C2 in comparator order, A, B].
     */
    public static void moveCircuitsFirst(ArrayList<Exercise> exercises) {

        ArrayList listCopy = new ArrayList();
        listCopy.addAll(exercises);
        Iterable $this$filterTo$iv$iv = exercises;
        ArrayList circuits = new ArrayList();

        for (Object element$iv$iv : $this$filterTo$iv$iv) {
            Object it = element$iv$iv;
            if (((Exercise)it).isCircuit()) {
                circuits.add(element$iv$iv);
            }
        }

        // With no circuits, the list is left exactly as it was.
        if (!((Collection)circuits).isEmpty()) {
            List sortedCircuits = CollectionsKt.sortedWith(circuits, new SortComparator(13));
            // removeAll matches by equals, so every element equal to a circuit is taken out before
            // the sorted circuits are inserted at index 0.
            exercises.removeAll(sortedCircuits);
            exercises.addAll(0, sortedCircuits);
        }
    }

    /**
     * Returns false for a null routine, a null or empty session list, or a null first session.
     * Otherwise it is true only when the first session's state is 0.
     */
    public final boolean isSessionPending() {

        RoutineSession it = this.routineSession;
        if (it != null && it.getSessions() != null && !it.getSessions().isEmpty()) {
            Session first = it.getSessions().get(0);
            return first != null && first.getSessionState() == 0;
        }
        return false;
    }
}

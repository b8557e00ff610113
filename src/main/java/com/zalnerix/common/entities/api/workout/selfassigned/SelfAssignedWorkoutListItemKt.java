/*
 * Maps one self-assigned list item into one of three UI models and stamps each with the matching
 * SelfAssignedWorkoutType constant. The three mappers read the same source but pick different
 * fields, so the identifier used and the extra data carried depend on which model the caller asks
 * for.
 */
package com.zalnerix.common.entities.api.workout.selfassigned;

import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram;
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine;
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout;
import kotlin.jvm.internal.Intrinsics;

public final class SelfAssignedWorkoutListItemKt {
    /**
     * Builds a routine from getId rather than getIdV2. It carries the objective id and name, but
     * no tags, creation date or details count.
     */
    public static final SelfAssignedRoutine toSelfAssignedRoutine(SelfAssignedWorkoutListItem selfAssignedWorkoutListItem) {
        Intrinsics.checkNotNullParameter(selfAssignedWorkoutListItem, "<this>");
        int id = selfAssignedWorkoutListItem.getId();
        int idObjective = selfAssignedWorkoutListItem.getIdObjective();
        String objectiveName = selfAssignedWorkoutListItem.getObjectiveName();
        SelfAssignedWorkoutType selfAssignedWorkoutType = SelfAssignedWorkoutType.ROUTINE;
        String name = selfAssignedWorkoutListItem.getName();
        return new SelfAssignedRoutine(id, idObjective, objectiveName, selfAssignedWorkoutType, selfAssignedWorkoutListItem.getImage(), name, selfAssignedWorkoutListItem.getDescription(), selfAssignedWorkoutListItem.isFavorite());
    }

    /**
     * Builds a workout keyed by getIdV2, with no objective data but with tags, creation date and
     * details count.
     */
    public static final SelfAssignedWorkout toSelfAssignedWorkout(SelfAssignedWorkoutListItem selfAssignedWorkoutListItem) {
        Intrinsics.checkNotNullParameter(selfAssignedWorkoutListItem, "<this>");
        return new SelfAssignedWorkout(selfAssignedWorkoutListItem.getIdV2(), SelfAssignedWorkoutType.WORKOUT, selfAssignedWorkoutListItem.getImage(), selfAssignedWorkoutListItem.getName(), selfAssignedWorkoutListItem.getTags(), selfAssignedWorkoutListItem.getDescription(), selfAssignedWorkoutListItem.isFavorite(), selfAssignedWorkoutListItem.getDateCreated(), selfAssignedWorkoutListItem.getDetailsCount());
    }

    /**
     * Builds a program keyed by getIdV2; it is the widest mapping and carries objective data plus
     * tags, creation date and details count.
     */
    public static final SelfAssignedProgram toSelfAssignedProgram(SelfAssignedWorkoutListItem selfAssignedWorkoutListItem) {
        Intrinsics.checkNotNullParameter(selfAssignedWorkoutListItem, "<this>");
        return new SelfAssignedProgram(selfAssignedWorkoutListItem.getIdV2(), selfAssignedWorkoutListItem.getIdObjective(), selfAssignedWorkoutListItem.getObjectiveName(), SelfAssignedWorkoutType.PROGRAMS, selfAssignedWorkoutListItem.getImage(), selfAssignedWorkoutListItem.getName(), selfAssignedWorkoutListItem.getTags(), selfAssignedWorkoutListItem.getDescription(), selfAssignedWorkoutListItem.isFavorite(), selfAssignedWorkoutListItem.getDateCreated(), selfAssignedWorkoutListItem.getDetailsCount());
    }
}

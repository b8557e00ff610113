/*
 * Groups workout templates under the objectives they belong to, matching on equal family ids, and
 * wraps the groups in an ObsaLinModel. The whole template list is scanned once per objective. A
 * template whose family id matches several objectives therefore appears in each of their groups,
 * and a template that matches none is dropped. Templates inside a group are sorted by description,
 * and the groups are sorted by each objective's getObjective value.
 */
package com.zalnerix.common.entities.uimodel.obsalin;

import kotlin.Pair;

import com.zalnerix.common.entities.api.obsalin.Objective;
import com.zalnerix.common.entities.api.obsalin.Template;
import com.zalnerix.common.entities.api.obsalin.WorkoutTemplates;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class ObsaLinMapper {
    public static final ObsaLinMapper INSTANCE = new ObsaLinMapper();

    private ObsaLinMapper() {}

    public final ObsaLinModel getWorkouts(WorkoutTemplates data) {
        ArrayList<Pair<Objective, List<Template>>> pairYmObjectivesList = new ArrayList<>();
        for (Objective objective : data.getObjectives()) {
            ArrayList<Template> workouts = new ArrayList<>();
            Collection<Template> matchingWorkouts = new ArrayList<>();
            for (Object item : data.getTemplates()) {
                Template workout = (Template) item;
                if (objective.getIdFamily() == workout.getIdFamily()) {
                    matchingWorkouts.add(workout);
                }
            }
            workouts.addAll(matchingWorkouts);
            // The pair holds this same list object, so the sort below still reaches the list
            // already stored in the pair.
            Pair<Objective, List<Template>> pair = new Pair<>(objective, workouts);
            if (workouts.size() > 1) {
                // compareValues places null before any non-null value, so null descriptions sort
                // first instead of throwing.
                Comparator<Template> byDescription = (left, right) ->
                        ComparisonsKt.compareValues(left.getDescription(), right.getDescription());
                CollectionsKt.sortWith(workouts, byDescription);
            }
            pairYmObjectivesList.add(pair);
        }
        if (pairYmObjectivesList.size() > 1) {
            Comparator<Pair<Objective, List<Template>>> byObjective = (left, right) ->
                    ComparisonsKt.compareValues(left.getFirst().getObjective(), right.getFirst().getObjective());
            CollectionsKt.sortWith(pairYmObjectivesList, byObjective);
        }
        return new ObsaLinModel(pairYmObjectivesList);
    }
}

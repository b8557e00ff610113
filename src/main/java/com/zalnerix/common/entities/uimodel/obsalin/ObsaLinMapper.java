package com.zalnerix.common.entities.uimodel.obsalin;

import app.bodyfat.ScreenComposables;

import tuples.Pair;

import collections.DashboardState;

import com.zalnerix.common.entities.api.obsalin.Objective;
import com.zalnerix.common.entities.api.obsalin.Template;
import com.zalnerix.common.entities.api.obsalin.WorkoutTemplates;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

public final class ObsaLinMapper {
    public static final ObsaLinMapper INSTANCE = new ObsaLinMapper();

    private ObsaLinMapper() {}

    /**
     * Groups the templates under each objective by family id. Each group is sorted by description,
     * and the groups are sorted by objective.
     */
    public final ObsaLinModel getWorkouts(WorkoutTemplates data) {
        ArrayList<Pair> pairYmObjectivesList = new ArrayList<>();
        for (Objective objective : data.getObjectives()) {
            ArrayList<Template> workouts = new ArrayList<>();
            // A template whose family matches no objective is dropped, and one that matches
            // several objectives shows up under each of them.
            Collection<Template> matchingWorkouts = new ArrayList<>();
            for (Object item : data.getTemplates()) {
                Template workout = (Template) item;
                if (objective.getIdFamily() == workout.getIdFamily()) {
                    matchingWorkouts.add(workout);
                }
            }
            workouts.addAll(matchingWorkouts);
            // The pair holds the same list object, so sorting the list after the pair is built
            // still changes what the pair contains.
            Pair pair = new Pair(objective, workouts);
            // Lists with zero or one entry are already in order, so the sort is skipped.
            if (workouts.size() > 1) {
                Comparator<Template> byDescription = (left, right) ->
                        ScreenComposables.compareValues(left.getDescription(), right.getDescription());
                DashboardState.sortWith(workouts, byDescription);
            }
            pairYmObjectivesList.add(pair);
        }
        if (pairYmObjectivesList.size() > 1) {
            Comparator<Pair> byObjective = (left, right) ->
                    ScreenComposables.compareValues(((Objective) left.first).getObjective(), ((Objective) right.first).getObjective());
            DashboardState.sortWith(pairYmObjectivesList, byObjective);
        }
        return new ObsaLinModel(pairYmObjectivesList);
    }
}

/*
 * Turns program details into UI models for a program calendar. toEventsInProgram flattens four
 * item lists into one list of WorkoutItemInProgram and skips items that map to null.
 * toZenvoDexWeek builds on that list. It groups the items by week and then by day, and lays them
 * out as an unbroken run of weeks from 1 to the highest week seen, each week with exactly seven
 * days. Weeks and days that have no items get empty entries, so the caller receives a grid with no
 * gaps.
 */
package com.zalnerix.common.entities.api.workout.programs;

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexDays;
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramDetailsDtoKt {
    /**
     * The result is ordered by category: all activities, then sports, then virtual events, then
     * workouts, and each category keeps its input order. An item whose toWorkoutItemInProgram
     * returns null is left out, so the result can be shorter than the four inputs combined, and it
     * is empty when all four are empty.
     */
    public static final List<WorkoutItemInProgram> toEventsInProgram(ProgramDetailsDto programDetailsDto) {
        WorkoutItemInProgram workoutItemInProgram;
        WorkoutItemInProgram workoutItemInProgram2;
        WorkoutItemInProgram workoutItemInProgram3;
        WorkoutItemInProgram workoutItemInProgram4;
        Intrinsics.checkNotNullParameter(programDetailsDto, "<this>");
        ArrayList arrayList = new ArrayList();
        List<ProgramItemDetailsDto> activities = programDetailsDto.getActivities();
        Collection arrayList2 = new ArrayList();
        for (ProgramItemDetailsDto programItemDetailsDto : activities) {
            workoutItemInProgram4 = programItemDetailsDto.toWorkoutItemInProgram();
            if (workoutItemInProgram4 != null) {
                arrayList2.add(workoutItemInProgram4);
            }
        }
        arrayList.addAll(arrayList2);
        List<ProgramItemDetailsDto> sports = programDetailsDto.getSports();
        Collection arrayList3 = new ArrayList();
        for (ProgramItemDetailsDto programItemDetailsDto2 : sports) {
            workoutItemInProgram3 = programItemDetailsDto2.toWorkoutItemInProgram();
            if (workoutItemInProgram3 != null) {
                arrayList3.add(workoutItemInProgram3);
            }
        }
        arrayList.addAll(arrayList3);
        List<ProgramItemDetailsDto> virtualEvents = programDetailsDto.getVirtualEvents();
        Collection arrayList4 = new ArrayList();
        for (ProgramItemDetailsDto programItemDetailsDto3 : virtualEvents) {
            workoutItemInProgram2 = programItemDetailsDto3.toWorkoutItemInProgram();
            if (workoutItemInProgram2 != null) {
                arrayList4.add(workoutItemInProgram2);
            }
        }
        arrayList.addAll(arrayList4);
        List<ProgramItemDetailsDto> workouts = programDetailsDto.getWorkouts();
        Collection arrayList5 = new ArrayList();
        for (ProgramItemDetailsDto programItemDetailsDto4 : workouts) {
            workoutItemInProgram = programItemDetailsDto4.toWorkoutItemInProgram();
            if (workoutItemInProgram != null) {
                arrayList5.add(workoutItemInProgram);
            }
        }
        arrayList.addAll(arrayList5);
        return arrayList;
    }

    /**
     * Takes its input from toEventsInProgram, so items dropped there never reach a week.
     */
    public static final List<ZenvoDexWeeks> toZenvoDexWeek(ProgramDetailsDto programDetailsDto) {
        ArrayList arrayList;
        Intrinsics.checkNotNullParameter(programDetailsDto, "<this>");
        List<WorkoutItemInProgram> eventsInProgram = toEventsInProgram(programDetailsDto);
        // Groups items by week number; the LinkedHashMap keeps items in their input order inside
        // each week group, and the later day grouping inherits that order.
        Map linkedHashMap = new LinkedHashMap();
        for (Object obj : eventsInProgram) {
            Integer week = ((WorkoutItemInProgram) obj).getWeek();
            Object obj2 = linkedHashMap.get(week);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(week, obj2);
            }
            ((List) obj2).add(obj);
        }
        ArrayList arrayList2 = new ArrayList();
        // With no items the method returns an empty list without building any week.
        if (!linkedHashMap.isEmpty()) {
            // highest week number among the grouped items
            Iterable weekKeys = linkedHashMap.keySet();
            Intrinsics.checkNotNullParameter(weekKeys, "<this>");
            Iterator weekIterator = weekKeys.iterator();
            if (!weekIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // A linear scan for the largest week key; for keys 2, 5 and 3 it ends with maxWeek set
            // to 5.
            Comparable maxWeek = (Comparable) weekIterator.next();
            while (weekIterator.hasNext()) {
                Comparable candidate = (Comparable) weekIterator.next();
                if (maxWeek.compareTo(candidate) < 0) {
                    maxWeek = candidate;
                }
            }
            int intValue = ((Number) maxWeek).intValue();
            // If the highest week is below 1, for example when every item is in week 0, no week is
            // built and an empty list is returned.
            if (1 > intValue) {
                arrayList = arrayList2;
                return CollectionsKt.sortedWith(arrayList, new Comparator() {
                    @Override
                    public final int compare(Object obj, Object obj2) {
                        return ComparisonsKt.compareValues(((ZenvoDexWeeks) obj).getWeek(), ((ZenvoDexWeeks) obj2).getWeek());
                    }
                });
            }
            // Builds weeks 1 through intValue inclusive, so weeks missing from the data still
            // appear. For grouped weeks 2 and 4 the output holds weeks 1, 2, 3 and 4, with weeks 1
            // and 3 empty. Week keys below 1 are never looked up, and their items are dropped.
            int i = 1;
            while (true) {
                List list = (List) linkedHashMap.get(Integer.valueOf(i));
                ZenvoDexWeeks zenvoDexWeeks;
                if (list != null) {
                    // Groups this week's items by day number, again keeping first-seen order.
                    Map linkedHashMap2 = new LinkedHashMap();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object list2;
                        Object next = it.next();
                        Integer day = ((WorkoutItemInProgram) next).getDay();
                        Object obj3 = linkedHashMap2.get(day);
                        if (obj3 == null) {
                            ArrayList arrayList3 = new ArrayList();
                            linkedHashMap2.put(day, arrayList3);
                            list2 = arrayList3;
                        } else {
                            list2 = obj3;
                        }
                        ((List) list2).add(next);
                    }
                    Collection arrayList4 = new ArrayList(linkedHashMap2.size());
                    Iterator it2 = linkedHashMap2.entrySet().iterator();
                    while (it2.hasNext()) {
                        Map.Entry entry = (Map.Entry) it2.next();
                        // Each day's items are ordered by orderInDay. Kotlin's compareValues puts
                        // a null orderInDay before any value, and sortedWith is stable, so ties
                        // keep their input order.
                        arrayList4.add(new ZenvoDexDays(((Number) entry.getKey()).intValue(), CollectionsKt.sortedWith((List) entry.getValue(), new Comparator() {
                            @Override
                            public final int compare(Object obj, Object obj2) {
                                return ComparisonsKt.compareValues(((WorkoutItemInProgram) obj).getOrderInDay(), ((WorkoutItemInProgram) obj2).getOrderInDay());
                            }
                        })));
                    }
                    ArrayList arrayList5 = new ArrayList();
                    // Produces exactly seven days, numbered 1 to 7, for each week. A day present
                    // in the data is taken as built above, and a missing day gets an empty item
                    // list. A grouped day outside 1 to 7, such as 0 or 8, is never matched, and
                    // its items are lost.
                    for (int i2 = 1; i2 < 8; i2++) {
                        Object obj4;
                        Iterator it3 = arrayList4.iterator();
                        while (true) {
                            if (it3.hasNext()) {
                                obj4 = it3.next();
                                // A linear search that returns the first ZenvoDexDays with this
                                // day number; day keys are unique in the map, so at most one can
                                // match.
                                if (((ZenvoDexDays) obj4).getDay() == i2) {
                                    break;
                                }
                            } else {
                                obj4 = null;
                                break;
                            }
                        }
                        ZenvoDexDays zenvoDexDays = (ZenvoDexDays) obj4;
                        if (zenvoDexDays == null) {
                            zenvoDexDays = new ZenvoDexDays(i2, kotlin.collections.CollectionsKt.emptyList());
                        }
                        arrayList5.add(zenvoDexDays);
                    }
                    zenvoDexWeeks = new ZenvoDexWeeks(i, arrayList5, false);
                } else {
                    // A week number with no items still gets seven empty days, which keeps the
                    // week sequence free of gaps.
                    ArrayList arrayList6 = new ArrayList();
                    for (int i3 = 1; i3 < 8; i3++) {
                        arrayList6.add(new ZenvoDexDays(i3, kotlin.collections.CollectionsKt.emptyList()));
                    }
                    zenvoDexWeeks = new ZenvoDexWeeks(i, arrayList6, false);
                }
                arrayList2.add(zenvoDexWeeks);
                // Stops after the highest week; this is the loop's only exit.
                if (i == intValue) {
                    break;
                }
                i++;
            }
        }
        arrayList = arrayList2;
        // Sorts the weeks by week number, ascending; they were appended from 1 upward, so the
        // order stays 1 to the maximum.
        return CollectionsKt.sortedWith(arrayList, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                return ComparisonsKt.compareValues(((ZenvoDexWeeks) obj).getWeek(), ((ZenvoDexWeeks) obj2).getWeek());
            }
        });
    }
}

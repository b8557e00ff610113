/*
 * Maps one calendar activity item to a CalendarLogs entry, choosing the kind by comparing the
 * item's numeric type with the ids of CalendarActivityType. Each branch fills a different set of
 * the CalendarLogs constructor's positional arguments and leaves the rest null. An item that
 * matches no branch yields null, which the calendar grouping functions discard.
 */
package com.zalnerix.common.entities.api.activity;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs;
import com.zalnerix.common.entities.uimodel.activity.CalendarLogsType;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarActivityItemDtoKt {

    /**
     * Routine sessions, workouts, bookings and virtual videos always give a log, and the three
     * program types share the branch at the end. The two manually added types give a log only when
     * a suitable exercise is found.
     */
    public static final CalendarLogs toCalendarLogs(CalendarActivityItemDto calendarActivityItemDto) {
        Intrinsics.checkNotNullParameter(calendarActivityItemDto, "<this>");
        int type = calendarActivityItemDto.getType();
        if (type == CalendarActivityType.WORKOUT_ROUTINE_SESSION.getId()) {
            return new CalendarLogs(CalendarLogsType.SESSIONS, calendarActivityItemDto.getName(), calendarActivityItemDto.getCompletedDate(), calendarActivityItemDto.getSession(), null, null, null, null, null, null, null, null);
        }
        if (type == CalendarActivityType.WORKOUT.getId()) {
            // The item id goes in the ninth argument, the same slot the program branch fills.
            return new CalendarLogs(CalendarLogsType.WORKOUT, calendarActivityItemDto.getName(), calendarActivityItemDto.getCompletedDate(), null, null, null, null, null, calendarActivityItemDto.getId(), null, null, null);
        }
        // Program types skip this whole block and reach the shared branch after it.
        if (type != CalendarActivityType.PROGRAM_ACTIVITY.getId() && type != CalendarActivityType.PROGRAM_VIRTUAL.getId() && type != CalendarActivityType.PROGRAM_SPORT.getId()) {
            if (type == CalendarActivityType.MANUALLY_ADDED_ACTIVITY.getId()) {
                // Only a non-null session whose idWorkoutHeader is -1 is searched. Otherwise
                // control falls through to the VIRTUAL_VIDEO test, which this type cannot pass,
                // and the method returns null.
                if (calendarActivityItemDto.getSession() != null && calendarActivityItemDto.getSession().getIdWorkoutHeader() == -1) {
                    // First main-part exercise whose workout type is 0 or 14
                    Iterator<Exercise> it = calendarActivityItemDto.getSession().getMainPart().iterator();
                    Object found;
                    // The loop ends with found holding the first match in mainPart order, or null
                    // once the iterator runs out. An empty mainPart therefore leads to a null
                    // result.
                    while (true) {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                        Exercise candidate = (Exercise) found;
                        int idTypeWorkout = candidate.getIdTypeWorkout();
                        if (idTypeWorkout == 0) {
                            break;
                        }
                        int idTypeWorkout2 = candidate.getIdTypeWorkout();
                        if (idTypeWorkout2 == 14) {
                            break;
                        }
                    }
                    Exercise exercise = (Exercise) found;
                    if (exercise != null) {
                        CalendarLogsType calendarLogsType = CalendarLogsType.ACTIVITY_CENTER;
                        String exercise2 = exercise.getExercise();
                        if (exercise2 == null) {
                            exercise2 = "";
                        }
                        String dateCompleted = exercise.getDateCompleted();
                        // A null exercise name becomes an empty string, and the exercise's own
                        // completion date wins over the item's. The exercise itself goes in the
                        // fifth argument.
                        return new CalendarLogs(calendarLogsType, exercise2, dateCompleted == null ? calendarActivityItemDto.getCompletedDate() : dateCompleted, null, exercise, null, null, null, null, null, null, null);
                    }
                }
            } else if (type == CalendarActivityType.MANUALLY_ADDED_SPORT.getId()) {
                // Uses the same search as the manually added activity branch, but matches type 13
                // and builds a SPORT log.
                if (calendarActivityItemDto.getSession() != null && calendarActivityItemDto.getSession().getIdWorkoutHeader() == -1) {
                    // First main-part exercise whose workout type is 13
                    Iterator<Exercise> it2 = calendarActivityItemDto.getSession().getMainPart().iterator();
                    Object found2;
                    while (true) {
                        if (!it2.hasNext()) {
                            found2 = null;
                            break;
                        }
                        found2 = it2.next();
                        int idTypeWorkout3 = ((Exercise) found2).getIdTypeWorkout();
                        if (idTypeWorkout3 == 13) {
                            break;
                        }
                    }
                    Exercise exercise3 = (Exercise) found2;
                    if (exercise3 != null) {
                        CalendarLogsType calendarLogsType2 = CalendarLogsType.SPORT;
                        String exercise4 = exercise3.getExercise();
                        if (exercise4 == null) {
                            exercise4 = "";
                        }
                        String dateCompleted2 = exercise3.getDateCompleted();
                        return new CalendarLogs(calendarLogsType2, exercise4, dateCompleted2 == null ? calendarActivityItemDto.getCompletedDate() : dateCompleted2, null, exercise3, null, null, null, null, null, null, null);
                    }
                }
            } else if (type == CalendarActivityType.ACTIVITY.getId()) {
                // The booked activity goes in the sixth argument, with the item name and date used
                // unchanged.
                return new CalendarLogs(CalendarLogsType.BOOKING_ACTIVITY, calendarActivityItemDto.getName(), calendarActivityItemDto.getCompletedDate(), null, null, calendarActivityItemDto.getActivity(), null, null, null, null, null, null);
            }
            // Any type that has not returned by now reaches this test. Only VIRTUAL_VIDEO's id
            // passes, and its item id goes in the twelfth argument.
            if (type == CalendarActivityType.VIRTUAL_VIDEO.getId()) {
                return new CalendarLogs(CalendarLogsType.VIRTUAL_VIDEO, calendarActivityItemDto.getName(), calendarActivityItemDto.getCompletedDate(), null, null, null, null, null, null, null, null, calendarActivityItemDto.getId());
            }
            // Unknown type ids, and manually added items without a matching exercise, end here.
            return null;
        }
        String name = calendarActivityItemDto.getName();
        String completedDate = calendarActivityItemDto.getCompletedDate();
        int type2 = calendarActivityItemDto.getType();
        // Only the three program ids reach this line, so the last alternative stands for
        // PROGRAM_SPORT.
        CalendarLogsType calendarLogsType3 = (type2 == CalendarActivityType.PROGRAM_ACTIVITY.getId() ? CalendarLogsType.PROGRAM_ACTIVITY_CENTER : type2 == CalendarActivityType.PROGRAM_VIRTUAL.getId() ? CalendarLogsType.PROGRAM_VIRTUAL_EVENT : CalendarLogsType.PROGRAM_SPORT);
        // The training-program id goes in the tenth argument, next to the item id.
        return new CalendarLogs(calendarLogsType3, name, completedDate, null, null, null, null, null, calendarActivityItemDto.getId(), calendarActivityItemDto.getIdTrainingProgram(), null, null);
    }
}

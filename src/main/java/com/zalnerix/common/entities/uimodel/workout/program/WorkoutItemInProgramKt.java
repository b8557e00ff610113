/*
 * Turns a program's workout item into display strings and a Calendar: date and hour labels, a
 * distance string and a duration label. Start times are read as UTC text in the pattern
 * yyyy-MM-dd'T'HH:mm:ss'Z' and shown in the caller's time zone. When the item has no start time,
 * the date and hour helpers fall back to the current moment and setDate returns a fresh Calendar.
 * The helpers share no state and can be called in any order.
 */
package com.zalnerix.common.entities.uimodel.workout.program;

import app.notification2.BindingAdapters;
import app.notification2.DateLocaleUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class WorkoutItemInProgramKt {
    public static final String getDate(WorkoutItemInProgram workoutItemInProgram, TimeZone timeZone) {
        String dateTimeStart = workoutItemInProgram.getDateTimeStart();
        DateLocaleUtils dateLocaleUtils = DateLocaleUtils.INSTANCE;
        // With no start time, the current moment is formatted to text and parsed back with the
        // same pattern, then shown through formatDateDefaultZone, so the passed time zone is
        // ignored on that path.
        return dateTimeStart != null ? DateLocaleUtils.formatDate(dateLocaleUtils.parseUtcDate(dateTimeStart, "yyyy-MM-dd'T'HH:mm:ss'Z'"), "dd/MM/yyyy", timeZone) : DateLocaleUtils.formatDateDefaultZone(DateLocaleUtils.parseWithFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).format(new Date()), "yyyy-MM-dd'T'HH:mm:ss'Z'"), "dd/MM/yyyy");
    }

    /**
     * A null distance gives an empty string. A metric user gets the raw number unconverted, so 5
     * becomes "5.0".
     */
    public static final String getDistance(WorkoutItemInProgram.SportInProgram sportInProgram, boolean isUserMetric) {
        Number distance = sportInProgram.getDistance();
        String str = "";
        if (distance != null) {
            double doubleValue = distance.doubleValue();
            String stringValue;
            if (!isUserMetric) {
                // Meters are shown as yards and kilometers as miles
                Integer distanceType = sportInProgram.getDistanceType();
                if (distanceType != null && distanceType.intValue() == SportDistanceType.METERS.getIdSportDistanceType()) {
                    // For example, 1000 meters becomes about 1093.61 yards.
                    stringValue = String.valueOf(doubleValue * 1.09361d);
                } else if (distanceType == null || distanceType.intValue() != SportDistanceType.KILOMETERS.getIdSportDistanceType()) {
                    stringValue = "";
                } else {
                    // For example, 10 kilometers becomes about 6.21371 miles.
                    stringValue = String.valueOf(doubleValue * 0.621371d);
                }
            } else {
                stringValue = String.valueOf(doubleValue);
            }
            str = stringValue;
        }
        return str;
    }

    public static final String getHour(WorkoutItemInProgram workoutItemInProgram, TimeZone timeZone) {
        String dateTimeStart = workoutItemInProgram.getDateTimeStart();
        DateLocaleUtils dateLocaleUtils = DateLocaleUtils.INSTANCE;
        // Same path as getDate, but prints only hours and minutes in 24-hour form.
        return dateTimeStart != null ? DateLocaleUtils.formatDate(dateLocaleUtils.parseUtcDate(dateTimeStart, "yyyy-MM-dd'T'HH:mm:ss'Z'"), "HH:mm", timeZone) : DateLocaleUtils.formatDateDefaultZone(DateLocaleUtils.parseWithFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).format(new Date()), "yyyy-MM-dd'T'HH:mm:ss'Z'"), "HH:mm");
    }

    public static final Calendar setDate(WorkoutItemInProgram workoutItemInProgram, TimeZone timeZone) {
        try {
            String dateTimeStart = workoutItemInProgram.getDateTimeStart();
            Calendar calendarWithSuffix = null;
            if (dateTimeStart != null) {
                Calendar calendarWithSuffix2 = Calendar.getInstance();
                // The calendar takes the caller's zone, so its fields read as local time, while
                // the instant set below still comes from the UTC text.
                calendarWithSuffix2.setTimeZone(timeZone);
                calendarWithSuffix = calendarWithSuffix2;
                // The stored start time is in UTC
                TimeZone timeZone2 = TimeZone.getTimeZone("UTC");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                simpleDateFormat.setTimeZone(timeZone2);
                // A start time that does not match the pattern throws ParseException, which the
                // catch passes on unchanged.
                Date date = simpleDateFormat.parse(dateTimeStart);
                calendarWithSuffix.setTime(date);
            }
            if (calendarWithSuffix == null) {
                // With no start time, the result is a Calendar for now in the default zone, so
                // callers never receive null.
                return Calendar.getInstance();
            }
            return calendarWithSuffix;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final String setDuration(WorkoutItemInProgram workoutItemInProgram) {
        String str;
        Number duration = workoutItemInProgram.getDuration();
        // Zero or negative durations are treated like a missing one and produce an empty string.
        if (duration == null || duration.intValue() <= 0) {
            str = null;
        } else {
            str = BindingAdapters.formatDuration(duration.intValue());
        }
        if (str != null) {
            return str;
        }
        return "";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

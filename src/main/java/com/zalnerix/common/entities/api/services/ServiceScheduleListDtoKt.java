/*
 * Turns a schedule response into the two lists a booking screen needs: one slot per schedule entry
 * and one professional per distinct staff id. mapToUIData walks the schedules once and builds both
 * lists. For each slot it calls calculateTimeRange to render the start and end as one string in
 * the given pattern and time zone. Slots are then sorted by date, with ties broken by an accent-
 * and case-insensitive staff name. Professionals are sorted by that same normalized name, so both
 * lists follow one name order.
 */
package com.zalnerix.common.entities.api.services;

import app.notification2.DateLocaleUtils;

import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.uimodel.services.SlotInTime;
import com.zalnerix.common.entities.uimodel.services.SlotsAndProfessionals;
import com.zalnerix.common.entities.uimodel.services.StaffUI;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ServiceScheduleListDtoKt {
    public static final SlotsAndProfessionals mapToUIData(ServiceScheduleListDto serviceScheduleListDto,
                                                          String pattern, TimeZoneData timeZoneData) {
        // The string passed with each parameter is only the name reported in the exception, so a
        // null receiver, pattern or time zone fails here before any schedule is read.
        Intrinsics.checkNotNullParameter(serviceScheduleListDto, "<this>");
        Intrinsics.checkNotNullParameter(pattern, "formatDate");
        Intrinsics.checkNotNullParameter(timeZoneData, "timeZoneData");
        List staffList = new ArrayList();

        List slotList = new ArrayList();
        HashSet staffIds = new HashSet();
        // Every schedule adds exactly one slot but at most one professional, so staffList is never
        // longer than slotList.
        for (Schedule it : serviceScheduleListDto.getSchedules()) {
            CharSequence fullName;
            // Each professional is added only once, keyed by id
            if (staffIds.add(it.getStaff().getId())) {
                String id = it.getStaff().getId();
                // A null or blank last name leaves just the trimmed first name; otherwise both
                // trimmed parts are joined by one space, so name " A " with last name "B " gives
                // "A B".
                if (it.getStaff().getLastName() == null || StringsKt.isBlank(it.getStaff().getLastName())) {
                    fullName = StringsKt.trim(it.getStaff().getName());
                } else {
                    String name = it.getStaff().getName();
                    fullName = StringsKt.trim(name).toString() + " " + StringsKt.trim(it.getStaff().getLastName()).toString();
                }
                staffList.add(new StaffUI(id, fullName.toString(), it.getStaff().getUrlPhoto(), false));
            }
            int action = it.getAction();
            String idScheduleService = it.getIdScheduleService();
            // A missing schedule-service id is stored as the empty string rather than null.
            if (idScheduleService == null) {
                idScheduleService = "";
            }
            String idStaff = it.getStaff().getId();
            // The slot's staff name repeats the same trim-and-join rule as the professional's full
            // name, so a slot and its professional show identical text.
            String staffName = (it.getStaff().getLastName() == null || StringsKt.isBlank(it.getStaff().getLastName())) ?
                    (StringsKt.trim(it.getStaff().getName())).toString() :
                    StringsKt.trim(it.getStaff().getName()).toString() + " " + StringsKt.trim(it.getStaff().getLastName()).toString();
            String urlPhoto = it.getStaff().getUrlPhoto();
            String initialTime = it.getInitialTime();
            // Neither the start nor the end time may be null here, because calculateTimeRange
            // rejects a null argument with an exception.
            String timeRangeStr = calculateTimeRange(it.getInitialTime(), it.getEndTime(), pattern,
                    timeZoneData);
            Integer amountCredits = it.getAmountCredits();
            // Missing credits count as 0.
            int credits = amountCredits != null ? amountCredits : 0;
            // Only the first room is shown; an empty room list or a first room whose name is null
            // both give the empty string.
            Room firstRoom = (Room) CollectionsKt.firstOrNull(it.getRooms());
            String room;
            if (firstRoom == null || (room = firstRoom.getRoom()) == null) {
                room = "";
            }
            boolean isBookForMe = it.isBookForMe();
            int bookingState = it.getBookingState();

            slotList.add(new SlotInTime(action, idScheduleService, idStaff,
                    staffName, urlPhoto, initialTime, timeRangeStr,
                    credits, room, isBookForMe, bookingState));
        }

        // Compares slots by their date strings with compareValues, so the order is plain String
        // order and a null date sorts before any non-null one.
        Comparator dateComparator = new Comparator<SlotInTime>() {
            @Override
            public final int compare(SlotInTime o1, SlotInTime o2) {
                SlotInTime it = o1;
                String date1 = it.getDate();
                it = o2;
                return ComparisonsKt.compareValues(date1, it.getDate());
            }
        };

        // Sort the slot list and remove duplicates
        List slotsListSorted = CollectionsKt.distinct(
                CollectionsKt.sortedWith(
                        slotList,
                        new Comparator<SlotInTime>() {
                            @Override
                            public final int compare(SlotInTime o1, SlotInTime o2) {
                                // distinct runs after this sort, keeps the first of any equal
                                // slots and preserves the sorted order; equality is whatever
                                // SlotInTime defines.
                                SlotInTime it = o1;
                                int result = dateComparator.compare(it, o2);
                                if (result == 0) {
                                    // Same date: order by accent-insensitive staff name
                                    String name1 = Normalizer.normalize(StringsKt.trim(it.getStaffName())
                                            .toString().toLowerCase(Locale.ROOT), Normalizer.Form.NFD)
                                            .replaceAll("\\p{M}", "");
                                    it = o2;
                                    // Example of the tiebreak key: " Álvaro " trims to "Álvaro",
                                    // lowercases to "álvaro", NFD splits the accent into a
                                    // combining mark, and removing \p{M} leaves "alvaro", which
                                    // sorts before "andres".
                                    result = ComparisonsKt.compareValues(name1,
                                            Normalizer.normalize(StringsKt.trim(it.getStaffName()).toString()
                                                    .toLowerCase(Locale.ROOT), Normalizer.Form.NFD)
                                                    .replaceAll("\\p{M}", ""));
                                }
                                return result;
                            }
                        }));

        // Sort the staff list and remove duplicates
        List staffListSorted = CollectionsKt.sortedWith(
                CollectionsKt.distinct(
                        CollectionsKt.sortedWith(
                                staffList,
                                new Comparator<StaffUI>() {
                                    @Override
                                    public final int compare(StaffUI o1, StaffUI o2) {
                                        // This inner sort uses raw String order, which is case-
                                        // and accent-sensitive. distinct then drops repeats, and
                                        // the outer sort below is stable, so professionals whose
                                        // normalized names are equal keep this raw-name order.
                                        StaffUI it = o1;
                                        String staffName1 = it.getStaffName();
                                        it = o2;
                                        return ComparisonsKt.compareValues(
                                                staffName1, it.getStaffName());
                                    }
                                })),
                new Comparator<StaffUI>() {
                    @Override
                    public final int compare(StaffUI o1, StaffUI o2) {
                        // Same normalization as the slot tiebreak, so "Émile" and "emile" compare
                        // as equal here.
                        String name1 = Normalizer.normalize(StringsKt.trim(o1.getStaffName()).toString()
                                .toLowerCase(Locale.ROOT), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
                        return ComparisonsKt.compareValues(name1,
                                Normalizer.normalize(StringsKt.trim(o2.getStaffName()).toString()
                                        .toLowerCase(Locale.ROOT), Normalizer.Form.NFD)
                                        .replaceAll("\\p{M}", ""));
                    }
                });

        return new SlotsAndProfessionals(slotsListSorted, staffListSorted);
    }

    public static final String calculateTimeRange(String startDate, String endDate,
                                                  String formatDate, TimeZoneData timeZoneData) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(formatDate, "formatDate");
        Intrinsics.checkNotNullParameter(timeZoneData, "timeZoneData");
        // Parsing goes through the INSTANCE object, while formatDate is called statically.
        DateLocaleUtils dateLocaleUtils = DateLocaleUtils.INSTANCE;

        // Parse each date and format it with the given pattern and time zone
        String formattedStartDate = DateLocaleUtils.formatDate(
                dateLocaleUtils.parseUtcDate(startDate, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                formatDate, timeZoneData.getTimeZoneByIana());
        // Both inputs are parsed with a fixed UTC pattern: year-month-day, a literal T,
        // hour:minute:second and a literal Z. Each parsed value is then formatted with the
        // caller's pattern in the zone named by the IANA id.
        String formattedEndDate = DateLocaleUtils.formatDate(
                dateLocaleUtils.parseUtcDate(endDate, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                formatDate, timeZoneData.getTimeZoneByIana());

        // Calculate the time range and return the result
        return formattedStartDate + " - " + formattedEndDate;
    }
}

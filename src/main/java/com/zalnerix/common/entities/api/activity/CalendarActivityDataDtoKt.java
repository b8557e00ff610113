/*
 * Turns a CalendarActivityDataDto into maps from a text key to lists of CalendarLogs. The by-date
 * function keys each entry of datesWithInformation by its day and collects the events completed on
 * that day. The by-month function groups events under a month-and-year label. Both build logs
 * through CalendarActivityItemDtoKt.toCalendarLogs, drop null results, and return LinkedHashMaps
 * that keep first-seen key order. A date string that cannot be parsed makes either function throw
 * ParseException.
 */
package com.zalnerix.common.entities.api.activity;

import kotlin.Pair;

import com.zalnerix.common.entities.uimodel.activity.CalendarLogs;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CalendarActivityDataDtoKt {
    /**
     * Scans every event once for each listed date, so each event's date is reparsed per date. With
     * no listed dates the map is empty, and a date with no matching events maps to an empty list.
     */
    public static final Map<String, List<CalendarLogs>> toCalendarLogsAssociateDate(CalendarActivityDataDto calendarActivityDataDto) throws ParseException {
        Intrinsics.checkNotNullParameter(calendarActivityDataDto, "<this>");
        List<String> datesWithInformation = calendarActivityDataDto.getDatesWithInformation();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(datesWithInformation, 10));
        for (String str : datesWithInformation) {
            Intrinsics.checkNotNullParameter(str, "<this>");
            Calendar calendar = Calendar.getInstance();
            // Parse and format share the default time zone, and parse ignores text after the
            // seconds. So the key is the date part of the string: 2024-03-05T23:10:00Z gives
            // 2024-03-05.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(str));
            String format = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            List<CalendarActivityItemDto> events = calendarActivityDataDto.getEvents();
            // Events completed on the same day as this date
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : events) {
                String completedDate = ((CalendarActivityItemDto) obj).getCompletedDate();
                Intrinsics.checkNotNullParameter(completedDate, "<this>");
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(completedDate));
                String format2 = new SimpleDateFormat("yyyy-MM-dd").format(calendar2.getTime());
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                // Compares yyyy-MM-dd strings, so the time of day never affects the match.
                if (Intrinsics.areEqual(format2, format)) {
                    arrayList2.add(obj);
                }
            }
            Collection arrayList3 = new ArrayList();
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                CalendarLogs calendarLogs = CalendarActivityItemDtoKt.toCalendarLogs((CalendarActivityItemDto) it.next());
                if (calendarLogs != null) {
                    arrayList3.add(calendarLogs);
                }
            }
            arrayList.add(new Pair(format, arrayList3));
        }
        // Sizes the map for the number of pairs, but never below 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap(capacity);
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Pair pair = (Pair) it2.next();
            // A date listed twice replaces the earlier value with an equal list and keeps its
            // first position.
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        return linkedHashMap;
    }

    /**
     * Here the Z at the end of the completed date is matched as literal text, and it must be
     * present or parsing throws. Parsing and the Calendar both use the given zone, so the month
     * and year are the ones written in the string. Every event is bucketed before conversion, so a
     * month whose events all convert to null still appears with an empty list.
     */
    public static final Map<String, List<CalendarLogs>> toCalendarLogsAssociateMonth(CalendarActivityDataDto calendarActivityDataDto, TimeZone timeZone) throws ParseException {
        Intrinsics.checkNotNullParameter(calendarActivityDataDto, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        List<CalendarActivityItemDto> events = calendarActivityDataDto.getEvents();
        // Group events by a "<Month> <year>" key
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : events) {
            CalendarActivityItemDto calendarActivityItemDto = (CalendarActivityItemDto) obj;
            Calendar calendar = Calendar.getInstance(timeZone);
            String completedDate = calendarActivityItemDto.getCompletedDate();
            Intrinsics.checkNotNullParameter(completedDate, "<this>");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
            simpleDateFormat.setTimeZone(timeZone);
            Date parse = simpleDateFormat.parse(completedDate);
            Intrinsics.checkNotNull(parse);
            calendar.setTime(parse);
            Locale locale = Locale.getDefault();
            String[] months = DateFormatSymbols.getInstance().getMonths();
            // get(2) is the zero-based MONTH, which indexes the default locale's month names
            // directly, and get(1) is the YEAR. With an English locale, a March 2024 event gets
            // the key "March 2024" once the first letter is upper-cased.
            String str = months[calendar.get(2)];
            Intrinsics.checkNotNullExpressionValue(str, "get(...)");
            String format = String.format(locale, "%s %d", Arrays.copyOf(new Object[]{StringsKt.capitalize(str), Integer.valueOf(calendar.get(1))}, 2));
            // The bucket is created on a month's first event, so keys follow the order in which
            // each month first appears.
            Object obj2 = linkedHashMap.get(format);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(format, obj2);
            }
            ((List) obj2).add(obj);
        }
        // The second pass converts each bucket in its original order and sizes the map for the
        // bucket count.
        Map linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object key = entry.getKey();
            Iterable iterable = (List) entry.getValue();
            Collection arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                CalendarLogs calendarLogs = CalendarActivityItemDtoKt.toCalendarLogs((CalendarActivityItemDto) it.next());
                if (calendarLogs != null) {
                    arrayList.add(calendarLogs);
                }
            }
            linkedHashMap2.put(key, arrayList);
        }
        return linkedHashMap2;
    }
}

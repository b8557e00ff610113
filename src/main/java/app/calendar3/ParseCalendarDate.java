/*
 * Suspend lambda that turns a yyyy-MM-dd string into a Calendar for that day. The string is read
 * in UTC, and only its year, month and day are copied onto a calendar created for now in the
 * default zone. The returned calendar therefore keeps the current time of day.
 */
package app.calendar3;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ParseCalendarDate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String dateString;

    public ParseCalendarDate(String str, Continuation continuation) {
        super(2, continuation);
        this.dateString = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParseCalendarDate(this.dateString, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParseCalendarDate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Calendar calendarToReturn = Calendar.getInstance();
        Calendar calendarEvent = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        // Parsing and reading back in the same UTC zone keeps the parsed midnight on the day that
        // was written.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        format.setTimeZone(timeZone);
        Date date;
        try {
            date = format.parse(this.dateString);
        } catch (ParseException e) {
            // The parse failure propagates unchanged, without being declared
            throw rethrow(e);
        }
        Intrinsics.checkNotNull(date);
        calendarEvent.setTimeZone(timeZone);
        calendarEvent.setTime(date);
        // Fields 5, 2 and 1 are day of month, month and year. Calendar recomputes only when it is
        // read, so setting the day before the month does not clip it to the current month's
        // length.
        calendarToReturn.set(5, calendarEvent.get(5));
        calendarToReturn.set(2, calendarEvent.get(2));
        calendarToReturn.set(1, calendarEvent.get(1));
        return calendarToReturn;
    }

    /**
     * Declares a RuntimeException return only so a call can follow throw, and it always throws the
     * exception it is given.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

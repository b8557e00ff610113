/*
 * Coroutine body that turns a date text in yyyy-MM-dd form into a Calendar. It parses the text in
 * UTC, then copies the day, month and year onto a calendar for the present moment in the default
 * zone, so the time of day stays the current one. Parse errors leave the method as thrown.
 */
package app.activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.ResultKt;

public final class DateParseLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String dateText;

    public DateParseLambda(String str, Continuation continuation) {
        super(2, continuation);
        this.dateText = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new DateParseLambda(this.dateText, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DateParseLambda) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            Calendar instance = Calendar.getInstance();
            Calendar parsedCalendar = Calendar.getInstance();
            // Defaults mask 2: date-only pattern, UTC time zone
            String pattern = (2 & 1) != 0 ? "yyyy-MM-dd'T'HH:mm:ss'Z'" : "yyyy-MM-dd";
            TimeZone timeZone;
            if ((2 & 2) != 0) {
                timeZone = TimeZone.getTimeZone("UTC");
            } else {
                timeZone = null;
            }
            // The parser and the reading calendar share UTC, so the parsed fields match the digits
            // in the text whatever the device zone. For example, month 03 and day 05 read back as
            // MONTH 2 and DAY_OF_MONTH 5.
            DateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setTimeZone(timeZone);
            // DateFormat.parse throws ParseException when the text does not begin with a matching
            // date. It parses from the start and need not consume the whole text.
            Date date = format.parse(this.dateText);
            parsedCalendar.setTimeZone(timeZone);
            parsedCalendar.setTime(date);
            // Only the date fields are copied; hour, minute and seconds come from getInstance.
            instance.set(5, parsedCalendar.get(5));
            instance.set(2, parsedCalendar.get(2));
            instance.set(1, parsedCalendar.get(1));
            return instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as ParseException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the original exception pass through unchanged. The method
        // never returns; its return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

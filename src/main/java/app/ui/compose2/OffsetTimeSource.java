/*
 * Computes a time value as the sum of three parts: the interval's two fields turned into ticks, an
 * offset read from the clock source, and the given time passed through the Converter. When the
 * source's reading fails IconPainters.isValidTime, the previous accepted offset is reused.
 */
package app.ui.compose2;

import app.reflect.refs.CalendarWidget;
import app.ui.popup.TimeComputer;
import converters.Converter;
import velvevio.IconPainters;
import units.Interval;
import units.Scale;
import units.TimeMath;

public final class OffsetTimeSource implements TimeComputer {
    public final Converter clock;
    public final ClockSource offsetSource;
    public long lastValue;

    public OffsetTimeSource(Converter clock, ClockSource offsetSource) {
        this.clock = clock;
        this.offsetSource = offsetSource;
        this.lastValue = 0L;
    }

    @Override
    public final long computeTime(Interval interval, long value, Scale scale, long time) {
        long offset = this.offsetSource.now();
        if (!IconPainters.isValidTime(offset)) {
            // Before any valid reading this is the 0 set by the constructor, so an invalid first
            // reading contributes no offset.
            offset = this.lastValue;
        }

        this.lastValue = offset;
        long converted = this.clock.convert(time, 0L, scale);
        return TimeMath.add(TimeMath.add(CalendarWidget.pairToTicks(interval.first, interval.second), CalendarWidget.longToTicks(offset)), converted);
    }
}

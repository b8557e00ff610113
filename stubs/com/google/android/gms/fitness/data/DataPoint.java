// Stand-in for Google Fit's DataPoint (play-services-fitness is not served by the registry): the
// values of one data type over an interval (start and end equal for an instant), kept in
// milliseconds.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataType dataType;
    private final Value[] values;
    private long startMillis;
    private long endMillis;

    private DataPoint(DataType dataType) {
        this.dataType = dataType;
        this.values = new Value[dataType.getFields().size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = new Value(dataType.getFields().get(i).getFormat());
        }
    }

    /**
     * Keyed by a DataType, whereas Google Fit's DataPoint.builder takes a DataSource, so points
     * built here carry no source.
     */
    public static Builder builder(DataType dataType) {
        return new Builder(dataType);
    }

    public DataType getDataType() {
        return dataType;
    }

    public Value getValue(Field field) {
        return values[dataType.indexOf(field)];
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public long getTimestamp(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /** A point of the same type over [start, end) whose values are the sums of the given points' values. */
    static DataPoint sum(DataType dataType, Iterable<DataPoint> points, long start, long end) {
        // Google Fit computes aggregates in the service; this stub sums them locally. For example,
        // step points of 120 and 80 in a bucket give one point of 200, and int fields are rounded.
        DataPoint total = new DataPoint(dataType);
        total.startMillis = start;
        total.endMillis = end;
        for (int i = 0; i < total.values.length; i++) {
            float sum = 0f;
            for (DataPoint point : points) {
                sum += point.values[i].floatValue();
            }
            if (total.values[i].getFormat() == Field.FORMAT_INT32) {
                total.values[i].setInt(Math.round(sum));
            } else {
                total.values[i].setFloat(sum);
            }
        }
        return total;
    }

    public static final class Builder {
        private final DataPoint point;

        private Builder(DataType dataType) {
            point = new DataPoint(dataType);
        }

        public Builder setField(Field field, int value) {
            point.getValue(field).setInt(value);
            return this;
        }

        public Builder setField(Field field, float value) {
            point.getValue(field).setFloat(value);
            return this;
        }

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            point.startMillis = unit.toMillis(start);
            point.endMillis = unit.toMillis(end);
            return this;
        }

        public Builder setTimestamp(long timestamp, TimeUnit unit) {
            return setTimeInterval(timestamp, timestamp, unit);
        }

        public DataPoint build() {
            if (point.endMillis <= 0 || point.startMillis > point.endMillis) {
                throw new IllegalStateException("DataPoint has no valid time");
            }
            return point;
        }
    }
}

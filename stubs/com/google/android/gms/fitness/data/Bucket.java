// Stand-in for Google Fit's Bucket (play-services-fitness is not served by the registry): one time
// bucket of an aggregate read, with one data set per aggregated data type.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Bucket {
    public static final int TYPE_TIME = 1;

    private final long startMillis;
    private final long endMillis;
    private final List<DataSet> dataSets;

    Bucket(long startMillis, long endMillis, List<DataSet> dataSets) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.dataSets = Collections.unmodifiableList(dataSets);
    }

    /**
     * The bucket over [start, end): for each type in [types], one data point summing the values of
     * [points] of that type that lie in the bucket (none when no point does).
     */
    public static Bucket aggregate(long start, long end, List<DataType> types, List<DataPoint> points) {
        List<DataSet> sets = new java.util.ArrayList<>();
        for (DataType type : types) {
            List<DataPoint> inBucket = new java.util.ArrayList<>();
            for (DataPoint point : points) {
                if (point.getDataType() == type && point.getStartTime(TimeUnit.MILLISECONDS) >= start
                        && point.getEndTime(TimeUnit.MILLISECONDS) <= end) {
                    inBucket.add(point);
                }
            }
            List<DataPoint> total = inBucket.isEmpty()
                    ? Collections.<DataPoint>emptyList()
                    : Collections.singletonList(DataPoint.sum(type, inBucket, start, end));
            sets.add(DataSet.of(type, total));
        }
        return new Bucket(start, end, sets);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public int getBucketType() {
        return TYPE_TIME;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    public DataSet getDataSet(DataType dataType) {
        for (DataSet dataSet : dataSets) {
            if (dataSet.getDataType() == dataType) {
                return dataSet;
            }
        }
        return null;
    }
}

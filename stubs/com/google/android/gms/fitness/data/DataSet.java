// Stand-in for Google Fit's DataSet (play-services-fitness is not served by the registry): the
// data points of one data type.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {
    private final DataType dataType;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    private DataSet(DataType dataType) {
        this.dataType = dataType;
    }

    /**
     * Keyed by a DataType, whereas Google Fit's DataSet.builder takes a DataSource, so add checks
     * only that the point's type matches.
     */
    public static Builder builder(DataType dataType) {
        return new Builder(dataType);
    }

    /** A data set of [dataType] holding [points]. */
    static DataSet of(DataType dataType, List<DataPoint> points) {
        DataSet dataSet = new DataSet(dataType);
        dataSet.dataPoints.addAll(points);
        return dataSet;
    }

    public DataType getDataType() {
        return dataType;
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(dataPoints);
    }

    public boolean isEmpty() {
        return dataPoints.isEmpty();
    }

    public static final class Builder {
        private final DataSet dataSet;

        private Builder(DataType dataType) {
            dataSet = new DataSet(dataType);
        }

        public Builder add(DataPoint point) {
            if (point.getDataType() != dataSet.dataType) {
                throw new IllegalArgumentException("Conflicting data types found " + point.getDataType() + " vs " + dataSet.dataType);
            }
            dataSet.dataPoints.add(point);
            return this;
        }

        public DataSet build() {
            return dataSet;
        }
    }
}

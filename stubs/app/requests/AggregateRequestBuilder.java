// Part of the Google Fit stand-in (see app/history/HistoryClient.java): the builder of a history
// read (Google Fit's DataReadRequest.Builder); the app sets its fields and checks them itself.
package app.requests;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;

public final class AggregateRequestBuilder {
    /** Types and sources read as raw data sets. */
    public final ArrayList dataTypes = new ArrayList();
    public final ArrayList dataSources = new ArrayList();
    /**
     * What is aggregated into buckets: the app's code hands detailedDataSources on where
     * DataReadRequest takes the aggregated data types, and detailedDataTypes where it takes the
     * aggregated data sources.
     */
    public final ArrayList detailedDataSources = new ArrayList();
    public final ArrayList detailedDataTypes = new ArrayList();
    public final ArrayList sessions = new ArrayList();
    public final ArrayList activities = new ArrayList();
    public long startTimeMillis;
    public long endTimeMillis;
    /** 0: none chosen yet, 1: buckets by time. */
    public int bucketType;
    public long bucketDuration;
    public boolean enableServerQuery;

    /** Aggregates [dataType] (DataReadRequest.Builder.aggregate). */
    @SuppressWarnings("unchecked")
    public AggregateRequestBuilder addDataType(DataType dataType) {
        Preconditions.checkNotNull(dataType, "Attempting to use a null data type");
        if (!detailedDataSources.contains(dataType)) {
            detailedDataSources.add(dataType);
        }
        return this;
    }
}

// Part of the Google Fit stand-in (see app/history/HistoryClient.java): a history read (Google
// Fit's DataReadRequest): raw types and sources, the time range, the aggregated types and sources
// with their bucketing, and the read's options.
package app.requests;

import java.util.List;

/**
 * Holds a history read's parameters as public final fields, each set once by the constructor to
 * the argument given, with no check on ranges, nulls or the lists' contents.
 */
public class AggregateRequest {
    public final List dataTypes;
    public final List dataSources;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final List aggregatedDataTypes;
    public final List aggregatedDataSources;
    public final int bucketType;
    public final long bucketDurationMillis;
    public final Object activityDataSource;
    public final int limit;
    public final boolean flushBufferBeforeRead;
    public final boolean serverQueriesEnabled;
    public final Object callback;
    public final List sessions;
    public final List activities;

    public AggregateRequest(List dataTypes, List dataSources, long startTimeMillis, long endTimeMillis,
            List aggregatedDataTypes, List aggregatedDataSources, int bucketType, long bucketDurationMillis,
            Object activityDataSource, int limit, boolean flushBufferBeforeRead, boolean serverQueriesEnabled,
            Object callback, List sessions, List activities) {
        this.dataTypes = dataTypes;
        this.dataSources = dataSources;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.aggregatedDataTypes = aggregatedDataTypes;
        this.aggregatedDataSources = aggregatedDataSources;
        this.bucketType = bucketType;
        this.bucketDurationMillis = bucketDurationMillis;
        this.activityDataSource = activityDataSource;
        this.limit = limit;
        this.flushBufferBeforeRead = flushBufferBeforeRead;
        this.serverQueriesEnabled = serverQueriesEnabled;
        this.callback = callback;
        this.sessions = sessions;
        this.activities = activities;
    }
}

// Part of the Google Fit stand-in (see app/history/HistoryClient.java): a history read run against
// the client's data: the raw data sets of the request's types and, when it buckets by time, one
// bucket per bucket duration over the range with the sums of the aggregated types.
package app.fitcalls;

import app.history.HistoryClient;
import app.history.PendingRead;
import app.requests.AggregateRequest;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.result.DataReadResult;

import java.util.ArrayList;
import java.util.List;

public final class AggregateReadRequest extends PendingRead {
    public final HistoryClient client;
    public final AggregateRequest request;

    public AggregateReadRequest(HistoryClient client, AggregateRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Result read() {
        long start = request.startTimeMillis;
        long end = request.endTimeMillis;
        List<DataSet> dataSets = new ArrayList<>();
        for (DataType type : (List<DataType>) request.dataTypes) {
            DataSet.Builder builder = DataSet.builder(type);
            for (DataPoint point : client.readPoints(java.util.Collections.singletonList(type), start, end)) {
                builder.add(point);
            }
            dataSets.add(builder.build());
        }
        List<Bucket> buckets = new ArrayList<>();
        List<DataType> aggregated = (List<DataType>) request.aggregatedDataTypes;
        if (request.bucketType == Bucket.TYPE_TIME && request.bucketDurationMillis > 0 && !aggregated.isEmpty()) {
            List<DataPoint> points = client.readPoints(aggregated, start, end);
            for (long bucketStart = start; bucketStart < end; bucketStart += request.bucketDurationMillis) {
                long bucketEnd = Math.min(bucketStart + request.bucketDurationMillis, end);
                buckets.add(Bucket.aggregate(bucketStart, bucketEnd, aggregated, points));
            }
        }
        return new DataReadResult(Status.RESULT_SUCCESS, dataSets, buckets);
    }
}

// Part of the Google Fit stand-in (see app/history/HistoryClient.java): a sessions read run against
// the client's data: the sessions in the range (sleep sessions, other activities' sessions, or
// both, as the request includes them; only the named one when it names one), each with the data
// sets of the request's types that lie within it.
package app.fitcalls;

import app.history.HistoryClient;
import app.history.PendingRead;
import app.requests.ReadRequest;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.result.SessionReadResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ReadRecordsRequest extends PendingRead {
    public final HistoryClient client;
    public final ReadRequest request;

    public ReadRecordsRequest(HistoryClient client, ReadRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Result read() {
        List<Session> sessions = new ArrayList<>();
        Map<Session, List<DataSet>> dataSets = new HashMap<>();
        for (Session session : client.readSessions(request.startTimeMillis, request.endTimeMillis)) {
            boolean sleep = session.getActivity() != null && session.getActivity().startsWith("sleep");
            if (sleep ? !request.includeSleepSessions : !request.includeActivitySessions) {
                continue;
            }
            if ((request.sessionName != null && !request.sessionName.equals(session.getName()))
                    || (request.sessionId != null && !request.sessionId.equals(session.getIdentifier()))) {
                continue;
            }
            List<DataSet> sets = new ArrayList<>();
            long start = session.getStartTime(TimeUnit.MILLISECONDS);
            long end = session.getEndTime(TimeUnit.MILLISECONDS);
            for (DataType type : (List<DataType>) request.dataTypes) {
                DataSet.Builder builder = DataSet.builder(type);
                for (DataPoint point : client.readPoints(Collections.singletonList(type), start, end)) {
                    builder.add(point);
                }
                sets.add(builder.build());
            }
            sessions.add(session);
            dataSets.put(session, sets);
        }
        return new SessionReadResult(Status.RESULT_SUCCESS, sessions, dataSets);
    }
}

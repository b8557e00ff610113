// Stand-in for Google Fit's SessionReadResponse (play-services-fitness is not served by the
// registry): the successful result of a sessions read, as a task hands it on.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.List;

public final class SessionReadResponse {
    private final SessionReadResult result;

    public SessionReadResponse(SessionReadResult result) {
        this.result = result;
    }

    public Status getStatus() {
        return result.getStatus();
    }

    public List<Session> getSessions() {
        return result.getSessions();
    }

    public List<DataSet> getDataSet(Session session) {
        return result.getDataSet(session);
    }

    public List<DataSet> getDataSet(Session session, DataType dataType) {
        List<DataSet> sets = new ArrayList<>();
        for (DataSet dataSet : result.getDataSet(session)) {
            if (dataSet.getDataType() == dataType) {
                sets.add(dataSet);
            }
        }
        return sets;
    }
}

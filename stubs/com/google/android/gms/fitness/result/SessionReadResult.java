// Stand-in for Google Fit's SessionReadResult (play-services-fitness is not served by the
// registry): the outcome of a sessions read: its status, the sessions and each one's data sets.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SessionReadResult implements Result {
    private final Status status;
    private final List<Session> sessions;
    private final Map<Session, List<DataSet>> dataSets;

    public SessionReadResult(Status status, List<Session> sessions, Map<Session, List<DataSet>> dataSets) {
        this.status = status;
        this.sessions = Collections.unmodifiableList(sessions);
        this.dataSets = dataSets;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public List<Session> getSessions() {
        return sessions;
    }

    public List<DataSet> getDataSet(Session session) {
        List<DataSet> sets = dataSets.get(session);
        if (sets == null) {
            throw new IllegalArgumentException("Attempting to read data for session " + session.getName() + " which was not returned");
        }
        return sets;
    }
}

// Part of the Google Fit stand-in (see app/history/HistoryClient.java): a sessions read (Google
// Fit's SessionReadRequest): an optional session name or id, the time range, the data types to
// read within each session, and which sessions to include (activity, sleep).
package app.requests;

import java.util.List;

public class ReadRequest {
    public final String sessionName;
    public final String sessionId;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final List dataTypes;
    public final List dataSources;
    public final boolean sessionsFromAllApps;
    public final boolean serverQueriesEnabled;
    public final List excludedPackages;
    public final Object callback;
    public final boolean includeActivitySessions;
    public final boolean includeSleepSessions;

    public ReadRequest(String sessionName, String sessionId, long startTimeMillis, long endTimeMillis,
            List dataTypes, List dataSources, boolean sessionsFromAllApps, boolean serverQueriesEnabled,
            List excludedPackages, Object callback, boolean includeActivitySessions, boolean includeSleepSessions) {
        this.sessionName = sessionName;
        this.sessionId = sessionId;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.dataTypes = dataTypes;
        this.dataSources = dataSources;
        this.sessionsFromAllApps = sessionsFromAllApps;
        this.serverQueriesEnabled = serverQueriesEnabled;
        this.excludedPackages = excludedPackages;
        this.callback = callback;
        this.includeActivitySessions = includeActivitySessions;
        this.includeSleepSessions = includeSleepSessions;
    }
}

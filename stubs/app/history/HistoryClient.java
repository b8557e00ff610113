// Stand-in for Google Fit's history client (play-services-fitness is not served by the registry;
// this build's code names it app.history.HistoryClient): it cannot reach Google's servers, so it
// keeps the fitness data inserted through it (data points and sessions) on the device, per
// signed-in account, for the whole process, and answers reads from that data.
package app.history;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class HistoryClient {
    /** The data of each account (by account id), for the process. */
    private static final Map<String, Store> STORES = new HashMap<>();

    public final Context context;
    public final GoogleSignInAccount account;
    public final RequestDispatcher dispatcher = new RequestDispatcher();

    public HistoryClient(Context context, GoogleSignInAccount account) {
        this.context = context;
        this.account = account;
    }

    /** Keeps the points of [dataSet]. */
    public Task<Void> insertData(DataSet dataSet) {
        Store store = store();
        synchronized (store) {
            store.points.addAll(dataSet.getDataPoints());
        }
        return Tasks.forResult(null);
    }

    /** Keeps [session]; a session with the identifier of a kept one replaces it. */
    public Task<Void> insertSession(Session session) {
        Store store = store();
        synchronized (store) {
            for (int i = 0; i < store.sessions.size(); i++) {
                if (store.sessions.get(i).getIdentifier().equals(session.getIdentifier())) {
                    store.sessions.remove(i);
                    break;
                }
            }
            store.sessions.add(session);
        }
        return Tasks.forResult(null);
    }

    /** The kept points of [types] that lie within [start, end] (milliseconds). */
    public List<DataPoint> readPoints(List<DataType> types, long start, long end) {
        Store store = store();
        List<DataPoint> points = new ArrayList<>();
        synchronized (store) {
            for (DataPoint point : store.points) {
                if (types.contains(point.getDataType()) && point.getStartTime(TimeUnit.MILLISECONDS) >= start
                        && point.getEndTime(TimeUnit.MILLISECONDS) <= end) {
                    points.add(point);
                }
            }
        }
        return points;
    }

    /** The kept sessions that overlap [start, end] (milliseconds). */
    public List<Session> readSessions(long start, long end) {
        Store store = store();
        List<Session> sessions = new ArrayList<>();
        synchronized (store) {
            for (Session session : store.sessions) {
                if (session.getEndTime(TimeUnit.MILLISECONDS) >= start && session.getStartTime(TimeUnit.MILLISECONDS) <= end) {
                    sessions.add(session);
                }
            }
        }
        return sessions;
    }

    private Store store() {
        String key = account != null ? String.valueOf(account.getId()) : "";
        synchronized (STORES) {
            Store store = STORES.get(key);
            if (store == null) {
                store = new Store();
                STORES.put(key, store);
            }
            return store;
        }
    }

    private static final class Store {
        final List<DataPoint> points = new ArrayList<>();
        final List<Session> sessions = new ArrayList<>();
    }
}

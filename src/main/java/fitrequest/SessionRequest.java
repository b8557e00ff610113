/*
 * Makes the sessions read request from app.requests parcelable. The constructor hands every
 * argument unchanged to the superclass, and writeToParcel writes the inherited fields inside one
 * SafeParcel object header. The ids used are 1 to 10, 12 and 13, leaving id 11 unused.
 */
package fitrequest;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.requests.ReadRequest;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import fitnessdata.ParcelableTypeCreator;

import java.util.List;

/**
 * A Google Fit sessions read as it travels in a parcel: the same request as
 * app.requests.ReadRequest (the Google Fit stand-in's), written with the field ids
 * ParcelableTypeCreator kind 2 reads back.
 */
public final class SessionRequest extends ReadRequest implements Parcelable {
    public static final Parcelable.Creator<SessionRequest> CREATOR = new ParcelableTypeCreator(2);

    public SessionRequest(String sessionName, String sessionId, long startTimeMillis, long endTimeMillis,
            List dataTypes, List dataSources, boolean sessionsFromAllApps, boolean serverQueriesEnabled,
            List excludedPackages, IBinder callback, boolean includeActivitySessions, boolean includeSleepSessions) {
        super(sessionName, sessionId, startTimeMillis, endTimeMillis, dataTypes, dataSources, sessionsFromAllApps,
                serverQueriesEnabled, excludedPackages, callback, includeActivitySessions, includeSleepSessions);
    }

    @Override
    public int describeContents() {
        // 0 declares that none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, sessionName, false);
        SafeParcelWriter.writeString(dest, 2, sessionId, false);
        SafeParcelWriter.writeLong(dest, 3, startTimeMillis);
        SafeParcelWriter.writeLong(dest, 4, endTimeMillis);
        SafeParcelWriter.writeTypedList(dest, 5, (List<Parcelable>) dataTypes, false);
        SafeParcelWriter.writeTypedList(dest, 6, (List<Parcelable>) dataSources, false);
        SafeParcelWriter.writeBoolean(dest, 7, sessionsFromAllApps);
        SafeParcelWriter.writeBoolean(dest, 8, serverQueriesEnabled);
        // excludedPackages is written as a list of strings. The unchecked cast accepts any list,
        // so a wrong element type shows up only while writing.
        SafeParcelWriter.writeStringList(dest, 9, (List<String>) excludedPackages, false);
        SafeParcelWriter.writeIBinder(dest, 10, (IBinder) callback, false);
        // The two session-kind flags are written even when false, so the written parcel always
        // holds ids 12 and 13.
        SafeParcelWriter.writeBoolean(dest, 12, includeActivitySessions);
        SafeParcelWriter.writeBoolean(dest, 13, includeSleepSessions);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}

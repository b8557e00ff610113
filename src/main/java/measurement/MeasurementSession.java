package measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.ClientCallback;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import fitnessdata.ParcelableTypeCreator;

/**
 * A conditional user property of the measurement parcels: the app and origin that set it, the
 * property record, when it was created and whether it is active, the event that triggers it with
 * its timeout, and the events sent when it times out, triggers and expires (with the trigger time
 * and time to live). ParcelableTypeCreator kind 6 reads it back from the field ids written here.
 */
public final class MeasurementSession extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MeasurementSession> CREATOR = new ParcelableTypeCreator(6);
    public final String packageName;
    public final String origin;
    public final HealthRecord record;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final ClientCallback timedOutEvent;
    public final long triggerTimeout;
    public final ClientCallback triggeredEvent;
    public final long triggeredTimestamp;
    public final ClientCallback expiredEvent;

    public MeasurementSession(String packageName, String origin, HealthRecord record, long creationTimestamp, boolean active,
            String triggerEventName, ClientCallback timedOutEvent, long triggerTimeout, ClientCallback triggeredEvent,
            long triggeredTimestamp, ClientCallback expiredEvent) {
        this.packageName = packageName;
        this.origin = origin;
        this.record = record;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.triggeredTimestamp = triggeredTimestamp;
        this.expiredEvent = expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, packageName, false);
        SafeParcelWriter.writeString(dest, 3, origin, false);
        SafeParcelWriter.writeParcelable(dest, 4, record, flags, false);
        SafeParcelWriter.writeLong(dest, 5, creationTimestamp);
        SafeParcelWriter.writeBoolean(dest, 6, active);
        SafeParcelWriter.writeString(dest, 7, triggerEventName, false);
        SafeParcelWriter.writeParcelable(dest, 8, timedOutEvent, flags, false);
        SafeParcelWriter.writeLong(dest, 9, triggerTimeout);
        SafeParcelWriter.writeParcelable(dest, 10, triggeredEvent, flags, false);
        SafeParcelWriter.writeLong(dest, 11, triggeredTimestamp);
        SafeParcelWriter.writeParcelable(dest, 12, expiredEvent, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}

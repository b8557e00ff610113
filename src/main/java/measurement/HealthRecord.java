package measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fitnessdata.ParcelableTypeCreator;

/**
 * A user property record of the measurement parcels: its kind, name (source), set time, and one
 * value (a long duration, a float, a string device name or a double confidence), with its origin
 * (device id). ParcelableTypeCreator kind 9 reads it; writeHealthRecordToParcel writes it.
 */
public final class HealthRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<HealthRecord> CREATOR = new ParcelableTypeCreator(9);
    public final int kind;
    public final String source;
    public final long timestamp;
    public final Long duration;
    public final Float floatValue;
    public final String deviceName;
    public final String deviceId;
    public final Double confidence;

    public HealthRecord(int kind, String source, long timestamp, Long duration, Float floatValue, String deviceName, String deviceId, Double confidence) {
        this.kind = kind;
        this.source = source;
        this.timestamp = timestamp;
        this.duration = duration;
        this.floatValue = floatValue;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.confidence = confidence;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        ParcelableTypeCreator.writeHealthRecordToParcel(this, dest);
    }
}

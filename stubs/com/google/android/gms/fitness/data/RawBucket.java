// Stand-in for Google Fit's RawBucket (play-services-fitness is not served by the registry): an
// aggregate bucket as it travels in a parcel: its interval, its session (for session buckets), its
// activity, its raw data sets and its bucket type.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import java.util.List;

public final class RawBucket {
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final Parcelable session;
    public final int activity;
    public final List dataSets;
    public final int bucketType;

    public RawBucket(long startTimeMillis, long endTimeMillis, Parcelable session, int activity, List dataSets, int bucketType) {
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.session = session;
        this.activity = activity;
        this.dataSets = dataSets;
        this.bucketType = bucketType;
    }
}

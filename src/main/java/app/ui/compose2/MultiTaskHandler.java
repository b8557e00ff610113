/*
 * Implements several callback interfaces in one class, and the type code passed to the constructor
 * chooses what each shared method does. apply serves a SQLite event store: it turns lock and open
 * timeouts into SynchronizationException, lists transport contexts that have events, and reads
 * longs, flags or joined blobs from cursors. Type 20 builds a second handler of type 22 to map its
 * query rows. applyGamma maps values through one of two piecewise curves that undo each other,
 * parseBundle rebuilds a MediaFormat from a Bundle keyed by base-36 field numbers, and
 * computeRange works out a text selection from a request. getApiVersion is a static binder call
 * and does not use the type code.
 */
package app.ui.compose2;

import app.booking.ui4.Marker;
import com.google.android.exoplayer2.util.Util;
import app.reflect.refs.CalendarWidget;
import velvevio.IconPainters;
import mapping.GammaTable;
import mapping.Mapper;
import listeners.ErrorListener;
import v4.GammaFunction;
import v4.PayloadEncoding;
import eventstore.ActionConsumer;
import eventstore.SqliteStore;
import media.BundleDecoder;
import media.BundleRestorable;
import media.MediaFormat;
import media.MediaFormatBuilder;
import media.PlaybackListener;
import metadata.MetadataContainer;
import backend.BackendContext;
import priority.PriorityMapping;
import app.core.Wrapper;
import health.HealthDataServiceProxy;
import bundles.ActionKt;
import drm.DrmInit;
import keys.EncryptionKey;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Base64;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTaskHandler implements CalendarHeaderLambda, Mapper, ErrorListener, GammaFunction, ActionConsumer, BundleDecoder, Marker {
    /**
     * Set once at construction and read by apply, applyGamma and computeRange; parseBundle,
     * invoke, onFailure and getApiVersion ignore it. A code that no branch expects takes each
     * method's last path, such as apply's blob joining or applyGamma's pass-through.
     */
    public final int type;

    public MultiTaskHandler(int type) {
        this.type = type;
    }

    // Calls transaction 1 of the health data service and reads back an int.
    public static Integer getApiVersion(IInterface service) throws RemoteException {
        // The cast fails with ClassCastException unless service is a HealthDataServiceProxy.
        HealthDataServiceProxy proxy = (HealthDataServiceProxy) service;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int version;
        try {
            // The interface token lets the remote side check that the call targets this interface
            // before it reads the data parcel.
            data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
            proxy.remote.transact(1, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply, so the
            // int is read only after a clean reply.
            reply.readException();
            version = reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return version;
    }

    /**
     * The failure is dropped: nothing is logged, changed or rethrown.
     */
    @Override // listeners.ErrorListener
    public final void onFailure(Exception e) {
    }

    @Override // eventstore.ActionConsumer
    public final Object apply(Object obj) {
        // Each branch expects a different kind of obj: a Throwable for 18 and 19, a SQLiteDatabase
        // for 20 and a Cursor for the rest. A mismatch fails with ClassCastException.
        int i = this.type;
        if (i == 18) {
            Throwable e = (Throwable) obj;
            // reading the field makes sure SqliteStore is initialised
            PayloadEncoding scope = SqliteStore.INSTANCE;
            // The cause is kept, so the original failure stays visible in the stack trace.
            throw new SynchronizationException("Timed out while trying to acquire the lock.", e);
        } else if (i == 19) {
            Throwable e2 = (Throwable) obj;
            PayloadEncoding scope2 = SqliteStore.INSTANCE;
            throw new SynchronizationException("Timed out while trying to open db.", e2);
        } else if (i == 20) {
            SQLiteDatabase db = (SQLiteDatabase) obj;
            PayloadEncoding scope3 = SqliteStore.INSTANCE;
            // Only contexts with at least one event row come back, one row per distinct id. A new
            // handler of type 22 maps the rows and reads columns 1 to 3, so the _id column goes
            // unused.
            return (List) SqliteStore.query(
                    db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]),
                    new MultiTaskHandler(22));
        } else if (i == 21) {
            Cursor cursor = (Cursor) obj;
            PayloadEncoding scope4 = SqliteStore.INSTANCE;
            // Reads column 0 of the first row only. An empty result gives 0, where type 23 gives
            // null.
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
        } else if (i == 22) {
            Cursor cursor2 = (Cursor) obj;
            PayloadEncoding scope5 = SqliteStore.INSTANCE;
            ArrayList arrayList = new ArrayList();
            while (cursor2.moveToNext()) {
                Wrapper builder = BackendContext.builder();
                builder.setBackendName(cursor2.getString(1));
                builder.setPriority(PriorityMapping.fromValue(cursor2.getInt(2)));
                String string = cursor2.getString(3);
                // Extras are stored as Base64 text. A NULL column leaves the extras null rather
                // than an empty array.
                builder.second = string == null ? null : Base64.decode(string, 0);
                arrayList.add(builder.buildBackendInfo());
            }
            return arrayList;
        } else if (i == 23) {
            Cursor cursor3 = (Cursor) obj;
            PayloadEncoding scope6 = SqliteStore.INSTANCE;
            // An empty cursor yields null, which keeps "no row" apart from a stored 0.
            return cursor3.moveToNext() ? Long.valueOf(cursor3.getLong(0)) : null;
        } else if (i == 24) {
            // True only when the cursor has at least one row; the row itself is not read.
            return ((Cursor) obj).moveToNext();
        } else {
            Cursor cursor4 = (Cursor) obj;
            PayloadEncoding scope7 = SqliteStore.INSTANCE;
            ArrayList arrayList2 = new ArrayList();
            // Works in two passes: first it collects the blobs in column 0 and adds up their
            // lengths, then it copies each blob into one array at a running offset. For example,
            // blobs of 3 and 5 bytes give an 8-byte array with the second blob starting at index
            // 3, and no rows give an empty array.
            int i2 = 0;
            while (cursor4.moveToNext()) {
                byte[] blob = cursor4.getBlob(0);
                arrayList2.add(blob);
                i2 += blob.length;
            }
            byte[] bArr = new byte[i2];
            int i3 = 0;
            for (int i4 = 0; i4 < arrayList2.size(); i4++) {
                byte[] bArr2 = (byte[]) arrayList2.get(i4);
                System.arraycopy(bArr2, 0, bArr, i3, bArr2.length);
                i3 += bArr2.length;
            }
            return bArr;
        }
    }

    @Override // mapping.Mapper
    public final double applyGamma(double d2) {
        // Types 5 and 6 undo each other. Each is linear near zero and a power curve above a
        // threshold, with exponent 1/2.4 or 2.4, and the thresholds match because 0.0031308 /
        // 0.0773994 ≈ 0.04045. Both work on the magnitude and restore the sign with copySign, so a
        // negative input gives the mirror of the positive result.
        if (this.type == 5) {
            float[] fArr = GammaTable.table;
            double d3 = d2 < 0.0d ? -d2 : d2;
            // Example: -0.001 has magnitude 0.001, below the threshold, so 0.001 / 0.0773994 ≈
            // 0.01292 and the result is -0.01292.
            return Math.copySign(d3 >= 0.0031308049535603718d ? (Math.pow(d3, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : d3 / 0.07739938080495357d, d2);
        }
        if (this.type == 6) {
            float[] fArr = GammaTable.table;
            double d3 = d2 < 0.0d ? -d2 : d2;
            // Example: 0.02 is below 0.04045, so the result is 0.0773994 × 0.02 ≈ 0.00155; 1.0
            // gives (0.9478673 + 0.0521327)^2.4 = 1.
            return Math.copySign(d3 >= 0.04045d ? Math.pow(0.9478672985781991d * d3 + 0.05213270142180095d, 2.4d) : 0.07739938080495357d * d3, d2);
        }
        // Any other type returns the value unchanged.
        return d2;
    }

    @Override // media.BundleDecoder
    public final BundleRestorable parseBundle(Bundle bundle) {
        // Each scalar and string field falls back to the matching field of MediaFormat.DEFAULT
        // when its key is missing. Keys are the field index written in base 36, so index 10 is "a"
        // and index 29 is "t".
        MediaFormat mediaFormat = MediaFormat.DEFAULT;
        MediaFormatBuilder builder = new MediaFormatBuilder();
        if (bundle != null) {
            ClassLoader classLoader = ActionKt.class.getClassLoader();
            int i = Util.SDK_INT;
            // The class loader is set before any getParcelable call, so the metadata and DRM
            // parcelables unmarshal with it.
            bundle.setClassLoader(classLoader);
        }
        int i2 = 0;
        String string = bundle.getString(Integer.toString(0, 36));
        String str = mediaFormat.mimeType;
        if (string != null) {
            str = string;
        }
        builder.mimeType = str;
        String string2 = bundle.getString(Integer.toString(1, 36));
        String str2 = mediaFormat.language;
        if (string2 != null) {
            str2 = string2;
        }
        builder.language = str2;
        String string3 = bundle.getString(Integer.toString(2, 36));
        String str3 = mediaFormat.label;
        if (string3 != null) {
            str3 = string3;
        }
        builder.label = str3;
        builder.width = bundle.getInt(Integer.toString(3, 36), mediaFormat.width);
        builder.height = bundle.getInt(Integer.toString(4, 36), mediaFormat.height);
        builder.channels = bundle.getInt(Integer.toString(5, 36), mediaFormat.channels);
        builder.sampleRate = bundle.getInt(Integer.toString(6, 36), mediaFormat.sampleRate);
        String string4 = bundle.getString(Integer.toString(7, 36));
        String str4 = mediaFormat.codecName;
        if (string4 != null) {
            str4 = string4;
        }
        builder.codecName = str4;
        MetadataContainer metaDataContainer = (MetadataContainer) bundle.getParcelable(Integer.toString(8, 36));
        MetadataContainer metaDataContainer2 = mediaFormat.metadata;
        if (metaDataContainer != null) {
            metaDataContainer2 = metaDataContainer;
        }
        builder.metadata = metaDataContainer2;
        String string5 = bundle.getString(Integer.toString(9, 36));
        String str5 = mediaFormat.codecs;
        if (string5 != null) {
            str5 = string5;
        }
        builder.codecs = str5;
        String string6 = bundle.getString(Integer.toString(10, 36));
        String str6 = mediaFormat.containerType;
        if (string6 != null) {
            str6 = string6;
        }
        builder.containerType = str6;
        builder.bitrate = bundle.getInt(Integer.toString(11, 36), mediaFormat.bitrate);
        ArrayList arrayList = new ArrayList();
        while (true) {
            // Frames are stored under "c_0", "c_1" and so on, since 12 is "c" in base 36. They are
            // read until the first missing index, so a gap drops every later frame, and no frames
            // give an empty list.
            byte[] frameBytes = bundle.getByteArray(Integer.toString(12, 36) + "_" + Integer.toString(i2, 36));
            if (frameBytes == null) {
                break;
            }
            arrayList.add(frameBytes);
            i2++;
        }
        builder.frames = arrayList;
        // drmInit, data and encryptionKey take no default from MediaFormat.DEFAULT. Bundle returns
        // null for a missing key, so drmInit and data end up null.
        builder.drmInit = (DrmInit) bundle.getParcelable(Integer.toString(13, 36));
        builder.duration = bundle.getLong(Integer.toString(14, 36), mediaFormat.duration);
        builder.rotation = bundle.getInt(Integer.toString(15, 36), mediaFormat.rotation);
        builder.pixelFormat = bundle.getInt(Integer.toString(16, 36), mediaFormat.pixelFormat);
        builder.frameRate = bundle.getFloat(Integer.toString(17, 36), mediaFormat.frameRate);
        builder.colorSpace = bundle.getInt(Integer.toString(18, 36), mediaFormat.colorSpace);
        builder.volume = bundle.getFloat(Integer.toString(19, 36), mediaFormat.volume);
        builder.data = bundle.getByteArray(Integer.toString(20, 36));
        builder.profile = bundle.getInt(Integer.toString(21, 36), mediaFormat.profile);
        // The key is stored as a nested Bundle and is passed with EncryptionKey.DECODER to
        // restoreOrNull, unlike the parcelable fields.
        builder.encryptionKey = (EncryptionKey) ActionKt.restoreOrNull(EncryptionKey.DECODER, bundle.getBundle(Integer.toString(22, 36)));
        builder.level = bundle.getInt(Integer.toString(23, 36), mediaFormat.level);
        builder.quality = bundle.getInt(Integer.toString(24, 36), mediaFormat.quality);
        builder.bufferSize = bundle.getInt(Integer.toString(25, 36), mediaFormat.bufferSize);
        builder.gain = bundle.getInt(Integer.toString(26, 36), mediaFormat.gain);
        builder.offset = bundle.getInt(Integer.toString(27, 36), mediaFormat.offset);
        builder.delay = bundle.getInt(Integer.toString(28, 36), mediaFormat.delay);
        builder.padding = bundle.getInt(Integer.toString(29, 36), mediaFormat.padding);
        return new MediaFormat(builder);
    }

    /**
     * Casts obj to PlaybackListener and calls its onUpdate; the type code plays no part.
     */
    @Override // app.booking.ui4.Marker
    public final void invoke(Object obj) {
        ((PlaybackListener) obj).onUpdate();
    }

    /**
     * Types 0, 2 and 3 build a new Selection2 from the request's info. Every other type adjusts
     * the request's previous selection, or asks HistoricalSessionsContinuation for one when there
     * is none.
     */
    public final Selection2 computeRange(SelectionRequest selectionRequest) {
        Selection2 resolveRange;
        SelectionInfo selectionInfo = selectionRequest.info;
        int i = this.type;
        if (i == 0) {
            // Type 0 anchors both ends at the raw offsets, and the crossed flag is true only when
            // crossStatus() is 1.
            return new Selection2(selectionInfo.anchorAt(selectionInfo.rawStartOffset), selectionInfo.anchorAt(selectionInfo.rawEndOffset), selectionRequest.crossStatus() == 1);
        }
        boolean z = false;
        if (i == 2) {
            SelectionTimetable selectionTimetable = SelectionTimetable.FORWARD;
            boolean z2 = selectionRequest.crossStatus() == 1;
            // The third argument chooses the start handle (true) or the end handle (false). Type 3
            // does the same but passes SelectionTimetable.BACKWARD.
            return new Selection2(IconPainters.resolveOffset(selectionInfo, z2, true, selectionTimetable), IconPainters.resolveOffset(selectionInfo, z2, false, selectionTimetable), z2);
        } else if (i == 3) {
            SelectionTimetable selectionTimetable2 = SelectionTimetable.BACKWARD;
            boolean z3 = selectionRequest.crossStatus() == 1;
            return new Selection2(IconPainters.resolveOffset(selectionInfo, z3, true, selectionTimetable2), IconPainters.resolveOffset(selectionInfo, z3, false, selectionTimetable2), z3);
        } else {
            Selection2 resolved = selectionRequest.previousSelection;
            if (resolved == null) {
                resolved = HistoricalSessionsContinuation.INSTANCE.compute(selectionRequest);
            } else {
                boolean z4 = selectionRequest.isStartHandle;
                DashboardState dashboardState = resolved.end;
                DashboardState dashboardState2 = resolved.start;
                // Only the dragged handle, the start one when isStartHandle is set, is recomputed
                // with computeOffset. The other handle keeps its place from the previous
                // selection.
                DashboardState dashboardState3 = z4 ? IconPainters.computeOffset(selectionRequest, selectionInfo, dashboardState2) : dashboardState2;
                DashboardState dashboardState4 = z4 ? dashboardState : IconPainters.computeOffset(selectionRequest, selectionInfo, dashboardState);
                // compares the moved handle with its previous position
                if (!Intrinsics.areEqual(z4 ? dashboardState3 : dashboardState4, z4 ? dashboardState2 : dashboardState)) {
                    // The handles count as crossed when crossStatus() is 1, or when it is 3 and
                    // the start offset is past the end offset. For example, status 3 with start 7
                    // and end 4 is crossed.
                    boolean z5 = selectionRequest.crossStatus() == 1 || (selectionRequest.crossStatus() == 3 && dashboardState3.offset > dashboardState4.offset);
                    Selection2 selection2 = new Selection2(dashboardState3, dashboardState4, z5);
                    // A range is collapsed, meaning empty, when both handles are in the same
                    // selectable at the same offset. Across two selectables it is collapsed when
                    // one handle (the start if crossed, else the end) is at offset 0 and the other
                    // equals the length of this layout's text.
                    boolean collapsed = dashboardState3.selectableId == dashboardState4.selectableId
                            ? dashboardState3.offset == dashboardState4.offset
                            : (z5 ? dashboardState3 : dashboardState4).offset == 0
                                    && selectionInfo.layoutResult.layoutInput.text.value.length() == (z5 ? dashboardState4 : dashboardState3).offset;
                    if (collapsed) {
                        String str2 = selectionInfo.layoutResult.layoutInput.text.value;
                        // For a collapsed range over non-empty text, the dragged handle is moved
                        // to an offset found by CalendarWidget. Empty text keeps selection2 as
                        // computed.
                        if (resolved != null && str2.length() != 0) {
                            String target = selectionInfo.layoutResult.layoutInput.text.value;
                            int length2 = target.length();
                            int i3 = selectionInfo.rawStartOffset;
                            // At raw start 0 the search runs forward from 0 with indexOfFrom. The
                            // crossed flag becomes true when the start handle is dragged and false
                            // when the end handle is.
                            if (i3 == 0) {
                                int indexOfFrom = CalendarWidget.indexOfFrom(0, target);
                                resolveRange = z4 ? Selection2.copyOf(selection2, IconPainters.offsetAt(dashboardState3, selectionInfo, indexOfFrom), null, true, 2) : Selection2.copyOf(selection2, null, IconPainters.offsetAt(dashboardState4, selectionInfo, indexOfFrom), false, 1);
                            } else if (i3 == length2) {
                                // At the end of the text the search runs back from the length, and
                                // the crossed flags are the reverse of the raw-start-0 case.
                                int lastIndexOfFrom = CalendarWidget.lastIndexOfFrom(length2, target);
                                resolveRange = z4 ? Selection2.copyOf(selection2, IconPainters.offsetAt(dashboardState3, selectionInfo, lastIndexOfFrom), null, false, 2) : Selection2.copyOf(selection2, null, IconPainters.offsetAt(dashboardState4, selectionInfo, lastIndexOfFrom), true, 1);
                            } else {
                                boolean z6 = resolved.handlesCrossed;
                                // The search runs backward when exactly one of isStartHandle and
                                // the previous handlesCrossed is true, and the previous crossed
                                // flag is kept. For example, dragging the start handle of an
                                // uncrossed selection searches back from rawStartOffset.
                                if (z4 ^ z6) {
                                    z = true;
                                }
                                int lastIndexOfFrom2 = z ? CalendarWidget.lastIndexOfFrom(i3, target) : CalendarWidget.indexOfFrom(i3, target);
                                resolveRange = z4 ? Selection2.copyOf(selection2, IconPainters.offsetAt(dashboardState3, selectionInfo, lastIndexOfFrom2), null, z6, 2) : Selection2.copyOf(selection2, null, IconPainters.offsetAt(dashboardState4, selectionInfo, lastIndexOfFrom2), z6, 1);
                            }
                            resolved = resolveRange;
                        } else {
                            resolved = selection2;
                        }
                    } else {
                        resolved = selection2;
                    }
                }
            }
            // When the dragged handle ends where it was, resolved is still the previous selection
            // object, returned as it was.
            return resolved;
        }
    }
}

/*
 * Implements many single-method callback interfaces in one class. Which body runs depends on the
 * interface method invoked and, for apply, c, execute and f, also on functionId. Most methods cast
 * captured to the type their case expects, so an id paired with the wrong captured object fails
 * with ClassCastException. The bodies include a gzipped JSON POST to a transport backend, SQLite
 * event bookkeeping, activity-result and permission handling, codec scoring, display timing and
 * Crashlytics report file cleanup.
 */
package app.home.ui;

import H4.j0_2;
import H4.k0_2;

import M.H_2;

import M4.n_2;

import U3.t_2;
import U3.v_2;

import androidx.compose.runtime.State;

import Y4.r_2;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.Display;

import androidx.lifecycle.V_2;

import app.ads.AdEventTracker;
import com.zalnerix.chat.ui.activities.VideoCallActivity$sendAskToOpenSettingsPermission$callPermissionState$1;
import app.chat.handlers.PendingCallAction;
import app.chat.tasks.ConversationViewModel;
import app.chat.tasks.ReadFileMetadataTask;
import app.result2.AdDialogFragment;
import app.dialogs.PermissionDialogContent;
import app.result2.PermissionDialogFragment;
import app.theme.ThemeColors;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil$DecoderQueryException;
import com.google.firebase.encoders.EncodingException;
import com.zalnerix.activity.ui.activities.RegisterActivity;
import com.zalnerix.chat.ui.activities.VideoCallActivity;
import com.zalnerix.chat.ui.fragments.ConversationFragment;
import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment;
import com.zalnerix.common.entities.api.ads.AdsData;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.phase.o_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import x4.q_2;

import x5.C_2;
import androidx.lifecycle.ViewModelKt;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function1;

// Shared callback implementation; functionId selects which callback body runs.
public final class RetryPolicy implements e.b_2, r2.d_2, E4.a_2, D4.g_2, x5.l_2, x5.m_2, x5.d_2, N4.c_2, r_2, Continuation, T2.j_2 {
    /**
     * Only apply, c, execute and f read this; every other method ignores it.
     */
    public final int functionId;
    /**
     * The object each body acts on; its expected type differs by method and by case.
     */
    public final Object captured;

    public RetryPolicy(int functionId, Object captured) {
        this.functionId = functionId;
        this.captured = captured;
    }

    @Override
    public final void a(Object listener) {
        // The captured value is the error handed to the listener's e.
        Exception error = (Exception) this.captured;
        ((n_2) listener).e(error);
    }

    @Override
    public final Object apply(Object input) {
        // Any throwable, including checked IOException from the connection, is rethrown unchanged
        // by sneakyThrow rather than wrapped.
        try {
            int id = this.functionId;
            Object target = this.captured;
            switch (id) {
                case 5:
                    {
                        w4.d_2 backend = (w4.d_2) target;
                        w4.b_2 request = (w4.b_2) input;
                        s1.m_2.e0(request.a, "CctTransportBackend", "Making request to: %s");
                        HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                        // The connect timeout is fixed at 30000 ms, while the read timeout comes
                        // from the backend's g field.
                        connection.setConnectTimeout(30000);
                        connection.setReadTimeout(backend.g);
                        connection.setDoOutput(true);
                        // Redirects are not followed automatically, so a 301, 302 or 307 reaches
                        // the code below and is returned together with its Location URL.
                        connection.setInstanceFollowRedirects(false);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("User-Agent", "datatransport/3.0.0 android/");
                        connection.setRequestProperty("Content-Encoding", "gzip");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Accept-Encoding", "gzip");
                        String apiKey = request.c;
                        if (apiKey != null) {
                            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }
                        // The body is JSON sent through gzip to match the Content-Encoding header;
                        // try-with-resources closes the gzip stream before the connection stream,
                        // so the gzip trailer is written first.
                        try (OutputStream outputStream = connection.getOutputStream();
                                OutputStream stream = new GZIPOutputStream(outputStream)) {
                            o_2 encoder = backend.a;
                            q_2 payload = request.b;
                            encoder.d(new BufferedWriter(new OutputStreamWriter(stream)), payload);
                        } catch (ConnectException | UnknownHostException connectError) {
                            Log.e("TransportRuntime.".concat("CctTransportBackend"),
                                    "Couldn't open connection, returning with 500", connectError);
                            return new w4.c_2(500, null, 0L);
                        } catch (EncodingException | IOException encodeError) {
                            Log.e("TransportRuntime.".concat("CctTransportBackend"),
                                    "Couldn't encode request, returning with 400", encodeError);
                            return new w4.c_2(400, null, 0L);
                        }
                        int responseCode = connection.getResponseCode();
                        String statusMessage = ("Status Code: " + responseCode);
                        Log.i("TransportRuntime.".concat("CctTransportBackend"), statusMessage);
                        String contentTypeMessage = "Content-Type: " + connection.getHeaderField("Content-Type");
                        Log.i("TransportRuntime.".concat("CctTransportBackend"), contentTypeMessage);
                        String contentEncodingMessage = "Content-Encoding: " + connection.getHeaderField("Content-Encoding");
                        Log.i("TransportRuntime.".concat("CctTransportBackend"), contentEncodingMessage);
                        // A code that is neither a redirect nor 200 returns without reading the
                        // body; for example, 503 gives (503, null, 0).
                        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                            if (responseCode != 200) {
                                return new w4.c_2(responseCode, null, 0L);
                            }
                            // The body is gunzipped only when the response header says gzip, and
                            // the a field of the parsed value becomes the third result field.
                            try (InputStream inputStream = connection.getInputStream();
                                    InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                            ? new GZIPInputStream(inputStream)
                                            : inputStream) {
                                long nextRequestMillis = x4.o_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
                                return new w4.c_2(responseCode, null, nextRequestMillis);
                            }
                        }
                        String location = connection.getHeaderField("Location");
                        return new w4.c_2(responseCode, new URL(location), 0L);
                    }
                case 10:
                    {
                        // captured holds the SQL statement that runs first, and the database
                        // arrives as input.
                        String statement = (String) target;
                        SQLiteDatabase database = (SQLiteDatabase) input;
                        database.compileStatement(statement).execute();
                        // After that statement, every event with 16 or more attempts is deleted,
                        // so an event stops being kept once its attempt count reaches 16.
                        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                        return null;
                    }
                default:
                    {
                        // Groups cursor rows by the event id in column 0 and creates a set the
                        // first time an id appears. For example, rows (7,a,b) and (7,c,d) leave
                        // key 7 mapped to a set built from both rows.
                        Map map = (Map) target;
                        Cursor cursor = (Cursor) input;
                        while (cursor.moveToNext()) {
                            long eventId = cursor.getLong(0);
                            Set set = (Set) map.get(eventId);
                            if (set == null) {
                                set = new HashSet<>();
                                map.put(eventId, set);
                            }
                            // Columns 1 and 2 of each row become one D4.h_2 added to that id's
                            // set.
                            set.add(new D4.h_2(cursor.getString(1), cursor.getString(2)));
                        }
                        return null;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void b(Object listener, x5.i_2 flags) {
        j0_2 analyticsListener = (j0_2) listener;
        analyticsListener.q(new k0_2(flags));
    }

    @Override
    public final void c(Object result) {
        int id = this.functionId;
        boolean goToSettings = false;
        Object target = this.captured;
        switch (id) {
            case 0:
                {
                    ((Function1) ((State) target).getValue()).invoke(result);
                    return;
                }
            case 4:
                {
                    v_2 picker = (v_2) target;
                    e.a_2 activityResult = (e.a_2) result;
                    int resultCode = activityResult.y;
                    t_2 host = picker.b;
                    // -1 is Activity.RESULT_OK. On success the returned intent's data is used,
                    // falling back to picker.e when the intent or its data is null. Any other code
                    // sets result 0 and finishes the activity.
                    if (resultCode == -1) {
                        Intent intent = activityResult.z;
                        Uri data;
                        if (intent == null || (data = intent.getData()) == null) {
                            data = picker.e;
                        }
                        host.a.A(data);
                    } else {
                        Activity activity = host.a;
                        activity.setResult(0);
                        activity.finish();
                    }
                    return;
                }
            case 24:
                {
                    Activity activity = (RegisterActivity) target;
                    Boolean finished = (Boolean) result;
                    // Only a true result finishes the activity.
                    if (finished) {
                        activity.finish();
                    }
                    return;
                }
            case 25:
                {
                    VideoCallActivity activity = (VideoCallActivity) target;
                    Map permissions = (Map) result;
                    boolean anyDenied = false;
                    // One denied entry is enough to show the dialog; an empty map counts as all
                    // granted and goes straight to the delayed action.
                    for (Object entry : permissions.entrySet()) {
                        if (!(Boolean) ((Map.Entry) entry).getValue()) {
                            anyDenied = true;
                            break;
                        }
                    }
                    if (anyDenied) {
                        String[] requiredPermissions = activity.requiredPermissions;
                        ArrayList<Boolean> permissionFlags = new ArrayList<>(requiredPermissions.length);
                        // Each required permission yields true when s1.g_2.d returns false for it,
                        // and one true entry sets goToSettings. That flag picks the action hint
                        // string and is also handed to the action callback.
                        for (String permission : requiredPermissions) {
                            permissionFlags.add(!s1.g_2.d(activity, permission));
                        }
                        for (Boolean flag : permissionFlags) {
                            if (flag) {
                                goToSettings = true;
                                break;
                            }
                        }
                        String title = activity.getString(2131952517);
                        String message = activity.getString(2131953100);
                        String hint = activity.getString(2131953103);
                        // Only the action hint differs between the two cases; every other string
                        // is fixed.
                        String actionHint = activity.getString(goToSettings ? 2131953104 : 2131953103);
                        String negativeLabel = activity.getString(2131951680);
                        String positiveLabel = activity.getString(2131951699);
                        VideoCallActivity$sendAskToOpenSettingsPermission$callPermissionState$1 onAction =
                                new VideoCallActivity$sendAskToOpenSettingsPermission$callPermissionState$1(goToSettings, activity);
                        PermissionDialogContent content = new PermissionDialogContent();
                        content.title = title;
                        content.message = message;
                        content.hint = hint;
                        content.actionHint = actionHint;
                        content.negativeLabel = negativeLabel;
                        content.positiveLabel = positiveLabel;
                        content.onAction = onAction;
                        Zg.g_2 themeColors = activity.themeColors;
                        int primaryColor = ((ThemeColors) themeColors.getValue()).getPrimaryColor();
                        int secondaryColor = ((ThemeColors) themeColors.getValue()).getSecondaryColor();
                        PermissionDialogFragment dialog = new PermissionDialogFragment();
                        dialog.content = content;
                        dialog.primaryColor = primaryColor;
                        dialog.secondaryColor = secondaryColor;
                        // The dialog is shown through activity.R.J() under a fixed tag, and
                        // returning here skips the delayed action.
                        dialog.C0(activity.R.J(), "FILES_CHAT_PERMISSION_DIALOG");
                        return;
                    }
                    Looper mainLooper = Looper.getMainLooper();
                    // With every permission granted, PendingCallAction with id 1 runs on the main
                    // thread after 500 ms.
                    new Handler(mainLooper).postDelayed(new PendingCallAction(1, activity), 500L);
                    return;
                }
            case 26:
                {
                    ConversationFragment fragment = (ConversationFragment) target;
                    Uri uri = (Uri) result;
                    // A null URI does nothing. Otherwise the file metadata is read in the view
                    // model's coroutine scope, using the fragment's content resolver.
                    if (uri != null) {
                        ConversationViewModel viewModel = fragment.getViewModel();
                        ContentResolver contentResolver = fragment.r0().getContentResolver();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new ReadFileMetadataTask(viewModel, uri, contentResolver, null));
                    }
                    return;
                }
            default:
                {
                    AdDialogFragment fragment = (AdDialogFragment) target;
                    AdsData data = fragment.adsData;
                    // Tracking needs both ad data and a tracker, but x0(false, false) runs either
                    // way.
                    if (data != null) {
                        AdEventTracker tracker = fragment.adEventTracker;
                        if (tracker != null) {
                            tracker.track(null, data.getId());
                        }
                    }
                    fragment.x0(false, false);
                    return;
                }
        }
    }

    @Override
    public final int d(Object codec) {
        H4.H_2 format = (H4.H_2) this.captured;
        Y4.l_2 codecInfo = (Y4.l_2) codec;
        // The score is 1 when the codec info accepts the format and 0 when it does not, and it
        // stays -1 when the query throws.
        int score = -1;
        try {
            // Lets the compiler accept the catch below for the shrunk method signature.
            if (false) {
                throw (MediaCodecUtil$DecoderQueryException) null;
            }
            score = codecInfo.c(format) ? 1 : 0;
        } catch (MediaCodecUtil$DecoderQueryException ignored) {}
        return score;
    }

    @Override
    public final long e(long timeUs) {
        N4.q_2 metadata = (N4.q_2) this.captured;
        // Scales the microsecond time by metadata.e per second and then passes it to C_2.j with
        // bounds 0 and j - 1; for example, 500000 us with e = 44100 gives 22050.
        return C_2.j(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L);
    }

    @Override
    public final Object execute() {
        int id = this.functionId;
        Object target = this.captured;
        switch (id) {
            case 6:
                {
                    D4.i_2 store = (D4.i_2) (D4.c_2) target;
                    // The cutoff is the current time from z minus B.d, and rows with timestamp_ms
                    // below it are deleted; for example, now 100000 and B.d 40000 give a cutoff of
                    // 60000.
                    long cutoff = ((F4.c_2) store.z).a() - store.B.d;
                    SQLiteDatabase database = store.a();
                    // The transaction is marked successful only when delete returns normally, and
                    // endTransaction in finally commits it or rolls it back. The deleted row count
                    // is returned boxed.
                    database.beginTransaction();
                    int deleted;
                    try {
                        deleted = database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return deleted;
                }
            default:
                {
                    C4.j_2 worker = (C4.j_2) target;
                    D4.i_2 store = (D4.i_2) worker.b;
                    // Each transport context returned by the store query is passed to the worker's
                    // c with 1 and false.
                    for (y4.c_2 transportContext : (Iterable<y4.c_2>) store.f(new L.q_2(20))) {
                        ((C4.d_2) worker.c).a(transportContext, 1, false);
                    }
                    return null;
                }
        }
    }

    @Override
    public final Object f(Task task) {
        boolean enqueued = true;
        int id = this.functionId;
        Object target = this.captured;
        switch (id) {
            case 21:
                {
                    L2.p_2 coordinator = (L2.p_2) target;
                    // On success, files for the report's session id are deleted from three store
                    // directories and true is returned; on failure a warning is logged and false
                    // is returned.
                    if (task.isSuccessful()) {
                        n7.a_2 report = (n7.a_2) task.getResult();
                        String message = "Crashlytics report successfully enqueued to DataTransport: " + report.b;
                        // Level 3 is Log.DEBUG, so the message is logged only when debug logging
                        // is enabled for this tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                            Log.d("FirebaseCrashlytics", message, null);
                        }
                        r7.c_2 fileStore = (r7.c_2) coordinator.b;
                        r7.b_2 sessionFilter = new r7.b_2(report.b);
                        for (File file : (ArrayList<File>) r7.c_2.a(r7.c_2.c(fileStore.c, sessionFilter),
                                r7.c_2.c(fileStore.e, sessionFilter), r7.c_2.c(fileStore.d, sessionFilter))) {
                            file.delete();
                        }
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                                task.getException());
                        enqueued = false;
                    }
                    return enqueued;
                }
            default:
                {
                    CountDownLatch latch = (CountDownLatch) target;
                    // Any other id just releases one count on the captured latch and returns null.
                    latch.countDown();
                    return null;
                }
        }
    }

    @Override
    public final void g() {
        ScheduledVideoCallFragment fragment = (ScheduledVideoCallFragment) this.captured;
        fragment.refresh();
    }

    @Override
    public final void h(IInterface service, T6.s_2 callback) throws RemoteException {
        callback.m(L.q_2.d(service));
    }

    public final void i(Display display) {
        y5.r_2 helper = (y5.r_2) this.captured;
        // k becomes 1e9 divided by the refresh rate and l becomes 80 percent of k, using integer
        // arithmetic; for example, 60 Hz gives k = 16666666 and l = 13333332.
        if (display != null) {
            helper.k = (long) (1E09 / display.getRefreshRate());
            helper.l = helper.k * 80L / 100L;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, both fields get the same fixed negative value.
            helper.k = -9223372036854775807L;
            helper.l = -9223372036854775807L;
        }
    }

    @Override
    public final void invoke(Object listener) {
        H4.V_2 event = (H4.V_2) this.captured;
        j0_2 analyticsListener = (j0_2) listener;
        analyticsListener.p(event);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

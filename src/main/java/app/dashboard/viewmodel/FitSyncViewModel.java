/*
 * On creation, starts a burst of dashboard work. It launches the loading and weight coroutines and
 * checks the stored device id. When the last signed-in Google account has granted the fit scopes,
 * it also sends three Fit history requests, over today's window and over an evening-to-evening
 * window. Each request reports through success and failure listeners to its own holder:
 * WeightSyncCallback, TodaySyncCallback or DailySyncCallback. publishState runs after each request
 * is set up and merges the view model's fields with the profile customization from
 * SettingsRepository into a FitSyncState.
 */
package app.dashboard.viewmodel;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.devicesync.ScheduleRepository;
import app.healthsync.HealthConnectRepository;
import app.notification2.CallbackAdapter;
import app.notification2.FitDataCallback;
import app.notification2.LocationPermissions;
import app.prefs.DeviceIdPrefs;
import app.repository2.CurrentWeightLoader;
import app.ui.compose.StringFormatter;
import app.booking.ui4.BookingComposables;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.listeners.ResultListener;
import app.history.HistoryClient;
import app.callbacks.ResultCallback;
import app.errors.ExceptionMapper;
import app.apiclient.ApiClient;
import app.apiclient.Options;
import app.fitness.AccountOptions;
import app.fitness.ApiConstants;
import app.fitness.GoogleFitClient;
import app.requests.AggregateRequest;
import app.requests.AggregateRequestBuilder;
import app.requests.ReadRequest;
import app.transforms.DetailedResultTransform;
import app.transforms.ResultTransform;
import app.fitcalls.AggregateReadRequest;
import app.fitcalls.AggregateSettings;
import app.fitcalls.ReadRecordsRequest;
import app.fitcalls.ReadSettings;
import app.tasks.Executors;
import app.tasks.Task;
import app.tasks.TaskSource;
import app.executors.Executor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.zalnerix.common.entities.api.customapp.CustomAppDto;
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt;
import com.zalnerix.common.entities.api.customapp.ProfileCustomization;
import com.zalnerix.common.entities.api.home.CurrentWeightData;
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomization;
import com.zalnerix.common.entities.uimodel.profile.SoltaNixData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Loads weight and fit data for the dashboard and exposes it as a read-only state flow.
 * soltaNixData, currentWeightData and errorRequest are mutable and are read each time publishState
 * builds a snapshot.
 */
public final class FitSyncViewModel extends ViewModel {
    /**
     * Set to an all-null SoltaNixData in the constructor, so snapshots carry an object before any
     * data arrives; publishState passes this same reference into each snapshot.
     */
    public SoltaNixData soltaNixData;
    /**
     * Null until something assigns it, so snapshots published before that carry a null
     * lastWeightData.
     */
    public CurrentWeightData currentWeightData;
    /**
     * publishState copies its value at call time into each snapshot.
     */
    public boolean errorRequest;
    public final Context context;
    public final CurrentWeightLoader currentWeightRepository;
    public final ScheduleRepository syncDataFitRepository;
    public final SettingsRepository settingsRepository;
    /**
     * Written by publishState and LoadingStateCoroutine; stateFlow wraps this same flow read-only,
     * so observers see every value set here.
     */
    public final MutableStateFlow<FitSyncState> state;
    public final StateFlow<FitSyncState> stateFlow;

    public FitSyncViewModel(Context context2, CurrentWeightLoader currentWeightLoader, ScheduleRepository scheduleRepository, SettingsRepository settingsRepository2, HealthConnectRepository healthConnectRepository) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(currentWeightLoader, "currentWeightRepository");
        Intrinsics.checkNotNullParameter(scheduleRepository, "syncDataFitRepository");
        Intrinsics.checkNotNullParameter(settingsRepository2, "settingsRepository");
        Intrinsics.checkNotNullParameter(healthConnectRepository, "healthConnectManager");
        this.context = context2;
        this.currentWeightRepository = currentWeightLoader;
        this.syncDataFitRepository = scheduleRepository;
        this.settingsRepository = settingsRepository2;
        // Initial value via the mask constructor: 31 has bit 1 set, so loading is false and every
        // other field is false or null.
        MutableStateFlow<FitSyncState> c = StateFlowKt.MutableStateFlow(new FitSyncState(false, 31));
        this.state = c;
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(c);
        this.soltaNixData = new SoltaNixData(null, null, null, null, null, null);
        // Must come last: syncFitData calls publishState, which reads soltaNixData and
        // settingsRepository. Calling it before those assignments would publish with them still
        // null.
        syncFitData();
    }

    /**
     * Each call relaunches both coroutines, rechecks the device id and sends all three Fit
     * requests again, each through a newly built client.
     */
    public final void syncFitData() {
        // Both coroutines run in the view model scope, so they are cancelled when the view model
        // is cleared.
        ScreenComposables.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadingStateCoroutine(this, null), 3);
        ScreenComposables.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadWeightCoroutine(this, null), 3);
        new LocationPermissions();
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(context2, "context");
        // When hasGrantedScopes reports false, everything below is skipped, including the device
        // id check and all publishState calls; the two coroutines above still run.
        if (BookingComposables.hasGrantedScopes(BookingComposables.getLastSignedInAccount(context2), LocationPermissions.fitPermissions)) {
            ScheduleRepository scheduleRepository = this.syncDataFitRepository;
            // The member id whose prefix the stored device id must carry.
            int id = scheduleRepository.deviceIdProvider.getId();
            DeviceIdPrefs deviceIdPrefs = scheduleRepository.deviceIdPrefs;
            SharedPreferences sharedPreferences = deviceIdPrefs.preferences;
            String str = deviceIdPrefs.deviceIdKey;
            String str2 = "";
            // A null from getString becomes the empty string, which the check below treats as
            // missing.
            String string = sharedPreferences.getString(str, "");
            if (string != null) {
                str2 = string;
            }
            // The stored value must be non-empty and a device id of the current member, which
            // starts with its id and "_" (ScheduleRepository.generateDeviceId), for example
            // "23_..." for id 23. Otherwise all preferences in that file are cleared and the
            // device is saved again.
            if (TextUtils.isEmpty(str2) || !str2.startsWith(id + "_")) {
                deviceIdPrefs.preferences.edit().clear().apply();
                // String.valueOf of an int is never empty, so a SaveDeviceCoroutine is launched
                // whenever the stored id was cleared.
                if (!TextUtils.isEmpty(String.valueOf(id))) {
                    ScreenComposables.launch(ViewModelKt.getViewModelScope(this), null, null, new SaveDeviceCoroutine(this, null), 3);
                }
            }
            // First request: today's window on the device time zone. Calendar fields 11 to 14
            // (hour of day, minute, second, millisecond) are set to 0 for the start and to
            // 23:59:59.999 for the end. At 14:30 on day D this gives D 00:00:00.000 to D
            // 23:59:59.999, which is 86,399,999 ms apart.
            Date date = new Date();
            WeightSyncCallback weightSyncCallback = new WeightSyncCallback(this);
            Calendar instance = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
            instance.setTime(date);
            instance.set(11, 0);
            instance.set(12, 0);
            instance.set(13, 0);
            instance.set(14, 0);
            long timeInMillis = instance.getTimeInMillis();
            instance.set(11, 23);
            instance.set(12, 59);
            instance.set(13, 59);
            instance.set(14, 999);
            long timeInMillis2 = instance.getTimeInMillis();
            AggregateRequestBuilder builder = new AggregateRequestBuilder();
            // Four aggregated data types; having at least one is what lets the source check
            // further down pass.
            builder.addDataType(DataType.I);
            builder.addDataType(DataType.C);
            builder.addDataType(DataType.H);
            builder.addDataType(DataType.G);
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // toMillis on MILLISECONDS returns its argument unchanged, so start and end stay the
            // epoch millis computed above.
            builder.startTimeMillis = timeUnit.toMillis(timeInMillis);
            builder.endTimeMillis = timeUnit.toMillis(timeInMillis2);
            builder.enableServerQuery = true;
            TimeUnit timeUnit2 = TimeUnit.DAYS;
            int i = builder.bucketType;
            Object[] objArr = new Object[1];
            objArr[0] = Integer.valueOf(i);
            // The bucket type must still be 0 (unset) here; setting it a second time fails with
            // the current value in the message. It then becomes 1 with a one-day duration of
            // 86,400,000 ms, which the 86,399,999 ms window fits inside.
            BookingComposables.checkArgumentFormat(i == 0, "Bucketing strategy already set to %s", objArr);
            builder.bucketType = 1;
            builder.bucketDuration = timeUnit2.toMillis(1);
            ArrayList arrayList2 = builder.dataSources;
            boolean isEmpty = arrayList2.isEmpty();
            ArrayList arrayList3 = builder.dataTypes;
            ArrayList arrayList4 = builder.detailedDataSources;
            ArrayList arrayList5 = builder.detailedDataTypes;
            // Passes because four data types were added above.
            BookingComposables.checkState(!isEmpty || !arrayList3.isEmpty() || !arrayList5.isEmpty() || !arrayList4.isEmpty(), "Must add at least one data source (aggregated or detailed)");
            // Bucket type is 1, so the time checks run: start must be positive and end after
            // start, which the midnight and 23:59:59.999 values satisfy.
            if (builder.bucketType != 5) {
                long j = builder.startTimeMillis;
                if (!(j > 0)) {
                    throw new IllegalStateException(StringFormatter.concat("Invalid start time: ", j));
                }
                long j2 = builder.endTimeMillis;
                if (!(j2 > 0 && j2 > builder.startTimeMillis)) {
                    throw new IllegalStateException(StringFormatter.concat("Invalid end time: ", j2));
                }
            }
            // z is true when no detailed sources or types were added, as here. The two checks
            // together reject only detailed data without a bucket strategy, so with bucket type 1
            // both pass.
            boolean z = arrayList5.isEmpty() && arrayList4.isEmpty();
            if (builder.bucketType == 0) {
                BookingComposables.checkState(z, "Must specify a valid bucketing strategy while requesting aggregation");
            }
            if (!z) {
                BookingComposables.checkState(builder.bucketType != 0, "Must specify a valid bucketing strategy while requesting aggregation");
            }
            long j3 = builder.startTimeMillis;
            long j4 = builder.endTimeMillis;
            int i2 = builder.bucketType;
            long j5 = builder.bucketDuration;
            boolean z2 = builder.enableServerQuery;
            ArrayList arrayList6 = builder.sessions;
            ArrayList arrayList7 = builder.activities;
            // Built from the builder's lists and the times, bucket settings and server flag read
            // above; the remaining arguments are fixed.
            AggregateRequest aggregateRequest = new AggregateRequest(arrayList3, arrayList2, j3, j4, arrayList4, arrayList5, i2, j5, null, 0, false, z2, null, arrayList6, arrayList7);
            // The account is fetched again. If it is null, the request is not sent, yet
            // publishState below still runs.
            GoogleSignInAccount lastSignedInAccount = BookingComposables.getLastSignedInAccount(context2);
            if (lastSignedInAccount != null) {
                int apiVersion = ApiConstants.VERSION;
                AccountOptions accountOptions = new AccountOptions(context2, lastSignedInAccount);
                ApiClient googleFitClient = new GoogleFitClient(context2, AggregateSettings.DEFAULT, accountOptions, Options.DEFAULT);
                int i3 = 0;
                HistoryClient historyClient = googleFitClient.historyClient;
                AggregateReadRequest aggregateReadRequest = new AggregateReadRequest(historyClient, aggregateRequest);
                // The request is dispatched on a new client's history client, then given a
                // ResultCallback tied to taskSource, whose task the listeners below attach to.
                historyClient.dispatcher.dispatch(0, aggregateReadRequest);
                TaskSource taskSource = new TaskSource();
                aggregateReadRequest.setResultCallback(new ResultCallback(aggregateReadRequest, taskSource, new ExceptionMapper(5, new ResultTransform(8))));
                Task task = taskSource.task;
                // The success and failure listeners both wrap the same WeightSyncCallback, so
                // either outcome reaches this view model through it.
                task.addSuccessListener(Executors.DEFAULT, new CallbackAdapter(i3, new FitDataCallback(i3, weightSyncCallback)));
                Executor executor = Executors.DEFAULT;
                task.addFailureListener(executor, new ResultListener(i3, weightSyncCallback));
            }
            // Publishes right after the listeners are registered. The snapshot therefore holds the
            // fields as they are at this moment, which include this request's result only if a
            // listener has already run.
            publishState();
            // Second request: a detailed read of DataType.F over today's midnight-to-23:59:59.999
            // window, computed the same way on a fresh Calendar.
            Date date2 = new Date();
            TodaySyncCallback todaySyncCallback = new TodaySyncCallback(this);
            Calendar instance2 = Calendar.getInstance();
            instance2.setTime(date2);
            instance2.set(11, 0);
            instance2.set(12, 0);
            instance2.set(13, 0);
            instance2.set(14, 0);
            long timeInMillis3 = instance2.getTimeInMillis();
            instance2.set(11, 23);
            instance2.set(12, 59);
            instance2.set(13, 59);
            instance2.set(14, 999);
            long timeInMillis4 = instance2.getTimeInMillis();
            ArrayList arrayList8 = new ArrayList();
            ArrayList arrayList9 = new ArrayList();
            ArrayList arrayList10 = new ArrayList();
            long millis = timeUnit.toMillis(timeInMillis3);
            long millis2 = timeUnit.toMillis(timeInMillis4);
            DataType dataType5 = DataType.F;
            BookingComposables.checkNotNullWithMessage(dataType5, "Attempting to use a null data type");
            // The contains test keeps the type list free of duplicates; on this new list it always
            // adds.
            if (!arrayList8.contains(dataType5)) {
                arrayList8.add(dataType5);
            }
            // Inline argument checks with the same rules as the aggregate builder: start must be
            // positive and end must come after start, failing with the offending value in the
            // message.
            BookingComposables.checkArgumentFormat(millis > 0, "Invalid start time: %s", millis);
            BookingComposables.checkArgumentFormat(millis2 > 0 && millis2 > millis, "Invalid end time: %s", millis2);
            ReadRequest readRequest = new ReadRequest(null, null, millis, millis2, arrayList8, arrayList9, true, false, arrayList10, null, true, false);
            GoogleSignInAccount lastSignedInAccount2 = BookingComposables.getLastSignedInAccount(context2);
            if (lastSignedInAccount2 != null) {
                int apiVersion2 = ApiConstants.VERSION;
                AccountOptions accountOptions2 = new AccountOptions(context2, lastSignedInAccount2);
                ApiClient googleFitClient2 = new GoogleFitClient(context2, ReadSettings.DEFAULT, accountOptions2, Options.DEFAULT);
                int i4 = 2;
                HistoryClient historyClient2 = googleFitClient2.historyClient;
                ReadRecordsRequest readRecordsRequest = new ReadRecordsRequest(historyClient2, readRequest);
                historyClient2.dispatcher.dispatch(0, readRecordsRequest);
                TaskSource taskSource2 = new TaskSource();
                readRecordsRequest.setResultCallback(new ResultCallback(readRecordsRequest, taskSource2, new ExceptionMapper(5, new DetailedResultTransform(8))));
                Task task2 = taskSource2.task;
                // Both listeners wrap TodaySyncCallback, so success and failure of this read reach
                // the view model through it.
                task2.addSuccessListener(Executors.DEFAULT, new CallbackAdapter(i4, new FitDataCallback(i4, todaySyncCallback)));
                Executor executor2 = Executors.DEFAULT;
                task2.addFailureListener(executor2, new ResultListener(i4, todaySyncCallback));
            }
            // Same timing as the first publish: it reflects the fields as they are now, not
            // necessarily this read's result.
            publishState();
            // Third request: a read of DataType.E from 19:00 yesterday to 19:00 today, with field
            // 5 (day of month) moved back one for the start. Only hour and minute are set, so
            // seconds and milliseconds keep the current values. At 08:15:42.123 on day D, the
            // window is D-1 19:00:42.123 to D 19:00:42.123. It spans 24 hours except across a
            // clock change, and its end can lie after the current time.
            Date date3 = new Date();
            DailySyncCallback dailySyncCallback = new DailySyncCallback(this);
            Calendar instance3 = Calendar.getInstance();
            instance3.setTime(date3);
            instance3.add(5, -1);
            instance3.set(11, 19);
            instance3.set(12, 0);
            long timeInMillis5 = instance3.getTimeInMillis();
            // setTime resets the Calendar to now, which undoes the day subtracted above, so the
            // end falls on today.
            instance3.setTime(date3);
            instance3.set(11, 19);
            instance3.set(12, 0);
            long timeInMillis6 = instance3.getTimeInMillis();
            ArrayList arrayList11 = new ArrayList();
            ArrayList arrayList12 = new ArrayList();
            ArrayList arrayList13 = new ArrayList();
            DataType dataType6 = DataType.E;
            BookingComposables.checkNotNullWithMessage(dataType6, "Attempting to use a null data type");
            if (!arrayList11.contains(dataType6)) {
                arrayList11.add(dataType6);
            }
            long millis3 = timeUnit.toMillis(timeInMillis5);
            long millis4 = timeUnit.toMillis(timeInMillis6);
            BookingComposables.checkArgumentFormat(millis3 > 0, "Invalid start time: %s", millis3);
            // Holds because start is one day before end.
            BookingComposables.checkArgumentFormat(millis4 > 0 && millis4 > millis3, "Invalid end time: %s", millis4);
            ReadRequest readRequest2 = new ReadRequest(null, null, millis3, millis4, arrayList11, arrayList12, true, false, arrayList13, null, true ^ true, true);
            GoogleSignInAccount lastSignedInAccount3 = BookingComposables.getLastSignedInAccount(context2);
            if (lastSignedInAccount3 != null) {
                int apiVersion3 = ApiConstants.VERSION;
                AccountOptions accountOptions3 = new AccountOptions(context2, lastSignedInAccount3);
                ApiClient googleFitClient3 = new GoogleFitClient(context2, ReadSettings.DEFAULT, accountOptions3, Options.DEFAULT);
                int i5 = 1;
                HistoryClient historyClient3 = googleFitClient3.historyClient;
                ReadRecordsRequest readRecordsRequest2 = new ReadRecordsRequest(historyClient3, readRequest2);
                historyClient3.dispatcher.dispatch(0, readRecordsRequest2);
                TaskSource taskSource3 = new TaskSource();
                readRecordsRequest2.setResultCallback(new ResultCallback(readRecordsRequest2, taskSource3, new ExceptionMapper(5, new DetailedResultTransform(8))));
                Task task3 = taskSource3.task;
                // Both listeners wrap DailySyncCallback for this read.
                task3.addSuccessListener(Executors.DEFAULT, new CallbackAdapter(i5, new FitDataCallback(i5, dailySyncCallback)));
                Executor executor3 = Executors.DEFAULT;
                task3.addFailureListener(executor3, new ResultListener(i5, dailySyncCallback));
            }
            // Final publish of this call, again with the fields as they stand when it runs.
            publishState();
        }
    }

    /**
     * Snapshots errorRequest, currentWeightData and soltaNixData as they are now, always with
     * loading false, so any call replaces a loading snapshot. Setting a snapshot equal to the
     * current one leaves observers unnotified.
     */
    public final void publishState() {
        FitSyncState fitSyncState;
        SettingsRepository settingsRepository2 = this.settingsRepository;
        boolean z = this.errorRequest;
        // No custom app, no profile in it, or a null conversion all fall back to an empty
        // ProfileTabCustomization with an empty list. tabProfile is therefore never null in these
        // snapshots.
        CustomAppDto customAppDto = settingsRepository2.customAppRepository.getCustomApp();
        ProfileTabCustomization profileTabCustomization = null;
        ProfileCustomization profile = customAppDto != null ? customAppDto.getProfile() : null;
        if (profile != null) {
            profileTabCustomization = HomeCustomWrapperKt.toProfileTabCustomization(profile);
        }
        if (profileTabCustomization == null) {
            profileTabCustomization = new ProfileTabCustomization(null, null, false, null, false, null, kotlin.collections.CollectionsKt.emptyList());
        }
        fitSyncState = new FitSyncState(false, z, this.currentWeightData, profileTabCustomization, this.soltaNixData);
        this.state.setValue(fitSyncState);
    }
}

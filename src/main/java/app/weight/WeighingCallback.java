/*
 * Scale listener that turns one finished measurement into a result for the weighing screen. On a
 * measure result it stops the view model's timeout and BLE session. It then posts to
 * resultLiveData one of three results: FINISH, full body-composition WeightData, or weight-only
 * WeightData. Which one depends on the readings, on whether the scale configuration can be built,
 * and on whether its height lies in ThresholdSpecs.expandSpec.
 */
package app.weight;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.zalnerix.common.entities.uimodel.health.weight.WeightData;
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.actions2.ActionType;
import app.bodyfat.ScreenComposables;
import app.devicesync.BasculeConfigBuilder;
import kotlin.Pair;
import kotlin.ranges.IntRange;
import measurement.BodyMeasureResult;
import measurement.MeasureResult;
import app.api2.CenterRepository;
import scale.ScaleListener;
import util.AppUtils;
import app.notification2.ThresholdSpecs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

/**
 * Only a measure result triggers work; every other scale event is ignored. The weighing screen
 * observes it for the scale's callback flags (CallbackFlagConnected, CallbackFlagSearched).
 */
public final class WeighingCallback extends MutableLiveData implements ScaleListener {
    /**
     * The owning view model; its timer, BLE manager, config builder and resultLiveData are all
     * read or changed from here.
     */
    public final WeighingViewModel viewModel;

    public WeighingCallback(WeighingViewModel weighingViewModel) {
        this.viewModel = weighingViewModel;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onScanTimeout() {
    }

    @Override
    public void onConnectFailed() {
    }

    @Override
    public void onBluetoothOff() {
    }

    @Override
    public void onConnecting() {
    }

    @Override
    public void onMeasureResult(MeasureResult measureResult) {
        Intrinsics.checkNotNullParameter(measureResult, "measureResult");
        WeighingViewModel viewModel = this.viewModel;
        // Cancelling and clearing the timer first keeps the timeout from also ending the weighing
        // once a reading has arrived.
        CountDownTimer countDownTimer = viewModel.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        viewModel.timer = null;
        // The connection is torn down before any result is posted.
        viewModel.disconnectDevice();
        float bodyFat = measureResult.bodyFat;
        // FINISH is posted when bodyFat or muscleMass is -1 and also one of them is 0. For
        // example, bodyFat -1 with muscleMass 0 finishes, while bodyFat -1 with muscleMass 25
        // falls through to the data path.
        if ((bodyFat == -1.0f || measureResult.muscleMass == -1.0f) && (bodyFat == 0.0f || measureResult.muscleMass == 0.0f)) {
            viewModel.resultLiveData.postValue(new Pair<>(ActionType.FINISH, null));
        } else {
            BasculeConfigBuilder basculeConfigRepository = viewModel.basculeConfigRepository;
            // A failure while reading the scale config falls back to weight-only data
            readConfig:
            {
                BasculeConfig basculeConfigBuild;
                try {
                    // Any exception here is logged with the custom id string, center id and center
                    // name as context. The break then leaves the block, so the weight-only result
                    // below is posted.
                    basculeConfigBuild = basculeConfigRepository.buildBasculeConfig();
                } catch (Exception e) {
                    Pair[] pairs = new Pair[3];
                    String customId = basculeConfigRepository.context.getString(2131952130);
                    pairs[0] = new Pair<>("idTgCustom", customId);
                    CenterRepository centerRepository = basculeConfigRepository.centersRepository;
                    String centerId = centerRepository.getCenterId();
                    pairs[1] = new Pair<>("idCenter", centerId);
                    String centerName = centerRepository.getCenterName();
                    pairs[2] = new Pair<>("centerName", centerName);
                    AppUtils.logException(e, MapsKt.mapOf(pairs));
                    break readConfig;
                }
                int height = basculeConfigBuild.getHeight();
                IntRange heightRange = ThresholdSpecs.expandSpec;
                int minHeight = heightRange.getFirst();
                // Both ends of the range are inclusive; a height outside it also falls through to
                // the weight-only result.
                if (height <= heightRange.getLast() && minHeight <= height) {
                    // ISO-8601 UTC timestamp with a literal Z; Locale.ROOT keeps the digits ASCII
                    // whatever the device locale.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String date = format.format(new Date());
                    // postValue delivers the pair on the main thread, whichever thread this
                    // callback runs on; the return keeps the weight-only post below from also
                    // running.
                    viewModel.resultLiveData.postValue(new Pair<>(ActionType.DATA, new WeightData(measureResult.weight, measureResult.muscleMass, measureResult.bodyFat, measureResult.visceralFat, measureResult.percentageWater, measureResult.metabolicRate, measureResult.boneMass, measureResult.imc, measureResult.boneMass, measureResult.metabolicRate, date)));
                    return;
                }
            }
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            String date = format.format(new Date());
            // Weight-only fallback: every body-composition field is 0, and the timestamp uses the
            // same format.
            viewModel.resultLiveData.postValue(new Pair<>(ActionType.DATA, new WeightData(measureResult.weight, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, date)));
        }
    }

    @Override
    public void onRealtimeResult(MeasureResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }

    @Override
    public void onBodyResult(BodyMeasureResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }

    @Override
    public void onDisconnected() {
    }
}

/*
 * Turns scale events into weight reports for a BasculeViewModel, using the user's age, height, sex
 * and people type. Once ForegroundServiceConnection stores the bound ELinkBleServer in bleServer,
 * onServicesDiscovered wires the named device connection to a ScaleDeviceHolder that refers back
 * to this session. onWeight and onImpedance only record the latest readings, and
 * onMeasurementStatus decides what to send. Status 15 runs BhBodyComposition on those readings and
 * reports the full composition, while 255, missing readings or a calculation error fall back to
 * sendResult, which sends the bare weight or FINISH. bleServer must be set before connectDevice
 * runs.
 */
package weighing;

import app.actions2.ActionType;
import app.media.support.BleDeviceConnection;
import app.media.support.ConnectTask;
import app.scale.device.ScaleDeviceHolder;
import app.core.Density;
import app.weight.BasculeViewModel;
import app.bodyfat.ScreenComposables;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.besthealth.bhBodyComposition120.BhBodyComposition;
import com.besthealth.bhBodyComposition120.BhErrorType;
import com.besthealth.bhBodyComposition120.BhSex;
import com.pingwang.bluetoothlib.server.ELinkBleServer;
import com.zalnerix.common.entities.uimodel.health.weight.EightBodyfatAdc;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Body-composition weighing viewmodel integration. */
public final class BodyWeighingSession implements WeighingListener {
    public final int age;
    /**
     * Latest impedances from onImpedance, null until the first one arrives; without them, status
     * 15 falls back to sendResult.
     */
    public EightBodyfatAdc adcData;
    /**
     * Set and cleared by ForegroundServiceConnection; connectDevice throws a NullPointerException
     * while it is null.
     */
    public ELinkBleServer bleServer;
    public final ForegroundServiceConnection connection;
    public final int heightCm;
    public final int iconResId;
    public String notificationText;
    public final int peopleType;
    public final int requestCode;
    public final BhSex sex;
    public final Intent serviceIntent;
    /**
     * Boxed so that null means no weight has been received yet; sendResult treats null like a
     * non-positive reading and sends FINISH.
     */
    public Float weightKg;
    /**
     * Declared as WeighingCallbacks but cast to BasculeViewModel at every use; the constructor
     * accepts only a BasculeViewModel, so the cast holds.
     */
    public final WeighingCallbacks viewModel;

    /**
     * Only stores the profile and builds the service intent and the connection object; nothing
     * here binds or starts the service.
     */
    public BodyWeighingSession(Application application, int age, int heightCm, BhSex bhSex, int peopleType, BasculeViewModel basculeViewModel) {
        Intrinsics.checkNotNullParameter(bhSex, "sex");
        // Resource id that becomes the foreground notification's icon when the service connects.
        this.iconResId = 2131231115;
        this.age = age;
        this.heightCm = heightCm;
        this.sex = bhSex;
        this.peopleType = peopleType;
        this.viewModel = basculeViewModel;
        this.serviceIntent = new Intent(application, ELinkBleServer.class);
        this.requestCode = 19;
        this.notificationText = "Realizando pesaje";
        this.connection = new ForegroundServiceConnection(this);
    }

    /**
     * Looks up an already connected device in the server's connectedDevices map, keyed by the
     * upper-cased MAC. An empty MAC or a missing entry leaves everything untouched.
     */
    public final void connectDevice(String mac) {
        Intrinsics.checkNotNullParameter(mac, "mac");
        ELinkBleServer throwIfNull = this.bleServer;
        Intrinsics.checkNotNull(throwIfNull);
        BleDeviceConnection connectionRaw;
        if (!mac.isEmpty()) {
            connectionRaw = (BleDeviceConnection) throwIfNull.connectedDevices.get(mac.toUpperCase());
        } else {
            connectionRaw = null;
        }
        if (connectionRaw != null) {
            // One ScaleDeviceHolder serves as both the connection's holder and its listener, and
            // its device field keeps a reference back to this session.
            ScaleDeviceHolder scaleDeviceHolder = new ScaleDeviceHolder();
            scaleDeviceHolder.link = connectionRaw;
            connectionRaw.holder = scaleDeviceHolder;
            connectionRaw.listener = scaleDeviceHolder;
            connectionRaw.getClass();
            connectionRaw.density = new Density(19, scaleDeviceHolder);
            // The connect task is posted on the connection's handler with a 100 ms delay, and only
            // when the connection has a non-empty MAC address.
            if (!TextUtils.isEmpty(connectionRaw.macAddress)) {
                connectionRaw.handler.postDelayed(new ConnectTask(connectionRaw, 1), 100L);
            }
            scaleDeviceHolder.device = this;
        }
    }

    /**
     * Only statuses 15 and 255 do anything, and every other value returns at once. unit stays null
     * when the weight or the impedances are missing, which routes those cases to a single
     * sendResult call at the end.
     */
    public final void handleMeasurement(int status) {
        Unit unit = null;
        if (status != 15) {
            if (status == 255) {
                sendResult();
                return;
            }
            return;
        }
        EightBodyfatAdc eightBodyfatAdc = this.adcData;
        if (eightBodyfatAdc != null) {
            Float f = this.weightKg;
            if (f != null) {
                float floatValue = f.floatValue();
                // Feeds the profile, the weight and five impedance codes into the library, which
                // fills the result fields read below.
                BhBodyComposition bhBodyComposition = new BhBodyComposition();
                bhBodyComposition.bhAge = this.age;
                bhBodyComposition.bhHeightCm = this.heightCm;
                bhBodyComposition.bhPeopleType = this.peopleType;
                BhSex bhSex = this.sex;
                // The library receives the enum's ordinal, so reordering the BhSex constants
                // changes the value passed.
                bhBodyComposition.bhSex = bhSex.ordinal();
                bhBodyComposition.bhWeightKg = floatValue;
                bhBodyComposition.bhZLeftBodyEnCode = eightBodyfatAdc.getAdcRightBody();
                bhBodyComposition.bhZLeftArmEnCode = eightBodyfatAdc.getAdcLeftHand();
                bhBodyComposition.bhZRightArmEnCode = eightBodyfatAdc.getAdcRightHand();
                bhBodyComposition.bhZLeftLegEnCode = eightBodyfatAdc.getAdcLeftFoot();
                bhBodyComposition.bhZRightLegEnCode = eightBodyfatAdc.getAdcRightFoot();
                // The returned int indexes BhErrorType.values(); a value outside that range throws
                // ArrayIndexOutOfBoundsException.
                if (BhErrorType.values()[bhBodyComposition.getBodyComposition()] == BhErrorType.NONE) {
                    ActionType weightAction = ActionType.DATA;
                    // Timestamp of the send in UTC, to the second, with a literal Z appended by
                    // the pattern; sendResult builds the same format.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String format = simpleDateFormat.format(new Date());
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    float bhBodyFatRate = bhBodyComposition.bhBodyFatRate;
                    float bhMuscleKg = bhBodyComposition.bhMuscleKg;
                    float bhBMI = bhBodyComposition.bhBMI;
                    float bhBoneKg = bhBodyComposition.bhBoneKg;
                    float bhVFAL = bhBodyComposition.bhVFAL;
                    float bhBMR = bhBodyComposition.bhBMR;
                    float bhWaterRate = bhBodyComposition.bhWaterRate;
                    float bhBodyFatRateTrunk = bhBodyComposition.bhBodyFatRateTrunk;
                    float bhBodyFatKgTrunk = bhBodyComposition.bhBodyFatKgTrunk;
                    float bhBodyFatKgLeftArm = bhBodyComposition.bhBodyFatKgLeftArm;
                    float bhBodyFatKgLeftLeg = bhBodyComposition.bhBodyFatKgLeftLeg;
                    float bhBodyFatKgRightArm = bhBodyComposition.bhBodyFatKgRightArm;
                    float bhBodyFatKgRightLeg = bhBodyComposition.bhBodyFatKgRightLeg;
                    float bhMuscleKgLeftArm = bhBodyComposition.bhMuscleKgLeftArm;
                    float bhMuscleKgLeftLeg = bhBodyComposition.bhMuscleKgLeftLeg;
                    float bhMuscleKgRightArm = bhBodyComposition.bhMuscleKgRightArm;
                    float bhMuscleKgRightLeg = bhBodyComposition.bhMuscleKgRightLeg;
                    float bhMuscleKgTrunk = bhBodyComposition.bhMuscleKgTrunk;
                    int gender;
                    // FEMALE becomes 1 and MALE 0, matching the mapping in sendResult; any other
                    // constant throws before anything is sent.
                    switch (bhSex) {
                        case FEMALE:
                            gender = 1;
                            break;
                        case MALE:
                            gender = 0;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    ((BasculeViewModel) this.viewModel).sendWeight(weightAction, new WeightDataPro(floatValue, format, bhBodyFatRate, bhMuscleKg, bhBMI, bhVFAL, bhBMR, bhBoneKg, bhWaterRate, bhBMR, bhVFAL, bhMuscleKgTrunk, bhMuscleKgLeftLeg, bhMuscleKgRightLeg, bhMuscleKgLeftArm, bhMuscleKgRightArm, bhBodyFatRateTrunk, bhBodyFatKgTrunk, bhBodyFatKgLeftLeg, bhBodyFatKgRightLeg, bhBodyFatKgLeftArm, bhBodyFatKgRightArm, gender, this.age, this.heightCm));
                } else {
                    // A library error still reports something: sendResult sends the bare weight,
                    // or FINISH when it is not positive.
                    sendResult();
                }
                // Marks the readings as present, so the fallback below does not send a second
                // time.
                unit = Unit.INSTANCE;
            }
        }
        // Reached with unit null only when adcData or weightKg was null.
        if (unit == null) {
            sendResult();
        }
    }

    /**
     * Weight-only report. A positive weight is sent as DATA with every composition field zero plus
     * gender, age and height; a null or non-positive weight sends FINISH with no data. For
     * example, weightKg 72.5 gives WeightDataPro(72.5, timestamp, zeros, gender, age, heightCm),
     * while 0.0 or null gives FINISH.
     */
    public final void sendResult() {
        Float f = this.weightKg;
        WeighingCallbacks listener = this.viewModel;
        Unit unit = null;
        if (f != null) {
            float floatValue = f.floatValue();
            // Strictly positive only; 0.0 and negative readings end with FINISH instead.
            if (floatValue > 0.0f) {
                ActionType weightAction = ActionType.DATA;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String format = simpleDateFormat.format(new Date());
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                int gender;
                switch (this.sex) {
                    case FEMALE:
                        gender = 1;
                        break;
                    case MALE:
                        gender = 0;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                ((BasculeViewModel) listener).sendWeight(weightAction, new WeightDataPro(floatValue, format, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, gender, this.age, this.heightCm));
            } else {
                ((BasculeViewModel) listener).sendWeight(ActionType.FINISH, null);
            }
            // Set only when a weight was stored, so a null weightKg falls through to the FINISH
            // below.
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            ((BasculeViewModel) listener).sendWeight(ActionType.FINISH, null);
        }
    }

    /** The scale the scan found is connected and ready: the session wires itself to it. */
    @Override
    public final void onServicesDiscovered(String mac) {
        // connectDevice throws if bleServer is null, so this must fire only while the service is
        // bound.
        connectDevice(mac);
    }

    @Override
    public final void onWeight(float weightKg) {
        // Overwrites any earlier reading; nothing here clears it after a result is sent, so it
        // stays until the next onWeight.
        this.weightKg = weightKg;
    }

    @Override
    public final void onImpedance(EightBodyfatAdc adc) {
        // Kept until the next onImpedance; handleMeasurement reads whatever was stored last.
        this.adcData = adc;
    }

    @Override
    public final void onMeasurementStatus(int status) {
        handleMeasurement(status);
    }
}

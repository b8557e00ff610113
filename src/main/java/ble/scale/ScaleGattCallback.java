/*
 * Handles every GATT event for one Bluetooth LE link and routes it by mode. Mode 0 drives a
 * BleScaleSession through the MTU request, service discovery and notification setup. It then
 * checks, deduplicates and decodes the scale's 0x8D-framed notifications into status callbacks and
 * body-composition results, posted on the analyzer's handler. Mode 1 passes events to an
 * ELinkBleServer and to the BleDeviceConnection found by upper-cased address, where read, write,
 * MTU and RSSI completions free the connection for its next work. The mode 0 steps depend on
 * order: only a found read characteristic sets connectState 1, which decoding requires.
 */
package ble.scale;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.scale.analysis.MeasureCallbackTask;
import app.scale.analysis.ScaleBytesAnalyzer;
import app.scale.analysis.ScaleCallbackTask;
import app.scale.analysis.ScaleCommandTask;
import app.scale.analysis.ScaleDeviceState;

import chipsea.bis.v23x242.CSBiasAPI;

import com.pingwang.bluetoothlib.server.ELinkBleServer;

import app.media.support.BleCommand;
import app.media.support.BleDeviceConnection;

import app.dispatch2.ConnectTask;

import util.HexUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import tasks.ArrayCommand;

import logging.ActionKt;

import metrics.BodyMeasureResult;
import metrics.BodyMetricsCalc;
import metrics.ScaleConfig;
import metrics.ScaleUserSettings;

/**
 * Each instance serves one fixed target, and every override switches on mode first, so one
 * callback class can back either a scale session or the server.
 */
public final class ScaleGattCallback extends BluetoothGattCallback {

    // Mode 0: target is a BleScaleSession; any other mode: target is an ELinkBleServer.
    public final Object target;
    /**
     * Mode is set at construction and read on every callback; 0 selects the scale-session paths,
     * and the server constructor passes 1. Some overrides test case 0 and send every other value
     * to the server, while others test case 1 and send every other value to the base class, so
     * routing is consistent only for 0 and 1.
     */
    public int mode;
    public static final int DEFAULT_MODE = 0;

    /**
     * The target's type must match the mode, because each callback casts target without checking:
     * a BleScaleSession for 0, an ELinkBleServer otherwise. A mismatch throws ClassCastException
     * on the first event.
     */
    public ScaleGattCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Server constructor; it fixes mode to 1, so the write and RSSI branches that test case 1 are
     * taken as well as the default branches.
     */
    public ScaleGattCallback(ELinkBleServer server) {
        this(1, server);
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        switch (this.mode) {
            case 0: {
                BleScaleSession scale = (BleScaleSession) this.target;
                super.onConnectionStateChange(gatt, status, newState);
                ActionKt.log(scale.tag, "---蓝牙连接状态, status:" +status + ",new status:"+newState);
                // Only a successful status is read as a real connect or a clean disconnect. Any
                // failing status goes to the else branch below and is handled as a disconnect,
                // whatever newState says.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        if(gatt != null){
                            // Requesting a 32-byte MTU starts the setup chain: service discovery
                            // is started only from onMtuChanged after this request succeeds, so if
                            // it fails discovery never runs.
                            scale.gatt.requestMtu(32);
                            // connectState becomes 2 here; it becomes 1, the value
                            // onCharacteristicChanged requires, only after discovery finds the
                            // read characteristic.
                            scale.connectState = 2;
                            BluetoothDevice device = scale.device;
                            // If the handler is null the session gets no connect message, but the
                            // MTU request and the state change still happen.
                            if (scale.handler != null) {
                                Message msg = scale.handler.obtainMessage();
                                msg.what = 4;
                                msg.obj = device;
                                scale.handler.sendMessage(msg);
                            }
                        }
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        ActionKt.log(scale.tag, "收到蓝牙状态0断开");
                        // After close this BluetoothGatt cannot be reused, so a reconnect needs a
                        // new GATT object.
                        gatt.close();
                        // Disconnect reports are collapsed: one that arrives within 800 ms of the
                        // last recorded one closes the GATT but sends no message and leaves
                        // connectState alone. For example, with lastConnectTime at t=10000 ms, a
                        // report at t=10500 is swallowed, while one at t=10900 sets state 3,
                        // records 10900 and sends message 3.
                        if ((System.currentTimeMillis() - scale.lastConnectTime) > 800) {
                            scale.lastConnectTime = System.currentTimeMillis();
                            scale.connectState = 3;
                            if (scale.handler != null) {
                                // A delay of 0 still goes through the handler's queue, so message
                                // 3 is handled later, not inside this callback.
                                scale.handler.sendEmptyMessageDelayed(3, 0L);
                            }
                        }
                    }
                } else {
                    // Failures use the same close-and-notify handling as a clean disconnect and
                    // share the same 800 ms window and lastConnectTime, so a failure and a
                    // disconnect reported close together produce one message 3.
                    ActionKt.log(scale.tag, "收到蓝牙其他状态断开");
                    gatt.close();
                    if ((System.currentTimeMillis() - scale.lastConnectTime) > 800) {
                        scale.lastConnectTime = System.currentTimeMillis();
                        scale.connectState = 3;
                        if (scale.handler != null) {
                            scale.handler.sendEmptyMessageDelayed(3, 0L);
                        }
                    }
                }
                break;
            }
            // Server path: every use of target is cast to ELinkBleServer. Any NullPointerException
            // in this block is caught and printed, so a missing device, address or field drops the
            // event instead of propagating out of the callback.
            default: {
                try {
                    gatt.getDevice().getAddress();
                    ((ELinkBleServer) this.target).K.removeMessages(7);
                    // Upper-casing gives the same address form that the other callbacks pass to
                    // G.get.
                    String address = gatt.getDevice().getAddress().toUpperCase();
                    if (status == 0) {
                        boolean newConnection = false;
                        // A connect counts as new only when this gatt is not already stored in Y,
                        // so a repeated connected report for the same gatt does nothing.
                        if (newState == 2 && ((ELinkBleServer) this.target).Y != gatt) {
                            newConnection = true;
                        }
                        // Any pending message 5 on K is removed before a fresh one is queued, so
                        // only one delayed message 5, carrying the latest gatt, waits there; it is
                        // sent 100 ms later, and a ConnectTask for the address goes to g.
                        if (newConnection) {
                            ((ELinkBleServer) this.target).K.removeMessages(5);
                            ((ELinkBleServer) this.target).Y = gatt;
                            Message msg = Message.obtain();
                            msg.what = 5;
                            msg.obj = gatt;
                            ((ELinkBleServer) this.target).K.sendMessageDelayed(msg, 100L);
                            ((ELinkBleServer) this.target).g(new ConnectTask(this, 0, address));
                        } else if (newState == 0 && System.currentTimeMillis() - ((ELinkBleServer) this.target).W > 500L) {
                            // A disconnect is processed only if more than 500 ms have passed since
                            // W, and W is then refreshed to now. Before that, if T belongs to this
                            // address, T and V are both cleared.
                            if (((ELinkBleServer) this.target).T != null && address.equals(((ELinkBleServer) this.target).T.getDevice().getAddress())) {
                                ((ELinkBleServer) this.target).T = null;
                                ((ELinkBleServer) this.target).V = null;
                            }
                            ((ELinkBleServer) this.target).W = System.currentTimeMillis();
                            ELinkBleServer.a((ELinkBleServer) this.target, address, status, gatt);
                        }
                    } else {
                        // Any non-zero status is handled as a failure regardless of newState and
                        // bypasses the 500 ms window, so every failure reaches ELinkBleServer.a.
                        // Here the stored address is upper-cased before it is compared.
                        if (((ELinkBleServer) this.target).T != null && address.equals(((ELinkBleServer) this.target).T.getDevice().getAddress().toUpperCase())) {
                            ((ELinkBleServer) this.target).T = null;
                            ((ELinkBleServer) this.target).V = null;
                        }
                        ELinkBleServer.a((ELinkBleServer) this.target, address, status, gatt);
                    }
                }
                catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        switch (this.mode) {
            case 0: {
                BleScaleSession scale = (BleScaleSession) this.target;
                super.onServicesDiscovered(gatt, status);
                ActionKt.log(scale.tag, "---onServicesDiscovered status = " + status);
                // On success the service is chosen by substring match: every discovered UUID
                // string that contains scale.serviceUuid is logged as a match, and the last match
                // wins, so a short serviceUuid found in several UUIDs picks whichever the stack
                // listed last.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    final List<BluetoothGattService> supportedGattServices = gatt.getServices();
                    String scaleServiceUUIDString = "";
                    ActionKt.log(scale.tag, "-----onServicesDiscovered-------比较的serviceUUID = " + scale.serviceUuid);
                    for (BluetoothGattService gattService : supportedGattServices) {
                        String service_uuid = gattService.getUuid().toString();
                        ActionKt.log(scale.tag, "-----onServicesDiscovered-------service uuid:" + service_uuid);
                        if (service_uuid.contains(scale.serviceUuid)) {
                            ActionKt.log(scale.tag, "-----onServicesDiscovered-------service uuid: 匹配成功 serviceUUID = " + service_uuid);
                            scaleServiceUUIDString = service_uuid;
                        }
                    }
                    // When nothing matched, only a log line is written: connectState and the
                    // handler are left untouched, so the session stays in the state it reached on
                    // connect.
                    if (TextUtils.isEmpty(scaleServiceUUIDString)) {
                        ActionKt.log(scale.tag, "-----onServicesDiscovered-------service没找到: 匹配失败");
                    } else {
                        // The field is reset before the lookup so that a service from an earlier
                        // connection cannot survive a failed getService.
                        scale.service = null;
                        scale.service = gatt.getService(UUID.fromString(scaleServiceUUIDString));
                        // getService can still return null after a string match; that case is
                        // treated like a failed discovery, with message 3 and state 3.
                        if (scale.service == null) {
                            ActionKt.log(scale.tag, "---------service-----匹配失败");
                            if (scale.handler != null) {
                                scale.handler.sendEmptyMessageDelayed(3, 0L);
                            }
                            scale.connectState = 3;
                        } else {
                            ActionKt.log(scale.tag, "---------service-----匹配成功");
                            // Only the first entry of readNotifyUuids is used here; the others are
                            // handled later in onDescriptorWrite. A null characteristic is only
                            // logged, so connectState is never set to 1 and incoming notifications
                            // are ignored.
                            BluetoothGattCharacteristic characteristic = scale.service.getCharacteristic(UUID.fromString(scale.readNotifyUuids[0]));
                            if (characteristic != null) {
                                // Setting 1 before the read is what later lets
                                // onCharacteristicChanged accept packets.
                                scale.connectState = 1;
                                scale.readCharacteristic(characteristic);
                            } else {
                                ActionKt.log(scale.tag, "---------service-----characteristic = null 出现异常");
                            }
                        }
                    }
                } else {
                    // A failed discovery sets state 3 and sends message 3 at once, without the 800
                    // ms window used for disconnects.
                    ActionKt.log(scale.tag, "---onServicesDiscovered status != BluetoothGatt.GATT_SUCCESS");
                    scale.connectState = 3;
                    if (scale.handler != null) {
                        scale.handler.sendEmptyMessageDelayed(3, 0L);
                    }
                }
                break;
            }
            default: {
                // The server path acts only on status 0: it clears Y and hands g an ArrayCommand
                // built from this callback, the gatt, the status and 7. A failed discovery does
                // nothing here.
                if (status == 0) {
                    ((ELinkBleServer) this.target).Y = null;
                    ((ELinkBleServer) this.target).g(new ArrayCommand(this, gatt, status, 7));
                }

                break;
            }
        }
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        switch (this.mode) {
            case 0: {
                BleScaleSession scale = (BleScaleSession) this.target;
                // Mode 0 only logs the read result; scale data is decoded in
                // onCharacteristicChanged, not here.
                super.onCharacteristicRead(gatt, characteristic, status);
                StringBuilder builder = new StringBuilder().append("received--------------onCharacteristicRead---------------status = ").append(status).append("\n");
                builder.append(HexUtil.bytesToHex(characteristic.getValue()));
                ActionKt.log(scale.tag, builder.toString());
                break;
            }
            default: {
                // Reads, MTU changes and RSSI reads finish the same way on the server path.
                // Timeout message 4 is cancelled and busy is cleared, and message 1 is sent unless
                // one is already pending, so at most one message 1 waits. Addresses missing from G
                // are ignored.
                String address = gatt.getDevice().getAddress().toUpperCase();
                BleDeviceConnection device = (BleDeviceConnection) ((ELinkBleServer) this.target).G.get(address);
                if (device != null) {
                    device.timeoutHandler.removeMessages(4);
                    device.busy = false;
                    if (!device.timeoutHandler.hasMessages(1)) {
                        device.timeoutHandler.sendEmptyMessage(1);
                    }
                    // handleCharacteristic runs after busy is cleared and message 1 is queued, so
                    // the connection is already marked free while it processes the value.
                    device.handleCharacteristic(characteristic);
                }
                break;
            }
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        switch (this.mode) {
            // Only mode 1 handles write completions; every other mode, including the scale
            // session, goes to the base class. The status is not checked, so a write with any
            // status moves the queue on.
            case 1: {
                String address = gatt.getDevice().getAddress().toUpperCase();
                BleDeviceConnection device = (BleDeviceConnection) ((ELinkBleServer) this.target).G.get(address);
                if (device != null) {
                    device.timeoutHandler.removeMessages(4);
                    // Writes are chained: while commandQueue has entries, the one at the tail is
                    // taken with pollLast and sent at once, and busy stays set. With three queued
                    // commands, the next three completions each send one, and the fourth clears
                    // busy and queues message 1.
                    if (device.commandQueue.size() > 0) {
                        device.sendCommand((BleCommand) device.commandQueue.pollLast());
                    } else {
                        device.busy = false;
                        if (!device.timeoutHandler.hasMessages(1)) {
                            device.timeoutHandler.sendEmptyMessage(1);
                        }
                    }
                }
                return;
            }
            default: {
                super.onCharacteristicWrite(gatt, characteristic, status);
                break;
            }
        }
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        switch (this.mode) {
            case 0: {
                BleScaleSession scale = (BleScaleSession) this.target;
                super.onCharacteristicChanged(gatt, characteristic);
                // Packets are accepted only once a device is set and connectState is 1, which only
                // onServicesDiscovered sets after finding the read characteristic. Anything
                // earlier, or after state 3, is dropped.
                if (scale.device == null || scale.connectState != 1) {
                    return;
                }
                // Without a connection there is no analyzer to decode into, so the packet is
                // skipped silently.
                if (scale.connection != null) {
                    byte[] data = characteristic.getValue();
                    ActionKt.log("ScaleProduct", "ScaleBlue--IDataReadWriteCallback-onCharacteristicChanged--读到-" + Arrays.toString(data));
                    // The analyzer held by the connection's ScaleDeviceState supplies the
                    // duplicate filter, device model, history buffer, MAC and handler used by
                    // every branch below.
                    ScaleBytesAnalyzer analyzer = ((ScaleDeviceState) scale.connection.state).analyzer;
                    // Frame checks, in order: more than 3 bytes, header byte 0x8D, and a total
                    // length equal to data[1] plus 3. For example, data[1]=0x10 means 16 bytes
                    // follow the header, length and command bytes, so the frame must be 19 bytes.
                    if (data == null || data.length <= 3) {
                        ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-不能处理错误数据");
                        return;
                    }
                    if (data[0] != (byte) 0x8D) {
                        ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-数据包头不正确");
                        return;
                    }
                    if (data.length != (data[1] & 0xff) + 3) {
                        ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-数据长度不正确");
                        return;
                    }
                    ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-解析的数据=" + HexUtil.bytesToHex(data));
                    // Only consecutive identical frames are dropped, because lastPacket holds just
                    // the previous accepted frame: the sequence A, A, B, A yields A, B, A. Frames
                    // that fail the checks above never replace it.
                    boolean isRepeat = Arrays.equals(analyzer.lastPacket, data);
                    if (isRepeat) {
                        ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-解析的数据与上一次是重复的 屏蔽掉 return");
                        return;
                    }
                    analyzer.lastPacket = data;
                    // The command byte is masked to 0..255 so that it matches the int case labels;
                    // without the mask, codes from 0x80 up would be negative and hit no case.
                    int cmd = data[2] & 0xFF;
                    ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-cmdCode = " + Integer.toHexString(cmd));
                    // Results are posted to the analyzer's handler, so listeners run on that
                    // handler's thread, not in this GATT callback.
                    final Handler h = analyzer.handler;
                    switch (cmd) {
                        // Codes not listed leave the switch with no action. ScaleCallbackTask gets
                        // a code per event: 1 here, 2 for 0x91, 4 for 0xA9, 0 for 0xB0 and 3 for
                        // 0xA4.
                        case 0x90:
                            ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-秤已唤醒");
                            h.post(new ScaleCallbackTask(analyzer, 1));
                            break;
                        case 0x91:
                            ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-秤已休眠");
                            h.post(new ScaleCallbackTask(analyzer, 2));
                            break;
                        case 0x92:
                            ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-称重单位已经改变");
                            ActionKt.log("ScaleBytesAnalysis", "称重单位已经改变" + HexUtil.bytesToHex(data));
                            break;
                        case 0x93:
                            ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-接收到第n组闹钟");
                            break;
                        case 0x9C:
                            ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-接收到版本信息");
                            // Version frames need at least 11 bytes for the eight version bytes at
                            // indexes 3 to 10. Each pair is logged as minor shifted left 8 OR
                            // major, so major 2 and minor 1 log as 258; nothing is stored or
                            // posted.
                            if (data.length < 11) {
                                ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-数据长度不正确");
                                break;
                            }
                            int bleMajorVersion = data[3] & 0xFF;
                            int bleMinorVersion = data[4] & 0xFF;
                            int scaleMajorVersion = data[5] & 0xFF;
                            int scaleMinorVersion = data[6] & 0xFF;
                            int coefficientMajorVersion = data[7] & 0xFF;
                            int coefficientMinorVersion = data[8] & 0xFF;
                            int arithmeticMajorVersion = data[9] & 0xFF;
                            int arithmeticMinorVersion = data[10] & 0xFF;
                            StringBuilder info = new StringBuilder("receive scale version info.")
                                    .append("bleVer:")
                                    .append((bleMinorVersion << 8) | bleMajorVersion)
                                    .append("scaleVer:")
                                    .append((scaleMinorVersion << 8) | scaleMajorVersion)
                                    .append("coefficientVer:")
                                    .append((coefficientMinorVersion << 8) | coefficientMajorVersion)
                                    .append("arithmeticVer:")
                                    .append((arithmeticMinorVersion << 8) | arithmeticMajorVersion);
                            ActionKt.log("ScaleBytesAnalysis", info.toString());
                            break;
                        case 0x9D:
                        case 0x9E:
                            ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-接收到体脂肪测量结果  connectBluetoothName = " + analyzer.deviceModel);
                            ActionKt.log("ScaleBytesAnalysis", "走普通解析流程");
                            // 0x9D and 0x9E are decoded only for models in one of two fixed lists.
                            // The first list goes to parseMeasureResult; the second, which also
                            // matches any model containing Heart, goes to parsePacket with the
                            // command code. A model in neither list, or a null model, produces
                            // only the log lines.
                            if (TextUtils.equals("Body Fat-B", analyzer.deviceModel) ||
                                    TextUtils.equals("Body Fat-B1", analyzer.deviceModel) ||
                                    TextUtils.equals("Body Fat-B2", analyzer.deviceModel) ||
                                    TextUtils.equals("medisana", analyzer.deviceModel) ||
                                    (!TextUtils.isEmpty(analyzer.deviceModel) && analyzer.deviceModel.toLowerCase().contains("lnv_11")) ||
                                    TextUtils.equals("GOQii Contour", analyzer.deviceModel) ||
                                    TextUtils.equals("DiaMan BGM", analyzer.deviceModel) ||
                                    TextUtils.equals("PIPISHOU SCALE", analyzer.deviceModel) ||
                                    TextUtils.equals("GOQii balance", analyzer.deviceModel) ||
                                    TextUtils.equals("Helement CB1", analyzer.deviceModel) ||
                                    TextUtils.equals("Bariatric Scale", analyzer.deviceModel) ||
                                    TextUtils.equals("truME", analyzer.deviceModel)) {
                                ActionKt.log("ScaleBytesAnalysis", "------解析的是 没有心率秤 connectBluetoothName=" + analyzer.deviceModel);
                                analyzer.parseMeasureResult(data);
                            } else if (TextUtils.equals("Body Fat-B16", analyzer.deviceModel) ||
                                    TextUtils.equals("Prozis Pulsar", analyzer.deviceModel) ||
                                    TextUtils.equals("Heart\u00a0Rate\u00a0Scale", analyzer.deviceModel) ||
                                    (!TextUtils.isEmpty(analyzer.deviceModel) && analyzer.deviceModel.contains("Heart"))) {
                                ActionKt.log("ScaleBytesAnalysis", "------解析的是 有心率秤 connectBluetoothName = " + analyzer.deviceModel);
                                analyzer.parsePacket(data, cmd);
                            }
                            break;
                        case 0xA9:
                            ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-秤历史记录上传完毕消息");
                            h.post(new ScaleCallbackTask(analyzer, 4));
                            break;
                        case 0xAA:
                            ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-scaleOtaResponse 升级 " + HexUtil.bytesToHex(data));
                            break;
                        case 0xB0:
                            ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-用户信息设置成功");
                            // The ready flag makes this one-shot: only the first 0xB0 after ready
                            // is set posts code 0, and later ones are only logged until something
                            // sets ready again.
                            if (analyzer.ready) {
                                analyzer.ready = false;
                                h.post(new ScaleCallbackTask(analyzer, 0));
                            }
                            break;
                        case 0xB1:
                            ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-秤响应无连接前测量结果响应");
                            break;
                        case 0xB7:
                            ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-绑定确认指令");
                            break;
                        case 0xA0:
                        case 0xB6: {
                            ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-接收到历史测量数据");
                            boolean isBodyFat = TextUtils.equals("Body Fat-B", analyzer.deviceModel);
                            BodyMetricsCalc calc = BodyMetricsCalc.instance;
                            // History frames use the same two model lists as 0x9D and 0x9E. The
                            // first list decodes a single frame here; the second assembles two
                            // frames through analyzer.buffer below.
                            if (isBodyFat ||
                                TextUtils.equals("Body Fat-B1", analyzer.deviceModel) ||
                                TextUtils.equals("Body Fat-B2", analyzer.deviceModel) ||
                                TextUtils.equals("medisana", analyzer.deviceModel) ||
                                (!TextUtils.isEmpty(analyzer.deviceModel) && analyzer.deviceModel.toLowerCase().contains("lnv_11")) ||
                                TextUtils.equals("GOQii Contour", analyzer.deviceModel) ||
                                TextUtils.equals("GOQii balance", analyzer.deviceModel) ||
                                TextUtils.equals("Helement CB1", analyzer.deviceModel) ||
                                TextUtils.equals("DiaMan BGM", analyzer.deviceModel) ||
                                TextUtils.equals("PIPISHOU SCALE", analyzer.deviceModel) ||
                                TextUtils.equals("Bariatric Scale", analyzer.deviceModel) ||
                                TextUtils.equals("truME", analyzer.deviceModel)) {
                                ActionKt.log("ScaleBytesAnalysis", "------解析的是 没有 没有 没有心率 秤 connectBluetoothName=" + analyzer.deviceModel);
                                String deviceModel = analyzer.deviceModel;
                                BodyMeasureResult result;
                                // Frames shorter than 18 bytes produce no result and nothing is
                                // posted; the fields below read up to index 17, and index 18 is
                                // read only if it exists.
                                if (data.length >= 18) {
                                    ActionKt.log("ScaleAnalyzer", "----getMeasureResult解析的数据=" + HexUtil.bytesToHex(data));
                                    // Weight is the value bytesToInt builds from data[5] and
                                    // data[4], in tenths, passed through adjustWeight with the
                                    // device model; a combined value of 725 gives 72.5 before
                                    // adjustment. Body fat (bytes 6 and 7, also tenths) and
                                    // impedance (bytes 16 and 17) use the same helper.
                                    float calcuWeight = (float) BodyMetricsCalc.bytesToInt(data[5], data[4]) / 10.0f;
                                    calcuWeight = BodyMetricsCalc.adjustWeight(calcuWeight, deviceModel);
                                    float bodyFatPercentage = (float) BodyMetricsCalc.bytesToInt(data[7], data[6]) / 10.0f;
                                    int impedance = BodyMetricsCalc.bytesToInt(data[17], data[16]);
                                    // The timestamp sits in bytes 8 to 14: the year from 9 and 8,
                                    // then one byte each for month, day, hour, minute and second,
                                    // each masked to 0..255.
                                    int localTimeYear = BodyMetricsCalc.bytesToInt(data[9], data[8]);
                                    int localTimeMonth = data[10] & 255;
                                    int localTimeDay = data[11] & 255;
                                    int localTimeHour = data[12] & 255;
                                    int localTimeMinute = data[13] & 255;
                                    int localTimeSecond = data[14] & 255;

                                    // Each part after the year goes through padZero before being
                                    // joined as year-month-day hour:minute:second.
                                    String timeString = localTimeYear + "-" +
                                            BodyMetricsCalc.padZero(localTimeMonth + "") + "-" +
                                            BodyMetricsCalc.padZero(localTimeDay + "") + " " +
                                            BodyMetricsCalc.padZero(localTimeHour + "") + ":" +
                                            BodyMetricsCalc.padZero(localTimeMinute + "") + ":" +
                                            BodyMetricsCalc.padZero(localTimeSecond + "");
                                    // A frame is final only when a 19th byte exists and equals
                                    // 0xAA; an 18-byte frame is always reported as not final.
                                    boolean isFinal = data.length > 18 && (data[18] & 255) == 0xAA;

                                    // Profile values come from the current ScaleUserSettings, not
                                    // from the frame, so even a history record is computed with
                                    // whoever is the current user at decode time.
                                    ScaleUserSettings userInfo = ScaleUserSettings.current();
                                    result = new BodyMeasureResult();
                                    result.name = (String) (userInfo.name);
                                    result.sex = userInfo.sex;
                                    result.height = userInfo.height;
                                    result.activity = userInfo.activity;
                                    result.age = userInfo.age;
                                    result.time = timeString;
                                    result.impedance = impedance;

                                    // The age is clamped to 18..80 before the body-composition
                                    // call, so 15 becomes 18 and 85 becomes 80; result.age keeps
                                    // the unclamped value.
                                    int currentAge = userInfo.age;
                                    if (currentAge < 18) {
                                        currentAge = 18;
                                    } else if (currentAge > 80) {
                                        currentAge = 80;
                                    }
                                    // 计算体脂
                                    CSBiasAPI.CSBisV23x242Resp bodyFatResp = CSBiasAPI.cs_bis_v23x242(
                                            2,
                                            result.height * 10,
                                            (int) (10.0f * calcuWeight),
                                            impedance * 10,
                                            1 - result.sex,
                                            currentAge,
                                            result.activity
                                    );
                                    // The response is kept on the static BodyMetricsCalc instance.
                                    // The call above receives height and weight times ten (170 and
                                    // 72.5 become 1700 and 725), impedance times ten, 1 minus sex,
                                    // the clamped age and activity.
                                    calc.lastResp = bodyFatResp;
                                    // All derived metrics default to 0 and are filled from the
                                    // response only when body fat is above 0; after clamping, the
                                    // age test always passes. A frame with 0 body fat still yields
                                    // weight and BMI.
                                    float bodyWaterRate = 0.0f;
                                    float boneMass = 0.0f;
                                    float metabolism = 0.0f;
                                    float visceralFat = 0.0f;
                                    int physiologicalAge = 0;
                                    float muscle = 0.0f;
                                    float softLeanMass = 0.0f;
                                    float protein = 0.0f;
                                    int subcutaneousFat = 0;
                                    if (bodyFatPercentage > 0.0f && currentAge >= 18) {
                                        bodyWaterRate = (float) bodyFatResp.data.bwp;
                                        metabolism = (float) bodyFatResp.data.bmr;
                                        visceralFat = (float) bodyFatResp.data.vfr;
                                        muscle = (float) bodyFatResp.data.smm;
                                        softLeanMass = (float) bodyFatResp.data.slm;
                                        boneMass = (float) bodyFatResp.data.bmc;
                                        physiologicalAge = (int) bodyFatResp.data.ma;

                                        // Metabolic age is held within 10 years of the clamped
                                        // age, then floored at 0: with age 30, a reported 45
                                        // becomes 40 and a reported 12 becomes 20.
                                        int currentOfAge = Math.abs(physiologicalAge - currentAge);
                                        if (currentOfAge > 10) {
                                            if (physiologicalAge > currentAge) {
                                                physiologicalAge = currentAge + 10;
                                            } else {
                                                physiologicalAge = currentAge - 10;
                                            }
                                        }
                                        if (physiologicalAge < 0) {
                                            physiologicalAge = 0;
                                        }
                                        float pm = (float) calc.lastResp.data.pm;
                                        subcutaneousFat = (int) calc.lastResp.data.sbc;
                                        // Protein is not taken from the response directly;
                                        // calcProtein derives it from the response's pm value and
                                        // the weight.
                                        protein = BodyMetricsCalc.calcProtein(pm, calcuWeight);
                                    }
                                    // BMI is computed from weight and the profile height for every
                                    // frame, whether or not body fat was present.
                                    float BMI = BodyMetricsCalc.calcBmi(calcuWeight, result.height);
                                    ActionKt.log("ScaleAnalyzer", "---------BMI的值 weight =" + calcuWeight + "---height=" + result.height + "----BMI=" + BMI);
                                    // Every metric goes through round before it is stored,
                                    // including integer ones such as metabolic age and
                                    // subcutaneous fat.
                                    result.bodyFat = BodyMetricsCalc.round(bodyFatPercentage);
                                    result.weight = BodyMetricsCalc.round(calcuWeight);
                                    result.waterPercent = BodyMetricsCalc.round(bodyWaterRate);
                                    result.bmr = BodyMetricsCalc.round(metabolism);
                                    result.visceralFat = BodyMetricsCalc.round(visceralFat);
                                    result.softLeanMass = BodyMetricsCalc.round(softLeanMass);
                                    result.skeletalMuscle = BodyMetricsCalc.round(muscle);
                                    result.boneMass = BodyMetricsCalc.round(boneMass);
                                    result.metabolicAge = BodyMetricsCalc.round(physiologicalAge);
                                    result.subcutaneousFat = BodyMetricsCalc.round(subcutaneousFat);
                                    result.protein = BodyMetricsCalc.round(protein);
                                    result.bmi = BodyMetricsCalc.round(BMI);
                                    result.unitPercent = "%";
                                    result.unitWeight = "kg";
                                    result.isFinal = isFinal;
                                } else {
                                    result = null;
                                }
                                // MAC and model are attached only when a result exists; this
                                // single-frame path passes 0 to MeasureCallbackTask, while the
                                // two-frame path below passes 1.
                                if (result != null) {
                                    result.deviceMac = analyzer.deviceMac;
                                    result.deviceModel = analyzer.deviceModel;
                                    h.post(new MeasureCallbackTask(analyzer, result, 0));
                                }
                            } else if (TextUtils.equals("Body Fat-B16", analyzer.deviceModel) ||
                                    TextUtils.equals("Prozis Pulsar", analyzer.deviceModel) ||
                                    TextUtils.equals("Heart\u00a0Rate\u00a0Scale", analyzer.deviceModel) ||
                                    (!TextUtils.isEmpty(analyzer.deviceModel) && analyzer.deviceModel.contains("Heart"))) {

                                // The heart-rate models send one record in two packets that share
                                // the analyzer's buffer. 0xA0 fills indexes 0 to 14 and 0xB6 fills
                                // 15 to 22. Each analyzer has its own buffer. A 0xB6 packet decodes
                                // whatever the analyzer's last accepted 0xA0 packet left there,
                                // even one from an earlier record.
                                byte[] historyBuffer = analyzer.buffer;

                                // A 0xA0 frame is only stored and nothing is posted. A 19-byte
                                // frame is 3 header bytes plus the 15 bytes copied; any other
                                // length is logged and leaves the buffer unchanged.
                                if (cmd == 0xA0) {
                                    ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-脂肪测量结果(第1包)" + HexUtil.bytesToHex(data));
                                    if (data.length != 19) {
                                        ActionKt.log("ScaleBytesAnalysis", "第1包长度不等于19 是错误的包");
                                    } else {
                                        System.arraycopy(data, 3, historyBuffer, 0, 15);
                                    }
                                } else if (cmd == 0xB6) {
                                    ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-脂肪测量结果(第2包)" + HexUtil.bytesToHex(data));
                                    // The 0xB6 frame must be exactly 12 bytes, the 3 header bytes
                                    // plus the 8 copied; decoding then reads the whole 23-byte
                                    // record from the buffer.
                                    if (data.length != 12) {
                                        ActionKt.log("ScaleBytesAnalysis", "第2包长度不等于12 是错误的包");
                                    } else {
                                        System.arraycopy(data, 3, historyBuffer, 15, 8);
                                        String deviceModel = analyzer.deviceModel;
                                        ActionKt.log("ScaleAnalyzer", "----getMeasureResult解析的数据=" + HexUtil.bytesToHex(historyBuffer));
                                        // Buffer indexes map back to frame bytes: an index i below
                                        // 15 is 0xA0 byte i+3, and from 15 it is 0xB6 byte i-12.
                                        // The timestamp (indexes 7 to 13) therefore comes from the
                                        // first frame, and weight, fat, impedance and score (15 to
                                        // 21) come from the second.
                                        int localTimeYear = BodyMetricsCalc.bytesToInt(historyBuffer[8], historyBuffer[7]);
                                        int localTimeMonth = historyBuffer[9] & 255;
                                        int localTimeDay = historyBuffer[10] & 255;
                                        int localTimeHour = historyBuffer[11] & 255;
                                        int localTimeMinute = historyBuffer[12] & 255;
                                        int localTimeSecond = historyBuffer[13] & 255;
                                        float calcuWeight = (float) BodyMetricsCalc.bytesToInt(historyBuffer[16], historyBuffer[15]) / 10.0f;
                                        calcuWeight = BodyMetricsCalc.adjustWeight(calcuWeight, deviceModel);
                                        float bodyFatPercentage = (float) BodyMetricsCalc.bytesToInt(historyBuffer[18], historyBuffer[17]) / 10.0f;
                                        int impedance = BodyMetricsCalc.bytesToInt(historyBuffer[20], historyBuffer[19]);
                                        // score is one unsigned byte, 0..255, and is rounded into
                                        // result.score.
                                        int score = historyBuffer[21] & 255;

                                        String timeString = localTimeYear + "-" +
                                                BodyMetricsCalc.padZero(localTimeMonth + "") + "-" +
                                                BodyMetricsCalc.padZero(localTimeDay + "") + " " +
                                                BodyMetricsCalc.padZero(localTimeHour + "") + ":" +
                                                BodyMetricsCalc.padZero(localTimeMinute + "") + ":" +
                                                BodyMetricsCalc.padZero(localTimeSecond + "");

                                        // Only two model names convert the impedance; for every
                                        // other model in this list the raw value goes to the
                                        // calculation unchanged, and result.impedance always keeps
                                        // the raw value.
                                        int impedanceTouSdk = impedance;
                                        // The conversion uses integer division first: raw 500 with
                                        // adjust 2 gives (50000 + 10000) / 103 = 582, minus 2 is
                                        // 580. Then (40 × 70.0 kg + 580 × 60 + 10000) / 100 =
                                        // 476.0, truncated to 476, and that value times ten is
                                        // sent.
                                        if (TextUtils.equals(deviceModel, "Body Fat-B16") || TextUtils.equals(deviceModel, "Heart\u00a0Rate\u00a0Scale")) {
                                            ActionKt.log("ScaleAnalyzer", "收到的阻抗=" + impedanceTouSdk);
                                            // 实测阻抗=（显示阻抗*100+10000）/103
                                            impedanceTouSdk = ((impedanceTouSdk * 100 + 10000) / 103) - ScaleConfig.get().adjust;
                                            ActionKt.log("ScaleAnalyzer", "实测阻抗=" + impedanceTouSdk);
                                            // 传入sdk的 加密阻抗
                                            impedanceTouSdk = (int) ((40.0f * calcuWeight + impedanceTouSdk * 60 + 10000.0f) * 1.0 / 100.0);
                                            ActionKt.log("ScaleAnalyzer", "传入sdk的 加密阻抗=" + impedanceTouSdk);
                                        }

                                        ScaleUserSettings userInfo = ScaleUserSettings.current();
                                        BodyMeasureResult result = new BodyMeasureResult();
                                        result.name = (String) (userInfo.name);
                                        result.sex = userInfo.sex;
                                        result.height = userInfo.height;
                                        result.activity = userInfo.activity;
                                        result.age = userInfo.age;
                                        result.time = timeString;
                                        result.impedance = impedance;

                                        // The clamp, the call and the metric rules match the
                                        // single-frame path, except that the converted impedance
                                        // is sent to the calculation.
                                        int currentAge = userInfo.age;
                                        if (currentAge < 18) {
                                            currentAge = 18;
                                        } else if (currentAge > 80) {
                                            currentAge = 80;
                                        }
                                        // 计算体脂
                                        CSBiasAPI.CSBisV23x242Resp bodyFatResp = CSBiasAPI.cs_bis_v23x242(
                                                2,
                                                result.height * 10,
                                                (int) (10.0f * calcuWeight),
                                                impedanceTouSdk * 10,
                                                1 - result.sex,
                                                currentAge,
                                                result.activity
                                        );
                                        calc.lastResp = bodyFatResp;
                                        float bodyWaterRate = 0.0f;
                                        float boneMass = 0.0f;
                                        float metabolism = 0.0f;
                                        float visceralFat = 0.0f;
                                        int physiologicalAge = 0;
                                        float muscle = 0.0f;
                                        float softLeanMass = 0.0f;
                                        float protein = 0.0f;
                                        int subcutaneousFat = 0;
                                        if (bodyFatPercentage > 0.0f && currentAge >= 18) {
                                            bodyWaterRate = (float) calc.lastResp.data.bwp;
                                            metabolism = (float) calc.lastResp.data.bmr;
                                            visceralFat = (float) calc.lastResp.data.vfr;
                                            muscle = (float) calc.lastResp.data.smm;
                                            softLeanMass = (float) calc.lastResp.data.slm;
                                            boneMass = (float) calc.lastResp.data.bmc;
                                            physiologicalAge = (int) calc.lastResp.data.ma;

                                            int currentOfAge = Math.abs(physiologicalAge - currentAge);
                                            if (currentOfAge > 10) {
                                                if (physiologicalAge > currentAge) {
                                                    physiologicalAge = currentAge + 10;
                                                } else {
                                                    physiologicalAge = currentAge - 10;
                                                }
                                            }
                                            if (physiologicalAge < 0) {
                                                physiologicalAge = 0;
                                            }
                                            float pm = (float) calc.lastResp.data.pm;
                                            subcutaneousFat = (int) calc.lastResp.data.sbc;
                                            protein = BodyMetricsCalc.calcProtein(pm, calcuWeight);
                                        }
                                        float BMI = BodyMetricsCalc.calcBmi(calcuWeight, result.height);
                                        ActionKt.log("ScaleAnalyzer", "---------BMI的值 weight =" + calcuWeight + "---height=" + result.height + "----BMI=" + BMI);
                                        result.bodyFat = BodyMetricsCalc.round(bodyFatPercentage);
                                        result.weight = BodyMetricsCalc.round(calcuWeight);
                                        result.waterPercent = BodyMetricsCalc.round(bodyWaterRate);
                                        result.bmr = BodyMetricsCalc.round(metabolism);
                                        result.visceralFat = BodyMetricsCalc.round(visceralFat);
                                        result.softLeanMass = BodyMetricsCalc.round(softLeanMass);
                                        result.skeletalMuscle = BodyMetricsCalc.round(muscle);
                                        result.boneMass = BodyMetricsCalc.round(boneMass);
                                        result.subcutaneousFat = BodyMetricsCalc.round(subcutaneousFat);
                                        result.metabolicAge = BodyMetricsCalc.round(physiologicalAge);
                                        result.protein = BodyMetricsCalc.round(protein);
                                        result.bmi = BodyMetricsCalc.round(BMI);
                                        result.unitPercent = "%";
                                        result.unitWeight = "kg";
                                        // Two-frame results always carry the score and are always
                                        // marked final; the single-frame path takes isFinal from
                                        // byte 18 instead.
                                        result.score = BodyMetricsCalc.round(score);
                                        result.isFinal = true;
                                        result.deviceMac = analyzer.deviceMac;
                                        result.deviceModel = analyzer.deviceModel;

                                        // A result is posted for each accepted 0xB6 frame, using
                                        // whatever the buffer holds at that moment.
                                        MeasureCallbackTask measureTask = new MeasureCallbackTask(analyzer, result, 1);
                                        h.post(measureTask);
                                    }
                                }
                            }
                            break;
                        }
                        case 0xA1:
                            ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-接收到升级包应答");
                            break;
                        case 0xA2: {
                            ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-升级结果");
                            // Upgrade-result frames need at least 5 bytes; the result and type
                            // bytes at indexes 3 and 4 are only logged.
                            if (data.length < 5) {
                                ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-数据长度不正确");
                                break;
                            }
                            int result = data[3] & 255;
                            int type = data[4] & 255;
                            ActionKt.log("ScaleBytesAnalysis", "--接收到升级结果 result:" + result + "   type = " + type);
                            break;
                        }
                        case 0xA4:
                            ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-低电提示");
                            h.post(new ScaleCallbackTask(analyzer, 3));
                            break;
                        case 0xA5:
                            ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-测脂出错");
                            break;
                        case 0xA6:
                            ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-接收到修改闹钟ACK");
                            break;
                        case 0xA7:
                            ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-接收到OTA升级就绪消息");
                            break;
                        case 0x98:
                            ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-接收到当前时钟");
                            ActionKt.log("ScaleBytesAnalysis", "----onReceiveAlarmClock---receive scale clock.");
                            // Clock frames need 11 bytes. The year is little-endian in bytes 3 and
                            // 4, so 0x10 then 0x02 gives 0x0210 = 528, followed by one byte each
                            // for month, day, hour, minute, second and week of year.
                            if (data.length < 11) {
                                ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-数据长度不正确");
                                break;
                            }
                            int clockYear = ((data[4] & 255) << 8) | (data[3] & 255);
                            int clockMonth = data[5] & 255;
                            int clockDay = data[6] & 255;
                            int clockHour = data[7] & 255;
                            int clockMinute = data[8] & 255;
                            int clockSecond = data[9] & 255;
                            int clockWeekOfYear = data[10] & 255;
                            StringBuilder timeLog = new StringBuilder("接收到时间=")
                                    .append("year:")
                                    .append(clockYear)
                                    .append("month:")
                                    .append(clockMonth)
                                    .append("day:")
                                    .append(clockDay)
                                    .append("hour:")
                                    .append(clockHour)
                                    .append("minute:")
                                    .append(clockMinute)
                                    .append("second:")
                                    .append(clockSecond)
                                    .append("weekOfYear:")
                                    .append(clockWeekOfYear);
                            ActionKt.log("ScaleBytesAnalysis", timeLog.toString());

                            // Calendar months are zero-based, hence clockMonth - 1, and week of
                            // year is logged but not applied. Fields not set here, such as
                            // milliseconds, keep the values Calendar.getInstance took from the
                            // current time in the default zone.
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, clockYear);
                            calendar.set(Calendar.MONTH, clockMonth - 1);
                            calendar.set(Calendar.DAY_OF_MONTH, clockDay);
                            calendar.set(Calendar.HOUR_OF_DAY, clockHour);
                            calendar.set(Calendar.MINUTE, clockMinute);
                            calendar.set(Calendar.SECOND, clockSecond);
                            long currentTimeMillis = calendar.getTime().getTime();

                            // The scale clock, converted to epoch milliseconds in the default time
                            // zone, is posted as a ScaleCommandTask with code 0 on the analyzer's
                            // handler.
                            ScaleCommandTask scaleTask = new ScaleCommandTask(
                                    0,
                                    currentTimeMillis,
                                    analyzer
                            );
                            h.post(scaleTask);
                            break;
                    }
                }
                break;
            }
            default: {
                // Server notifications go straight to the connection; unlike reads, they do not
                // touch busy or the timeout messages.
                String address = gatt.getDevice().getAddress().toUpperCase();
                BleDeviceConnection device = (BleDeviceConnection) ((ELinkBleServer) this.target).G.get(address);
                if (device != null) {
                    device.handleCharacteristic(characteristic);
                }
                break;
            }
        }
    }

    @Override
    public final void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // Both branches only call the base class, so descriptor reads are not handled in either
        // mode.
        switch (this.mode) {
            case 1:
                super.onDescriptorRead(gatt, descriptor, status);
                break;
            default: {
                super.onDescriptorRead(gatt, descriptor, status);
                break;
            }
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        switch (this.mode) {
            case 0: {
                BleScaleSession scale = (BleScaleSession) this.target;
                super.onDescriptorWrite(gatt, descriptor, status);
                ActionKt.log(scale.tag, "--------------onDescriptorWrite---------------status = " + status);
                // A failed descriptor write is treated as a failed connection, with state 3 and
                // message 3 and no 800 ms window.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    ActionKt.log(scale.tag, "onDescriptorWrite, status not 0, do disconnect.");
                    scale.connectState = 3;
                    if (scale.handler != null) {
                        scale.handler.sendEmptyMessageDelayed(3, 0L);
                    }
                } else {
                    // enableReadNotify is called for indexes 1, 2 and 3 when readNotifyUuids is
                    // long enough, each time with the UUID of the characteristic whose descriptor
                    // was just written. Entries beyond index 3 are never used, and with two
                    // entries only index 1 is passed.
                    UUID notifyCharacteristicUUID = descriptor.getCharacteristic().getUuid();
                    ActionKt.log(scale.tag, "-----onDescriptorWrite------UUID = " + notifyCharacteristicUUID + ", deviceReadNotifyUUIDs.length = " + scale.readNotifyUuids.length);
                    if (scale.readNotifyUuids.length > 1) {
                        BleScaleSession.enableReadNotify(scale, notifyCharacteristicUUID, 1);
                    }
                    if (scale.readNotifyUuids.length > 2) {
                        BleScaleSession.enableReadNotify(scale, notifyCharacteristicUUID, 2);
                    }
                    if (scale.readNotifyUuids.length > 3) {
                        BleScaleSession.enableReadNotify(scale, notifyCharacteristicUUID, 3);
                    }
                    // Message 2 with the device is sent after every successful descriptor write,
                    // not only the first, and the enableReadNotify calls above repeat each time as
                    // well.
                    BluetoothDevice device = scale.device;
                    if (scale.handler != null) {
                        Message msg = scale.handler.obtainMessage();
                        msg.what = 2;
                        msg.obj = device;
                        scale.handler.sendMessage(msg);
                    }
                }

                return;
            }
            default: {
                String address = gatt.getDevice().getAddress().toUpperCase();
                // Server descriptor writes are forwarded only on success; a failed write reaches
                // no connection and leaves busy and the timeout messages as they were.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    BleDeviceConnection device = (BleDeviceConnection) ((ELinkBleServer) this.target).G.get(address);
                    if (device != null) {
                        device.handleDescriptor(descriptor);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        switch (this.mode) {
            // RSSI completion is handled only in mode 1 and only with status 0; a failed read
            // leaves message 4 pending and busy set, while other modes go to the base class.
            case 1:
                if (status == 0) {
                    String address = gatt.getDevice().getAddress().toUpperCase();
                    BleDeviceConnection device = (BleDeviceConnection) ((ELinkBleServer) this.target).G.get(address);
                    if (device != null) {
                        device.timeoutHandler.removeMessages(4);
                        device.busy = false;
                        if (!device.timeoutHandler.hasMessages(1)) {
                            device.timeoutHandler.sendEmptyMessage(1);
                        }
                    }
                }
                break;
            default: {
                super.onReadRemoteRssi(gatt, rssi, status);
                break;
            }
        }
    }

    @Override
    public final void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        // Both branches only defer to the base class, so reliable-write completion has no handling
        // in either mode.
        switch (this.mode) {
            case 1: {
                super.onReliableWriteCompleted(gatt, status);
                break;
            }
            default: {
                super.onReliableWriteCompleted(gatt, status);
                break;
            }
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        switch (this.mode) {
            case 0: {
                BleScaleSession scale = (BleScaleSession) this.target;
                super.onMtuChanged(gatt, mtu, status);
                // Only a successful MTU change starts discoverServices. The returned boolean is
                // only logged, so if it is false nothing here retries or reports the failure.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    ActionKt.log(scale.tag, "设置蓝牙接收长度成功 MTU = " + mtu);
                    boolean result = gatt.discoverServices();
                    ActionKt.log(scale.tag, "---onConnectionStateChange, ----> gatt.discoverServices() success = " + result);
                } else {
                    // A failed MTU request is only logged, so the mode 0 setup chain stops here
                    // with no state change and no message.
                    ActionKt.log(scale.tag, "设置蓝牙接收长度失敗");
                }
                break;
            }
            default: {
                super.onMtuChanged(gatt, mtu, status);
                // On success the server path frees the connection the same way reads and RSSI
                // reads do; the new MTU value itself is not stored here.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    String address = gatt.getDevice().getAddress().toUpperCase();
                    BleDeviceConnection device = (BleDeviceConnection) ((ELinkBleServer) this.target).G.get(address);
                    if (device != null) {
                        device.timeoutHandler.removeMessages(4);
                        device.busy = false;
                        if (!device.timeoutHandler.hasMessages(1)) {
                            device.timeoutHandler.sendEmptyMessage(1);
                        }
                    }
                }
                break;
            }
        }
    }
}

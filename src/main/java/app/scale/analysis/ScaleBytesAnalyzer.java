/*
 * Turns raw scale packets into MeasureResult objects and posts them to the Handler for the
 * listener. parsePacket joins a 19-byte packet marked 157 and a 12-byte packet marked 158 in
 * buffer, then decodes the pair. parseMeasureResult decodes a single packet of 19 or more bytes
 * through getMeasureResult. Both paths pass profile values and an impedance to the CSBiasAPI call
 * and keep its response in the shared BodyMetricsCalc instance. They share lastMeasureTime:
 * parsePacket always sets it, and parseMeasureResult checks it before accepting a timestamped
 * reading.
 */
package app.scale.analysis;

import android.os.Handler;
import android.text.TextUtils;

import chipsea.bis.v23x242.CSBiasAPI;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import dates.TimeUtil;
import hex.HexUtil;
import listener.ScaleListener;
import logging.ActionKt;
import measure.BodyMetricsCalc;
import measure.MeasureResult;
import measure.ScaleConfig;

public final class ScaleBytesAnalyzer {
    /**
     * One per analyzer, so two scales' packets never mix: packet 157 fills bytes 0 to 14 and
     * packet 158 fills 15 to 22.
     */
    public final byte[] buffer = new byte[23];
    /**
     * In getMeasureResult, the exact name "Body Fat-B16" turns on the impedance adjustment and a
     * "lnv_115" prefix shifts unit codes; it also goes to adjustWeight and into each result.
     */
    public String deviceModel;

    public String deviceMac;

    /**
     * Only the posted tasks read this, on the handler's thread, so it may be null; the tasks then
     * do nothing.
     */
    public ScaleListener callback;

    /**
     * Every result is posted here, so it must be set before either parse method runs or the post
     * throws NullPointerException.
     */
    public Handler handler;

    public boolean ready;

    /**
     * Epoch milliseconds of the last accepted reading, taken from the scale's own timestamp, or
     * the current time when that cannot be parsed.
     */
    public long lastMeasureTime;

    public byte[] lastPacket;

    /**
     * mark says which half of a two-packet reading bytes holds, and other marks are ignored.
     * Nothing is posted until packet 158 arrives.
     */
    public final void parsePacket(byte[] bytes, int mark) {
        int len = bytes.length;

        if (mark == 157) {
            ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-脂肪测量结果(第1包)" + HexUtil.toHexString(bytes));
            // A packet of the wrong length is logged and dropped without touching buffer, so any
            // half stored earlier stays in place.
            if (len != 19) {
                ActionKt.log("ScaleBytesAnalysis", "第1包长度不等于19 是错误的包");
                return;
            }

            // Packet bytes 3 to 17 become buffer 0 to 14; the three leading bytes and the last
            // byte are not kept.
            System.arraycopy(bytes, 3, buffer, 0, 15);
        } else if (mark == 158) {
            ActionKt.log("ScaleBytesAnalysis", "ScaleBytesAnalysisFatory-脂肪测量结果(第2包)" + HexUtil.toHexString(bytes));
            if (len != 12) {
                ActionKt.log("ScaleBytesAnalysis", "第2包长度不等于12 是错误的包");
                return;
            }

            // Packet bytes 3 to 10 become buffer 15 to 22. Decoding starts at once, so the date
            // fields come from whichever 157 packet was stored last.
            System.arraycopy(bytes, 3, buffer, 15, 8);
            int imp = 0;
            ActionKt.log("ScaleBytesAnalysis", "----解析B16的体脂数据");
            // The year joins two buffer bytes, passed higher index first. Month through second are
            // one unsigned byte each, padded to two digits.
            int year = BodyMetricsCalc.bytesToInt(buffer[8], buffer[7]);
            int month = buffer[9] & 0xFF;
            int day = buffer[10] & 0xFF;
            int hour = buffer[11] & 0xFF;
            int minute = buffer[12] & 0xFF;
            int second = buffer[13] & 0xFF;
            String measureTime = year + "-" + BodyMetricsCalc.padTwo(month + "") + "-" + BodyMetricsCalc.padTwo(day + "") + " " + BodyMetricsCalc.padTwo(hour + "") + ":" + BodyMetricsCalc.padTwo(minute + "") + ":" + BodyMetricsCalc.padTwo(second + "");
            // Weight and fat arrive in tenths, so a raw value of 705 becomes 70.5.
            float weight = BodyMetricsCalc.bytesToInt(buffer[16], buffer[15]) / 10.0F;
            float fat = BodyMetricsCalc.bytesToInt(buffer[18], buffer[17]) / 10.0F;
            int impedance = BodyMetricsCalc.bytesToInt(buffer[20], buffer[19]);
            int bodyType = buffer[21] & 0xFF;
            // Kept as a signed byte; only codes 0, 1, 2 and 4 are given a unit name below.
            int unit = buffer[22];
            ScaleConfig scaleConfig = ScaleConfig.getInstance();

            //调整阻抗
            imp = (10000 + impedance * 100) / 103;
            // Worked example with impedance 500, height 170 and weight 70.0. (10000 + 50000) / 103
            // gives 582 by integer division, and minus 170 gives 412. (2800 + 24720 + 10000) / 100
            // then gives 375, which the SDK receives as 3750.
            imp -= scaleConfig.height;//调整身高对阻抗的影响
            //根据体重调整阻抗
            imp = (int) ((40.0F * weight + imp * 60 + 10000.0F) * 1.0 / 100.0);

            CSBiasAPI.CSBisV23x242Resp csBisV23x242Resp = null;
            int age = scaleConfig.age;
            // The SDK gets the age clamped to 18 through 80, but result.age keeps the configured
            // age. A configured 15 is computed as 18 and reported as 15.
            if (age < 18) {
                age = 18;
            } else if (age > 80) {
                age = 80;
            }

            int height = scaleConfig.height;
            // Inverts the configured gender for the SDK: 0 becomes 1 and 1 becomes 0.
            int gener = 1 - scaleConfig.gender;
            float bwp = 0;//水分
            float bmr = 0;//基础代谢
            float vfr = 0;//内脏脂肪
            float smm = 0;//骨骼肌
            float slm = 0;//瘦体重
            float bmc = 0;//骨量
            float boneMass = 0.0F;
            int ma = 0; //代谢年龄
            int sbc = 0; //皮下脂肪
            float pm = 0;
            try {
                // Height, weight and impedance are each multiplied by 10 for the call. The
                // response is also stored on the shared BodyMetricsCalc instance, and protein and
                // subcutaneous fat are read back from there.
                csBisV23x242Resp = BodyMetricsCalc.instance.lastResponse = CSBiasAPI.cs_bis_v23x242(2, height * 10, (int) (weight * 10), imp * 10, gener, age, scaleConfig.level);
                // Because age is at least 18 after clamping, only a positive fat reading decides
                // whether composition values are filled.
                if (fat > 0 && age >= 18) {
                    CSBiasAPI.CSBisDataV23x242 data = csBisV23x242Resp.data;
                    bwp = (float) data.bwp;
                    bmr = (float) data.bmr;
                    vfr = (float) data.vfr;
                    smm = (float) data.smm;
                    slm = (float) data.slm;
                    bmc = (float) data.bmc;
                    boneMass = bmc;
                    ma = (int) data.ma;
                    // Keeps metabolic age within 10 years of the clamped age: with age 30, an SDK
                    // value of 45 becomes 40 and 12 becomes 20.
                    if (Math.abs(ma - age) > 10) {
                        if (ma > age) {
                            ma = age + 10;
                        } else {
                            ma = age - 10;
                        }
                    }
                    if (ma < 0) {
                        ma = 0;
                    }

                    data = BodyMetricsCalc.instance.lastResponse.data;
                    pm = (float) data.pm;
                    sbc = (int) data.sbc;
                    pm = BodyMetricsCalc.calcProtein(pm, weight);
                } else {
                    // no body composition without a fat reading
                    bwp = -1.0F;
                    bmr = -1.0F;
                    vfr = -1.0F;
                    smm = -1.0F;
                    slm = -1.0F;
                    bmc = -1.0F;
                    boneMass = -1.0F;
                    // ma and sbc are not assigned in this branch, so they stay 0 while the other
                    // composition values are -1.
                    pm = -1.0F;
                }
            } catch (Exception e) {
                // If the SDK call throws, every value not yet assigned stays 0, and the result is
                // still built and posted.
                e.printStackTrace();
            }

            MeasureResult result = new MeasureResult();
            result.enabled = scaleConfig.enabled;
            result.gender = scaleConfig.gender;
            result.height = scaleConfig.height;
            result.level = scaleConfig.level;
            result.age = scaleConfig.age;
            result.invalid = false;
            result.time = measureTime;
            // The raw impedance is reported, not the adjusted value that was sent to the SDK.
            result.impedance = impedance;
            float bmi = BodyMetricsCalc.calcBmi(weight, result.height);
            ActionKt.log("ScaleAnalyzer", "---------BMI的值 weight =" + weight + "---height=" + result.height + "----BMI=" + bmi);
            result.weight = BodyMetricsCalc.round(weight);
            result.fat = BodyMetricsCalc.round(fat);
            result.bodyWater = BodyMetricsCalc.round(bwp);
            result.bmr = BodyMetricsCalc.round(bmr);
            result.visceralFat = BodyMetricsCalc.round(vfr);
            result.leanMass = BodyMetricsCalc.round(slm);
            result.skeletalMuscle = BodyMetricsCalc.round(smm);
            result.boneMass = BodyMetricsCalc.round(boneMass);
            result.proteinMass = BodyMetricsCalc.round(pm);
            result.bmi = BodyMetricsCalc.round(bmi);
            result.subcutaneousFat = BodyMetricsCalc.round(sbc);
            result.bodyType = (int) BodyMetricsCalc.round(bodyType);
            result.metabolicAge = BodyMetricsCalc.round(ma);
            if (unit == 0) {
                result.unit = "kg";
            } else if (unit == 1) {
                result.unit = "lb";
            } else if (unit == 2) {
                result.unit = "st";
            } else if (unit == 4) {
                result.unit = "斤";
            }
            result.deviceMac = deviceMac;
            result.deviceModel = deviceModel;
            Date date;
            try {
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(result.time);
            } catch (ParseException e) {
                e.printStackTrace();
                date = new Date();
            }

            // This is set for every two-packet result. A single-packet reading stamped within 6
            // seconds after it is then dropped by parseMeasureResult.
            this.lastMeasureTime = date.getTime();
            // With type 0, MeasureResultTask logs the result and calls onResult on the handler's
            // thread.
            this.handler.post(new MeasureResultTask(this, result, 0));
        }

    }

    /**
     * Returns null for packets under 19 bytes, since index 18 is read.
     */
    private MeasureResult getMeasureResult(byte[] x) {
        MeasureResult result = null;
        BodyMetricsCalc calr = BodyMetricsCalc.instance;
        String deviceName = deviceModel;
        int len = x.length;
        int month;
        if (len >= 19) {
            ActionKt.log("ScaleAnalyzer", "----getMeasureResult解析的数据=" + HexUtil.toHexString(x));
            // The single-packet layout differs from the two-packet one: weight is in bytes 4 to 5,
            // fat in 6 to 7, the year in 8 to 9, the time in 10 to 14, impedance in 16 to 17 and
            // the unit in 18.
            float weight = BodyMetricsCalc.bytesToInt(x[5], x[4]) / 10.0f;
            // The weight adjusted by device name is the one used everywhere after this, including
            // the SDK call and BMI.
            weight = BodyMetricsCalc.adjustWeight(weight, deviceName);

            float fat = BodyMetricsCalc.bytesToInt(x[7], x[6]) / 10.0f;
            int impedance = BodyMetricsCalc.bytesToInt(x[17], x[16]);
            int year1 = BodyMetricsCalc.bytesToInt(x[9], x[8]);
            month = x[10] & 255;
            int date = x[11] & 255;
            int hour = x[12] & 255;
            int minute = x[13] & 255;
            int second = x[14] & 255;
            //继续解析日期
            String measureTime = year1 + "-" + BodyMetricsCalc.padTwo(month + "") + "-" + BodyMetricsCalc.padTwo(date + "") + " " + BodyMetricsCalc.padTwo(hour + "") + ":" + BodyMetricsCalc.padTwo(minute + "") + ":" + BodyMetricsCalc.padTwo(second + "");
            ActionKt.log("ScaleAnalyzer", "解析过来的时间是 measureTime=" + measureTime + "--体重weight=" + weight + "---fat=" + fat);
            int unit = x[18] & 255;
            int linesCount;
            int sdkImpedance;
            // Only the exact name "Body Fat-B16" gets the same impedance adjustment as
            // parsePacket; any other model sends the raw impedance to the SDK.
            if (TextUtils.equals(deviceName, "Body Fat-B16")) {
                //b16的算法
                ActionKt.log("ScaleAnalyzer", "收到的阻抗=" + impedance);
                linesCount = (10000 + impedance * 100) / 103;
                ScaleConfig scaleConfig = ScaleConfig.getInstance();
                linesCount -= scaleConfig.height;
                ActionKt.log("ScaleAnalyzer", "实测阻抗=" + linesCount);
                linesCount = (int) ((40.0F * weight + linesCount * 60 + 10000.0F) * 1.0 / 100.0);
                ActionKt.log("ScaleAnalyzer", "传入sdk的 加密阻抗=" + linesCount);
                sdkImpedance = linesCount;
            } else {
                sdkImpedance = impedance;
            }

            ScaleConfig config = ScaleConfig.getInstance();
            result = new MeasureResult();
            result.enabled = config.enabled;
            result.gender = config.gender;
            result.height = config.height;
            result.level = config.level;
            // result.age keeps the configured age; only the local copy is clamped for the SDK.
            int age = config.age;
            result.age = age;
            result.invalid = false;
            result.time = measureTime;
            result.impedance = impedance;
            if (age < 18) {
                age = 18;
            } else if (age > 80) {
                age = 80;
            }
            // No try surrounds this call, so an SDK exception propagates out through
            // parseMeasureResult.
            CSBiasAPI.CSBisV23x242Resp resp = calr.lastResponse = CSBiasAPI.cs_bis_v23x242(2, config.height * 10, (int) (weight * 10), sdkImpedance * 10, 1 - config.gender, age, config.level);
            float r1 = 0.0f; //体水分
            float r2 = 0.0f; //皮下脂肪
            float r3 = 0.0f; //内脏脂肪
            float kgMuscle = 0F;//骨骼肌
            float kgLeanBodyWeight = 0F;//瘦体重
            float kgBoneMass = 0F;//骨量
            float snc = 0F; //蛋白质
            float kcal1 = 0F;//基础代谢
            int ma = 0;
            // When fat is not positive, the composition fields stay 0 rather than the -1 that
            // parsePacket uses.
            if (fat > 0.0f && age >= 18) {
                CSBiasAPI.CSBisDataV23x242 data = resp.data;
                r1 = (float) data.bwp;
                kcal1 = (float) data.bmr;
                r3 = (float) data.vfr;
                kgMuscle = (float) data.smm;
                kgLeanBodyWeight = (float) data.slm;
                kgBoneMass = (float) data.bmc;
                ma = (int) data.ma;
                if (Math.abs(ma - age) > 10) {
                    if (ma > age) {
                        ma = age + 10;
                    } else {
                        ma = age - 10;
                    }
                }

                if (ma < 0) {
                    ma = 0;
                }

                data = calr.lastResponse.data;
                snc = (float) data.pm;
                r2 = (int) data.sbc;
                snc = BodyMetricsCalc.calcProtein(snc, weight);
            }

            float bmi = BodyMetricsCalc.calcBmi(weight, result.height);
            result.fat = BodyMetricsCalc.round(fat);
            result.weight = BodyMetricsCalc.round(weight);
            result.bodyWater = BodyMetricsCalc.round(r1);
            result.bmr = BodyMetricsCalc.round(kcal1);
            result.visceralFat = BodyMetricsCalc.round(r3);
            result.leanMass = BodyMetricsCalc.round(kgLeanBodyWeight);
            result.skeletalMuscle = BodyMetricsCalc.round(kgMuscle);
            result.boneMass = BodyMetricsCalc.round(kgBoneMass);
            result.metabolicAge = BodyMetricsCalc.round(ma);
            result.subcutaneousFat = BodyMetricsCalc.round(r2);
            result.proteinMass = BodyMetricsCalc.round(snc);
            result.bmi = BodyMetricsCalc.round(bmi);
            result.percentUnit = "%";
            // This mapping decides the unit only when deviceName is null or empty; otherwise the
            // block below assigns it again.
            if (unit == 0) {
                result.unit = "kg";
            } else if (unit == 1) {
                result.unit = "lb";
            } else if (unit == 2) {
                result.unit = "st";
            }

            if (!TextUtils.isEmpty(deviceName)) {
                // lnv_115 codes start at 1 for kg, so a code of 1 first mapped to lb above ends as
                // kg, while a code of 0 keeps kg from above.
                if (deviceName.startsWith("lnv_115")) {
                    if (unit == 1) {
                        result.unit = "kg";
                    } else if (unit == 2) {
                        result.unit = "lb";
                    } else if (unit == 3) {
                        result.unit = "st";
                    } else if (unit == 4) {
                        result.unit = "斤";
                    }
                } else if (unit == 0) {
                    result.unit = "kg";
                } else if (unit == 1) {
                    result.unit = "lb";
                } else if (unit == 2) {
                    result.unit = "st";
                } else if (unit == 4) {
                    result.unit = "斤";
                }
            }

            // Invalid when the rounded fat and the raw impedance are both zero.
            result.invalid = result.fat == 0.0F && impedance == 0;
            ActionKt.log("ScaleAnalyzer", "year = " + year1);
            ActionKt.log("ScaleAnalyzer", "测量出来的数据 " + result);
        }
        if (result == null) {
            return null;
        }
        result.deviceMac = deviceMac;
        result.deviceModel = deviceModel;
        return result;
    }

    /**
     * Decodes one packet and posts it either as a live preview or, if it is not a repeat, as a
     * final reading. An SDK exception from getMeasureResult is not caught here.
     */
    public final void parseMeasureResult(byte[] packet) {

        MeasureResult result = getMeasureResult(packet);
        // packets too short to parse are skipped
        if (result == null) {
            return;
        }

        // A time built from all-zero date bytes marks a live reading. It is posted as a preview
        // with type 1, skips the repeat check and leaves lastMeasureTime unchanged.
        boolean order = "0-00-00 00:00:00".equals(result.time);//动态数据
        if (order) {
            ActionKt.log("ScaleBytesAnalysis", "----接收到了动态测量数据：" + result.toString());
            handler.post(new MeasureResultTask(this, result, 1));
        } else {
            Date date;

            try {
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(result.time);
            } catch (ParseException e) {
                e.printStackTrace();
                date = new Date();
            }

            long time = date.getTime();
            ActionKt.log("ScaleBytesAnalysis", "----接收到了测量数据：" + result.toString());

            // readings within 6 seconds of the last accepted one are dropped
            if (time - this.lastMeasureTime <= 6000L) {
                // A negative difference from an earlier timestamp also lands here: with the last
                // reading at 10:00:05, one at 10:00:11 is dropped and one at 10:00:12 is accepted.
                // Only log text is built, reusing the shared TimeUtil.tempDate twice.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date tempDate = TimeUtil.tempDate;
                tempDate.setTime(this.lastMeasureTime);
                String lastTimeText = dateFormat.format(tempDate);
                dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                tempDate = TimeUtil.tempDate;
                tempDate.setTime(time);
                String timeText = dateFormat.format(tempDate);
                ActionKt.log("ScaleBytesAnalysis", "测量时间太近 被屏蔽掉 lastMeasureTime=" + lastTimeText + "--这次time=" + timeText);
            } else {
                // Only accepted readings move the window forward, so a burst of repeats is still
                // timed from the first reading.
                this.lastMeasureTime = time;
                handler.post(new MeasureResultTask(this, result, 2));

            }


        }


    }
}

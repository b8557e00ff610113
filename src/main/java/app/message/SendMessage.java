package app.message;

import hex.HexUtil;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import time.TimeUtil;

/**
 * A record of one outgoing message: srcDatas and sendDatas are kept separately so both appear in
 * toString, and productTime is fixed when the object is created.
 */
public final class SendMessage {
    public final long productTime = System.currentTimeMillis();
    public int sendCount = 0;
    public String desc;
    public byte[] srcDatas;
    public byte[] sendDatas;

    @Override
    public final String toString() {
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Uses a Date local to this call
        Date date = new Date();
        // This Date is not shared, so concurrent toString calls cannot overwrite
        // each other's time before it is formatted.
        date.setTime(productTime);
        return "SendMessage{" +
                "productTime =" + format.format(date) +
                ", type=" + 0 +
                ", sendCount=" + sendCount +
                ", desc='" + desc + '\'' +
                ", reSendCount=" + 0 +
                ", srcDatas=" + HexUtil.toHex(srcDatas) +
                ", sendDatas=" + HexUtil.toHex(sendDatas) +
                '}';
    }
}

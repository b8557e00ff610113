/*
 * Holds command byte arrays and a six-byte key, and transforms a command in place before sending
 * by XORing its body bytes with the key in a repeating cycle.
 */
package app.scale.analysis;

import hex.HexUtil;
import logging.ActionKt;

public final class ScaleBytesEncrypter {
    public static final byte[] cmdQuery = new byte[]{-85, 1, -80};
    public static final byte[] cmdSetTime = new byte[]{-85, 2, -101, 1};
    public static final byte[] cmdSetUnit = new byte[]{-85, 2, -93, 0};
    public static final byte[] cmdSetProfile = new byte[]{-85, 2, -95, 0};
    public static final byte[] cryptKey = new byte[]{0, 0, 0, 0, 0, 0};

    // XORs every byte after the 3-byte header of a 0xAB command with the key
    public static void encrypt(byte[] data) {
        // index counts body bytes from 0, so byte 3 uses key 0, byte 8 uses key 5 and byte 9 wraps
        // back to key 0.
        int index = 0;
        ActionKt.log("ScaleBytesMakeFatory", "----encript--- before --data = " + HexUtil.toHexString(data));
        // Arrays with any other first byte pass through unchanged. Because the array is changed in
        // place, a shared command array should be copied before it is passed in.
        if ((data[0] & 255) == 171) {
            int count = data.length;

            for (int i = 3; i < count; ++i) {
                data[i] = (byte) (data[i] ^ cryptKey[index % 6]);
                ++index;
            }
        }

        ActionKt.log("ScaleBytesMakeFatory", "----encript-----data = " + HexUtil.toHexString(data));
    }
}

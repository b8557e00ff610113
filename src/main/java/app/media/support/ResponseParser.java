/*
 * Decodes one notification packet from the device into a command object and posts it through the
 * connection's command sender. The two constructors differ only in argument order, which sets the
 * type: (name, packet) gives type 1, whose run returns at once, and (packet, name) gives type 0,
 * which parses. The name argument is not stored. Parsing switches on the first byte as an unsigned
 * opcode and checks a minimum length per opcode. Numbers are read big-endian, and most short
 * packets go raw to ComposeHelpers.postPacket with a per-opcode code instead.
 */
package app.media.support;

import android.util.Log;

import app.booking.ui4.BookingComposables;
import app.codec.Codec;
import app.core.ComposeHelpers;
import app.core.ListCommand;
import app.flags.BoolCommand;
import app.model.SupportUnitBean;
import app.ui.compose3.Padder;
import app.values.ArrayCommand;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class ResponseParser implements Runnable {

    public final BleDeviceConnection link;

    /**
     * The packet array is kept by reference, so it must not be changed before run has finished.
     */
    public final byte[] data;
    public final int type;

    public ResponseParser(BleDeviceConnection connection, String name, byte[] packet) {
        this.type = 1;
        this.link = connection;
        this.data = packet;
    }

    public ResponseParser(BleDeviceConnection connection, byte[] packet, String name) {
        this.type = 0;
        this.link = connection;
        this.data = packet;
    }

    @Override
    public final void run() {
        int type = this.type;
        BleDeviceConnection connection = this.link;
        if (type != 0) {
            connection.getClass();
            return;
        }
        CommandSender commandSender = connection.commandSender;
        // getClass throws a NullPointerException when no command sender is set, before the packet
        // is read.
        commandSender.getClass();
        byte[] packet = this.data;
        // Null or empty packets carry no opcode and are dropped.
        if (packet == null || packet.length == 0) {
            return;
        }
        // The first byte of a packet is its opcode
        int opcode = packet[0] & 255;
        switch (opcode) {
            // Status replies: the opcode and the unsigned byte 1 are posted in a ByteCommand with
            // last argument 2. A one-byte packet posts nothing and has no fallback.
            case 1:
            case 5:
            case 7:
            case 9:
            case 11:
            case 17:
            case 19:
            case 21:
            case 23:
            case 25:
            case 26:
            case 27:
            case 29:
            case 31:
            case 33:
            case 34:
            case 55:
            case 66:
            case 69:
                Integer.toHexString(opcode);
                if (packet.length >= 2) {
                    int status = packet[1];
                    commandSender.post(new ByteCommand(commandSender, packet[0] & 255, status & 255, 2));
                    return;
                }
                return;
            case 2: {
                // Everything after the opcode is decoded with the platform default charset; a
                // one-byte packet gives an empty string.
                int length = packet.length - 1;
                byte[] text = new byte[length];
                System.arraycopy(packet, 1, text, 0, length);
                Codec.getInstance().getClass();
                commandSender.post(new TextCommand(1, commandSender, new String(text)));
                return;
            }
            case 6:
                // Bytes 1 and 2 form a big-endian 16-bit number; for example, 01 2C gives 300.
                if (packet.length >= 3) {
                    commandSender.post(new IndexCommand(commandSender, ((packet[1] & 255) << 8) + (packet[2] & 255), 0));
                    return;
                } else {
                    ComposeHelpers.postPacket(commandSender, packet, 3);
                    return;
                }
            case 8:
                // For example, bytes 00 64 00 C8 05 after the opcode give 100, 5 and 200 in
                // argument order.
                if (packet.length >= 6) {
                    int first = packet[1] & 255;
                    int second = packet[2] & 255;
                    // Big-endian 16-bit values from bytes 1 and 2 and from bytes 3 and 4, with
                    // byte 5 as the middle value.
                    commandSender.post(new ValueCommand(commandSender, (first << 8) + second, packet[5] & 255, ((packet[3] & 255) << 8) + (packet[4] & 255), 0));
                    return;
                }
                ComposeHelpers.postPacket(commandSender, packet, 8);
                return;
            case 10:
                // Opcodes 10, 12, 18 and 22 each post byte 1 as an IndexCommand and differ only in
                // the last argument and in the fallback code.
                if (packet.length >= 2) {
                    commandSender.post(new IndexCommand(commandSender, packet[1] & 255, 3));
                    return;
                } else {
                    ComposeHelpers.postPacket(commandSender, packet, 16);
                    return;
                }
            case 12:
                if (packet.length >= 2) {
                    commandSender.post(new IndexCommand(commandSender, packet[1] & 255, 5));
                    return;
                } else {
                    ComposeHelpers.postPacket(commandSender, packet, 18);
                    return;
                }
            case 13:
                // At least six data bytes are needed. Each byte after the opcode is written as
                // unsigned decimal followed by a colon, and the trailing colon is removed. For
                // example, 01 02 0A FF 00 10 gives 1:2:10:255:0:16.
                if (packet.length >= 7) {
                    int length = packet.length - 1;
                    byte[] parts = new byte[length];
                    System.arraycopy(packet, 1, parts, 0, length);
                    StringBuilder joined = new StringBuilder();
                    for (int i = 0; i < length; i++) {
                        joined.append(parts[i] & 255);
                        joined.append(":");
                    }
                    joined.deleteCharAt(joined.length() - 1);
                    commandSender.post(new TextValueCommand(commandSender, joined, 1));
                    return;
                }
                ComposeHelpers.postPacket(commandSender, packet, 9);
                return;
            case 14:
                // Builds text from ten bytes: bytes 1 and 2 as default-charset text, and byte 3,
                // with Padder.concat adding a leading "0" below 10. Then come H and byte 4, S and
                // byte 5 divided by ten, a dot and byte 6, an underscore and 2000 plus byte 7, and
                // Codec.toText of bytes 8 and 9. Byte 5 of 12 gives 1.2 and byte 3 of 5 goes
                // through the padding branch.
                if (packet.length >= 10) {
                    StringBuilder version = new StringBuilder();
                    byte[] prefix = new byte[2];
                    prefix[0] = packet[1];
                    prefix[1] = packet[2];
                    Codec.getInstance().getClass();
                    version.append(new String(prefix));
                    int value = packet[3] & 255;
                    if (value < 10) {
                        version.append(Padder.concat("0", value));
                    } else {
                        version.append(String.valueOf(value));
                    }
                    version.append("H");
                    version.append(packet[4] & 255);
                    version.append("S");
                    version.append(((float) (packet[5] & 255)) / 10.0f);
                    version.append(".");
                    version.append(packet[6] & 255);
                    version.append("_");
                    version.append(2000 + (packet[7] & 255));
                    Codec codec = Codec.getInstance();
                    long byte8 = (long) (packet[8] & 255);
                    codec.getClass();
                    version.append(Codec.toText(byte8));
                    Codec nextCodec = Codec.getInstance();
                    long byte9 = (long) (packet[9] & 255);
                    nextCodec.getClass();
                    version.append(Codec.toText(byte9));
                    commandSender.post(new TextValueCommand(commandSender, version, 0));
                    return;
                }
                ComposeHelpers.postPacket(commandSender, packet, 4);
                return;
            case 18:
                if (packet.length >= 2) {
                    commandSender.post(new IndexCommand(commandSender, packet[1] & 255, 4));
                    return;
                } else {
                    ComposeHelpers.postPacket(commandSender, packet, 17);
                    return;
                }
            case 20:
                // Bytes 1 to 6 are split into three two-byte arrays, each turned into a string by
                // Codec.decode and posted with the opcode.
                if (packet.length >= 7) {
                    Codec codec = Codec.getInstance();
                    byte[] firstPair = {packet[1], packet[2]};
                    codec.getClass();
                    String first = Codec.decode(firstPair);
                    Codec secondCodec = Codec.getInstance();
                    byte[] secondPair = {packet[3], packet[4]};
                    secondCodec.getClass();
                    String second = Codec.decode(secondPair);
                    Codec thirdCodec = Codec.getInstance();
                    byte[] thirdPair = {packet[5], packet[6]};
                    thirdCodec.getClass();
                    String third = Codec.decode(thirdPair);
                    commandSender.post(new AddressCommand(commandSender, opcode, first, second, third));
                    return;
                }
                ComposeHelpers.postPacket(commandSender, packet, 1);
                return;
            case 22:
                if (packet.length >= 2) {
                    commandSender.post(new IndexCommand(commandSender, packet[1] & 255, 6));
                    return;
                } else {
                    ComposeHelpers.postPacket(commandSender, packet, 24);
                    return;
                }
            case 24:
                if (packet.length >= 9) {
                    // Byte 1 comes first, then bytes 2 to 5 as a big-endian 32-bit value with byte
                    // 2 highest, then byte 6, then bytes 7 and 8 as a 16-bit value. A byte 2 of
                    // 0x80 or more lands in the int's sign bit, so the second value is then
                    // negative.
                    commandSender.post(new TimeCommand(commandSender, packet[1] & 255, ((packet[3] & 255) << 16) + ((packet[2] & 255) << 24) + ((packet[4] & 255) << 8) + (packet[5] & 255), packet[6] & 255, ((packet[7] & 255) << 8) + (packet[8] & 255)));
                    return;
                } else {
                    ComposeHelpers.postPacket(commandSender, packet, 21);
                    return;
                }
            case 28:
                Log.e("time", "同步时间");
                // Eight bytes are needed. In mode 1, element 0 is byte 2 plus 2000 and elements 1
                // to 5 copy bytes 3 to 7. Any other mode posts an all-zero array along with the
                // mode.
                if (packet.length >= 8) {
                    int mode = packet[1] & 255;
                    int[] time = new int[6];
                    if (mode == 1) {
                        time[0] = (packet[2] & 255) + 2000;
                        time[1] = packet[3] & 255;
                        time[2] = packet[4] & 255;
                        time[3] = packet[5] & 255;
                        time[4] = packet[6] & 255;
                        time[5] = packet[7] & 255;
                    }
                    commandSender.post(new ArrayCommand(commandSender, mode, time, 5));
                    return;
                }
                ComposeHelpers.postPacket(commandSender, packet, 10);
                return;
            case 30:
                if (packet.length >= 8) {
                    // Bits 0, 1 and 2 of byte 1 say whether the big-endian pairs at bytes 2-3, 4-5
                    // and 6-7 are present; an absent pair is posted as -1. For example, flags 0x05
                    // keep the first and third values and give -1 for the second.
                    int flags = packet[1];
                    commandSender.post(new ValueCommand(commandSender, (flags & 1) == 1 ? ((packet[2] & 255) << 8) + (packet[3] & 255) : -1, ((flags >> 1) & 1) == 1 ? ((packet[4] & 255) << 8) + (packet[5] & 255) : -1, ((flags >> 2) & 1) == 1 ? ((packet[6] & 255) << 8) + (packet[7] & 255) : -1, 2));
                    return;
                }
                ComposeHelpers.postPacket(commandSender, packet, 23);
                return;
            case 38:
                if (packet.length >= 3) {
                    // Byte 1 is split into low and high nibbles, so 0x3A gives 10 then 3, and byte
                    // 2 is passed unchanged.
                    byte levels = packet[1];
                    int level = packet[2] & 255;
                    commandSender.post(new ValueCommand(commandSender, levels & 15, (levels & 240) >> 4, level, 1));
                    return;
                }
                ComposeHelpers.postPacket(commandSender, packet, 13);
                return;
            case 40:
                if (packet.length >= 3) {
                    // Bytes 1 and 2 are passed as two unsigned values with last argument 3.
                    commandSender.post(new ByteCommand(commandSender, packet[1] & 255, packet[2] & 255, 3));
                    return;
                } else {
                    ComposeHelpers.postPacket(commandSender, packet, 22);
                    return;
                }
            case 44:
                if (packet.length >= 3) {
                    ArrayList<SupportUnitBean> units = new ArrayList<>();
                    // Entries are three bytes each from offset 1: a unit byte and a big-endian
                    // 16-bit mask whose set bits 0 to 15 are listed. A trailing partial entry is
                    // skipped, and a unit whose mask is zero is not added. For example, 07 00 05
                    // yields unit "7" with bits 0 and 2.
                    for (int offset = 1; offset + 2 <= packet.length - 1; offset += 3) {
                        ArrayList<Integer> bits = new ArrayList<>();
                        int unit = packet[offset] & 255;
                        int mask = ((packet[offset + 1] & 255) << 8) + (packet[offset + 2] & 255);
                        for (int bit = 0; bit <= 15; bit++) {
                            if ((mask >> bit & 1) == 1) {
                                bits.add(Integer.valueOf(bit));
                            }
                        }
                        if (bits.size() > 0) {
                            units.add(new SupportUnitBean(String.valueOf(unit), 0, bits));
                        }
                    }
                    // The list is posted even when empty, for example when every mask is zero.
                    commandSender.post(new ListCommand(commandSender, 26, units));
                    return;
                }
                ComposeHelpers.postPacket(commandSender, packet, 7);
                return;
            case 49:
                if (packet.length >= 2) {
                    // Posts true when byte 1 is zero; a one-byte packet posts nothing and has no
                    // fallback.
                    commandSender.post(new BoolCommand(commandSender, (packet[1] & 255) == 0, 4));
                }
                return;
            case 56:
                if (packet.length >= 2) {
                    byte b = packet[1];
                    commandSender.post(new FlagCommand(commandSender, 0));
                    return;
                }
                return;
            case 68:
                // Posted for any packet length, including a lone opcode.
                commandSender.post(new FlagCommand(commandSender, 1));
                return;
            case 72:
                if (packet.length >= 10 && (packet[1] & 255) == 2) {
                    byte b2 = packet[2];
                    byte b3 = packet[3];
                    byte b4 = packet[4];
                    byte b5 = packet[5];
                    byte b6 = packet[6];
                    byte b7 = packet[7];
                    byte b8 = packet[8];
                    byte b9 = packet[9];
                    int restLength = packet.length - 10;
                    byte[] rest = new byte[restLength];
                    System.arraycopy(packet, 10, rest, 0, restLength);
                    return;
                }
                return;
            case 128:
                if (packet.length >= 2) {
                    // Only the low four bits of byte 1 are kept, so 0x23 gives 3.
                    commandSender.post(new IndexCommand(commandSender, packet[1] & 15, 1));
                    return;
                } else {
                    ComposeHelpers.postPacket(commandSender, packet, 6);
                    return;
                }
            case 129:
                if (packet.length >= 2) {
                    int index = packet[1] & 255;
                    // The text starts at byte 2, after the index byte.
                    int length = packet.length - 2;
                    byte[] text = new byte[length];
                    System.arraycopy(packet, 2, text, 0, length);
                    // The text is decoded as UTF-8 and trimmed; a two-byte packet gives an empty
                    // string.
                    commandSender.post(new ArrayCommand(commandSender, index, new String(text, StandardCharsets.UTF_8).trim(), 4));
                    return;
                }
                ComposeHelpers.postPacket(commandSender, packet, 2);
                return;
            case 130:
                // Eleven bytes are needed: the index at byte 1, six address bytes from byte 2
                // rendered by bytesToColonHex, then bytes 8, 9 and 10 as three separate unsigned
                // values.
                if (packet.length >= 11) {
                    int index = packet[1] & 255;
                    byte[] address = new byte[6];
                    System.arraycopy(packet, 2, address, 0, 6);
                    commandSender.post(new ParamCommand(commandSender, index, BookingComposables.bytesToColonHex(address), packet[8] & 255, packet[9] & 255, packet[10] & 255));
                    return;
                }
                ComposeHelpers.postPacket(commandSender, packet, 20);
                return;
            case 131:
                if (packet.length >= 2) {
                    // A one-byte packet is dropped here without any fallback.
                    commandSender.post(new IndexCommand(commandSender, packet[1] & 255, 2));
                }
                return;
            case 132:
            case 134:
            case 136:
                // Opcodes 132, 134 and 136 post the opcode and byte 1 with last argument 0,
                // falling back to code 0.
                if (packet.length >= 2) {
                    commandSender.post(new ByteCommand(commandSender, opcode, packet[1] & 255, 0));
                    return;
                } else {
                    ComposeHelpers.postPacket(commandSender, packet, 0);
                    return;
                }
            case 133:
                if (packet.length >= 7) {
                    byte[] address = new byte[6];
                    // The six bytes after the opcode are formatted by bytesToColonHex and posted
                    // as text with first argument 2.
                    System.arraycopy(packet, 1, address, 0, 6);
                    commandSender.post(new TextCommand(2, commandSender, BookingComposables.bytesToColonHex(address)));
                    return;
                }
                ComposeHelpers.postPacket(commandSender, packet, 19);
                return;
            case 135: {
                // The payload without the opcode is what reaches postPacket under code 5; a
                // one-byte packet gives an empty payload.
                int length = packet.length - 1;
                byte[] payload = new byte[length];
                System.arraycopy(packet, 1, payload, 0, length);
                StringBuilder hex = new StringBuilder();
                for (int i = 0; i < length; i++) {
                    String hexString = Integer.toHexString(payload[i] & 255);
                    if (hexString.length() == 1) {
                        hex.append("0");
                        hex.append(hexString);
                    } else {
                        hex.append(hexString);
                    }
                }
                String hexText = hex.toString();
                if (!(hexText == null || hexText.equals(""))) {
                    String upperCase = hexText.toUpperCase();
                    int byteCount = upperCase.length() / 2;
                    byte[] decoded = new byte[byteCount];
                    for (int i = 0; i < byteCount; i++) {
                        int start = i * 2;
                        decoded[i] = (byte) Integer.parseInt(upperCase.substring(start, start + 2), 16);
                    }
                    new String(payload, StandardCharsets.UTF_8);
                }
                ComposeHelpers.postPacket(commandSender, payload, 5);
                return;
            }
            case 139:
            case 141:
            case 150:
                if (packet.length >= 2) {
                    // Opcodes 139, 141 and 150 post the opcode and byte 1 with last argument 1;
                    // one-byte packets are dropped.
                    commandSender.post(new ByteCommand(commandSender, opcode, packet[1] & 255, 1));
                }
                return;
            case 140: {
                if (packet.length < 2) {
                    return;
                }
                // A zero in byte 1 gives true. The bytes from index 2 are UTF-8 text, trimmed, and
                // empty for a two-byte packet.
                boolean enabled = (packet[1] & 255) == 0;
                int length = packet.length - 2;
                byte[] text = new byte[length];
                System.arraycopy(packet, 2, text, 0, length);
                commandSender.post(new BoolTextCommand(commandSender, enabled, new String(text, StandardCharsets.UTF_8).trim()));
                return;
            }
            case 142:
                if (packet.length >= 3) {
                    // Bytes 1 and 2 form a big-endian 16-bit value; the mask keeps it within 0 to
                    // 65535, so FF FF gives 65535.
                    commandSender.post(new IndexCommand(commandSender, ((packet[2] & 255) | ((packet[1] & 255) << 8)) & 65535, 7));
                    return;
                }
                return;
            case 147:
                // The whole packet is passed on with code 14 when it has at least nine bytes and
                // with 15 otherwise.
                ComposeHelpers.postPacket(commandSender, packet, packet.length >= 9 ? 14 : 15);
                return;
            case 148:
                // With more than two bytes, the payload without the opcode goes under code 11;
                // with two or fewer, the whole packet goes under code 12.
                if (packet.length > 2) {
                    int length = packet.length - 1;
                    byte[] payload = new byte[length];
                    System.arraycopy(packet, 1, payload, 0, length);
                    ComposeHelpers.postPacket(commandSender, payload, 11);
                    return;
                }
                ComposeHelpers.postPacket(commandSender, packet, 12);
                return;
            case 151: {
                // Everything after the opcode is UTF-8 text, trimmed, and posted with first
                // argument 0.
                int length = packet.length - 1;
                byte[] text = new byte[length];
                System.arraycopy(packet, 1, text, 0, length);
                commandSender.post(new TextCommand(0, commandSender, new String(text, StandardCharsets.UTF_8).trim()));
                return;
            }
            default:
                // Opcodes without a case are passed to hexDump, and nothing is posted.
                BookingComposables.hexDump(packet);
                return;
        }
    }
}

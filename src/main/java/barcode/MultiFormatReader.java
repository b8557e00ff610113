/*
 * Tries several barcode readers in turn on one bitmap and returns the first result. Each decode
 * call first rebuilds readerArray from its hints, which are null for the one-argument form.
 * decodeInternal then walks the array, passes the stored hints to each reader and moves on when a
 * reader throws a ReaderException. The hints decide which readers are built and whether the
 * one-dimensional reader goes first or last. reset forwards to every reader built so far.
 */
package barcode;

import aztec.AztecReader;
import bitmap.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import datamatrix.DataMatrixReader;
import maxicode.MaxiCodeReader;
import oned.MultiFormatOneDReader;
import pdf417.PDF417Reader;
import qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatReader implements Reader {
    public static final Reader[] EMPTY_READERS = new Reader[0];
    public Reader[] readerArray;
    public Map hints;

    @Override // barcode.Reader
    public final Result decode(BinaryBitmap bitmap) {
        // Clearing the hints also rebuilds readerArray as the default full set, so hints from an
        // earlier call do not carry over.
        setHints(null);
        return decodeInternal(bitmap);
    }

    @Override // barcode.Reader
    public final void reset() {
        Reader[] readers = this.readerArray;
        if (readers != null) {
            for (Reader reader : readers) {
                reader.reset();
            }
        }
    }

    @Override // barcode.Reader
    public final Result decode(BinaryBitmap image, Map hints) {
        setHints(hints);
        return decodeInternal(image);
    }

    public final Result decodeInternal(BinaryBitmap image) {
        Reader[] readers = this.readerArray;
        if (readers != null) {
            for (Reader reader : readers) {
                try {
                    // The first reader that returns wins, and later readers are not tried.
                    return reader.decode(image, this.hints);
                } catch (ReaderException ignored) {
                }
            }
        }
        throw NotFoundException.INSTANCE;
    }

    public final void setHints(Map hints) {
        this.hints = hints;
        // Only the presence of the TRY_HARDER key counts, not its value.
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        Collection formats = hints == null ? null : (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        ArrayList arrayList = new ArrayList();
        if (formats != null) {
            boolean addOneDReader = formats.contains(BarcodeFormat.UPC_A) || formats.contains(BarcodeFormat.UPC_E) || formats.contains(BarcodeFormat.EAN_13) || formats.contains(BarcodeFormat.EAN_8) || formats.contains(BarcodeFormat.CODABAR) || formats.contains(BarcodeFormat.CODE_39) || formats.contains(BarcodeFormat.CODE_93) || formats.contains(BarcodeFormat.CODE_128) || formats.contains(BarcodeFormat.ITF) || formats.contains(BarcodeFormat.RSS_14) || formats.contains(BarcodeFormat.RSS_EXPANDED);
            // Without TRY_HARDER the one-dimensional reader is tried first; with it, that reader
            // moves after the two-dimensional readers. Example: formats {QR_CODE, EAN_13} give
            // [OneD, QR] normally and [QR, OneD] with TRY_HARDER.
            if (addOneDReader && !tryHarder) {
                arrayList.add(new MultiFormatOneDReader(hints));
            }
            if (formats.contains(BarcodeFormat.QR_CODE)) {
                arrayList.add(new QRCodeReader());
            }
            if (formats.contains(BarcodeFormat.DATA_MATRIX)) {
                arrayList.add(new DataMatrixReader());
            }
            if (formats.contains(BarcodeFormat.AZTEC)) {
                arrayList.add(new AztecReader());
            }
            if (formats.contains(BarcodeFormat.PDF_417)) {
                arrayList.add(new PDF417Reader());
            }
            if (formats.contains(BarcodeFormat.MAXICODE)) {
                arrayList.add(new MaxiCodeReader());
            }
            if (addOneDReader && tryHarder) {
                arrayList.add(new MultiFormatOneDReader(hints));
            }
        }
        // Reached with no hints, with no POSSIBLE_FORMATS entry, or with formats that match none
        // of the checks above. All six readers are then added, in the same first-or-last order for
        // the one-dimensional reader.
        if (arrayList.isEmpty()) {
            if (!tryHarder) {
                arrayList.add(new MultiFormatOneDReader(hints));
            }
            arrayList.add(new QRCodeReader());
            arrayList.add(new DataMatrixReader());
            arrayList.add(new AztecReader());
            arrayList.add(new PDF417Reader());
            arrayList.add(new MaxiCodeReader());
            if (tryHarder) {
                arrayList.add(new MultiFormatOneDReader(hints));
            }
        }
        this.readerArray = (Reader[]) arrayList.toArray(EMPTY_READERS);
    }
}

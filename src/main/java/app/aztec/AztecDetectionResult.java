/*
 * Carries the bits and result points of a detection pass, plus whether the symbol is compact and
 * its data block and layer counts, for decoding.
 */
package app.aztec;

import com.google.zxing.ResultPoint;

import com.google.zxing.BinaryBitmap;

public final class AztecDetectionResult extends BinaryBitmap {
    public final boolean compact;
    public final int dataBlockCount;
    public final int layerCount;

    public AztecDetectionResult(P7.b_2 bits, ResultPoint[] points, boolean compact, int nbDataBlocks, int nbLayers) {
        super(bits, points, 18);
        this.compact = compact;
        this.dataBlockCount = nbDataBlocks;
        this.layerCount = nbLayers;
    }
}

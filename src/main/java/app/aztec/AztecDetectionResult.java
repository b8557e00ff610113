package app.aztec;

import J7.j_2;

import y6.c_2;

/**
 * Detector output adding the compact flag and the data-block and layer counts to the bits and
 * points.
 */
public final class AztecDetectionResult extends c_2 {
    public final boolean compact;
    public final int dataBlockCount;
    public final int layerCount;

    public AztecDetectionResult(P7.b_2 bits, j_2[] points, boolean compact, int nbDataBlocks, int nbLayers) {
        super(bits, points, 18);
        this.compact = compact;
        this.dataBlockCount = nbDataBlocks;
        this.layerCount = nbLayers;
    }
}

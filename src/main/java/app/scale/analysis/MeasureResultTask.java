/*
 * Carries one parsed MeasureResult to a Handler so the analyzer's listener receives it on that
 * handler's thread. The type picks the listener method; the analyzer posts 0 for two-packet
 * results, 1 for live previews and 2 for accepted single-packet readings.
 */
package app.scale.analysis;

import logging.ActionKt;
import measure.MeasureResult;

public final class MeasureResultTask implements Runnable {
    public final int type;

    public final ScaleBytesAnalyzer analyzer;

    public final MeasureResult data;

    public MeasureResultTask(ScaleBytesAnalyzer analyzer, MeasureResult weighingResult, int type) {
        this.type = type;
        this.analyzer = analyzer;
        this.data = weighingResult;
    }

    @Override
    public final void run() {
        // Any type other than 1 ends in onResult; type 0 also logs the result first.
        switch (this.type) {
            case 0 -> {
                if (analyzer.callback != null) {
                    ActionKt.log("ScaleBytesAnalysis", "----接收到了B16测量数据：" + this.data);
                    analyzer.callback.onResult(this.data);
                }
            }
            case 1 -> {
                if (analyzer.callback != null) {
                    analyzer.callback.onPreview(this.data);
                }
            }
            default -> {
                if (analyzer.callback != null) {
                    analyzer.callback.onResult(this.data);
                }
            }
        }
    }
}

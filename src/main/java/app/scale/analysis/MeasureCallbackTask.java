/*
 * Wraps one BodyMeasureResult so it can be posted to a Handler and handed to the analyzer's
 * listener as onBodyResult on that handler's thread, whatever the type value.
 */
package app.scale.analysis;

import measure.BodyMeasureResult;

public final class MeasureCallbackTask implements Runnable {
    public final int type;

    public final ScaleBytesAnalyzer analyzer;

    public final BodyMeasureResult data;

    public MeasureCallbackTask(ScaleBytesAnalyzer analyzer, BodyMeasureResult bodyMeasureResult, int type) {
        this.type = type;
        this.analyzer = analyzer;
        this.data = bodyMeasureResult;
    }

    @Override
    public final void run() {
        // The callback is read when the task runs, not when it is built, so a listener cleared in
        // between means nothing is delivered.
        switch (this.type) {
            case 0 -> {
                if (analyzer.callback != null) {
                    analyzer.callback.onBodyResult(this.data);
                }
            }

            default -> {
                if (analyzer.callback != null) {
                    analyzer.callback.onBodyResult(this.data);
                }
            }
        }
    }
}

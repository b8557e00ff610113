/*
 * Delivers a connection or measurement state change to the analyzer's listener on the Handler's
 * thread, with the int type choosing the listener method.
 */
package app.scale.analysis;

public final class ScaleCallbackTask implements Runnable {
    public final int type;

    public final ScaleBytesAnalyzer analyzer;


    public ScaleCallbackTask(ScaleBytesAnalyzer analyzer, int type) {
        this.type = type;
        this.analyzer = analyzer;
    }

    @Override
    public final void run() {
        // Types 0 to 3 map to connecting, connected, disconnected and start, and any other value
        // calls onFinish. A callback that is null at run time skips the call.
        switch (this.type) {
            case 0 -> {
                if (analyzer.callback != null) {
                    analyzer.callback.onConnecting();
                }
            }
            case 1 -> {
                if (analyzer.callback != null) {
                    analyzer.callback.onConnected();
                }
            }
            case 2 -> {
                if (analyzer.callback != null) {
                    analyzer.callback.onDisconnected();
                }
            }
            case 3 -> {
                if (analyzer.callback != null) {
                    analyzer.callback.onStart();
                }
            }

            default -> {
                if (analyzer.callback != null) {
                    analyzer.callback.onFinish();
                }
            }
        }
    }
}

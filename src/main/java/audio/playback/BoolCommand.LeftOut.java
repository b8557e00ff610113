// Left out of the build (README, part P-video): cases 0, 1 and 3 of audio.playback.BoolCommand,
// ExoPlayer's audio sink and silence-skipping callbacks (the sink listener's skip-silence change, the
// silence-skipping processor's and the processor holder's enable) that the merge joined into the
// app's class; nothing creates them, and they read classes no file holds (audio.sink.AudioSinkHolder,
// util.connectivity.SkipSilenceController, app.processor.ProcessorHolder). Moved here unchanged from
// BoolCommand.java, which keeps the cases the app creates.
package audio.playback;

import app.processor.ProcessorHolder;
import audio.sink.AudioSinkHolder;
import util.connectivity.SkipSilenceController;

final class BoolCommandLeftOutCases implements Runnable {
    public final int kind;

    public final Object target;
    public final boolean enabled;

    BoolCommandLeftOutCases(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((AudioSinkListener) ((AudioSinkHolder) target).listener).onSkipSilenceChanged(enabled);
                break;
            case 1:
                ((SkipSilenceController) target).processor.setEnabled(enabled);
                break;
            case 3:
                ((ProcessorHolder) target).controller.setEnabled(enabled);
                break;
        }
    }
}

package audio.playback;

import audio.sink.AudioSinkHolder;

/**
 * Runnable that forwards an exception to an AudioSinkHolder's listener. Kind 0 reports it as an
 * initialization error and any other kind as a write error.
 */
public final class ExceptionEventTask implements Runnable {
    public final int kind;

    public final AudioSinkHolder owner;
    public final Exception error;

    public ExceptionEventTask(AudioSinkHolder owner, Exception error, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((AudioSinkListener) owner.listener).onInitError(error);
                break;
            case 1:
            default:
                ((AudioSinkListener) owner.listener).onWriteError(error);
                break;
        }
    }
}

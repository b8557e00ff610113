/*
 * Wraps a ScreenCapturer in a Runnable that calls one of its static methods, chosen by the int y.
 */
package com.twilio.video;

public final class t_2 implements Runnable {
    public final int y;
    public final ScreenCapturer z;

    public t_2(ScreenCapturer screenCapturer, int i) {
        this.y = i;
        this.z = screenCapturer;
    }

    public final void run() {
        int i = this.y;
        ScreenCapturer screenCapturer = this.z;
        // Selector 0 and every value other than 1 both call ScreenCapturer.b; only 1 calls a.
        switch (i) {
            case 0:
                ScreenCapturer.b(screenCapturer);
                return;
            case 1:
                ScreenCapturer.a(screenCapturer);
                return;
            default:
                ScreenCapturer.b(screenCapturer);
                return;
        }
    }
}

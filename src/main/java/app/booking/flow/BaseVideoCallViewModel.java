package app.booking.flow;

import androidx.lifecycle.b0_2;

/**
 * Shared base type for video call view models; it adds nothing to b0_2.
 */
public abstract class BaseVideoCallViewModel extends b0_2 {
}

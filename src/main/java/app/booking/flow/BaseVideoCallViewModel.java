/*
 * Empty abstract ViewModel base that adds no state or behaviour.
 */
package app.booking.flow;

import androidx.lifecycle.ViewModel;

public abstract class BaseVideoCallViewModel extends ViewModel {
}

/*
 * An androidx ViewModel subclass with no state or behaviour of its own.
 */
package app.weight;

import androidx.lifecycle.ViewModel;

public final class WeightPlaceholderViewModel extends ViewModel {
}

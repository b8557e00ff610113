package app.session2;

import androidx.lifecycle.b0_2;

/**
 * Declares no state or behaviour beyond the base view model.
 */
public final class PlaceholderViewModel extends b0_2{
}

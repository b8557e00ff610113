/*
 * ViewModel with no fields or methods beyond those ViewModel provides.
 */
package app.session2;

import androidx.lifecycle.ViewModel;

public final class PlaceholderViewModel extends ViewModel{
}

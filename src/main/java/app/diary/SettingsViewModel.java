/*
 * Empty ViewModel subclass; it adds no state or behaviour to ViewModel.
 */
package app.diary;

import androidx.lifecycle.ViewModel;

public final class SettingsViewModel extends ViewModel {
}

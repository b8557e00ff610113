/*
 * Stateless abstract ViewModel base; subclasses bring every field and constructor argument
 * themselves.
 */
package app.chat.vm;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}

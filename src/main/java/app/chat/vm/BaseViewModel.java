package app.chat.vm;

import androidx.lifecycle.b0_2;

/**
 * An empty base with no state of its own.
 */
public abstract class BaseViewModel extends b0_2 {
}

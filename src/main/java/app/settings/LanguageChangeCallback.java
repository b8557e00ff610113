package app.settings;

/**
 * Receiver of the language rows' clicks (LanguageListAdapter); ChangeLanguageViewModel is the one
 * implementation, and the click reads and writes its fields directly.
 */
public interface LanguageChangeCallback {
}

package app.events3;

/**
 * An event a home screen item hands to its screen (open a class, an url, a tab...); each kind is
 * a subclass, with its data as fields.
 */
public abstract class ScreenEvent {
}

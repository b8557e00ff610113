package app.events3;

/**
 * Data-free screen event that, unlike its siblings, has no shared instance.
 */
public final class ShowProfileEvent extends ScreenEvent {
}

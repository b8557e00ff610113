package app.session;

/**
 * Common base type of the workout editor's item events (an exercise clicked, a super-serie alone,
 * an exercise of a super-serie, a list of selected elements); the editor view models switch on
 * the concrete event.
 */
public abstract class WorkoutEvent {
}

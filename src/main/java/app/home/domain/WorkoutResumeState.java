/*
 * Empty base for workout resume states, subclassed by IdleState and both loaded-data states.
 */
package app.home.domain;

public abstract class WorkoutResumeState {
}

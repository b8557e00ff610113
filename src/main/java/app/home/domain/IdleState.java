/*
 * Two shared marker states, idle and loading; no equals override, so they differ by identity only.
 */
package app.home.domain;

public final class IdleState extends WorkoutResumeState {
    public static final IdleState idle = new IdleState();
    public static final IdleState loading = new IdleState();
}

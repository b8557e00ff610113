/*
 * Base type for call events; ParticipantLayoutEvent and ParticipantLeftEvent extend it.
 */
package app.chat.tasks;

public abstract class CallEvent {
}

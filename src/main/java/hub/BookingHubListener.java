package hub;

/**
 * What the booking hub client hands its events to: the booking detail view models register
 * themselves as the client's listener (BookingHubClient.listener), and HubEventHandler passes
 * each hub event on to the one registered.
 */
public interface BookingHubListener {
}

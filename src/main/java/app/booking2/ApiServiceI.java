package app.booking2;

/**
 * The service the booking module's ChatRepository single resolves before it builds the repository.
 * No module declares it and nothing implements it, so that single never gets one (R8 saw it never
 * instantiated and kept only a check that the resolved value is null).
 */
public interface ApiServiceI {
}

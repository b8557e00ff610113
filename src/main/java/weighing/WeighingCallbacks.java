package weighing;

/**
 * The view model a weighing session reports its result to (BasculeViewModel: the session hands it
 * the reading as sendWeight).
 */
public interface WeighingCallbacks {
}

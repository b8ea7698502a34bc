package action;

/**
 * A callback object handed to app.wrapper.Wrapper (kind 6), which casts it back to what it is.
 */
public interface Action {
}

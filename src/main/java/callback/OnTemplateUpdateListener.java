/*
 * The action arrives untyped, exactly as posted, so implementers cast it.
 */
package callback;

/**
 * Told by bus.EventBusHub when a template action is posted.
 */
public interface OnTemplateUpdateListener {
    void onTemplateUpdated(Object action);
}

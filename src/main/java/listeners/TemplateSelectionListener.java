/*
 * Single callback that receives a posted template action as a plain Object.
 */
package listeners;

/**
 * Told by bus.EventBusHub when a template action is posted.
 */
public interface TemplateSelectionListener {
    void onTemplateSelected(Object action);
}

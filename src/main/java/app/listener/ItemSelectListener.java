package app.listener;

import action.Action;

/**
 * Marks the editor's callback objects (app.obveren.ObveRenCallbacks) as Wrapper actions.
 */
public interface ItemSelectListener extends Action {
}

/*
 * Implements a Glide Lifecycle that calls onStart on each listener the moment it is added, and
 * never stops or removes any listener; the constructor's argument is ignored.
 */
package app.style;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

public class StartListener
        implements Lifecycle
{
    public StartListener(int i) {}

    @Override
    public void addListener(LifecycleListener listener) {
        listener.onStart();
    }

    @Override
    public void removeListener(LifecycleListener listener) {}
}

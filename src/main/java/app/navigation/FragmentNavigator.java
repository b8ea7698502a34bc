/*
 * MainActivity implements this by adding the fragment over its current screen.
 */
package app.navigation;

import androidx.fragment.app.Fragment;

/**
 * A host that can show a fragment in place of its current content.
 */
public interface FragmentNavigator {
    void navigate(Fragment fragment);
}

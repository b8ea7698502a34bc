/*
 * Base for the app's fragments. A subclass supplies the layout and fills in any of the empty
 * hooks, which all run while the view is being created.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Fragment base: inflates getLayoutId(), binds it, then runs initView, setupViews and
 * setupRecyclerView in that order; cleanUp runs when the view is destroyed.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Bound before the hooks run, so initView, setupViews and setupRecyclerView can all use
        // the bound views.
        ButterKnife.bind(this, view);
        initView();
        setupViews();
        setupRecyclerView();
        return view;
    }

    public void initView() {
    }

    public void setupViews() {
    }

    public void setupRecyclerView() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs each time the view goes away. The fragment itself may stay on the back stack and
        // create its view again, running the hooks again.
        cleanUp();
    }

    public void cleanUp() {
    }
}

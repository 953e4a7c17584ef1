package app.base;

import androidx.fragment.app.Fragment;

/**
 * Subclasses must override releaseViews, because onDestroyView always calls it.
 */
public class BaseFragment extends Fragment {

    // Throws unless a subclass overrides it.
    public void releaseViews() {
        throw null;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs after super, so the view has already been torn down when subclass references
        // are released.
        releaseViews();
    }
}

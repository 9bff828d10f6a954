package velrato.android.common.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base of the content fragments: holds the arguments it was opened with and the screen that
 * switches content.
 */
public class BaseFragment extends Fragment implements ContentFragment, BundleReceiver {

    /** The arguments this fragment was opened with; kept across a saved state. */
    protected Bundle parameters;
    /** The hosting screen, when it switches content; null otherwise. */
    protected ContentSwitcher navigation;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ContentSwitcher) {
            navigation = (ContentSwitcher) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigation = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && parameters == null) {
            parameters = savedInstanceState.getBundle("parameters");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (parameters != null) {
            outState.putBundle("parameters", parameters);
        }
    }

    @Override
    public void setBundle(Bundle bundle) {
        parameters = bundle;
    }

    @Override
    public void applyExtras(Bundle extras) {
        setBundle(extras);
    }
}

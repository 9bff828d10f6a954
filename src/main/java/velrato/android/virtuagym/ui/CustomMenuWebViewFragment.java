package velrato.android.virtuagym.ui;

import velrato.android.common.ui.DFWebViewFragment;

/**
 * A club's custom menu page or the account pages: the bundle's "url", titled "title", opened
 * through the server's sign-in when "auth_method" is "autologin".
 */
public class CustomMenuWebViewFragment extends DFWebViewFragment {

    @Override
    protected String getUrl() {
        return parameters.getString("url");
    }

    @Override
    protected boolean isAutologin() {
        return "autologin".equals(parameters.getString("auth_method"));
    }

    @Override
    protected String getTitle() {
        return parameters.getString("title");
    }
}

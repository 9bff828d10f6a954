package velrato.android.common.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.api.authentication.Authentication;

/**
 * A web page of the server inside the app; links open in the same view. Subclasses name the page
 * and the title shown in the action bar.
 */
public abstract class DFWebViewFragment extends BaseFragment {

    protected WebView webView;

    /** The page's address: absolute, or a path on the server. */
    protected abstract String getUrl();

    /** Whether the page is opened through the server's sign-in with the user's api key. */
    protected boolean isAutologin() {
        return false;
    }

    /** The action bar's title, or null to leave it. */
    protected String getTitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = getTitle();
        ActionBar actionBar = getActivity() instanceof AppCompatActivity ? ((AppCompatActivity) getActivity()).getSupportActionBar() : null;
        if (title != null && actionBar != null) {
            actionBar.setTitle(title);
        }
        webView.loadUrl(buildUrl(getUrl(), isAutologin()));
    }

    /**
     * A path goes on the server's base URL. With autologin the server signs the user in and then
     * redirects to the path, e.g. "base/autologin?redirect=user/abc/myservices&user_club=12&api_key=K".
     */
    String buildUrl(String url, boolean autologin) {
        if (autologin) {
            return new Authentication().authenticate(AppConfig.UrlBuilder.build("autologin", 0, "redirect=" + url));
        }
        return url.startsWith("http://") || url.startsWith("https://") ? url : AppConfig.buildUrl(getContext(), url);
    }
}

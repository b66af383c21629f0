package manager.fandine.agilie.activity.restaurant;

import android.view.View;

import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.fragment.BaseFragment;
import manager.fandine.agilie.view.InteractiveWebView;

/**
 * Base of the terms of use and contract pages: both show a document that must be read to the end.
 */
public class BaseTermContractFragment extends BaseFragment {

    /**
     * Loads url into the view's web view; listener hears when the document is scrolled to its end.
     */
    protected void loadWebViewContent(View view, InteractiveWebView.OnBottomReachedListener listener, String url) {
        InteractiveWebView webView = (InteractiveWebView) view.findViewById(R.id.webview);
        webView.setOnBottomReachedListener(listener);
        webView.loadUrl(url);
    }
}

/*
 * On every scroll change it compares the scroll position plus the view height with the scaled
 * content height, and calls the registered listener when they meet. The listener can be replaced
 * or cleared with null at any time. It fires on each scroll event near the end, not just once.
 */
package manager.fandine.agilie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that tells its listener when its content has been scrolled to the end.
 */
public class InteractiveWebView extends WebView {

    public interface OnBottomReachedListener {
        void onBottomReached();
    }

    private OnBottomReachedListener mOnBottomReachedListener;

    public InteractiveWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBottomReachedListener(OnBottomReachedListener listener) {
        mOnBottomReachedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The content height is in CSS pixels; the density turns it into view pixels. A few pixels
        // of slack absorb rounding.
        float contentHeight = getContentHeight() * getResources().getDisplayMetrics().density;
        // For example, 1000 CSS pixels of content at density 2 make 2000 view pixels; with an
        // 800-pixel view the listener fires once t reaches 1195.
        if (mOnBottomReachedListener != null && t + getHeight() >= contentHeight - 5) {
            mOnBottomReachedListener.onBottomReached();
        }
    }
}

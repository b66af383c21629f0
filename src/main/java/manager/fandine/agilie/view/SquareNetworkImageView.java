/*
 * A NetworkImageView whose measured height is forced to its measured width.
 */
package manager.fandine.agilie.view;

import android.content.Context;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

/**
 * NetworkImageView that is as tall as it is wide, for grid cells.
 */
public class SquareNetworkImageView extends NetworkImageView {

    public SquareNetworkImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measuring normally first gives the width the parent allows. The height spec is then
        // ignored, so a cell 300 pixels wide is 300 pixels tall.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}

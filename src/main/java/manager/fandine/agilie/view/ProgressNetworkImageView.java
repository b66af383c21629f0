/*
 * Subclass of Volley's NetworkImageView that forwards each of its three constructors to the
 * superclass and adds no behavior of its own.
 */
package manager.fandine.agilie.view;

import android.content.Context;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

public class ProgressNetworkImageView extends NetworkImageView {

    public ProgressNetworkImageView(final Context context) {
        super(context);
    }

    public ProgressNetworkImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressNetworkImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }
}

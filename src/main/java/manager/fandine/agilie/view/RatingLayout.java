/*
 * Horizontal row of five egg images showing a rating. Each setRating call stores the value and
 * rebuilds every child ImageView, choosing filled or empty eggs, and small or big drawables
 * according to the smallEgg flag. setSmallEgg only stores the flag, so it takes effect at the next
 * setRating call.
 */
package manager.fandine.agilie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import manager.fandine.agilie.FanDineApplication;
import manager.fandine.agilie.activity.R;

public class RatingLayout extends LinearLayout {

    /**
     * Pairs each egg look with its drawable resource; redrawEggs picks one per position.
     */
    private enum StarMode {
        EGG_SMALL_FILL(R.drawable.icon_egg_full_sm),
        EGG_SMALL_EMPTY(R.drawable.icon_egg_null_sm),
        EGG_BIG_FILL(R.drawable.icon_egg_full_lg),
        EGG_BIG_EMPTY(R.drawable.icon_egg_null_lg);

        int imageId;

        StarMode(int imageId) {
            this.imageId = imageId;
        }
    }

    protected final static int DEFAULT_EGGS_NUMBER = 5;

    private float mRating;

    public RatingLayout(Context context) {
        super(context);
    }

    public RatingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getRating() {
        return mRating;
    }

    public void setRating(float mRating) {
        this.mRating = mRating;
        redrawEggs();
    }

    /**
     * Right padding after each egg, 5dp converted to pixels by default; the two-argument setRating
     * replaces it for this redraw and later ones.
     */
    int padding = FanDineApplication.getPxFromDp(5);
    public void setRating(float mRating,int padding) {
        this.mRating = mRating;
        this.padding = padding;
        redrawEggs();
    }


    private void redrawEggs() {
        // Old eggs are removed first, so repeated calls never stack extra images.
        removeAllViews();
        for (int i = 1; i <= DEFAULT_EGGS_NUMBER; i++) {
            StarMode mode;
            // A position is filled only when the rating reaches it, with no half eggs: 3.7 fills
            // eggs 1 to 3 and leaves 4 and 5 empty, and 0 or less leaves all five empty.
            if (mRating >= i) {
                if (smallEgg) {
                    mode = StarMode.EGG_SMALL_FILL;
                } else {
                    mode = StarMode.EGG_BIG_FILL;
                }
            } else {
                if (smallEgg) {
                    mode = StarMode.EGG_SMALL_EMPTY;
                } else {
                    mode = StarMode.EGG_BIG_EMPTY;
                }
            }
            ImageView starImageView = new ImageView(getContext());
            // Zero width with weight 1 gives each of the five eggs an equal share of the row's
            // width.
            LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            starImageView.setLayoutParams(params);
            starImageView.setPadding(0, 0, padding, 0);
            starImageView.setImageResource(mode.imageId);
            addView(starImageView);
        }
    }

    private boolean smallEgg = true;

    public boolean isSmallEgg() {
        return smallEgg;
    }


    /**
     * default value  = true
     * @param smallEgg
     */
    public void setSmallEgg(boolean smallEgg) {
        this.smallEgg = smallEgg;
    }
}

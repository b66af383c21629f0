/*
 * Volley network image view that wraps each bitmap it receives in a RoundedAvatarDrawable and
 * strokes a circular frame over it. init reads the frame color from XML attributes and the frame
 * width and radius padding from dimension resources into one Paint. onDraw uses that Paint after
 * the image has been drawn, and setFrameColor changes the Paint and redraws.
 */
package manager.fandine.agilie.view;

import velbeto.fandine.basis.view.RoundedAvatarDrawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

import manager.fandine.agilie.activity.R;

/**
 * NetworkImageView that shows its image as a circle with a round frame.
 */
public class RoundedNetworkImageView extends NetworkImageView {

    protected int frameColor;
    protected Paint paint;
    private int radiusPadding;

    public RoundedNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundedNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.RoundedNetworkImageView);
        final int attributeCount = typedArray.getIndexCount();
        for (int idx = 0; idx < attributeCount; ++idx) {
            final int attr = typedArray.getIndex(idx);
            // Only frame_color_network is read; when the attribute is absent, frameColor keeps its
            // field default of 0.
            if (attr == R.styleable.RoundedNetworkImageView_frame_color_network) {
                frameColor = typedArray.getColor(idx, 0);
            }
        }
        // The TypedArray has to be recycled once reading is done, as the framework requires.
        typedArray.recycle();

        final int frameWidth = context.getResources().getDimensionPixelSize(R.dimen.round_image_frame_width);
        radiusPadding = context.getResources().getDimensionPixelSize(R.dimen.round_image_radius_padding);
        paint = new Paint();
        paint.setColor(frameColor);
        paint.setStrokeWidth(frameWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring is drawn after the image, so it sits on top. Its radius comes from the width
        // alone: a 100px-wide view with 4px padding gets a 46px ring centered in the view.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (getWidth() / 2f) - radiusPadding, paint);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Only bitmap drawables are rounded; anything else, including null, is passed through
        // unchanged.
        if(drawable instanceof BitmapDrawable) {
            Bitmap rawBitmap = ((BitmapDrawable) drawable).getBitmap();
            RoundedAvatarDrawable roundedAvatarDrawable = new RoundedAvatarDrawable(rawBitmap);
            super.setImageDrawable(roundedAvatarDrawable);
        } else {
            super.setImageDrawable(drawable);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A null bitmap is ignored, so the current image stays.
        if(bm != null) {
            RoundedAvatarDrawable roundedAvatarDrawable = new RoundedAvatarDrawable(bm);
            super.setImageDrawable(roundedAvatarDrawable);
        }
    }

    public void setFrameColor(int frameColor) {
        this.frameColor = frameColor;
        paint.setColor(frameColor);
        invalidate();
    }
}

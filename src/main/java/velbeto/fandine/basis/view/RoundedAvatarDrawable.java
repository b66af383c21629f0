/*
 * Android Drawable that fills an oval with the bitmap through a clamped BitmapShader, so only the
 * pixels inside the oval are painted. The oval is fixed from construction at the bitmap's own
 * size, from the origin. Alpha and colour-filter changes go to the one shared Paint and are
 * followed by a redraw request.
 */
package velbeto.fandine.basis.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws a bitmap clipped to the oval (a circle for square bounds) of its bounds.
 */
public class RoundedAvatarDrawable extends Drawable {
    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect;

    public RoundedAvatarDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        // The oval follows the bitmap's size, not getBounds(): a 100x80 bitmap always draws a
        // 100x80 ellipse from the canvas origin, whatever bounds are set.
        rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawOval(rect, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        // The Paint change only shows on the next draw, so the drawable asks to be redrawn.
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the area outside the oval is left transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }
}

/*
 * Collapses its text into a prefix that fits a width budget, followed by an ellipsis and a
 * tappable "full review" link, once the text lays out on more lines than allowed. Tapping the link
 * restores the full text. onLayout does the cutting after the superclass has counted lines and
 * keeps the uncut text in mOriginalText. The link's span sets isExpanded, so later layouts leave
 * the full text alone.
 */
package manager.fandine.agilie.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ExpandableTextView extends TextView {


    private int mShortLinesNumber = 1;
    private String mTextEllipsize = "... ";
    private String mTextShowMore = "full review";
    private int mColorMore = Color.parseColor("#0C50B8");

    private boolean isExpanded = false;

    private String mOriginalText;

    private String mShortText;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if(getLineCount() > mShortLinesNumber && !isExpanded) {

            // The width budget is three quarters of the view per allowed line: a 400px view with
            // one short line allows 300px for the kept prefix, before the ellipsis and link are
            // appended.
            final int desireWidth = (int) (getWidth() * 0.75f) * mShortLinesNumber;
            final String text = getText().toString();
            // A text this view already shortened is shortened again, and the original stays for
            // the link.
            if (!text.equals(mShortText)) {
                mOriginalText = text;
            }
            mShortText = text;

            Rect bounds = new Rect();
            // Each pass drops one trailing character, trims spaces, and measures the same-length
            // prefix of the uncut text. The do-while always removes at least one character, even
            // when the text already fits.
            do {
                mShortText = mShortText.substring(0, mShortText.length() - 1).trim();
                getPaint().getTextBounds(text, 0, mShortText.length(), bounds);
            } while (bounds.width() > desireWidth);
            mShortText = mShortText + mTextEllipsize;
            mShortText = mShortText + mTextShowMore;
            // Without LinkMovementMethod the ClickableSpan would be drawn but would never receive
            // taps.
            setMovementMethod(LinkMovementMethod.getInstance());
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(mShortText);

            // The span covers only the appended link words, from the end of the ellipsis to the
            // end of the string.
            int startIndex = mShortText.length()-mTextShowMore.length();
            int endIndex = mShortText.length();
            stringBuilder.setSpan(new NoUnderlineClickableSpan() {
                @Override
                public void onClick(View widget) {
                    isExpanded = true;
                    setText(mOriginalText);
                }
            }.setColor(mColorMore), startIndex , endIndex, 0);

            setText(stringBuilder);
        }

    }

    /**
     * Span base that turns off the underline and, once setColor is called, paints the link in that
     * color; -1 means the paint's color is left as is. onClick stays abstract, so each use
     * supplies its own, and setColor returns this so it can be chained inline.
     */
    public abstract class NoUnderlineClickableSpan extends ClickableSpan {

        private int color = -1;

        public NoUnderlineClickableSpan setColor(int color) {
            this.color = color;
            return this;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            if (color != -1) {
                ds.setColor(color);
            }
        }
    }
}

// Stand-in for ENDownloadView (not served): the video loading mark; start() turns an arc until reset().
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {

    /**
     * Only the pre and downloading states exist in this stub; the library also defines end and
     * reset states.
     */
    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mState = STATE_PRE;
    private float mAngle;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public int getCurrentState() {
        return mState;
    }

    public void start() {
        mState = STATE_DOWNLOADING;
        invalidate();
    }

    public void reset() {
        mState = STATE_PRE;
        mAngle = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mPaint.getStrokeWidth();
        mOval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (mState == STATE_DOWNLOADING) {
            canvas.drawArc(mOval, mAngle, 90, false, mPaint);
            mAngle = (mAngle + 8) % 360;
            postInvalidateOnAnimation();
        } else {
            canvas.drawOval(mOval, mPaint);
        }
    }
}

/*
 * Draws the scan overlay. onSizeChanged fixes mFrame, and onDraw reads it for the mask, the corner
 * marks and the tip position. Before the first size change, mFrame is empty at the origin.
 */
package com.velridor.tsyt.zbar.qrcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Scan box: a centred square with highlighted corners, a translucent mask outside it, and the hint text below
 * it.
 */
public class ScanBoxView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();
    private final int mCornerLength = SizeUtils.dp2px(20);
    private final int mCornerWidth = SizeUtils.dp2px(3);
    private String mTipText = "将二维码放入框内，即可自动扫描";

    public ScanBoxView(Context context) {
        super(context);
        mTipPaint.setColor(0xffffffff);
        mTipPaint.setTextSize(SizeUtils.sp2px(14));
    }

    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        // A null tip becomes empty, so onDraw always has text for StaticLayout.
        mTipText = tipText == null ? "" : tipText;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The frame side is two thirds of the shorter side, lifted 40dp above centre to leave room
        // for the tip. On 720x1280 at 2x density this gives side 480, left 120 and top 400-80=320,
        // so the frame is 120,320 to 600,800.
        int side = Math.min(w, h) * 2 / 3;
        int left = (w - side) / 2;
        int top = (h - side) / 2 - SizeUtils.dp2px(40);
        mFrame.set(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        mPaint.setColor(0x66000000);
        // The top and bottom strips span the full width, while the side strips cover only the
        // frame's height. The strips never overlap, so the mask stays evenly translucent and the
        // frame stays clear.
        canvas.drawRect(0, 0, w, mFrame.top, mPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right, mFrame.top, w, mFrame.bottom, mPaint);
        canvas.drawRect(0, mFrame.bottom, w, h, mPaint);

        mPaint.setColor(0xffffffff);
        int l = mFrame.left, t = mFrame.top, r = mFrame.right, b = mFrame.bottom;
        // Each corner is two bars, one horizontal and one vertical, drawn inside the frame and
        // meeting at the corner point.
        canvas.drawRect(l, t, l + mCornerLength, t + mCornerWidth, mPaint);
        canvas.drawRect(l, t, l + mCornerWidth, t + mCornerLength, mPaint);
        canvas.drawRect(r - mCornerLength, t, r, t + mCornerWidth, mPaint);
        canvas.drawRect(r - mCornerWidth, t, r, t + mCornerLength, mPaint);
        canvas.drawRect(l, b - mCornerWidth, l + mCornerLength, b, mPaint);
        canvas.drawRect(l, b - mCornerLength, l + mCornerWidth, b, mPaint);
        canvas.drawRect(r - mCornerLength, b - mCornerWidth, r, b, mPaint);
        canvas.drawRect(r - mCornerWidth, b - mCornerLength, r, b, mPaint);

        // The layout is rebuilt on every draw, centred across the view's full width. Math.max
        // keeps its width at least one pixel when the view has no width yet.
        StaticLayout tip = new StaticLayout(mTipText, mTipPaint, Math.max(1, w), Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        canvas.save();
        // The tip starts 20dp below the frame; save and restore keep this shift from affecting
        // later drawing.
        canvas.translate(0, b + SizeUtils.dp2px(20));
        tip.draw(canvas);
        canvas.restore();
    }
}

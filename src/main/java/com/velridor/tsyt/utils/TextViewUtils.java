/*
 * Shows a string in a TextView with a drawable placed at its end, adjusting once the view has laid
 * out the text. It sets the plain text first, then, in a posted task, estimates how many
 * characters fit on one line. It then picks one of three span layouts by the string's length.
 */
package com.velridor.tsyt.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

public class TextViewUtils {

    public static void addDrawableInEnd(final TextView textView, final Context context, final Drawable drawable, final String str) {
        textView.setText(str);
        textView.post(new Runnable() {
            @Override
            public void run() {
                //布局尚未完成时不处理
                if (textView.getLayout() == null) {
                    // Without a layout nothing can be measured, so the plain text set above stays.
                    return;
                }
                //单个字符的平均宽度
                float width = textView.getLayout().getLineWidth(0) / (textView.getLayout().getLineEnd(0) + 1);
                //1. 获得 TextView中可以放 多少个 字  左右各减去0.5个字
                int textViewLineTextCount = (int) Math.floor(textView.getWidth() / width);
                int maxLineNumber = textViewLineTextCount - 1;
                textView.getLineCount();
                // Long text, at least twice the line count minus 2 (18 for 10), is cut to at most
                // two lines. The last two kept characters are covered by the icon, sized to the
                // font's descent-to-top height plus 2 px.
                if (str.length() >= maxLineNumber * 2 - 2) {
                    Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();
                    //文字高度额外加上的间隔 只给个简单的值 就可以
                    int sizeDivision = 2;

                    int textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.top) + sizeDivision;

                    int drawableWidth = drawable.getIntrinsicWidth();
                    //截取最多两行的文字
                    String cutString = str.substring(0, Math.min(maxLineNumber * 2, str.length()));

                    StringBuilder stringBuilder = new StringBuilder(cutString);
                    SpannableString endSpannableString = new SpannableString(stringBuilder.toString());
                    //4. 设置 Drawable的宽和高
                    drawable.setBounds(4, 0, drawableWidth, textHeight);
                    endSpannableString.setSpan(new CustomImagSpan(drawable), cutString.length() - 2, cutString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    textView.setText(endSpannableString);
                } else {
                    Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();
                    int textHeight = drawable.getIntrinsicHeight();

                    int drawableWidth = drawable.getIntrinsicWidth();
                    drawable.setBounds(4, 0, drawableWidth, textHeight);
                    // Text that nearly fills one line exactly (9 or 10 chars when the count is 10)
                    // gets a bottom-aligned ImageSpan on an appended space, while other short text
                    // uses CustomImagSpan there. Both size the drawable to its intrinsic height
                    // with its left edge at 4 px.
                    if (str.length() >= maxLineNumber - 1 && str.length() <= maxLineNumber) {
                        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                        String emptyStr = str + " ";
                        SpannableString spannableString = new SpannableString(emptyStr);
                        int index = emptyStr.length();
                        spannableString.setSpan(imageSpan, index - 1, index, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        textView.setText(spannableString.subSequence(0, index));
                    } else {
                        CustomImagSpan imageSpan = new CustomImagSpan(drawable);
                        String emptyStr = str + " ";
                        SpannableString spannableString = new SpannableString(emptyStr);
                        int index = emptyStr.length();
                        spannableString.setSpan(imageSpan, index - 1, index, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        textView.setText(spannableString.subSequence(0, index));
                    }
                }
            }
        });
    }
}

/*
 * Builds text with an icon span at its start or end, through one shared instance.
 */
package com.velridor.tsyt.utils;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.tortevik.library.textutillib.span.CenterImageSpan;
import com.velridor.tsyt.app.FilmApplication;

public class SpanUtil {


    private SpanUtil() {
    }

    public static SpanUtil getInstance() {
        return SpanUtil.SpanUtilsHolder.instance;
    }

    private static class SpanUtilsHolder {
        private static SpanUtil instance = new SpanUtil();
    }

    /**
     * 给TextView设置  SpanIcon
     */
    public SpannableStringBuilder setSpanIconWithTextView(String text, int drawable_id, boolean isPre) {
        // An id of zero means no icon, so the text is returned without any padding.
        if (drawable_id == 0) {
            return new SpannableStringBuilder(text);
        }

        String space = isPre ? "  " + text : text + "  ";

        //创建一个 SpannableStringBuilder对象
        SpannableStringBuilder sp = new SpannableStringBuilder(space);

        //获取icon
        Drawable drawable = FilmApplication.getApplication().getResources().getDrawable(drawable_id);
        //设置span
	    drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        // The span replaces one of the two padding spaces: index 0..1 when isPre, otherwise the
        // last character. E.g. "ab" becomes "ab  " with the span on 3..4, leaving one space
        // between text and icon.
        sp.setSpan(new CenterImageSpan(drawable), isPre ? 0 : space.length() - 1, isPre ? 1 : space.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return sp;
    }
}

package com.tortevik.library.textutillib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.core.content.ContextCompat;

import com.tortevik.library.textutillib.span.CenterImageSpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情表：文字代码（如 [微笑]）到图片资源的映射，启动时由 EmojiTask 填充；并把文本中的代码显示成图片
 */
public final class SmileUtils {

    private static final Pattern EMOJI_PATTERN = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static final Map<String, Integer> EMOTICONS = Collections.synchronizedMap(new LinkedHashMap<>());

    private SmileUtils() {
    }

    public static Map<String, Integer> getEmoticons() {
        return EMOTICONS;
    }

    /**
     * 按顺序登记表情，texts 与 resIds 一一对应；资源 id 为 0（图片不存在）的跳过，重复的代码保留第一次登记的
     */
    public static void addPatternAll(Map<String, Integer> map, List<String> texts, List<Integer> resIds) {
        int count = Math.min(texts.size(), resIds.size());
        synchronized (map) {
            for (int i = 0; i < count; i++) {
                Integer resId = resIds.get(i);
                if (resId != null && resId != 0 && !map.containsKey(texts.get(i))) {
                    map.put(texts.get(i), resId);
                }
            }
        }
    }

    /**
     * 已登记的表情代码，按登记顺序
     */
    public static List<String> getEmojiTexts() {
        synchronized (EMOTICONS) {
            return new ArrayList<>(EMOTICONS.keySet());
        }
    }

    public static int getEmojiRes(String text) {
        Integer resId = EMOTICONS.get(text);
        return resId == null ? 0 : resId;
    }

    public static SpannableStringBuilder getSmiledText(Context context, CharSequence text, int size) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        addSmiles(context, builder, size);
        return builder;
    }

    /**
     * 把文本中已登记的表情代码换成图片 Span（文字本身不变）
     */
    public static void addSmiles(Context context, Spannable spannable, int size) {
        for (CenterImageSpan span : spannable.getSpans(0, spannable.length(), CenterImageSpan.class)) {
            spannable.removeSpan(span);
        }
        Matcher matcher = EMOJI_PATTERN.matcher(spannable);
        while (matcher.find()) {
            int resId = getEmojiRes(matcher.group());
            if (resId == 0) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, size, size);
            spannable.setSpan(new CenterImageSpan(drawable), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}

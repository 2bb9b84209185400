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
 * The emoji table: text codes (such as [微笑]) mapped to image resources, filled at start-up by EmojiTask; also
 * shows the codes in a text as images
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
     * Registers emoji in order, texts matching resIds one to one; a resource id of 0 (no image) is skipped,
     * and a repeated code keeps its first registration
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
     * The registered emoji codes, in registration order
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
     * Replaces the registered emoji codes in the text with image spans (the text itself is unchanged)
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

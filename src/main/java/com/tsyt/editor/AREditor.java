/*
 * Vertical editor made of an input area above a toolbar, with HTML as its import and export
 * format. fromHtml parses HTML with grey placeholders for pictures and trims trailing newlines. It
 * turns each image into an AreImageSpan, sets the text, then asks the image style to load every
 * picture asynchronously. getHtml exports through Html.toHtml, treating whitespace-only text
 * without pictures as empty. Picture choice is left to the caller through OnChoosePicListener.
 */
package com.tsyt.editor;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.tsyt.editor.spans.AreImageSpan;

/**
 * Article editor for text and pictures: the input area on top, the toolbar below. Content is read and written
 * as HTML, pictures as &lt;img src&gt;
 */
public class AREditor extends LinearLayout {

    private final AREditText mEditText;
    private final AREToolbar mToolbar;
    private OnChoosePicListener mOnChoosePicListener;

    public AREditor(Context context) {
        this(context, null);
    }

    public AREditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AREditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mEditText = new AREditText(context);
        mEditText.setGravity(Gravity.TOP | Gravity.START);
        mEditText.setBackground(null);
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        mEditText.setPadding(padding, padding, padding, padding);
        // Height 0 with weight 1 lets the input fill all space the toolbar leaves.
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        mToolbar = new AREToolbar(context, mEditText);
        addView(mToolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The click only forwards to the listener; choosing the file and inserting it are up to
        // the caller.
        mToolbar.getImageButton().setOnClickListener(v -> {
            if (mOnChoosePicListener != null) {
                mOnChoosePicListener.onChoosePic();
            }
        });
    }

    public AREditText getARE() {
        return mEditText;
    }

    public AREToolbar getToolbar() {
        return mToolbar;
    }

    public void setOnChoosePicListener(OnChoosePicListener listener) {
        mOnChoosePicListener = listener;
    }

    /**
     * The content as HTML; an empty string when there is neither text nor a picture
     */
    public String getHtml() {
        Spanned text = mEditText.getText();
        // Whitespace-only text with no image span counts as empty. AreImageSpan extends ImageSpan,
        // so editor pictures count as content.
        if (text == null || (TextUtils.isEmpty(text.toString().trim())
                && text.getSpans(0, text.length(), ImageSpan.class).length == 0)) {
            return "";
        }
        return Html.toHtml(text);
    }

    /**
     * Loads HTML; pictures show a placeholder first and are loaded asynchronously after
     */
    public void fromHtml(String html) {
        // Every img src gets the same grey placeholder here, because the real pictures are loaded
        // after the text is set.
        Spanned spanned = Html.fromHtml(html, source -> mToolbar.getImageStyle().placeholder(), null);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        // Drops the blank lines Html.fromHtml adds at the end of paragraphs
        while (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
            builder.delete(builder.length() - 1, builder.length());
        }
        // getSpans returns an array, so removing spans inside the loop does not disturb the
        // iteration. Each ImageSpan becomes an AreImageSpan of type URL with the same drawable and
        // source.
        for (ImageSpan span : builder.getSpans(0, builder.length(), ImageSpan.class)) {
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            builder.removeSpan(span);
            builder.setSpan(new AreImageSpan(span.getDrawable(), span.getSource(), AreImageSpan.ImageType.URL),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The spans are read back from the editor's own text, because loadImage looks up span
        // positions there.
        mEditText.setText(builder);
        Spanned text = mEditText.getText();
        if (text != null) {
            for (AreImageSpan span : text.getSpans(0, text.length(), AreImageSpan.class)) {
                // Each call starts a separate asynchronous load that swaps that span's placeholder
                // when done.
                mToolbar.getImageStyle().loadImage(span);
            }
        }
    }

    public interface OnChoosePicListener {
        void onChoosePic();
    }
}

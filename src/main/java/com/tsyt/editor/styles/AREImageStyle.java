/*
 * Inserts pictures into the editor's text as AreImageSpans and swaps their placeholders for loaded
 * bitmaps. insertImage puts an object-replacement character on its own line, attaches a span with
 * a grey placeholder, then calls loadImage. loadImage fetches the source with Glide. On success it
 * finds the span's current position and replaces it with a new span scaled to the content width.
 * Widths come from the input's width minus padding, or 90% of the screen before layout.
 */
package com.tsyt.editor.styles;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tsyt.editor.AREditText;
import com.tsyt.editor.spans.AreImageSpan;

/**
 * Inserts a picture into the editor: a placeholder first, replaced by the real picture once it has loaded, as
 * wide as the input area
 */
public class AREImageStyle {

    private final AREditText mEditText;

    public AREImageStyle(AREditText editText) {
        mEditText = editText;
    }

    /**
     * Inserts a picture at the cursor, on a line of its own
     */
    public void insertImage(Object image, AreImageSpan.ImageType type) {
        // An Integer is treated as a resource id and turned into an android.resource URI with the
        // app's package name. Anything else is converted with String.valueOf, so null becomes the
        // text "null".
        String source = image instanceof Integer
                ? "android.resource://" + mEditText.getContext().getPackageName() + "/" + image
                : String.valueOf(image);
        Editable editable = mEditText.getText();
        if (editable == null) {
            return;
        }
        // getSelectionStart returns -1 when there is no cursor; that case inserts at 0.
        int start = Math.max(0, mEditText.getSelectionStart());
        // Adds a leading newline only when the cursor is not already at the start of a line.
        String prefix = start > 0 && editable.charAt(start - 1) != '\n' ? "\n" : "";
        editable.insert(start, prefix + "\uFFFC\n");
        int spanStart = start + prefix.length();
        AreImageSpan span = new AreImageSpan(placeholder(), source, type);
        editable.setSpan(span, spanStart, spanStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Places the cursor after the newline that follows the picture; in the example that is 5,
        // the end of the text.
        mEditText.setSelection(Math.min(editable.length(), spanStart + 2));
        loadImage(span);
    }

    /**
     * Replaces the placeholder image span with the loaded picture
     */
    public void loadImage(final AreImageSpan span) {
        // CustomTarget without sizes asks for the original size; the bitmap is scaled only through
        // the drawable bounds below.
        Glide.with(mEditText.getContext()).asBitmap().load(span.getSource()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Editable editable = mEditText.getText();
                if (editable == null) {
                    return;
                }
                // The position is read at load time, since text may have changed while loading.
                int start = editable.getSpanStart(span);
                int end = editable.getSpanEnd(span);
                // -1 means the span is no longer in the text, for example after it was deleted or
                // the text was replaced, so the result is dropped.
                if (start < 0) {
                    return;
                }
                int width = getContentWidth();
                // Keeps the aspect ratio at content width. Example: width 900 and a 1200×800
                // bitmap give height 600; a zero-width bitmap gets half the width.
                int height = resource.getWidth() > 0 ? width * resource.getHeight() / resource.getWidth() : width / 2;
                Drawable drawable = new BitmapDrawable(mEditText.getResources(), resource);
                drawable.setBounds(0, 0, width, height);
                // ImageSpan keeps its drawable for life, so a new span is set over the same range
                // instead of updating the old one.
                editable.removeSpan(span);
                editable.setSpan(new AreImageSpan(drawable, span.getSource(), span.getImageType()), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public Drawable placeholder() {
        Drawable drawable = new ColorDrawable(0xFFEEEEEE);
        int width = getContentWidth();
        // Placeholder is content width by half as tall.
        drawable.setBounds(0, 0, width, width / 2);
        return drawable;
    }

    private int getContentWidth() {
        int width = mEditText.getWidth() - mEditText.getPaddingLeft() - mEditText.getPaddingRight();
        // Before layout the width is 0, so it falls back to 90% of the screen. Example: 1080px
        // gives 972.
        return width > 0 ? width : mEditText.getResources().getDisplayMetrics().widthPixels * 9 / 10;
    }
}

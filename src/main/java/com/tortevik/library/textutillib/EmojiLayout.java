/*
 * Shows the registered emoji as a seven-column grid of images, with one extra delete cell at the
 * end, and forwards taps to the bound RichEditText. The local list of codes is refreshed from
 * SmileUtils when an editor is bound and whenever the panel becomes visible. The adapter reads
 * that list for both its count and its cells.
 */
package com.tortevik.library.textutillib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Emoji panel: a grid of the registered emoji, the last cell a delete key; a tap types into the bound
 * RichEditText
 */
public class EmojiLayout extends LinearLayout {

    private static final int COLUMNS = 7;
    /**
     * Snapshot of the emoji codes in registration order. Grid position n shows code n, and
     * position size() is the delete cell.
     */
    private final List<String> mEmojiTexts = new ArrayList<>();
    private final EmojiAdapter mAdapter = new EmojiAdapter();
    private RichEditText mEditText;

    public EmojiLayout(Context context) {
        this(context, null);
    }

    public EmojiLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        GridView gridView = new GridView(context);
        gridView.setNumColumns(COLUMNS);
        gridView.setGravity(Gravity.CENTER);
        gridView.setVerticalSpacing(dp(8));
        int padding = dp(10);
        gridView.setPadding(padding, padding, padding, padding);
        gridView.setClipToPadding(false);
        gridView.setSelector(android.R.color.transparent);
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // With no editor bound, taps do nothing.
            if (mEditText == null) {
                return;
            }
            // The index one past the last code is the delete cell that getCount adds.
            if (position == mEmojiTexts.size()) {
                mEditText.deleteBackward();
            } else {
                mEditText.insertEmoji(mEmojiTexts.get(position));
            }
        });
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEditTextSmile(RichEditText editText) {
        mEditText = editText;
        // Reloading here picks up emoji registered since the panel was constructed.
        reload();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The emoji table is registered asynchronously by a start-up task, so it is read again when shown
        if (visibility == VISIBLE) {
            reload();
        }
    }

    private void reload() {
        List<String> texts = SmileUtils.getEmojiTexts();
        // The adapter is notified only when the code list actually changed, so showing the panel
        // again with the same table does not rebuild the grid.
        if (!texts.equals(mEmojiTexts)) {
            mEmojiTexts.clear();
            mEmojiTexts.addAll(texts);
            mAdapter.notifyDataSetChanged();
        }
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5, plus 0.5 truncated to 28.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class EmojiAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One cell more than there are codes, for the delete key, so an empty table still
            // shows the delete cell.
            return mEmojiTexts.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position < mEmojiTexts.size() ? mEmojiTexts.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells are reused only when they are ImageViews. Layout params and the image
            // are set every time, because a cell may switch between an emoji and the delete key.
            ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
            int size = dp(30);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (position < mEmojiTexts.size()) {
                imageView.setImageResource(SmileUtils.getEmojiRes(mEmojiTexts.get(position)));
                imageView.setContentDescription(mEmojiTexts.get(position));
            } else {
                imageView.setImageResource(android.R.drawable.ic_input_delete);
                imageView.setContentDescription("删除");
            }
            return imageView;
        }
    }
}

/*
 * Collects the content and styling options through chained setters, then build turns the content
 * into a spannable with emoji images and writes it to the TextView. Spans are placed by searching
 * the plain content string. This works because the emoji step only adds image spans and leaves the
 * characters unchanged. The time, the reply target, the commented user and each @mention get
 * colour or size spans, and the clickable mention spans route taps to the callback.
 */
package com.tortevik.library.textutillib;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tortevik.library.textutillib.listener.SpanAtUserCallBack;
import com.tortevik.library.textutillib.model.UserModel;

import java.util.List;

/**
 * Builds the rich text of comments and the like: emoji codes shown as images, clickable @users, the reply
 * target's and the commented user's nicknames coloured, and the trailing time grey and smaller
 */
public class RichTextBuilder {

    private static final int NAME_COLOR = 0xFF576B95;
    private static final int TIME_COLOR = 0xFF999999;

    private final Context mContext;
    private String mContent;
    private TextView mTextView;
    private int mEmojiSize;
    private String mTime;
    private String mReplyUser;
    private String mComment2User;
    private int mAtColor = NAME_COLOR;
    private List<UserModel> mListUser;
    private SpanAtUserCallBack mSpanAtUserCallBack;

    public RichTextBuilder(Context context) {
        mContext = context;
    }

    public RichTextBuilder setContent(String content) {
        mContent = content;
        return this;
    }

    public RichTextBuilder setTextView(TextView textView) {
        mTextView = textView;
        return this;
    }

    public RichTextBuilder setEmojiSize(int emojiSize) {
        mEmojiSize = emojiSize;
        return this;
    }

    /**
     * The time text at the end of the content (must match the end of the content exactly)
     */
    public RichTextBuilder setTime(String time) {
        mTime = time;
        return this;
    }

    /**
     * The nickname of the user replied to, after "回复"
     */
    public RichTextBuilder setRepleyUser(String replyUser) {
        mReplyUser = replyUser;
        return this;
    }

    /**
     * The nickname of the commented user, at the start of the content
     */
    public RichTextBuilder setComment2User(String comment2User) {
        mComment2User = comment2User;
        return this;
    }

    public RichTextBuilder setAtColor(int atColor) {
        mAtColor = atColor;
        return this;
    }

    public RichTextBuilder setListUser(List<UserModel> listUser) {
        mListUser = listUser;
        return this;
    }

    public RichTextBuilder setSpanAtUserCallBack(SpanAtUserCallBack callBack) {
        mSpanAtUserCallBack = callBack;
        return this;
    }

    public void build() {
        // Without a target view build does nothing; every other field is optional.
        if (mTextView == null) {
            return;
        }
        String content = mContent == null ? "" : mContent;
        // An emoji size of zero or less falls back to 1.2 times the view's text size.
        int emojiSize = mEmojiSize > 0 ? mEmojiSize : (int) (mTextView.getTextSize() * 1.2f);
        SpannableStringBuilder builder = SmileUtils.getSmiledText(mContext, content, emojiSize);

        if (!TextUtils.isEmpty(mTime) && content.endsWith(mTime)) {
            // With content "nice 10:30" and time "10:30", characters 5 to 10 turn grey and shrink
            // to 0.8 of the size.
            int start = content.length() - mTime.length();
            builder.setSpan(new ForegroundColorSpan(TIME_COLOR), start, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RelativeSizeSpan(0.8f), start, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(mReplyUser)) {
            // The search skips the two-character "回复" prefix when it is present, and only the
            // first match is coloured.
            int from = content.startsWith("回复") ? 2 : 0;
            int start = content.indexOf(mReplyUser, from);
            if (start >= 0) {
                builder.setSpan(new ForegroundColorSpan(NAME_COLOR), start, start + mReplyUser.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Coloured only when the content begins with this nickname.
        if (!TextUtils.isEmpty(mComment2User) && content.startsWith(mComment2User)) {
            builder.setSpan(new ForegroundColorSpan(NAME_COLOR), 0, mComment2User.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        boolean hasAt = false;
        if (mListUser != null) {
            for (final UserModel user : mListUser) {
                // Users with no nickname are skipped, since "@" alone would match every at sign.
                if (TextUtils.isEmpty(user.getUser_name())) {
                    continue;
                }
                String at = "@" + user.getUser_name();
                // Every occurrence of "@" plus the nickname gets its own span. The next search
                // starts after the match, so one user's spans never overlap.
                int start = content.indexOf(at);
                while (start >= 0) {
                    builder.setSpan(new AtUserSpan(user), start, start + at.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    hasAt = true;
                    start = content.indexOf(at, start + at.length());
                }
            }
        }
        if (hasAt) {
            // ClickableSpan taps only reach onClick through a movement method, which is set only
            // when a mention span exists. The transparent highlight hides the colour that would
            // otherwise flash on a tapped span.
            mTextView.setMovementMethod(LinkMovementMethod.getInstance());
            mTextView.setHighlightColor(Color.TRANSPARENT);
        }
        mTextView.setText(builder);
    }

    private class AtUserSpan extends ClickableSpan {

        private final UserModel mUser;
        /**
         * The colour is captured when the span is created, so calling setAtColor after build does
         * not recolour spans already built.
         */
        private final int mColor = mAtColor;

        AtUserSpan(UserModel user) {
            mUser = user;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // The callback is read at tap time, so one set after build still receives taps.
            if (mSpanAtUserCallBack != null) {
                mSpanAtUserCallBack.onClick(widget, mUser);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(mColor);
            ds.setUnderlineText(false);
        }
    }
}

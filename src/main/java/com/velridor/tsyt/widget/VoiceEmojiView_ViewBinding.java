/*
 * Connects VoiceEmojiView's annotated fields to views found inside a given source view and wires
 * its click handler. The constructor looks up each id under source and casts it to the field's
 * type. It keeps the three clickable views and gives each a DebouncingOnClickListener that
 * forwards to target.onClick. It also reads the record status string array from resources. unbind
 * reverses this: it nulls the view fields, removes the three listeners, and throws
 * IllegalStateException on a second call. Every lookup is required, so the source layout must
 * contain all these ids.
 */
package com.velridor.tsyt.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortevik.library.textutillib.EmojiLayout;
import com.tortevik.library.textutillib.RichEditText;
import com.velridor.tsyt.R;
import com.velridor.tsyt.widget.audio.LineWaveVoiceView;
import com.velridor.tsyt.widget.audio.view.RecordAudioView;

public class VoiceEmojiView_ViewBinding implements Unbinder {
  private VoiceEmojiView target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's own
   * fields have already been nulled.
   */
  private View ivVoiceView;

  private View richEditView;

  private View ivEmojiView;

  @UiThread
  public VoiceEmojiView_ViewBinding(VoiceEmojiView target) {
    // Uses the target itself as the search root. VoiceEmojiView instead binds against its inflated
    // child, which maps to the two-argument form.
    this(target, target);
  }

  @UiThread
  public VoiceEmojiView_ViewBinding(final VoiceEmojiView target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws; the description string names the field in that
    // error.
    target.mInputPanel = Utils.findRequiredViewAsType(source, R.id.layout_input_panel, "field 'mInputPanel'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'mIvVoice' and method 'onClick'");
    target.mIvVoice = Utils.castView(view, R.id.iv_voice, "field 'mIvVoice'", AppCompatImageView.class);
    ivVoiceView = view;
    // ButterKnife's debouncing listener suppresses a rapid repeat click before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rich_edit, "field 'mEdit' and method 'onClick'");
    target.mEdit = Utils.castView(view, R.id.rich_edit, "field 'mEdit'", RichEditText.class);
    richEditView = view;
    // The edit text also gets a click listener. In discuss mode its touch listener consumes
    // touches and calls onClick itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'mIvEmoji' and method 'onClick'");
    target.mIvEmoji = Utils.castView(view, R.id.iv_emoji, "field 'mIvEmoji'", AppCompatImageView.class);
    ivEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'mTvPublish'", AppCompatTextView.class);
    target.mEmojiPanel = Utils.findRequiredViewAsType(source, R.id.layout_emoji_panel, "field 'mEmojiPanel'", EmojiLayout.class);
    target.mVoicePanel = Utils.findRequiredViewAsType(source, R.id.layout_voice_panel, "field 'mVoicePanel'", ConstraintLayout.class);
    target.mVoiceView = Utils.findRequiredViewAsType(source, R.id.horvoiceview, "field 'mVoiceView'", LineWaveVoiceView.class);
    target.mRecordTips = Utils.findRequiredViewAsType(source, R.id.record_tips, "field 'mRecordTips'", AppCompatTextView.class);
    target.mIvRecording = Utils.findRequiredViewAsType(source, R.id.iv_recording, "field 'mIvRecording'", RecordAudioView.class);
    target.mCancelTip = Utils.findRequiredViewAsType(source, R.id.tv_cancel_tips, "field 'mCancelTip'", AppCompatTextView.class);
    Context context = source.getContext();
    // The string array is read once at bind time. unbind leaves it alone because it holds no view.
    target.recordStatusDescription = context.getResources().getStringArray(R.array.record_voice_array);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceEmojiView target = this.target;
    // Clearing this.target first means any later unbind fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputPanel = null;
    target.mIvVoice = null;
    target.mEdit = null;
    target.mIvEmoji = null;
    target.mTvPublish = null;
    target.mEmojiPanel = null;
    target.mVoicePanel = null;
    target.mVoiceView = null;
    target.mRecordTips = null;
    target.mIvRecording = null;
    target.mCancelTip = null;

    // Removing the listeners drops the views' references to target held by the anonymous listener
    // classes.
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    richEditView.setOnClickListener(null);
    richEditView = null;
    ivEmojiView.setOnClickListener(null);
    ivEmojiView = null;
  }
}

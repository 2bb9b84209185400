/*
 * Binds live-room chat messages into four row layouts. Types 0 and 2 render text with tappable
 * @-mentions through RichTextBuilder. Types 1 and 3 render voice bubbles whose width grows with
 * the clip length. Mention taps and voice taps are not handled here; they are forwarded to the one
 * PlayVoiceListener given to setVoiceListener. A "refreshVoice" payload delivered to a row stops
 * its horn animation and restores the idle image without a full rebind.
 */
package com.velridor.tsyt.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortevik.library.textutillib.RichTextBuilder;
import com.tortevik.library.textutillib.RichTextView;
import com.tortevik.library.textutillib.listener.SpanAtUserCallBack;
import com.tortevik.library.textutillib.model.UserModel;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.LiveChat;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The row type for each message comes from the LiveChat's item type, following the
 * BaseMultiItemQuickAdapter convention. It must be one of the four numbers registered in the
 * constructor.
 */
public class LiveChatAdapter extends BaseMultiItemQuickAdapter<LiveChat, BaseViewHolder> {

    //最小时间时长，最大时间时长，时间差值，即时间区间
    private int mVoiceMaxTimeLong = GlobalUserInfo.getInstance().getInitApp().getVoice_limit().getMax();
    /**
     * These limits are read from the global config once, when the adapter is built, so an existing
     * adapter's bubble scale does not follow later config changes.
     */
    private int mVoiceMinTimeLong = GlobalUserInfo.getInstance().getInitApp().getVoice_limit().getMin();
    /**
     * This span is the divisor that turns a clip length into a fraction of the extra bubble width.
     */
    private int mDifferenceValue = mVoiceMaxTimeLong - mVoiceMinTimeLong;

    /**
     * Each lambda reads this field at tap time, so a listener set after binding still receives
     * taps. While no listener is set, taps do nothing.
     */
    private PlayVoiceListener mVoiceListener;

    /**
     * The type numbers registered here must match the cases handled in convert.
     */
    public LiveChatAdapter(List<LiveChat> data) {
        super(data);
        addItemType(0, R.layout.item_live_oneself_text);
        addItemType(1, R.layout.item_live_oneself_voice);
        addItemType(2, R.layout.item_live_someone_else_text);
        addItemType(3, R.layout.item_live_someone_else_voice);
    }

    /**
     * Collects the drawable ids listed in the anim_oneself array resource, in array order. An
     * entry that is not a resource reference comes back as -1.
     */
    public int[] getOneSelfRes(Context context) {
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.anim_oneself);
        int[] resId = new int[typedArray.length()];
        for (int i = 0; i < resId.length; i++) {
            resId[i] = typedArray.getResourceId(i, -1);
        }
        // The ids are copied into resId before the TypedArray is recycled, so the returned array
        // stays valid.
        typedArray.recycle();
        return resId;
    }

    /**
     * Works the same as getOneSelfRes, but reads the anim_someone_else array.
     */
    public int[] getSomeoneElsefRes(Context context) {
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.anim_someone_else);
        int[] resId = new int[typedArray.length()];
        for (int i = 0; i < resId.length; i++) {
            resId[i] = typedArray.getResourceId(i, -1);
        }
        typedArray.recycle();
        return resId;
    }

    /**
     * Full bind for one row. The holder may earlier have shown another item of the same type, so
     * each value is written from the current item.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, LiveChat orderModel) {
        int type = baseViewHolder.getItemViewType();
        // Tagging the row view with its model lets code that only has the view get back its
        // LiveChat.
        baseViewHolder.itemView.setTag(orderModel);
        // Every one of the four layouts must contain view_if_first, because it is looked up before
        // the type switch. It is shown only for items flagged as first.
        baseViewHolder.getView(R.id.view_if_first).setVisibility(orderModel.isFirst()?View.VISIBLE:View.GONE);

        switch (type) {
            case 0:
                Glide.with(mContext)
                        .load(orderModel.getSend_avatar())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.default_avatar)
                                .error(R.mipmap.default_avatar)
                        )
                        .into((ImageView) baseViewHolder.getView(R.id.iv_avatar));
                ((TextView) baseViewHolder.getView(R.id.tv_nickname)).setText(orderModel.getSend_nickname());
                RichTextView contentTextView = baseViewHolder.getView(R.id.tv_chat_content);
                List<LiveChat.At> at = orderModel.getAt();
                // Mentions are copied into UserModel entries for the builder. When the at list is
                // null or empty, an empty list is passed instead of null.
                List<UserModel> list = new ArrayList();
                if (at != null && at.size() > 0) {
                    for (LiveChat.At a : at) {
                        UserModel model = new UserModel();
                        model.setUser_id(a.getUser_id());
                        model.setUser_name(a.getUsername());
                        list.add(model);
                    }
                }

                // Subtracts the header count so showUserDialog receives an index into the data
                // list rather than a RecyclerView position. The position is read when the tap
                // happens.
                SpanAtUserCallBack callBack = (view, userModel) -> {
                    if (mVoiceListener != null) {
                        mVoiceListener.showUserDialog(baseViewHolder.getAdapterPosition() - getHeaderLayoutCount()
                                , userModel.getUser_id()
                        );
                    }
                };

                // Own messages draw mentions in 0xFF342801, while other users' messages use
                // 0xFFFFD30E. Both use a 17dp emoji size.
                new RichTextBuilder(mContext)
                        .setAtColor(0xFF342801)
                        .setListUser(list)
                        .setContent(orderModel.getContent())
                        .setTextView(contentTextView)
                        .setSpanAtUserCallBack(callBack)
                        .setEmojiSize(SizeUtils.dp2px(17))
                        .build();
                break;
            // Voice message from the current user: playback is reported with oneSelf true, and the
            // idle horn is bg_voice_6, the image convertPayloads restores for isOneSelf items.
            case 1:
                Glide.with(mContext)
                        .load(orderModel.getSend_avatar())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.default_avatar)
                                .error(R.mipmap.default_avatar)
                        )
                        .into((ImageView) baseViewHolder.getView(R.id.iv_avatar));
                TextView nickname = baseViewHolder.getView(R.id.tv_nickname);
                TextView duration = baseViewHolder.getView(R.id.tv_sound_duration);
                // The label is the number followed by two apostrophes, for example "12''". An
                // empty duration shows "0''".
                duration.setText(((TextUtils.isEmpty(orderModel.getVoice_duration())) ? 0 : Integer.valueOf(orderModel.getVoice_duration())) + "''");

                nickname.setText(orderModel.getSend_nickname());
                ImageView hornView = baseViewHolder.getView(R.id.iv_sound_horn);
                hornView.setImageResource(R.mipmap.bg_voice_6);
                LinearLayout voicePlay = baseViewHolder.getView(R.id.l_chat_content);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) voicePlay.getLayoutParams();
                int length = (TextUtils.isEmpty(orderModel.getVoice_duration())) ? 0 : Integer.valueOf(orderModel.getVoice_duration());
                // Clips of length 0 or 1 get a fixed 68dp. Longer clips start at 73dp and add up
                // to 165dp in proportion to (length - 1) over the config span. For example, with
                // limits 1 and 60 the span is 59; length 30 gives 29/59 ≈ 0.49, about 73 + 81 =
                // 154dp, and length 60 gives the full 238dp.
                if (length <= 1) {
                    layoutParams.width = SizeUtils.dp2px(68);
                } else {
                    float presuming = 1.0f * (length - 1);
                    float percentage = presuming / mDifferenceValue;
                    layoutParams.width = (int) (SizeUtils.dp2px(73) + percentage * SizeUtils.dp2px(165));
                }
                voicePlay.setLayoutParams(layoutParams);

                // Debouncing ignores a second tap within 1000 ms of the previous one. hornView
                // hands the listener this row's horn image.
                ClickUtils.applySingleDebouncing(voicePlay, 1000, view -> {
                    if (mVoiceListener != null) {
                        // Unlike the mention callback, this passes the layout position without
                        // subtracting headers.
                        mVoiceListener.onPlayVoice(orderModel.getVoice_url(), true, baseViewHolder.getLayoutPosition(), hornView);
                    }
                });
                break;
            // Text from another user. Beyond the mention handling it shares with type 0, it also
            // reports avatar taps.
            case 2:
                Glide.with(mContext)
                        .load(orderModel.getSend_avatar())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.default_avatar)
                                .error(R.mipmap.default_avatar)
                        )
                        .into((ImageView) baseViewHolder.getView(R.id.iv_avatar));
                ((TextView) baseViewHolder.getView(R.id.tv_nickname)).setText(orderModel.getSend_nickname());
                RichTextView contentTV = baseViewHolder.getView(R.id.tv_chat_content);

                List<LiveChat.At> atList = orderModel.getAt();
                List<UserModel> listUser = new ArrayList();
                if (atList != null && atList.size() > 0) {
                    for (LiveChat.At a : atList) {
                        UserModel model = new UserModel();
                        model.setUser_id(a.getUser_id());
                        model.setUser_name(a.getUsername());
                        listUser.add(model);
                    }
                }

                SpanAtUserCallBack atCallBack = (v, model) -> {
                    if (mVoiceListener != null) {
                        mVoiceListener.showUserDialog(baseViewHolder.getAdapterPosition() - getHeaderLayoutCount()
                                , model.getUser_id()
                        );
                    }
                };

                new RichTextBuilder(mContext)
                        .setAtColor(0xFFFFD30E)
                        .setListUser(listUser)
                        .setContent(orderModel.getContent())
                        .setTextView(contentTV)
                        .setSpanAtUserCallBack(atCallBack)
                        .setEmojiSize(SizeUtils.dp2px(17))
                        .build();
                // Registers avatar click and long-click as child events for the adapter's
                // OnItemChildClickListener and OnItemChildLongClickListener. Types 0 and 1
                // register neither.
                baseViewHolder.addOnClickListener(R.id.iv_avatar);
                baseViewHolder.addOnLongClickListener(R.id.iv_avatar);
                break;
            // Voice from another user: the width rule is the same as type 1, but oneSelf is false,
            // the idle horn is bg_voice_3, and avatar child events are registered.
            case 3:
                Glide.with(mContext)
                        .load(orderModel.getSend_avatar())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.default_avatar)
                                .error(R.mipmap.default_avatar)
                        )
                        .into((ImageView) baseViewHolder.getView(R.id.iv_avatar));
                baseViewHolder.setText(R.id.tv_nickname,orderModel.getSend_nickname());
                TextView duration1 = baseViewHolder.getView(R.id.tv_sound_duration);
                duration1.setText(((TextUtils.isEmpty(orderModel.getVoice_duration())) ? 0 : Integer.valueOf(orderModel.getVoice_duration())) + "''");
                ImageView hornView2 = baseViewHolder.getView(R.id.iv_sound_horn);
                hornView2.setImageResource(R.mipmap.bg_voice_3);
                LinearLayout voicePlay2 = baseViewHolder.getView(R.id.l_chat_content);
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) voicePlay2.getLayoutParams();
                int length2 = (TextUtils.isEmpty(orderModel.getVoice_duration())) ? 0 : Integer.valueOf(orderModel.getVoice_duration());
                if (length2 <= 1) {
                    layoutParams2.width = SizeUtils.dp2px(68);
                } else {
                    float presuming = 1.0f * (length2 - 1);
                    float percentage = presuming / mDifferenceValue;
                    layoutParams2.width = (int) (SizeUtils.dp2px(73) + percentage * SizeUtils.dp2px(165));
                }
                voicePlay2.setLayoutParams(layoutParams2);
                ClickUtils.applySingleDebouncing(voicePlay2, 1000, view -> {
                    if (mVoiceListener != null) {
                        mVoiceListener.onPlayVoice(orderModel.getVoice_url(), false, baseViewHolder.getLayoutPosition(), hornView2);
                    }
                });
                baseViewHolder.addOnClickListener(R.id.iv_avatar);
                baseViewHolder.addOnLongClickListener(R.id.iv_avatar);
                break;
        }
    }

    /**
     * Partial bind used when a row is notified with payloads. Only the first payload is read.
     */
    @Override
    protected void convertPayloads(BaseViewHolder helper, LiveChat item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        Object payload = payloads.get(0);
        // An empty-string payload falls back to a full convert. "refreshVoice" only resets the
        // horn, and any other string leaves the row unchanged.
        if (TextUtils.isEmpty(payload.toString())) {
            convert(helper, item);
        } else {
            String type = payload.toString();
            switch (type) {
                case "refreshVoice":
                    ImageView mImageView = helper.getView(R.id.iv_sound_horn);
                    // A running view animation is cleared before the idle image is swapped back
                    // in. The image is chosen by isOneSelf and matches the ones set in convert.
                    mImageView.clearAnimation();
                    mImageView.setImageResource(item.isOneSelf() ? R.mipmap.bg_voice_6 : R.mipmap.bg_voice_3);
                    break;
            }
        }
    }

    public void setVoiceListener(PlayVoiceListener mVoiceListener) {
        this.mVoiceListener = mVoiceListener;
    }

    /**
     * Callbacks the adapter fires; the adapter itself never plays audio or opens dialogs.
     */
    public interface PlayVoiceListener {
        /**
         * url is the item's voice url. oneSelf tells which horn image family applies, pos is the
         * layout position, and hornView is the tapped row's horn.
         */
        void onPlayVoice(String url, boolean oneSelf, int pos, ImageView hornView);
        /**
         * pos is the data-list index with headers subtracted, and userId is the tapped mention's
         * user id.
         */
        void showUserDialog(int pos,String userId);
    }
}

/*
 * Binds the reply rows under a comment, turning each CommentList into either a rich-text reply
 * (type "1") or a voice reply with an unread dot, along with its avatar, nickname, like count and
 * badges. Taps on the avatar or nickname open the user center, a tap on the like count calls
 * commitZan, and a long press opens a copy, delete or report menu chosen by can_delete and the
 * reply type. commitZan and deleteComment pick the project or news endpoint from the type given to
 * the constructor and change the adapter's data only on success. A like writes the new state into
 * the list and triggers a payload refresh that convertPayloads turns back into a full convert. A
 * delete removes the row and posts an EventBus event carrying the new comment total.
 */
package com.velridor.tsyt.adapter;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.tortevik.library.rx.IoMainScheduler;
import com.tortevik.library.textutillib.RichTextBuilder;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.event.UpdateArticleDetailComment;
import com.velridor.tsyt.mvp.ui.activity.PhoneLoginActivity;
import com.velridor.tsyt.mvp.ui.activity.UserCenterActivity;
import com.velridor.tsyt.mvp.ui.dialog.ReportDialogFragment;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetHelperObserver;
import com.velridor.tsyt.net.api.ApiService;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.TsytUtil;
import com.velridor.tsyt.utils.retrofit.RetrofitHelper;
import com.velridor.tsyt.widget.audio.view.CommonSoundItemView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsSubCommentAdapter extends BaseQuickAdapter<CommentList, BaseViewHolder> {
    /**
     * Host activity, used to hide the soft keyboard, as the owner of every network observer, and
     * for the fragment manager that shows the report dialog.
     */
    private FragmentActivity fragmentActivity;
    /**
     * One report dialog shared by every row; it is rebuilt for the chosen reply only when it is
     * not already added.
     */
    private ReportDialogFragment reportDialogFragment;
    /**
     * Selects the endpoint family. "project" goes to the project APIs; any other value, including
     * null, goes to the news APIs.
     */
    private String type;

    /**
     * Rows inflate sub_comment_item_layout. No data is passed here, so the list is supplied
     * through the base adapter later.
     */
    public NewsSubCommentAdapter(FragmentActivity fragmentActivity,String type) {
        super(R.layout.sub_comment_item_layout);
        this.fragmentActivity = fragmentActivity;
        this.type = type;
    }

    /**
     * Handles partial refreshes. Only the first payload is read. It is serialized to JSON with
     * Gson and parsed back into a new CommentList, which is then bound through the full convert.
     * commitZan sends the updated list element as that payload.
     */
    @Override
    protected void convertPayloads(BaseViewHolder helper, CommentList item, List<Object> payloads) {
        //增量刷新
        if (payloads.isEmpty()) {
            super.convertPayloads(helper, item, payloads);
        } else {
            //只进行部分刷新
            convert(helper,GsonUtils.fromJson(GsonUtils.toJson(payloads.get(0)), CommentList.class));
        }
    }

    /**
     * Binds one row. Every listener is set again on each bind, and the lambdas capture the item
     * passed to this call.
     */
    @Override
    protected void convert(BaseViewHolder helper, CommentList item) {
        AppCompatImageView avatar = helper.getView(R.id.avatar);
        GlideUtils.getInstance().loadCircleImage(mContext, avatar, item.getAvatar(), R.mipmap.default_avatar);
        // The author badge is visible only when is_anchor is anything other than "0", so a null
        // value also shows it.
        helper.setText(R.id.nickname, item.getNickname()).setText(R.id.tv_zan, item.getLike_count()).
                setGone(R.id.tv_author, !TextUtils.equals((item.getIs_anchor()), "0"));

        CircleImageView circleImageView = (CircleImageView) helper.getView(R.id.iv_certify);
        // The certification image is chosen by TsytUtil from is_investors and cert_type.
        TsytUtil.addCertifyImg(item.getIs_investors(), item.getCert_type(), circleImageView);

        // The soft keyboard is hidden before the user center opens, so it does not stay up over
        // the next screen. The user id travels as the USER_ID extra.
        avatar.setOnClickListener(view -> {
            if (KeyboardUtils.isSoftInputVisible(fragmentActivity)) {
                KeyboardUtils.hideSoftInput(fragmentActivity);
            }
            Intent intent = new Intent(mContext, UserCenterActivity.class);
            intent.putExtra("USER_ID", item.getUser_id());
            mContext.startActivity(intent);
        });
        helper.getView(R.id.nickname).setOnClickListener(v -> {
            if (KeyboardUtils.isSoftInputVisible(fragmentActivity)) {
                KeyboardUtils.hideSoftInput(fragmentActivity);
            }
            Intent intent = new Intent(mContext, UserCenterActivity.class);
            intent.putExtra("USER_ID", item.getUser_id());
            mContext.startActivity(intent);
        });

        TextView content = helper.getView(R.id.comment_content);
        View voiceLl = helper.getView(R.id.voice_ll);
        // Reply type "1" is text; every other value, including null, is treated as a voice reply
        // and shows the audio view instead.
        if (TextUtils.equals("1",item.getType())){
            content.setVisibility(View.VISIBLE);
            voiceLl.setVisibility(View.GONE);

            // A reply to another reply gets a prefix. For example, nickname "A", content "hi" and
            // time "10:00" give "回复\tA\t:\thi\t\t10:00". The reply nickname is also passed to the
            // builder separately.
            if (item.getIs_reply_sub() == 1) {
                //楼中楼
                String temp = "回复" +
                        "\t" + item.getReply_nickname() +
                        "\t" + ":" + "\t" + item.getContent() + "\t\t" + item.getPublish_time();
                // setTime receives exactly the "\t\t"+time suffix that was appended to temp, so
                // the two strings must be built the same way.
                new RichTextBuilder(mContext)
                        .setContent(temp)
                        .setTime("\t\t" + item.getPublish_time())
                        .setRepleyUser(item.getReply_nickname())
                        .setTextView(content)
                        .setEmojiSize(SizeUtils.dp2px(18))
                        .build();
            } else {
                String temp = item.getContent() + "\t\t" + item.getPublish_time();
                new RichTextBuilder(mContext)
                        .setContent(temp)
                        .setTime("\t\t" + item.getPublish_time())
                        .setTextView(content)
                        .setEmojiSize(SizeUtils.dp2px(18))
                        .build();
            }
        }else{
            // The voice layout has its own reply label and time view, so the text view is hidden
            // instead of being filled.
            helper.setText(R.id.tv_reply, "回复 " + item.getReply_nickname());
            content.setVisibility(View.GONE);
            voiceLl.setVisibility(View.VISIBLE);

            CommonSoundItemView commonSoundItemView = helper.getView(R.id.pp_sound_item_view);
            View view_read = helper.getView(R.id.view_read);
            AppCompatTextView tv_publish_time = helper.getView(R.id.tv_publish_time);

            tv_publish_time.setText(item.getPublish_time());
            // 音频初始化
            commonSoundItemView.setSoundData(item);
            //是否已读 1：已读、0：未读
            if (item.getIs_read() == 1) {
                // INVISIBLE rather than GONE keeps the dot's space, so the layout does not shift
                // once the reply is marked read.
                view_read.setVisibility(View.INVISIBLE);
            } else {
                view_read.setVisibility(View.VISIBLE);
            }
            // 设置播放监听回调
            commonSoundItemView.setOnClickListener(view -> {
                // Playback starts before the read check, so it never waits on the network. Only an
                // unread reply sends the read request.
                commonSoundItemView.playSound();
                if (item.getIs_read() == 1) {
                    return;
                }
                // 音频已读
                HttpParams httpParams = new HttpParams();
                httpParams.put("comment_id", item.getComment_id());

                // Both branches send only comment_id. On success, the dot is hidden and is_read is
                // set to 1 so later taps skip the request. On error, nothing changes.
                if (TextUtils.equals(type,"project")){
                    RetrofitHelper.getInstance().create(ApiService.class)
                            .projectVoiceRead(httpParams)
                            .compose(new IoMainScheduler<>())
                            .subscribe(new NetHelperObserver<>(fragmentActivity, new NetCallback<BaseResponse>() {
                                @Override
                                public void onSuccess(BaseResponse response) {
                                    view_read.setVisibility(View.INVISIBLE);
                                    item.setIs_read(1);
                                }

                                @Override
                                public void onError(int code, String msg) {
                                }
                            }));
                }else{
                    RetrofitHelper.getInstance().create(ApiService.class)
                            .newsVoiceRead(httpParams)
                            .compose(new IoMainScheduler<>())
                            .subscribe(new NetHelperObserver<>(fragmentActivity, new NetCallback<BaseResponse>() {
                                @Override
                                public void onSuccess(BaseResponse response) {
                                    view_read.setVisibility(View.INVISIBLE);
                                    item.setIs_read(1);
                                }

                                @Override
                                public void onError(int code, String msg) {
                                }
                            }));
                }
            });
        }

        // The like icon is the selected drawable only when is_like is exactly 1.
        TextView tvZan = (TextView) helper.getView(R.id.tv_zan);
        if (item.getIs_like() == 1) {
            tvZan.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.zan_select), null, null, null);
        } else {
            tvZan.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.zan_unselect), null, null, null);
        }

        // Long press first requires a login; without one it only opens the phone login screen.
        helper.itemView.setOnLongClickListener(view -> {
            if (!GlobalUserInfo.getInstance().isLogin()) {
                Intent intent = new Intent(mContext, PhoneLoginActivity.class);
                mContext.startActivity(intent);
            } else {
                // The reply used by the menu is read from the adapter's list at the current
                // position, not from the captured item.
                CommentList itemSend = getData().get(helper.getAdapterPosition());
                String reply_id = itemSend.getUser_id();
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                // This local type is the reply kind ("1" for text) and hides the endpoint field of
                // the same name inside this lambda.
                final String type = itemSend.getType();
                // can_delete "1" gives the owner's menu: text replies get copy (index 0) and
                // delete (index 1), and voice replies get only delete (index 0). Otherwise text
                // replies get copy and report, and voice replies get only report.
                if (item.getCan_delete().equals("1")) {
                    if (TextUtils.equals(type,"1")){
                        builder.setItems(mContext.getResources().getStringArray(R.array.news_array_my), (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                    // Only the reply text is copied, as plain text with the label
                                    // "Label".
                                    cmb.setPrimaryClip(ClipData.newPlainText("Label", itemSend.getContent()));
                                    ToastUtils.showShort(R.string.copy_success);
                                    break;
                                case 1:
                                    // The position is read again when the menu item is chosen, so
                                    // deleteComment gets the row's index at that moment.
                                    deleteComment(itemSend.getComment_id(), helper.getAdapterPosition());
                                    break;
                            }
                        });
                    }else{
                        builder.setItems(mContext.getResources().getStringArray(R.array.delete_array), (dialog, which) -> {
                            if (which == 0) {
                                deleteComment(itemSend.getComment_id(), helper.getAdapterPosition());
                            }
                        });
                    }
                } else {
                    if (TextUtils.equals(type,"1")){
                        builder.setItems(mContext.getResources().getStringArray(R.array.news_array), (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                    cmb.setPrimaryClip(ClipData.newPlainText("Label", itemSend.getContent()));
                                    ToastUtils.showShort(R.string.copy_success);
                                    break;
                                case 1:
                                    // The report dialog is made again for this reply unless it is
                                    // showing. The isAdded/isShowing check keeps a repeated
                                    // choice from adding it twice.
                                    if (reportDialogFragment == null || !reportDialogFragment.isAdded()) {
                                        reportDialogFragment = ReportDialogFragment.newInstance(reply_id, itemSend.getComment_id(),itemSend.getContent());
                                    }
                                    if (!reportDialogFragment.isAdded() && !reportDialogFragment.isShowing()) {
                                        reportDialogFragment.show(fragmentActivity.getSupportFragmentManager(), ReportDialogFragment.class.getSimpleName(), true);
                                    }
                                    break;
                            }
                        });
                    }else{
                        // A voice reply owned by someone else can only be reported, so index 0 is
                        // the report entry here.
                        builder.setItems(mContext.getResources().getStringArray(R.array.report_array), (dialog, which) -> {
                            if (which == 0) {
                                if (reportDialogFragment == null || !reportDialogFragment.isAdded()) {
                                    reportDialogFragment = ReportDialogFragment.newInstance(reply_id, itemSend.getComment_id(),itemSend.getContent());
                                }
                                if (!reportDialogFragment.isAdded() && !reportDialogFragment.isShowing()) {
                                    reportDialogFragment.show(fragmentActivity.getSupportFragmentManager(), ReportDialogFragment.class.getSimpleName(), true);
                                }
                            }
                        });
                    }
                }

                // Exactly one of the four item sets has been applied by this point, so the dialog
                // always has a menu.
                builder.create().show();
            }
            // Returning true consumes the long press even when only the login screen opened, so no
            // ordinary click follows it.
            return true;
        });

        // The position is taken when the tap happens, and the comment id comes from the item
        // captured at bind time.
        helper.setOnClickListener(R.id.tv_zan, view -> commitZan(helper.getAdapterPosition(), item.getComment_id()));
    }

    /**
     * Toggles a like on the server, and the returned ChangeState decides the new state. Its status
     * overwrites is_like and its total overwrites like_count on the list element at position.
     * notifyItemChanged then sends that element as the payload, so convertPayloads rebinds the
     * row. The position is fixed at tap time, so the update lands on whatever element is at that
     * index when the response arrives. Errors are ignored and leave the row as it was.
     */
    private void commitZan(final int position, String comment_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("comment_id", comment_id);
        if (TextUtils.equals(type,"project")){
            RetrofitHelper.getInstance().create(ApiService.class).zanProjectComment(httpParams)
                    .compose(new IoMainScheduler<>())
                    .subscribe(new NetHelperObserver<>(fragmentActivity, new NetCallback<BaseResponse<ChangeState>>() {
                        @Override
                        public void onSuccess(BaseResponse<ChangeState> beanBaseResponse) {
                            ChangeState changeState = beanBaseResponse.getData();
                            getData().get(position).setIs_like(changeState.getStatus());
                            getData().get(position).setLike_count(changeState.getTotal());
                            notifyItemChanged(position, getData().get(position));
                        }

                        @Override
                        public void onError(int code, String msg) {
                        }
                    }));
        }else{
            RetrofitHelper.getInstance().create(ApiService.class).zanNewsComment(httpParams)
                    .compose(new IoMainScheduler<>())
                    .subscribe(new NetHelperObserver<>(fragmentActivity, new NetCallback<BaseResponse<ChangeState>>() {
                        @Override
                        public void onSuccess(BaseResponse<ChangeState> baseResponse) {
                            ChangeState changeState = baseResponse.getData();
                            getData().get(position).setIs_like(changeState.getStatus());
                            getData().get(position).setLike_count(changeState.getTotal());
                            notifyItemChanged(position, getData().get(position));
                        }

                        @Override
                        public void onError(int code, String msg) {
                        }
                    }));
        }
    }

    /**
     * Deletes a reply on the server, then removes the row at position and posts
     * UpdateArticleDetailComment with comment_sum_str, so subscribers can show the new total.
     * Nothing changes locally on error. The position comes from the menu choice, not from the
     * response.
     */
    private void deleteComment(String comment_id, final int position) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("comment_id", comment_id);
        if (TextUtils.equals(type,"project")){
            RetrofitHelper.getInstance().create(ApiService.class)
                    .commentProjectDelete(httpParams)
                    .compose(new IoMainScheduler<>())
                    .subscribe(new NetHelperObserver<>(fragmentActivity, new NetCallback<BaseResponse<AddComment>>() {
                        @Override
                        public void onSuccess(BaseResponse<AddComment> baseResponse) {
                            final String comment_sum_str = baseResponse.getData().getComment_sum_str();
                            remove(position);
                            EventBus.getDefault().post(new UpdateArticleDetailComment(comment_sum_str));
                        }

                        @Override
                        public void onError(int code, String msg) {
                        }
                    }));
        }else{
            RetrofitHelper.getInstance().create(ApiService.class)
                    .commentDelete(httpParams)
                    .compose(new IoMainScheduler<>())
                    .subscribe(new NetHelperObserver<>(fragmentActivity, new NetCallback<BaseResponse<AddComment>>() {
                        @Override
                        public void onSuccess(BaseResponse<AddComment> baseResponse) {
                            // In the news branch, a null response skips both the removal and the
                            // event.
                            if (baseResponse != null) {
                                final String comment_sum_str = baseResponse.getData().getComment_sum_str();
                                remove(position);
                                EventBus.getDefault().post(new UpdateArticleDetailComment(comment_sum_str));
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                        }
                    }));
        }
    }
}

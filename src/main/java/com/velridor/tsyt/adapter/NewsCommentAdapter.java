/*
 * Binds each top-level comment into a row showing its avatar, nickname, a text or voice body, its
 * like state and a nested list of replies. convert does a full bind, and convertPayloads handles
 * the partial refreshes "like" and "childadapter". initChildCommentList builds a reply adapter for
 * the row and wires an expand label that calls getCommentList to page in more replies, tracking
 * progress in the item's offset. A click on a reply is passed to the host through
 * childCommentClick and records that reply adapter, so addChildComment can later insert a newly
 * posted reply at its top.
 */
package com.velridor.tsyt.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevik.library.rx.IoMainScheduler;
import com.tortevik.library.textutillib.RichTextBuilder;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.mvp.ui.activity.UserCenterActivity;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetHelperObserver;
import com.velridor.tsyt.net.api.ApiService;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.TsytUtil;
import com.velridor.tsyt.utils.retrofit.RetrofitHelper;
import com.velridor.tsyt.widget.audio.view.CommonSoundItemView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NewsCommentAdapter extends BaseQuickAdapter<CommentList, BaseViewHolder> {

    private FragmentActivity fragmentActivity;

    /**
     * Page size for reply requests once offset is above 1; the first expansion at offset 0 or 1
     * asks for 2 replies instead.
     */
    private int length = 10;

    /**
     * Host callback for reply clicks; it may stay null, and the click handler checks for that
     * before calling it.
     */
    private childCommentClick childCommentClick;

    /**
     * Assigned only when a reply row is clicked and read by addChildComment, so it holds the reply
     * adapter of the most recent click and is null before any click.
     */
    private NewsSubCommentAdapter mNewsSubAdapter;

    public NewsCommentAdapter(FragmentActivity fragmentActivity) {
        super(R.layout.comment_item_layout);
        this.fragmentActivity = fragmentActivity;
    }

    public void setChildCommentClick(NewsCommentAdapter.childCommentClick childCommentClick) {
        this.childCommentClick = childCommentClick;
    }

    /**
     * An empty payload list falls back to a full bind, otherwise only the first payload is
     * examined: "like" updates the count and icon alone, "childadapter" rebuilds the reply list,
     * and any other value changes nothing.
     */
    @Override
    protected void convertPayloads(BaseViewHolder helper, CommentList item, List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.convertPayloads(helper, item, payloads);
        } else {
            String payload = payloads.get(0).toString();
            if (TextUtils.equals(payload, "like")) {
                helper.setText(R.id.tv_zan, item.getLike_count());

                TextView likeTv = helper.getView(R.id.tv_zan);

                if (item.getIs_like() == 1) {
                    likeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.zan_select), null, null, null);
                } else {
                    likeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.zan_unselect), null, null, null);
                }
            } else if (TextUtils.equals(payload, "childadapter")) {
                initChildCommentList(helper, item);
            }
        }
    }

    /**
     * Also sets the certification badge, so a "childadapter" refresh redraws it too; with no
     * child_list entries the reply list and expand label are both hidden.
     */
    public void initChildCommentList(BaseViewHolder helper, CommentList item) {
        List<CommentList> child_list = item.getChild_list();

        AppCompatTextView expandTv = helper.getView(R.id.tv_loadmore);
        CircleImageView mIvTypeCert = helper.getView(R.id.iv_certify);
        RecyclerView childRecyclerView = helper.getView(R.id.child_recy);
        AppCompatImageView mProgress = helper.getView(R.id.iv_progressbar);
        // Loaded on each bind and shared by the expand click and getCommentList, which start it
        // and clear it on the progress image.
        final Animation load_animation = AnimationUtils.loadAnimation(mContext, R.anim.load_animation);
        LinearInterpolator interpolator = new LinearInterpolator();
        load_animation.setInterpolator(interpolator);

        TsytUtil.addCertifyImg(item.getIs_investors(), item.getCert_type(), mIvTypeCert);

        if (child_list != null && child_list.size() > 0) {
            childRecyclerView.setVisibility(View.VISIBLE);
            childRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // A new reply adapter is created on every bind, so replies fetched through the expand
            // label are dropped when the row is bound again, and the list restarts from
            // child_list.
            NewsSubCommentAdapter newsSubCommentAdapter = new NewsSubCommentAdapter(fragmentActivity, "news");
            childRecyclerView.setAdapter(newsSubCommentAdapter);

            // The label count is reply_count minus one, whatever the size of child_list; for
            // example, reply_count 5 shows "展开4条回复", and with 0 or 1 the label is hidden.
            if (item.getReply_count() > 1) {
                expandTv.setVisibility(View.VISIBLE);
                expandTv.setText("展开" + (item.getReply_count() - 1) + "条回复");
            } else {
                expandTv.setVisibility(View.GONE);
            }

            newsSubCommentAdapter.addData(child_list);
            newsSubCommentAdapter.notifyDataSetChanged();
            // Offset records how many replies the adapter already holds and is sent as the server
            // offset for the next page.
            item.setOffset(newsSubCommentAdapter.getItemCount());

            expandTv.setOnClickListener(v -> {
                expandTv.setVisibility(View.GONE);
                mProgress.setVisibility(View.VISIBLE);
                mProgress.startAnimation(load_animation);

                // Recomputed on every click because earlier pages have grown the adapter since the
                // bind.
                item.setOffset(newsSubCommentAdapter.getItemCount());

                getCommentList(expandTv, mProgress, item, newsSubCommentAdapter, load_animation);

            });

            // The parent position is read from the holder at click time, so it reflects the row's
            // current place in this adapter.
            newsSubCommentAdapter.setOnItemClickListener((adapter, view, pos) -> {
                CommentList data = newsSubCommentAdapter.getItem(pos);
                mNewsSubAdapter = newsSubCommentAdapter;
                if (childCommentClick != null) {
                    childCommentClick.childClick(newsSubCommentAdapter, data, helper.getAdapterPosition(), pos);
                }
            });
        } else {
            expandTv.setVisibility(View.GONE);
            childRecyclerView.setVisibility(View.GONE);
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentList item) {
        AppCompatImageView mAvatar = helper.getView(R.id.avatar);

        // An empty avatar URL loads the default drawable as both the image and its placeholder.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            GlideUtils.getInstance().loadCircleImage(mContext, mAvatar, item.getAvatar(), R.mipmap.default_avatar);
        } else {
            GlideUtils.getInstance().loadCircleImage(mContext, mAvatar, R.mipmap.default_avatar, R.mipmap.default_avatar);
        }

        // The author tag is shown for any is_anchor value other than "0" and removed with GONE for
        // "0".
        helper.setText(R.id.nickname, item.getNickname())
                .setText(R.id.tv_zan, item.getLike_count())
                .setGone(R.id.tv_author, !TextUtils.equals(item.getIs_anchor(), "0"));

        // The avatar and nickname both open the user page with USER_ID, hiding the soft keyboard
        // first if it is showing.
        mAvatar.setOnClickListener(view -> {
            if (KeyboardUtils.isSoftInputVisible(fragmentActivity)) {
                KeyboardUtils.hideSoftInput(fragmentActivity);
            }
            Intent intent = new Intent(mContext, UserCenterActivity.class);
            intent.putExtra("USER_ID", item.getUser_id());
            mContext.startActivity(intent);
        });

        helper.getView(R.id.nickname).setOnClickListener(view -> {
            if (KeyboardUtils.isSoftInputVisible(fragmentActivity)) {
                KeyboardUtils.hideSoftInput(fragmentActivity);
            }
            Intent intent = new Intent(mContext, UserCenterActivity.class);
            intent.putExtra("USER_ID", item.getUser_id());
            mContext.startActivity(intent);
        });

        // Only type "1" is treated as text; every other value takes the voice branch.
        if (TextUtils.equals("1", item.getType())) {
            //文本评论
            helper.setGone(R.id.comment_content, true).setGone(R.id.voice_ll, false);

            TextView mNewsContent = helper.getView(R.id.comment_content);

            // The publish time is appended to the content, and the same suffix is passed to
            // setTime so the builder can treat that tail as the time part.
            String speak = item.getContent() + "\t\t" + item.getPublish_time();
            RichTextBuilder richTextBuilder = new RichTextBuilder(mContext);
            richTextBuilder.setContent(speak)
                    .setTime("\t\t" + item.getPublish_time())
                    .setTextView(mNewsContent)
                    .setEmojiSize(SizeUtils.dp2px(18))
                    .build();
        } else {
            //语音评论
            helper.setGone(R.id.comment_content, false).setGone(R.id.voice_ll, true);
            CommonSoundItemView view = helper.getView(R.id.pp_sound_item_view);

            View mViewRead = helper.getView(R.id.view_read);

            AppCompatTextView mTvPublishTime = helper.getView(R.id.tv_publish_time);
            mTvPublishTime.setText(item.getPublish_time());

            view.setSoundData(item);

            // The unread dot is INVISIBLE rather than GONE, so it keeps its space in the layout.
            if (item.getIs_read() == 1) {
                mViewRead.setVisibility(View.INVISIBLE);
            } else {
                mViewRead.setVisibility(View.VISIBLE);
            }

            // Every click plays the sound, but the server is told it was read only while is_read
            // is not 1; success clears the dot and sets the local flag so later clicks skip the
            // request, while failure leaves both, so the next click sends it again.
            view.setOnClickListener(v -> {
                view.playSound();

                if (item.getIs_read() == 1) {
                    return;
                }

                HttpParams params = new HttpParams();
                params.put("comment_id", item.getComment_id());

                RetrofitHelper.getInstance().create(ApiService.class)
                        .newsVoiceRead(params)
                        .compose(new IoMainScheduler<>())
                        .subscribe(new NetHelperObserver<>(fragmentActivity, new NetCallback<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                mViewRead.setVisibility(View.INVISIBLE);
                                item.setIs_read(1);
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        }));
            });
        }


        // Runs on every full bind, after the body, so each rebind rebuilds the reply list from
        // child_list.
        initChildCommentList(helper, item);

        TextView likeTv = helper.getView(R.id.tv_zan);

        if (item.getIs_like() == 1) {
            likeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.zan_select), null, null, null);
        } else {
            likeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.zan_unselect), null, null, null);
        }

        // The like view is registered as a child click; the like request and the "like" payload
        // refresh are handled by whoever listens for child clicks on this adapter.
        helper.addOnClickListener(R.id.tv_zan);
    }

    /**
     * Fetches the next page of replies for one comment starting at item's offset, appends them to
     * the given reply adapter, then either restores the expand label or hides it when no replies
     * remain.
     */
    private void getCommentList(AppCompatTextView mtvLoadMore, AppCompatImageView mIvProgress, CommentList item, NewsSubCommentAdapter newsSubCommentAdapter, Animation load_animation) {
        HttpParams params = new HttpParams();
        params.put("comment_id", item.getComment_id());
        params.put("offset", item.getOffset());

        // For example, with offset 1 and reply_count 5 the request asks for 2; 1 + 2 is below 5,
        // so the label comes back, and the next click sends offset 3 with length 10, and 3 + 10
        // reaches 5, so the label is hidden.
        if (item.getOffset() <= 1) {
            params.put("length", 2);
        } else {
            params.put("length", length);
        }

        RetrofitHelper.getInstance().create(ApiService.class)
                .subCommentList(params)
                .compose(new IoMainScheduler<>())
                .subscribe(new NetHelperObserver<>(fragmentActivity, new NetCallback<BaseResponse<List<CommentList>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CommentList>> response) {
                        List<CommentList> data = response.getData();
                        if (data != null && data.size() > 0) {
                            newsSubCommentAdapter.addData(data);
                            newsSubCommentAdapter.notifyDataSetChanged();

                            if (item.getOffset() <= 1) {
                                // The end check uses the requested length, not the number of
                                // replies returned, and the label is hidden after a 500 ms delay.
                                if (item.getOffset() + 2 >= item.getReply_count()) {
                                    mIvProgress.setVisibility(View.GONE);
                                    mIvProgress.clearAnimation();
                                    mtvLoadMore.postDelayed(() -> mtvLoadMore.setVisibility(View.GONE), 500);
                                } else {
                                    mtvLoadMore.setVisibility(View.VISIBLE);
                                    mIvProgress.setVisibility(View.GONE);
                                    mIvProgress.clearAnimation();
                                    mtvLoadMore.setText(R.string.expand_more_reply);
                                }
                            } else {
                                if (item.getOffset() + length >= item.getReply_count()) {
                                    mIvProgress.setVisibility(View.GONE);
                                    mIvProgress.clearAnimation();
                                    mtvLoadMore.postDelayed(() -> mtvLoadMore.setVisibility(View.GONE), 500);
                                } else {
                                    mtvLoadMore.setVisibility(View.VISIBLE);
                                    mIvProgress.setVisibility(View.GONE);
                                    mIvProgress.clearAnimation();
                                    mtvLoadMore.setText(R.string.expand_more_reply);
                                }
                            }
                        } else {
                            // With no data the spinner stops and the label, hidden by the click,
                            // stays hidden.
                            mIvProgress.setVisibility(View.GONE);
                            mIvProgress.clearAnimation();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the label is shown again so the user can retry from the same
                        // offset.
                        mIvProgress.setVisibility(View.GONE);
                        mIvProgress.clearAnimation();
                        mtvLoadMore.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * Inserts at index 0 of the reply adapter from the last reply click, so it needs such a click
     * first, since mNewsSubAdapter is null until then.
     */
    public void addChildComment(AddComment data) {
        mNewsSubAdapter.addData(0, data.getNow_comment_data());
    }

    /**
     * parentPos is the clicked row's position in this adapter and childPos is the reply's index in
     * its reply adapter.
     */
    public interface childCommentClick {
        void childClick(NewsSubCommentAdapter adapter, CommentList data, int parentPos, int childPos);
    }
}

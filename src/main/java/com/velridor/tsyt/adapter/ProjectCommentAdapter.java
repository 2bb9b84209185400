/*
 * Binds each top-level project comment into a row that shows the avatar, name, like count, either
 * text or a voice clip, and a nested list of replies. convert does the full bind, while
 * convertPayloads lets a "like" payload refresh only the like view and a "childadapter" payload
 * rebuild only the reply list. Each row with replies gets its own NewsSubCommentAdapter, and its
 * load-more button calls getCommentList, which appends server pages to that inner adapter.
 * Clicking a reply records its inner adapter in mNewsSubAdapter and forwards the click, and
 * addChildComment later inserts into that recorded adapter.
 */
package com.velridor.tsyt.adapter;

import android.app.Activity;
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

public class ProjectCommentAdapter extends BaseQuickAdapter<CommentList, BaseViewHolder> {

    /**
     * Passed to NetHelperObserver and to each inner reply adapter, so requests and reply rows use
     * the hosting activity.
     */
    private FragmentActivity fragmentActivity;

    /**
     * Page size for reply requests once more than one reply is shown; the first expansion asks for
     * 2 instead.
     */
    private int length = 10;

    public ProjectCommentAdapter(FragmentActivity activity) {
        super(R.layout.comment_item_layout);
        this.fragmentActivity = activity;
    }

    private childCommentClick childCommentClick;

    public void setChildCommentClick(ProjectCommentAdapter.childCommentClick childCommentClick) {
        this.childCommentClick = childCommentClick;
    }

    /**
     * Callback for taps on a nested reply: position is the outer comment row, pos is the index
     * inside that row's reply list.
     */
    public interface childCommentClick {

        void childClick(NewsSubCommentAdapter projectSubCommentAdapter,
                        CommentList projectCommentInfo,
                        int position, int pos);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, CommentList item, List<Object> payloads) {
        // With no payload the base class's normal path runs; otherwise only the first payload is
        // read and any others are ignored.
        if (payloads.isEmpty()) {
            super.convertPayloads(helper, item, payloads);
        } else {
            String pay = payloads.get(0).toString();
            if (TextUtils.equals(pay, "like")) {
                helper.setText(R.id.tv_zan, item.getLike_count());
                TextView view = helper.getView(R.id.tv_zan);
                // An is_like of 1 shows the selected thumb; any other value shows the unselected
                // one.
                if (item.getIs_like() == 1) {
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.zan_select), null, null, null);
                } else {
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.zan_unselect), null, null, null);
                }
            }else if(TextUtils.equals(pay, "childadapter")){
                initChildCommentList(helper,item);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentList item) {
        // An empty avatar URL falls back to the default avatar resource.
        AppCompatImageView imageView = helper.getView(R.id.avatar);
        if (!TextUtils.isEmpty(item.getAvatar())) {
            GlideUtils.getInstance().loadCircleImage(mContext, imageView, item.getAvatar(), R.mipmap.default_avatar);
        } else {
            GlideUtils.getInstance().loadCircleImage(mContext, imageView, R.mipmap.default_avatar, R.mipmap.default_avatar);
        }
        helper.setText(R.id.nickname, item.getNickname())
                .setText(R.id.tv_zan, item.getLike_count())
                .setGone(R.id.tv_author, !TextUtils.equals(item.getIs_anchor(), "0"));
        CircleImageView iv_certify = helper.getView(R.id.iv_certify);
        TsytUtil.addCertifyImg(item.getIs_investors(), item.getCert_type(), iv_certify);
        // Type "1" is a text comment, so the text view is shown and the voice block hidden; every
        // other type is treated as voice.
        if (TextUtils.equals("1", item.getType())) {
            helper.setGone(R.id.comment_content, true)
                    .setGone(R.id.voice_ll, false);
            RichTextBuilder commentBuilder = new RichTextBuilder(mContext);
            // Publish time is appended to the content after two tabs and also passed separately
            // through setTime; emoji size is 18dp converted to pixels.
            commentBuilder.setContent(item.getContent() + "\t\t" + item.getPublish_time())
                    .setTime(("\t\t" + item.getPublish_time()))
                    .setTextView((TextView) helper.getView(R.id.comment_content))
                    .setEmojiSize(SizeUtils.dp2px(18)).build();
        } else {
            helper.setGone(R.id.comment_content, false)
                    .setGone(R.id.voice_ll, true);
            CommonSoundItemView commonSoundItemView = helper.getView(R.id.pp_sound_item_view);
            View view_read = helper.getView(R.id.view_read);
            AppCompatTextView tv_publish_time = helper.getView(R.id.tv_publish_time);
            tv_publish_time.setText(item.getPublish_time());
            commonSoundItemView.setSoundData(item);
            // The unread dot stays visible until is_read becomes 1.
            if (item.getIs_read() == 1) {
                view_read.setVisibility(View.INVISIBLE);
            } else {
                view_read.setVisibility(View.VISIBLE);
            }
            // Every tap plays the clip, but only taps on a comment still unread send the read
            // report.
            commonSoundItemView.setOnClickListener(v -> {
                commonSoundItemView.playSound();
                if (item.getIs_read() == 1) return;
                HttpParams httpParams = new HttpParams();
                httpParams.put("comment_id", item.getComment_id());
                RetrofitHelper.getInstance().create(ApiService.class).projectVoiceRead(httpParams)
                        .compose(new IoMainScheduler())
                        .subscribe(new NetHelperObserver(fragmentActivity, new NetCallback<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse baseResponse) {
                                // Marking the item read on success means later taps and rebinds
                                // skip the request; on error nothing changes, so the next tap
                                // retries.
                                view_read.setVisibility(View.INVISIBLE);
                                item.setIs_read(1);
                            }

                            @Override
                            public void onError(int error, String msg) {

                            }
                        }));
            });
        }
        //第二层评论

        initChildCommentList(helper,item);

        TextView zan = helper.getView(R.id.tv_zan);
        //点赞状态
        if (item.getIs_like() == 1) {
            zan.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.zan_select), null, null, null);
        } else {
            zan.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.zan_unselect), null, null, null);
        }
        // Hides the soft keyboard before opening the commenter's profile, keyed by user id; the
        // nickname listener below does the same.
        helper.setOnClickListener(R.id.avatar, v -> {
            if (KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                KeyboardUtils.hideSoftInput((Activity) mContext);
            }
            Intent i = new Intent(mContext, UserCenterActivity.class);
            i.putExtra("USER_ID", item.getUser_id());
            mContext.startActivity(i);
        });
        helper.setOnClickListener(R.id.nickname, v -> {
            if (KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                KeyboardUtils.hideSoftInput((Activity) mContext);
            }
            Intent i = new Intent(mContext, UserCenterActivity.class);
            i.putExtra("USER_ID", item.getUser_id());
            mContext.startActivity(i);
        });
        // Like taps go to the adapter's child-click listener, so the like request and payload
        // refresh happen in whoever registered it.
        helper.addOnClickListener(R.id.tv_zan);
    }

    /**
     * Holds the reply adapter of the last clicked reply; it stays null until some reply has been
     * clicked.
     */
    private NewsSubCommentAdapter mNewsSubAdapter;

    /**
     * Builds a fresh inner adapter on every call, so replies paged in earlier are dropped and the
     * list reverts to child_list; a "childadapter" payload reruns it.
     */
    private void initChildCommentList(BaseViewHolder helper,CommentList item){
        List<CommentList> sublist = item.getChild_list();
        AppCompatTextView mtvLoadMore = helper.getView(R.id.tv_loadmore);
        RecyclerView child_recy = helper.getView(R.id.child_recy);
        AppCompatImageView mIvProgress = helper.getView(R.id.iv_progressbar);
        // A new rotation animation is loaded on each bind and shared by this row's load-more click
        // and its request callbacks.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.load_animation);
        animation.setInterpolator(new LinearInterpolator());
        if (sublist != null && sublist.size() > 0) {
            child_recy.setVisibility(View.VISIBLE);
            child_recy.setLayoutManager(new LinearLayoutManager(mContext));
            NewsSubCommentAdapter newsSubCommentAdapter = new NewsSubCommentAdapter(fragmentActivity,"project");
            child_recy.setAdapter(newsSubCommentAdapter);
            // The label counts reply_count minus one regardless of child_list size; for example
            // reply_count 5 shows 4 more replies, and reply_count 1 hides the button.
            if (item.getReply_count() > 1) {
                mtvLoadMore.setVisibility(View.VISIBLE);
                mtvLoadMore.setText("展开" + (item.getReply_count() - 1) + "条" + "回复");
            } else {
                mtvLoadMore.setVisibility(View.GONE);
            }
            newsSubCommentAdapter.addData(sublist);
            newsSubCommentAdapter.notifyDataSetChanged();
            // Offset starts at the number of replies already shown, which getCommentList uses as
            // the server offset.
            item.setOffset(newsSubCommentAdapter.getItemCount());
            mtvLoadMore.setOnClickListener(v -> {
                mtvLoadMore.setVisibility(View.GONE);
                mIvProgress.setVisibility(View.VISIBLE);
                mIvProgress.startAnimation(animation);
                // Offset is re-read at click time so it includes pages appended since the bind,
                // e.g. 1 preview plus 2 fetched gives offset 3.
                int offset = newsSubCommentAdapter.getItemCount();
                item.setOffset(offset);
                getCommentList(mtvLoadMore, mIvProgress, item, newsSubCommentAdapter, animation);
            });
            // Clicking a reply remembers this inner adapter so addChildComment can insert into it.
            newsSubCommentAdapter.setOnItemClickListener((adapter, view, position) -> {
                CommentList projectCommentInfo = newsSubCommentAdapter.getItem(position);
                mNewsSubAdapter = newsSubCommentAdapter;
                if (childCommentClick != null) {
                    // Outer position is read at click time, so it reflects rows moved since the
                    // bind.
                    childCommentClick.childClick(newsSubCommentAdapter, projectCommentInfo, helper.getAdapterPosition(), position);
                }
            });
        } else {
            // With no replies both the list and the load-more button are hidden.
            mtvLoadMore.setVisibility(View.GONE);
            child_recy.setVisibility(View.GONE);
        }

    }


    /**
     * Requests the next page of replies for one comment, appends it to the given inner adapter,
     * and decides whether the load-more button comes back.
     */
    private void getCommentList(AppCompatTextView mtvLoadMore, AppCompatImageView mIvProgress, CommentList comment, NewsSubCommentAdapter newsSubCommentAdapter, Animation animation) {
        HttpParams params = new HttpParams();
        params.put("project_id", comment.getProject_id());
        params.put("comment_id", comment.getComment_id());
        params.put("offset", comment.getOffset());
        // An offset of 0 or 1 means only the preview is shown, so 2 replies are fetched; larger
        // offsets fetch length, which is 10.
        if (comment.getOffset() <= 1) {
            params.put("length", 2);
        } else {
            params.put("length", length);
        }
        RetrofitHelper.getInstance().create(ApiService.class).projectSubCommentList(params)
                .compose(new IoMainScheduler())
                .subscribe(new NetHelperObserver(fragmentActivity,
                        new NetCallback<BaseResponse<List<CommentList>>>() {
                            @Override
                            public void onSuccess(BaseResponse<List<CommentList>> baseResponse) {
                                List<CommentList> comments = baseResponse.getData();
                                // An empty or missing page stops the spinner and leaves the button
                                // hidden.
                                if (comments != null && comments.size() > 0) {
                                    newsSubCommentAdapter.addData(comments);
                                    newsSubCommentAdapter.notifyDataSetChanged();
                                    if (comment.getOffset() <= 1) {
                                        // For example offset 1 and reply_count 3 gives 1 + 2 = 3,
                                        // so everything is loaded; reply_count 5 gives 3 < 5, so
                                        // the button returns.
                                        if ((comment.getOffset() + 2) >= comment.getReply_count()) {
                                            mIvProgress.setVisibility(View.GONE);
                                            mIvProgress.clearAnimation();
                                            // The button is hidden after a 500 ms delay once all
                                            // replies are judged loaded.
                                            mtvLoadMore.postDelayed(() -> {
                                                mtvLoadMore.setVisibility(View.GONE);
                                            }, 500);
                                        } else {
                                            mtvLoadMore.setVisibility(View.VISIBLE);
                                            mIvProgress.setVisibility(View.GONE);
                                            mIvProgress.clearAnimation();
                                            mtvLoadMore.setText(R.string.expand_more_reply);
                                        }

                                    } else {
                                        // For example offset 3, length 10 and reply_count 12 gives
                                        // 13 ≥ 12, so the button stays hidden; reply_count 20
                                        // brings it back.
                                        if ((comment.getOffset() + length) >= comment.getReply_count()) {
                                            mIvProgress.setVisibility(View.GONE);
                                            mIvProgress.clearAnimation();
                                            mtvLoadMore.postDelayed(() -> {
                                                mtvLoadMore.setVisibility(View.GONE);
                                            }, 500);
                                        } else {
                                            mtvLoadMore.setVisibility(View.VISIBLE);
                                            mIvProgress.setVisibility(View.GONE);
                                            mIvProgress.clearAnimation();
                                            mtvLoadMore.setText(R.string.expand_more_reply);
                                        }
                                    }

                                } else {
                                    mIvProgress.setVisibility(View.GONE);
                                    mIvProgress.clearAnimation();
                                }
                            }

                            @Override
                            public void onError(int error, String msg) {
                                // On failure the spinner stops and the button is shown again so
                                // the user can retry.
                                mIvProgress.setVisibility(View.GONE);
                                mIvProgress.clearAnimation();
                                mtvLoadMore.setVisibility(View.VISIBLE);
                            }
                        }));
    }

    public void addChildComment(AddComment addcomment) {
        // Inserts the new reply at the top of the last clicked reply list; it relies on
        // mNewsSubAdapter having been set by a reply click first.
        mNewsSubAdapter.addData(0,addcomment.getNow_comment_data());
    }
}

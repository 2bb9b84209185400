package com.velridor.tsyt.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.MessageAdapter;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.mvp.MvpFragment;
import com.velridor.tsyt.di.component.DaggerMessageComponent;
import com.velridor.tsyt.entity.MsgHomeBottom;
import com.velridor.tsyt.entity.MsgHomeTop;
import com.velridor.tsyt.entity.MsgRead;
import com.velridor.tsyt.mvp.contract.MessageContract;
import com.velridor.tsyt.mvp.presenter.MessagePresenter;
import com.velridor.tsyt.mvp.ui.activity.EveryDayNewsActivity;
import com.velridor.tsyt.mvp.ui.activity.GiveLikeDetailActivity;
import com.velridor.tsyt.mvp.ui.activity.ReplyDetailActivity;
import com.velridor.tsyt.mvp.ui.activity.SystemNotifyMessagesActivity;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tortevik.library.dialog.MessageDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Message centre: at the top the four categories (comments, likes, system notices, daily push) with their
 * unread counts, below them the messages grouped by sender. Opening a category makes that page send MsgRead,
 * and the unread counts are fetched again here. A long press on a row hides its messages.
 */
public class MessageFragment extends MvpFragment<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.view_status_bar)
    View mStatusBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_msg_top)
    RecyclerView mRvTop;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private TopAdapter mTopAdapter;
    private MessageAdapter mMessageAdapter;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = mStatusBar.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        mStatusBar.setLayoutParams(layoutParams);
        mTvTitle.setText("消息");
        mIvBack.setOnClickListener(v -> getActivity().onBackPressed());

        mTopAdapter = new TopAdapter();
        mRvTop.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvTop.setAdapter(mTopAdapter);
        mTopAdapter.setOnItemClickListener((adapter, view, position) -> {
            MsgHomeTop top = mTopAdapter.getItem(position);
            if (top != null) {
                openMessages(top.getCat_type(), null, null, top.getTitle());
            }
        });

        mMessageAdapter = new MessageAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mMessageAdapter);
        mMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
            MsgHomeBottom item = mMessageAdapter.getItem(position);
            if (item == null) {
                return;
            }
            openMessages(item.getCat_type(), item.getType(), item.getSend_uid(), item.getSend_nickname());
            item.setUnread(0);
            mMessageAdapter.notifyItemChanged(position, "msgRead");
        });
        mMessageAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            hideMessage(position);
            return true;
        });

        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadMessages();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }
        });
        loadMessages();
    }

    private void loadMessages() {
        if (mPresenter != null) {
            mPresenter.getTopHomeMsgBean();
            mPresenter.getBottomHomeMsgBean();
        }
    }

    /**
     * Opens the message list of a category: comments -> comments on me, likes -> likes, daily push -> daily
     * push, the rest -> system notices
     */
    private void openMessages(String catType, String type, String sendUid, String title) {
        Intent intent = new Intent();
        if (TextUtils.equals("comment", catType)) {
            intent.setClass(getActivity(), ReplyDetailActivity.class);
            if (!TextUtils.isEmpty(type)) {
                intent.putExtra("comment_type", catType);
                intent.putExtra("type", type);
                intent.putExtra("cat_type", catType);
                intent.putExtra("send_uid", sendUid);
                intent.putExtra("title", title);
            }
        } else if (TextUtils.equals("like", catType)) {
            intent.setClass(getActivity(), GiveLikeDetailActivity.class);
        } else if (TextUtils.equals("dailypush", catType)) {
            intent.setClass(getActivity(), EveryDayNewsActivity.class);
        } else {
            intent.setClass(getActivity(), SystemNotifyMessagesActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("cat_type", catType);
            intent.putExtra("send_uid", sendUid);
        }
        startActivity(intent);
    }

    private void hideMessage(int position) {
        MsgHomeBottom item = mMessageAdapter.getItem(position);
        if (item == null) {
            return;
        }
        new MessageDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("确定隐藏这条消息吗？")
                .setConfirm("确定")
                .setCancel("取消")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                        HttpParams params = new HttpParams();
                        params.put("cat_type", item.getCat_type());
                        params.put("type", item.getType());
                        params.put("send_uid", item.getSend_uid());
                        if (mPresenter != null) {
                            mPresenter.getHideMsg(params, position);
                        }
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void getTopHomeMsgBeanSuccess(int unreadTotal, List<MsgHomeTop> topList) {
        mTopAdapter.setNewData(topList);
    }

    @Override
    public void getBottomHomeMsgBeanSuccess(int unreadTotal, List<MsgHomeBottom> bottomList) {
        mMessageAdapter.setNewData(bottomList);
    }

    @Override
    public void hideMsgSuccess(BaseResponse baseResponse, int position) {
        if (position >= 0 && position < mMessageAdapter.getData().size()) {
            mMessageAdapter.remove(position);
        }
        if (mPresenter != null) {
            mPresenter.getTopHomeMsgBean();
        }
    }

    /**
     * Refreshes the unread counts once a category has been read
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgRead(MsgRead msgRead) {
        loadMessages();
    }

    /**
     * A top category: icon, name and unread badge
     */
    static class TopAdapter extends BaseQuickAdapter<MsgHomeTop, BaseViewHolder> {

        TopAdapter() {
            super(R.layout.item_msg_top);
        }

        @Override
        protected void convert(BaseViewHolder helper, MsgHomeTop item) {
            GlideUtils.getInstance().loadImage(mContext, helper.getView(R.id.iv_avatar), item.getIcon(), R.mipmap.default_avatar);
            helper.setText(R.id.tv_msg_title, item.getTitle());
            TextView unread = helper.getView(R.id.msg_unread);
            if (item.getUnread() > 0) {
                unread.setVisibility(View.VISIBLE);
                unread.setText(item.getUnread() > 99 ? "99+" : String.valueOf(item.getUnread()));
            } else {
                unread.setVisibility(View.INVISIBLE);
            }
        }
    }
}

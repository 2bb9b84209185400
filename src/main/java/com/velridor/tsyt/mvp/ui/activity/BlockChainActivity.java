/*
 * Information screen that lists entries from LocalData.getBlockData in a ListView, each row
 * showing a title, content and rank image. A footer row with fixed text and image is appended in
 * initData. The top layout is padded by the status bar height, and the back button finishes the
 * activity.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerBlockChainComponent;
import com.velridor.tsyt.entity.BlockChain;
import com.velridor.tsyt.entity.LocalData;
import com.velridor.tsyt.mvp.contract.BlockChainContract;
import com.velridor.tsyt.mvp.presenter.BlockChainPresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class BlockChainActivity extends MvpActivity<BlockChainPresenter> implements BlockChainContract.View {


    @BindView(R.id.iv_back)
    AppCompatImageView      mIvBack;
    @BindView(R.id.listview)
    ListView                mListView;
    @BindView(R.id.scrollView)
    NestedScrollView        mScrollView;
    @BindView(R.id.ll_top)
    LinearLayout            ll_top;

    /**
     * Adapter over a list that may be null, in which case the count is 0. getView builds every row
     * from a fresh inflation.
     */
    class BlockChainAdapter extends BaseAdapter {

        private List<BlockChain> mBlockData;

        public BlockChainAdapter(List<BlockChain> mBlockData) {
            this.mBlockData = mBlockData;
        }

        @Override
        public int getCount() {
            return mBlockData == null ? 0 : mBlockData.size();
        }

        @Override
        public Object getItem(int i) {
            // Callers must pass an index below getCount().
            return mBlockData.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position itself serves as the row id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(BlockChainActivity.this).inflate(R.layout.adapter_block_item, viewGroup, false);

            AppCompatImageView mRank = inflate.findViewById(R.id.iv_rank);
            AppCompatTextView mTitle = inflate.findViewById(R.id.tv_title);
            AppCompatTextView mContent = inflate.findViewById(R.id.tv_content);
            BlockChain blockChain = mBlockData.get(i);
            mTitle.setText(blockChain.getTitle());
            mContent.setText(blockChain.getContent());
            // getDrwableId supplies the drawable resource id used for the rank image.
            mRank.setImageResource(blockChain.getDrwableId());
            return inflate;
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_block_chain;

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerBlockChainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Top padding equals the status bar height, so the header content starts below the bar.
        ll_top.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0,0);
        List<BlockChain> blockData = LocalData.getBlockData(this);
        BlockChainAdapter blockChainAdapter = new BlockChainAdapter(blockData);
        mListView.setAdapter(blockChainAdapter);

        // Inflated without a parent; the ListView supplies its layout params when it is added as a
        // footer.
        View inflate = LayoutInflater.from(this).inflate(R.layout.adapter_footer_block_item, null);

        AppCompatImageView mRank = inflate.findViewById(R.id.iv_rank);
        AppCompatTextView mTitle = inflate.findViewById(R.id.tv_title);
        AppCompatTextView mContent = inflate.findViewById(R.id.tv_content);

        mTitle.setText("安全合规隐私保护");
        mContent.setText("保证数据最小化利用，所有计算均在加密或脱敏之后进行计算，最大程度的保障个人隐私数据安全。");
        mRank.setImageResource(R.mipmap.block_rank_4);
        // The footer is shown after all data rows.
        mListView.addFooterView(inflate);

        mIvBack.setOnClickListener(v -> finish());
    }
}

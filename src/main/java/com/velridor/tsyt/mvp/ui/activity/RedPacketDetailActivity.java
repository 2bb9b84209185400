/*
 * Shows the details of an opened red packet passed in through the intent and offers a link to the
 * record list. initData fills the views from a serialized RedpackOpenInfo extra. OnClick handles
 * both the back button and the record link.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerRedPacketDetailComponent;
import com.velridor.tsyt.entity.RedpackOpenInfo;
import com.velridor.tsyt.mvp.contract.RedPacketDetailContract;
import com.velridor.tsyt.mvp.presenter.RedPacketDetailPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;

public class RedPacketDetailActivity extends MvpActivity<RedPacketDetailPresenter> implements RedPacketDetailContract.View {
    @BindView(R.id.iv_header_from)
    ImageView iv_header_from;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_red_packet_from)
    TextView tv_red_packet_from;
    @BindView(R.id.tv_subhead)
    TextView tv_subhead;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    /**
     * Read from the redpackOpenInfo extra; null when that extra is absent.
     */
    private RedpackOpenInfo redpackOpenInfo;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRedPacketDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_red_packet_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("现金红包");
        redpackOpenInfo = (RedpackOpenInfo) getIntent().getSerializableExtra("redpackOpenInfo");
        // With no extra, only the title is set and the other views keep their layout text.
        if(redpackOpenInfo!=null){
            // The default avatar shows while the image loads and replaces it if the load fails.
            Glide.with(this).load(redpackOpenInfo.getAvatar())
                    .apply(RequestOptions.placeholderOf(R.mipmap.default_avatar)
                            .error(R.mipmap.default_avatar)).into(iv_header_from);
            tv_red_packet_from.setText(redpackOpenInfo.getName());
            tv_subhead.setText(redpackOpenInfo.getSubtitle());
            tv_money.setText(redpackOpenInfo.getAmount());
            tv_unit.setText(redpackOpenInfo.getUnit());
            tv_tip.setText(redpackOpenInfo.getTip());
        }

    }


    @OnClick({R.id.iv_back, R.id.tv_check_record})
    public void OnClick(View view) {
        // Both bound views route here. The record link starts RedPacketRecordActivity without
        // closing this screen, so back returns to it.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_check_record:
                //查看记录
                ActivityUtils.startActivity(RedPacketRecordActivity.class);
                break;
        }
    }
}

/*
 * Shows an unopened welfare red packet with the sender's avatar, name and subtitle, all taken from
 * the ReceiveAwardInfo passed to newInstance. Tapping the open button asks the presenter for a
 * WeChat check. checkwxSuccess then either starts the opening animation and asks the presenter to
 * open the packet, or sends the user to the WeChat binding screen. redpackOpenSuccess shows an
 * error hint, or moves to the detail screen with a shared-element transition and closes the
 * dialog. The receiveAwardInfo field, set in initData, links the two callbacks.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpDialogFragment;
import com.velridor.tsyt.di.component.DaggerNewWelfareRedPacketDialogComponent;
import com.velridor.tsyt.entity.CheckwxInfo;
import com.velridor.tsyt.entity.ReceiveAwardInfo;
import com.velridor.tsyt.entity.RedpackOpenInfo;
import com.velridor.tsyt.mvp.contract.NewWelfareRedPacketDialogContract;
import com.velridor.tsyt.mvp.presenter.NewWelfareRedPacketDialogPresenter;
import com.velridor.tsyt.mvp.ui.activity.BindWXAndAccountsActivity;
import com.velridor.tsyt.mvp.ui.activity.RedPacketDetailActivity;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;

/**
 * 新福利界面中拆红包
 */
public class NewWelfareRedPacketDialogFragment extends MvpDialogFragment<NewWelfareRedPacketDialogPresenter> implements NewWelfareRedPacketDialogContract.View{

    @BindView(R.id.iv_header_from)
    ImageView iv_header_from;
    @BindView(R.id.tv_red_packet_from)
    TextView tv_red_packet_from;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.iv_open_red_packet)
    ImageView iv_open_red_packet;
    @BindView(R.id.tv_red_tips)
    TextView tv_red_tips;
    @BindView(R.id.close_iv)
    ImageView close_iv;
    //将imageview做为转场动画的容器
    @BindView(R.id.iv_red_packet_top)
    ImageView imageView1;//上半部分
    @BindView(R.id.bg_red_packet_bottom)
    ImageView imageView2;//下半部分
    //红包资料
    private ReceiveAwardInfo receiveAwardInfo;

    /**
     * 拆开红包
     *
     */
    public static NewWelfareRedPacketDialogFragment newInstance(ReceiveAwardInfo receiveAwardInfo) {
        // Puts the info into the arguments bundle under "receiveAwardInfo" so initData can read it
        // back, and the framework restores it if the fragment is recreated.
        NewWelfareRedPacketDialogFragment fragment = new NewWelfareRedPacketDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("receiveAwardInfo",receiveAwardInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewWelfareRedPacketDialogComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_welfare_red_packet_dialog, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // When the packet read back here is null, the header views keep their layout defaults. The
        // open button still runs the WeChat check, but checkwxSuccess will then open nothing.
        receiveAwardInfo  = (ReceiveAwardInfo) getArguments().getSerializable("receiveAwardInfo");
        if (receiveAwardInfo != null) {
            // The default avatar is shown in the header while the sender's image loads.
            Glide.with(this).load(receiveAwardInfo.getMy_redpack().getAvatar()).apply(RequestOptions.placeholderOf(R.mipmap.default_avatar)).into(iv_header_from);
            tv_red_packet_from.setText(receiveAwardInfo.getMy_redpack().getName());
            tv_subtitle.setText(receiveAwardInfo.getMy_redpack().getSubtitle());
        }
        // A one-second single debounce ignores repeat taps, so a burst of taps starts only one
        // WeChat check. The null check covers a presenter that has not been injected.
        ClickUtils.applySingleDebouncing(iv_open_red_packet, 1000L, view -> {
            if (mPresenter != null) {
                mPresenter.checkwx();
            }
        });
    }

    @OnClick({R.id.close_iv})
    public void OnClick(View view){
        // Only close_iv is routed to this handler by the view binding.
        if (view.getId() == R.id.close_iv) {
            dismiss();
        }
    }

    @Override
    protected void setWindowAttributes(Dialog dialog) {
        Window window = dialog.getWindow();
        // Tapping outside cancels the dialog. The window fills the screen over a mostly
        // transparent black backdrop.
        dialog.setCanceledOnTouchOutside(true);
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0f000000")));
        }
    }

    @Override
    protected int initDialogAnim() {
        return R.style.BaseDialogStyle;
    }

    @Override
    public void redpackOpenSuccess(RedpackOpenInfo info) {
        // A non-empty err_msg means the open failed. It is shown in a one-button hint that only
        // closes itself, and this dialog stays open.
        if (!TextUtils.isEmpty(info.getErr_msg())) {
            HintDialogAButton hintDialog = new HintDialogAButton(getActivity());
            hintDialog.show(info.getErr_msg(),"确定");
            hintDialog.setAffirmListener(new HintDialog.AffirmListener() {
                @Override
                public void affirm() {
                    hintDialog.dismiss();
                }
            });
        } else {
            // Pairs the two packet halves with their transition names so the detail screen can
            // animate from them. The animation only links up if the detail screen's views carry
            // the same names.
            Pair imagePair1 = new Pair(imageView1, ViewCompat.getTransitionName(imageView1));
            Pair imagePair2 = new Pair(imageView2, ViewCompat.getTransitionName(imageView2));
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), imagePair1, imagePair2);
            Intent intent = new Intent(getActivity(), RedPacketDetailActivity.class);
            intent.putExtra("redpackOpenInfo",info);
            startActivity(intent, optionsCompat.toBundle());
            // Dismisses only after startActivity has taken the transition options from the
            // still-attached views.
            dismiss();
        }
    }

    @Override
    public void checkwxSuccess(CheckwxInfo checkwxInfo) {
        // Opening requires both bind_wx and is_subscribe to be "1". Any other value, such as "0",
        // goes to the binding screen along with the check result.
        if (checkwxInfo.getBind_wx().equals("1") && checkwxInfo.getIs_subscribe().equals("1")) {
            if (receiveAwardInfo != null) {
                // Swaps in the opening frame animation and starts it before the request is sent.
                // The cast assumes this resource is a frame animation.
                iv_open_red_packet.setImageResource(R.drawable.open_redpacket_animation);
                AnimationDrawable animationDrawable = (AnimationDrawable) iv_open_red_packet.getDrawable();
                animationDrawable.start();
                if (mPresenter != null) {
                    // Sends the packet id and the button view to the presenter; the result comes
                    // back through redpackOpenSuccess.
                    mPresenter.redpackOpen(receiveAwardInfo.getMy_redpack().getId(),iv_open_red_packet);
                }
            }
        } else {//跳转绑定微信界面
            Intent intent = new Intent(getActivity(), BindWXAndAccountsActivity.class);
            intent.putExtra("checkwxInfo",checkwxInfo);
            startActivity(intent);
        }
    }

}

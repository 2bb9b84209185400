/*
 * Shows a centred newcomer-reward card built from the questionnaire result passed in, and claims
 * the reward through the presenter. The overrides below cover presenter injection, layout
 * inflation, data binding and window sizing. initData fills the tip and a horizontal prize list
 * and wires the claim button to the presenter. On a successful claim, receiveAwardSuccess opens a
 * red-packet dialog or shows a toast, then closes this card.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.PrizeListAdapter;
import com.velridor.tsyt.app.mvp.MvpDialogFragment;
import com.velridor.tsyt.di.component.DaggerNewWelfareDialogComponent;
import com.velridor.tsyt.entity.AddQuestionnaireInfo;
import com.velridor.tsyt.entity.ReceiveAwardInfo;
import com.velridor.tsyt.mvp.contract.NewWelfareDialogContract;
import com.velridor.tsyt.mvp.presenter.NewWelfareDialogPresenter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;

public class NewWelfareDialogFragment extends MvpDialogFragment<NewWelfareDialogPresenter> implements NewWelfareDialogContract.View {

    @BindView(R.id.iv_get)
    ImageView ivGet;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.close_iv)
    ImageView close_iv;

    private AddQuestionnaireInfo addQuestionnaireInfo;
    private PrizeListAdapter prizeListAdapter;

    /**
     * The info is passed as a Serializable argument under the same key that initData reads back.
     */
    public static NewWelfareDialogFragment newInstance(AddQuestionnaireInfo addQuestionnaireInfo) {
        NewWelfareDialogFragment fragment = new NewWelfareDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addQuestionnaireInfo", addQuestionnaireInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewWelfareDialogComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_welfare_dialog, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // When the argument is missing or has no newcomer benefits, the tip is left unset and the
        // list gets no adapter.
        addQuestionnaireInfo = (AddQuestionnaireInfo) this.getArguments().getSerializable("addQuestionnaireInfo");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        if (addQuestionnaireInfo != null) {

            if (addQuestionnaireInfo.getNewcomer_benefits() != null) {
                tvTip.setText(addQuestionnaireInfo.getNewcomer_benefits().getTip());

                prizeListAdapter = new PrizeListAdapter(addQuestionnaireInfo.getNewcomer_benefits().getPrize_list());
                mRecyclerView.setAdapter(prizeListAdapter);
            }
        }

        // Taps within 1000 ms of the last accepted tap are ignored, so a burst of taps sends one
        // claim request. Nothing is sent while the presenter is null.
        ClickUtils.applySingleDebouncing(ivGet, 1000, view -> {
            if (mPresenter != null) {
                mPresenter.receiveAward();
            }
        });

    }

    @OnClick({R.id.close_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
        }
    }

    @Override
    protected void setWindowAttributes(Dialog dialog) {

        Window window = dialog.getWindow();
        // Outside taps do not close the card; the close icon and a successful claim dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        if (window != null) {
            window.setGravity(Gravity.CENTER);

            // Width is 300/375 of the screen width, multiplied before dividing so integer division
            // loses less. For example, a 1080-pixel screen gives 1080 * 300 / 375 = 864 pixels.
            window.setLayout(ScreenUtils.getScreenWidth() * 300 / 375, ViewGroup.LayoutParams.WRAP_CONTENT);

            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0f000000")));

        }
    }

    @Override
    public void receiveAwardSuccess(ReceiveAwardInfo receiveAwardInfo) {
        // A red packet in the result opens a dialog through the activity's fragment manager;
        // without one, only a toast is shown. In both cases this card closes afterwards.
        if (receiveAwardInfo.getMy_redpack() != null) {
            NewWelfareRedPacketDialogFragment
                    .newInstance(receiveAwardInfo)
                    .show(
                            getActivity().getSupportFragmentManager(),
                            NewWelfareRedPacketDialogFragment.class.getSimpleName(), true
                    );
        } else {
            ToastUtils.showLong("领取成功");
        }
        dismiss();
    }

    @Override
    protected int initDialogAnim() {
        return R.style.BaseDialogStyle;
    }
}

/*
 * Edits the financing-plan page of a form hosted by PublishProjectActivity: project and raise
 * amounts, share count and unit price, the refund and booking options, percentage splits, and
 * dividend timing. The fragment loads lazily, so lazyLoadData inflates the stub layout, binds the
 * views and asks the presenter for saved data, which projectRestoreSuccess copies into the String
 * fields and their TextViews. Numeric fields are typed into KeyboardDialogFragment, and each
 * result comes back to setValue tagged with one of the type constants; pickers and an editor
 * activity fill the remaining fields. checkParams and getJson serialize the String fields, plus
 * the booking label's text, with Gson for saveProject. saveProjectSuccess then switches the host
 * to another page or finishes it.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.tortevik.library.dialog.BaseDialog;
import com.tortevik.library.dialog.MessageDialog;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerFinancingPlanComponent;
import com.velridor.tsyt.entity.ProjectLabel;
import com.velridor.tsyt.entity.ProjectRestore2;
import com.velridor.tsyt.entity.ProjectRestoreData;
import com.velridor.tsyt.entity.SaveProject;
import com.velridor.tsyt.entity.publish.FinancingPlanBean;
import com.velridor.tsyt.mvp.contract.FinancingPlanContract;
import com.velridor.tsyt.mvp.presenter.FinancingPlanPresenter;
import com.velridor.tsyt.mvp.ui.activity.EditInputActivity;
import com.velridor.tsyt.mvp.ui.activity.FilmIntroduceActivity;
import com.velridor.tsyt.mvp.ui.activity.PublishProjectActivity;
import com.velridor.tsyt.mvp.ui.dialog.KeyboardDialogFragment;
import com.velridor.tsyt.utils.FilmToast;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.view.WheelView;
import com.jess.arms.di.component.AppComponent;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 融资计划
 */
public class FinancingPlanFragment extends MvpLazyFragment<FinancingPlanPresenter> implements FinancingPlanContract.View, View.OnClickListener {

    /**
     * Type tags passed to showKeyboardDialog and switched on in setValue, so each keyboard result
     * lands in the right field. The values only have to differ from one another.
     */
    private static final int PROJECT_TOTAL_COST = 1;
    private static final int PROJECT_CROWDFUNDING_COST = 2;
    private static final int CROWDFUNDING_COUNT = 3;
    private static final int CROWDFUNDING_UNIT_CAST = 4;
    private static final int MIN_CAST = 5;
    private static final int MOIVE_DEVELOP_RATE = 6;
    private static final int ADD_TAX = 7;
    private static final int PRODUCER_PRO = 8;
    private static final int SERVICE_PRO = 9;
    private static final int TAX_PRO = 10;
    private static final int PROMOTION_PRO = 11;
    private static final int PROMOTION_RESERVE = 12;
    /**
     * Request code for the other-income editor activity, matched in onActivityResult. The keyboard
     * type tags never go through onActivityResult.
     */
    private static final int OTHER_EXPLAIN = 100;

    /**
     * Stub that lazyLoadData replaces with view_financing_plan. Every view field below stays null
     * until that inflation, so getJson, checkParams and projectRestoreSuccess must not run before
     * it.
     */
    @BindView(R.id.view_stub)
    ViewStub mViewStub;

    /**
     * Views inside the inflated stub. Each clickable value view shows a formatted copy of its
     * matching String field, and that String field, not the view text, is what gets saved.
     */
    private TextView mTvProjectTotalCost;

    private TextView mTvProjectCrowdfundingCost;

    private TextView mTvCrowdfundingCount;

    private TextView mTvCrowdfundingUnitCast;

    private TextView mTvMinCast;

    private LinearLayoutCompat mLReserveMoneyPercent;

    private LinearLayoutCompat mLIsReserve;

    private TextView mTvIsReserve;

    private TextView mTvReservePercent;

    private View mViewReserveMoneyPercent;

    private TextView mTvMoiveDevelopRate;

    private TextView mTvAddTax;

    private TextView mTvProducerPro;

    private TextView mTvServicePro;

    private TextView mTvTaxPro;

    private TextView mTvDividendsTime;

    private TextView mTvChooseDividendsPeriod;

    private TextView mTvTips;

    private TextView mTvPromotionPro;

    private LinearLayoutCompat mLNetFilm;

    private LinearLayoutCompat mLYuanXianFilm;

    private TextView mTvOtherExplain;

    /**
     * Row holding the minimum amount. Checking mCbFailure shows it and checking mCbMinMoney hides
     * it.
     */
    private LinearLayoutCompat mLMinMonkey;
    private TextView mTvTips2;
    private LinearLayout mLTips2;

    /**
     * Host activity, cast in onAttach. It supplies the schedule id for loading and saving, an end
     * date for the dividend date picker, and the page switching after a save.
     */
    private PublishProjectActivity mActivity;

    /**
     * Shared by both option pickers, the booking on/off picker and the dividend period picker.
     * Each show call replaces the previous instance.
     */
    private OptionsPickerView mDividendsPeriodPv;
    private TimePickerView mDividendsPvTime;

    private KeyboardDialogFragment mKeyboardDialogFragment;

    /**
     * Dividend period options from the restore call. The picker lists their labels and stores the
     * chosen entry's value in mTimeMonth, so it has no rows until projectRestoreSuccess fills the
     * list.
     */
    private List<ProjectLabel> mDividendCycles = new ArrayList<>();

    /**
     * Raw number strings as typed or restored. Amounts are in units of ten thousand (shown with 万)
     * and the unit price is in yuan. setValue scales amounts by 10000 before comparing them with
     * prices.
     */
    private String mProjectTotalCost;

    private String mProjectCrowdfundingCost;

    private String mCrowdfundingCount;

    private String mCrowdfundingUnitCast;

    private String mMinCast;

    private String mProjectBookingPercent;

    /**
     * Lowest allowed unit price from the restore data. setValue rejects a unit price below it, and
     * null or empty counts as 0, which means no lower bound.
     */
    private String mMinUnitPrice;

    /**
     * True when the restored movie type is "1". It decides which block of percentage fields is
     * shown, required by checkParams and written to the JSON; the other block is sent as empty
     * strings.
     */
    private boolean mIsYuanXianFilm;

    private String mTaxPro;
    private String mServicePro;
    private String mPromotionPro;
    private String mAddTax;
    private String mProducerPro;
    private String mMoiveDevelopRate;
    /**
     * Value of the chosen dividend period entry, not its label.
     */
    private String mTimeMonth;
    /**
     * Dividend start: a yyyy-MM-dd date from the picker, the 电影上映后 text set by the checkbox, or
     * the restored value, where "0" stands for that text. Both serializers send the 电影上映后 text as
     * "0".
     */
    private String mStartTime;
    /**
     * Mutually chosen refund options. checkParams treats neither being checked as a missing
     * answer.
     */
    private RadioButton mCbMinMoney;
    private RadioButton mCbFailure;
    /**
     * JSON built by the last successful checkParams call. Only the next button sends it,
     * immediately after checkParams has refreshed it.
     */
    private String mFinacingPlanJson;
    /**
     * Default-locale formatter used for display only. The shown text may carry grouping separators
     * or be rounded to three fraction digits, while the stored field keeps the raw string.
     */
    private NumberFormat mNumberFormat = NumberFormat.getInstance();
    /**
     * Start date in yyyy.MM.dd form, used only in the tip sentence. It is empty when no dated
     * start exists, and an empty value suppresses the tip.
     */
    private String mTipsStartDate;
    /**
     * Set by the save prompt's confirm button so that saveProjectSuccess finishes the activity
     * instead of returning to page 0.
     */
    private boolean mIsBack;
    /**
     * Kept so that saveProjectSuccess can dismiss the prompt once a confirmed save succeeds.
     */
    private BaseDialog mSaveDialog;
    private String mOtherExplain;
    /**
     * True only after mCbFailure reports itself checked. It decides whether is_refund is "1" and
     * whether the minimum amount is sent.
     */
    private boolean mIsRefund;

    public static FinancingPlanFragment newInstance() {
        return new FinancingPlanFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the generated component with this fragment as the view and injects it. mPresenter
        // is null-checked in refreshData and in both saveProject methods before use.
        DaggerFinancingPlanComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException for any other host type, so this fragment can only be
        // attached to PublishProjectActivity.
        mActivity = (PublishProjectActivity) context;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_financing_plan, container, false);
    }

    @Override
    protected void lazyLoadData() {
        // The real layout is inflated here rather than in initView, so views exist only from this
        // point on. initViews must run before refreshData because the restore callback writes into
        // those views. A ViewStub can be inflated only once.
        mViewStub.setLayoutResource(R.layout.view_financing_plan);
        View view = mViewStub.inflate();
        initViews(view);
        refreshData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Public so it can be run again. A repeat overwrites all current input with the server copy,
     * and it needs the views that lazyLoadData creates.
     */
    public void refreshData() {
        if (mPresenter != null) {
            // Requests module 2 for the host's schedule id, the same module number used by the
            // save calls in this fragment. The result arrives in projectRestoreSuccess.
            mPresenter.projectRestore(2, mActivity.mScheduleId);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    private void initViews(View view) {
        TextView tvPreView = view.findViewById(R.id.tv_previous);
        tvPreView.setOnClickListener(this);
        TextView tvNext = view.findViewById(R.id.tv_next);
        tvNext.setOnClickListener(this);

        // Divider beside the minimum-amount row, shown together with it.
        View viewMinUnit = getView(view, R.id.view_min_e_du);

        mCbFailure = (RadioButton) getView(view, R.id.cb_failure);
        mCbMinMoney = (RadioButton) getView(view, R.id.cb_min_money);
        mLMinMonkey = (LinearLayoutCompat) getView(view, R.id.l_min_monkey);

        // Checking reveals the minimum-amount row and its divider. Unchecking only clears
        // mIsRefund and leaves the row visible; hiding the row is done by the mCbMinMoney
        // listener.
        mCbFailure.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mLMinMonkey.setVisibility(View.VISIBLE);
                viewMinUnit.setVisibility(View.VISIBLE);
                mIsRefund = true;
            } else {
                mIsRefund = false;
            }
        });

        // Only hides the row. mIsRefund is not changed here; it becomes false only when mCbFailure
        // fires its unchecked event.
        mCbMinMoney.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mLMinMonkey.setVisibility(View.GONE);
                viewMinUnit.setVisibility(View.GONE);
            }
        });

        mTvProjectTotalCost = (TextView) getView(view, R.id.tv_project_total_cost);
        mTvProjectTotalCost.setOnClickListener(this);
        mTvProjectCrowdfundingCost = (TextView) getView(view, R.id.tv_project_crowdfunding_cost);
        mTvProjectCrowdfundingCost.setOnClickListener(this);
        mTvCrowdfundingCount = (TextView) getView(view, R.id.tv_crowdfunding_count);
        mTvCrowdfundingCount.setOnClickListener(this);
        mTvCrowdfundingUnitCast = (TextView) getView(view, R.id.tv_crowdfunding_unit_cast);
        mTvCrowdfundingUnitCast.setOnClickListener(this);
        mTvMinCast = (TextView) getView(view, R.id.tv_min_cast);
        mTvMinCast.setOnClickListener(this);
        mLIsReserve = (LinearLayoutCompat) getView(view, R.id.l_is_reserve);
        mLIsReserve.setOnClickListener(this);
        mLReserveMoneyPercent = (LinearLayoutCompat) getView(view, R.id.l_reserve_money_percent);
        mLReserveMoneyPercent.setOnClickListener(this);
        mTvIsReserve = (TextView) getView(view, R.id.tv_is_reserve);
        mTvReservePercent = (TextView) getView(view, R.id.tv_reserve_percent);
        mViewReserveMoneyPercent = getView(view, R.id.view_reserve_money_percent);

        mTvMoiveDevelopRate = (TextView) getView(view, R.id.tv_moive_develop_rate);
        mTvMoiveDevelopRate.setOnClickListener(this);
        mTvAddTax = (TextView) getView(view, R.id.tv_add_tax);
        mTvAddTax.setOnClickListener(this);
        mTvProducerPro = (TextView) getView(view, R.id.tv_producer_pro);
        mTvProducerPro.setOnClickListener(this);
        mTvPromotionPro = (TextView) getView(view, R.id.tv_promotion_pro);
        mTvPromotionPro.setOnClickListener(this);
        mTvServicePro = (TextView) getView(view, R.id.tv_service_pro);
        mTvServicePro.setOnClickListener(this);
        mTvTaxPro = (TextView) getView(view, R.id.tv_tax_pro);
        mTvTaxPro.setOnClickListener(this);
        mTvDividendsTime = (TextView) getView(view, R.id.tv_dividends_time);
        mTvDividendsTime.setOnClickListener(this);
        mTvChooseDividendsPeriod = (TextView) getView(view, R.id.tv_choose_dividends_period);
        mTvChooseDividendsPeriod.setOnClickListener(this);
        mTvTips = (TextView) getView(view, R.id.tv_tips);
        mTvTips2 = (TextView) getView(view, R.id.tv_tips_2);
        mLTips2 = (LinearLayout) getView(view, R.id.l_tips_2);
        mLYuanXianFilm = (LinearLayoutCompat) getView(view, R.id.l_yuan_xian_film);
        mLNetFilm = (LinearLayoutCompat) getView(view, R.id.l_net_film);
        mTvOtherExplain = (TextView) getView(view, R.id.tv_other_explain);
        mTvOtherExplain.setOnClickListener(this);
    }

    /**
     * Thin wrapper over findViewById. Callers cast the result, so a layout id that points at a
     * different widget type throws ClassCastException at the caller's cast.
     */
    private View getView(View view, int id) {
        return view.findViewById(id);
    }

    /**
     * Checks the required fields in form order and stops at the first empty one with a toast,
     * returning false. Only emptiness is tested here, because value limits are applied at entry
     * time by the keyboard caps and setValue. On success the serialized bean is stored in
     * mFinacingPlanJson.
     */
    private boolean checkParams() {
        FinancingPlanBean financingPlanBean = new FinancingPlanBean();

        if (TextUtils.isEmpty(mProjectTotalCost)) {
            ToastUtils.showShort("请输入项目总成本");
            return false;
        }
        financingPlanBean.setTotal_cost(mProjectTotalCost);

        if (TextUtils.isEmpty(mProjectCrowdfundingCost)) {
            ToastUtils.showShort("请输入目标金额");
            return false;
        }
        financingPlanBean.setRaise_amount(mProjectCrowdfundingCost);

        if (TextUtils.isEmpty(mCrowdfundingCount)) {
            ToastUtils.showShort("请输入总份额");
            return false;
        }
        financingPlanBean.setRaise_quantity(mCrowdfundingCount);

        if (TextUtils.isEmpty(mCrowdfundingUnitCast)) {
            ToastUtils.showShort("请输入认购单价");
            return false;
        }
        financingPlanBean.setRaise_price(mCrowdfundingUnitCast);

        // A refund answer is required, but the minimum amount is not. With refund on and no
        // minimum entered, min_amount gets whatever mMinCast holds, which may be null or empty.
        if (!mCbFailure.isChecked() && !mCbMinMoney.isChecked()) {
            ToastUtils.showShort("请选择是否失败保证退");
            return false;
        }
        financingPlanBean.setIs_refund(mIsRefund ? "1" : "0");
        financingPlanBean.setMin_amount(mIsRefund ? mMinCast : "");

        // Booking state is read from the label text rather than from a field. Only the exact 开启
        // text counts as on, so 关闭 or an empty label serializes as "0".
        String reverseText = mTvIsReserve.getText().toString().trim();
        boolean isReserve = TextUtils.equals("开启", reverseText);
        financingPlanBean.setIs_booking(isReserve ? "1" : "0");
        financingPlanBean.setBooking_gold(isReserve ? mProjectBookingPercent : "");

        // The film type picks one of two required sets: three share percentages when
        // mIsYuanXianFilm is true, otherwise the promotion percentage. The unused set is sent as
        // empty strings, so stale values left over from the other type never go out.
        if (mIsYuanXianFilm) {
            if (TextUtils.isEmpty(mMoiveDevelopRate)) {
                ToastUtils.showShort("请输入电影发展专项基金占比");
                return false;
            }
            financingPlanBean.setSpecial_pro(mMoiveDevelopRate);
            if (TextUtils.isEmpty(mAddTax)) {
                ToastUtils.showShort("请输入增值税及附加税等占比");
                return false;
            }
            financingPlanBean.setVat_pro(mAddTax);
            if (TextUtils.isEmpty(mProducerPro)) {
                ToastUtils.showShort("请输入实际分账到片方占比");
                return false;
            }
            financingPlanBean.setProducer_pro(mProducerPro);
            financingPlanBean.setPromotion_pro("");
        } else {
            if (TextUtils.isEmpty(mPromotionPro)) {
                ToastUtils.showShort("请输入宣发费用占比");
                return false;
            }
            financingPlanBean.setPromotion_pro(mPromotionPro);
            financingPlanBean.setSpecial_pro("");
            financingPlanBean.setVat_pro("");
            financingPlanBean.setProducer_pro("");
        }

        if (TextUtils.isEmpty(mServicePro)) {
            ToastUtils.showShort("请输入投后管理费");
            return false;
        }
        financingPlanBean.setService_pro(mServicePro);
        if (TextUtils.isEmpty(mTaxPro)) {
            ToastUtils.showShort("请输入个人所得税");
            return false;
        }
        financingPlanBean.setTax_pro(mTaxPro);

        // Other income and dividend timing are optional. An empty start yields "", the 电影上映后 text
        // yields "0", and a picked date or a restored "0" passes through unchanged.
        financingPlanBean.setIncome_other(TextUtils.isEmpty(mOtherExplain) ? "" : mOtherExplain);

        String startTime;
        if (TextUtils.isEmpty(mStartTime)) {
            startTime = "";
        } else {
            startTime = TextUtils.equals(mStartTime, "电影上映后") ? "0" : mStartTime;
        }
        financingPlanBean.setDividend_time(startTime);
        financingPlanBean.setDividend_cycle(TextUtils.isEmpty(mTimeMonth) ? "" : mTimeMonth);

        mFinacingPlanJson = GsonUtils.toJson(financingPlanBean);
        return true;
    }

    /**
     * Uses the same field mapping as checkParams but with no required-field checks, so a
     * half-filled form can be saved, with each empty String sent as "". One difference: when
     * neither refund button is checked it sends is_refund as "" instead of refusing.
     */
    public String getJson() {
        FinancingPlanBean financingPlanBean = new FinancingPlanBean();

        financingPlanBean.setTotal_cost(TextUtils.isEmpty(mProjectTotalCost) ? "" : mProjectTotalCost);

        financingPlanBean.setRaise_amount(TextUtils.isEmpty(mProjectCrowdfundingCost) ? "" : mProjectCrowdfundingCost);

        financingPlanBean.setRaise_quantity(TextUtils.isEmpty(mCrowdfundingCount) ? "" : mCrowdfundingCount);

        financingPlanBean.setRaise_price(TextUtils.isEmpty(mCrowdfundingUnitCast) ? "" : mCrowdfundingUnitCast);

        if (mCbFailure.isChecked() || mCbMinMoney.isChecked()) {
            financingPlanBean.setIs_refund(mIsRefund ? "1" : "0");
            financingPlanBean.setMin_amount(mIsRefund ? mMinCast : "");
        } else {
            financingPlanBean.setMin_amount("");
            financingPlanBean.setIs_refund("");
        }

        String reverseText = mTvIsReserve.getText().toString().trim();
        boolean isReserve = TextUtils.equals("开启", reverseText);
        financingPlanBean.setIs_booking(isReserve ? "1" : "0");
        financingPlanBean.setBooking_gold(isReserve ? mProjectBookingPercent : "");

        if (mIsYuanXianFilm) {
            financingPlanBean.setSpecial_pro(TextUtils.isEmpty(mMoiveDevelopRate) ? "" : mMoiveDevelopRate);
            financingPlanBean.setVat_pro(TextUtils.isEmpty(mAddTax) ? "" : mAddTax);
            financingPlanBean.setProducer_pro(TextUtils.isEmpty(mProducerPro) ? "" : mProducerPro);
            financingPlanBean.setPromotion_pro("");
        } else {
            financingPlanBean.setPromotion_pro(TextUtils.isEmpty(mPromotionPro) ? "" : mPromotionPro);
            financingPlanBean.setSpecial_pro("");
            financingPlanBean.setVat_pro("");
            financingPlanBean.setProducer_pro("");
        }

        financingPlanBean.setService_pro(TextUtils.isEmpty(mServicePro) ? "" : mServicePro);
        financingPlanBean.setTax_pro(TextUtils.isEmpty(mTaxPro) ? "" : mTaxPro);

        financingPlanBean.setIncome_other(TextUtils.isEmpty(mOtherExplain) ? "" : mOtherExplain);

        String startTime;
        if (TextUtils.isEmpty(mStartTime)) {
            startTime = "";
        } else {
            startTime = TextUtils.equals(mStartTime, "电影上映后") ? "0" : mStartTime;
        }
        financingPlanBean.setDividend_time(startTime);
        financingPlanBean.setDividend_cycle(TextUtils.isEmpty(mTimeMonth) ? "" : mTimeMonth);

        return GsonUtils.toJson(financingPlanBean);
    }

    /**
     * Forwards to the presenter. The next button passes step 1 after validation, and the other
     * save paths pass 0.
     */
    public void saveProject(int Module, String json, String shedule_id, int step) {
        if (mPresenter != null) {
            mPresenter.saveProject(Module, json, shedule_id, step);
        }
    }

    /**
     * Unvalidated save of module 2 with step 0, used by the save prompt's confirm button.
     */
    public void saveProject() {
        if (mPresenter != null) {
            mPresenter.saveProject(2, getJson(), mActivity.mScheduleId, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Asks whether to save before leaving. Confirm sets mIsBack and saves, and the dialog stays
     * open until saveProjectSuccess dismisses it and finishes the activity. The no-save button
     * finishes at once without saving. A back press or outside touch clears mIsBack, so a later
     * save returns to page 0 instead of closing.
     */
    public void showSaveProjectDialog() {
        mSaveDialog = new MessageDialog.Builder(mActivity)
                .setMessage("是否保存当前项目")
                .setTitle("提示")
                .setCancel("不保存")
                .setConfirm("保存")
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(Dialog dialog) {
                        // Must be set before the save call so the success callback can see it.
                        mIsBack = true;
                        FinancingPlanFragment.this.saveProject();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        mIsBack = false;
                        dialog.dismiss();
                        mActivity.finish();
                    }
                })
                .create();
        mSaveDialog.show();
        mSaveDialog.setOnCancelListener(dialogInterface -> mIsBack = false);
    }

    @Override
    public void onClick(View v) {
        // Numeric fields open the keyboard with a cap and a decimal count that suit the field.
        // Some fields first require earlier fields to be filled, so that setValue has a base value
        // for its derived checks.
        switch (v.getId()) {
            case R.id.tv_previous:
                // Previous saves whatever has been entered, unchecked, with step 0.
                saveProject(2, getJson(), mActivity.mScheduleId, 0);
                break;
            case R.id.tv_next:
                if (checkParams()) {
                    // Next sends the JSON that checkParams just built, with step 1. If validation
                    // fails, nothing is saved.
                    saveProject(2, mFinacingPlanJson, mActivity.mScheduleId, 1);
                }
                break;
            case R.id.tv_project_total_cost:
                showKeyboardDialog(PROJECT_TOTAL_COST, 99999.99, "项目总成本", "万", 2, mProjectTotalCost);
                break;
            case R.id.tv_project_crowdfunding_cost:
                // The raise amount can only be entered after a positive total cost, because
                // setValue compares it against the total. An empty total counts as 0, so the
                // dialog does not open.
                double projectCost = TextUtils.isEmpty(mProjectTotalCost) ? 0 : Double.valueOf(mProjectTotalCost);
                if (projectCost <= 0) {
                    FilmToast.showShort("请先输入项目总成本");
                    return;
                }
                showKeyboardDialog(PROJECT_CROWDFUNDING_COST, 99999.99, "众筹金额", "万", 2, mProjectCrowdfundingCost);
                break;
            case R.id.tv_crowdfunding_count:
                projectCost = TextUtils.isEmpty(mProjectTotalCost) ? 0 : Double.valueOf(mProjectTotalCost);
                if (projectCost <= 0) {
                    FilmToast.showShort("请先输入项目总成本");
                    return;
                }
                double crowdfundingCost = TextUtils.isEmpty(mProjectCrowdfundingCost) ? 0 : Double.valueOf(mProjectCrowdfundingCost);
                if (crowdfundingCost <= 0) {
                    FilmToast.showShort("请先输入总份额");
                    return;
                }
                // The share count takes whole numbers up to 9999999. It needs a positive total
                // cost and a positive raise amount, because setValue derives the unit price from
                // the amount.
                showKeyboardDialog(CROWDFUNDING_COUNT, 9999999, "总份额", "份", 0, mCrowdfundingCount);
                break;
            case R.id.tv_crowdfunding_unit_cast:
                crowdfundingCost = TextUtils.isEmpty(mProjectCrowdfundingCost) ? 0 : Double.valueOf(mProjectCrowdfundingCost);
                if (crowdfundingCost <= 0) {
                    FilmToast.showShort("请先输入总份额");
                    return;
                }
                // The unit price is a whole number of yuan up to 999999999. setValue derives the
                // share count from it and the raise amount.
                showKeyboardDialog(CROWDFUNDING_UNIT_CAST, 999999999, "认购单价", "元", 0, mCrowdfundingUnitCast);
                break;
            case R.id.tv_min_cast:
                crowdfundingCost = TextUtils.isEmpty(mProjectCrowdfundingCost) ? 0 : Double.valueOf(mProjectCrowdfundingCost);
                if (crowdfundingCost <= 0) {
                    FilmToast.showShort("请先输入总份额");
                    return;
                }
                // The cap is the raise amount itself; for example, a raise amount of 100 allows a
                // minimum of up to 100 with 2 decimals.
                showKeyboardDialog(MIN_CAST, crowdfundingCost, "最低额度", "万", 2, mMinCast);
                break;
            case R.id.l_reserve_money_percent:
                showKeyboardDialog(PROMOTION_RESERVE, 99.99, "预定订比例", "%", 2, mProjectBookingPercent);
                break;
            case R.id.tv_moive_develop_rate:
                double moiveDevelopRate = TextUtils.isEmpty(mAddTax) ? 0 : Double.valueOf(mAddTax);
                // The development fund and the tax share a budget of 100, and each cap is 100
                // minus the other; for example, a tax of 10 caps the fund at 90.
                showKeyboardDialog(MOIVE_DEVELOP_RATE, 100 - moiveDevelopRate, "电影发展专项基金占比", "%", 2, mMoiveDevelopRate);
                break;
            case R.id.tv_add_tax:
                double taxPro = TextUtils.isEmpty(mMoiveDevelopRate) ? 0 : Double.valueOf(mMoiveDevelopRate);
                showKeyboardDialog(ADD_TAX, 100 - taxPro, "增值税及附加税等占比", "%", 2, mAddTax);
                break;
            case R.id.tv_producer_pro:
                showKeyboardDialog(PRODUCER_PRO, 99.99, "实际分账到片方占比", "%", 2, mProducerPro);
                break;
            case R.id.tv_service_pro:
                taxPro = TextUtils.isEmpty(mTaxPro) ? 0 : Double.valueOf(mTaxPro);
                // The service fee and the income tax share a budget of 99.99; for example, a tax
                // of 20 caps the service fee at 79.99, and the next case mirrors this.
                showKeyboardDialog(SERVICE_PRO, 99.99 - taxPro, "投后管理费", "%", 2, mServicePro);
                break;
            case R.id.tv_tax_pro:
                double servicePro = TextUtils.isEmpty(mServicePro) ? 0 : Double.valueOf(mServicePro);
                showKeyboardDialog(TAX_PRO, 99.99 - servicePro, "个人所得税", "%", 2, mTaxPro);
                break;
            case R.id.tv_promotion_pro:
                showKeyboardDialog(PROMOTION_PRO, 99.99, "宣发费用占比", "%", 2, mPromotionPro);
                break;
            case R.id.l_is_reserve:
                showPvIsReserve();
                break;
            case R.id.tv_other_explain:
                inputOtherExplain(mOtherExplain);
                break;
            case R.id.tv_dividends_time:
                showDividendsTimerPicker();
                break;
            case R.id.tv_choose_dividends_period:
                showPvDividendsPeriod();
                break;
        }
    }

    /**
     * Offers 开启 at index 0 and 关闭 at index 1. A choice sets the label that the serializers read
     * back and shows the booking percentage row only for 开启. The percentage value is kept when
     * booking is turned off, but it is not sent.
     */
    private void showPvIsReserve() {
        List<String> labels = new ArrayList<>();
        labels.add("开启");
        labels.add("关闭");

        mDividendsPeriodPv = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            String label = labels.get(options1);
            mTvIsReserve.setText(label);
            boolean isReserve = TextUtils.equals("开启", label);
            mLReserveMoneyPercent.setVisibility(isReserve ? View.VISIBLE : View.GONE);
        }).setContentTextSize(17)//设置字体大小
                .setCancelColor(0xFF26272C)
                .setSubmitColor(0xFF26272C)
                .setDividerColor(0x4D000000)
                .setContentTextSize(20)
                .setDividerType(WheelView.DividerType.WRAP)
                .setTextColorCenter(0xFF222222)
                .setTitleBgColor(0xFFFDCB08)
                .setOutSideCancelable(true)
                .build();

        // The callback receives a position in labels, so the list must not change after setPicker.
        mDividendsPeriodPv.setPicker(labels);
        mDividendsPeriodPv.show(true);
    }

    /**
     * 其他收益
     */
    private void inputOtherExplain(String content) {
        // Opens the free-text editor with the current text, a length extra of 100, a title and a
        // hint. The result returns through onActivityResult under OTHER_EXPLAIN.
        Intent intent = new Intent(mContext, FilmIntroduceActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("length", 100);
        intent.putExtra("title", "其他收益");
        intent.putExtra("hint", "请输入的其他收益");
        startActivityForResult(intent, OTHER_EXPLAIN);
    }

    private void startInput(int requestCode, String title, String content, String hint, int maxLength) {
        Intent intent = new Intent(mContext, EditInputActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("maxLength", maxLength);
        intent.putExtra("hint", hint);
        startActivityForResult(intent, requestCode);
    }

    /**
     * If the host has an end date, the range runs from that date to the same day five years later;
     * otherwise it runs five years either side of today. Months are decremented because Calendar
     * months start at 0, so month 3 becomes index 2. The wheels start on today.
     */
    private void showDividendsTimerPicker() {
        //时间选择器 ，自定义布局
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        String endTime = mActivity.getEndDate();
        if (!TextUtils.isEmpty(endTime)) {
            // The split expects exactly yyyy-MM-dd; the year, month and day are read from
            // positions 0 to 2.
            String[] endTimeArray = endTime.split("-");
            int year = Integer.valueOf(endTimeArray[0]);
            int month = Integer.valueOf(endTimeArray[1]);
            int day = Integer.valueOf(endTimeArray[2]);
            startDate.set(year, (month - 1), day);
            endDate.set(year + 5, (month - 1), day);
        } else {
            // Formats today and parses it back to get the year, month and day as numbers.
            String begainTime = getTime(selectedDate.getTime());
            String[] beginTimeArray = begainTime.split("-");
            int year = Integer.valueOf(beginTimeArray[0]);
            int month = Integer.valueOf(beginTimeArray[1]);
            int day = Integer.valueOf(beginTimeArray[2]);
            startDate.set(year - 5, (month - 1), day);
            endDate.set(year + 5, (month - 1), day);
        }

        // A confirmed date becomes mStartTime in yyyy-MM-dd form and mTipsStartDate in yyyy.MM.dd
        // form. The tip line appears only when a period value is also present, and it combines the
        // start date with mTimeMonth.
        mDividendsPvTime = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            mStartTime = getTime(date);
            mTvDividendsTime.setText(mStartTime);

            mTipsStartDate = getTime2(date);

            if (!TextUtils.isEmpty(mTimeMonth)) {
                mLTips2.setVisibility(View.VISIBLE);
                mTvTips2.setText("从" + mTipsStartDate + "开始" + mTimeMonth + "完成分红");
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    // Custom layout: the finish button confirms the wheels, and the checkbox picks
                    // the 电影上映后 start. Moving any wheel unchecks the box, so a wheel date and the
                    // checkbox are not both shown as chosen.
                    final TextView tvFinish = v.findViewById(R.id.tv_finish);
                    final CheckBox cbMove = v.findViewById(R.id.iv_choose_time);

                    WheelView wvYear = v.findViewById(R.id.year);
                    wvYear.setOnItemSelectedListener(index -> {
                        cbMove.setChecked(false);
                    });

                    WheelView wvMoth = v.findViewById(R.id.month);
                    wvMoth.setOnItemSelectedListener(index -> {
                        cbMove.setChecked(false);
                    });

                    WheelView wvDay = v.findViewById(R.id.day);
                    wvDay.setOnItemSelectedListener(index -> {
                        cbMove.setChecked(false);
                    });

                    tvFinish.setOnClickListener(v1 -> {
                        // returnData delivers the wheel date to the select callback above before
                        // the dialog closes.
                        mDividendsPvTime.returnData();
                        mDividendsPvTime.dismiss();
                    });

                    // When the picker is reopened after the 电影上映后 start was chosen, the box shows
                    // as checked.
                    if (TextUtils.equals(mStartTime, "电影上映后")) {
                        cbMove.setChecked(true);
                    }
                    // Checking the box sets the 电影上映后 text and closes without returnData. The
                    // select callback therefore does not run, and mTipsStartDate keeps its
                    // previous value. Unchecking the box does nothing.
                    cbMove.setOnClickListener(v1 -> {
                        if (cbMove.isChecked()) {
                            mStartTime = "电影上映后";
                            mTvDividendsTime.setText(mStartTime);
                            mDividendsPvTime.dismiss();
                        }
                    });
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setContentTextSize(17)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(0x4D000000)
                .setContentTextSize(20)
                .setOutSideCancelable(true)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();

        mDividendsPvTime.show(true);
    }

    /**
     * Labels are built from mDividendCycles in the same order, so the chosen index maps back to
     * the same entry. The entry's value goes to mTimeMonth and its label goes to the view and the
     * tip.
     */
    private void showPvDividendsPeriod() {
        List<String> labels = new ArrayList<>();
        for (ProjectLabel label : mDividendCycles) {
            labels.add(label.getLabel());
        }
        mDividendsPeriodPv = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            ProjectLabel projectLabel = mDividendCycles.get(options1);
            mTimeMonth = projectLabel.getValue();
            String label = projectLabel.getLabel();
            mTvChooseDividendsPeriod.setText(label);

            if (!TextUtils.isEmpty(mTipsStartDate)) {
                mLTips2.setVisibility(View.VISIBLE);
                mTvTips2.setText("从" + mTipsStartDate + "开始" + label + "完成分红");
            }

        }).setContentTextSize(17)//设置字体大小
                .setCancelColor(0xFF26272C)
                .setSubmitColor(0xFF26272C)
                .setDividerColor(0x4D000000)
                .setContentTextSize(20)
                .setDividerType(WheelView.DividerType.WRAP)
                .setTextColorCenter(0xFF222222)
                .setTitleBgColor(0xFFFDCB08)
                .setOutSideCancelable(true)
                .build();

        mDividendsPeriodPv.setPicker(labels);
        mDividendsPeriodPv.show(true);
    }

    /**
     * Format used for storage and sending, yyyy-MM-dd. A fixed locale keeps the output independent
     * of the device's locale.
     */
    private String getTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdf.format(date);
    }

    /**
     * Display form for the tip, yyyy.MM.dd, the same form projectRestoreSuccess produces by
     * replacing dashes with dots.
     */
    private String getTime2(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        return sdf.format(date);
    }

    /**
     * Opens a new numeric keyboard with the cap, title, unit, decimal count and current value. The
     * entered string goes to setValue tagged with type. setValue dismisses the keyboard only on
     * success, so a rejected entry leaves it open for correction.
     */
    private void showKeyboardDialog(int type, double maxValue, String title, String unit, int decimals, String number) {
        mKeyboardDialogFragment = new KeyboardDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble(KeyboardDialogFragment.INPUT_MAX_VALUE, maxValue);
        bundle.putString(KeyboardDialogFragment.INPUT_TITLE, title);
        bundle.putString(KeyboardDialogFragment.UNIT, unit);
        bundle.putString(KeyboardDialogFragment.NUMBER, number);
        bundle.putInt(KeyboardDialogFragment.DECIMALS, decimals);
        mKeyboardDialogFragment.setArguments(bundle);
        mKeyboardDialogFragment.setKeyboardListener(number1 -> {
            setValue(type, number1);
        });
        if (!mKeyboardDialogFragment.isAdded() && !mKeyboardDialogFragment.isVisible()) {
            mKeyboardDialogFragment.show(getChildFragmentManager(), KeyboardDialogFragment.class.getSimpleName(), true);
        }
    }

    /**
     * Applies one keyboard result. Money fields are cross-checked and may clear the fields that
     * depend on them, while percentages are stored as given because their caps were set when the
     * keyboard opened. Each accepted case updates both the String field and its TextView.
     */
    private void setValue(int type, String number) {
        switch (type) {
            case PROJECT_TOTAL_COST:
                // A new total below the current raise amount invalidates that amount and
                // everything derived from it. For example, a raise amount of 500 with a new total
                // of 300 clears the amount, share count, unit price and minimum.
                double crowdfundingCost = TextUtils.isEmpty(mProjectCrowdfundingCost) ? 0 : Double.valueOf(mProjectCrowdfundingCost);
                double projectCost = Double.valueOf(number);
                if (projectCost <= 0) {
                    FilmToast.showShort("项目总成本不能等于0");
                    return;
                }
                if (crowdfundingCost > Double.valueOf(number)) {
                    mProjectCrowdfundingCost = "";
                    mTvProjectCrowdfundingCost.setText(mProjectCrowdfundingCost);
                    mCrowdfundingCount = "";
                    mTvCrowdfundingCount.setText(mCrowdfundingCount);
                    mCrowdfundingUnitCast = "";
                    mTvCrowdfundingUnitCast.setText(mCrowdfundingUnitCast);
                    mMinCast = "";
                    mTvMinCast.setText(mMinCast);
                }
                mTvProjectTotalCost.setText(mNumberFormat.format(projectCost) + "万");
                mProjectTotalCost = number;
                break;
            case PROJECT_CROWDFUNDING_COST:
                projectCost = TextUtils.isEmpty(mProjectTotalCost) ? 0 : Double.valueOf(mProjectTotalCost);
                // The amount may not exceed the total. Accepting a new amount always resets the
                // share count, unit price and minimum, because those were computed from the old
                // amount.
                if (projectCost < Double.valueOf(number)) {
                    FilmToast.showShort("众筹金额不能大于项目总成本");
                    return;
                }
                double minMoney = TextUtils.isEmpty(mMinCast) ? 0 : Double.valueOf(mMinCast);
                projectCost = Double.valueOf(number);
                if (minMoney > projectCost) {
                    mMinCast = "";
                    mTvMinCast.setText(mMinCast);
                }
                mTvProjectCrowdfundingCost.setText(mNumberFormat.format(projectCost) + "万");
                mProjectCrowdfundingCost = number;
                mCrowdfundingCount = "";
                mTvCrowdfundingCount.setText(mCrowdfundingCount);
                mCrowdfundingUnitCast = "";
                mTvCrowdfundingUnitCast.setText(mCrowdfundingUnitCast);
                mMinCast = "";
                mTvMinCast.setText(mMinCast);
                break;
            case CROWDFUNDING_COUNT:
                crowdfundingCost = TextUtils.isEmpty(mProjectCrowdfundingCost) ? 0 : Double.valueOf(mProjectCrowdfundingCost);
                // The amount is scaled to yuan before dividing. For example, an amount of 100
                // becomes 1000000; 400 shares give 2500.0, which is whole, so it is accepted and
                // stored as "2500". 300 shares give 3333.33…, which leaves a fraction, so it is
                // rejected and the keyboard stays open.
                double wanTotalCrowdfundingCost = crowdfundingCost * 10000;
                if (wanTotalCrowdfundingCost == 0) {
                    FilmToast.showShort("总份额不能等于0");
                    return;
                }
                double crowdfundingCount = TextUtils.isEmpty(number) ? 0 : Double.valueOf(number);
                if (crowdfundingCount <= 0) {
                    FilmToast.showShort("总份额不能等于0");
                    return;
                }
                double uniteCost = wanTotalCrowdfundingCost / crowdfundingCount;
                // The cast truncates toward zero, so any positive remainder marks a unit price
                // that is not whole.
                int intUnitePrice = (int) uniteCost;
                double netLastNumber = uniteCost - intUnitePrice;
                if (netLastNumber > 0) {
                    FilmToast.showShort("总份额不能为小数");
                    return;
                }
                mTvCrowdfundingCount.setText(number + "份");
                mCrowdfundingCount = number;
                mTvCrowdfundingUnitCast.setText(mNumberFormat.format(uniteCost) + "元");
                if (netLastNumber > 0) {
                    mCrowdfundingUnitCast = String.valueOf(uniteCost);
                } else {
                    mCrowdfundingUnitCast = String.valueOf(intUnitePrice);
                }
                break;
            case CROWDFUNDING_UNIT_CAST:
                // The unit price must be at least the restored minimum and must divide the scaled
                // amount exactly. For example, an amount of 100 (1000000 yuan) at a price of 2500
                // gives 400 shares and both are stored; at 3000 it gives 333.33… and is rejected.
                double minUnitPrice = TextUtils.isEmpty(mMinUnitPrice) ? 0 : Double.valueOf(mMinUnitPrice);
                wanTotalCrowdfundingCost = TextUtils.isEmpty(mProjectCrowdfundingCost) ? 0 : Double.valueOf(mProjectCrowdfundingCost);
                double wanUnitPrice = Double.valueOf(number);
                if (wanUnitPrice < minUnitPrice) {
                    FilmToast.showShort("认购单价不能小于" + minUnitPrice);
                    return;
                }
                wanTotalCrowdfundingCost *= 10000;
                if (wanTotalCrowdfundingCost == 0) {
                    FilmToast.showShort("总份额不能等于0");
                    return;
                }
                double unitPrice = TextUtils.isEmpty(number) ? 0 : Double.valueOf(number);
                if (unitPrice <= 0) {
                    FilmToast.showShort("认购单价不能等于0");
                    return;
                }
                double crowdfundingCount1 = wanTotalCrowdfundingCost / unitPrice;
                int intCrowdfundingCount = (int) crowdfundingCount1;
                netLastNumber = crowdfundingCount1 - intCrowdfundingCount;
                if (netLastNumber > 0) {
                    FilmToast.showShort("认购单价不能为小数");
                    return;
                }
                mTvCrowdfundingCount.setText(intCrowdfundingCount + "份");
                mCrowdfundingCount = intCrowdfundingCount + "";
                mTvCrowdfundingUnitCast.setText(mNumberFormat.format(Double.valueOf(number)) + "元");
                mCrowdfundingUnitCast = number;
                break;
            case MIN_CAST:
                // The minimum must be positive and must not exceed the scaled raise amount. The
                // keyboard cap set in onClick already limits it to the unscaled amount.
                crowdfundingCost = TextUtils.isEmpty(mProjectCrowdfundingCost) ? 0 : Double.valueOf(mProjectCrowdfundingCost);
                wanTotalCrowdfundingCost = crowdfundingCost * 10000;
                if (wanTotalCrowdfundingCost == 0) {
                    FilmToast.showShort("总份额不能等于0");
                    return;
                }
                double minCastNumber = Double.valueOf(number);
                if (minCastNumber <= 0) {
                    FilmToast.showShort("最低额度不能等于0");
                    return;
                }
                if (minCastNumber > wanTotalCrowdfundingCost) {
                    FilmToast.showShort("最低额度不能大于众筹金额");
                    return;
                }
                mTvMinCast.setText(mNumberFormat.format(minCastNumber) + "万");
                mMinCast = number;
                break;
            // These percentages are stored as typed; the sum limits come only from the keyboard
            // caps in onClick.
            case MOIVE_DEVELOP_RATE:
                mTvMoiveDevelopRate.setText(number + "%");
                mMoiveDevelopRate = number;
                break;
            case ADD_TAX:
                mTvAddTax.setText(number + "%");
                mAddTax = number;
                break;
            case PROMOTION_PRO:
                mTvPromotionPro.setText(number + "%");
                mPromotionPro = number;
                break;
            case PRODUCER_PRO:
                mTvProducerPro.setText(number + "%");
                mProducerPro = number;
                break;
            case SERVICE_PRO:
                mTvServicePro.setText(number + "%");
                mServicePro = number;
                break;
            case TAX_PRO:
                mTvTaxPro.setText(number + "%");
                mTaxPro = number;
                break;
            case PROMOTION_RESERVE:
                mTvReservePercent.setText(number + "%");
                mProjectBookingPercent = number;
                break;
        }

        // Reached only by cases that did not return early, so an entry that fails validation keeps
        // the keyboard open.
        if (mKeyboardDialogFragment != null) {
            mKeyboardDialogFragment.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == OTHER_EXPLAIN) {
                if (data != null) {
                    String content = data.getStringExtra("content");
                    mTvOtherExplain.setText(content);
                    mOtherExplain = content;
                }
            }
        }
    }

    @Override
    public void projectRestoreSuccess(ProjectRestoreData<ProjectRestore2> projectRestoreData) {
        if (projectRestoreData == null) {
            return;
        }
        ProjectRestore2 projectRestore2 = projectRestoreData.getData();
        mMinUnitPrice = projectRestore2.getMin_raise_price();

        mProjectTotalCost = projectRestore2.getTotal_cost();
        mTvProjectTotalCost.setText(TextUtils.isEmpty(mProjectTotalCost) ? ""  : mProjectTotalCost + "万");

        mProjectCrowdfundingCost = projectRestore2.getRaise_amount();
        mTvProjectCrowdfundingCost.setText(TextUtils.isEmpty(mProjectCrowdfundingCost) ? ""  : mProjectCrowdfundingCost + "万");

        mCrowdfundingCount = projectRestore2.getRaise_quantity();
        mTvCrowdfundingCount.setText(TextUtils.isEmpty(mCrowdfundingCount) ? ""  : mCrowdfundingCount + "份");

        mCrowdfundingUnitCast = projectRestore2.getRaise_price();
        mTvCrowdfundingUnitCast.setText(TextUtils.isEmpty(mCrowdfundingUnitCast) ? ""  : mCrowdfundingUnitCast + "元");

        String isRefund = projectRestore2.getIs_refund();
        // mIsRefund is taken from the raw value, and the setChecked calls below can fire the
        // mCbFailure listener, which sets it again to match. An empty value means no choice, "1"
        // means refund with the minimum row shown, and anything else checks mCbMinMoney.
        mIsRefund = TextUtils.equals(isRefund, "1");
        if (TextUtils.isEmpty(isRefund)) {
            mCbFailure.setChecked(false);
            mCbMinMoney.setChecked(false);
            mLMinMonkey.setVisibility(View.GONE);
            mTvMinCast.setText("");
        } else {
            if (TextUtils.equals("1", isRefund)) {
                mCbFailure.setChecked(true);
                mCbMinMoney.setChecked(false);
                mLMinMonkey.setVisibility(View.VISIBLE);
                mMinCast = projectRestore2.getMin_amount();
                mTvMinCast.setText(TextUtils.isEmpty(projectRestore2.getMin_amount()) ? "" : projectRestore2.getMin_amount() + "万");
            } else {
                mCbFailure.setChecked(false);
                mCbMinMoney.setChecked(true);
                mLMinMonkey.setVisibility(View.GONE);
                mTvMinCast.setText("");
            }

        }

        mTvTips.setText(projectRestore2.getRefund_tip());

        if (TextUtils.equals("1", projectRestore2.getIs_booking())) {
            mLReserveMoneyPercent.setVisibility(View.VISIBLE);
            mTvIsReserve.setText("开启");
        } else {
            mLReserveMoneyPercent.setVisibility(View.GONE);
            mTvIsReserve.setText("关闭");
        }

        // The booking percentage is restored even when booking is off, so turning booking back on
        // shows the old value.
        mProjectBookingPercent = projectRestore2.getBooking_gold();
        mTvReservePercent.setText(TextUtils.isEmpty(mProjectBookingPercent)?  "" : mProjectBookingPercent + "%");

        // Hands the end time to the host; the dividend date picker later reads an end date back
        // from the host through getEndDate to set its range.
        mActivity.setEndDate(projectRestore2.getEnd_time());

        // Only movie type "1" selects the three-percentage block. The other block's views are
        // blanked, but their String fields keep any earlier values, which the serializers ignore
        // for this type.
        mIsYuanXianFilm = TextUtils.equals("1", projectRestore2.getMovie_type());
        if (mIsYuanXianFilm) {
            mLNetFilm.setVisibility(View.GONE);
            mLYuanXianFilm.setVisibility(View.VISIBLE);
            mMoiveDevelopRate = projectRestore2.getSpecial_pro();
            mTvMoiveDevelopRate.setText(TextUtils.isEmpty(mMoiveDevelopRate) ? "" : mMoiveDevelopRate + "%");
            mAddTax = projectRestore2.getVat_pro();
            mTvAddTax.setText(TextUtils.isEmpty(mAddTax) ? "" : mAddTax + "%");
            mProducerPro = projectRestore2.getProducer_pro();
            mTvProducerPro.setText(TextUtils.isEmpty(mProducerPro) ? "" : mProducerPro + "%");
            mTvPromotionPro.setText("");
        } else {
            mLNetFilm.setVisibility(View.VISIBLE);
            mLYuanXianFilm.setVisibility(View.GONE);
            mTvMoiveDevelopRate.setText("");
            mTvAddTax.setText("");
            mTvProducerPro.setText("");
            mPromotionPro = projectRestore2.getPromotion_pro();
            mTvPromotionPro.setText(TextUtils.isEmpty(mPromotionPro) ? "" : mPromotionPro + "%");
        }

        mServicePro = projectRestore2.getService_pro();
        mTvServicePro.setText(TextUtils.isEmpty(mServicePro) ? "" : mServicePro + "%");
        mTaxPro = projectRestore2.getTax_pro();
        mTvTaxPro.setText(TextUtils.isEmpty(mTaxPro) ? "" : mTaxPro + "%");

        mOtherExplain = TextUtils.isEmpty(projectRestore2.getIncome_other()) ? "" : projectRestore2.getIncome_other();
        mTvOtherExplain.setText(mOtherExplain);

        // Replaces the period options as a whole. A null list would throw in addAll.
        mDividendCycles.clear();
        mDividendCycles.addAll(projectRestore2.getDividend_cycle());

        mStartTime = projectRestore2.getDividend_time();
        // A restored "0" means the 电影上映后 start and is shown as that text, while mStartTime keeps
        // "0". For a dated start, the dashes become dots for the tip.
        mTvDividendsTime.setText(TextUtils.equals(mStartTime, "0") ? "电影上映后" : mStartTime);
        mTipsStartDate = TextUtils.isEmpty(mStartTime) || TextUtils.equals(mStartTime, "0") ? "" : mStartTime.replace("-", ".");
        // The entry flagged with selector 1 becomes the current period. If several entries are
        // flagged, the last one wins because the loop does not stop.
        for (ProjectLabel projectLabel : mDividendCycles) {
            if (projectLabel.getSelector() == 1) {
                mTimeMonth = projectLabel.getValue();
                mTvChooseDividendsPeriod.setText(TextUtils.equals("0", projectLabel.getLabel()) ? "电影上映后" : projectLabel.getLabel());
                if (!TextUtils.isEmpty(mTipsStartDate)) {
                    mLTips2.setVisibility(View.VISIBLE);
                    mTvTips2.setText("从" + mTipsStartDate + "开始" + projectLabel.getLabel() + "个月内完成分红");
                }
            }
        }
    }

    @Override
    public void saveProjectSuccess(int tpye, SaveProject saveProject) {
        if (tpye == 1) {
            mActivity.changeItem(2);
        } else {
            if (mIsBack) {
                if (mSaveDialog != null) {
                    mSaveDialog.dismiss();
                }
                mActivity.finish();
            } else {
                mActivity.changeItem(0);
                mIsBack = false;
            }
        }
    }
}

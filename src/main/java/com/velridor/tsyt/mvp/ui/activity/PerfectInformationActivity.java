/*
 * Collects the extra details an order needs before purchase: a dividend bank card, a shipping
 * address, real-name certification and a bestsign account binding. The presenter's
 * incompleteInfo(order_no) answer decides, per section, whether it is hidden, optional ("2") or
 * required ("1", also marked with a must label). Sub-screens started with request codes 999 to
 * 1002 report back through onActivityResult, which either reloads the list through the presenter
 * or applies the returned bean directly. The submit button checks the required sections, then
 * calls subPerfect or navigates straight on. Binding works in steps: a click fetches a URL, and
 * each onResume sends bindPlat once the static bestsignCallbackInfo is set, then refreshes the
 * section via getUserBestsign.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerPerfectInformationComponent;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.BestsignCallbackInfo;
import com.velridor.tsyt.entity.BindThirdPlatform;
import com.velridor.tsyt.entity.BndingUrlInfo;
import com.velridor.tsyt.entity.GetUserBestsignInfo;
import com.velridor.tsyt.entity.IncompleteInfo;
import com.velridor.tsyt.mvp.contract.PerfectInformationContract;
import com.velridor.tsyt.mvp.presenter.PerfectInformationPresenter;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import java.util.List;

public class PerfectInformationActivity extends MvpActivity<PerfectInformationPresenter> implements PerfectInformationContract.View {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_opo)
    TextView tv_right_opo;
    @BindView(R.id.cons_fenhong)
    View consFenHong;
    @BindView(R.id.cons_address)
    View consAddr;

    //收货地址
    @BindView(R.id.cons_add_addr)
    View cons_add_addr;
    @BindView(R.id.iv_arrow_right_add_address)
    View addrArrow;

    @BindView(R.id.tv_addr_name)
    TextView mTvDetailAddress;
    @BindView(R.id.nickname)
    TextView mTvUserName;
    @BindView(R.id.phone)
    TextView mTvUserPhone;
    @BindView(R.id.ll_about_setting_up_dividends)
    ConstraintLayout mLlAboutSettinfupDividends;
    @BindView(R.id.iv_arrow_right_set_fenhong)
    AppCompatImageView mIvSetFenHong;
    @BindView(R.id.card_logo)
    AppCompatImageView mCardLogo;
    @BindView(R.id.card_name)
    AppCompatTextView mCardName;
    @BindView(R.id.card_username)
    AppCompatTextView mCardUserName;
    @BindView(R.id.bank_number)
    AppCompatTextView mBankNumber;
    @BindView(R.id.tv_submit_order)
    TextView mTvSubmitOrder;
    //地址id
    private String addressId;
    private String order_no;

    private int addressNum, bankcardNum;
    private AddAdressBean mAddAdressBean;
    private BankCardBean.ListBean bankListBean;

    private String id;
    @BindView(R.id.cons_real_name)
    ConstraintLayout cons_real_name;
    @BindView(R.id.cons_real_name_conent)
    ConstraintLayout cons_real_name_conent;
    @BindView(R.id.real_name)
    TextView real_name;
    @BindView(R.id.tv_attestation_type)
    TextView tv_attestation_type;
    @BindView(R.id.ID_number)
    TextView ID_number;
    @BindView(R.id.iv_arrow)
    AppCompatImageView iv_arrow;
    @BindView(R.id.cons_bestsign_conent)
    ConstraintLayout cons_bestsign_conent;
    @BindView(R.id.cons_bestsign)
    ConstraintLayout cons_bestsign;
    @BindView(R.id.iv_arrow_bestsign)
    ImageView iv_arrow_bestsign;
    @BindView(R.id.tv_bestsign)
    TextView tv_bestsign;
    @BindView(R.id.tv_bestsign_type)
    TextView tv_bestsign_type;
    @BindView(R.id.tv_bestsign_hint)
    TextView tv_bestsign_hint;
    private String verifyDividend;
    private String verifyAddress;
    private String verifyVerified;
    private String verifyBestsign;

    private String bestsignFlag;
    /**
     * Shared static state read by bindBestsign on every onResume; nothing in this class resets it,
     * so each resume while it is non-null sends bindPlat again.
     */
    public static BestsignCallbackInfo bestsignCallbackInfo;
    @BindView(R.id.tv_real_name_hint)
    TextView tv_real_name_hint;
    private String certType;
    @BindView(R.id.tv_must_buy_contract)
    TextView tv_must_buy_contract;
    @BindView(R.id.tv_must_real_name)
    TextView tv_must_real_name;
    @BindView(R.id.tv_must_set_fenhong)
    TextView tv_must_set_fenhong;
    @BindView(R.id.tv_must_bestsign)
    TextView tv_must_bestsign;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled sub-screen leaves the sections as they were.
        if (resultCode == RESULT_OK) {
            // 999 is the EditAddressActivity request used when the user had no address; the list
            // is reloaded and getAddressListSuccess shows its first entry.
            if (requestCode == 999) {
                if (mPresenter != null) {
                    mPresenter.getAddressList();
                }
            } else if (requestCode == 1000) {
                // 1000 is the ShoppingAddressActivity request; the chosen bean is shown directly
                // and its id is kept so the next launch passes it back as the "id" extra.
                AddAdressBean mAddAdressBean = (AddAdressBean) data.getSerializableExtra("addressBean");
                if (mAddAdressBean != null) {
                    id = mAddAdressBean.getId();
                    updateAddressUi(mAddAdressBean);
                }

            } else if (requestCode == 1001) {
                // 1001 is the AddCardActivity request; the card list is reloaded only when a
                // non-empty "id" came back, and getCardListSuccess then shows the first card.
                String cardId = data.getStringExtra("id");
                if (!TextUtils.isEmpty(cardId)) {
                    if (mPresenter != null) {
                        mPresenter.getCardList();
                    }
                }

            } else if (requestCode == 1002) {
                // 1002 is the CardListActivity request; the selected card is shown as the dividend
                // card without another request.
                BankCardBean.ListBean bankListBean = (BankCardBean.ListBean) data.getSerializableExtra("listBean");
                if (bankListBean != null) {
                    initFenHongData(bankListBean);
                }
            }
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it, which is how
        // mPresenter gets its value.
        DaggerPerfectInformationComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_perfect_information;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.c_title_view).statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText("完善信息");
        tv_right_opo.setVisibility(View.GONE);
        // The order number is reused later by subPerfect; if the extra is absent it stays null.
        order_no = getIntent().getStringExtra("order_no");
        if (mPresenter != null) {
            mPresenter.incompleteInfo(order_no);
        }
        // The listener is registered right after the request is sent; until incompleteInfoSuccess
        // runs, every verify field is null, so no check in the submit handler can block.
        initListener();

    }

    private void initListener() {
        // Taps within 1000 ms of the last accepted one are ignored, so one press cannot submit
        // twice.
        ClickUtils.applySingleDebouncing(mTvSubmitOrder, 1000, view -> {
            // Checks run in a fixed order (real name, dividend card, bestsign, address) and only
            // the first failing one shows a toast; each applies only when its flag is "1", so
            // optional sections never block.
            if (TextUtils.equals(verifyVerified, "1")
                    && TextUtils.equals(certType, "none")) {
                ToastUtils.showShort("请完成实名认证");
            } else if (TextUtils.equals(verifyDividend, "1")
                    && TextUtils.isEmpty(mCardName.getText().toString())
                    && !(bankListBean != null)) {
                ToastUtils.showShort("请设置分红卡");
            } else if (TextUtils.equals(verifyBestsign, "1")
                    && TextUtils.equals(bestsignFlag, "notbind")) {
                ToastUtils.showShort("请绑定上上签");
            } else if (TextUtils.equals(verifyAddress, "1")
                    && TextUtils.isEmpty(addressId)
                    && mAddAdressBean == null) {
                ToastUtils.showShort("请添加地址");
            } else {
                // With an address id the order is submitted and navigation waits for
                // subPerfectSuccess; without one the same navigation runs at once with no request.
                if (!TextUtils.isEmpty(addressId)) {
                    if (mPresenter != null) {
                        mPresenter.subPerfect(order_no, addressId);
                    }
                } else {
                    // The existing PurchaseProjectActivity is killed before a new one starts so
                    // only one stays on the stack; afterwards this screen and the earlier order
                    // screens are closed.
                    AppManager.getAppManager().killActivity(PurchaseProjectActivity.class);
                    startActivity(new Intent(this, PurchaseProjectActivity.class));
                    onSelfDestroying();
                    AppManager.getAppManager().killActivity(SubmitOrder1Activity.class);
                    AppManager.getAppManager().killActivity(FilmDetailActivity.class);
                    AppManager.getAppManager().killActivity(CompleteInformationActivity.class);
                }
            }
        });

    }


    @OnClick({R.id.iv_back, R.id.cons_add_addr, R.id.ll_about_setting_up_dividends, R.id.cons_real_name, R.id.cons_bestsign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onSelfDestroying();
                break;
            case R.id.cons_add_addr:
                // addressNum comes from incompleteInfo or becomes 1 after a reload; with any
                // address the chooser opens with the current id, otherwise the editor opens in add
                // mode under 999.
                if (addressNum > 0) {
                    Intent intent = new Intent(this, ShoppingAddressActivity.class);
                    intent.putExtra("id", id);
                    startActivityForResult(intent, 1000);
                } else {
                    Intent intent = new Intent(this, EditAddressActivity.class);
                    intent.putExtra("type", "add");
                    intent.putExtra("emptyAddress", "emptyAddress");
                    startActivityForResult(intent, 999);
                }

                break;
            case R.id.ll_about_setting_up_dividends:
                // Same pattern for cards: with any card the list opens under 1002, otherwise the
                // add screen under 1001.
                if (bankcardNum > 0) {
                    //我的银行卡
                    Intent intent = new Intent(this, CardListActivity.class);
                    intent.putExtra("FROM_PAGE", "submitorder");
                    startActivityForResult(intent, 1002);
                } else {
                    //添加银行卡
                    Intent intent = new Intent(this, AddCardActivity.class);
                    intent.putExtra("emptyBank", "emptyBank");
                    startActivityForResult(intent, 1001);
                }
                break;
            case R.id.cons_real_name:
                // Started without a request code, and onResume here does not reload
                // incompleteInfo, so nothing in this class refreshes the real-name section on
                // return.
                startActivity(new Intent(this, RealNameCertifyActivity.class));
                break;
            case R.id.cons_bestsign:
                // The dialog is closed in bindingUrlSuccess.
                showLoadingDialog("加载中...", true);
                mPresenter.bindingUrl();
                break;
        }
    }


    @Override
    public void incompleteInfoSuccess(IncompleteInfo entity) {
        // Each section reads its flag the same way: "1" required, "2" optional, any other value
        // hides the section.
        verifyDividend = entity.getVerify_dividend();
        if (TextUtils.equals(verifyDividend, "1")
                || TextUtils.equals(verifyDividend, "2")) {
            mLlAboutSettinfupDividends.setVisibility(View.VISIBLE);
            BankCardBean.ListBean bank_entity = entity.getDividend_bankcard();
            // A returned card is shown only when its dividend field is non-empty; otherwise the
            // placeholder with the arrow is shown.
            if (!TextUtils.isEmpty(bank_entity.getDividend())) {
                //显示银行卡
                initFenHongData(bank_entity);
            } else {
                consFenHong.setVisibility(View.GONE);
                mIvSetFenHong.setVisibility(View.VISIBLE);
            }

        } else {
            mLlAboutSettinfupDividends.setVisibility(View.GONE);
        }

        // These counts decide which screen onClick opens for the address and card rows.
        addressNum = entity.getAddress_num();
        bankcardNum = entity.getBankcard_num();
        verifyAddress = entity.getVerify_address();
        if (TextUtils.equals(verifyAddress, "1")
                || TextUtils.equals(verifyAddress, "2")) {
            cons_add_addr.setVisibility(View.VISIBLE);

            AddAdressBean default_address = entity.getDefault_address();
            // The default address counts as present only when its area is non-empty.
            if (!TextUtils.isEmpty(default_address.getArea())) {
                //显示默认地址
                updateAddressUi(default_address);
            } else {
                consAddr.setVisibility(View.GONE);
                addrArrow.setVisibility(View.VISIBLE);
            }

        } else {
            cons_add_addr.setVisibility(View.GONE);
        }


        verifyVerified = entity.getVerify_verified();
        // Kept for the submit check, where "none" means not certified.
        certType = entity.getCert_info().getCert_type();
        //实名认证 1是必填2是选填
        if (TextUtils.equals(verifyVerified, "1")
                || TextUtils.equals(verifyVerified, "2")) {
            cons_real_name.setVisibility(View.VISIBLE);
            // A certified user sees the stored name, type and document number, and the row is
            // disabled so it cannot be reopened.
            if (!entity.getCert_info().getCert_type().equals("none")) {
                // 控制小箭头
                iv_arrow.setVisibility(View.GONE);
                //显示实名认证的信息
                cons_real_name_conent.setVisibility(View.VISIBLE);
                //设置姓名
                real_name.setText(entity.getCert_info().getCert_name());
                //认证类型
                tv_attestation_type.setText(entity.getCert_info().getCert_type_str());
                //身份证号
                ID_number.setText(entity.getCert_info().getPaperwork_no());
                //不可点击
                cons_real_name.setEnabled(false);

            } else {
                // 控制小箭头
                iv_arrow.setVisibility(View.VISIBLE);
                cons_real_name_conent.setVisibility(View.GONE);
                //可点击
                cons_real_name.setEnabled(true);
                // The hint follows the review status: empty, "0" or "1", or "3"; any other value
                // leaves the hint text unchanged.
                if (TextUtils.isEmpty(entity.getCert_info().getVerify())) {
                    tv_real_name_hint.setText("用于核实投资人身份信息");
                } else if (TextUtils.equals(entity.getCert_info().getVerify(), "0")
                        || TextUtils.equals(entity.getCert_info().getVerify(), "1")) {
                    tv_real_name_hint.setText("您的认证信息正在审核中");
                } else if (TextUtils.equals(entity.getCert_info().getVerify(), "3")) {
                    tv_real_name_hint.setText("您的认证信息未通过");
                }
            }
        } else {
            cons_real_name.setVisibility(View.GONE);
        }
        verifyBestsign = entity.getVerify_bestsign();
        bestsignFlag = entity.getBestsign_flag();
        if (TextUtils.equals(verifyBestsign, "1")
                || TextUtils.equals(verifyBestsign, "2")) {
            cons_bestsign.setVisibility(View.VISIBLE);
            // "bind" shows the bound account and disables the row; any other flag keeps the row
            // clickable with a binding prompt.
            if (TextUtils.equals(bestsignFlag, "bind")) {
                iv_arrow_bestsign.setVisibility(View.GONE);
                cons_bestsign.setEnabled(false);
                cons_bestsign_conent.setVisibility(View.VISIBLE);
                if (entity.getBestsign_info() != null) {
                    tv_bestsign.setText(entity.getBestsign_info().getAccount());
                    tv_bestsign_type.setText(entity.getBestsign_info().getUser_type());
                    tv_bestsign_hint.setText("用于签署上上签电子合同");
                }

            } else {
                iv_arrow_bestsign.setVisibility(View.VISIBLE);
                cons_bestsign.setEnabled(true);
                cons_bestsign_conent.setVisibility(View.GONE);
                tv_bestsign_hint.setText("请绑定上上签账号用于签署电子合同");
            }


        } else {
            cons_bestsign.setVisibility(View.GONE);
        }

        // Must labels are only turned visible here, never hidden, so for flags other than "1" they
        // keep their layout state.
        if (TextUtils.equals(verifyDividend, "1")) {
            tv_must_set_fenhong.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(verifyAddress, "1")) {
            tv_must_buy_contract.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(verifyVerified, "1")) {
            tv_must_real_name.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(verifyBestsign, "1")) {
            tv_must_bestsign.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCardListSuccess(BankCardBean bankCardBean) {
        // Setting the count to 1 makes the next tap open the card list instead of the add screen;
        // the first list entry is shown.
        bankcardNum = 1;
        initFenHongData(bankCardBean.getList().get(0));
    }

    @Override
    public void getAddressListSuccess(List<AddAdressBean> mData) {
        // Setting the count to 1 makes the next tap open the address chooser; the first list entry
        // is shown.
        addressNum = 1;
        updateAddressUi(mData.get(0));
    }

    @Override
    public void subPerfectSuccess(List<String> resultData) {
        // Same navigation as the submit path without an address.
        AppManager.getAppManager().killActivity(PurchaseProjectActivity.class);
        startActivity(new Intent(this, PurchaseProjectActivity.class));
        onSelfDestroying();

        AppManager.getAppManager().killActivity(SubmitOrder1Activity.class);
        AppManager.getAppManager().killActivity(FilmDetailActivity.class);
        AppManager.getAppManager().killActivity(CompleteInformationActivity.class);
    }

    @Override
    public void bindingUrlSuccess(BaseResponse<BndingUrlInfo> res) {
        hideLoading();
        // Records this activity's name under the "bindBestsign" key before leaving for the binding
        // URL.
        SPUtils.getInstance().put("bindBestsign", "PerfectInformationActivity");
        NativeProtocolHelper.getInstance().jumpTo(this, res.getData().getUrl(), null);
    }

    @Override
    public void bindPlatFormSuccess(BaseResponse<BindThirdPlatform> res) {
        // After the platform binding is sent, the current binding state is fetched to refresh the
        // section.
        mPresenter.getUserBestsign();
    }

    @Override
    public void getUserBestsignSuccess(BaseResponse<GetUserBestsignInfo> res) {
        // bestsignFlag is only updated in this branch, so after a "bind" answer the submit check
        // stops asking for binding; otherwise it keeps its previous value.
        if (TextUtils.equals(res.getData().getBestsign_flag(), "bind")) {
            iv_arrow_bestsign.setVisibility(View.GONE);
            cons_bestsign.setEnabled(false);
            cons_bestsign_conent.setVisibility(View.VISIBLE);
            if (res.getData() != null) {
                bestsignFlag = res.getData().getBestsign_flag();
                tv_bestsign.setText(res.getData().getAccount());
                tv_bestsign_type.setText(res.getData().getUser_type());
                tv_bestsign_hint.setText("用于签署上上签电子合同");
            }

        } else {
            iv_arrow_bestsign.setVisibility(View.VISIBLE);
            cons_bestsign.setEnabled(true);
            cons_bestsign_conent.setVisibility(View.GONE);
            tv_bestsign_hint.setText("请绑定上上签账号");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so a binding callback is sent as soon as the
        // user returns.
        bindBestsign();
    }

    public void bindBestsign() {
        // Nothing is sent unless callback info is present; the openid, uuid, nickname and avatar
        // from it go out under type "bestsign".
        if (bestsignCallbackInfo != null) {
            HttpParams params = new HttpParams();
            params.put("type", "bestsign");
            params.put("openid", bestsignCallbackInfo.getData().getOpenid());
            params.put("uuid", bestsignCallbackInfo.getData().getUuid());
            params.put("nickname", bestsignCallbackInfo.getData().getNickname());
            params.put("avatar", bestsignCallbackInfo.getData().getAvatar());
            if (mPresenter != null) {
                mPresenter.bindPlat(params);
            }
        }
    }

    public void updateAddressUi(AddAdressBean addressBean) {
        // Storing the bean and its id lets the submit check pass and makes submit call subPerfect
        // with this id.
        mAddAdressBean = addressBean;
        addressId = addressBean.getId();
        consAddr.setVisibility(View.VISIBLE);
        addrArrow.setVisibility(View.GONE);
        mTvUserName.setText(addressBean.getUsername());
        mTvUserPhone.setText(addressBean.getPhone());
        // Province, city, area and street are joined with no separator.
        mTvDetailAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + addressBean.getAddress());
    }

    private void initFenHongData(BankCardBean.ListBean listBean) {
        mIvSetFenHong.setVisibility(View.GONE);
        consFenHong.setVisibility(View.VISIBLE);
        // Keeping the bean satisfies the dividend check even if the name text is empty.
        bankListBean = listBean;
        GlideUtils.getInstance().loadCircleImage(this, mCardLogo, listBean.getIcon(), 0);
        // A card whose dividend field is "1" gets the money-card icon at the end of its name; any
        // other card has the icon cleared.
        if (TextUtils.equals("1", listBean.getDividend())) {
            mCardName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.img_money_card, 0);
        } else {
            mCardName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        mCardName.setText(listBean.getBank_name());
        String card_number = listBean.getCard_number();
        // Only the last four characters are shown, e.g. "1234567890" gives "7890".
        String last4 = card_number.substring(card_number.length() - 4);
        mBankNumber.setText(last4);
        mCardUserName.setText(listBean.getActual_name());
    }

}

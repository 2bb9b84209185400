/*
 * Screen for creating or editing one delivery address. The intent's "type" extra picks the mode:
 * add mode starts a fresh AddAdressBean, and edit mode reads the bean, indexId and id from the
 * extras and fills the form from that bean. Choosing a region asks the presenter for the province
 * tree, and regionTreeSuccess flattens it into three parallel nested lists for a three-column
 * wheel picker. The picker writes the province, city and area ids back into the bean. Saving
 * checks that every field and all three ids are set and that the phone passes isPhone, then passes
 * the bean to the presenter's add or edit call. The presenter's success callbacks set RESULT_OK
 * and finish the screen.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.dialog.MessageDialog;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerEditAddressComponent;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.UserChooseArea;
import com.velridor.tsyt.event.ListEmptyEvent;
import com.velridor.tsyt.event.UpdateCardEvent;
import com.velridor.tsyt.mvp.contract.EditAddressContract;
import com.velridor.tsyt.mvp.presenter.EditAddressPresenter;
import com.velridor.tsyt.utils.FilmToast;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * description 编辑地址
 **/
public class EditAddressActivity extends MvpActivity<EditAddressPresenter> implements EditAddressContract.View {


    @BindView(R.id.tv_title)
    TextView mIvTitle;
    @BindView(R.id.tv_right_opo)
    TextView mTvRightOpo;
    @BindView(R.id.tv_choose_areas)
    TextView mTvChooseAreas;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone_num)
    EditText mEtPhoneNum;
    @BindView(R.id.tv_address_detail)
    EditText mTvAddressDetail;
    @BindView(R.id.tv_delete_item)
    TextView mTvDeleteItem;
    @BindView(R.id.sw_choice)
    SwitchCompat mSwChoice;
    /**
     * Value of the "type" extra; only the exact string "add" selects add mode, and any other
     * value, including null, is handled as editing.
     */
    private String mType;
    private String indexId;
    /**
     * Id taken from the launching extras; deleteAddressSucess compares it with the bean's id to
     * decide whether to post ListEmptyEvent.
     */
    private String id;
    /**
     * Ids from the latest wheel selection; the picker listener copies the same values into
     * addressBean, which is what saveAddress validates.
     */
    private String cityId;
    private String areaId;
    private String provinceId;
    /**
     * Shared form model: the picker writes the region ids into it, saveAddress copies the text
     * fields into it, and the delete dialog reads its id.
     */
    private AddAdressBean addressBean = null;//地址信息
    /**
     * Three parallel levels for the picker: provinces, then one city list per province, then one
     * area list per city, all indexed by the same province and city positions.
     */
    private List<UserChooseArea> mUserChooseAreas;
    private List<List<UserChooseArea.AreaCity>> mAreaCityList;
    private List<List<List<UserChooseArea.AreaCity.Area>>> mAreas;
    /**
     * Becomes true after the picker has been shown once; onClick uses it together with the list
     * sizes to choose between refetching and reshowing.
     */
    private boolean mHasLocatinData;
    /**
     * Built lazily on the first show and reused for every later show.
     */
    private OptionsPickerView mOptionsPickerView;
    /**
     * Value of the "emptyAddress" extra; when it is non-empty, addAddressSucess returns the new id
     * to the caller instead of posting UpdateCardEvent.
     */
    private String emptyAddress;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the title view below the status bar and switches the status bar to dark icons.
        mImmersionBar.titleBar(R.id.c_title_view)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent()!=null){
            mType = getIntent().getStringExtra("type");
            emptyAddress = getIntent().getStringExtra("emptyAddress");
        }
        // Add mode hides the delete button (INVISIBLE keeps its space in the layout) and starts
        // with an empty bean, so the region ids stay empty until the picker sets them.
        if ("add".equals(mType)) {
            mIvTitle.setText("新增收货地址");
            mTvDeleteItem.setVisibility(View.INVISIBLE);
            addressBean = new AddAdressBean();
        } else {//编辑
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                addressBean = (AddAdressBean) extras.getSerializable("address");
                indexId = extras.getString("indexId");
                id = extras.getString("id");
            }
            if (addressBean != null) {//获取地址信息
                mEtName.setText(addressBean.getUsername());
                mEtPhoneNum.setText(addressBean.getPhone());
                // Only names are shown here, joined by single spaces; the ids already stored in
                // the bean are kept, so saving without reopening the picker reuses them.
                mTvChooseAreas.setText(addressBean.getProvince() + " " + addressBean.getCity() + " " + addressBean.getArea());
                mTvAddressDetail.setText(addressBean.getAddress());
                mIvTitle.setText("编辑收货地址");
                // Only the string "1" turns the default switch on; any other value leaves it off.
                if ("1".equals(addressBean.getDefaultX())) {//默认地址
                    mSwChoice.setChecked(true);
                }
            }
        }
        mTvRightOpo.setVisibility(View.VISIBLE);
        mTvRightOpo.setText("保存");
        mTvRightOpo.setTextColor(0xFFFBC100);
        KeyboardUtils.clickBlankArea2HideSoftInput();//点击空白处收起键盘
        //省市区的数据
        mUserChooseAreas = new ArrayList<>();
        mAreaCityList = new ArrayList<>();
        mAreas = new ArrayList<>();
    }


    //点击事件
    @OnClick({R.id.iv_back, R.id.tv_right_opo, R.id.tv_choose_areas, R.id.tv_delete_item})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Both modes go through saveAddress, which picks add or edit itself; nothing happens
            // if the presenter has not been injected.
            case R.id.tv_right_opo:
                if ("add".equals(mType)) {//新建
                    if (mPresenter != null) {
                        saveAddress();
                    }
                } else {//编辑
                    if (mPresenter != null) {
                        saveAddress();
                    }
                }
                break;
            case R.id.tv_choose_areas://省市区
                // The tree is requested again when it was never loaded or when any of the three
                // lists is empty; otherwise the cached lists are shown without a new request.
                if (mHasLocatinData) {
                    if (mUserChooseAreas.isEmpty() || mAreaCityList.isEmpty() || mAreas.isEmpty()) {
                        if (mPresenter != null) {//获取省市区
                            mPresenter.getRegionTree();
                        }
                    } else { //已经有数据了
                        showLocationPickerView();
                    }
                } else {//没请求数据
                    if (mPresenter != null) {//获取省市区
                        mPresenter.getRegionTree();
                    }
                }
                break;
            case R.id.tv_delete_item://删除地址
                showDeleteDialog();
                break;
        }
    }

    //显示删除确认弹出框
    private void showDeleteDialog() {
        // The button labelled 确定 sits in the cancel slot, so the deletion runs in onCancel, while
        // the 取消 button's onConfirm only dismisses the dialog.
        new MessageDialog.Builder(EditAddressActivity.this)
                .setTitle("警告")
                .setMessage("删除后将无法恢复")
                // 确定按钮文本
                .setCancel("确定")
                .setCancelColor(0xFFE62222)
                // 设置取消按钮文本
                .setConfirm("取消")
                .setConfirmColor(0xFF222222)
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                        if (mPresenter != null) {
                            // Deletion is requested only when the bean carries a non-empty id;
                            // deleteAddressSucess then closes the screen.
                            if (!TextUtils.isEmpty(addressBean.getId())) {
                                mPresenter.deleteAddress(addressBean.getId());
                            }
                        }
                    }
                })
                .show();
    }

    //获取省市区返回的数据
    @Override
    public void regionTreeSuccess(List<UserChooseArea> statuses) {
        // All three lists are cleared before refilling, so a repeated fetch replaces the old tree
        // rather than appending to it.
        mUserChooseAreas.clear();
        mAreaCityList.clear();
        mAreas.clear();
        mUserChooseAreas.addAll(statuses);
        // For each province j this builds one city list and one list of area lists, so
        // mAreaCityList.get(j).get(k) and mAreas.get(j).get(k) both refer to the k-th city of that
        // province.
        for (int j = 0; j < mUserChooseAreas.size(); j++) {//省数量
            List<UserChooseArea.AreaCity> cityList = new ArrayList<>();
            List<List<UserChooseArea.AreaCity.Area>> areaList = new ArrayList<>();
            for (UserChooseArea.AreaCity city : mUserChooseAreas.get(j).getCity()) {//单个省的城市
                String cityName = city.getCityname();
                String cityId = city.getId();
                // Only the name and id are copied into a new city object, so the city column holds
                // no nested area data.
                UserChooseArea.AreaCity areaCity = new UserChooseArea.AreaCity();
                areaCity.setCityname(cityName);
                areaCity.setId(cityId);
                cityList.add(areaCity);
                List<UserChooseArea.AreaCity.Area> cityAreaList = new ArrayList<>();//该市的区
                // A city with a null or empty area list gets one placeholder area with id "0" and
                // an empty name, so the third wheel always has an entry and every selection yields
                // an area id.
                if (city.getArea() == null || city.getArea().size() == 0) {
                    UserChooseArea.AreaCity.Area area = new UserChooseArea.AreaCity.Area();
                    area.setId("0");
                    area.setAreaname("");
                    cityAreaList.add(area);
                } else {
                    cityAreaList.addAll(city.getArea());
                }
                areaList.add(cityAreaList);
            }
            mAreaCityList.add(cityList);
            mAreas.add(areaList);
        }
        // Prints the whole province tree as JSON to standard output.
        System.out.println("获取到的省市信息" + new Gson().toJson(mUserChooseAreas));
        showLocationPickerView();
    }

    //增加地址提交成功
    @Override
    public void addAddressSucess(String message) {
        //返回地址页面
        if (TextUtils.isEmpty(emptyAddress)){//刷新卡片信息
            // With no emptyAddress extra, posts UpdateCardEvent and returns an empty RESULT_OK
            // intent.
            EventBus.getDefault().post(new UpdateCardEvent());
            setResult(RESULT_OK, new Intent());
            finish();
        }else {
            // Otherwise the presenter's message string is returned to the caller under "id".
            Intent intent = new Intent();
            intent.putExtra("id",message);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    //删除地址
    @Override
    public void deleteAddressSucess(String message) {
        // TextUtils.equals treats two nulls as equal, so ListEmptyEvent is also posted when both
        // the bean id and the extra id are null.
        if (TextUtils.equals(addressBean.getId(),id)){//删除的是传入id对应的地址
            EventBus.getDefault().post(new ListEmptyEvent());
        }

        FilmToast.showShort("删除成功");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void editAddressSucess(String message) {
        // Returns RESULT_OK with no extras; the message is not used.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * The listener receives three wheel positions and looks up each level in the parallel lists;
     * for example, positions 2, 0, 1 give the third province, its first city and that city's
     * second area.
     */
    private void showLocationPickerView() {
        if (mOptionsPickerView == null) {
            //条件选择器初始化
            mOptionsPickerView = new OptionsPickerBuilder(EditAddressActivity.this, (options1, options2, options3, v) -> {
                provinceId = mUserChooseAreas.get(options1).getId();
                cityId = mAreaCityList.get(options1).get(options2).getId();
                areaId = mAreas.get(options1).get(options2).get(options3).getId();
                addressBean.setProvince_id(provinceId);
                addressBean.setCity_id(cityId);
                addressBean.setArea_id(areaId);

                // Province and city are joined with two spaces here, but initData joins them with
                // one.
                mTvChooseAreas.setText(mUserChooseAreas.get(options1).getProvincename() + "  "
                        + mAreaCityList.get(options1).get(options2).getCityname() + " "
                        + mAreas.get(options1).get(options2).get(options3).getAreaname());

            })
                    .setTitleText("选择区域")//主标题
                    .setDividerColor(0x14000000)//设置分割线的颜色
                    .setTitleBgColor(getResources().getColor(R.color.colorAccent))//标题背景颜色
                    .setDividerType(WheelView.DividerType.WRAP)//设置分割线的类型
                    .setSubmitColor(0xFF222222)
                    .setTextColorCenter(getResources().getColor(R.color.colorAccent)) //设置选中项的颜色
                    .setCancelColor(0xFF222222)
                    .setContentTextSize(20)
                    .setSelectOptions(0, 0, 0)  //设置默认选中项
                    .setOutSideCancelable(true)
                    .build();
        }

        // The data is set again on every show, so a refetched tree replaces the old wheel
        // contents.
        mOptionsPickerView.setPicker(mUserChooseAreas, mAreaCityList, mAreas);
        // Skips show when the picker is already visible, for example on a second tap before it is
        // dismissed.
        if (!mOptionsPickerView.isShowing()) {
            mOptionsPickerView.show();
        }

        // Marks the data as loaded so onClick can reuse the cached lists.
        mHasLocatinData = true;
    }

    //保存修改地址，新建地址
    private void saveAddress() {
        String name = mEtName.getText().toString();
        String address = mTvAddressDetail.getText().toString();
        String phone = mEtPhoneNum.getText().toString();
        // An empty region id or an empty name, detail or phone blocks saving with a toast; the
        // text is not trimmed, so a field holding only spaces counts as filled.
        if (TextUtils.isEmpty(addressBean.getProvince_id()) || TextUtils.isEmpty(addressBean.getCity_id()) || TextUtils.isEmpty(addressBean.getArea_id()) || TextUtils.isEmpty(name) || TextUtils.isEmpty(address) || TextUtils.isEmpty(phone)) {
            Toast.makeText(EditAddressActivity.this, "请填写完整信息", Toast.LENGTH_SHORT).show();
        } else {
            // isPhone shows its own toast on failure, so this branch adds none.
            if (isPhone(phone)) {
                // The switch is stored as "1" or "0", the same values initData checks for.
                if (mSwChoice.isChecked()) {
                    addressBean.setDefaultX("1");
                } else {
                    addressBean.setDefaultX("0");
                }
                addressBean.setAddress(address);
                addressBean.setUsername(name);
                addressBean.setPhone(phone);

                if ("add".equals(mType)) {//新建
                    if (mPresenter != null) {
                        mPresenter.addAddress(addressBean);
                    }
                } else {//编辑
                    if (mPresenter != null) {
                        mPresenter.editAddress(addressBean);
                    }
                }
            }

        }

    }

    /**
     * 校验手机号
     */
    public static boolean isPhone(String phone) {
        // Length is checked first so that the two failures show different toasts; for example,
        // "1381234567" (10 characters) fails here.
        if (phone.length() != 11) {
            FilmToast.showShort("手机号应为11位数");
            return false;
        } else {
            // The whole string must be one of the listed two- or three-digit prefixes followed by
            // exactly eight digits. For example, "13812345678" matches through 13[0-9], while
            // "12012345678" fails because no branch starts with 12. The pattern is compiled again
            // on every call.
            Pattern p = Pattern.compile("^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(16[56])|(17[0135678])|(18[0-9])|(19[1389]))\\d{8}$");
            Matcher m = p.matcher(phone);
            boolean isMatch = m.matches();
            if (!isMatch) {
                FilmToast.showShort("请填入正确的手机号");
                return false;
            }
            return isMatch;
        }
    }

    /**
     * Left empty, so the end of a request changes nothing on this screen.
     */
    @Override
    public void requestFinal() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component with this activity as the view and injects
        // it, which sets mPresenter through EditAddressActivity_MembersInjector.
        DaggerEditAddressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);


    }


    @Override
    protected boolean useSliding() {
        return true;
    }
}

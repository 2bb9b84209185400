/*
 * Shows the signed-in user's profile and lets them edit it, with every server call going through
 * the injected presenter. Each onResume asks the presenter for the base info, and
 * getBaseInfoSucess fills the rows and caches the result in mUser. The sex, birthday and area
 * edits send the full gender, birthday, region and sign set through editInfo. Before that call,
 * the handler stores which field changed in opCode, so editInfoSucess knows which row to update.
 * The avatar goes through a chain of steps: camera permission, pick or shoot and crop, upload
 * token, a background upload, saveAvatar, then the image is reloaded. Nickname, sign and user-name
 * edits happen in another screen, and its result is applied in onActivityResult.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerPersonInfomationComponent;
import com.velridor.tsyt.entity.BaseUserInfo;
import com.velridor.tsyt.entity.EditPersonInfoBean;
import com.velridor.tsyt.entity.UserChooseArea;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.event.EditUserInfoEvent;
import com.velridor.tsyt.mvp.contract.PersonInfomationContract;
import com.velridor.tsyt.mvp.presenter.PersonInfomationPresenter;
import com.velridor.tsyt.mvp.ui.dialog.ChoosePicDialog;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.oss.OssToken;
import com.velridor.tsyt.utils.oss.OssUploadRunnable;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PersonInfomationActivity extends MvpActivity<PersonInfomationPresenter> implements PersonInfomationContract.View {

    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.cons_birth)
    ConstraintLayout mConsBirth;
    @BindView(R.id.cons_sex)
    ConstraintLayout mConsSex;
    @BindView(R.id.tv_sex)
    TextView mSex;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.cons_real_name)
    ConstraintLayout mConsRealName;
    @BindView(R.id.tv_real_name)
    TextView mRealName;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthDay;
    @BindView(R.id.tv_city)
    TextView mCity;
    @BindView(R.id.cons_change_phone)
    ConstraintLayout mConsChangePhone;
    @BindView(R.id.cons_area)
    ConstraintLayout mConsArea;
    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.tv_phone)
    TextView mPhone;
    @BindView(R.id.cons_nickName)
    ConstraintLayout mConsNickName;
    @BindView(R.id.cons_sign)
    ConstraintLayout mConsSign;
    @BindView(R.id.tv_nick_name)
    TextView mNickName;
    @BindView(R.id.tv_sign)
    TextView mSign;
    @BindView(R.id.cons_mov_real_name)
    ConstraintLayout mConsMovRealName;
    @BindView(R.id.tv_moive_real_name)
    TextView mMovRealName;
    @BindView(R.id.tv_angel_name)
    TextView mAngelName;
    @BindView(R.id.tv_change)
    TextView mChange;
    private TimePickerView mTimePickerView;

    private OptionsPickerView mOptionsPickerView;
    /**
     * Province level of the area picker; mAreaCityList and mAreas are index-aligned with it as
     * [province][city] and [province][city][area].
     */
    private List<UserChooseArea> mUserChooseAreas;
    private List<List<UserChooseArea.AreaCity>> mAreaCityList;
    private List<List<List<UserChooseArea.AreaCity.Area>>> mAreas;
    /**
     * Created on the first avatar tap and reused after that.
     */
    ChoosePicDialog mPicDialog;
    /**
     * Either the server avatar URL from getBaseInfoSucess or the local cropped file of a new pick;
     * used both for preview and as the upload source.
     */
    private String path;
    /**
     * Maps a sex label from items to the gender code the server uses, e.g. "女" to "2".
     */
    Map<String, String> map;
    @BindView(R.id.cons_change_user_name)
    ConstraintLayout mConsUserName;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.iv_goto)
    ImageView mIvGoTo;
    boolean mHasLocatinData = true;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component for this screen and injects it, which supplies mPresenter.
        DaggerPersonInfomationComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_person_infomation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the title bar by the status-bar height plus 11dp so its content sits below the
        // status bar, with 11dp at the bottom to match.
        mCTitleView.setPadding(0, ImmersionBar.getStatusBarHeight(this) + SizeUtils.dp2px(11f), 0, SizeUtils.dp2px(11f));
        initData();
    }

    int mStatusBarHeight;


    private void initData() {
        map = new HashMap<>();
        map.put("男", "1");
        map.put("女", "2");
        map.put("保密", "0");
        mUserChooseAreas = new ArrayList<>();
        mAreaCityList = new ArrayList<>();
        mAreas = new ArrayList<>();

        mConsBirth.setOnClickListener(v -> {
            birthClick();
        });
    }

    /**
     * Formats a picked date as year-month-day, e.g. 3 May 1990 becomes "1990-05-03", the same form
     * that initDataPicker splits on "-".
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }

    /**
     * Birthday chosen in the picker and sent to the server; editInfoSucess shows it under opCode
     * "4".
     */
    String mBirth;

    private void initDataPicker() {//时间选择器
        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();

        // Opens the picker on the stored birthday, which must be three dash-separated numbers. For
        // example, "1990-05-03" gives year 1990, month 5 - 1 = 4 (May, since Calendar months start
        // at 0) and day 3.
        if (!TextUtils.isEmpty(mBirthday)) {
            String[] split = mBirthday.split("-");
            selectedDate.set(Integer.valueOf(split[0]), Integer.valueOf(split[1]) - 1, Integer.valueOf(split[2]));
        }
        // Allowed range runs from 1 January 1900 up to the current moment, since endDate is left
        // at getInstance().
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        mTimePickerView = new TimePickerBuilder(this, (Date date, View v) -> {
            // Gives up quietly if the profile has not loaded, because the edit call needs mUser's
            // other fields.
            if (mPresenter == null || mUser == null) {
                return;
            }
            //选中事件回调
            mBirth = getTime(date);
            // Updates the picker seed right away, before the server answers, so reopening the
            // picker starts on the new date.
            mBirthday = mBirth;
            // The edit call always carries the whole set; only the birthday is new, and the rest
            // is resent from mUser.
            mPresenter.editInfo(mUser.getGender(), mBirth, mUser.getProvince_id(), mUser.getCity_id(), mUser.getDistrict_id(), mUser.getSign());
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setTitleText("请选择出生日期")
                .setTitleBgColor(getResources().getColor(R.color.colorAccent))
                .setSubmitText("确定")
                .setCancelColor(0xff222222)
                .setSubmitColor(0xff222222)
                .setContentTextSize(15)
                .setTitleSize(18)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(0xFF444444)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setOutSideCancelable(true)
                .build();

        // A new picker is built on every birthday tap, so it always starts from the current
        // mBirthday.
        mTimePickerView.show();
    }

    /**
     * Tag of the last edit started: "1" nickname, "2" sex, "4" birthday, "5" area, "6" sign, "7"
     * user name. editInfoSucess reads it to pick the row to update.
     */
    private String opCode;

    public void birthClick() {
        opCode = "4";
        initDataPicker();
    }

    /**
     * Order matches the dialog's which index, and mSexPos stores that index for editInfoSucess.
     */
    String[] items = new String[]{"男", "女", "保密"};
    int mSexPos;

    @OnClick({R.id.cons_mov_real_name, R.id.iv_back, R.id.rl_head, R.id.cons_real_name, R.id.cons_sex, R.id.cons_change_phone, R.id.cons_area, R.id.cons_nickName, R.id.cons_sign, R.id.cons_change_user_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_head:
                // Permission result comes back through getPicCameraPermissionSuccess, which opens
                // the picture dialog.
                if (mPresenter != null) {
                    mPresenter.getPicCameraPermission();
                }
                break;
            case R.id.cons_sex:
                opCode = "2";
                // Index to code: 0 (男) sends "1", 1 (女) sends "2", 2 (保密) sends "0". The new
                // gender goes with the stored birthday, region and sign.
                new AlertDialog.Builder(this)
                        .setItems(items, (dialog, which) -> {
                            if (which == 0) {
                                if (mPresenter == null || mUser == null) {
                                    return;
                                }
                                mSexPos = which;
                                mPresenter.editInfo("1", mUser.getBirthday(), mUser.getProvince_id(), mUser.getCity_id(), mUser.getDistrict_id(), mUser.getSign());
                            } else if (which == 1) {
                                if (mPresenter == null || mUser == null) {
                                    return;
                                }
                                mSexPos = which;
                                mPresenter.editInfo("2", mUser.getBirthday(), mUser.getProvince_id(), mUser.getCity_id(), mUser.getDistrict_id(), mUser.getSign());
                            } else if (which == 2) {
                                if (mPresenter == null || mUser == null) {
                                    return;
                                }
                                mSexPos = which;
                                mPresenter.editInfo("0", mUser.getBirthday(), mUser.getProvince_id(), mUser.getCity_id(), mUser.getDistrict_id(), mUser.getSign());
                            }
                        })
                        .show();
                break;
            case R.id.cons_area:
                opCode = "5";
                // After the first region load, the picker and its lists are kept, so later taps
                // reopen it without fetching again.
                if (mOptionsPickerView != null) {
                    showLocationPickerView();
                    return;
                }
                if (mPresenter != null) {
                    // The region tree arrives in getRegionTreeSucess, which builds the lists and
                    // opens the picker.
                    mPresenter.getRegionTree();
                }
                break;
            case R.id.cons_real_name:
                startActivity(new Intent(this, RealNameCertifyActivity.class));
                break;
            case R.id.cons_change_phone:
                startActivity(new Intent(this, RevisePwdActivity.class));
                break;
            case R.id.cons_nickName:
                opCode = "1";
                // Hands the whole current profile over as JSON under "val", with "type" naming the
                // field to edit. The new value comes back as "BACK_VALUE" under
                // NICK_NAME_REQ_CODE.
                Intent intent1 = new Intent(this, EditPersonInfoActivity.class);
                intent1.putExtra("type", "NICK_NAME");
                intent1.putExtra("val", GsonUtils.toJson(mUser));
                startActivityForResult(intent1, NICK_NAME_REQ_CODE);
                break;

            case R.id.cons_sign:
                opCode = "6";
                Intent intent2 = new Intent(this, EditPersonInfoActivity.class);
                intent2.putExtra("type", "SIGN_STR");
                intent2.putExtra("val", GsonUtils.toJson(mUser));
                startActivityForResult(intent2, SIGN_REQ_CODE);
                break;
            case R.id.cons_mov_real_name:
                startActivity(new Intent(this, MovieInvestorCertifyActivity.class));
                break;
            case R.id.cons_change_user_name:
                opCode = "7";
                Intent userNameIntent = new Intent(this, EditPersonInfoActivity.class);
                userNameIntent.putExtra("type", "USER_NAME");
                userNameIntent.putExtra("val", GsonUtils.toJson(mUser));
                startActivityForResult(userNameIntent, USER_NAME_REQ_CODE);
                break;
        }
    }

    /**
     * Null until the first getBaseInfoSucess; edit handlers return early while it is null.
     */
    BaseUserInfo mUser;
    /**
     * Request codes that route each editor result to its case in onActivityResult.
     */
    final static int NICK_NAME_REQ_CODE = 1036;
    final static int SIGN_REQ_CODE = 1037;
    final static int USER_NAME_REQ_CODE = 1038;


    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Switches the status bar to dark icons and text for this screen.
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    private void showDialog() {
        // The listener is attached only once, on creation; later calls just show the same dialog.
        if (mPicDialog == null) {
            mPicDialog = new ChoosePicDialog(this, true);
            mPicDialog.setAlbumOrCameraListener(new ChoosePicDialog.OnAlbumOrCameraListener() {
                @Override
                public void albumOrCamera(int which) {
                    if (which == 0) {
                        // which 0 opens the gallery for a single image. The crop is locked to a
                        // 1:1 ratio, and the result returns under CHOOSE_REQUEST.
                        PictureSelector.create(PersonInfomationActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .selectionMode(PictureConfig.SINGLE)
                                .enableCrop(true)// 是否裁剪
                                .isDragFrame(true)
                                .rotateEnabled(true)
                                .scaleEnabled(true)
                                .withAspectRatio(1, 1)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        mPicDialog.dismiss();
                    } else if (which == 1) {
                        // which 1 opens the camera with the same square crop, and the result
                        // returns under REQUEST_CAMERA.
                        PictureSelector.create(PersonInfomationActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .enableCrop(true)// 是否裁剪
                                .isDragFrame(true)
                                .rotateEnabled(true)
                                .scaleEnabled(true)
                                .withAspectRatio(1, 1)
                                .maxSelectNum(1)
                                .forResult(PictureConfig.REQUEST_CAMERA);
                        mPicDialog.dismiss();
                    }
                }

                @Override
                public void previewBigImage() {
                    // Preview needs an avatar, either the one loaded from the server or a newly
                    // cropped file.
                    if (TextUtils.isEmpty(path)) {
                        FilmToast.showShort("请先选择一张头像");
                    } else {
                        ArrayList<CharSequence> images = new ArrayList<>();
                        images.add(path);
                        Intent intent = new Intent(PersonInfomationActivity.this, ImagePreviewActivity.class);
                        intent.putCharSequenceArrayListExtra("images", images);
                        // The "avatar" extra is passed to ImagePreviewActivity together with the
                        // one-item image list.
                        intent.putExtra("avatar", "avatar");
                        startActivity(intent);
                        mPicDialog.dismiss();
                    }
                }
            });
            mPicDialog.show();
        } else {
            mPicDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from any request are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
            case PictureConfig.REQUEST_CAMERA:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Uses only the first selected item and its cropped file, and stores it in path
                // for upload and preview.
                path = selectList.get(0).getCutPath();
                LogUtils.dTag(TAG, "onActivityResult: " + selectList.get(0).getCutPath());
                if (mPresenter != null) {
                    // The token for the "user_avatar" upload comes back in oosTokenSuccess, which
                    // starts the upload.
                    mPresenter.getUploadToken("user_avatar", selectList.get(0).getCutPath());
                }
                break;
            case NICK_NAME_REQ_CODE:
                // The nickname is changed locally with no editInfo call from here; the editor
                // screen's returned value is used as is.
                String nickName = data.getStringExtra("BACK_VALUE");
                mUser.setNickname(nickName);
                mNickName.setText(mUser.getNickname());
                break;
            case SIGN_REQ_CODE:
                String sign = data.getStringExtra("BACK_VALUE");
                // An empty or missing sign is stored as "", so the row shows a blank value.
                if (TextUtils.isEmpty(sign)) {
                    mUser.setSign("");
                } else {
                    mUser.setSign(sign);
                }
                mSign.setText(mUser.getSign());
                // Lets other screens that listen for EditUserInfoEvent refresh after the sign
                // change.
                EventBus.getDefault().post(new EditUserInfoEvent());
                break;
            case USER_NAME_REQ_CODE:
                String userName = data.getStringExtra("BACK_VALUE");
                // Like the sign, an empty user name is stored as "" rather than null.
                if (TextUtils.isEmpty(userName)) {
                    mUser.setUsername("");
                } else {
                    mUser.setUsername(userName);
                }
                mTvUserName.setText(mUser.getUsername());
                break;
        }
    }

    @Override
    public void showPersonInfo(UserInfo userInfo) {

    }

    @Override
    public void getRegionTreeSucess(List<UserChooseArea> list) {
        // Clears all three levels first so a repeated load does not add the regions twice.
        mUserChooseAreas.clear();
        mAreaCityList.clear();
        mAreas.clear();
        mUserChooseAreas.addAll(list);
        // For each province, builds a city list and a matching list of area lists at the same
        // index. The picker's three wheels need these shapes to line up.
        for (int i = 0; i < mUserChooseAreas.size(); i++) {//遍历省份
            List<UserChooseArea.AreaCity> cityList = new ArrayList<>();//该省的城市列表（第二级）
            List<List<UserChooseArea.AreaCity.Area>> area_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (UserChooseArea.AreaCity city : mUserChooseAreas.get(i).getCity()) {//遍历该省份的所有城市
                String cityName = city.getCityname();
                String id = city.getId();

                UserChooseArea.AreaCity areaCity = new UserChooseArea.AreaCity();
                areaCity.setCityname(cityName);
                areaCity.setId(id);
                cityList.add(areaCity);//添加城市
                //该城市的所有地区列表
                List<UserChooseArea.AreaCity.Area> areaList = new ArrayList<>();
                //如果无地区数据，添加一个空地区，防止三个选项长度不匹配造成崩溃
                if (city.getArea() != null && city.getArea().size() != 0) {
                    areaList.addAll(city.getArea());
                } else {
                    UserChooseArea.AreaCity.Area area = new UserChooseArea.AreaCity.Area();
                    // Placeholder area with id "0" and an empty name, so a city with no areas
                    // still fills the third wheel.
                    area.setId("0");
                    area.setAreaname("");
                    areaList.add(area);
                }

                area_AreaList.add(areaList);//添加该城市的地区数据
            }
            mAreaCityList.add(cityList);
            mAreas.add(area_AreaList);
        }
        // The picker is opened as soon as the data is ready, which finishes the area tap that
        // asked for it.
        showLocationPickerView();
    }

    private void showLocationPickerView() {
        if (mOptionsPickerView == null) {
            // Turns the three wheel indexes into ids and names, e.g. (2, 0, 1) is province 2, its
            // first city, and that city's second area. They are kept in fields so editInfoSucess
            // can show them under opCode "5".
            mOptionsPickerView = new OptionsPickerBuilder(this, (int options1, int option2, int options3, View v) -> {
                provinceId = mUserChooseAreas.get(options1).getId();
                cityId = mAreaCityList.get(options1).get(option2).getId();
                areaId = mAreas.get(options1).get(option2).get(options3).getId();
                provice = mUserChooseAreas.get(options1).getProvincename();
                city = mAreaCityList.get(options1).get(option2).getCityname();
                district = mAreas.get(options1).get(option2).get(options3).getAreaname();
                if (mPresenter == null || mUser == null) {
                    return;
                }
                // Sends the new region ids together with the stored gender, birthday and sign.
                mPresenter.editInfo(mUser.getGender(), mUser.getBirthday(), provinceId, cityId, areaId, mUser.getSign());
            })
                    .setTitleText("所在地")
                    .setDividerColor(0x14000000)
                    .setDividerType(WheelView.DividerType.WRAP)  // 设置分割线的样式
                    .setCancelText("取消")
                    .setTitleText("请选择地区")
                    .setTitleBgColor(getResources().getColor(R.color.colorAccent))
                    .setSubmitText("确定")
                    .setCancelColor(0xff222222)
                    .setSubmitColor(0xff222222)
                    .setTextColorCenter(getResources().getColor(R.color.colorAccent))//设置选中项文字颜色
                    .setContentTextSize(20)
                    .setSelectOptions(0, 0, 0)  // 设置默认选中项
                    .setOutSideCancelable(true)
                    .build();
        }
        // 三级联动效果
        mOptionsPickerView.setPicker(mUserChooseAreas, mAreaCityList, mAreas);
        // Prevents a second show call when the picker is already on screen.
        if (!mOptionsPickerView.isShowing()) {
            mOptionsPickerView.show();
        }
        mHasLocatinData = true;
    }

    @Override
    public void getRegionTreeFailed() {

    }

    /**
     * 权限成功获取
     */
    @Override
    public void getPicCameraPermissionSuccess() {
        showDialog();
    }

    String imgUrl;

    @Override
    public void oosTokenSuccess(String sign, OssToken ossToken) {
        // Stores the URL given with the token; after a successful upload this is the URL saved as
        // the avatar, not the resultUrl from the callback.
        imgUrl = ossToken.url;
        uploadAvatar(ossToken);
    }

    private void uploadAvatar(OssToken ossToken) {
        OssUploadRunnable ossUploadRunnable = new OssUploadRunnable(ossToken, path);
        // Registers the upload with this activity's lifecycle.
        getLifecycle().addObserver(ossUploadRunnable);
        ossUploadRunnable.setUploadListener(new OssUploadRunnable.OnOssUploadListener() {
            @Override
            public void uploadProgress(float progress) {
            }

            @Override
            public void uploadFailure(String msg) {
                FilmToast.showShortCenter(msg);
            }

            @Override
            public void uploadSuccess(String resultUrl) {
                if (mPresenter != null) {
                    mPresenter.saveAvatar(imgUrl);
                }
            }
        });
        // The upload runs on a plain new thread, and one is started for each token received.
        Thread thread = new Thread(ossUploadRunnable);
        thread.start();
    }

    /**
     * Picked region ids and names, set by the area picker and applied in editInfoSucess.
     */
    String provinceId, cityId, areaId;
    private String provice, city, district;

    @Override
    public void saveAvatarSucess(String msg) {
        // Loads the saved URL as a circle, using the default avatar as the placeholder.
        GlideUtils.getInstance().loadCircleImage(this, mImgHead, imgUrl, R.mipmap.default_avatar);
        EventBus.getDefault().post(new EditUserInfoEvent());
    }

    @Override
    public void editInfoSucess(String msg, EditPersonInfoBean editPersonInfoBean) {
        FilmToast.showShort(msg);
        EventBus.getDefault().post(new EditUserInfoEvent());
        // Updates only the row named by opCode. The user-name tag "7" and any other value fall to
        // default and change no row.
        switch (opCode) {
            case "5":
                mCity.setText(provice + "-" + city + "-" + district);
                if (mUser != null) {
                    mUser.setProvince_id(provinceId);
                    mUser.setCity_id(cityId);
                    mUser.setDistrict_id(areaId);
                }
                break;
            case "2":
                // mSexPos gives back the label and its code, e.g. index 1 shows "女" and stores
                // gender "2".
                mSex.setText(items[mSexPos]);
                if (mUser != null) {
                    mUser.setGender(map.get(items[mSexPos]));
                }
                break;
            case "4":
                // Shows the birthday held in mBirth, which the picker set before the request.
                mTvBirthDay.setText(mBirth);
                if (mUser != null) {
                    mUser.setBirthday(mBirth);
                }
                break;
            case "6":
                if (mUser != null) {
                    // The sign in mUser was already replaced in onActivityResult, so this only
                    // shows it again.
                    mSign.setText(mUser.getSign());
                }
                break;
            case "1":
                if (mUser != null) {
                    mNickName.setText(mUser.getNickname());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Birthday that seeds the date picker; set from the server here and again on each pick.
     */
    private String mBirthday;

    @Override
    public void getBaseInfoSucess(BaseUserInfo user) {
        // The event is posted on every load, before the user is checked for null.
        EventBus.getDefault().post(new EditUserInfoEvent());
        if (user != null) {
            mAngelName.setText(user.getUser_id());
            showUserName(user);
            mUser = user;
            // Seeds path with the server avatar URL so it can be previewed before any new pick.
            path = user.getAvatar();
            GlideUtils.getInstance().loadCircleImage(this, mImgHead, user.getAvatar(), R.mipmap.default_avatar);
            mPhone.setText(user.getPhone());
            mNickName.setText(user.getNickname());
            // Gender code "1" shows 男 and "2" shows 女; anything else, including null, shows 保密.
            if (TextUtils.equals("1", user.getGender())) {
                mSex.setText("男");
            } else if (TextUtils.equals("2", user.getGender())) {
                mSex.setText("女");
            } else {
                mSex.setText("保密");
            }
            mBirthday = user.getBirthday();
            mTvBirthDay.setText(user.getBirthday());
            // Region text: all three names empty gives ""; no district gives "province-city";
            // otherwise "province-city-district".
            if (TextUtils.isEmpty(user.getProvince_name()) &&
                    TextUtils.isEmpty(user.getCity_name()) &&
                    TextUtils.isEmpty(user.getDistrict_name())) {
                mCity.setText("");
            } else if (TextUtils.isEmpty(user.getDistrict_name())) {
                mCity.setText(user.getProvince_name() + "-" + user.getCity_name());
            } else {
                mCity.setText(user.getProvince_name() + "-" + user.getCity_name() + "-" + user.getDistrict_name());
            }
            // Real-name status: "0" or "1" is pending in grey, "2" shows the certified name, "3"
            // is failed in red. "-1" and "-2" show prompts, and any other value leaves the text as
            // it was.
            if (TextUtils.equals(user.getVerified_info().getVerify(), "1") || TextUtils.equals(user.getVerified_info().getVerify(), "0")) {
                mRealName.setText("审核中");
                mRealName.setTextColor(getResources().getColor(R.color.c_666666));
            } else if (TextUtils.equals(user.getVerified_info().getVerify(), "2")) {
                mRealName.setText(user.getVerified_info().getCert_name());
                mRealName.setTextColor(getResources().getColor(R.color.c_666666));
            } else if (TextUtils.equals(user.getVerified_info().getVerify(), "3")) {
                mRealName.setText("未通过");
                mRealName.setTextColor(getResources().getColor(R.color.c_E62222));
            } else if (TextUtils.equals(user.getVerified_info().getVerify(), "-1")) {
                mRealName.setText("去认证");
            } else if (TextUtils.equals(user.getVerified_info().getVerify(), "-2")) {
                mRealName.setText("验证金额");
            }
            // Investor status: empty prompts to certify, "1" is pending, "2" is verified and the
            // row stops taking taps, "3" is failed in red. All other states keep the row tappable.
            if (TextUtils.isEmpty(mUser.getInvestors_verify())) {
                mMovRealName.setText("去认证");
                mConsMovRealName.setClickable(true);
            } else if (TextUtils.equals(mUser.getInvestors_verify(), "1")) {
                mMovRealName.setText("审核中");
                mConsMovRealName.setClickable(true);
                mMovRealName.setTextColor(getResources().getColor(R.color.c_666666));
            } else if (TextUtils.equals(mUser.getInvestors_verify(), "2")) {
                mMovRealName.setText("已认证");
                mConsMovRealName.setClickable(false);
                mMovRealName.setTextColor(getResources().getColor(R.color.c_666666));
            } else if (TextUtils.equals(mUser.getInvestors_verify(), "3")) {
                mMovRealName.setText("未通过");
                mMovRealName.setTextColor(getResources().getColor(R.color.c_E62222));
                mConsMovRealName.setClickable(true);
            }
        }
        // Handles a null user a second time, so the sign fallback below always has a user.
        if (user == null) {
            return;
        }
        if (TextUtils.isEmpty(user.getSign())) {
            // An empty sign shows a fixed placeholder line instead of a blank row.
            mSign.setText("此人很神秘，什么也没留下 ");
        } else {
            mSign.setText(user.getSign());
        }
    }

    private void showUserName(BaseUserInfo user) {
        // With no user name, the row shows a prompt and an arrow and takes taps. Once a name is
        // set, it shows the name, hides the arrow and stops taking taps, so the name cannot be
        // changed from here.
        if (TextUtils.isEmpty(user.getUsername())) {
            mTvUserName.setVisibility(View.VISIBLE);
            mTvUserName.setText("设置用户名");
            mIvGoTo.setVisibility(View.VISIBLE);
            mConsUserName.setClickable(true);
        } else {
            mTvUserName.setVisibility(View.VISIBLE);
            mTvUserName.setText(user.getUsername());
            mIvGoTo.setVisibility(View.INVISIBLE);
            mConsUserName.setClickable(false);
        }
    }

    @Override
    public void getBaseInfoFailed() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is fetched again on every resume, so changes made in the certification or
        // phone screens show up on return.
        if (mPresenter != null) {
            mPresenter.getBaseInfo();
        }
    }

    @Override
    public void requestFinal() {

    }

    @Override
    public Activity getActivityMaster() {
        // Gives the presenter this activity as its host.
        return this;
    }
}

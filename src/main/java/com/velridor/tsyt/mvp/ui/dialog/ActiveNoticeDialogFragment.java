/*
 * Shows the first notice from a serialized list as a centered image sized to 80% of the screen
 * width, with a close button beside it. Either tap goes through getData to the presenter's
 * closeNotice with the notice id, and the shared type field records which tap it was. When the
 * presenter reports success in closeNoticeSuccess, an image tap opens the notice URL and logs an
 * event with a half-hour time slot, while a close tap shows the server message; both then dismiss.
 * The back key and outside touches cannot close it.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.mvp.MvpDialogFragment;
import com.velridor.tsyt.di.component.DaggerActiveNoticeDialogComponent;
import com.velridor.tsyt.entity.NoticeActive;
import com.velridor.tsyt.mvp.contract.ActiveNoticeDialogContract;
import com.velridor.tsyt.mvp.presenter.ActiveNoticeDialogPresenter;
import com.velridor.tsyt.utils.DeviceUtils;
import com.velridor.tsyt.utils.EventStatisticsUtil;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * <pre>
 *     desc   : 活动弹窗
 * </pre>
 */
public class ActiveNoticeDialogFragment extends MvpDialogFragment<ActiveNoticeDialogPresenter>
    implements ActiveNoticeDialogContract.View {

  @BindView(R.id.notice_iv)
  AppCompatImageView mNoticeIv;
  @BindView(R.id.close_iv)
  AppCompatImageView mCloseIv;

  /**
   * initData reads only index 0, so the list passed to newInstance must hold at least one notice.
   */
  private ArrayList<NoticeActive> noticeActiveList;
  private String activeUrl;
  /**
   * Set to "click" by the image tap and to null by the close tap just before the close request;
   * closeNoticeSuccess reads it to choose between navigating and showing a toast.
   */
  private String type = null;

  /**
   * Stores the list under "noticeActiveList", the same key initData reads back, so the notices
   * travel in the arguments bundle.
   */
  public static ActiveNoticeDialogFragment newInstance(ArrayList<NoticeActive> noticeActiveList) {
    ActiveNoticeDialogFragment dialog = new ActiveNoticeDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("noticeActiveList", noticeActiveList);
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override
  protected int initDialogAnim() {
    return R.style.BaseDialogStyle;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerActiveNoticeDialogComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_active_notice_dialog, container, false);
  }

  @SuppressLint("CheckResult")
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    if (getArguments() != null) {
      noticeActiveList = (ArrayList<NoticeActive>) getArguments().getSerializable("noticeActiveList");
    }
    NoticeActive noticeActive = noticeActiveList.get(0);
    NoticeActive.ImageInfoBean.CommonBean common = noticeActive.getImage_info().getCommon();

    int width = common.getWidth();
    int height = common.getHeight();
    // Keeps the image's aspect ratio: a 600x300 image on a 1080-pixel-wide screen gives rate 2.0,
    // width 864 and height 432. The float cast keeps the fraction that integer division would
    // drop.
    float rate = (float) width / height;
    float parentWidth = (float) (ScreenUtils.getScreenWidth() * 0.8);
    LinearLayout.LayoutParams iparames = (LinearLayout.LayoutParams) mNoticeIv.getLayoutParams();
    iparames.width = (int) parentWidth;
    iparames.height = (int) (parentWidth / rate);
    mNoticeIv.setLayoutParams(iparames);

    GlideUtils.getInstance().loadImage(getActivity(), mNoticeIv, common.getUrl(), R.mipmap.default_bg);
    activeUrl = noticeActive.getUrl();
    // The image gets a click handler only when the notice carries a URL; otherwise only the close
    // button sends the close request.
    if (!TextUtils.isEmpty(activeUrl)) {
      ClickUtils.applySingleDebouncing(mNoticeIv, 1000, view -> {
        type = "click";
        getData(noticeActive);
      });
    }

    ClickUtils.applySingleDebouncing(mCloseIv, 1000, view -> {
      type = null;
      getData(noticeActive);
    });
  }

  /**
   * Sends the close request for this notice. With no presenter injected nothing is sent and the
   * dialog stays open, because only closeNoticeSuccess dismisses it.
   */
  private void getData(NoticeActive noticeActive) {
    if (mPresenter != null) {
      mPresenter.closeNotice(noticeActive.getId());
    }
  }

  @Override
  protected void setWindowAttributes(Dialog dialog) {
    Window window = dialog.getWindow();
    dialog.setCanceledOnTouchOutside(false);
    if (window != null) {
      window.setGravity(Gravity.CENTER);
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // A fully transparent window background leaves only the layout's own image and button
      // visible.
      window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }
    // Consumes the back key so it cannot dismiss the dialog; other keys pass through.
    dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
      return keyCode == KeyEvent.KEYCODE_BACK;
    });
  }

  @Override
  public void closeNoticeSuccess(BaseResponse baseResponse) {
    // Only the image tap sets "click", so only it reaches this branch; the close tap falls through
    // to the toast.
    if (!(TextUtils.isEmpty(type)) && TextUtils.equals(type, "click")) {
      NativeProtocolHelper.getInstance().jumpTo(getActivity(), false, null, activeUrl, null);
      Date date = new Date();
      String startTime = null, endTime = null;
      SimpleDateFormat dateFormat_h = new SimpleDateFormat("HH", Locale.getDefault());
      SimpleDateFormat dateFormat_m = new SimpleDateFormat("mm", Locale.getDefault());
      // Buckets the current minute into a half-hour slot: minutes 0 to 30 give HH:00 to HH:30,
      // later minutes give HH:30 to the next hour. At 14:45, startTime is "14:30" and endTime is
      // 15 + ":00" = "15:00", because the integer addition runs before the string concatenation.
      int m = Integer.parseInt(dateFormat_m.format(date));
      if (m <= 30) {
        startTime = dateFormat_h.format(date) + ":00";
        endTime = dateFormat_h.format(date) + ":30";
      } else if (m > 30) {
        startTime = dateFormat_h.format(date) + ":30";
        endTime = Integer.parseInt(dateFormat_h.format(date)) + 1 + ":00";
      }
      Map<String, String> mapValue = new HashMap<String, String>();
      // Logged as, for example, "14:30到15:00", together with the device brand and model under the
      // event name "open_rec_push".
      mapValue.put("time", startTime + "到" + endTime);
      mapValue.put("brand_name", DeviceUtils.getDeviceBrand());
      mapValue.put("dev_model", DeviceUtils.getSystemModel());
      EventStatisticsUtil.onEvent(getActivity(), "open_rec_push", mapValue);
    } else {
      ToastUtils.showShort(baseResponse.getMessage());
    }
    // Runs in both branches, so the dialog closes only after the server acknowledges the close
    // request.
    this.dismiss();
  }
}

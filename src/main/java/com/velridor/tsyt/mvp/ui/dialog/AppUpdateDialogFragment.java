/*
 * Shows an app update prompt built from an AppUpdate parcel, then downloads and installs the new
 * package. A tap on the update button asks the presenter for permission; on success,
 * requestPermissionSuccess checks Wi-Fi and mobile data and either starts the download or asks the
 * user to confirm a download over mobile data. startDownloadApk writes the file inside
 * AppConfig.DOWNLOAD_PATH_APK, and its listener swaps the button row for a progress bar and back;
 * completion launches the installer and reports the download. mIsNotMust, set in initData, decides
 * whether the dialog can be cancelled, and cancelling pauses a running download.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.dialog.MessageDialog;
import com.tortevik.library.widget.progress.RxRoundProgressBar;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.AppConfig;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpDialogFragment;
import com.velridor.tsyt.di.component.DaggerAppUpdateDialogComponent;
import com.velridor.tsyt.entity.AppUpdate;
import com.velridor.tsyt.mvp.contract.AppUpdateDialogContract;
import com.velridor.tsyt.mvp.presenter.AppUpdateDialogPresenter;
import com.velridor.tsyt.utils.FilmToast;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jess.arms.di.component.AppComponent;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.IOException;

/**
 * <pre>
 *     desc   : 升级弹窗
 * </pre>
 */
public class AppUpdateDialogFragment extends MvpDialogFragment<AppUpdateDialogPresenter>
    implements AppUpdateDialogContract.View {

  @BindView(R.id.tv_update_content)
  TextView mTvUpdateContent;
  @BindView(R.id.tv_cancel)
  TextView mTvCancel;
  @BindView(R.id.tv_update)
  TextView mTvUpdate;
  @BindView(R.id.tv_new_version)
  TextView mTvNewVersion;
  @BindView(R.id.pb_dialog_update)
  RxRoundProgressBar mPbDialogUpdate;
  @BindView(R.id.f_update)
  FrameLayout mFUpdate;
  @BindView(R.id.tv_update_ing)
  TextView mTvUpdateIng;
  @BindView(R.id.ll_update)
  LinearLayout mLlUpdate;

  /**
   * Held so the cancel listener can pause a download that is still running.
   */
  private BaseDownloadTask mDownloadTask;
  /**
   * Set in onAttach by casting the context, so the host must be a FragmentActivity; used to build
   * the mobile-data confirmation dialog.
   */
  private FragmentActivity mActivity;
  /**
   * 是否为非强制更新
   */
  private boolean mIsNotMust;
  /**
   * Read again by the cancel button to record which version code the user declined.
   */
  private AppUpdate mAppUpdate;
  /**
   * Holds the file name from the update info, not a full path; startDownloadApk appends it to the
   * download directory.
   */
  private String mDownLoadPath;
  private String mDownloadUrl;
  private static final int UNKNOWN_APP_SOURCES_CODE = 1;

  @Override
  protected int initDialogAnim() {
    return R.style.BaseDialogStyle;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerAppUpdateDialogComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    mActivity = (FragmentActivity) context;
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_app_update_dialog, container, false);
  }

  @Override
  protected void setWindowAttributes(Dialog dialog) {
    // Cancelling pauses a running download task; it does not delete it.
    dialog.setOnCancelListener(cancelledDialog -> {
      if (mDownloadTask != null && mDownloadTask.isRunning()) {
        mDownloadTask.pause();
      }
    });

    dialog.setOnShowListener(shownDialog -> {});

    // For an optional update every key, including back, is handled normally; for a mandatory one
    // every key is consumed, so back cannot close the dialog.
    dialog.setOnKeyListener((keyDialog, keyCode, event) -> {
      if (mIsNotMust) {
        return false;
      } else {
        return true;
      }
    });

    // mIsNotMust is false until initData assigns it, and in that state these lines hide the cancel
    // button and block outside touches, as for a mandatory update.
    if (!mIsNotMust) {
      mTvCancel.setVisibility(View.GONE);
    } else {
      mTvCancel.setVisibility(View.VISIBLE);
    }

    Window window = dialog.getWindow();
    dialog.setCanceledOnTouchOutside(mIsNotMust);
    if (window != null) {
      window.setGravity(Gravity.CENTER);
      // Multiplying before dividing keeps the integer result: a 1080-pixel screen gives 1080 * 300
      // / 375 = 864, whereas 300 / 375 alone would be 0.
      window.setLayout(ScreenUtils.getScreenWidth() * 300 / 375, LinearLayout.LayoutParams.WRAP_CONTENT);
      window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0f000000")));
    }
  }

  @SuppressLint("CheckResult")
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    mAppUpdate = getArguments().getParcelable("appUpdate");
    if (mAppUpdate != null) {
      mDownloadUrl = mAppUpdate.getDownload_url();
      mTvUpdateContent.setText(mAppUpdate.getUpdate_info());
      mTvNewVersion.setText(mAppUpdate.getAppv());
      mDownLoadPath = mAppUpdate.getFile_name();
      // Only an update_type of 1 marks the update as optional. Any other value, or a missing
      // AppUpdate argument, leaves the flag false and the update mandatory.
      mIsNotMust = (Integer.valueOf(mAppUpdate.getUpdate_type()) == 1);
    }

    // The presenter answers through requestPermissionSuccess, which picks the download path; the
    // 1000 ms debounce stops a double tap from requesting twice.
    ClickUtils.applySingleDebouncing(mTvUpdate, 1000, view -> {
      if (mPresenter != null) {
        mPresenter.requestPermission();
      }
    });
  }

  @OnClick(R.id.tv_cancel)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel:
        // Records the declined version code before cancelling. The cancel also fires the cancel
        // listener, which pauses any running download.
        GlobalUserInfo.getInstance().noUpdateVersion(mAppUpdate.getCode());
        getDialog().cancel();
        break;
      default:
        break;
    }
  }

  /**
   * 弹出选择下载方式dialog
   */
  private void showChooseDownDialog() {
    // Confirming starts the download and then dismisses; cancelling only dismisses, leaving the
    // update dialog unchanged.
    new MessageDialog.Builder(mActivity)
        .setTitle("")
        .setMessage("当前为非WIFI环境,确定继续下载？")
        // 确定按钮文本
        .setConfirm("确定")
        .setCancel("取消")
        .setListener(new MessageDialog.OnListener() {
          @Override
          public void onConfirm(Dialog dialog) {
            startDownloadApk();
            dialog.dismiss();
          }

          @Override
          public void onCancel(Dialog dialog) {
            dialog.dismiss();
          }
        })
        .show();
  }

  /**
   * 开始下载
   */
  private void startDownloadApk() {
    if (TextUtils.isEmpty(mDownloadUrl)) {
      FilmToast.showShortCenter("下载地址为空");
      return;
    }
    String targetPath = AppConfig.DOWNLOAD_PATH_APK + mDownLoadPath;
    // Rejects a file name whose resolved path leaves the download directory, for example one
    // containing "../", before anything is written.
    if (!isInsideDownloadDir(AppConfig.DOWNLOAD_PATH_APK, targetPath)) {
      FilmToast.showShortCenter("文件名无效");
      return;
    }
    // Wi-Fi is not required here because requestPermissionSuccess has already checked the network
    // and asked about mobile data; a failed attempt is retried up to 3 times.
    mDownloadTask = FileDownloader.getImpl().create(mDownloadUrl)
        .setPath(targetPath, false)
        .setCallbackProgressTimes(300)
        .setMinIntervalUpdateSpeed(400)
        .setWifiRequired(false)
        .setAutoRetryTimes(3)
        .setTag(getClass().getSimpleName())
        .setListener(new FileDownloadSampleListener() {

          float percent = 0;

          @Override
          protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.pending(task, soFarBytes, totalBytes);
          }

          @Override
          protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.progress(task, soFarBytes, totalBytes);
            LogUtils.wTag("版本更新", "" + soFarBytes);
            // The views are null once the bindings are cleared, so a progress callback that
            // arrives after that returns early.
            if (mFUpdate == null) {
              return;
            }
            if (mFUpdate.getVisibility() != View.VISIBLE) {
              mFUpdate.setVisibility(View.VISIBLE);
            }
            if (mLlUpdate.getVisibility() == View.VISIBLE) {
              mLlUpdate.setVisibility(View.GONE);
            }
            // Float arithmetic keeps soFarBytes * 100 from overflowing an int: 5,000,000 of
            // 20,000,000 bytes gives 25.0. An unknown total of 0 or less keeps the previous
            // percentage.
            percent = totalBytes > 0 ? (soFarBytes * 100f) / totalBytes : percent;
            mPbDialogUpdate.setProgress(percent);
          }

          @Override
          protected void completed(BaseDownloadTask task) {
            super.completed(task);
            mTvCancel.setVisibility(View.GONE);
            mPbDialogUpdate.setProgress(100f);
            mTvUpdateIng.setText("下载完成");
            mTvUpdate.setText("立即安装");
            mFUpdate.setVisibility(View.GONE);
            if (mLlUpdate.getVisibility() != View.VISIBLE) {
              mLlUpdate.setVisibility(View.VISIBLE);
            }
            // Installation starts as soon as the download completes, and only then is the
            // presenter asked to count the download.
            String pathName = task.getTargetFilePath();
            AppUtils.installApp(pathName);
            LogUtils.wTag("版本更新", "完成" + pathName);
            if (mPresenter != null) {
              mPresenter.incrDownloadNum();
            }
          }

          @Override
          protected void error(BaseDownloadTask task, Throwable e) {
            super.error(task, e);
            // Deletes the partial file so a new attempt starts from scratch, then restores the
            // button row so the user can try again.
            FileUtils.delete(task.getTargetFilePath());
            task.pause();
            LogUtils.wTag("版本更新", e.getMessage());
            if (mFUpdate != null) {
              mFUpdate.setVisibility(View.GONE);
              mLlUpdate.setVisibility(View.VISIBLE);
            }
          }
        });
    mDownloadTask.start();
  }

  /**
   * Compares canonical paths so that ".", ".." and symbolic links are resolved first. Because
   * getCanonicalPath drops a trailing separator, it is added back when base had one: base
   * "/data/apk/" stays "/data/apk/", so a target that resolves to "/data/apkx/a.apk" does not
   * match by prefix. Any IOException counts as outside.
   */
  private static boolean isInsideDownloadDir(String base, String target) {
    try {
      String basePath = new File(base).getCanonicalPath();
      if (base.endsWith(File.separator) && !basePath.endsWith(File.separator)) {
        basePath += File.separator;
      }
      return new File(target).getCanonicalPath().startsWith(basePath);
    } catch (IOException e) {
      return false;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK with non-null data for request code 1 starts the download; any other code or
    // result is ignored.
    if (resultCode == Activity.RESULT_OK && data != null) {
      switch (requestCode) {
        // 拿到未知来源安装app的请求码，判断是否成功
        case UNKNOWN_APP_SOURCES_CODE:
          FilmToast.showShort("允许安装未知来源的apk");
          startDownloadApk();
          break;
        default:
          break;
      }
    }
  }

  /**
   * Exposes this fragment to the presenter through the view contract.
   */
  @Override
  public Fragment getFragment() {
    return this;
  }

  @Override
  public void requestPermissionSuccess() {
    // Wi-Fi on and connected downloads at once. Wi-Fi on but not connected asks for confirmation
    // if mobile data is on, and otherwise shows a toast. Wi-Fi off asks for confirmation if mobile
    // data is on, and otherwise shows a toast and opens the wireless settings.
    boolean isWifi = NetworkUtils.getWifiEnabled();
    if (isWifi) {
      if (NetworkUtils.isWifiConnected()) {
        startDownloadApk();
      } else if (NetworkUtils.getMobileDataEnabled()) {
        showChooseDownDialog();
      } else {
        FilmToast.showShortCenter("当前WIFI不可用！");
      }
    } else {
      boolean isData = NetworkUtils.getMobileDataEnabled();
      if (isData) {
        showChooseDownDialog();
      } else {
        FilmToast.showShortCenter("当前移动网络没有打开！");
        NetworkUtils.openWirelessSettings();
      }
    }
  }

  @Override
  public void incrDownloadNumSuccess() {
  }
}

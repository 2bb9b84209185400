/*
 * Captures a photo of a bank card with the legacy android.hardware.Camera API and returns the
 * recognized card details to the calling screen. The camera is opened in onResume and released in
 * onPause, surfaceDestroyed and onDestroy. Every preview start goes through setStartPreview, which
 * also picks the picture and preview sizes closest to the screen's aspect ratio. A shutter tap
 * runs mPictureCallback, which rotates and crops the JPEG, saves it as a PNG and asks the
 * presenter for an upload token. oosTokenSuccess then uploads the file on a new thread, and a
 * successful upload deletes the temp file and asks the presenter to identify the card, whose
 * answer arrives in cardIdentifySuccess or cardIdentifyFailed.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.AppConfig;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerCustomCameraComponent;
import com.velridor.tsyt.entity.BankInfo;
import com.velridor.tsyt.mvp.contract.CustomCameraContract;
import com.velridor.tsyt.mvp.presenter.CustomCameraPresenter;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.oss.OssToken;
import com.velridor.tsyt.utils.oss.OssUploadRunnable;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class CustomCameraActivity
    extends MvpActivity<CustomCameraPresenter>
    implements CustomCameraContract.View, SurfaceHolder.Callback {

  @BindView(R.id.state_bar)
  View mStateBar;
  @BindView(R.id.iv_back)
  ImageView mBack;
  @BindView(R.id.preview)
  SurfaceView mPreview;
  @BindView(R.id.iv_take)
  ImageView mTakePic;
  @BindView(R.id.iv_card)
  ImageView mCard;
  @BindView(R.id.ll)
  LinearLayout mLCardTitle;
  /**
   * The open camera, or null. It is null between releaseCamera and the next onResume, and also
   * when Camera.open failed, so every user either checks it or catches the failure.
   */
  private Camera mCamera;
  private Camera.PictureCallback mPictureCallback;
  private SurfaceHolder mHolder;
  /**
   * Path of the saved crop. The picture callback sets it only when the save succeeded and the JPEG
   * data is non-empty. Upload and deleteTempFile both read it.
   */
  private String mFilePath;
  /**
   * Value of the FROM_PAGE extra, read by getData. It selects which result extras
   * cardIdentifySuccess returns.
   */
  private String mFromPage;
  /**
   * Torch state used by the light toggle. Only openFlashLight and closeFlashLight change it, and
   * only after the camera parameters have been applied.
   */
  private boolean mIsLightOpen = false;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerCustomCameraComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_custom_camera;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Sizes the placeholder view to the status bar height so the layout starts below it. The cast
    // assumes the view's parent is a LinearLayout.
    int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
    LinearLayout.LayoutParams params =
            (LinearLayout.LayoutParams) mStateBar.getLayoutParams();
    params.height = statusBarHeight;
    mStateBar.setLayoutParams(params);

    // getData runs first so mFromPage is set before any result can arrive. initCamera only wires
    // the callbacks and the holder; the camera itself is opened in onResume.
    getData();
    initCamera();
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void getPicCameraPermissionSuccess() {

  }

  @Override
  public void cardIdentifyFailed() {
    // Only dismisses the dialog. The activity stays open so the user can shoot again.
    hideLoading();
  }

  @Override
  public void cardIdentifySuccess(BankInfo bankInfo) {
    hideLoading();
    // A null bankInfo also just dismisses the dialog and leaves the screen open.
    if (bankInfo != null) {
      // When launched with FROM_PAGE INPUTBANKACTIVITY, only the card number is returned.
      // Otherwise the bank name is returned as well. Both branches set RESULT_OK and finish.
      if (TextUtils.equals(mFromPage, "INPUTBANKACTIVITY")) {
        Intent intent = new Intent(this, InputBankCardActivity.class);
        intent.putExtra("cardNum", bankInfo.getBank_card_number());
        setResult(RESULT_OK, intent);
        finish();
      } else {
        Intent intent = new Intent();
        intent.putExtra("cardName", bankInfo.getBank_name());
        intent.putExtra("cardNum", bankInfo.getBank_card_number());
        setResult(RESULT_OK, intent);
        finish();
      }
    }
  }

  @Override
  public void oosTokenSuccess(String path, OssToken ossToken) {
    // Presenter callback after getUploadToken. The path argument is ignored; the upload uses
    // mFilePath as set by the picture callback.
    uploadBank(ossToken);
  }

  private void uploadBank(OssToken ossToken) {
    OssUploadRunnable ossUploadRunnable = new OssUploadRunnable(ossToken, mFilePath);
    // The runnable is registered as an observer of this activity's lifecycle before it is started
    // on a plain thread.
    getLifecycle().addObserver(ossUploadRunnable);
    ossUploadRunnable.setUploadListener(new OssUploadRunnable.OnOssUploadListener() {
      @Override
      public void uploadSuccess(String url) {
        if (mPresenter != null) {
          // The temp file is removed before identification, because only the uploaded URL is
          // needed from here on.
          deleteTempFile();
          mPresenter.cardIdentify(url);
        }
      }

      @Override
      public void uploadProgress(float progress) {

      }

      @Override
      public void uploadFailure(String msg) {
        // On failure the temp file is still removed, and the loading dialog shown at shutter time
        // is dismissed.
        deleteTempFile();
        hideLoading();
        ToastUtils.showShort(msg);
      }
    });
    new Thread(ossUploadRunnable).start();
  }

  @Override
  protected void initImmersionBar() {
    super.initImmersionBar();
    mImmersionBar.statusBarDarkFont(true, 1f).init();
  }

  @OnClick({R.id.iv_back, R.id.iv_light, R.id.iv_take})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        // Finishes before turning the torch off. closeFlashLight still runs, because finish only
        // schedules teardown.
        finish();
        closeFlashLight();
        break;
      case R.id.iv_light:
        if (mIsLightOpen) {
          closeFlashLight();
        } else {
          openFlashLight();
        }
        break;
      case R.id.iv_take:
        showLoadingDialog("正在识别中", false);
        try {
          // Any exception here, such as mCamera being null after release, removes the dialog and
          // shows a generic error toast.
          mCamera.takePicture(null, null, mPictureCallback);
        } catch (Exception e) {
          hideLoading();
          ToastUtils.showShort("异常错误，请稍后再试");
        }
        break;
      default:
        break;
    }
  }

  private void initCamera() {

    // Receives the JPEG bytes, decodes them and rotates the image 90 degrees to match the portrait
    // preview set in setStartPreview. The output file is named after the MD5 of the current time
    // in milliseconds.
    mPictureCallback = (byte[] data, Camera camera) -> {
      Bitmap bitmap = ImageUtils.getBitmap(data, 0);
      bitmap = ImageUtils.rotate(bitmap, 90, 0, 0);
      File qrCodeFile =
              new File(
                      AppConfig.DOWNLOAD_PATH_QR_CODE,
                      EncryptUtils.encryptMD5ToString(System.currentTimeMillis() + "") + ".png");
      Rect rect = new Rect();
      mCard.getLocalVisibleRect(rect);
      int with = bitmap.getWidth();
      int height = bitmap.getHeight();
      int offset = SizeUtils.dp2px(30);
      // Keeps a full-width band of the upper half, starting offset pixels down. Example: a
      // 1080x1920 image after rotation, with an offset of 90 px, keeps y 90 to 960, which is a
      // 1080x870 region.
      bitmap = ImageUtils.clip(bitmap, 0, offset, with, height / 2 - offset);
      // Nothing is uploaded if the save fails, but the preview still restarts below.
      boolean b = ImageUtils.save(bitmap, qrCodeFile.getAbsoluteFile(), Bitmap.CompressFormat.PNG, false);
      if (b) {
        if (data.length > 0) {
          mFilePath = qrCodeFile.getAbsolutePath();
        }

        if (mPresenter != null) {
          // The token request carries the path; the upload continues in oosTokenSuccess.
          mPresenter.getUploadToken("ocr_bankcard", qrCodeFile.getAbsolutePath());
        }
      }
      // 因为拍照后需要重新preview
      setStartPreview(CustomCameraActivity.this.mCamera, mHolder);
    };

    // Registering this activity as the holder callback ties preview start and camera release to
    // the surface lifecycle.
    mHolder = mPreview.getHolder();
    mHolder.addCallback(this);

    // Tapping the preview runs an autofocus cycle. The tap is ignored while no camera is open.
    mPreview.setOnClickListener(v -> {
      if (mCamera == null) {
        return;
      }
      mCamera.autoFocus((success, camera1) -> {
        if (camera1 != null) {
          camera1.autoFocus(null);
        }
      });
    });
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    // If no camera is open at this point, setStartPreview disables capture and shows an error
    // toast.
    setStartPreview(mCamera, holder);
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    if (mCamera != null && holder != null) {
      // Preview is stopped first so that the display and sizes can be applied again for the new
      // surface dimensions.
      mCamera.stopPreview();
      setStartPreview(mCamera, holder);
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    // Releasing here as well as in onPause keeps the camera from outliving its surface. The second
    // release is a no-op.
    releaseCamera();
  }

  /**
   * 释放Camera
   */
  private void releaseCamera() {
    if (mCamera != null) {
      // The preview callback is cleared and preview stopped before release. Setting mCamera to
      // null makes later release calls no-ops and lets onResume reopen the camera.
      mCamera.setPreviewCallback(null);
      mCamera.stopPreview();
      mCamera.release();
      mCamera = null;
    }
  }

  private void setStartPreview(Camera camera, SurfaceHolder holder) {
    // A missing camera disables the shutter and the tap-to-focus view instead of starting preview.
    if (camera == null || camera.getParameters() == null) {
      mTakePic.setClickable(false);
      mPreview.setClickable(false);
      FilmToast.showShort("相机初始化错误");
      return;
    }
    try {
      // The order is: attach the surface, apply sizes while stopped, start preview, then rotate
      // the display 90 degrees for portrait. An IOException from setPreviewDisplay skips the rest
      // and leaves preview stopped.
      camera.setPreviewDisplay(holder);
      setSize(camera);
      camera.startPreview();
      camera.setDisplayOrientation(90);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  private Camera getCamera() {
    Camera camera;
    try {
      // Camera.open opens the first back-facing camera. A failure, such as the camera being busy,
      // yields null instead of throwing.
      camera = Camera.open();
    } catch (Exception e) {
      camera = null;
    }
    return camera;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only back is consumed; it finishes without the flash-off step in onBackPressed.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finish();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();

    closeFlashLight();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Opens the camera only when it has been released, so a second instance is never opened.
    // Preview starts here because initData has already created the holder.
    if (mCamera == null) {
      mCamera = getCamera();
      if (mHolder != null) {
        setStartPreview(mCamera, mHolder);
      }
    }
  }

  @Override
  protected void onPause() {
    super.onPause();

    releaseCamera();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    releaseCamera();
  }

  /**
   * 打开手电筒
   */
  public void openFlashLight() {
    // The torch is toggled only while a camera is open. The flag changes after setParameters, so
    // if that call throws, the flag is left as it was.
    if (mCamera == null) {
      return;
    }

    Camera.Parameters params = mCamera.getParameters();
    params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    mCamera.setParameters(params);
    mIsLightOpen = true;
  }

  /**
   * 关闭手电筒
   */
  public void closeFlashLight() {
    // Also reached from back navigation. It is a no-op once the camera has been released.
    if (mCamera == null) {
      return;
    }

    Camera.Parameters params = mCamera.getParameters();
    params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    mCamera.setParameters(params);
    mIsLightOpen = false;
  }

  private void getData() {
    // Null when the extra is absent, which leads to the non-input-page branch in
    // cardIdentifySuccess.
    mFromPage = getIntent().getStringExtra("FROM_PAGE");
  }

  /**
   * 通过对比得到与屏幕宽高比最接近的预览尺寸
   *
   * @return 得到与屏幕宽高比例最接近的尺寸
   */
  public Camera.Size findBestPreviewSize(Camera mCamera) {
    // The screen ratio is width over height, while each size is taken as height over width so a
    // landscape size can be compared with a portrait screen. Example: a 1080x2340 screen gives
    // 0.4615. A 1920x1080 size gives 0.5625 (difference 0.101) and 2340x1080 gives 0.4615
    // (difference 0), so 2340x1080 wins.
    DisplayMetrics outMetrics = getResources().getDisplayMetrics();
    //屏幕宽高比例
    float screenRatio = (float) outMetrics.widthPixels / (float) outMetrics.heightPixels;
    List<android.hardware.Camera.Size> previewSizes = mCamera.getParameters().getSupportedPreviewSizes();

    float tmp = 0;//某个尺寸的高宽比
    // The first size whose difference is below 2 becomes the candidate. Only a strictly smaller
    // difference replaces it, so ties keep the earlier size.
    float minDeg = 2;//当前宽高比与屏幕宽高比的最小差值
    int index = -1;//记录最佳下标
    for (int i = 0; i < previewSizes.size(); i++) {//循环尺寸
      Camera.Size s = previewSizes.get(i);
      tmp = (float) s.height / (float) s.width;
      if (Math.abs(tmp - screenRatio) < minDeg) {//找到更小差值的尺寸
        minDeg = Math.abs(tmp - screenRatio);
        index = i;
      }

      LogUtils.debugInfo("PreviewSize", String.format("%s x %s", s.width, s.height) + "------" + (float) s.height / (float) s.width);
    }
    Camera.Size previewSize;
    if (index == -1) {//没有找到时取第一个
      previewSize = previewSizes.get(0);
    } else {
      previewSize = previewSizes.get(index);
    }

    return previewSize;
  }

  /**
   * Same search as findBestPreviewSize, run over the supported picture sizes. The saved photo and
   * the preview each match the screen ratio as closely as their own lists allow.
   */
  public Camera.Size findBestPictureSize(Camera mCamera) {
    DisplayMetrics outMetrics = getResources().getDisplayMetrics();
    //屏幕宽高比例
    float screenRatio = (float) outMetrics.widthPixels / (float) outMetrics.heightPixels;
    List<Camera.Size> previewSizes = mCamera.getParameters().getSupportedPictureSizes();

    float tmp = 0;//某个尺寸的高宽比
    float minDeg = 2;//当前宽高比与屏幕宽高比的最小差值
    int index = -1;//记录最佳下标
    for (int i = 0; i < previewSizes.size(); i++) {//循环尺寸
      Camera.Size s = previewSizes.get(i);
      tmp = (float) s.height / (float) s.width;
      if (Math.abs(tmp - screenRatio) < minDeg) {//找到更小差值的尺寸
        minDeg = Math.abs(tmp - screenRatio);
        index = i;
      }

      LogUtils.debugInfo("PicviewSize", String.format("%s x %s", s.width, s.height) + "------" + (float) s.height / (float) s.width);
    }
    Camera.Size previewSize;
    if (index == -1) {//没有找到时取第一个
      previewSize = previewSizes.get(0);
    } else {
      previewSize = previewSizes.get(index);
    }

    return previewSize;
  }

  /**
   * Called between attaching the surface and starting preview, so the preview size is applied
   * while preview is stopped. If either search returns null, neither size is applied.
   */
  void setSize(Camera camera) {
    Camera.Size previewSize = findBestPictureSize(camera);
    Camera.Size size2 = findBestPreviewSize(camera);
    Camera.Parameters parameters = camera.getParameters();
    if (previewSize == null || size2 == null) return;
    parameters.setPictureSize(previewSize.width, previewSize.height);
    parameters.setPreviewSize(size2.width, size2.height);
    camera.setParameters(parameters);
  }

  /**
   * A null or empty path, or a missing file, does nothing. mFilePath itself is not cleared.
   */
  private void deleteTempFile() {
    if (!TextUtils.isEmpty(mFilePath)) {
      File file = new File(mFilePath);
      if (file.exists()) {
        file.delete();
      }
    }
  }
}

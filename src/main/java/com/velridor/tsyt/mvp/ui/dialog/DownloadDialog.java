/*
 * Downloads one file with FileDownloader while a progress dialog that can't be cancelled is
 * showing, then files the result according to its type. The constructor picks the target directory
 * from the download type, inflates and binds the layout and builds the BaseDialog. It then starts
 * the download at once, so progress can arrive before show is called. The listener updates the
 * percent text and the circular bar. On completion it registers pictures and videos with the
 * gallery, or reports the directory for other types, then closes. On error it deletes the target
 * file and closes without a message.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortevik.library.dialog.BaseDialog;
import com.tortevik.library.dialog.BaseProjectDialogFragment;
import com.tortevik.library.widget.progress.CircleProgressBar;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.AppConfig;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.View2ImageUtil;
import com.blankj.utilcode.util.FileUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

public class DownloadDialog extends BaseProjectDialogFragment {
    /**
     * 图片
     */
    public static final int DOWNLOAD_PIC = 0x01;
    /**
     * 视频
     */
    public static final int DOWNLOAD_VIDEO = 0x02;
    /**
     * 文档
     */
    public static final int DOWNLOAD_DOC = 0x03;
    /**
     * 其他
     */
    public static final int DOWNLOAD_OTHER = 0x04;

    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.pb_down_progress)
    CircleProgressBar mPbDownProgress;

    private AppCompatActivity mActivity;
    private int mDownType = -1;
    private BaseDialog mDialog;
    /**
     * Passed to setPath with its second argument true, so FileDownloader treats it as a directory
     * and names the file itself.
     */
    private String mFilePath;

    public DownloadDialog(AppCompatActivity context, String url, int downType) {
        this.mActivity = context;
        this.mDownType = downType;
        // DOWNLOAD_OTHER and any unrecognised type fall through to the common directory.
        switch (mDownType) {
            case DOWNLOAD_PIC:
                mFilePath = AppConfig.DOWNLOAD_PATH_PIC;
                break;
            case DOWNLOAD_VIDEO:
                mFilePath = AppConfig.DOWNLOAD_PATH_VIDEO;
                break;
            case DOWNLOAD_DOC:
                mFilePath = AppConfig.DOWNLOAD_PATH_DOC;
                break;
            default:
                mFilePath = AppConfig.DOWNLOAD_PATH_COMMON;
                break;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_download_progress, null);
        ButterKnife.bind(this, contentView);
        mDialog = new BaseProjectDialogFragment.Builder<>(context)
                .setContentView(contentView)
                .setAnimStyle(BaseDialog.AnimStyle.IOS)
                .setCancelable(false)
                .create();
        // The download begins here, during construction, not when the dialog is shown.
        startDownloadTask(url);
    }

    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void setProgress(float progress) {
        if (mPbDownProgress != null) {
            // The float is truncated, so 42.9 shows as 42.
            mPbDownProgress.setProgress((int) progress);
        }
    }

    private void startDownloadTask(String url) {
        // Progress is reported at most 100 times per download and speed is measured no more often
        // than every 50 ms. Mobile data is allowed, and a failed download is retried up to 3 times
        // before error is called.
        FileDownloader.getImpl().create(url)
                .setPath(mFilePath, true)
                .setCallbackProgressTimes(100)
                .setMinIntervalUpdateSpeed(50)
                .setWifiRequired(false)
                .setAutoRetryTimes(3)
                .setTag(getClass().getSimpleName())
                .setListener(new FileDownloadSampleListener() {
                    // Kept across callbacks so that an unknown total (totalBytes zero or less)
                    // repeats the last known percent instead of dividing by zero.
                    float percent = 0.f;

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        // Only the first callback can need to show the bar; later ones skip the
                        // call because it is already visible.
                        if (mPbDownProgress.getVisibility() != View.VISIBLE) {
                            mPbDownProgress.setVisibility(View.VISIBLE);
                        }
                        // Float arithmetic keeps soFarBytes*100 from overflowing an int: 300 of
                        // 1200 bytes gives 300*100.0/1200 = 25.0, shown as 25%.
                        percent = totalBytes > 0 ? soFarBytes * 100.0f / totalBytes : percent;
                        mTvProgress.setText((int) percent + "%");
                        mPbDownProgress.setProgress((int) percent);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        if (mDownType == DOWNLOAD_PIC) {
                            task.getFilename();
                            String targetFilePath = task.getTargetFilePath();
                            View2ImageUtil.galleryAddPic(mActivity, new File(targetFilePath));
                            FilmToast.showShortCenter("图片已保存至DCIM/Camera");
                        } else if (mDownType == DOWNLOAD_VIDEO) {
                            String fileName = task.getFilename();
                            String targetFilePath = task.getTargetFilePath();
                            // The video gets a .mp4 suffix by renaming the downloaded file, and
                            // the gallery is then pointed at the new name.
                            renameFile(targetFilePath, targetFilePath + ".mp4");
                            View2ImageUtil.galleryAddPic(mActivity, new File(targetFilePath + ".mp4"));
                            FilmToast.showShortCenter("视频已保存至DCIM/Camera");
                        } else {
                            // Because the path was set as a directory, getPath here is that
                            // directory, not the full file path.
                            FilmToast.showShortCenter("文件已保存至" + task.getPath());
                        }
                        // Every branch ends here, so the dialog closes after the message is shown.
                        dismiss();
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        // Removes whatever was written to the target path, then closes.
                        FileUtils.delete(task.getTargetFilePath());
                        dismiss();
                    }
                }).start();
    }

        /**
         * Renames with File.renameTo and returns the File built from the original path.
         */
        public  File renameFile(String filePath, String newFilePath) {
            File mFile = new File(filePath);
            File newFile = new File(newFilePath); //将要执行重命名的路径
            mFile.renameTo(newFile);
            return mFile;
        }

    /**
     * 保存在相册
     */
    private void galleryAddPic(File file) {
        // Asks the media scanner to index the file by broadcasting a file Uri through the
        // activity, then shows the saved-picture toast.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        mActivity.sendBroadcast(mediaScanIntent);
        FilmToast.showShortCenter("图片已保存至DCIM/Camera");
    }
}

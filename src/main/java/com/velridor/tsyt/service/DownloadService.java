/*
 * Starts one APK download with FileDownloader when the service initializes, logs the downloaded
 * byte count on each progress callback, and stops the service once the download completes or
 * fails.
 */
package com.velridor.tsyt.service;

import com.velridor.tsyt.app.config.AppConfig;
import com.jess.arms.base.BaseService;
import com.jess.arms.utils.LogUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

public class DownloadService extends BaseService {


    @Override
    public void init() {
        FileDownloader.getImpl().create("http://cdn.llsapp.com/android/LLS-v4.0-595-20160908-143200.apk")
                .setPath(AppConfig.DOWNLOAD_PATH_APK, false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setTag(getClass().getSimpleName())
                .setListener(new FileDownloadSampleListener() {

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        LogUtils.warnInfo("版本更新", "" + soFarBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        LogUtils.warnInfo("版本更新", "完成");
                        DownloadService.this.stopSelf();
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        // A failed download also ends the service, and nothing here retries it.
                        DownloadService.this.stopSelf();
                    }
                }).start();
    }


}

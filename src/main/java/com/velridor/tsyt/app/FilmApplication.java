package com.velridor.tsyt.app;

import com.jess.arms.base.BaseApplication;
import com.liulishuo.filedownloader.FileDownloader;
import com.tortevik.library.launcher.TaskDispatcher;
import com.umeng.message.PushAgent;
import com.velridor.tsyt.task.EmojiTask;
import com.velridor.tsyt.task.UmengTask;

/**
 * 应用入口：框架初始化由 BaseApplication 按 GlobalConfiguration 完成，这里保存全局实例并启动各启动任务
 */
public class FilmApplication extends BaseApplication {
    private static FilmApplication sApplication;
    public PushAgent mPushAgent;

    public static FilmApplication getApplication() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        sApplication = this;
        super.onCreate();
        mPushAgent = PushAgent.getInstance(this);
        FileDownloader.setup(this);
        TaskDispatcher.init(this);
        TaskDispatcher.createInstance()
                .addTask(new EmojiTask())
                .addTask(new UmengTask())
                .start();
    }
}

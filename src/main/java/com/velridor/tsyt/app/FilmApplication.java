/*
 * Stores the static instance before super.onCreate, so code run by the base class during its own
 * onCreate can already reach getApplication(). It then creates the push agent, sets up the file
 * downloader, and hands EmojiTask and UmengTask to the task dispatcher to start.
 */
package com.velridor.tsyt.app;

import com.jess.arms.base.BaseApplication;
import com.liulishuo.filedownloader.FileDownloader;
import com.tortevik.library.launcher.TaskDispatcher;
import com.umeng.message.PushAgent;
import com.velridor.tsyt.task.EmojiTask;
import com.velridor.tsyt.task.UmengTask;

/**
 * The app's entry: BaseApplication initialises the framework from GlobalConfiguration; this keeps the global
 * instance and starts the start-up tasks
 */
public class FilmApplication extends BaseApplication {
    private static FilmApplication sApplication;
    public PushAgent mPushAgent;

    public static FilmApplication getApplication() {
        // Returns null until onCreate has run.
        return sApplication;
    }

    @Override
    public void onCreate() {
        sApplication = this;
        super.onCreate();
        mPushAgent = PushAgent.getInstance(this);
        FileDownloader.setup(this);
        // The dispatcher is initialised with the application before an instance is created, filled
        // with the two tasks and started.
        TaskDispatcher.init(this);
        TaskDispatcher.createInstance()
                .addTask(new EmojiTask())
                .addTask(new UmengTask())
                .start();
    }
}

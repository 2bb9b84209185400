package com.velridor.tsyt.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.UUID;

public class FileUtil {

    private FileUtil() {
    }

    public static FileUtil getInsatance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final FileUtil instance = new FileUtil();
    }   

    
    /**
     * 生成音频路径名
     */
    public String createAudioName() {
        long timeNumber = System.currentTimeMillis();
        // The name is a random UUID followed by the current time in milliseconds, e.g. "<uuid>" +
        // "1234" + ".mp3".
        return UUID.randomUUID().toString() + timeNumber + ".mp3";
    }
    
    
    
    /**
     * Gets the directory used as audio storage. If not exist, create the root directory of preference.
     */
    public static File getAudioDir(Context context) {
        // getExternalFilesDir returns null when external storage is unavailable, so a Podcasts
        // folder under the internal files root is used instead.
        File ret = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (ret == null) {
            ret = getDir(context, Environment.DIRECTORY_PODCASTS);
        }
        return ret;
    }

    /**
     * 获取内部文件夹
     */
    private static File getDir(Context context, String name) {
        // Adds a leading slash if missing, so the child is e.g. "/Podcasts".
        name = name.startsWith("/") ? name : "/" + name;
        File file = new File(context.getFilesDir(), name);
        if (!file.exists()) {
            file.mkdirs(); //创建父路径
        }
        return file;
    }

    /**
     * 获取外部存储卡路径
     */
    public String getExternalFilePath(Context context) {
        // The result always ends with a separator, e.g. ".../Download/Record/".
        return getAudioDir(context) + File.separator + "Record" + File.separator;
    }

    public File getFile(Context context, String file) {
        String filePath = getExternalFilePath(context);
        mkdirs(filePath);
        return new File(filePath, file);
    }

    public static String mkdirs(String path) {
        File pathFile = new File(path);
        if (!pathFile.exists()) {
            pathFile.mkdirs();
        }
        return path;
    }

    /**
     * 获取音频输入路径
     */
    public String getRecordCacheDirPath(Context context) {
        // getFile with an empty name gives the Record directory itself, which is created if
        // missing; the new audio file name is appended to it.
        return getFile(context, "") + File.separator + createAudioName();
    }
}

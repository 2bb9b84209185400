package com.tortevik.library.filepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * 文件选择入口：FilePicker.from(fragment).chooseForMimeType().setMaxCount(n).setFileTypes(...).requestCode(code).start()。
 * 结果通过 fragment 的 onActivityResult 返回，extra "extra_result_selection" 为 ArrayList&lt;EssFile&gt;
 */
public final class FilePicker {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    static final String EXTRA_MAX_COUNT = "extra_max_count";
    static final String EXTRA_FILE_TYPES = "extra_file_types";

    private final Fragment mFragment;
    private int mMaxCount = 1;
    private String[] mFileTypes = new String[0];
    private int mRequestCode;

    private FilePicker(Fragment fragment) {
        mFragment = fragment;
    }

    public static FilePicker from(Fragment fragment) {
        return new FilePicker(fragment);
    }

    /**
     * 按文件类型（扩展名）选择
     */
    public FilePicker chooseForMimeType() {
        return this;
    }

    public FilePicker setMaxCount(int maxCount) {
        mMaxCount = Math.max(1, maxCount);
        return this;
    }

    public FilePicker setFileTypes(String... fileTypes) {
        mFileTypes = fileTypes;
        return this;
    }

    public FilePicker requestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public void start() {
        Intent intent = new Intent(mFragment.requireContext(), FilePickerActivity.class);
        intent.putExtra(EXTRA_MAX_COUNT, mMaxCount);
        intent.putExtra(EXTRA_FILE_TYPES, mFileTypes);
        mFragment.startActivityForResult(intent, mRequestCode);
    }
}

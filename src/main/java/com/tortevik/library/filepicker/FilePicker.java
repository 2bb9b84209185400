/*
 * Collects picker options in a fluent object and starts FilePickerActivity for a result on behalf
 * of a fragment, passing the maximum count and extension list as extras.
 */
package com.tortevik.library.filepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * File picker entry:
 * FilePicker.from(fragment).chooseForMimeType().setMaxCount(n).setFileTypes(...).requestCode(code).start().
 * The result comes back through the fragment's onActivityResult, with extra "extra_result_selection" as an
 * ArrayList&lt;EssFile&gt;
 */
public final class FilePicker {

    /**
     * Callers read the public key from the result Intent; the other two are shared only with
     * FilePickerActivity.
     */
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
     * Picks by file type (extension)
     */
    public FilePicker chooseForMimeType() {
        return this;
    }

    public FilePicker setMaxCount(int maxCount) {
        // Counts below one become one, so 0 or -5 both ask for a single file.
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

    /**
     * requireContext throws IllegalStateException when the fragment is not attached. The result
     * reaches the fragment's onActivityResult under the given code, or 0 if none was set.
     */
    public void start() {
        Intent intent = new Intent(mFragment.requireContext(), FilePickerActivity.class);
        intent.putExtra(EXTRA_MAX_COUNT, mMaxCount);
        intent.putExtra(EXTRA_FILE_TYPES, mFileTypes);
        mFragment.startActivityForResult(intent, mRequestCode);
    }
}

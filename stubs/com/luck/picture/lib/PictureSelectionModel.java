// Stand-in for PictureSelector v2 (com.luck.picture.lib, not served): the picker options. Crop, compress and the
// look are accepted but not applied; forResult asks the system picker (or camera) for the result.
package com.luck.picture.lib;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Gathers picker options, and forResult sends a system camera or content-pick intent through the
 * fragment if there is one, or else the activity. Theme, crop, aspect ratio, drag, rotate, scale
 * and compress are accepted but ignored, unlike PictureSelector, which applies them in its own
 * picker screen. The maximum count only turns on multi-select.
 */
public class PictureSelectionModel {
    private final PictureSelector mSelector;
    private final int mMimeType;
    private final boolean mCamera;
    private int mMaxSelectNum = 9;
    private int mSelectionMode = PictureConfig.MULTIPLE;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        mSelector = selector;
        mMimeType = mimeType;
        mCamera = camera;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean isDragFrame) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        return this;
    }

    /** Opens nothing when no app on the device can pick; the caller then gets no result. */
    public void forResult(int requestCode) {
        Intent intent;
        if (mCamera) {
            intent = new Intent(mMimeType == PictureMimeType.ofVideo()
                    ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(mMimeType == PictureMimeType.ofVideo() ? "video/*" : "image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mSelectionMode == PictureConfig.MULTIPLE && mMaxSelectNum > 1);
        }
        try {
            if (mSelector.mFragment != null) {
                mSelector.mFragment.startActivityForResult(intent, requestCode);
            } else if (mSelector.mActivity != null) {
                mSelector.mActivity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException ignored) {
        }
    }
}

// Stand-in for PictureSelector v2 (com.luck.picture.lib, not served): the gallery / camera picker. It has no picker screen of
// its own: it asks the system's picker for a result and reads back the files that picker hands over.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    final Activity mActivity;
    final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /** The files in a picker result; empty when nothing was handed back. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                add(result, clip.getItemAt(i).getUri());
            }
        } else {
            add(result, data.getData());
        }
        return result;
    }

    private static void add(List<LocalMedia> result, Uri uri) {
        if (uri != null) {
            result.add(new LocalMedia(uri.getScheme() == null || "file".equals(uri.getScheme())
                    ? uri.getPath() : uri.toString()));
        }
    }
}

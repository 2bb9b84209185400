// Stand-in for PictureSelector v2 (com.luck.picture.lib, not served): file helpers.
package com.luck.picture.lib.tools;

import android.content.Context;

public class PictureFileUtils {

    /** Clears the picker's crop / compress cache; this picker writes no such files, so there is none. */
    public static void deleteCacheDirFile(Context context) {
    }
}

// Stand-in for leochuan's RecyclerView layout managers (not served): after a fling the nearest item settles in
// the centre.
package com.leochuan;

import androidx.recyclerview.widget.LinearSnapHelper;

public class CenterSnapHelper extends LinearSnapHelper {
}

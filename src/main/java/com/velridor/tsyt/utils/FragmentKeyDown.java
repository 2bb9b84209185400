/*
 * Callback contract letting a host forward key-down events to a fragment.
 */
package com.velridor.tsyt.utils;

import android.view.KeyEvent;

public interface FragmentKeyDown {
    boolean onFragmentKeyDown(int keyCode, KeyEvent event);
}

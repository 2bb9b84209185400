/*
 * Supplies the navigation action from step two to step three as argument-free NavDirections; the
 * class has only static members and cannot be instantiated.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velridor.tsyt.R;

public class RevisePhoneStepTwoFragmentDirections {
    private RevisePhoneStepTwoFragmentDirections() {
    }

    public static NavDirections actionRevisephoneStep3() {
        return new ActionOnlyNavDirections(R.id.action_revisephone_step_3);
    }
}

/*
 * Describes the navigation from the first phone step to the second. actionRevisephoneStep2 creates
 * an action and setPhone stores the number in a map. The navigation library reads getActionId and
 * getArguments to move to the next step and pass the number as a "phone" string in a Bundle.
 * Equality and hashing combine the phone and the action id.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.velridor.tsyt.R;

import java.util.HashMap;

public class RevisePhoneStepOneFragmentDirections {
  private RevisePhoneStepOneFragmentDirections() {
  }

  @NonNull
  public static ActionRevisephoneStep2 actionRevisephoneStep2() {
    return new ActionRevisephoneStep2();
  }

  public static class ActionRevisephoneStep2 implements NavDirections {
    /**
     * Holds arguments by name; "phone" is the only key ever stored, and it stays absent until
     * setPhone is called.
     */
    private final HashMap arguments = new HashMap();

    private ActionRevisephoneStep2() {
    }

    @NonNull
    public ActionRevisephoneStep2 setPhone(@NonNull String phone) {
      // Rejects null at runtime as well, since the @NonNull annotation alone does not stop a
      // caller from passing null.
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // If setPhone was never called, the Bundle comes back empty rather than holding a null
      // phone.
      if (arguments.containsKey("phone")) {
        String phone = (String) arguments.get("phone");
        __result.putString("phone", phone);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhone() {
      return (String) arguments.get("phone");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRevisephoneStep2 that = (ActionRevisephoneStep2) object;
      // Compares whether each side has a phone, then the phone values with two nulls counted as
      // equal, then the action ids.
      if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
        return false;
      }
      if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Seeded with 1 and mixed by 31; with no phone set, the result is 31 * 31 + the action id.
      int result =  1;
      result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRevisephoneStep2(actionId=" + getActionId() + "){"
          + "phone=" + getPhone()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_revisephone_step_2;
    }
  }
}

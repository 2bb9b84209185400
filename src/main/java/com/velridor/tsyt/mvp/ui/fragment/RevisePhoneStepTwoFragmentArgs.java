/*
 * Holds the single phone argument for RevisePhoneStepTwoFragment and converts it between a Bundle
 * and typed form. fromBundle reads and validates it, toBundle writes it back, and Builder
 * assembles new instances. Values sit in a raw HashMap keyed by argument name, so the presence of
 * the key marks the argument as set, and getPhone returns null when it is absent.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RevisePhoneStepTwoFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private RevisePhoneStepTwoFragmentArgs() {
    }

    private RevisePhoneStepTwoFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static RevisePhoneStepTwoFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader first lets the Bundle unparcel its contents with this app's
        // classes. A missing key is allowed and leaves getPhone null, but a key mapped to null
        // throws IllegalArgumentException.
        RevisePhoneStepTwoFragmentArgs __result = new RevisePhoneStepTwoFragmentArgs();
        bundle.setClassLoader(RevisePhoneStepTwoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("phone")) {
            String phone;
            phone = bundle.getString("phone");
            if (phone == null) {
                throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("phone", phone);
        }
        return __result;
    }

    public String getPhone() {
        return (String) arguments.get("phone");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("phone")) {
            String phone = (String) arguments.get("phone");
            __result.putString("phone", phone);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RevisePhoneStepTwoFragmentArgs that = (RevisePhoneStepTwoFragmentArgs) object;
        // Key presence is compared before the values, so an unset argument never equals a set one.
        if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
            return false;
        }
        if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and adds the phone hash with multiplier 31. An absent phone contributes 0,
        // which gives 31.
        result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RevisePhoneStepTwoFragmentArgs{"
                + "phone=" + getPhone()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Copies the map entries, so later setPhone calls on the builder leave the original
         * unchanged.
         */
        public Builder(RevisePhoneStepTwoFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public RevisePhoneStepTwoFragmentArgs build() {
            // The private constructor copies the map, so changing the builder after build does not
            // affect the built instance.
            RevisePhoneStepTwoFragmentArgs result = new RevisePhoneStepTwoFragmentArgs(arguments);
            return result;
        }

        public Builder setPhone(String phone) {
            if (phone == null) {
                throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("phone", phone);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getPhone() {
            return (String) arguments.get("phone");
        }
    }
}

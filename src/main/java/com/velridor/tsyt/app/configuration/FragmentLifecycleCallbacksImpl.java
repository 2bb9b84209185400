/*
 * Fragment lifecycle hooks that GlobalConfiguration registers with the framework. Each created
 * fragment is set to be retained across configuration changes. Page views are reported to
 * MobclickAgent by fragment class name between resume and pause. On destroy, each fragment is
 * handed to the RefWatcher that AppLifecyclesImpl stored in the app component's extras, and the
 * remaining callbacks are empty.
 */
package com.velridor.tsyt.app.configuration;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.RefWatcher;
import com.umeng.analytics.MobclickAgent;

public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment fragment, Context context) {

    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment fragment, Bundle savedInstanceState) {
        // A retained fragment is not destroyed and recreated along with its activity, so a
        // rotation does not reach onFragmentDestroyed for it.
        fragment.setRetainInstance(true);//Fragment防止旋转异常
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment fragment, Bundle savedInstanceState) {

    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View v, Bundle savedInstanceState) {

    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment fragment) {

    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
        // The class name is the page key, so onPageEnd in onFragmentPaused has to pass the same
        // string to close the page span opened here.
        MobclickAgent.onPageStart(fragment.getClass().getName());
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment fragment) {
        MobclickAgent.onPageEnd(fragment.getClass().getName());
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment fragment) {
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment fragment, Bundle outState) {

    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment fragment) {

    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {
        // The key must match the one AppLifecyclesImpl used, and the cast relies on that entry
        // holding a RefWatcher; the stored one is RefWatcher.DISABLED, so watch does no leak
        // tracking.
        RefWatcher refWatcher = (RefWatcher) ArmsUtils.obtainAppComponentFromContext(fragment.getActivity()).extras().get(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()));
        refWatcher.watch(fragment);//内存泄露检测
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment fragment) {

    }

}

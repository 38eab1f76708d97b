/*
 * Receives fragment lifecycle events, logs each one through Timber with the fragment's toString,
 * and turns on instance retention for each fragment as it is created. Apart from that one call the
 * methods only log, so the order of events is the FragmentManager's own.
 */
package com.sh191213.sihongschooltk.app.arms;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import timber.log.Timber;

public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        // Each log line is the fragment's toString followed by the callback name, which lets the
        // log show the order of events per fragment instance.
        Timber.i(f.toString() + " - onFragmentAttached");
    }

    /**
     * fragment是否被ondestroy只需要通过调用setRetainInstance这个方法。
     * 如果使用setRetainInstane（true）这个方法，并且fragment被添加到保留实例的宿主activity里了，
     * 系统会在primary activity重建的时候自动保留该fragment。
     * 如果使用setRetainInstane（false）方法，fragment会在activity重建时被销毁。
     *
     * @param fm FragmentManager
     * @param f  Fragment
     */
    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        Timber.i(f.toString() + " - onFragmentCreated");
        // Retention is set for every fragment this callback sees, with no check of type or parent;
        // a retained fragment outlives its activity's recreation, so it must not hold the old
        // activity or its views across that change.
        f.setRetainInstance(true);
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        Timber.i(f.toString() + " - onFragmentViewCreated");
    }

    @Override
    public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        Timber.i(f.toString() + " - onFragmentActivityCreated");
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.i(f.toString() + " - onFragmentStarted");
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.i(f.toString() + " - onFragmentResumed");
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.i(f.toString() + " - onFragmentPaused");
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.i(f.toString() + " - onFragmentStopped");
    }

    @Override
    public void onFragmentSaveInstanceState(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Bundle outState) {
        Timber.i(f.toString() + " - onFragmentSaveInstanceState");
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        // View destruction is logged separately from fragment destruction; with retention on, a
        // configuration change reaches this callback but not onFragmentDestroyed.
        Timber.i(f.toString() + " - onFragmentViewDestroyed");
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.i(f.toString() + " - onFragmentDestroyed");
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.i(f.toString() + " - onFragmentDetached");
    }
}

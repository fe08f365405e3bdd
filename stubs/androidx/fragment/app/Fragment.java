/*
 * Built on the framework's android.app.Fragment, which the library's Fragment does not extend.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Objects;

/**
 * Stand-in for androidx.fragment.app.Fragment, built on the framework's android.app.Fragment.
 * Its lifecycle moves with the fragment's callbacks.
 */
public class Fragment extends android.app.Fragment implements LifecycleOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final ActivityResultRegistry resultRegistry = new ActivityResultRegistry() {
        @Override
        public void onLaunch(int requestCode, Intent intent, Bundle options) {
            startActivityForResult(intent, requestCode, options);
        }
    };

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resultRegistry.dispatchResult(requestCode, resultCode);
    }

    public ActivityResultLauncher<Intent> registerForActivityResult(
            ActivityResultContracts.StartActivityForResult contract, ActivityResultCallback callback) {
        return resultRegistry.register(contract, callback);
    }

    /**
     * Throws NullPointerException here and in the other require methods, where the library throws
     * IllegalStateException.
     */
    public final FragmentActivity requireActivity() {
        return (FragmentActivity) Objects.requireNonNull(getActivity(), "Fragment not attached to an activity");
    }

    public final Context requireContext() {
        return Objects.requireNonNull(getContext(), "Fragment not attached to a context");
    }

    public final View requireView() {
        return Objects.requireNonNull(getView(), "Fragment has no view");
    }

    public final Bundle requireArguments() {
        return Objects.requireNonNull(getArguments(), "Fragment has no arguments");
    }

    /**
     * Makes a new wrapper on every call; the library returns the fragment's own manager and throws
     * IllegalStateException when there is none.
     */
    public final FragmentManager getParentFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}

package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Objects;

/**
 * Stand-in for androidx.fragment.app.Fragment (g.p.c.m_2 extends it), built on the framework's
 * android.app.Fragment. The overridable callbacks are paired so an override under either name
 * takes effect: onCreate calls g1, onCreateView returns j1, onViewCreated calls A1, onResume
 * calls w1. Its lifecycle moves with the fragment's callbacks.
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
        g1(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    /** onCreate */
    public void g1(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return j1(inflater, container, savedInstanceState);
    }

    /** onCreateView */
    public View j1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        A1(view, savedInstanceState);
    }

    /** onViewCreated */
    public void A1(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        w1();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    /** onResume */
    public void w1() {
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

    /** registerForActivityResult */
    public ActivityResultLauncher<Intent> H1(g.a.e.f.c contract, g.a.e.b_2 callback) {
        return resultRegistry.register(contract, callback);
    }

    /** getActivity */
    public g.p.c.r x() {
        return (g.p.c.r) getActivity();
    }

    /** requireActivity */
    public g.p.c.r I1() {
        return Objects.requireNonNull(x(), "Fragment not attached to an activity");
    }

    /** requireActivity (the second minified name RecentFragment uses) */
    public g.p.c.r Z1() {
        return I1();
    }

    /** getContext */
    public Context K() {
        return getContext();
    }

    /** requireContext */
    public Context J1() {
        return Objects.requireNonNull(getContext(), "Fragment not attached to a context");
    }

    /** requireView */
    public View K1() {
        return Objects.requireNonNull(getView(), "Fragment has no view");
    }

    /** requireArguments */
    public Bundle Y1() {
        return Objects.requireNonNull(getArguments(), "Fragment has no arguments");
    }

    /** setArguments */
    public void O1(Bundle arguments) {
        setArguments(arguments);
    }

    /** getParentFragmentManager */
    public FragmentManager F() {
        return new FragmentManager(getFragmentManager());
    }

    /** getLayoutInflater */
    public LayoutInflater I0() {
        return getLayoutInflater();
    }

    /** getString */
    public String U0(int resId) {
        return getString(resId);
    }

    /** startActivity */
    public void V1(Intent intent) {
        startActivity(intent);
    }

    /** startActivityForResult */
    public void W1(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }
}

package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's Fragment under its shortened name: each shortened member
 * hands on to the framework Fragment it stands for.
 */
public class l extends Fragment {

    /** onCreateView. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** onCreate. */
    public void b(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b(savedInstanceState);
    }

    /** onDestroyView. */
    public void e() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        e();
    }

    /** onResume. */
    public void p() {
    }

    @Override
    public void onResume() {
        super.onResume();
        p();
    }

    /** onPause. */
    public void q() {
    }

    @Override
    public void onPause() {
        super.onPause();
        q();
    }

    /** setUserVisibleHint. */
    public void d(boolean isVisibleToUser) {
        setUserVisibleHint(isVisibleToUser);
    }

    /** getUserVisibleHint. */
    public final boolean n() {
        return getUserVisibleHint();
    }

    /** setArguments. */
    public final void g(Bundle args) {
        setArguments(args);
    }

    /** getArguments. */
    public final Bundle g() {
        return getArguments();
    }

    /** getActivity. */
    public final Activity h() {
        return getActivity();
    }

    /** getResources. */
    public final Resources h_() {
        return getResources();
    }

    /** getChildFragmentManager. */
    public final FragmentManager k() {
        return getChildFragmentManager();
    }

    /** startActivity. */
    public void a(Intent intent) {
        startActivity(intent);
    }
}

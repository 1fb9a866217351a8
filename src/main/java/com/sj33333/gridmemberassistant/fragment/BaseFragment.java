/*
 * Base fragment that builds its binding and helpers once per instance. The first onCreateView
 * takes the activity as context and creates NetWork, CompositeDisposable and LoadingDialog. It
 * then inflates getLayoutId() through DataBindingUtil into view and calls initView(), so
 * subclasses can use all of these in initView. Later onCreateView calls return the same root,
 * detached from its old parent. onDestroy clears the subscriptions and closes a dialog still on
 * screen.
 */
package com.sj33333.gridmemberassistant.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.view.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's fragments, the counterpart of BaseActivity: binds getLayoutId() and calls
 * initView() once per fragment instance.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Non-null after the first onCreateView; kept for the whole life of this instance.
     */
    protected ViewDataBinding view;

    protected Context context;
    protected CompositeDisposable compositeDisposable;

    protected LoadingDialog loadingDialog;

    protected NetWork netWork;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (view == null) {
            // The activity present at first creation; it is not refreshed on later onCreateView
            // calls.
            context = getActivity();
            netWork = new NetWork(context);
            compositeDisposable = new CompositeDisposable();
            loadingDialog = new LoadingDialog(context);
            view = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            // Runs after every field above is set, and only once per instance.
            initView();
        } else {
            // The pager re-attaches the fragment: the bound view and its state are kept.
            ViewGroup parent = (ViewGroup) view.getRoot().getParent();
            if (parent != null) {
                // A View can have only one parent; returning it still attached would make the
                // container's addView throw IllegalStateException.
                parent.removeView(view.getRoot());
            }
        }
        return view.getRoot();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /** Called when the page must show fresh data. */
    public void reloadData() {
    }

    /** Called by the host before this page is shown again. */
    public void viewWillAppear() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            // clear disposes all added subscriptions, so callbacks of pending requests do not run
            // after destruction, and the container stays usable.
            compositeDisposable.clear();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void hideKeyBoard() {
        // getActivity() is null once the fragment is detached.
        if (getActivity() == null) return;
        // peekDecorView returns null before the window's decor exists; then there is no keyboard
        // to hide.
        View decor = getActivity().getWindow().peekDecorView();
        if (decor != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(decor.getWindowToken(), 0);
        }
    }

    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            // No active network, or a null context, gives false.
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    public void goActivity(Context source, Class c) {
        Intent intent = new Intent(source, c);
        source.startActivity(intent);
    }

    public void goActivity(Context source, Class c, Bundle bundle) {
        Intent intent = new Intent(source, c);
        intent.putExtras(bundle);
        source.startActivity(intent);
    }
}

package com.bridavan.fishregimentMerchant.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bridavan.fishregimentMerchant.net.Api;

/**
 * Base of the pager fragments: inflates getLayoutId(), binds the views, creates the Api and
 * calls created once.
 */
public abstract class BaseFragment extends Fragment {
    public Api api;
    private View rootView;

    public abstract int getLayoutId();

    public abstract void created(View rootView);

    public abstract void loadDatas();

    public abstract View getTitleView();

    public abstract Api onApiCreate();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept for the fragment's life, so created (which registers on EventBus) runs
        // once even when the pager rebuilds the view.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, rootView);
            api = onApiCreate();
            created(rootView);
            loadDatas();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }
}

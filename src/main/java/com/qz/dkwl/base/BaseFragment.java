/*
 * Base for fragments: onCreateView takes the host activity as context and gets the PreferenceUtils
 * instance. It then asks the subclass for its view, binds it with ButterKnife, and runs initData
 * before initView. Clicks it receives as View.OnClickListener go to click.
 */
package com.qz.dkwl.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qz.dkwl.util.PreferenceUtils;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: builds the view with setBaseView(), injects it, then runs initData() and initView().
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected Context context;
    protected View baseView;
    protected PreferenceUtils preferenceUtils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taken here rather than at attach, so context and preferenceUtils are ready only from
        // onCreateView onward.
        context = getActivity();
        preferenceUtils = PreferenceUtils.getInstance(context);
        baseView = setBaseView();
        // Binding comes before initData and initView, so both can use the injected views.
        ButterKnife.inject(this, baseView);
        initData();
        initView();
        return baseView;
    }

    @Override
    public void onClick(View v) {
        click(v);
    }

    protected abstract View setBaseView();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void click(View view);
}

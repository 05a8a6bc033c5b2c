/*
 * Base for activities: onCreate gets the PreferenceUtils instance and adds the activity to
 * BaseApplication's shared activities list, and onDestroy removes it. setLayout sets the content
 * view and binds it with ButterKnife. Clicks go to the subclass's click.
 */
package com.qz.dkwl.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import com.qz.dkwl.util.PreferenceUtils;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: registers itself in BaseApplication's activities and forwards clicks to click(View).
 */
public abstract class BaseFragmentActivity extends FragmentActivity implements View.OnClickListener {
    protected PreferenceUtils preferenceUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceUtils = PreferenceUtils.getInstance(this);
        // Every activity built on this class stays in the static list until onDestroy removes it.
        BaseApplication.activities.add(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so the list never holds an activity past its destroy
        // call.
        BaseApplication.activities.remove(this);
        super.onDestroy();
    }

    protected void setLayout(int layoutResID) {
        setContentView(layoutResID);
        // Binding needs the content view set first, so setContentView must come before inject.
        ButterKnife.inject(this);
    }

    protected void ShowToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        click(v);
    }

    protected abstract void initTitleView();

    protected abstract void initView();

    protected abstract void click(View view);
}

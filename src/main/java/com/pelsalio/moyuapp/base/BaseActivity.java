package com.pelsalio.moyuapp.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the layout, binds the ButterKnife fields, then runs init() and initData(). Subclasses that
 * take EventBus events register themselves.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        init();
        initData();
    }

    protected abstract int getLayoutId();

    protected void init() {
    }

    protected void initData() {
    }
}

/*
 * Abstract base for card adapters: keeps the Context that subclasses use to build a card view in
 * getView, along with default padding, corner radius and enabled settings.
 */
package com.pelsalio.moyuapp.widget.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseCardAdapter {

    protected Context context;

    boolean enabled=true;

    int paddingStart = 15;

    int paddingEnd = 15;

    int cornerRadius = 8;

    public BaseCardAdapter(Context context){
        this.context = context;
    }


    public abstract View getView(View view, ViewGroup parent);
}

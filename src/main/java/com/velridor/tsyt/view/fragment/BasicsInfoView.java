/*
 * A container view that inflates its basics-info layout into itself on construction. The two
 * shorter constructors chain to the three-argument one, so inflation happens once.
 */
package com.velridor.tsyt.view.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.ButterKnife;

import com.tortevik.library.widget.SimpleLayout;
import com.velridor.tsyt.R;

public class BasicsInfoView extends SimpleLayout {

    public BasicsInfoView(Context context) {
        this(context, null);
    }

    public BasicsInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasicsInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        // The Unbinder is not kept, and no fields here are annotated, so this call binds no views.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_basics_info, this, true));

    }

}

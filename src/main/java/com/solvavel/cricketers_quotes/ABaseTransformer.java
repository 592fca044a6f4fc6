package com.solvavel.cricketers_quotes;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Base of the pager's page transformers: each page is handed to onTransform with its position.
 */
public abstract class ABaseTransformer implements ViewPager.PageTransformer {

    protected abstract void onTransform(View view, float position);

    public abstract boolean isPagingEnabled();

    @Override
    public void transformPage(View page, float position) {
        onTransform(page, position);
    }
}

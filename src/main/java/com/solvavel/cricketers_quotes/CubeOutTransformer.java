/*
 * Rotates each pager page about its inner vertical edge by 90 degrees per unit of offset; at
 * position -0.5 it turns -45 degrees.
 */
package com.solvavel.cricketers_quotes;

import android.view.View;

public class CubeOutTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View view, float position) {
        view.setPivotX(position < 0 ? view.getWidth() : 0);
        view.setPivotY(view.getHeight() * 0.5f);
        view.setRotationY(90f * position);
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }
}

/*
 * View binding pairing a ConstraintLayout root with a SkeletonItemCustomView; getRoot and
 * getRootLayout return the same root, and the constructor only stores the two views.
 */
package com.ixsafen.blazesdk;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsafen.blazesdk.core.skeletons.SkeletonItemCustomView;

public final class SkeletonItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SkeletonItemCustomView skeletonItem;

    @Override
    public View getRoot() {
        return this.root;
    }

    public final ConstraintLayout getRootLayout() {
        return this.root;
    }

    public SkeletonItemBinding(ConstraintLayout root, SkeletonItemCustomView skeletonItem) {
        this.root = root;
        this.skeletonItem = skeletonItem;
    }
}

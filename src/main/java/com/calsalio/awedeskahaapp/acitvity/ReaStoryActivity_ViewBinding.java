/*
 * Connects ReaStoryActivity's annotated views and its back handler to a layout, and undoes that in
 * unbind. The constructor fills txtStory, imgBackList and txtAppbarList and routes clicks on the
 * back image to onclickBack. unbind clears them and may run only once per binding.
 */
package com.calsalio.awedeskahaapp.acitvity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calsalio.awedeskahaapp.R;

public class ReaStoryActivity_ViewBinding implements Unbinder {
    private ReaStoryActivity target;

    private View viewImgBackList;

    @UiThread
    public ReaStoryActivity_ViewBinding(ReaStoryActivity target) {
        // With no view given, lookups search the whole window from its decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReaStoryActivity_ViewBinding(final ReaStoryActivity target, View source) {
        this.target = target;

        View view;
        target.txtStory = Utils.findRequiredViewAsType(source, R.id.txtStory, "field 'txtStory'", TextView.class);
        // The view is kept in viewImgBackList so unbind can remove its click listener.
        view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
        target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
        viewImgBackList = view;
        // The debouncing listener ignores a repeat click until the main thread re-enables it, so a
        // quick double tap calls onclickBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickBack();
            }
        });
        target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReaStoryActivity target = this.target;
        // A null target marks a binding already cleared, so a second unbind throws rather than
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtStory = null;
        target.imgBackList = null;
        target.txtAppbarList = null;

        viewImgBackList.setOnClickListener(null);
        viewImgBackList = null;
    }
}

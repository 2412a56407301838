/*
 * Connects StoryListActivity's annotated views and its back handler to a layout, and undoes that
 * in unbind. The constructor fills imgBackList, txtAppbarList and recycler_view1 and routes clicks
 * on the back image to onclickBack. unbind clears them once.
 */
package com.calsalio.awedeskahaapp.acitvity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calsalio.awedeskahaapp.R;

public class StoryListActivity_ViewBinding implements Unbinder {
    private StoryListActivity target;

    private View viewImgBackList;

    @UiThread
    public StoryListActivity_ViewBinding(StoryListActivity target) {
        // Searching from the window's decor view needs the content view set first, as onCreate
        // does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoryListActivity_ViewBinding(final StoryListActivity target, View source) {
        this.target = target;

        View view;
        // The back image is both a field and a click target, so its view is kept in
        // viewImgBackList for unbind to detach the listener.
        view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
        target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
        viewImgBackList = view;
        // The debouncing listener drops repeat clicks until the main thread re-enables it, so a
        // double tap finishes the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickBack();
            }
        });
        target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
        // A required lookup throws when the id is missing or of another type, naming the field in
        // the message.
        target.recycler_view1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recycler_view1'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoryListActivity target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBackList = null;
        target.txtAppbarList = null;
        target.recycler_view1 = null;

        // Detaching the listener stops a late click from calling onclickBack on the released
        // activity.
        viewImgBackList.setOnClickListener(null);
        viewImgBackList = null;
    }
}

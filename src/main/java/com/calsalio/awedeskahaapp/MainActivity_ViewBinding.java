/*
 * Links MainActivity's slideList and txtAppbarList to views found under a source view, failing
 * when either is missing or of the wrong type. unbind sets both fields to null and works only
 * once.
 */
package com.calsalio.awedeskahaapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view covers the whole window, toolbar and drawer included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.slideList = Utils.findRequiredViewAsType(source, R.id.slideList, "field 'slideList'", ListView.class);
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideList = null;
    target.txtAppbarList = null;
  }
}

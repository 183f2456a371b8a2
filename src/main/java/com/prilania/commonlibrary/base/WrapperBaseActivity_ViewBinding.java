/*
 * ButterKnife binding for the title bar of WrapperBaseActivity. The constructor looks up three
 * required views in the source view and assigns them to the activity's fields, and unbind() clears
 * them again. FileClassificationActivity_ViewBinding extends it and calls this constructor first.
 */
package com.prilania.commonlibrary.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilania.vtbfiletransfer.R;

public class WrapperBaseActivity_ViewBinding implements Unbinder {
  private WrapperBaseActivity target;

  @UiThread
  public WrapperBaseActivity_ViewBinding(WrapperBaseActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another type.
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrapperBaseActivity target = this.target;
    // A second unbind throws. target is cleared first so the binding no longer refers to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
  }
}

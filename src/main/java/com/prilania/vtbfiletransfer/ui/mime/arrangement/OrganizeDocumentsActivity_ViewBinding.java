/*
 * Fills OrganizeDocumentsActivity's list and warning-text fields from its inflated layout after
 * the base binding runs. unbind clears them again so the activity stops holding those views.
 */
package com.prilania.vtbfiletransfer.ui.mime.arrangement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.prilania.commonlibrary.base.WrapperBaseActivity_ViewBinding;
import com.prilania.vtbfiletransfer.R;

public class OrganizeDocumentsActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private OrganizeDocumentsActivity target;

  @UiThread
  public OrganizeDocumentsActivity_ViewBinding(OrganizeDocumentsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", TextView.class);
  }

  @Override
  public void unbind() {
    OrganizeDocumentsActivity target = this.target;
    // A second unbind fails fast, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvWarn = null;

    // This class's fields are cleared before the base binding releases its own views.
    super.unbind();
  }
}

/*
 * ButterKnife binding for FileClassificationActivity. The parent binding fills the title bar
 * first, and then this one finds the list and the ad container. unbind clears these two fields
 * before the title-bar ones.
 */
package com.prilania.vtbfiletransfer.ui.mime.arrangement;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.prilania.commonlibrary.base.WrapperBaseActivity_ViewBinding;
import com.prilania.vtbfiletransfer.R;

public class FileClassificationActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private FileClassificationActivity target;

  @UiThread
  public FileClassificationActivity_ViewBinding(FileClassificationActivity target, View source) {
    // Runs first, so the title-bar fields are set before the screen's own views are looked up.
    super(target, source);

    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FileClassificationActivity target = this.target;
    // A second call throws; super.unbind at the end clears the title bar and the parent binding's
    // own target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.layout_ad = null;

    super.unbind();
  }
}

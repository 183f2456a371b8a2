/*
 * Wires the details screen's two text views into the activity's fields when bound and clears them
 * on unbind, chaining to the base binding for the views that binding owns.
 */
package com.prilania.vtbfiletransfer.ui.mime.details;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prilania.commonlibrary.base.WrapperBaseActivity_ViewBinding;
import com.prilania.vtbfiletransfer.R;

public class JournalDetailsActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private JournalDetailsActivity target;

  public JournalDetailsActivity_ViewBinding(JournalDetailsActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JournalDetailsActivity_ViewBinding(JournalDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvCon = Utils.findRequiredViewAsType(source, R.id.tv_con, "field 'tvCon'", TextView.class);
  }

  @Override
  public void unbind() {
    JournalDetailsActivity target = this.target;
    // A second unbind fails fast here, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvCon = null;

    super.unbind();
  }
}

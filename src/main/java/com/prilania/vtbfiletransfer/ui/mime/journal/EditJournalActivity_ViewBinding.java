/*
 * Binds the journal editor's image, title field, content field and submit button into
 * EditJournalActivity. unbind nulls all four and then hands off to the base binding's unbind.
 */
package com.prilania.vtbfiletransfer.ui.mime.journal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.prilania.commonlibrary.base.WrapperBaseActivity_ViewBinding;
import com.prilania.vtbfiletransfer.R;

public class EditJournalActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private EditJournalActivity target;

  @UiThread
  public EditJournalActivity_ViewBinding(EditJournalActivity target, View source) {
    super(target, source);

    this.target = target;

    // JournalTest taps iv_head to pick a picture and then checks that it shows a circular
    // drawable.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    EditJournalActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.etTitle = null;
    target.etContext = null;
    target.tvSubmit = null;

    super.unbind();
  }
}

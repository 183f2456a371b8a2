/*
 * Binds eight views of the calendar journal screen into fields of AddJournalActivity after the
 * base binding, and unbind nulls the same eight. The constructor and unbind must name the same
 * fields, so that no field is left holding a view.
 */
package com.prilania.vtbfiletransfer.ui.mime.journal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.prilania.commonlibrary.base.WrapperBaseActivity_ViewBinding;
import com.prilania.vtbfiletransfer.R;

public class AddJournalActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private AddJournalActivity target;

  @UiThread
  public AddJournalActivity_ViewBinding(AddJournalActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type, and
    // the message names the field.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
    target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", TextView.class);
    // The field conSearch is bound to the view with id constraintLayout, not to an id that matches
    // its name. JournalTest opens SearchActivity by clicking this view, so a layout change must
    // keep that id on it.
    target.conSearch = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'conSearch'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AddJournalActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.ivRight = null;
    target.tvTime = null;
    target.calendarView = null;
    target.recycler = null;
    target.layout_ad = null;
    target.tvWarn = null;
    target.conSearch = null;

    super.unbind();
  }
}

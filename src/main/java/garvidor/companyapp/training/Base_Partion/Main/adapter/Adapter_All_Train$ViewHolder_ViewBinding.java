/*
 * Connects one Adapter_All_Train row holder to the views of its item layout and later releases
 * them. The constructor looks up each view by id in the row's root and stores it in the holder's
 * field. A missing id or a wrong view type throws at binding time and names the field. unbind
 * clears the holder's fields and its own target so the views can be collected.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_All_Train$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_All_Train.ViewHolder target;

  @UiThread
  public Adapter_All_Train$ViewHolder_ViewBinding(Adapter_All_Train.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_train = Utils.findRequiredViewAsType(source, R.id.iv_train, "field 'iv_train'", ImageView.class);
    target.cvPrice = Utils.findRequiredView(source, R.id.cvPrice, "field 'cvPrice'");
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
    // The holder field cl_click is filled from the layout_clickable id, so the two names differ.
    target.cl_click = Utils.findRequiredViewAsType(source, R.id.layout_clickable, "field 'cl_click'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_All_Train.ViewHolder target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_train = null;
    target.cvPrice = null;
    target.tv_category = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_display_price = null;
    target.cl_click = null;
  }
}

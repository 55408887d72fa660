/*
 * Connects an Adapter_Btn_Main row holder to its menu item layout. Each field is looked up by the
 * id of the same name in the row's root, and a missing view makes binding throw with the field's
 * name. unbind nulls those fields and the target, and throws when called again after the target is
 * cleared.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Btn_Main$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Btn_Main.ViewHolder target;

  @UiThread
  public Adapter_Btn_Main$ViewHolder_ViewBinding(Adapter_Btn_Main.ViewHolder target,
      View source) {
    this.target = target;

    // llItem, vBadge and llOnClick are bound as plain View without a type check, so any view type
    // in the layout fits.
    target.llItem = Utils.findRequiredView(source, R.id.llItem, "field 'llItem'");
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.vBadge = Utils.findRequiredView(source, R.id.vBadge, "field 'vBadge'");
    target.llOnClick = Utils.findRequiredView(source, R.id.llOnClick, "field 'llOnClick'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Btn_Main.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.ivBg = null;
    target.vBadge = null;
    target.llOnClick = null;
    target.ivIcon = null;
    target.tvTitle = null;
  }
}

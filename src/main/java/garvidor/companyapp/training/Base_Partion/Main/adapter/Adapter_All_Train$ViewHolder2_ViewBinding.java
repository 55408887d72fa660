/*
 * Finds the llMore view in a label row and stores it on ViewHolder2, and clears it once on unbind,
 * which throws if called again.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_All_Train$ViewHolder2_ViewBinding implements Unbinder {
  private Adapter_All_Train.ViewHolder2 target;

  @UiThread
  public Adapter_All_Train$ViewHolder2_ViewBinding(Adapter_All_Train.ViewHolder2 target,
      View source) {
    this.target = target;

    // Throws with the field name when the row layout has no llMore view.
    target.llMore = Utils.findRequiredView(source, R.id.llMore, "field 'llMore'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_All_Train.ViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMore = null;
  }
}

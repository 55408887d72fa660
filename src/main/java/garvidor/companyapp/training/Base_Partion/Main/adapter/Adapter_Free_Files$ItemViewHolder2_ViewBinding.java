/*
 * Looks up the llMore view for Adapter_Free_Files.ItemViewHolder2 through ButterKnife and clears
 * it again on unbind, which may run only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Free_Files$ItemViewHolder2_ViewBinding implements Unbinder {
  private Adapter_Free_Files.ItemViewHolder2 target;

  @UiThread
  public Adapter_Free_Files$ItemViewHolder2_ViewBinding(Adapter_Free_Files.ItemViewHolder2 target,
      View source) {
    this.target = target;

    // findRequiredView throws if the inflated layout has no llMore id, so a mismatched layout
    // fails at bind time.
    target.llMore = Utils.findRequiredView(source, R.id.llMore, "field 'llMore'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Free_Files.ItemViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMore = null;
  }
}

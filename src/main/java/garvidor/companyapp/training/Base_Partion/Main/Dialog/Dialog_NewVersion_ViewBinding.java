/*
 * Attaches a Dialog_NewVersion to the views of a given view tree. It stores three looked-up views
 * on the dialog's fields and sends taps on four views to the dialog's methods of the same names.
 * The one-argument constructor searches the dialog window's decor view. Each lookup throws, naming
 * the field or method, when the id is absent. The four tapped views are also kept privately so
 * unbind can detach their listeners, and unbind works only once.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Dialog_NewVersion_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes this field the marker that the bindings are already
   * cleared.
   */
  private Dialog_NewVersion target;

  private View tvGetAppView;

  private View tvGetAppExplorerView;

  private View tvGetAppCafebazaarView;

  private View tvNotdlView;

  @UiThread
  public Dialog_NewVersion_ViewBinding(Dialog_NewVersion target) {
    // Searching the decor view finds ids anywhere in the dialog window's content, so the dialog
    // must already have a window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_NewVersion_ViewBinding(final Dialog_NewVersion target, View source) {
    this.target = target;

    View view;
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", RichText.class);
    view = Utils.findRequiredView(source, R.id.tvGetApp, "field 'tvGetApp' and method 'tvGetApp'");
    target.tvGetApp = view;
    tvGetAppView = view;
    // A debouncing listener drops a second tap that comes before the first is handled, so each
    // action fires once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvGetApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetApp_explorer, "field 'tvGetApp_explorer' and method 'tvGetApp_explorer'");
    target.tvGetApp_explorer = view;
    tvGetAppExplorerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvGetApp_explorer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetApp_cafebazaar, "field 'tvGetApp_cafebazaar' and method 'tvGetApp_cafebazaar'");
    target.tvGetApp_cafebazaar = view;
    tvGetAppCafebazaarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvGetApp_cafebazaar();
      }
    });
    // Only a click method is bound here, so the dialog gets no tvNotdl field and unbind only
    // removes this listener.
    view = Utils.findRequiredView(source, R.id.tvNotdl, "method 'tvNotdl'");
    tvNotdlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvNotdl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_NewVersion target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdate = null;
    target.tvGetApp = null;
    target.tvGetApp_explorer = null;
    target.tvGetApp_cafebazaar = null;

    // Removing the listeners stops the views from holding the dialog through their closures.
    tvGetAppView.setOnClickListener(null);
    tvGetAppView = null;
    tvGetAppExplorerView.setOnClickListener(null);
    tvGetAppExplorerView = null;
    tvGetAppCafebazaarView.setOnClickListener(null);
    tvGetAppCafebazaarView = null;
    tvNotdlView.setOnClickListener(null);
    tvNotdlView = null;
  }
}

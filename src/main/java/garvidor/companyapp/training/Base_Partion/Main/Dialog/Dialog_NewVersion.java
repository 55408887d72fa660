/*
 * Shows the server's HTML update text and offers three ways to get the new version, plus a button
 * that closes the dialog. ButterKnife binds the views and click handlers to this dialog's own
 * content. Every handler uses the link given at construction.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

/**
 * Offers the new version: download it here, in a browser or from Cafe Bazaar, or not now.
 */
public class Dialog_NewVersion extends Dialog {
    @BindView(R.id.tvUpdate)
    RichText tvUpdate;
    @BindView(R.id.tvGetApp)
    View tvGetApp;
    @BindView(R.id.tvGetApp_explorer)
    View tvGetApp_explorer;
    @BindView(R.id.tvGetApp_cafebazaar)
    View tvGetApp_cafebazaar;

    private final String link;

    public Dialog_NewVersion(Context context, String updateText, String link) {
        super(context);
        this.link = link;
        // Must come before setContentView, since a window feature cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_version);
        // Binding after setContentView fills the fields from the inflated layout; calling setHtml
        // before it would hit a null field.
        ButterKnife.bind(this);
        tvUpdate.setHtml(updateText);
    }

    @OnClick(R.id.tvGetApp)
    void tvGetApp() {
        DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // The download is queued with the system, and the dialog stays open.
        downloadManager.enqueue(new DownloadManager.Request(Uri.parse(link)));
    }

    @OnClick(R.id.tvGetApp_explorer)
    void tvGetApp_explorer() {
        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @OnClick(R.id.tvGetApp_cafebazaar)
    void tvGetApp_cafebazaar() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://details?id=" + getContext().getPackageName()));
        intent.setPackage("com.farsitel.bazaar");
        getContext().startActivity(intent);
    }

    @OnClick(R.id.tvNotdl)
    void tvNotdl() {
        dismiss();
    }
}

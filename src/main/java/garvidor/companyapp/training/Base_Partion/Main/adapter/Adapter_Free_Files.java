/*
 * Feeds a RecyclerView of free files and turns a tap into video or voice playback, a download
 * entry, or an in-app PDF view. The caller supplies the list through setData. getItemViewType and
 * onCreateViewHolder then choose between a label row linking to the full list and a file card, and
 * setViewItems sizes each card from the screen value. A tap on a card requires login, decrypts the
 * item's path with decrypte_link and branches on file type. Local PDFs are decrypted by
 * DownloadFileAsync behind a progress dialog before Pdfact opens.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_Free_Files extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set only through setData and read on every bind and click; it starts null, so setData must
     * run before the RecyclerView asks for getItemCount.
     */
    private List<Obj_File_Free> listinfo;

    private Context contInst;
    public ClsSharedPreference prefs;
    /**
     * Holds whichever Dialog_Custom was built last; every button listener dismisses through this
     * field, so building a new dialog redirects those dismiss calls to it.
     */
    private Dialog_Custom Dialog_CustomeInst;

    public Adapter_Free_Files(Context context, int orientation) {
        this.contInst = context;
        this.prefs = new ClsSharedPreference(context);
        dbAdapter = new DbAdapter(context);
        this.orientation = orientation;

    }

    private DbAdapter dbAdapter;
    /**
     * 0 puts a label row at position 0 and sizes cards in the quarter-screen layout; 1 gives every
     * position a card and the half-screen layout; any other value acts like 1 for row types but
     * like 0 for sizing.
     */
    private int orientation;


    public List<Obj_File_Free> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With orientation 0 the label takes position 0, so the item at listinfo index 0 is never
        // drawn as a card; a list of five gives one label and four cards.
        if (position == 0 && orientation == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only label rows fail this check; they get the link to the full free file list and read
        // nothing from listinfo.
        if (!(holder instanceof ItemViewHolder)) {

            ((ItemViewHolder2) holder).llMore.setOnClickListener(this::openFreeFileList);
            return;

        }
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // Resets the row height to wrap content on every bind so a recycled row does not carry a
        // height set elsewhere.
        ViewGroup.LayoutParams params = itemViewHolder.itemView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        itemViewHolder.itemView.setLayoutParams(params);

        // Selection is what lets a TextView with marquee ellipsizing scroll a long title.
        itemViewHolder.tv_name.setSelected(true);
        itemViewHolder.tv_name.setText(listinfo.get(position).getTitle());


        // The image URL is the prefs base URL joined directly to the item's image path, with no
        // separator added here.
        Glide.with(contInst)
                .load(prefs.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder_large)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(itemViewHolder.image);


        // The listener captures the position given to this bind call and reads listinfo at that
        // index when tapped.
        itemViewHolder.clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Logged-out users only get the login prompt; nothing is decrypted or opened.
                if (!prefs.isLoggedIn()) {
                    showLoginDialog();
                    return;
                }

                // Any decryption exception is only printed, leaving link empty so the early return
                // below ends the tap silently.
                String link = "";
                try {
                    link = decrypte_link(listinfo.get(position).getKeyNumber(), listinfo.get(position).getPath());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                }
                if (link.isEmpty())
                    return;

                int type = listinfo.get(position).getType();
                Intent intent = null;
                // Type 1 opens the video player with the full URL; a running PlayerService blocks
                // it and offers to stop the service instead.
                if (type == 1) {


                    if (isServiceRunning(PlayerService.class)) {
                        showdialog_stop();
                        return;
                    }
                    intent = new Intent(contInst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", prefs.get_file_url() + link);
                    intent.putExtra("type", "online");

                } else if (type == 2) {

                    if (isServiceRunning(PlayerService.class)) {
                        showCloseVoiceDialog(link);
                        return;
                    }

                    // Type 2 hands its full URL over through prefs.setLinkVoiceComment rather than
                    // an intent extra.
                    intent = new Intent(contInst, Dialog_Play_Voice.class);

                    prefs.setLinkVoiceComment(prefs.get_file_url() + link);

                } else if (type == 3) {


                    // Type 3 looks for a downloaded copy under a name derived from the decrypted
                    // link.
                    File f = Global.getProviderFindFile(contInst).getFileByType(Global.namefileEncrtput(link), listinfo.get(position).getType());
                    // With no local copy, an Obj_File row with status 0 is inserted and the
                    // download list opens with this file's uuid as id_file.
                    if (f == null || !f.exists()) {
                        dbAdapter.open();
                        Obj_File matFile = new Obj_File();
                        matFile.setName(listinfo.get(position).getTitle());
                        matFile.setStatus(0);
                        matFile.setToken(link);
                        matFile.setSize(listinfo.get(position).getSize());
                        matFile.setTime(listinfo.get(position).getTime());
                        matFile.setType(listinfo.get(position).getType());
                        matFile.setId(listinfo.get(position).getUuid());
                        matFile.setSort(listinfo.get(position).getSort());
                        matFile.setImg(listinfo.get(position).getImage());
                        matFile.setUser_id(prefs.get_uuid());
                        // The price string becomes is_free through Integer.parseInt, so a
                        // non-numeric price throws NumberFormatException out of the click handler.
                        matFile.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
                        dbAdapter.INSERT_Files(matFile);
                        dbAdapter.close();

                        // The transition call after this casts contInst to Activity, so the
                        // adapter needs an Activity context on this path or it throws
                        // ClassCastException.
                        Intent intent_act = new Intent(contInst, Act_ListDownload.class);
                        intent_act.putExtra("id_file", listinfo.get(position).getUuid());
                        contInst.startActivity(intent_act);
                        ((Activity) contInst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    } else {

                        // An existing local copy is decrypted and shown through DownloadFileAsync
                        // with the item's key number.
                        showPdfFileAt(listinfo.get(position).getKeyNumber(), link);
                    }
                    return;

                } else {
                    // Type 3 handles its own navigation and any other type opens nothing, so both
                    // return before the shared startActivity.
                    return;
                }

                // Reached only by types 1 and 2 when no PlayerService instance is running.
                contInst.startActivity(intent);
            }
        });

        // Sizing is recomputed from the screen value on every bind, overwriting whatever a
        // recycled holder had.
        setViewItems(itemViewHolder);

    }

    /**
     * Sets image and shadow heights, plus the root width outside orientation 1, from
     * Global.getSizeScreen and the _6mdp dimension.
     */
    public void setViewItems(ItemViewHolder holder) {

        if (orientation == 1) {

            ViewGroup.LayoutParams params = holder.image.getLayoutParams();
            // Half-screen cards at 4:3: for a screen value of 1080, width 540 and height 405,
            // minus four _6mdp margins; the int cast drops any fraction.
            int width = Global.getSizeScreen(contInst) / 2;
            int height = width * 3 / 4;


            params.height = (int) (height - contInst.getResources().getDimension(R.dimen._6mdp) * 4);
            holder.image.setLayoutParams(params);


            params = holder.cl_shadow.getLayoutParams();
            width = Global.getSizeScreen(contInst) / 2;
            height = width * 3 / 4;


            params.height = (int) (height - contInst.getResources().getDimension(R.dimen._6mdp) * 4);
            holder.cl_shadow.setLayoutParams(params);
        } else {

            ViewGroup.LayoutParams params = holder.image.getLayoutParams();
            // Quarter-screen cards: for a screen value of 1080, width 270 and height 270 * 1.2 =
            // 324.0, minus two _6mdp margins, truncated by the int cast.
            int width = Global.getSizeScreen(contInst) / 4;
            double height = width * 1.2;


            params.height = (int) (height - contInst.getResources().getDimension(R.dimen._6mdp) * 2);
            holder.image.setLayoutParams(params);


            params = holder.cl_shadow.getLayoutParams();
            width = Global.getSizeScreen(contInst) / 4;
            height = width * 1.2;


            params.height = (int) (height - contInst.getResources().getDimension(R.dimen._6mdp) * 2);
            holder.cl_shadow.setLayoutParams(params);


            params = holder.root.getLayoutParams();
            // Root width is a third of the screen value times 1.2: for 1080, 360 * 1.2 = 432.
            width = Global.getSizeScreen(contInst) / 3;


            params.width = (int) (width * 1.2);
            holder.root.setLayoutParams(params);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Type 0 comes from getItemViewType only for the label row, so it gets the label layout
        // and ItemViewHolder2; every other type gets the card layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(contInst).inflate(R.layout.item_free_files_label, parent, false);
            viewHolder = new ItemViewHolder2(view);
        } else {
            View view = LayoutInflater.from(contInst).inflate(R.layout.item_free_files, parent, false);
            viewHolder = new ItemViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Stores the caller's list reference and sends no change notification, so refreshing the view
     * is left to the caller.
     */
    public void setData(List<Obj_File_Free> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Holder for the label row; unlike ItemViewHolder it does not catch binding errors, so a
     * missing llMore throws at creation.
     */
    public class ItemViewHolder2 extends RecyclerView.ViewHolder {

        @BindView(R.id.llMore)
        public View llMore;

        public ItemViewHolder2(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.root)
        public ConstraintLayout root;
        @BindView(R.id.cl_shadow)
        public ConstraintLayout cl_shadow;
        @BindView(R.id.iv_play)
        public ImageView iv_play;

        @BindView(R.id.clItem)
        public ConstraintLayout clItem;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding failures are only printed, leaving any unbound fields null for the bind code
            // that reads them.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * DownloadFileAsync reads this field in both doInBackground and onPostExecute, so a later
     * showPdfFileAt call changes the token a still-running task sees.
     */
    public String pdfToken;

    /**
     * The last started task, kept so a new request or the progress dialog's stop button can cancel
     * it.
     */
    public DownloadFileAsync downloadTask;

    private void showPdfFileAt(int keyNumber, String pdfToken) {
        this.pdfToken = pdfToken;
        // Cancels any earlier preparation first; after cancel(true) AsyncTask skips onPostExecute,
        // so the old task never opens a viewer.
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
        downloadTask = new DownloadFileAsync(keyNumber);
        // doInBackground ignores this argument array and takes the token from the field set above.
        downloadTask.execute(new String[]{""});
    }

    /**
     * Shared with the running task's callbacks and replaced by each onPreExecute.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Decrypts the local PDF copy on a background thread, reports percent progress to
     * mProgressDialog, and returns null on success or the caught exception on failure.
     */
    public class DownloadFileAsync extends AsyncTask {

        private int key_number;

        public DownloadFileAsync(int key_number) {
            this.key_number = key_number;
        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // The dialog runs from 0 to 100 to match the percent values doInBackground publishes;
            // its negative button cancels the task through cancel_asyntask.
            mProgressDialog = new ProgressDialog(contInst);
            mProgressDialog.setMessage("در حال آماده سازی پخش فایل متنی ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            mProgressDialog.setCancelable(true);
            mProgressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "توقف آماده سازی", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancel_asyntask();
                }
            });
            mProgressDialog.show();

        }


        @Override
        public Object doInBackground(Object[] objects) {
            // 3 is the PDF file type
            File src = Global.getProviderFindFile(contInst).getFileByType(Global.namefileEncrtput(pdfToken), 3);

            // Every PDF is decrypted into the same namePdfFile.pdf, and FileOutputStream
            // overwrites the previous one.
            File dest = new File(Global.getProviderFindFile(contInst).getLocalDirFilePdf() + "/namePdfFile.pdf");

            FileInputStream fis = null;
            try {
                OutputStream myOutput;
                try {
                    fis = new FileInputStream(src);
                    myOutput = new FileOutputStream(dest);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    myOutput = null;
                }

                IvParameterSpec iv = new IvParameterSpec("0000000000000000".getBytes());
                SecretKeySpec skeySpec = new SecretKeySpec(Global.getkf(key_number).getBytes(), "AES");
                // CTR without padding keeps the decrypted length equal to the encrypted length, so
                // progress measured against src.length reaches 100 at the end.
                Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

                //Here you read the cleartext.
                InputStream fis_cipher = new CipherInputStream(fis, cipher);

                // Cast to int, so the percentage math covers sources up to Integer.MAX_VALUE
                // bytes.
                int fileSize = (int) src.length();
                try {
                    // Reads in chunks of up to 1 MiB and publishes progress once per read.
                    byte[] buffer = new byte[1048576];


                    int count;
                    long total = 0;
                    while ((count = fis_cipher.read(buffer)) != -1) {
                        total += count;
                        // total is a long, so 100 * total does not overflow; for a 4194304-byte
                        // file, a first read of 1048576 bytes gives 25.
                        int progress = (int) (100 * total / fileSize);
                        publishProgress(new String[]{progress + ""});
                        myOutput.write(buffer, 0, count);
                    }


                } finally {
                    // Both streams are closed whether the copy finishes or throws.
                    fis_cipher.close();
                    myOutput.close();
                }


            } catch (Exception ex) {
                // Any exception is returned as the result instead of thrown, and onPostExecute
                // treats a non-null result as a reason not to open the viewer.
                return ex;
            }

            return null;

        }


        @Override
        public void onProgressUpdate(Object[] objects) {
            // publishProgress always sends a one-element String array holding the percent, which
            // this cast and parseInt rely on.
            String[] values = (String[]) objects;
            Log.d("ANDRO_ASYNC", values[0]);
            int new_progress = Integer.parseInt(values[0]);
            mProgressDialog.setProgress(new_progress);
        }

        @Override
        public void onPostExecute(Object o) {
            // The dialog closes on both outcomes; only a null result, meaning the copy completed,
            // opens Pdfact with the token.
            mProgressDialog.dismiss();
            if (o != null)
                return;

            Intent intent = new Intent(contInst, Pdfact.class);
            intent.putExtra("token_file", pdfToken);
            contInst.startActivity(intent);
        }


    }

    /**
     * Called by the progress dialog's stop button; does nothing when no task has started.
     */
    public void cancel_asyntask() {
        if (downloadTask != null)
            downloadTask.cancel(true);
    }

    /**
     * Base64-decodes the stored path, decrypts it with AES-CBC and PKCS5 padding using the key
     * Global.getkt returns for key_number, then trims bytes and decodes UTF-8. Crypto failures are
     * thrown to the caller, which treats them as an empty link.
     */
    public String decrypte_link(int key_number, String link_file) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] encrypted = link_file.getBytes();
        String key = Global.getkt(key_number);
        byte[] ivKeySpec = "0000000000000000".getBytes();
        byte[] decrypted;


        IvParameterSpec iv = new IvParameterSpec(ivKeySpec);
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        decrypted = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));

        // Counts every zero byte anywhere in the plaintext, then drops that many bytes from the
        // end; e.g. [h, i, 0, 0] gives count 2 and becomes hi. An empty plaintext skips this and
        // yields an empty string.
        if (decrypted.length > 0) {
            int i = decrypted.length - 1;
            int count = 0;
            while (i >= 0) {
                if (decrypted[i] == 0)
                    count++;
                i--;
            }

            if (count > 0) {
                byte[] temp = decrypted;
                decrypted = new byte[temp.length - count];
                System.arraycopy(temp, 0, decrypted, 0, temp.length - count);
            }

        }

        return new String(decrypted, "UTF-8");
    }

    /**
     * Opens the full free file list when the label row's llMore is clicked.
     */
    private void openFreeFileList(View v) {

        Intent intent = new Intent(contInst, Act_FreeFileList.class);
        contInst.startActivity(intent);

    }

    private void dismissDialogAction(View v) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * OK action of the close-voice dialog: stops PlayerService with ACTION_STOP, then opens the
     * voice dialog with the link stored in prefs; if the service has already stopped, nothing
     * opens.
     */
    private void playVoiceAfterDismiss(String link, View v) {

        Dialog_CustomeInst.dismiss();

        if (isServiceRunning(PlayerService.class)) {
            Intent intent1 = new Intent(contInst, PlayerService.class);
            intent1.setAction(PlayerService.ACTION_STOP);
            contInst.startService(intent1);
        } else
            return;

        Intent intent = new Intent(contInst, Dialog_Play_Voice.class);
        prefs.setLinkVoiceComment(prefs.get_file_url() + link);
        contInst.startActivity(intent);

    }

    /**
     * Shown to logged-out users; OK dismisses and opens Act_Login, while cancel only dismisses.
     */
    private void showLoginDialog() {

        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Intent intent_act = new Intent(contInst, Act_Login.class);
                contInst.startActivity(intent_act);


            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Built when a voice item is tapped while PlayerService runs; OK passes the already decrypted
     * link to playVoiceAfterDismiss.
     */
    private void showCloseVoiceDialog(String link) {

        Dialog_CustomeInst = new Dialog_Custom(contInst, view -> playVoiceAfterDismiss(link, view), this::dismissDialogAction);

        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    /**
     * Same prompt for video items, but OK only stops PlayerService, so the user must tap the item
     * again to start the video.
     */
    public void showdialog_stop() {

        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();

                // Checked again because the service may have stopped while the dialog was open.
                if (isServiceRunning(PlayerService.class)) {
                    Intent intent1 = new Intent(contInst, PlayerService.class);
                    intent1.setAction(PlayerService.ACTION_STOP);
                    contInst.startService(intent1);
                } else
                    return;


            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setMessag("برای پخش ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    /**
     * Scans the running services for one whose class name equals serviceClass's name;
     * Integer.MAX_VALUE asks for the whole list.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}

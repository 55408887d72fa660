/*
 * Shows the main-menu buttons from the Obj_Btn list given to setData, together with the dictionary
 * and quiz module handles passed with it. Act_Main.isHorizentalView decides, per position, whether
 * a button uses the horizontal layout. Binding sizes each tile from the screen size and sets its
 * title, tint, icon and badge. It also installs a tap handler that checks login first, then the
 * "soon" flag, then opens the dictionary, the quiz or the item's own intent. setData must come
 * before layout, because getItemCount and the tap handlers read the list and module fields.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.garvidor.barexamlibrary.utils.option.Option;

import ir.yotapayamak.dictionarymodule.utils.application.AppDictionary;
import ir.yotapayamak.dictionarymodule.utils.option.OptionDic;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Btn_Main extends RecyclerView.Adapter<Adapter_Btn_Main.ViewHolder> {
    private Context contInst;
    private List<Obj_Btn> listinfo;
    private ClsSharedPreference sharedPreference;
    private AppQuiz appQuiz;
    private AppDictionary appDictionary;
    /**
     * Holds the latest login dialog so that its own button listeners can dismiss it.
     */
    private Dialog_Custom Dialog_CustomeInst;

    public Adapter_Btn_Main(Context contInst) {
        this.contInst = contInst;
        sharedPreference = new ClsSharedPreference(contInst);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 picks the horizontal layout in onCreateViewHolder, and type 1 picks the normal
        // one.
        if (Act_Main.isHorizentalView(position))
            return 2;
        return 1;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public Adapter_Btn_Main.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 2)
            view = LayoutInflater.from(contInst).inflate(R.layout.item_btn_horizental, parent, false);
        else
            view = LayoutInflater.from(contInst).inflate(R.layout.item_btn, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_Btn_Main.ViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.llItem.getLayoutParams();
        // The (int) cast applies to the dimension before dividing. A screen size of 1080 and a
        // 168-pixel _56mdp give 360 − 56 = 304.
        layoutParams.height = Global.getSizeScreen(contInst) / 3 - ((int) contInst.getResources().getDimension(R.dimen._56mdp) / 3);
        holder.llItem.setLayoutParams(layoutParams);

        holder.tvTitle.setText(listinfo.get(position).title);
        // A bgcolor of 0 means no tint, so a recycled holder's earlier filter is cleared.
        if (listinfo.get(position).bgcolor != 0)
            holder.ivBg.setColorFilter(listinfo.get(position).bgcolor);
        else
            holder.ivBg.clearColorFilter();
        holder.ivIcon.setImageDrawable(listinfo.get(position).icon);

        holder.llOnClick.setOnClickListener(v -> {
            // Checked before the "soon" flag, so a logged-out user tapping a login-only button
            // sees the login dialog even if the button is marked soon.
            if (listinfo.get(position).forceLogin && !sharedPreference.isLoggedIn()) {
                showdialogin(contInst);
                return;
            }
            // A button marked soon only shows a short toast and launches nothing.
            if (listinfo.get(position).soon)
                Toast.makeText(contInst, "بزودی", Toast.LENGTH_SHORT).show();
            else {
                // uuidDictionary
                if (listinfo.get(position).intent.getStringExtra("type") != null && listinfo.get(position).intent.getStringExtra("type").equals("dictionary")) {
                    // The "type" extra of the item's intent chooses the module. Both module
                    // branches cast the context to Activity, so this adapter must be built with an
                    // Activity.
                    appDictionary.init(contInst);
                    OptionDic.start((Activity) contInst, sharedPreference.getBaseUrlDictionary(), "YOUR_DICTIONARY_UUID", 20);

                } else if (listinfo.get(position).intent.getStringExtra("type") != null && listinfo.get(position).intent.getStringExtra("type").equals("quiz")) {
                    // The quiz module receives the API URL, token and uuid stored in preferences,
                    // plus an empty string.
                    appQuiz.init(contInst);
                    Option.start((Activity) contInst, sharedPreference.getApiUrl(), sharedPreference.get_api_token(), sharedPreference.get_uuid(), "");

                } else {
                    // Any other button starts its stored intent unchanged.
                    Intent intent = listinfo.get(position).intent;
                    contInst.startActivity(intent);
                }
            }
        });

        // Set on every bind so a recycled holder never keeps an earlier item's badge.
        holder.vBadge.setVisibility(listinfo.get(position).hasBadge ? View.VISIBLE : View.GONE);

    }


    /**
     * Builds and shows a confirmation dialog. Confirming dismisses it and opens Act_Login, and
     * cancelling only dismisses it.
     */
    private void showdialogin(Context context) {
        Dialog_CustomeInst = new Dialog_Custom(contInst,
                v -> {
                    Dialog_CustomeInst.dismiss();
                    context.startActivity(new Intent(contInst, Act_Login.class));
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Dialog_CustomeInst.dismiss();
                    }
                }
        );
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llItem)
        public View llItem;
        @BindView(R.id.ivBg)
        public ImageView ivBg;
        @BindView(R.id.vBadge)
        public View vBadge;
        @BindView(R.id.llOnClick)
        public View llOnClick;
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    /**
     * Returns the adapter's own list reference.
     */
    public List<Obj_Btn> getData() {
        return listinfo;
    }

    /**
     * Stores references only and triggers no redraw. The two module handles are used only when a
     * dictionary or quiz button is tapped.
     */
    public void setData(List<Obj_Btn> listinfo, AppDictionary appDictionary, AppQuiz appQuiz) {
        this.listinfo = listinfo;
        this.appDictionary = appDictionary;
        this.appQuiz = appQuiz;
    }
}

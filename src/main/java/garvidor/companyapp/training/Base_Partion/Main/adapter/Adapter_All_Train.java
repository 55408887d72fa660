/*
 * Feeds a RecyclerView from the Obj_Data list given to setData, showing position 0 as a label row
 * with a "more" link and every later position as a training card. The item's view type picks both
 * the layout and the holder class. onBindViewHolder fills a card with its title, category, price
 * labels and an image fetched from the file URL kept in ClsSharedPreference, and routes taps to a
 * detail screen keyed by the item's uuid. usePercent, with a stored preference, picks which detail
 * activity opens. setData must run before the list is laid out, because getItemCount reads the
 * list directly.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Adapter_All_Train extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private DbAdapter dbAdapter;
    /**
     * Read at bind time and again inside the click handler, so a change only affects rows bound
     * after it.
     */
    public boolean usePercent;
    /**
     * Its element at index 0 still counts in getItemCount but is never read, because position 0
     * always shows the label row.
     */
    private List<Obj_Data> listinfo;
    private Context contInst;
    /**
     * When it equals "offline", cards load only the placeholder image and get no text, prices or
     * click handler.
     */
    public String mode;
    /**
     * Scratch value, overwritten for each card bound.
     */
    private String price;
    private Number_Formater_Aln number_formater_aln;
    private ClsSharedPreference sharedPreference;

    public Adapter_All_Train(Context contInst, String mode, boolean usePercent) {
        this.contInst = contInst;
        this.mode = mode;
        this.usePercent = usePercent;
        sharedPreference = new ClsSharedPreference(contInst);
    }

    /**
     * Position 0 gets type 0 (label row) and any other position gets type 1 (card), so a
     * five-element list shows one label and four cards.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return 0;
        else
            return 1;
    }

    @Override
    public int getItemCount() {
        // Throws if setData has not yet supplied a list.
        return listinfo.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(contInst).inflate(R.layout.item_train_main_label, parent, false);
            return new ViewHolder2(view);
        } else {
            View view = LayoutInflater.from(contInst).inflate(R.layout.item_train_main, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, fixed by the view type, decides whether this is a card or the label
        // row.
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            ViewGroup.LayoutParams layoutParams = holder1.iv_train.getLayoutParams();
            // With a screen size of 1080 from Global.getSizeScreen, the image becomes 540 wide and
            // 405 high, a 4:3 shape.
            layoutParams.width = (int) (Global.getSizeScreen(contInst) / 3 * 1.5);
            layoutParams.height = (int) (Global.getSizeScreen(contInst) / 4 * 1.5);
            holder1.iv_train.setLayoutParams(layoutParams);

            if (mode.equals("offline")) {
                Glide.with(contInst).load(R.drawable.ic_placholder)
                        .placeholder(R.drawable.ic_placholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(30, 30)
                        .dontAnimate()
                        .into(holder1.iv_train);

            } else {
                number_formater_aln = new Number_Formater_Aln();

                holder1.tv_title.setText(listinfo.get(position).getTitle());
                holder1.tv_category.setText(listinfo.get(position).getParent_title());

                price = listinfo.get(position).getPrice();

                // Made visible again first, because a recycled holder may have been hidden by an
                // earlier bind.
                holder1.tv_price.setVisibility(View.VISIBLE);
                // Prices "-1", "-3" and "-5" hide the label, "-2" and "-4" show fixed text, "0"
                // shows the free label, and any other value is money-formatted, converted to
                // Arabic-script digits and given the toman suffix.
                switch (price) {
                    case "-1":
                        holder1.tv_price.setVisibility(View.GONE);

                        break;

                    case "-2":// enroled
                        holder1.tv_price.setVisibility(View.VISIBLE);
                        holder1.tv_price.setText("ثبت نام شده");
                        break;
                    case "-3":
                        holder1.tv_price.setVisibility(View.GONE);
                        break;

                    case "-4":
                        holder1.tv_price.setText("اشتراکی");

                        break;
                    case "-5":
                        holder1.tv_price.setVisibility(View.GONE);
                        break;

                    case "0":// free
                        holder1.tv_price.setText("رایگان");
                        break;

                    default:
                        holder1.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                        break;
                }


                // The old price appears, struck through, only when it is longer than one
                // character, so "0" hides it and "150000" shows it.
                if (listinfo.get(position).getEx_price() != null && listinfo.get(position).getEx_price().length() > 1) {
                    // Replaces all paint flags of this view with strike-through alone.
                    holder1.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder1.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price())) + " تومان");
                    holder1.tv_display_price.setVisibility(View.VISIBLE);
                } else {
                    holder1.tv_display_price.setText("");
                    holder1.tv_display_price.setVisibility(View.GONE);
                }

                // A price hidden by the switch becomes INVISIBLE along with its container, so
                // every card keeps the same layout space.
                if (holder1.tv_price.getVisibility() == View.GONE) {
                    holder1.cvPrice.setVisibility(View.INVISIBLE);
                    holder1.tv_price.setVisibility(View.INVISIBLE);
                } else {
                    holder1.cvPrice.setVisibility(View.VISIBLE);
                    holder1.tv_price.setVisibility(View.VISIBLE);
                }

                // The image URL is the base file URL from preferences joined directly to the
                // item's image path, decoded at 40×40.
                Glide.with(contInst).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath()).placeholder(R.drawable.ic_placholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(40, 40)
                        .dontAnimate()
                        .into(holder1.iv_train);

                // With usePercent on, the detail screen is chosen when tapped, from
                // get_Percent_Active. Otherwise it is always Act_Training_Single.
                if (usePercent) {
                    holder1.cl_click.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent;
                                    if (sharedPreference.get_Percent_Active())
                                        intent = new Intent(contInst, Act_Training_Single_Percent.class);
                                    else
                                        intent = new Intent(contInst, Act_Training_Single.class);
                                    // The item is identified to the detail screen only by its uuid
                                    // under the "product_uuid" key.
                                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());

                                    contInst.startActivity(intent);
                                }
                            }


                    );
                } else {
                    holder1.cl_click.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(contInst, Act_Training_Single.class);
                                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());

                                    contInst.startActivity(intent);
                                }
                            }
                    );
                }
            }
        } else {
            ((ViewHolder2) holder).llMore.setOnClickListener(this::openTrainList);
        }


    }

    /**
     * Handles the label row's "more" tap by opening the full training list with no extras.
     */
    private void openTrainList(View view) {
        Intent intent = new Intent(contInst, Act_List_All_Train.class);
        contInst.startActivity(intent);

    }

    public class ViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.llMore)
        public View llMore;

        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            // Fills llMore from the row view. It throws if the layout lacks that id.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Returns the adapter's own list reference.
     */
    public List<Obj_Data> getData() {
        return listinfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_train)
        public ImageView iv_train;
        @BindView(R.id.cvPrice)
        public View cvPrice;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_display_price)
        public TextView tv_display_price;
        @BindView(R.id.layout_clickable)
        public ConstraintLayout cl_click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from the card view. It throws if any id is missing from
            // item_train_main.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Only swaps the reference. The caller must notify the adapter afterwards for visible rows to
     * change.
     */
    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }
}

/*
 * Checks the training cards on the main screen: the price area each price code yields, and where
 * tapping a card or the header's llMore leads. prices turns a card into one string so that one
 * assertion covers the price text, the struck-through old price and whether the price box shows.
 * The percent_active preference picks the screen that a card tap opens.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;

/** The trainings row (Adapter_All_Train) on the main screen. */
public class Test_Trainings_Row extends Main_Screen_Test {

    /** Price label, old price and the price box's visibility of the training at position. */
    private String prices(int position) {
        View card = row(R.id.rvTrain, position);
        TextView price = card.findViewById(R.id.tv_price);
        TextView old = card.findViewById(R.id.tv_display_price);
        // The old price counts only when it is both visible and struck through; it becomes
        // "~old~", and any other case gives "-". For example, row 1 gives "۱,۵۰۰,۰۰۰ تومان
        // ~۲,۰۰۰,۰۰۰ تومان~".
        String oldPrice = old.getVisibility() == View.VISIBLE && (old.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0
                ? "~" + old.getText() + "~" : "-";
        String box = card.findViewById(R.id.cvPrice).getVisibility() == View.VISIBLE ? "" : " hidden";
        return (price.getVisibility() == View.VISIBLE ? price.getText() : "") + " " + oldPrice + box;
    }

    @Test
    public void priceLabelsFollowThePriceCodes() {
        start();
        assertEquals("۱,۵۰۰,۰۰۰ تومان ~۲,۰۰۰,۰۰۰ تومان~", prices(1));
        assertEquals("رایگان -", prices(2));
        assertEquals("ثبت نام شده -", prices(3));
        assertEquals("اشتراکی -", prices(4));
        // Row 5 has a hidden price label, which leaves the leading empty text and space, a struck
        // old price, and a hidden cvPrice box.
        assertEquals(" ~۹۰۰,۰۰۰ تومان~ hidden", prices(5));
    }

    @Test
    public void tapOpensTheTrainingByThePercentSettingAndMoreOpensTheList() {
        start();
        // With percent_active unset, a card tap opens Act_Training_Single.
        click(row(R.id.rvTrain, 3), R.id.layout_clickable);
        assertEquals(Act_Training_Single.class.getName(), nextStarted().getComponent().getClassName());

        // The preference is set after start, and the same card then opens the percent screen with
        // its product_uuid, so the choice is read on each click.
        prefs().putBoolean("percent_active", true).commit();
        click(row(R.id.rvTrain, 3), R.id.layout_clickable);
        Intent intent = nextStarted();
        assertEquals(Act_Training_Single_Percent.class.getName(), intent.getComponent().getClassName());
        assertEquals("t3", intent.getStringExtra("product_uuid"));

        // llMore on header row 0 opens the full trainings list.
        click(row(R.id.rvTrain, 0), R.id.llMore);
        assertEquals(Act_List_All_Train.class.getName(), nextStarted().getComponent().getClassName());
    }
}

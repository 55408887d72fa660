/*
 * Taps Act_Main's menu grid after the inherited start() and checks the intent, dialog or toast
 * that each tap produces. Positions carry meaning: 0 opens the trainings list, 2 is the downloads
 * item gated by login, and 3 and 4 start the dictionary and quiz modules. Login state and
 * preferences set before or after start() change what a later tap does, so each test orders its
 * calls to match.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;

/** The main menu grid (Adapter_Btn_Main) as Act_Main shows it. */
public class Test_Main_Menu extends Main_Screen_Test {

    /**
     * Clicks the row's llOnClick child, and positions follow the adapter's order, so reordering
     * the menu breaks every test here.
     */
    private void tap(int position) {
        click(row(R.id.rvMenu, position), R.id.llOnClick);
    }

    @Test
    public void showsFiveButtonsAndEveryThirdSpansInTheHorizontalLayout() {
        start();
        assertEquals(5, activity.adapterBtnMain.getItemCount());
        assertEquals("دانلودها", ((TextView) row(R.id.rvMenu, 2).findViewById(R.id.tvTitle)).getText().toString());
        // Row 2 is horizontal and as wide as rvMenu, while row 3 stays vertical, so only the
        // spanning item switches layout.
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) row(R.id.rvMenu, 2).findViewById(R.id.llOnClick)).getOrientation());
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) row(R.id.rvMenu, 3).findViewById(R.id.llOnClick)).getOrientation());
        assertEquals(row(R.id.rvMenu, 2).getWidth(), activity.findViewById(R.id.rvMenu).getWidth());
    }

    @Test
    public void loginItemLoggedOutAsksToLogInFirst() {
        start();
        tap(2);
        assertTrue(latestDialog().isShowing());
        clickInDialog(R.id.tvCancel);
        assertFalse(latestDialog().isShowing());
        // Cancel closes the dialog and queues no intent.
        assertNull(nextStarted());

        tap(2);
        clickInDialog(R.id.tvOk);
        assertFalse(latestDialog().isShowing());
        assertEquals(Act_Login.class.getName(), nextStarted().getComponent().getClassName());

        // logIn comes after start here, so the tap reads the login state when it is made and goes
        // straight to the downloads list with no dialog.
        logIn();
        tap(2);
        assertEquals(Act_ListDownload.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void plainItemStartsItsScreenAndSoonItemOnlyToasts() {
        start();
        tap(0);
        assertEquals(Act_List_All_Train.class.getName(), nextStarted().getComponent().getClassName());

        // Setting soon on the adapter's own item, with no refresh, still changes what the next tap
        // does.
        activity.adapterBtnMain.getData().get(0).soon = true;
        tap(0);
        assertEquals("بزودی", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void dictionaryAndQuizStartTheirModulesWithTheSettings() {
        logIn();
        // logIn and this preference are set before start, so the dictionary gets this base_url and
        // the quiz gets the login's token and uuid plus the server's API URL.
        prefs().putString("base_url_dictionary", "http://127.0.0.1:9/dic/").commit();
        start();
        tap(3);
        Intent dictionary = nextStarted();
        assertEquals("ir.yotapayamak.dictionarymodule.START", dictionary.getAction());
        assertEquals("http://127.0.0.1:9/dic/", dictionary.getStringExtra("base_url"));

        tap(4);
        Intent quiz = nextStarted();
        assertEquals("com.garvidor.barexamlibrary.START", quiz.getAction());
        assertEquals(server.apiUrl(), quiz.getStringExtra("api_url"));
        assertEquals("token-7", quiz.getStringExtra("api_token"));
        assertEquals("user-7", quiz.getStringExtra("uuid"));
    }
}

/*
 * Shared base for Robolectric tests of the main screen. Before each test an Api_Server is made
 * from a catalogue, and its addresses are written into the training preferences so that Act_Main
 * fetches from it. After each test the server is stopped. Helpers start the activity, pump the
 * main looper until the background fetch has landed, and click views in rows and dialogs.
 */
package garvidor.companyapp.training;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import server.Api_Server;

/**
 * Starts the app's main screen as a user does, against the API stand-in on a loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Main_Screen_Test {
    protected Api_Server server;
    protected Act_Main activity;

    @Before
    public void pointAtStandIn() throws IOException {
        serve(Api_Server.CATALOGUE);
    }

    @After
    public void stopStandIn() {
        server.stop();
    }

    protected void serve(Path catalogue) throws IOException {
        if (server != null)
            server.stop();
        server = new Api_Server(0, catalogue);
        // commit writes at once, so the values are in place before the activity reads them. The
        // file name and keys match those that ClsSharedPreference reads.
        prefs().putString("api_url", server.apiUrl()).putString("file_url", fileUrl()).commit();
    }

    protected String fileUrl() {
        // File links use the same server, with the /api/ part of the address swapped for /files/.
        return server.apiUrl().replace("/api/", "/files/");
    }

    protected static SharedPreferences.Editor prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("training", 0).edit();
    }

    protected static void logIn() {
        // A non-empty api_token makes ClsSharedPreference.isLoggedIn true.
        prefs().putString("api_token", "token-7").putString("uuid", "user-7").commit();
    }

    /** Act_Main as the launcher starts it, once the API's answer (or its failure) has arrived. */
    protected Act_Main start() {
        activity = Robolectric.buildActivity(Act_Main.class).setup().get();
        // Either outcome ends the wait: the failure toast, or the trainings adapter reporting
        // items after onPostExecute.
        waitFor(() -> ShadowToast.getLatestToast() != null || activity.adapterAllTrain.getItemCount() > 0);
        return activity;
    }

    protected static void waitFor(BooleanSupplier done) {
        // Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper
        // between checks so that queued posts run. It does not fail on timeout and leaves that to
        // the caller's assertions.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row's view at position, scrolled into sight. */
    protected View row(int recyclerId, int position) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // Scrolling and idling lay the position out; otherwise findViewHolderForAdapterPosition
        // may return null.
        recycler.scrollToPosition(position);
        idle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static void clickInDialog(int id) {
        click(latestDialog().getWindow().getDecorView(), id);
    }

    protected Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }
}

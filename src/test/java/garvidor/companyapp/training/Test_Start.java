/*
 * Checks what Act_Main does when it starts against the local Api_Server, whose catalogue feeds the
 * trainings and free-files rows and the version check. A catalogue version above the installed one
 * opens Dialog_NewVersion, and serve() can swap in another catalogue before start() to change
 * that. Stopping the server first turns the load into a refused connection, which only toasts and
 * leaves the rows empty.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_NewVersion;
import server.Api_Server;

/** The app's start: Act_Main fills its rows from the API and offers a newer version. */
public class Test_Start extends Main_Screen_Test {

    /**
     * Reads the text of view id inside the row at position of the given list.
     */
    private String text(int recyclerId, int position, int id) {
        return ((TextView) row(recyclerId, position).findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheServersTrainingsAndFreeFilesAfterTheHeaders() {
        start();
        // Each list's row 0 is a header holding llMore, so 6 means five server trainings at rows 1
        // to 5, and 4 means three free files at rows 1 to 3.
        assertEquals(6, activity.adapterAllTrain.getItemCount());
        assertEquals(4, activity.adapterFreeFiles.getItemCount());
        assertTrue(row(R.id.rvTrain, 0).findViewById(R.id.llMore) != null);
        assertEquals("حسابداری مقدماتی", text(R.id.rvTrain, 1, R.id.tv_title));
        assertEquals("مالی", text(R.id.rvTrain, 1, R.id.tv_category));
        assertEquals("بازاریابی", text(R.id.rvTrain, 5, R.id.tv_title));
        assertTrue(row(R.id.rvFreeFiles, 0).findViewById(R.id.llMore) != null);
        assertEquals("معرفی دوره", text(R.id.rvFreeFiles, 1, R.id.tv_name));
        assertEquals("جزوه فصل اول", text(R.id.rvFreeFiles, 3, R.id.tv_name));
        // A successful load shows no toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void newerVersionIsOfferedAndEachActionOfTheDialogWorks() {
        start();
        assertTrue(latestDialog() instanceof Dialog_NewVersion);
        assertTrue(latestDialog().isShowing());
        assertEquals("نسخه ۲ با دوره‌های تازه", ((TextView) latestDialog().findViewById(R.id.tvUpdate)).getText().toString());
        // The expected link is the same for the direct download and the browser action.
        String link = "http://127.0.0.1:8080/files/app-2.apk";

        // The actions are clicked in turn on the same dialog, and only tvNotdl is checked to close
        // it. tvGetApp must enqueue exactly one DownloadManager request for the link.
        clickInDialog(R.id.tvGetApp);
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(link, shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());

        clickInDialog(R.id.tvGetApp_explorer);
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(link, browser.getDataString());

        clickInDialog(R.id.tvGetApp_cafebazaar);
        Intent bazaar = nextStarted();
        assertEquals("bazaar://details?id=garvidor.companyapp.training", bazaar.getDataString());
        assertEquals("com.farsitel.bazaar", bazaar.getPackage());

        clickInDialog(R.id.tvNotdl);
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void sameVersionAsInstalledIsNotOffered() throws Exception {
        // A temporary copy of the catalogue has its version text changed from 2 to 1, so it
        // matches the installed version. The replace only hits if the catalogue spells it exactly
        // "version": 2.
        Path catalogue = Files.createTempFile("catalogue", ".json");
        catalogue.toFile().deleteOnExit();
        Files.writeString(catalogue, Files.readString(Api_Server.CATALOGUE).replace("\"version\": 2", "\"version\": 1"));
        serve(catalogue);
        start();
        // The rows still load the same six items. Only the dialog is absent.
        assertEquals(6, activity.adapterAllTrain.getItemCount());
        assertNull(latestDialog());
    }

    @Test
    public void refusedConnectionLeavesTheMenuAndToasts() {
        // With the server stopped before start, the connection is refused. The five local menu
        // items remain and no training rows are added.
        server.stop();
        start();
        assertEquals("ارتباط با سرور برقرار نشد", ShadowToast.getTextOfLatestToast());
        assertEquals(5, activity.adapterBtnMain.getItemCount());
        assertEquals(0, activity.adapterAllTrain.getItemCount());
    }
}

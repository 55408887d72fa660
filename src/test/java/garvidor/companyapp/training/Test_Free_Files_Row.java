/*
 * Drives the free files row through each kind of tap, using a catalogue in which positions 1, 2
 * and 3, after the header at 0, are a video, a voice file and a pdf. Each test logs in or not,
 * starts Act_Main and taps an item's clItem. It then checks which screen or service starts, what
 * is stored in preferences, the database or the cache, and which dialog shows.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.robolectric.Robolectric;

import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Service.PlayerService;

/** The free files row (Adapter_Free_Files) on the main screen: each branch of a tap. */
public class Test_Free_Files_Row extends Main_Screen_Test {

    private void tap(int position) {
        click(row(R.id.rvFreeFiles, position), R.id.clItem);
    }

    private String started() {
        return nextStarted().getComponent().getClassName();
    }

    private String voiceLink() {
        return activity.getSharedPreferences("training", 0).getString("link_voice_comment", null);
    }

    private void playerRuns() {
        ActivityManager.RunningServiceInfo player = new ActivityManager.RunningServiceInfo();
        player.service = new ComponentName(activity, PlayerService.class);
        // Makes the shadow ActivityManager list PlayerService as running, so the tap finds a
        // player to stop.
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(player));
    }

    @Test
    public void loggedOutAsksToLogInAndMoreOpensTheList() {
        start();
        // When logged out, the first file shows a dialog: cancel closes it without starting
        // anything, while OK leads to Act_Login.
        tap(1);
        clickInDialog(R.id.tvCancel);
        assertFalse(latestDialog().isShowing());
        assertNull(nextStarted());
        tap(1);
        clickInDialog(R.id.tvOk);
        assertEquals(Act_Login.class.getName(), started());

        // Position 0 is the header entry that Act_Main inserts; its llMore view opens the full
        // free files list.
        click(row(R.id.rvFreeFiles, 0), R.id.llMore);
        assertEquals(Act_FreeFileList.class.getName(), started());
    }

    @Test
    public void videoAndVoiceOpenTheirPlayerWithTheDecryptedLink() {
        logIn();
        start();
        tap(1);
        Intent video = nextStarted();
        assertEquals(Act_VideoPlayer.class.getName(), video.getComponent().getClassName());
        // The path from the API comes back decrypted and prefixed with the file base address from
        // preferences.
        assertEquals(fileUrl() + "video/intro.mp4", video.getStringExtra("file_name"));
        assertEquals("online", video.getStringExtra("type"));

        tap(2);
        assertEquals(Dialog_Play_Voice.class.getName(), started());
        // The voice link goes to preferences under link_voice_comment rather than into the intent.
        assertEquals(fileUrl() + "voice/talk.mp3", voiceLink());
    }

    @Test
    public void whilePlayerRunsItIsStoppedFirst() {
        logIn();
        start();
        playerRuns();
        tap(1);
        // While a player runs, the tap only asks first. OK sends ACTION_STOP and, for the video,
        // starts nothing more.
        assertNull(nextStarted());
        clickInDialog(R.id.tvOk);
        Intent stop = shadowOf(activity).getNextStartedService();
        assertEquals(PlayerService.ACTION_STOP, stop.getAction());
        assertNull(nextStarted());
        // Feeds the captured intent to a real PlayerService to check that it stops itself.
        PlayerService service = Robolectric.buildService(PlayerService.class, stop).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());

        // PlayerService is still listed as running, so the voice tap asks again; after OK it stops
        // the player and then opens the voice dialog.
        tap(2);
        assertNull(nextStarted());
        clickInDialog(R.id.tvOk);
        assertEquals(PlayerService.ACTION_STOP, shadowOf(activity).getNextStartedService().getAction());
        assertEquals(Dialog_Play_Voice.class.getName(), started());
        assertEquals(fileUrl() + "voice/talk.mp3", voiceLink());
    }

    @Test
    public void pdfIsQueuedWhenMissingAndDecryptedWhenOnDisk() throws Exception {
        logIn();
        start();
        // With no local copy, the pdf is queued: Act_ListDownload opens with the file's id, and
        // one files row is stored.
        tap(3);
        Intent download = nextStarted();
        assertEquals(Act_ListDownload.class.getName(), download.getComponent().getClassName());
        assertEquals("f3", download.getStringExtra("id_file"));
        try (Cursor row = new DbAdapter(activity).getReadableDatabase()
                .rawQuery("SELECT id, name, status, token, type, user_id, is_free FROM files", null)) {
            assertTrue(row.moveToFirst());
            // Expects status 0, the decrypted path as token, type 3, the logged-in uuid and
            // is_free 0.
            assertEquals("f3 جزوه فصل اول 0 pdf/chapter1.pdf 3 user-7 0", row.getString(0) + " " + row.getString(1) + " "
                    + row.getInt(2) + " " + row.getString(3) + " " + row.getInt(4) + " " + row.getString(5) + " " + row.getInt(6));
            assertFalse(row.moveToNext());
        }

        byte[] pdf = "%PDF-1.4 chapter one".getBytes(StandardCharsets.UTF_8);
        // The local name is the MD5 hex of the path, placed under the files directory for type 3.
        File stored = Global.getProviderFindFile(activity).getFileByType(Global.namefileEncrtput("pdf/chapter1.pdf"), 3);
        stored.getParentFile().mkdirs();
        // Encrypts with file key 2 in AES CTR mode with a fixed IV, the format the app is expected
        // to read back.
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Global.getkf(2).getBytes(), "AES"),
                new IvParameterSpec("0000000000000000".getBytes()));
        Files.write(stored.toPath(), cipher.doFinal(pdf));

        tap(3);
        // The second tap finds the file and shows a progress dialog while it works; the wait ends
        // once an activity has been started.
        assertTrue(latestDialog() instanceof ProgressDialog);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertFalse(latestDialog().isShowing());
        Intent open = nextStarted();
        assertEquals(Pdfact.class.getName(), open.getComponent().getClassName());
        assertEquals("pdf/chapter1.pdf", open.getStringExtra("token_file"));
        // The decrypted copy must equal the original bytes, at a fixed name under cache/pdf.
        assertArrayEquals(pdf, Files.readAllBytes(new File(activity.getCacheDir(), "pdf/namePdfFile.pdf").toPath()));
    }
}

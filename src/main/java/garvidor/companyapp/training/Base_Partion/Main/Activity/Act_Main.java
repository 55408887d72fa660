/*
 * Builds the main screen from three lists: a two-column menu grid filled locally, then two
 * horizontal rows that start empty and are filled once a background task has fetched and parsed
 * the API's main answer. onCreate must set up all three adapters before it starts GetMain, because
 * onPostExecute writes into adapterAllTrain and adapterFreeFiles. When the answer arrives, the
 * screen also compares the served version with the installed versionCode and may show the update
 * dialog. A failed fetch only shows a toast.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import ir.yotapayamak.dictionarymodule.utils.application.AppDictionary;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_NewVersion;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_All_Train;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Free_Files;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * The main screen: the menu grid, then the trainings and free files rows from the API's "main".
 */
public class Act_Main extends Activity {
    /**
     * Public so that other code can read them; Main_Screen_Test waits on adapterAllTrain's item
     * count.
     */
    public Adapter_Btn_Main adapterBtnMain;
    public Adapter_All_Train adapterAllTrain;
    public Adapter_Free_Files adapterFreeFiles;
    private ClsSharedPreference sharedPreference;

    /** Every third menu item spans both columns and uses the horizontal layout. */
    public static boolean isHorizentalView(int position) {
        // With five buttons, positions 0 and 1 share a line, position 2 takes a full line, then 3
        // and 4 share the next line.
        return position % 3 == 2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        sharedPreference = new ClsSharedPreference(this);

        GridLayoutManager grid = new GridLayoutManager(this, 2);
        // Full-width positions take both of the grid's two spans; every other position takes one.
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isHorizentalView(position) ? 2 : 1;
            }
        });
        RecyclerView rvMenu = findViewById(R.id.rvMenu);
        rvMenu.setLayoutManager(grid);
        adapterBtnMain = new Adapter_Btn_Main(this);
        adapterBtnMain.setData(buttons(), new AppDictionary(), new AppQuiz());
        rvMenu.setAdapter(adapterBtnMain);

        adapterAllTrain = new Adapter_All_Train(this, "online", true);
        // Empty lists let the rows attach and draw before the network answer arrives to replace
        // them.
        adapterAllTrain.setData(new ArrayList<>());
        showRow(R.id.rvTrain, adapterAllTrain);
        adapterFreeFiles = new Adapter_Free_Files(this, 0);
        adapterFreeFiles.setData(new ArrayList<>());
        showRow(R.id.rvFreeFiles, adapterFreeFiles);

        new GetMain().execute();
    }

    private void showRow(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView row = findViewById(id);
        // Both data rows scroll sideways; false keeps the items in normal order rather than
        // reversed.
        row.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        row.setAdapter(adapter);
    }

    /**
     * The fourth argument is forceLogin, and only downloads and quiz set it. The dictionary and
     * quiz intents name no screen, only a type extra.
     */
    private List<Obj_Btn> buttons() {
        List<Obj_Btn> list = new ArrayList<>();
        list.add(new Obj_Btn("همه دوره‌ها", 0xFF00695C, getDrawable(R.drawable.ic_all_train), false, new Intent(this, Act_List_All_Train.class)));
        list.add(new Obj_Btn("فایل‌های رایگان", 0xFF283593, getDrawable(R.drawable.ic_free_files), false, new Intent(this, Act_FreeFileList.class)));
        list.add(new Obj_Btn("دانلودها", 0xFF4E342E, getDrawable(R.drawable.ic_downloads), true, new Intent(this, Act_ListDownload.class)));
        list.add(new Obj_Btn("دیکشنری", 0xFF6A1B9A, getDrawable(R.drawable.ic_dictionary), false, new Intent().putExtra("type", "dictionary")));
        list.add(new Obj_Btn("آزمون", 0xFFBF360C, getDrawable(R.drawable.ic_quiz), true, new Intent().putExtra("type", "quiz")));
        return list;
    }

    /** The API's answer to "main". */
    private static class Main {
        int version;
        String update_text;
        String link;
        List<Obj_Data> trainings;
        List<Obj_File_Free> free_files;
    }

    private class GetMain extends AsyncTask<Void, Void, Main> {
        @Override
        protected Main doInBackground(Void... voids) {
            // Runs off the main thread. The request goes to the stored API base with main
            // appended, and the try block closes the stream.
            try (Reader reader = new InputStreamReader(new URL(sharedPreference.getApiUrl() + "main").openStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, Main.class);
            } catch (IOException | JsonParseException e) {
                // A network or JSON error gives null, which onPostExecute turns into the failure
                // toast.
                return null;
            }
        }

        @Override
        protected void onPostExecute(Main main) {
            // On failure the rows keep their empty lists and no version check is made.
            if (main == null) {
                Toast.makeText(Act_Main.this, "ارتباط با سرور برقرار نشد", Toast.LENGTH_LONG).show();
                return;
            }
            // Row 0 of each adapter is its header, so each list gets one entry in front.
            main.trainings.add(0, new Obj_Data());
            adapterAllTrain.setData(main.trainings);
            adapterAllTrain.notifyDataSetChanged();
            main.free_files.add(0, new Obj_File_Free());
            adapterFreeFiles.setData(main.free_files);
            adapterFreeFiles.notifyDataSetChanged();

            try {
                // Example: an answer with version 5 on an install with versionCode 4 shows the
                // dialog; an equal or lower version shows nothing.
                if (main.version > getPackageManager().getPackageInfo(getPackageName(), 0).versionCode)
                    new Dialog_NewVersion(Act_Main.this, main.update_text, main.link).show();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}

package garvidor.companyapp.training.Component;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its files: downloads under files/<type>/, opened pdfs under cache/pdf.
 */
public class ProviderFindFile {
    private final Context context;

    public ProviderFindFile(Context context) {
        this.context = context;
    }

    public File getFileByType(String name, int type) {
        // Does not create the folder; a caller writing there must make it first.
        return new File(new File(context.getFilesDir(), String.valueOf(type)), name);
    }

    public File getLocalDirFilePdf() {
        File dir = new File(context.getCacheDir(), "pdf");
        // Runs on every call; it returns false when the folder already exists, which is ignored.
        dir.mkdirs();
        return dir;
    }
}

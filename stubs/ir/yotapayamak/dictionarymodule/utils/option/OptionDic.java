// Stand-in for the dictionary module's entry, which can't be had here: start opens the dictionary's screen.
package ir.yotapayamak.dictionarymodule.utils.option;

import android.app.Activity;
import android.content.Intent;

public class OptionDic {
    public static final String ACTION_START = "ir.yotapayamak.dictionarymodule.START";

    public static void start(Activity activity, String baseUrl, String dictionaryUuid, int pageSize) {
        activity.startActivity(new Intent(ACTION_START)
                .putExtra("base_url", baseUrl)
                .putExtra("dictionary_uuid", dictionaryUuid)
                .putExtra("page_size", pageSize));
    }
}

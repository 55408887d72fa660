// Stand-in for the dictionary module's application class, which can't be had here: init keeps the context.
package ir.yotapayamak.dictionarymodule.utils.application;

import android.content.Context;

public class AppDictionary {
    public static Context context;

    public void init(Context context) {
        AppDictionary.context = context.getApplicationContext();
    }
}

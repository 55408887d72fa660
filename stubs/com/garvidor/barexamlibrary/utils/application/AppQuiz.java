// Stand-in for the quiz library's application class, which can't be had here: init keeps the context.
package com.garvidor.barexamlibrary.utils.application;

import android.content.Context;

public class AppQuiz {
    public static Context context;

    public void init(Context context) {
        AppQuiz.context = context.getApplicationContext();
    }
}

// Stand-in for the quiz library's entry, which can't be had here: start opens the quiz module's screen.
package com.garvidor.barexamlibrary.utils.option;

import android.app.Activity;
import android.content.Intent;

public class Option {
    public static final String ACTION_START = "com.garvidor.barexamlibrary.START";

    public static void start(Activity activity, String apiUrl, String apiToken, String uuid, String category) {
        activity.startActivity(new Intent(ACTION_START)
                .putExtra("api_url", apiUrl)
                .putExtra("api_token", apiToken)
                .putExtra("uuid", uuid)
                .putExtra("category", category));
    }
}

/*
 * Reads and writes one private preferences file named training. The tests open the same file by
 * that name to set the server addresses and to log in before the main screen starts.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.SharedPreferences;

import garvidor.companyapp.training.R;

/**
 * The app's settings and session, all in one preferences file. The server addresses default to
 * the strings of the same names in res/values/strings.xml.
 */
public class ClsSharedPreference {
    private final Context context;
    private final SharedPreferences prefs;

    public ClsSharedPreference(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("training", Context.MODE_PRIVATE);
    }

    public String getApiUrl() {
        // A stored api_url wins; without one, the packaged resource string is used.
        return prefs.getString("api_url", context.getString(R.string.api_url));
    }

    public String get_file_url() {
        return prefs.getString("file_url", context.getString(R.string.file_url));
    }

    public String getBaseUrlDictionary() {
        return prefs.getString("base_url_dictionary", context.getString(R.string.base_url_dictionary));
    }

    public String get_api_token() {
        return prefs.getString("api_token", "");
    }

    public String get_uuid() {
        return prefs.getString("uuid", "");
    }

    public boolean isLoggedIn() {
        // Logged in means a non-empty api_token. An absent key reads as empty, so a fresh install
        // is logged out.
        return !get_api_token().isEmpty();
    }

    public boolean get_Percent_Active() {
        return prefs.getBoolean("percent_active", false);
    }

    public void setLinkVoiceComment(String link) {
        // apply writes to disk in the background, but a later read in the same process already
        // sees the new value.
        prefs.edit().putString("link_voice_comment", link).apply();
    }
}

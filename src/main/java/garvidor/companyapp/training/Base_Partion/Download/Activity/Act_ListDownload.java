package garvidor.companyapp.training.Base_Partion.Download.Activity;

import android.app.Activity;

/**
 * Screen that the main screen only opens; nothing more of it is used yet.
 */
public class Act_ListDownload extends Activity {
}

package garvidor.companyapp.training.Base_Partion.Free_File;

import android.app.Activity;

/**
 * Screen that the main screen only opens; nothing more of it is used yet.
 */
public class Act_FreeFileList extends Activity {
}

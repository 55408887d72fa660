package garvidor.companyapp.training.Base_Partion;

import android.app.Activity;

/**
 * Screen that the main screen only opens; nothing more of it is used yet.
 */
public class Pdfact extends Activity {
}

package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.app.Activity;

/**
 * Screen that the main screen only opens; nothing more of it is used yet.
 */
public class Dialog_Play_Voice extends Activity {
}

package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import android.app.Activity;

/**
 * Screen that the main screen only opens; nothing more of it is used yet.
 */
public class Act_List_All_Train extends Activity {
}

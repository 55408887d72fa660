package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent;

import android.app.Activity;

/**
 * Screen that the main screen only opens; nothing more of it is used yet.
 */
public class Act_Training_Single_Percent extends Activity {
}

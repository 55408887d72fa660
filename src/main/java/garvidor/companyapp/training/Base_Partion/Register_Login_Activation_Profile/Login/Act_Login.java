package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import android.app.Activity;

/**
 * Screen that the main screen only opens; nothing more of it is used yet.
 */
public class Act_Login extends Activity {
}

package garvidor.companyapp.training.Base_Partion.Main.Model;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * A main menu button as Adapter_Btn_Main draws it; soon and hasBadge start false.
 */
public class Obj_Btn {
    public String title;
    /**
     * An ARGB colour with full alpha, such as 0xFF00695C.
     */
    public int bgcolor;
    public Drawable icon;
    public boolean forceLogin;
    public boolean soon;
    public boolean hasBadge;
    /**
     * May name no component and carry only a "type" extra, as the dictionary and quiz items do.
     */
    public Intent intent;

    public Obj_Btn(String title, int bgcolor, Drawable icon, boolean forceLogin, Intent intent) {
        this.title = title;
        this.bgcolor = bgcolor;
        this.icon = icon;
        this.forceLogin = forceLogin;
        this.intent = intent;
    }
}

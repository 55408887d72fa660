/*
 * A started service that stops itself when it is sent ACTION_STOP and offers no binding.
 */
package garvidor.companyapp.training.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The player that plays on in the background; ACTION_STOP closes it.
 */
public class PlayerService extends Service {
    public static final String ACTION_STOP = "garvidor.company.training.component.action.stopservicep";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_STOP.equals(intent.getAction()))
            stopSelf();
        // Not sticky: if the system kills the service, it is not restarted with a null intent.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

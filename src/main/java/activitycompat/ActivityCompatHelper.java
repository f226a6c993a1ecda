package activitycompat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class ActivityCompatHelper {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}

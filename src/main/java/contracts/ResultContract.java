package contracts;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Case 0: asks for one permission; its answer is whether it was granted.
 */
public final class ResultContract {

    public ResultContract(int kind) {
    }

    public final void launch(Activity activity, Object permission, int requestCode) {
        // permission must be a permission name String; anything else fails the cast.
        activity.requestPermissions(new String[]{(String) permission}, requestCode);
    }

    public final Boolean parseResult(int[] grantResults) {
        // An empty result, as when the request is cancelled, counts as denied.
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}

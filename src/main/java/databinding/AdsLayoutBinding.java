/*
 * Wraps a screen's ad frame, which is one LinearLayout.
 */
package databinding;

import android.widget.LinearLayout;

public final class AdsLayoutBinding {
    public final LinearLayout adFrame;

    public AdsLayoutBinding(LinearLayout adFrame) {
        this.adFrame = adFrame;
    }
}

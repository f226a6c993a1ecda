/*
 * Wraps the root view of a web view area.
 */
package layouts;

import android.view.View;

public final class WebViewLayoutBinding {
    public final View root;

    public WebViewLayoutBinding(View root) {
        this.root = root;
    }
}

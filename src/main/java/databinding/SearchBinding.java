/*
 * Inflates the search layout without a parent and looks up each of its views once, keeping them as
 * fields so callers need no further lookups. The ad frame and the web view area are wrapped in
 * their own binding types. Instances come only from inflate, as the constructor is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.tones.bestringtones.R;

import layouts.WebViewLayoutBinding;

public final class SearchBinding {
    public final View root;
    public final AdsLayoutBinding adsLayout;
    public final ImageView backImage;
    public final ImageView ivCross;
    public final EditText etSearch;
    public final WebViewLayoutBinding webViewLayout;
    public final RecyclerView rvSearch;

    private SearchBinding(View root) {
        this.root = root;
        this.adsLayout = new AdsLayoutBinding(root.findViewById(R.id.adFrame));
        this.backImage = root.findViewById(R.id.backImage);
        this.ivCross = root.findViewById(R.id.ivCross);
        this.etSearch = root.findViewById(R.id.etSearch);
        // This WebViewLayoutBinding type is the one BirdAdapter's constructor accepts.
        this.webViewLayout = new WebViewLayoutBinding(root.findViewById(R.id.webViewLayout));
        this.rvSearch = root.findViewById(R.id.rvSearch);
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        return new SearchBinding(inflater.inflate(R.layout.activity_search, null, false));
    }
}

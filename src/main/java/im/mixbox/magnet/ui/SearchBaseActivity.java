/*
 * Wires the shared toolbar and search box. Subclasses call setupToolbar once their views exist,
 * and they supply the key and the search itself.
 */
package im.mixbox.magnet.ui;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import im.mixbox.magnet.R;
import im.mixbox.magnet.util.CommonUtils;

/**
 * Base of the search screens: a toolbar whose navigation button closes the screen and a search
 * box whose keyboard search action hides the keyboard and hands the key to
 * onEditorSearchActionClick.
 */
public abstract class SearchBaseActivity extends BaseActivity {

    public abstract String getSearchKey();

    protected abstract void onEditorSearchActionClick(String searchKey);

    protected void setupToolbar(Toolbar toolbar, EditText search) {
        // An icon already set in the layout is kept; only a missing one gets the back icon.
        if (toolbar.getNavigationIcon() == null) {
            toolbar.setNavigationIcon(R.drawable.ic_btn_back);
        }
        toolbar.setNavigationOnClickListener(v -> finish());
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // A multi-line box would take Enter as a newline; single-line lets the keyboard offer the
        // search action.
        search.setSingleLine(true);
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                CommonUtils.hideSoftInput(this, search);
                onEditorSearchActionClick(getSearchKey());
                return true;
            }
            // Other actions are not consumed and get the default handling.
            return false;
        });
    }
}

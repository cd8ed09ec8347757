/*
 * Lets the user rename one saved favorite. The caller builds the launch intent with
 * getStartIntent, and the activity reads the title and id back from the same extra keys, then
 * shows the title for editing. The app bar's right button sends the trimmed title to the user
 * service. On success the activity posts a FavoriteTitleUpdateEvent on the shared bus so open
 * lists can rename the row, returns the new title to the caller as an OK result, and closes.
 */
package im.mixbox.magnet.ui.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.data.event.FavoriteTitleUpdateEvent;
import im.mixbox.magnet.data.model.favorite.Favorite;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.InputLengthFilter;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import retrofit.client.Response;

public class FavoriteTitleEditActivity extends BaseActivity{

    @BindView(R.id.app_bar)
    AppBar appBar;
    @BindView(R.id.edittext)
    EditText editText;

    private String favoriteId;
    private String favoriteTitle;

    /**
     * Uses the application context, so it can be called without an activity at hand. Both extra
     * keys must stay identical to the ones read in initVariables.
     */
    public static Intent getStartIntent(String favoriteTitle, String favoriteId) {
        Intent intent = new Intent(MagnetApplicationContext.context, FavoriteTitleEditActivity.class);
        intent.putExtra("im.mixbox.magnet.favorite_title", favoriteTitle);
        intent.putExtra("im.mixbox.magnet.favorite_id", favoriteId);
        return intent;
    }


    @Override
    protected void initVariables() {
        // getStringExtra yields null for a key the launching intent did not carry. initViews shows
        // this title, so it needs this method to have run first.
        favoriteTitle = getIntent().getStringExtra("im.mixbox.magnet.favorite_title");
        favoriteId = getIntent().getStringExtra("im.mixbox.magnet.favorite_id");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_title_edit);
        editText.setText(favoriteTitle);
        // Puts the cursor after the last character, so typing appends to the existing title.
        editText.setSelection(editText.getText().length());
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {
                save();
            }
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables saving only when something besides whitespace remains; for example "  "
                // disables it. The watcher is attached after the initial setText, so it first runs
                // on the user's first edit.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    appBar.setRightEnabled(false);
                } else {
                    appBar.setRightEnabled(true);
                }
            }
        };
        editText.addTextChangedListener(textWatcher);
    }


    private void save() {
        // Trimmed once and reused for the request, the event and the result, so all three carry
        // the same string.
        final String title = editText.getText().toString().trim();
        // Repeats the emptiness check because the button state alone does not guarantee a
        // non-blank title. The next check rejects a title whose InputLengthFilter length is over
        // 200; exactly 200 is accepted.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.shortT(R.string.spot_light_title_not_be_null);
            return;
        }
        else if (InputLengthFilter.getInputLength(title) > 200) {
            ToastUtils.shortT(getString(R.string.essence_title_max_error_prompt, 200));
            return;
        }
        // The dialog stays up until one of the two callbacks below dismisses it; both callbacks do
        // so.
        showProgressDialog();
        ApiHelper.getUserService().updateFavoriteTitle(favoriteId, UserHelper.getUserToken(), title, new ApiV3Callback<Favorite>() {
            @Override
            public void onFailure(@NonNull ApiError e) {
                dismissProgressDialog();
                ToastUtils.shortT(e.getErrorMessage());
            }

            @Override
            public void onSuccess(Favorite favorite, @NonNull Response response) {
                dismissProgressDialog();
                ToastUtils.shortT(R.string.save_success);
                // The event carries the favorite id, so subscribers such as MyFavoritesActivity
                // can find and rename the matching row. The result intent reuses the title extra
                // key that getStartIntent writes.
                BusProvider.getInstance().post(new FavoriteTitleUpdateEvent(title,favoriteId));
                Intent intent = new Intent();
                intent.putExtra("im.mixbox.magnet.favorite_title", title);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}

/*
 * Screen where the user edits the title before saving selected group chat messages as a favorite.
 * The start intent carries the group id and the message list. initVariables reads both and loads
 * the group from the Realm that needSetupRealm asks the base class to provide. initEditText then
 * pre-fills the field with the default title for that group. Tapping the right app bar button runs
 * create, which checks the title, builds and sends the request, and on success returns RESULT_OK
 * and closes the screen.
 */
package im.mixbox.magnet.ui.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.FavoritesApiRequestBuilder;
import im.mixbox.magnet.data.net.NonsupportMessageTypeException;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.InputLengthFilter;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import io.rong.imlib.model.Message;

import java.util.ArrayList;

import retrofit.client.Response;

import timber.log.Timber;

public class CreateFavoritesActivity extends BaseActivity {

    /**
     * Intent extra keys, written by getStartIntent and read back in initVariables.
     */
    private static final String EXTRA_GROUP_ID = "im.mixbox.magnet.group_id";
    private static final String EXTRA_MSG_SELECT_LIST = "im.mixbox.magnet.message_select_list";

    @BindView(R.id.appbar)
    AppBar mAppbar;
    @BindView(R.id.edittext)
    EditText mEditText;

    private String groupId;

    private RealmGroup realmGroup;

    private ArrayList<Message> selectedMsgList;

    /**
     * Built on the application context, so callers need no Activity at hand. The messages travel
     * as a parcelable list extra.
     */
    public static Intent getStartIntent(String groupId, ArrayList<Message> selectedMsgList) {
        Intent intent = new Intent(MagnetApplicationContext.context, CreateFavoritesActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        intent.putParcelableArrayListExtra(EXTRA_MSG_SELECT_LIST, selectedMsgList);
        return intent;
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void initVariables() {
        groupId = getIntent().getStringExtra(EXTRA_GROUP_ID);
        realmGroup = RealmGroupHelper.findById(getRealm(), groupId);
        selectedMsgList = getIntent().getParcelableArrayListExtra(EXTRA_MSG_SELECT_LIST);
        // A missing list extra becomes an empty list, so create later sends a "multi" request with
        // no messages instead of failing on size().
        if (selectedMsgList == null) {
            selectedMsgList = new ArrayList<>();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_create_favorite);
        setupAppbar();

        initEditText();
    }

    /**
     * The default title depends on realmGroup, which initVariables must load before this runs. The
     * cursor is placed at the end of the text so typing appends to it.
     */
    private void initEditText() {
        String defaultTitle = FavoritesApiRequestBuilder.createFavoritesTitle(getRealm(),
                realmGroup.getCommunityId(), realmGroup.getId());
        mEditText.setText(defaultTitle);
        mEditText.setSelection(mEditText.getText().length());
    }

    public void setupAppbar() {
        mAppbar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                create();
            }
        });
    }

    public void create() {
        String favoritesTitle = mEditText.getText().toString();
        // An empty title is refused with a toast before any dialog or request.
        if (TextUtils.isEmpty(favoritesTitle)) {
            ToastUtils.shortT(R.string.favorites_title_empty_prompt);
            return;
        }
        // Length is measured by InputLengthFilter.getInputLength, not String.length, and the same
        // limit of 200 is passed into the error text. A title measuring exactly 200 is accepted;
        // one measuring 201 is refused.
        if (InputLengthFilter.getInputLength(favoritesTitle) > 200) {
            ToastUtils.shortT(getString(R.string.favorites_title_max_error_prompt, 200));
            return;
        }
        showProgressDialog(R.string.saving);

        FavoritesApiRequestBuilder favoritesApiRequestBuilder = new FavoritesApiRequestBuilder();
        favoritesApiRequestBuilder
                .title(favoritesTitle)
                .communityId(realmGroup.getCommunityId())
                .type(selectedMsgList.size() == 1 ? "single" : "multi")
                .source(realmGroup.getId(), "Chatroom", realmGroup.getName());
        // Message types the builder rejects are logged and left out; the request is still sent.
        for (Message msg : selectedMsgList) {
            try {
                favoritesApiRequestBuilder.addMessage(msg);
            } catch (NonsupportMessageTypeException e) {
                Timber.d(e);
            }
        }

        ApiV3Callback<EmptyData> callback = new ApiV3Callback<EmptyData>() {
            @Override
            public void onFailure(@NonNull ApiError error) {
                dismissProgressDialog();

                ToastUtils.shortT(error.getErrorMessage());
            }

            // Only a successful save sets RESULT_OK and closes the screen. On failure the dialog
            // closes but the screen stays open with the typed title, so the user can try again.
            @Override
            public void onSuccess(EmptyData data, @NonNull Response response) {
                dismissProgressDialog();

                ToastUtils.shortT(R.string.add_favorites_success);
                setResult(RESULT_OK);
                finish();
            }
        };
        favoritesApiRequestBuilder.requestAddToFavorites(callback);
    }

}

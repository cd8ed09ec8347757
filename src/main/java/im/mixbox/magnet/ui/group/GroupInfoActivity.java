/*
 * Shows a group's name, description, avatar and tags, and lets an owner or admin edit and save
 * them. The group id comes from the start intent, the RealmGroup is read from the activity's
 * Realm, and the views are filled from it; for other users the edit controls are disabled. Tapping
 * the app bar's right view shows a progress dialog and, if a new avatar was picked, uploads it
 * first. save then validates the text, sends only the changed fields plus the tag list, and on
 * success writes the returned group to Realm, posts a GroupUpdateEvent and closes. Avatar picking
 * and tag selection come back through onActivityResult.
 */
package im.mixbox.magnet.ui.group;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.event.group.GroupUpdateEvent;
import im.mixbox.magnet.data.model.UploadedFile;
import im.mixbox.magnet.data.model.group.Group;
import im.mixbox.magnet.data.net.GroupApiRequestBuilder;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.qiniu.SimpleUploadCallback;
import im.mixbox.magnet.data.net.qiniu.UploadHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.TagSelectActivity;
import im.mixbox.magnet.util.ImageSelectorUtils;
import im.mixbox.magnet.util.InputLengthFilter;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.InfoItemView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class GroupInfoActivity extends BaseActivity {

    private String communityId;

    @BindView(R.id.app_bar)
    AppBar mAppBar;

    @BindView(R.id.name)
    EditText mName;

    @BindView(R.id.desc)
    EditText mDesc;

    @BindView(R.id.groupavatar)
    ImageView mGroupAvatar;

    @BindView(R.id.tagitem)
    InfoItemView tagItem;

    /**
     * Null until a cropped image comes back; onRightClick uses it to decide whether an upload must
     * run before save.
     */
    private Uri mImageUri;

    private ImageSelectorUtils mImageSelectorUtils;

    /**
     * Holds the tags being edited; the list TagSelectActivity returns replaces it, and save always
     * sends it.
     */
    private ArrayList<String> tagList;

    private RealmGroup group;

    private String groupId;

    /**
     * Request code for TagSelectActivity, handled in onActivityResult.
     */
    public final int REQUEST_CODE_TAG = 1;

    public static Intent getStartIntent(String groupId) {
        // Builds the intent from the application context, with the group id extra that
        // initVariables reads back.
        Intent intent = new Intent(MagnetApplicationContext.context, GroupInfoActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        return intent;
    }

    private void setTagItemText() {
        // Joins the tags with single spaces, for example ["art", "music"] becomes "art music"; an
        // empty list shows an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < tagList.size(); i++) {
            stringBuilder.append(tagList.get(i));
            if (i != tagList.size() - 1) {
                stringBuilder.append(" ");
            }
        }
        tagItem.setCenterText(stringBuilder.toString());
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        groupId = getIntent().getStringExtra("im.mixbox.magnet.group_id");
        // Every later step reads this group, so the id from the intent must name a group stored in
        // Realm.
        group = RealmGroupHelper.findById(getRealm(), groupId);
        communityId = group.getCommunityId();
        // A new ArrayList, so tag edits do not touch the Realm object's list.
        tagList = new ArrayList<>(group.getTagList());
        mImageSelectorUtils = new ImageSelectorUtils(this);
        // Asks the selector for a 400 by 400 output with a 400:400, that is square, aspect.
        mImageSelectorUtils.setOutputSize(400, 400);
        mImageSelectorUtils.setAspectSize(400, 400);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_group_info);
        setupAppBar();
        // initViews reads group, so it depends on initVariables having run first.
        mName.setText(group.getName());
        mDesc.setText(group.getDesc());
        ImageLoaderHelper.displayRoundGroupAvatar(mGroupAvatar, group.getAvatar(), 4);
        // Only owners and admins get enabled fields; the same check shows the save view in
        // setupAppBar.
        mName.setEnabled(group.isOwnerOrAdmin());
        mDesc.setEnabled(group.isOwnerOrAdmin());
        mGroupAvatar.setEnabled(group.isOwnerOrAdmin());
        if (group.isOwnerOrAdmin()) {
            // Puts the cursor at the end of the name for users who may edit it.
            mName.setSelection(mName.getText().length());
        }
        setTagItemText();
        tagItem.setEnabled(group.isOwnerOrAdmin());
        tagItem.showArrow(group.isOwnerOrAdmin());
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored, so an aborted pick keeps the previous avatar and tags.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_TAG:
                // The tag screen returns its selection under this extra, and it replaces the list
                // as a whole.
                tagList = data.getStringArrayListExtra("im.mixbox.magnet.tags");
                setTagItemText();
                break;

            // Results 2001 and 2000 both lead to a crop: 2001 crops the selector's own output URI,
            // 2000 crops the URI carried in data.
            case 2001:
                mImageSelectorUtils.startActionCrop(mImageSelectorUtils.getOutputUri());
                break;
            case 2000:
                if (data != null) {
                    mImageSelectorUtils.startActionCrop(data.getData());
                }
                break;
            // Result 2002 takes the selector's output URI as the new avatar and previews it; the
            // upload happens only on save.
            case 2002:
                if (data != null) {
                    mImageUri = mImageSelectorUtils.getOutputUri();
                    GlideHelper.loadImage(mGroupAvatar, mImageUri);
                }
                break;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Hands the bundle back to mImageSelectorUtils, so whatever it stored in
        // onSaveInstanceState outlives activity recreation.
        mImageSelectorUtils.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mImageSelectorUtils.saveState(outState);
    }

    @OnClick({R.id.groupavatar, R.id.tagitem})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.groupavatar:
                updateAvatar();
                break;
            case R.id.tagitem:
                // Passes the current tags so the tag screen starts from them; the result comes
                // back under REQUEST_CODE_TAG.
                startActivityForResult(TagSelectActivity.getGroupStartIntent(tagList), REQUEST_CODE_TAG);
                break;
        }
    }
    
    /**
     * Called with the progress dialog already showing, so every exit path must dismiss it.
     * avatarUrl is null when no new image was chosen.
     */
    public void save(@Nullable String avatarUrl) {
        String name = mName.getText().toString().trim();
        String desc = mDesc.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            dismissProgressDialog();
            ToastUtils.shortT(R.string.conversation_name_not_empty);
            return;
        } else if (InputLengthFilter.getInputLength(name) > 32) {
            dismissProgressDialog();
            ToastUtils.shortT(R.string.group_name_max_limit_prompt);
            return;
        } else if (InputLengthFilter.getInputLength(desc) >  300) {
            dismissProgressDialog();
            ToastUtils.shortT(ResourceHelper.getString(R.string.group_desc_max_limit_prompt, 300));
            return;
        }
        GroupApiRequestBuilder builder = new GroupApiRequestBuilder();
        // Name and description are added only when they differ from the stored group, and the
        // avatar only when an upload produced a URL; tags are always sent.
        if (!name.equals(group.getName())) {
            builder.name(name);
        }
        if (!desc.equals(group.getDesc())) {
            builder.desc(desc);
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            builder.avatar(avatarUrl);
        }
        builder.tagsArray(tagList);
        builder.requestUpdateGroupBaseInfo(groupId, new APICallback<Group>() {
            @Override
            public void success(@NonNull Call<Group> call, @Nullable Group entity, @NonNull Response<Group> response) {
                dismissProgressDialog();
                // Stores the group the server returned, so readers of Realm see the new values
                // before the event is posted.
                RealmGroupHelper.createOrUpdate(getRealm(), entity);
                BusProvider.getInstance().post(new GroupUpdateEvent(GroupUpdateEvent.Type.NAME, groupId));
                finish();
            }

            @Override
            public void failure(@NonNull Call<Group> call, @NonNull APIError error) {
                dismissProgressDialog();
                // On failure the screen stays open with the edits intact, so the user can tap save
                // again.
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }

    public void setupAppBar() {
        // The save view is shown only to owners and admins.
        mAppBar.showRightView(group.isOwnerOrAdmin());
        mAppBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                showProgressDialog(R.string.saving);
                // Without a new image save runs directly; otherwise the upload must finish first,
                // and save receives its URL.
                if (mImageUri == null) {
                    save(null);
                } else {
                    updateGroupAvatar(mImageUri);
                }
            }
        });
    }

    public void updateAvatar() {
        new MaterialDialog.Builder(mContext)
                .items(R.array.image_selector_items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Item 0 calls startActionCamera and any other item calls
                        // startActionPhoto; both results come back through onActivityResult.
                        if (position == 0) {
                            mImageSelectorUtils.startActionCamera();
                        } else {
                            mImageSelectorUtils.startActionPhoto();
                        }
                    }
                })
                .show();
    }

    public void updateGroupAvatar(Uri avatarUri) {
        UploadHelper.INSTANCE.uploadPublicImage(avatarUri, new SimpleUploadCallback() {
            @Override
            public void onCompleted(@NonNull UploadedFile data) {
                // save runs once the upload completes and dismisses the progress dialog itself.
                save(data.url);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A failed upload only closes the dialog: nothing is saved, and mImageUri stays
                // set, so the next tap on save tries the upload again.
                dismissProgressDialog();
            }
        });
    }

}

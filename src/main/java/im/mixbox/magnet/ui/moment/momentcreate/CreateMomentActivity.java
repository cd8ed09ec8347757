/*
 * Composes and posts a community moment, or an answer when a question is passed in. The static
 * start helpers check the current community, then put the text, link, image, file, tag, theme or
 * question in intent extras. initVariables reads these extras and starts a timer that saves the
 * draft. initViews builds the form, fills the text and attaches content. Text edits recolor tags
 * and can open the tag or mention pickers, whose picks come back through onActivityResult. The app
 * bar's right button runs postMoment's checks. doPost then uploads any video or images, fills the
 * request body and sends it as a moment or an answer.
 */
package im.mixbox.magnet.ui.moment.momentcreate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.PatternsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.CommonPrompt;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.PermissionHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.glide.RectRoundTransformation;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.common.image.Qiniu;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.model.RealmCommunity;
import im.mixbox.magnet.data.event.moment.AnswerAddEvent;
import im.mixbox.magnet.data.event.moment.MomentAddEvent;
import im.mixbox.magnet.data.model.FileData;
import im.mixbox.magnet.data.model.ThemeTag;
import im.mixbox.magnet.data.model.UploadedFile;
import im.mixbox.magnet.data.model.moment.Link;
import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.CreateMomentRequestBody;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.data.net.api.Tag;
import im.mixbox.magnet.data.net.qiniu.UploadHelper;
import im.mixbox.magnet.data.net.qiniu.UploadImageListTask;
import im.mixbox.magnet.data.pref.CacheHelper;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.ImageActivity;
import im.mixbox.magnet.ui.app.BindPhoneCheckHelper;
import im.mixbox.magnet.ui.community.Question;
import im.mixbox.magnet.ui.moment.LocationModel;
import im.mixbox.magnet.ui.moment.MentionHelper;
import im.mixbox.magnet.ui.moment.PickLocationActivity;
import im.mixbox.magnet.ui.moment.question.TagModel;
import im.mixbox.magnet.ui.moment.question.TagViewBinder;
import im.mixbox.magnet.util.AndroidUtilities;
import im.mixbox.magnet.util.BaseTypeAdapter;
import im.mixbox.magnet.util.ClipboardUtils;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.FileUtils;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.LocalVideo;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.MomentTagUtil;
import im.mixbox.magnet.util.NetworkUtils;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.util.TranscodeUtil;
import im.mixbox.magnet.util.VideoUtil;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.SelectImageGridView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;

import com.binaryfork.spanny.Spanny;

import me.drakeet.multitype.Items;

import retrofit.client.Response;


import timber.log.Timber;

/**
 * initViews reads fields that initVariables fills (initTag, themeTagList, linkStr, shareImage,
 * fileData, question), so the base class must call initVariables before initViews.
 */
public class CreateMomentActivity extends BaseActivity {
    @BindView(R.id.appbar)
    AppBar appBar;
    @BindView(R.id.public_switch)
    SwitchCompat publicSwitch;
    @BindView(R.id.moment_recommend_layout)
    FrameLayout recommendLayout;
    @BindView(R.id.create_moment_recommend)
    AppCompatCheckBox recommendBtn;
    @BindView(R.id.moment_reward_layout)
    FrameLayout rewardLayout;
    @BindView(R.id.create_moment_reward)
    AppCompatCheckBox rewardBtn;
    @BindView(R.id.create_moment_mention)
    TextView mentionBtn;
    @BindView(R.id.select_image_grid_view)
    SelectImageGridView selectImageGridView;
    @BindView(R.id.create_moment_content_text)
    EditText contentText;

    @BindView(R.id.create_moment_tag)
    ImageView addTagBtn;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.create_moment_link)
    ImageView addLinkBtn;

    @BindView(R.id.create_moment_link_layout)
    RelativeLayout linkLayout;
    @BindView(R.id.create_moment_link_title)
    TextView linkTitle;
    @BindView(R.id.create_moment_link_icon)
    ImageView linkIcon;
    @BindView(R.id.create_moment_link_desc)
    TextView linkDesc;
    @BindView(R.id.delete_pic)
    ImageView deletePic;
    @BindView(R.id.share_image_layout)
    ViewGroup shareImageLayout;
    @BindView(R.id.share_Image)
    ImageView shareImageView;
    @BindView(R.id.share_image_delete_pic)
    ImageView shareImageDelete;

    @BindView(R.id.auto_link_layout)
    ViewGroup autoLinkLayout;
    @BindView(R.id.auto_link_text)
    TextView autoLinkText;
    @BindView(R.id.auto_link_image)
    ImageView autoLinkImage;

    @BindView(R.id.question_info_layout)
    ViewGroup questionInfoLayout;
    @BindView(R.id.question_text)
    TextView questionText;
    @BindView(R.id.question_tag_recycler)
    RecyclerView questionTagRecycler;

    @BindView(R.id.location_layout)
    ViewGroup locationLayout;
    @BindView(R.id.location_text)
    TextView locationText;
    @BindView(R.id.clear_location_btn)
    ImageView clearLocationBtn;
    @BindView(R.id.location_divider)
    View locationDivider;

    /**
     * Holds the tag color spans applied on the last edit, so the next afterTextChanged can remove
     * exactly those spans before it colors the text again.
     */
    private final ArrayList<ForegroundColorSpan> colorSpanList = new ArrayList<>();
    // 持久化的草稿Task
    private String tempDraft;
    /**
     * Runs the draft-saving task on the timer's own thread; releaseDraftTask cancels it and sets
     * it to null.
     */
    private Timer timer = new Timer();

    /**
     * Set for the share entry points (text, link, shared image, file); when true the public switch
     * is hidden, so getRequestBody sends no visibility.
     */
    private boolean isFromShare;
    /**
     * Passed to MomentVisibilityPresenter and makes toggling the public switch open the square
     * visibility dialog.
     */
    private boolean isFromSquare;

    /**
     * Comes from the current community on a fresh start and from the saved bundle after
     * recreation, so a restored screen posts to the same community.
     */
    private String communityId;
    private String themeTitle;
    private boolean isCommunityAdmin;
    /**
     * Null when the theme-tags extra is absent, because Gson returns null for null JSON; callers
     * guard with ListUtils.isNotEmpty.
     */
    private List<ThemeTag> themeTagList;
    @Nullable
    private ArrayList<String> recordSquareTagList;

    /**
     * At most one of linkStr, shareImage and fileData is attached at setup, chosen in that order
     * of precedence in initViews.
     */
    private ShareImage shareImage;
    private String linkStr;
    private FileData fileData;

    private MomentVisibilityPresenter momentVisibilityPresenter;
    /**
     * When set, the text is seeded with this tag and postMoment refuses to post unless the tag is
     * still present.
     */
    private String initTag;

    private RealmCommunity realmCommunity;
    /**
     * Non-null means answer mode: the title, hint and question panel change, and the post goes to
     * createAnswer.
     */
    private Question question;
    /**
     * Starts as the no-location model; onActivityResult, the clear button and state restore
     * replace it.
     */
    private LocationModel selectLocation = LocationModel.noLocationModel(false);


    /**
     * Each start helper returns false without launching when check fails, so callers can tell
     * whether the screen opened.
     */
    public static boolean start(Context context) {
        if (!check()) return false;
        context.startActivity(getBaseStartIntent(false));
        return true;
    }

    public static boolean startForResult(Activity context, int requestCode) {
        if (!check()) return false;
        context.startActivityForResult(getBaseStartIntent(false), requestCode);
        return true;
    }

    public static boolean startWithTag(Context context, String tag) {
        if (!check()) return false;
        Intent intent = getBaseStartIntent(false);
        intent.putExtra(EXTRA_TAG, tag);
        context.startActivity(intent);
        return true;
    }

    /**
     * Uses the share flag, so the public switch is hidden and no visibility is sent.
     */
    public static boolean startWithText(Context context, String text) {
        if (!check()) return false;
        Intent intent = getBaseStartIntent(true);
        intent.putExtra(EXTRA_TEXT, text);
        context.startActivity(intent);
        return true;
    }

    public static boolean startWithLink(Context context, String link) {
        return startWithLink(context, link, null);
    }

    public static boolean startWithLink(Context context, String link, String text) {
        if (!check()) return false;
        Intent intent = getBaseStartIntent(true);
        intent.putExtra(EXTRA_URL, link);
        intent.putExtra(EXTRA_TEXT, text);
        context.startActivity(intent);
        return true;
    }

    /**
     * The question travels as a Gson JSON string and is parsed back in initVariables.
     */
    public static boolean startWithQuestion(Context context, Question question) {
        if (!check()) return false;
        Intent intent = getBaseStartIntent(false);
        intent.putExtra(EXTRA_QUESTION, JsonUtils.getGson().toJson(question));
        context.startActivity(intent);
        return true;
    }

    /**
     * ShareImage is put as a Serializable extra and read back with getSerializableExtra plus a
     * cast.
     */
    public static boolean startShareImage(Context context, ShareImage shareImage) {
        if (!check()) return false;
        Intent intent = getBaseStartIntent(true);
        intent.putExtra(EXTRA_SHARE_IMAGE, shareImage);
        context.startActivity(intent);
        return true;
    }

    public static boolean startWithFile(Context context, FileData file) {
        if (!check()) return false;
        Intent intent = getBaseStartIntent(true);
        intent.putExtra(EXTRA_FILE, file);
        context.startActivity(intent);
        return true;
    }


    /**
     * The theme tags are sent as JSON; the title is sent as the initial text, while themeTitle
     * itself comes from the first theme's title.
     */
    public static boolean startWithSubject(Context context, List<ThemeTag> themeTagList, String title) {
        if (!check()) return false;
        Intent intent = getBaseStartIntent(false);
        intent.putExtra(EXTRA_THEME_TAGS, JsonUtils.getGson().toJson(themeTagList));
        intent.putExtra(EXTRA_TEXT, title);
        context.startActivity(intent);
        return true;
    }

    /**
     * The tag list limits which tags a post may carry; the square flag changes visibility
     * handling.
     */
    public static boolean startWithSquare(Context context, String text, ArrayList<String> tags) {
        if (!check()) return false;
        Intent intent = getBaseStartIntent(false);
        intent.putExtra(EXTRA_TEXT, text);
        intent.putExtra(EXTRA_IS_FROM_SQUARE, true);
        intent.putStringArrayListExtra(EXTRA_RECORD_SQUARE_TAGS, tags);
        context.startActivity(intent);
        return true;
    }

    /**
     * Blocks entry when there is no current community or the user has expired there, and shows a
     * toast explaining which case applies.
     */
    private static boolean check() {
        if (!RealmCommunityHelper.currentCommunityExists()) {
            Timber.w("current community not exists");
            ToastUtils.shortT(R.string.no_community);
            return false;
        }
        if (RealmCommunityHelper.isCurrentCommunityExpiredUser()) {
            ToastUtils.shortT(R.string.user_expired_tip);
            return false;
        }
        return true;
    }

    /**
     * Built with the application context so the static helpers need no activity to create the
     * intent.
     */
    private static Intent getBaseStartIntent(boolean isFromShare) {
        Intent intent = new Intent(MagnetApplicationContext.context, CreateMomentActivity.class);
        intent.putExtra(EXTRA_IS_FROM_SHARE, isFromShare);
        return intent;
    }

    /**
     * Required because initViews looks up the community through getRealm.
     */
    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    public static final String EXTRA_IS_FROM_SHARE = "im.mixbox.magnet.is_from_share";
    public static final String EXTRA_IS_FROM_SQUARE = "im.mixbox.magnet.is_from_square";
    public static final String EXTRA_TEXT = "im.mixbox.magnet.text";
    public static final String EXTRA_URL = "im.mixbox.magnet.url";
    public static final String EXTRA_SHARE_IMAGE = "im.mixbox.magnet.share_image";
    public static final String EXTRA_THEME_TAGS = "im.mixbox.magnet.tags";
    public static final String EXTRA_RECORD_SQUARE_TAGS = "im.mixbox.magnet.record_square_tags";
    public static final String EXTRA_TAG = "im.mixbox.magnet.tag";
    public static final String EXTRA_MENTION_USER = "im.mixbox.magnet.mention_user";
    public static final String EXTRA_FILE = "im.mixbox.magnet.file";
    public static final String EXTRA_QUESTION = "im.mixbox.magnet.question";
    public static final String EXTRA_PICKED_LOCATION = "im.mixbox.magnet.picked_location";

    /**
     * Result extra set to true when the posted moment is not public.
     */
    public static final String EXTRA_MOMENT_PRIVATE = "im.mixbox.magnet.moment_private";
    /**
     * Request codes for the tag picker, location picker and mention picker results handled in
     * onActivityResult.
     */
    public static final int REQ_TAG = 9;
    public static final int REQ_SELECT_LOCATION = 37;
    public static final int REQ_MENTION_USER = 50;

    // 主题标题标识
    public static final String THEME_TITLE_TAG = "im.mixbox.magnet.theme_title";
    /**
     * Bundle key for communityId; initViews reads it when a saved state exists.
     */
    public static final String COMMUNITY_ID = "im.mixbox.magnet.community_id";


    /**
     * The image grid sees every result, whatever the result code, so its own pick requests are
     * handled; the branches below run only on RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        selectImageGridView.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQ_TAG) {
            addTag(data.getStringExtra(EXTRA_TAG));
        } else if (requestCode == REQ_SELECT_LOCATION) {
            String pickedLocationJson = data.getStringExtra(EXTRA_PICKED_LOCATION);
            // The picker returns the location as JSON; after parsing, updateLocation refreshes the
            // row.
            selectLocation = JsonUtils.getGson().fromJson(pickedLocationJson, LocationModel.class);
            updateLocation();
        } else if (requestCode == REQ_MENTION_USER) {
            addMentionUser(data);
        }
    }

    /**
     * Appends the picked user name at the end of the text rather than at the cursor, then moves
     * the cursor to the end.
     */
    private void addMentionUser(Intent data) {
        String userName = data.getStringExtra(EXTRA_MENTION_USER);
        Spanny builder = new Spanny(contentText.getText());
            builder.append(userName);
        contentText.setText(builder);
        contentText.setSelection(builder.length());
    }

    /**
     * True only if one tag exactly equals initTag; no trimming or case folding is done.
     */
    private boolean hasTag(List<String> tags) {
        for (String tag : tags) {
            if (tag.equals(initTag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Inserts the tag at the cursor and places the cursor right after it. Example: text "ab" with
     * the cursor at 1 and tag "x" gives "axb" with the cursor at 2.
     */
    private void addTag(String tag) {
        Spanny builder = new Spanny(contentText.getText());
        int index = contentText.getSelectionStart();
        builder.insert(index, tag);
        contentText.setText(builder);
        contentText.setSelection(index + tag.length());
    }

    /**
     * Only the first theme's tags are checked, and one match is enough; the caller has already
     * ensured themeTagList is not empty.
     */
    private boolean hasThemeTag(List<String> tags) {
        List<Tag> tagsArray = themeTagList.get(0).tags;
        for (String tag : tags) {
            for (Tag tagText : tagsArray) {
                if (tag.equals(tagText.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Example: the allowed list is ["a","b"]. Post tags ["c","b"] pass on "b", while ["c"] fails.
     * A null or empty list lets every post through.
     */
    private boolean checkRecordSquareTag(List<String> tags) {
        if (ListUtils.isEmpty(recordSquareTagList)) {
            return true;
        }
        for (String tag : tags) {
            if (recordSquareTagList.contains(tag)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Location is saved as JSON; communityId is saved so initViews can reuse it on recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(THEME_TITLE_TAG, themeTitle);
        outState.putString(COMMUNITY_ID, communityId);
        outState.putString(EXTRA_PICKED_LOCATION, JsonUtils.getGson().toJson(selectLocation));
    }

    /**
     * Android calls this after onStart, so the restored theme title and location replace the
     * values initVariables produced during creation.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        themeTitle = savedInstanceState.getString(THEME_TITLE_TAG);
        String pickedLocationJson = savedInstanceState.getString(EXTRA_PICKED_LOCATION);
        selectLocation = JsonUtils.getGson().fromJson(pickedLocationJson, LocationModel.class);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        isFromShare = getIntent().getBooleanExtra(EXTRA_IS_FROM_SHARE, false);
        isFromSquare = getIntent().getBooleanExtra(EXTRA_IS_FROM_SQUARE, false);
        linkStr = getIntent().getStringExtra(EXTRA_URL);
        fileData = (FileData) getIntent().getSerializableExtra(EXTRA_FILE);
        shareImage = (ShareImage) getIntent().getSerializableExtra(EXTRA_SHARE_IMAGE);
        // The anonymous TypeToken keeps the generic List<ThemeTag> type for Gson.
        themeTagList = JsonUtils.getGson().fromJson(getIntent().getStringExtra(EXTRA_THEME_TAGS), new TypeToken<List<ThemeTag>>() {
        }.getType());
        recordSquareTagList = getIntent().getStringArrayListExtra(EXTRA_RECORD_SQUARE_TAGS);
        momentVisibilityPresenter = new MomentVisibilityPresenter(isFromSquare);

        initTag = getIntent().getStringExtra(EXTRA_TAG);
        question = JsonUtils.getGson().fromJson(getIntent().getStringExtra(EXTRA_QUESTION), Question.class);
        // The title comes only from the first theme; with no themes, themeTitle stays null unless
        // it is restored later.
        if (ListUtils.isNotEmpty(themeTagList))
            themeTitle = themeTagList.get(0).title;
        // Starts draft saving as soon as the extras are read; the first save comes one second
        // later.
        setupDraftTask();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_create_moment);
        setupAppBar();
        if (savedInstanceState == null) {
            communityId = CommunityContext.getCurrentCommunityId();
        } else {
            communityId = savedInstanceState.getString(COMMUNITY_ID);
        }
        // Admin status and the reward and plus-community settings below all come from this Realm
        // record.
        realmCommunity = RealmCommunityHelper.findById(getRealm(), communityId);
        isCommunityAdmin = realmCommunity.isOwnerOrAdmin();

        // The link button is enabled only while the grid has no selection. The picture button
        // follows the callback's flag. The send button is then rechecked.
        selectImageGridView.setOnImageListChangeListener(isNotEmpty -> {
            addLinkBtn.setEnabled(selectImageGridView.isSelectedDataEmpty());
            addPic.setEnabled(isNotEmpty);
            updateSendButton();
        });
        // Recommend is offered to owners and admins but never when answering; when it is gone, the
        // reward layout is aligned to the parent's right instead.
        boolean recommendVisible = isCommunityAdmin && !isQuestion();
        recommendLayout.setVisibility(recommendVisible ? View.VISIBLE : View.GONE);
        if (recommendLayout.getVisibility() == View.GONE) {
            ((RelativeLayout.LayoutParams) rewardLayout.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        rewardLayout.setVisibility(View.VISIBLE);
        // With point rewards on, the box starts checked. Otherwise any check is undone at once,
        // and a dialog names the point currency and explains that rewards are off.
        if (realmCommunity.isOpenPointReward()) {
            rewardBtn.setChecked(true);
        } else {
            rewardBtn.setOnCheckedChangeListener((compoundButton, b) -> {
                rewardBtn.setChecked(false);
                new MaterialDialog.Builder(mContext)
                        .content(ResourceHelper.getString(R.string
                                .create_moment_open_reward_tip, realmCommunity.getPointConfig().getName()))
                        .positiveText(R.string.ok)
                        .show();
            });
        }

        CommonUtils.showSoftInput(mContext, contentText);
        contentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = contentText.getText().toString();
                // A count of 1 means a single character was typed or pasted; only a "#" or "@"
                // typed at the end of the text opens a picker.
                if (count == 1 && start + count == text.length()) {
                    String str = text.substring(text.length() - 1);
                    if ("#".equals(str)) {
                        startActivityForResult(SearchMomentTagActivity.getStartIntent(communityId, themeTagList, true), REQ_TAG);
                    }
                    // Mentions are offered only while the post is public.
                    if ("@".equals(str) && publicSwitch.isChecked()) {
                        startActivityForResult(MentionUserSelectActivity.getStartIntent(communityId, true), REQ_MENTION_USER);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed on every edit so the send button tracks whether the text is empty.
                updateSendButton();
                Spannable sp = contentText.getText();
                // Old spans must be removed first, or every edit would stack another span on the
                // same tag ranges.
                for (ForegroundColorSpan span : colorSpanList) {
                    sp.removeSpan(span);
                }
                colorSpanList.clear();
                Matcher matcher = MomentTagUtil.INSTANCE.getPattern().matcher(sp);
                while (matcher.find()) {
                    ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.cornflower_blue));
                    // The span is set on s, the same Editable as sp. EXCLUSIVE_EXCLUSIVE keeps
                    // text typed at a tag's edges uncolored until the next pass recolors all
                    // matches.
                    s.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    colorSpanList.add(span);
                }
            }
        });

        addPic.setOnClickListener(view -> selectImageGridView.addImage());
        // The manual tag button appears only in plus communities; typing "#" still opens the
        // picker elsewhere.
        addTagBtn.setVisibility(realmCommunity.isPlusCommunity() ? View.VISIBLE : View.GONE);
        addTagBtn.setOnClickListener(view -> startActivityForResult(SearchMomentTagActivity.getStartIntent(communityId, themeTagList), REQ_TAG));
        mentionBtn.setOnClickListener(view -> startActivityForResult(MentionUserSelectActivity.getStartIntent(communityId, false), REQ_MENTION_USER));

        addLinkBtn.setOnClickListener(view -> showInputLinkDialog());
        // Removes the link or file card. The picture and link buttons come back, and the send
        // button is rechecked because the attachment may have been the only content.
        deletePic.setOnClickListener(view -> {
            linkStr = null;
            fileData = null;
            linkLayout.setVisibility(View.GONE);
            addPic.setEnabled(true);
            addLinkBtn.setEnabled(true);
            updateSendButton();
        });
        // Each setupText call replaces the whole text, so the last non-empty source wins: draft,
        // then initTag, then theme tags, then the passed text. Example: a draft "hello" plus
        // initTag "news" leaves "#news# ".
        setupText(UserHelper.getMomentDraft());
        String text = getIntent().getStringExtra(EXTRA_TEXT);

        if (!TextUtils.isEmpty(initTag))
            setupText("#" + initTag + "# ");

        if (ListUtils.isNotEmpty(themeTagList)) {
            List<String> tagsNames = new ArrayList<>();
            for (ThemeTag tag : themeTagList) {
                for (Tag tagText : tag.tags) {
                    tagsNames.add(tagText.getName());
                }
            }
            // Tags "a" and "b" give "#a# ,#b# ": each tag gets "#name# ", and a comma is added
            // after every tag but the last.
            Spanny builder = new Spanny();
            for (int i = 0; i < tagsNames.size(); i++) {
                builder.append("#").append(tagsNames.get(i)).append("# ");
                if (i < tagsNames.size() - 1) {
                    builder.append(",");
                }
            }
            setupText(builder.toString());
        }
        if (!TextUtils.isEmpty(text)) {
            setupText(text);
        }
        // Only one attachment is set up: a link first, else a shared image, else a file. The link
        // is parsed over the network and shows up when that call returns.
        if (!TextUtils.isEmpty(linkStr)) {
            checkLink(linkStr);
        } else if (shareImage != null) {
            setupShareImage();
        } else if (fileData != null) {
            setupFile();
        }
        setupLocation();
        updateSendButton();
        // Runs after any passed link is set up; a clipboard URL is only offered as a suggestion
        // and is not attached until tapped.
        checkClipboard();
        setupQuestion();
        // The switch stays hidden, but its checked state is then set from the presenter below.
        // Because it is hidden, getRequestBody omits the visibility field.
        if (isFromShare) {
            publicSwitch.setVisibility(View.GONE);
            publicSwitch.setChecked(false);
        }
        publicSwitch.setChecked(momentVisibilityPresenter.isPublic());
        // Registered after the initial setChecked, so setting up the screen does not fire it or
        // open the square dialog.
        publicSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            rewardLayout.setVisibility(b ? View.VISIBLE : View.GONE);
            mentionBtn.setVisibility(b ? View.VISIBLE : View.GONE);
            // Unchecks reward on every toggle, so a hidden reward box cannot stay checked.
            rewardBtn.setChecked(false);
            if (isFromSquare) showSquareMomentVisibilityDialog();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the draft timer so it no longer reads the destroyed view.
        releaseDraftTask();
    }


    /**
     * The send button starts disabled; updateSendButton and the attachment setups enable it.
     */
    public void setupAppBar() {
        if (isQuestion()) {
            appBar.setTitle(R.string.answer_question);
        } else {
            appBar.setTitle(R.string.create_moment);
        }
        appBar.setRightTextColor(ResourceHelper.getColorStateList(R.color.primary_black_20_selector));
        appBar.setRightEnabled(false);
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                onBackPressed();
            }

            @Override
            public void onRightClick(View view) {
                // Posting proceeds only when BindPhoneCheckHelper.checkBind returns true for this
                // user.
                if (BindPhoneCheckHelper.INSTANCE.checkBind(mContext)) {
                    postMoment();
                }
            }
        });
    }

    /**
     * A file counts as content on its own, so send is enabled. Pictures and links are disabled
     * while the file card is shown.
     */
    public void setupFile() {
        appBar.setRightEnabled(true);
        addPic.setEnabled(false);
        addLinkBtn.setEnabled(false);
        linkLayout.setVisibility(View.VISIBLE);
        linkTitle.setText(fileData.name);
        linkDesc.setText(FileUtils.formatFileLength(fileData.fileLength));
        linkIcon.setImageResource(FileUtils.getFileIconRes(fileData.mimeType));
    }

    /**
     * Takes the first web URL found anywhere in the clipboard text and checks it in auto mode,
     * which stays silent on failure.
     */
    private void checkClipboard() {
        String text = ClipboardUtils.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Matcher m = PatternsCompat.AUTOLINK_WEB_URL.matcher(text);
        if (m.find()) {
            checkLink(m.group(), true);
        }
    }

    public void showInputLinkDialog() {
        new MaterialDialog.Builder(mContext)
                .title(R.string.link)
                .input(getString(R.string.input_link), "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        String inputStr = input.toString().trim();
                        checkLink(inputStr);
                    }
                })
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .show();
    }

    private void checkLink(String link) {
        checkLink(link, false);
    }

    /**
     * Auto mode skips the URL offered last time, shows no progress dialog, gives no error toast,
     * and only suggests the link. Manual mode attaches the parsed link directly.
     */
    private void checkLink(String link, boolean isAutoCheckLink) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        if (isAutoCheckLink && link.equals(CacheHelper.getUserLastClipboardUrl())) {
            return;
        }
        if (!isAutoCheckLink) {
            showProgressDialog(R.string.please_wait, false);
        }
        ApiHelper.getUtilService().parseLink(link, new ApiV3Callback<Link>() {
            @Override
            public void onFailure(@NonNull ApiError error) {
                dismissProgressDialog();
                if (!isAutoCheckLink) {
                    ToastUtils.shortT(error.getErrorMessage());
                }
            }

            @Override
            public void onSuccess(Link model, @NonNull Response response) {
                dismissProgressDialog();
                // A null model counts as a server error and shows a toast in both modes.
                if (model == null) {
                    ToastUtils.shortT(CommonPrompt.SERVER_ERROR_HINT);
                    return;
                }
                if (isAutoCheckLink) {
                    showAutoLinkLayout(model);
                } else {
                    setLink(model);
                }
            }
        });
    }

    /**
     * Saves the URL as the last one offered, so the same clipboard link is not suggested again.
     * The suggestion hides itself after 10000 ms (10 s). A tap attaches it.
     */
    private void showAutoLinkLayout(Link link) {
        CacheHelper.setUserLastClipboardUrl(link.url);
        autoLinkLayout.setVisibility(View.VISIBLE);
        AndroidUtilities.runOnUIThread(() -> autoLinkLayout.setVisibility(View.GONE), 10000);
        autoLinkText.setText(link.title);
        ImageLoaderHelper.displayMomentLinkIconThumb(linkIcon, link.icon);
        // The thumbnail is the link icon center-cropped to 150x150 through Qiniu and drawn with
        // rounded corners of 5.
        GlideHelper.loadImage(autoLinkImage, Qiniu.INSTANCE.centerCropWH(link.icon, 150, 150), R.drawable.ic_placeholder_radius4, new RectRoundTransformation(5));
        autoLinkLayout.setOnClickListener(view -> {
            setLink(link);
            autoLinkLayout.setVisibility(View.GONE);
        });
    }

    /**
     * Stores the parsed URL, not the typed text. If the link has no description, the URL is shown
     * in its place.
     */
    private void setLink(Link link) {
        appBar.setRightEnabled(true);
        addPic.setEnabled(false);
        addLinkBtn.setEnabled(false);
        linkStr = link.url;
        linkLayout.setVisibility(View.VISIBLE);
        linkTitle.setText(link.title);
        linkDesc.setText(TextUtils.isEmpty(link.desc) ? link.url : link.desc);
        ImageLoaderHelper.displayMomentLinkIconThumb(linkIcon, link.icon);
    }

    /**
     * The shared image replaces the grid, and its text replaces any earlier text. The keyboard is
     * hidden so the preview shows.
     */
    private void setupShareImage() {
        appBar.setRightEnabled(true);
        addPic.setEnabled(false);
        addLinkBtn.setEnabled(false);
        shareImageLayout.setVisibility(View.VISIBLE);
        selectImageGridView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(shareImage.getText())) {
            setupText(shareImage.getText());
        }
        CommonUtils.hideSoftInput(mContext, contentText);
        GlideHelper.loadImage(shareImageView, shareImage.getImageFile());
        // Deleting restores the grid and re-enables pictures and links; shareImage becomes null,
        // so it is neither uploaded nor counted as content.
        shareImageDelete.setOnClickListener(view -> {
            shareImageLayout.setVisibility(View.GONE);
            selectImageGridView.setVisibility(View.VISIBLE);
            shareImage = null;
            addPic.setEnabled(true);
            addLinkBtn.setEnabled(true);
        });
        shareImageView.setOnClickListener(view ->
                ImageActivity.start(mContext, FileUtils.pathToUri(shareImage.getImageFile().getAbsolutePath())));
    }

    /**
     * Does nothing unless answering. Otherwise it shows the question text and its tags as a
     * horizontal list.
     */
    private void setupQuestion() {
        if (!isQuestion()) {
            return;
        }
        contentText.setHint(R.string.answer_question_hint);
        questionInfoLayout.setVisibility(View.VISIBLE);
        questionText.setText(question.getContent());
        BaseTypeAdapter adapter = new BaseTypeAdapter();
        adapter.register(TagModel.class, new TagViewBinder());
        Items items = new Items();
        for (String tag : question.getTags_array()) {
            items.add(new TagModel(tag, null));
        }
        questionTagRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        questionTagRecycler.setAdapter(adapter);
        adapter.setData(items);
    }

    /**
     * Tapping the row asks for location permission before opening the picker; the clear button
     * resets to no location.
     */
    private void setupLocation() {
        updateLocation();
        locationText.setOnClickListener(view -> checkLocationPermission());
        clearLocationBtn.setOnClickListener(view -> {
            selectLocation = LocationModel.noLocationModel(false);
            updateLocation();
        });
    }

    private void checkLocationPermission() {
        PermissionHelper.requestLocationPermission(mContext, granted -> {
            if (granted) {
                // The current selection is passed so the picker can start from it.
                startActivityForResult(PickLocationActivity.getStartIntent(selectLocation),
                        REQ_SELECT_LOCATION);
            } else {
                PermissionHelper.showPermissionAlertDialog(mContext, getString(R.string.location_to_setting_tip));
            }
        });
    }

    /**
     * Replaces the text rather than appending, and puts the cursor at the end.
     */
    private void setupText(String text) {
        contentText.setText(text);
        contentText.setSelection(contentText.getText().length());
    }

    /**
     * The task runs on the timer thread after 1000 ms and then every 3000 ms. It writes the
     * trimmed text to the draft only when it differs from the last write.
     */
    private void setupDraftTask() {
        tempDraft = UserHelper.getMomentDraft();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (tempDraft.equals(getContentText())) {
                    return;
                }
                updateDraft();
                tempDraft = getContentText();
            }
        };
        timer.schedule(task, 1000, 3000);
    }

    /**
     * Setting the field to null makes a second call do nothing.
     */
    private void releaseDraftTask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void updateDraft() {
        UserHelper.setMomentDraft(getContentText());
    }

    /**
     * With no location, a gray "record location" prompt shows without the clear button. Otherwise
     * the place name shows in the primary color with the clear button and divider.
     */
    private void updateLocation() {
        if (selectLocation.isNoLocation()) {
            locationText.setTextColor(ContextCompat.getColor(mContext, R.color.black_alpha_40));
            locationText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
            locationText.setText(R.string.record_location);
            locationDivider.setVisibility(View.GONE);
            clearLocationBtn.setVisibility(View.GONE);
        } else {
            locationText.setTextColor(ContextCompat.getColor(mContext, R.color.primary));
            locationText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location_selector, 0, 0, 0);
            locationText.setText(selectLocation.getPostLocationName());
            locationDivider.setVisibility(View.VISIBLE);
            clearLocationBtn.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The options follow the switch's new state. Choice 0 clears the stored visibility; any other
     * choice stores the current public state. autoDismiss is false, so the dialog closes only on
     * confirm.
     */
    private void showSquareMomentVisibilityDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        int array = publicSwitch.isChecked() ? R.array.square_moment_public : R.array.square_moment_private;
        builder.items(array)
                .autoDismiss(false)
                .itemsCallbackSingleChoice(0, (dialog, itemView, which, text) -> true)
                .positiveText(R.string.confirm)
                .onPositive((dialog, which) -> {
                    if (dialog.getSelectedIndex() == 0) {
                        momentVisibilityPresenter.clearMomentVisibility();
                    } else {
                        momentVisibilityPresenter.updateMomentVisibility(publicSwitch.isChecked());
                    }
                    dialog.dismiss();
                })
                .show();
    }

    private void updateSendButton() {
        appBar.setRightEnabled(checkCanPost());
    }

    private String getContentText() {
        return contentText.getText().toString().trim();
    }

    private void clearDraft() {
        UserHelper.setMomentDraft(null);
    }

    public boolean isQuestion() {
        return question != null;
    }

    /**
     * Posting is allowed when any one of these is present: trimmed text, a grid selection, a link,
     * a shared image or a file.
     */
    public boolean checkCanPost() {
        return !TextUtils.isEmpty(getContentText())
                || !selectImageGridView.isSelectedDataEmpty()
                || !TextUtils.isEmpty(linkStr)
                || shareImage != null
                || fileData != null;
    }

    /**
     * Checks run in order, and the first failure shows a toast and stops: more than three tags,
     * missing theme or square tags, the required initTag, then more than 20 mentions. Example:
     * four tags stop at the first check.
     */
    public void postMoment() {
        if (!checkCanPost()) {
            return;
        }
        List<String> tags = MomentTagUtil.INSTANCE.getTags(getContentText());
        if (tags.size() > 3) {
            ToastUtils.shortT(R.string.exceed_most_tag_tip, 3);
            return;
        }

        if (!checkInterrelateTag(tags)) {
            ToastUtils.shortT(R.string.please_set_tag_tip);
            return;
        }

        if (!TextUtils.isEmpty(initTag)) {
            if (!hasTag(tags)) {
                ToastUtils.shortT(R.string.need_add_tag_tip, initTag);
                return;
            }
        }
        if (MentionHelper.getMentions(getContentText()).length > 20) {
            ToastUtils.shortT(R.string.mention_count_limit, 20);
            return;
        }
        // A video off Wi-Fi first shows a confirmation with the estimated compressed size from its
        // duration; confirming calls doPost.
        if (isVideoMoment() && !NetworkUtils.isWifiConnected()) {
            VideoUtil videoUtil = VideoUtil.INSTANCE;
            LocalVideo localVideo = videoUtil.getLocalVideoInfo(this, selectImageGridView.getVideoUri());

            new MaterialDialog.Builder(mContext)
                    .content(getString(R.string.moment_video_size_tip, videoUtil.estimateCompressVideoSize(localVideo.getDuration())))
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.confirm)
                    .onPositive((dialog, which) -> doPost())
                    .show();
        } else {
            doPost();
        }
    }

    /**
     * Returns false when a titled theme is set and no post tag matches it, or when the square tag
     * list is not matched.
     */
    private boolean checkInterrelateTag(List<String> tags) {
        if (ListUtils.isNotEmpty(themeTagList)) {
            if (!TextUtils.isEmpty(themeTitle) && !hasThemeTag(tags)) {
                return false;
            }
        }

        if (!checkRecordSquareTag(tags)) {
            return false;
        }
        return true;
    }

    /**
     * Disables send so the post cannot be sent twice. It is enabled again on success or on an API
     * error.
     */
    @SuppressLint("CheckResult")
    public void doPost() {
        appBar.setRightEnabled(false);
        // Starting from just(1) means the body is built and uploads begin only when the chain is
        // subscribed.
        Observable.just(1)  // just do nothing
                .flatMap(integer -> {
                    return getObservableRequestBody();
                })
                .flatMap(this::getPostObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(moment -> {
                    dismissProgressDialog();
                    // An answer stays on screen until the points dialog is confirmed. A moment
                    // shows a toast, is broadcast with its theme data, and the screen closes with
                    // a result.
                    if (isQuestion()) {
                        appBar.setRightEnabled(true);
                        clearDraft();
                        answerSuccess(moment.question.getPoints());
                        BusProvider.getInstance().post(new AnswerAddEvent(moment));
                    } else {
                        if (isStartFromShare()) {
                            ToastUtils.shortT(R.string.post_success_from_share);
                        } else {
                            ToastUtils.shortT(R.string.post_success);
                        }
                        appBar.setRightEnabled(true);
                        clearDraft();
                        moment.themeTitle = themeTitle;
                        moment.createFromTheme = ListUtils.isNotEmpty(themeTagList);
                        BusProvider.getInstance().post(new MomentAddEvent(moment));
                        Intent intent = new Intent();
                        // The extra name says private, and the value is true when the moment is
                        // not public.
                        boolean mentionUser = !moment.isPublicMoment();
                        intent.putExtra(CreateMomentActivity.EXTRA_MOMENT_PRIVATE, mentionUser);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError error) {
                        appBar.setRightEnabled(true);
                        dismissProgressDialog();
                        ToastUtils.shortT(error.getErrorMessage());
                    }
                });
    }

    /**
     * linkStr is set by any attached link, including one typed in the dialog, so those posts also
     * get the share success message.
     */
    private boolean isStartFromShare() {
        return linkStr != null || shareImage != null;
    }

    private boolean isVideoMoment() {
        return selectImageGridView.getVideoUri() != null;
    }

    /**
     * Points of zero or less use the plain success text; otherwise the message names the points
     * and the community's point currency. The dialog cannot be cancelled, so confirming is the
     * only way to close the screen.
     */
    private void answerSuccess(int points) {
        String msg;
        if (points <= 0) {
            msg = getString(R.string.answer_success_zero_tip);
        } else {
            msg = getString(R.string.answer_success_tip, points, realmCommunity.getPointConfig().getName());
        }
        new MaterialDialog.Builder(mContext)
                .cancelable(false)
                .content(msg)
                .positiveText(R.string.get_it)
                .onPositive((dialog, which) -> {
                    setResult(RESULT_OK);
                    finish();
                })
                .show();
    }

    /**
     * The body is built first, so it holds the text at the moment send was pressed. A video is
     * transcoded, uploaded and its id set. Otherwise a shared image or grid images are uploaded
     * and their ids set. With neither, the body is emitted at once.
     */
    private Observable<CreateMomentRequestBody> getObservableRequestBody() {
        showProgressDialog(R.string.please_wait, false);
        CreateMomentRequestBody body = getRequestBody();
        if (isVideoMoment()) {
            showProgressDialog(R.string.transcoding_and_uploding_video, false);
            return TranscodeUtil.INSTANCE.transcodeVideo(selectImageGridView.getVideoUri())
                    .flatMap(UploadHelper.INSTANCE::uploadVideo)
                    .map(uploadedFile -> {
                        showProgressDialog(R.string.please_wait, false);
                        body.attachment.video_id = uploadedFile.id;
                        return body;
                    });
        } else if (shareImage != null || ListUtils.isNotEmpty(selectImageGridView.getLocalImageUriList())) {
            showProgressDialog(R.string.uploding_image, false);
            List<Uri> fileUriList = new ArrayList<>();
            // A shared image takes precedence, and the grid is hidden while it is shown, so grid
            // images are not sent with it.
            if (shareImage != null) {
                fileUriList.add(Uri.fromFile(shareImage.getImageFile()));
            } else {
                fileUriList.addAll(selectImageGridView.getLocalImageUriList());
            }
            return UploadImageListTask.INSTANCE.uploadFileByUri(fileUriList)
                    .map(uploadedFiles -> {
                        showProgressDialog(R.string.please_wait, false);
                        ArrayList<String> ids = new ArrayList<>();
                        // The ids keep the order of the uploaded files returned by the upload
                        // task.
                        for (UploadedFile data : uploadedFiles) {
                            ids.add(data.id);
                        }
                        body.attachment.image_ids = ids;
                        return body;
                    });
        }
        return Observable.create(emitter -> {
            emitter.onNext(body);
            if (!emitter.isDisposed()) {
                emitter.isDisposed();
            }
        });
    }

    /**
     * Answers carry question_id and go to createAnswer; everything else goes to createMoment in
     * the same community.
     */
    public Observable<Moment> getPostObservable(CreateMomentRequestBody body) {
        if (isQuestion()) {
            body.question_id = question.getId();
            return API.INSTANCE.getCommunityService().createAnswer(communityId, body);
        } else {
            return API.INSTANCE.getCommunityService().createMoment(communityId, body);
        }
    }

    private CreateMomentRequestBody getRequestBody() {
        String text = getContentText();
        // Non-admins send null for recommend. Reward is sent as true or null, never false.
        Boolean recommend = isCommunityAdmin ? recommendBtn.isChecked() : null;
        Boolean isRewardChecked = rewardBtn.isChecked() ? true : null;
        String fileId = fileData != null ? fileData.id : null;

        CreateMomentRequestBody requestBody = new CreateMomentRequestBody(
                text,
                recommend,
                null,
                null
        );
        // The picked place's name is sent; "no location" sends null. The picker gives no coordinates.
        requestBody.address.location_name = selectLocation.isNoLocation() ? null : selectLocation.getPostLocationName();
        requestBody.attachment.file_id = fileId;
        requestBody.attachment.link = linkStr;
        requestBody.enable_point_reward = isRewardChecked;
        // Visibility is sent only when the switch is visible, so shared posts leave the field
        // unset.
        if (publicSwitch.getVisibility() == View.VISIBLE) {
            requestBody.visible = publicSwitch.isChecked() ? "public" : "private";
        }
        return requestBody;
    }
}

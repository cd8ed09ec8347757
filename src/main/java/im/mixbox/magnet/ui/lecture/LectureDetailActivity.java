/*
 * Shows a lecture's detail page by fetching the lecture on an IO thread, plus its community's
 * stats when it has a group, then filling the header, info rows, member preview, intro and
 * community card on the main thread. setupOperationLayout picks which action control appears,
 * either the buy layout or the study button. The choice depends on sold-out state, join condition,
 * platform and global flags, and the user's login and membership. Each control hands off to
 * JoinLectureHelper, which holds the current lecture. Login bus events, OK activity results and
 * payment success reload the page or join, all using the shared lectureId field.
 */
package im.mixbox.magnet.ui.lecture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.JoinLectureHelper;
import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.SensorsTrackManager;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.common.image.Qiniu;
import im.mixbox.magnet.data.event.LoginEvent;
import im.mixbox.magnet.data.model.Community;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.LectureInfo;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.app.LoginManager;
import im.mixbox.magnet.ui.lecture.member.LectureMemberActivity;
import im.mixbox.magnet.ui.payment.PayCallback;
import im.mixbox.magnet.ui.qrcode.GroupDetailActivity;
import im.mixbox.magnet.ui.qrcode.QRCodeActivity;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.ImageUtil;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.MoneyUtil;
import im.mixbox.magnet.util.NetworkUtils;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.AspectRatioImageView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.textview.ReplaceLinkHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.binaryfork.spanny.Spanny;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class LectureDetailActivity extends BaseActivity implements PayCallback {

    /**
     * Request codes for startActivityForResult. An OK result for either code, or for request code
     * 45, makes onActivityResult reload the lecture.
     */
    public static final int REQUEST_CODE_JOIN_GROUP = 10001;
    public static final int REQUEST_CODE_JOIN_COMMUNITY = 10002;

    @BindView(R.id.scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.appbar_show_anchor)
    View appBarShowAnchor;
    @BindView(R.id.appBar)
    AppBar appBar;
    @BindView(R.id.lecture_share)
    ImageView lectureShare;
    @BindView(R.id.lecture_cover)
    ImageView lectureCover;
    @BindView(R.id.header_background)
    ImageView headerBackground;
    @BindView(R.id.lecture_time_info)
    TextView lectureTimeInfo;
    @BindView(R.id.lecture_title)
    TextView lectureTitle;
    @BindView(R.id.speaker)
    TextView speaker;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.member_count)
    TextView memberCount;
    @BindView(R.id.member_preview)
    RecyclerView memberPreview;
    @BindView(R.id.member_layout)
    RelativeLayout memberLayout;
    @BindView(R.id.lecture_intro)
    TextView lectureIntro;
    @BindView(R.id.buy_layout)
    LinearLayout buyLayout;
    @BindView(R.id.gift_purchase_layout)
    LinearLayout giftPurchaseLayout;
    @BindView(R.id.belong)
    View belong;
    @BindView(R.id.lecture_back)
    ImageView lectureBack;
    @BindView(R.id.community_introduce_card_view)
    CommunityIntroduceCardView communityIntroduceCardView;
    @BindView(R.id.joinCommunity)
    TextView joinCommunity;
    @BindView(R.id.learnMore)
    TextView learnMore;
    @BindView(R.id.member_buy_prompt)
    TextView memberBuyPrompt;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.study)
    Button study;
    @BindView(R.id.load_view)
    LoadView loadView;
    @BindView(R.id.communityInfoLayout)
    ViewGroup communityInfoLayout;
    @BindView(R.id.introduction_image)
    AspectRatioImageView introductionImage;

    /**
     * Starts as the intent extra, then is overwritten with the server's lecture.id on every load.
     * The join calls and the bottom-button handlers read this field when they run, not when they
     * were set up.
     */
    public String lectureId;
    /**
     * Written only in afterLoadData, from lecture.isGlobal(), on each load.
     */
    public boolean isPublicLecture;

    private LectureDetailMemberAdapter adapter;
    private JoinLectureHelper joinLectureHelper;
    /**
     * Reused on every scroll callback as the output buffer for getGlobalVisibleRect, so no Rect is
     * created per scroll event.
     */
    private Rect appbarShowAnchorRect = new Rect();

    /**
     * The extra key must match the one initVariables reads. The application context is used only
     * to name the target component.
     */
    public static Intent getStartIntentById(String lectureId) {
        Intent intent = new Intent(MagnetApplicationContext.context, LectureDetailActivity
                .class);
        intent.putExtra("im.mixbox.magnet.lecture_id", lectureId);
        return intent;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Returns null if the intent lacks the extra, in which case the first getLecture request
        // is made with a null id.
        lectureId = getIntent().getStringExtra("im.mixbox.magnet.lecture_id");

        joinLectureHelper = new JoinLectureHelper(this);
        adapter = new LectureDetailMemberAdapter(this);
        // Registers with the Otto bus so onLogin receives LoginEvent. The registration is paired
        // with the unregister in onDestroy.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_lecture_detail);

        lectureBack.setOnClickListener(v -> finish());
        setupMemberPreview();
        // First load of the page. The same method runs again on retry, on login and on OK activity
        // results.
        getLectureDetail();
        // Show the app bar only once the anchor has scrolled out of sight
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // getGlobalVisibleRect returns true while any part of the anchor is on screen, which
            // hides the bar. Once the anchor has scrolled fully off, it returns false and the bar
            // becomes visible.
            appBar.setVisibility(appBarShowAnchor.getGlobalVisibleRect(appbarShowAnchorRect) ?
                    View.GONE : View.VISIBLE);
        });
    }

    @SuppressLint("CheckResult")
    private void getLectureDetail() {
        // Loads the lecture, then through flatMap optionally its community stat. Both requests run
        // on the IO scheduler, and the result is delivered on the main thread as a single
        // LectureData.
        API.INSTANCE.getLectureService().getLecture(lectureId)
                .flatMap(this::getLectureDataObservable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lectureData -> {
                    loadView.close();
                    afterLoadData(lectureData.lecture, lectureData.stat);
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NotNull APIError apiError) {
                        // When the device is connected, the failure is treated as a server answer
                        // and its message is shown. Offline, an error view is shown whose click
                        // shows loading and reruns the whole request chain.
                        if (NetworkUtils.isConnected()) {
                            loadView.noData(apiError.getErrorMessage());
                        } else {
                            loadView.error(v -> {
                                loadView.loading();
                                getLectureDetail();
                            });
                        }
                    }
                });
    }

    // Combines the lecture with its community's stats when it belongs to a community
    private Observable<LectureData> getLectureDataObservable(@NotNull Lecture lecture) {
        // Without a group there is no second request and stat is null. With a group, a failed stat
        // request fails the whole chain, so the error consumer runs and no lecture details are
        // shown.
        if (lecture.group == null) {
            return Observable.just(new LectureData(lecture, null));
        } else {
            return API.INSTANCE.getCommunityService().getCommunityStat(lecture.group.id)
                    .flatMap(stat -> Observable.just(new LectureData(lecture, stat)));
        }
    }

    /**
     * Runs on the main thread after each successful load. Every setOnClickListener call here
     * replaces the previous listener, so reloads rebind handlers to the fresh lecture rather than
     * stacking them.
     */
    private void afterLoadData(final Lecture lecture, @Nullable Community.Stat communityStat) {
        // The tracking event fires on every load, including reloads after login or activity
        // results.
        SensorsTrackManager.INSTANCE.viewLectureDetail(lecture);

        appBar.setTitle(lecture.title);
        appBar.showRightView(true);
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onRightClick(View view) {
                startActivity(QRCodeActivity.getLectureIntent(new LectureInfo(lecture)));
            }
        });

        // The helper must hold the current lecture before any join or buy handler below can call
        // processJoinLecture.
        joinLectureHelper.setLecture(lecture);
        lectureId = lecture.id;
        isPublicLecture = lecture.isGlobal();
        lectureShare.setOnClickListener(v ->
                startActivity(QRCodeActivity.getLectureIntent(new LectureInfo(lecture))));

        // BEFORE passes the start time in seconds, for example 90,000 ms becomes 90. ARCHIVING and
        // END share the ended prompt and background. Any other state leaves the text and
        // background from an earlier load untouched.
        switch (lecture.getEnumState()) {
            case BEFORE:
                lectureTimeInfo.setText(DateTimeUtils.getLectureBeforePrompt(lecture.start_time
                        .getTime() / 1000));
                lectureTimeInfo.setBackgroundResource(R.drawable
                        .bg_greenish_teal_five_topleft_bottomright_radius4);
                break;
            case START:
                lectureTimeInfo.setText(R.string.state_started_prompt);
                lectureTimeInfo.setBackgroundResource(R.drawable
                        .bg_greenish_teal_five_topleft_bottomright_radius4);
                break;
            case ARCHIVING:
            case END:
                lectureTimeInfo.setText(R.string.state_end_prompt);
                lectureTimeInfo.setBackgroundResource(
                        R.drawable.bg_black_20_top_left_bottom_right_radius4);
                break;
            default:
                break;
        }
        // The same cover is cropped twice: 330×390 for the rounded cover and 750×440 for the
        // blurred header background.
        ImageLoaderHelper.displayRoundRadius4(lectureCover,
                Qiniu.centerCropWH(lecture.cover_url, 330, 390));
        ImageLoaderHelper.displayBlurImageView(headerBackground,
                Qiniu.centerCropWH(lecture.cover_url, 750, 440));

        lectureTitle.setText(lecture.title);
        speaker.setText(getString(R.string.lecture_detail_speaker, lecture.getPresenterNickname()));
        startTime.setText(getString(R.string.lecture_detail_start_time, DateTimeUtils
                .formatFullTime(lecture.start_time)));
        duration.setText(getString(R.string.lecture_detail_duration_prompt, DateTimeUtils
                .getTimeFromSecond(lecture.duration)));
        adapter.setData(lecture.preview_member_ids);
        // Freezing layout and scrolling keeps the horizontal preview fixed, so the user cannot
        // scroll it.
        memberPreview.setLayoutFrozen(true);
        // The attendee count is coloured dusty orange and followed by the plain prompt text. For
        // example, 12 attendees renders an orange "12" and then the prompt.
        Spanny sb = new Spanny();
        sb.append(Integer.toString(lecture.attendees_count),
                new ForegroundColorSpan(ResourceHelper.getColor(R.color.dusty_orange)))
                .append(ResourceHelper.getString(R.string.lecture_detail_member_count_prompt));
        memberCount.setText(sb);
        memberLayout.setOnClickListener(v -> {
            // When logged out, a tap does nothing here, whereas the other handlers call checkLogin
            // instead.
            if (UserHelper.isLogin()) {
                startActivity(LectureMemberActivity.setupAllMemberIntent(lecture.id));
            }
        });
        lectureIntro.setText(ReplaceLinkHelper.replaceLinkWithSpan(lecture.desc));

        // The community card needs both the group and its stat. The stat is attached to the group
        // before setup, so the card reads it from the group.
        if (lecture.group == null || communityStat == null) {
            belong.setVisibility(View.GONE);
            communityIntroduceCardView.setVisibility(View.GONE);
        } else {
            belong.setVisibility(View.VISIBLE);
            lecture.group.stat = communityStat;
            communityIntroduceCardView.setVisibility(View.VISIBLE);
            communityIntroduceCardView.setup(lecture.group);
        }

        // LinkMovementMethod makes link spans in the prompt clickable. A click on the rest of the
        // view starts processJoinLecture.
        memberBuyPrompt.setMovementMethod(LinkMovementMethod.getInstance());
        memberBuyPrompt.setText(LectureMemberBuyPromptHelper.INSTANCE.getMemberBuyPromptText
                (lecture));
        memberBuyPrompt.setVisibility(
                LectureMemberBuyPromptHelper.INSTANCE.isShowMemberBuyPrompt(lecture) ?
                        View.VISIBLE
                        : View.GONE);
        memberBuyPrompt.setOnClickListener(v -> joinLectureHelper.processJoinLecture());
        setupOperationLayout(lecture);
        setupCommunityInfo(lecture);
        setupIntroductionImage(lecture);
    }

    /**
     * The image is first downloaded to a file so its real size can set the aspect ratio before
     * display. For example, 1080×540 gives 2.0. A download error hides the view.
     */
    private void setupIntroductionImage(Lecture lecture) {
        if (TextUtils.isEmpty(lecture.introduction_image_url)) {
            introductionImage.setVisibility(View.GONE);
        } else {
            GlideHelper.downloadImage(this, lecture.introduction_image_url).subscribe(file -> {
                introductionImage.setVisibility(View.VISIBLE);
                ImageUtil.Dimension dimension = ImageUtil.getDimension(file);
                introductionImage.setAspectRatio((float) dimension.getWidth() / (float) dimension
                        .getHeight());
                GlideHelper.loadImage(introductionImage, file);
            }, error -> {
                Timber.d(error, "download lecture introduction image error");
                introductionImage.setVisibility(View.GONE);
            });
        }
    }

    /**
     * The gift link opens only when checkLogin returns true, and only if the lecture carries a
     * non-empty gift URL.
     */
    private void setupOperationLayout(Lecture lecture) {
        if (TextUtils.isEmpty(lecture.gift_purchase_h5_url)) {
            giftPurchaseLayout.setVisibility(View.GONE);
        } else {
            giftPurchaseLayout.setVisibility(View.VISIBLE);
            giftPurchaseLayout.setOnClickListener(v -> {
                if (LoginManager.INSTANCE.checkLogin(this)) {
                    LinkHelper.startLink(this, lecture.gift_purchase_h5_url);
                }
            });
        }

        // Both bottom controls are hidden first so a reload never leaves the control from an
        // earlier branch visible. Precedence is sold out, then join condition, then platform, then
        // community rules. A join condition with neither chatroom nor course shows no control at
        // all.
        buyLayout.setVisibility(View.GONE);
        study.setVisibility(View.GONE);
        if (lecture.isSoldOut()) {
            // A sold-out lecture still shows the button. It is enabled with "learn now" only if
            // the user was granted or has joined; otherwise it is disabled with the sold-out
            // prompt.
            study.setEnabled(lecture.has_granted || lecture.has_joined);
            setupHasJoinedLecture(lecture, lecture.has_granted || lecture.has_joined ?
                    ResourceHelper.getString(R.string.learn_now) :
                    ResourceHelper.getString(R.string.lecture_sold_out_prompt));
        } else if (lecture.join_condition != null) {
            if (lecture.join_condition.chatroom != null) {
                setupGroupLecture(lecture);
            } else if (lecture.join_condition.course != null) {
                setupCourseLecture(lecture);
            }
        } else if (lecture.isPlatform()) {
            if (lecture.has_granted) {
                setupHasJoinedLecture(lecture, ResourceHelper.getString(R.string.learn_now));
            } else {
                setupBuyLayout(lecture);
            }
        } else {
            setupByCommunityLecture(lecture);
        }
    }

    /**
     * For a global lecture, a logged-out user sees the buy layout plus the member-free study
     * button. A granted user gets "learn now", and a valid member who need not buy gets the join
     * flow. Everyone else gets the buy layout. Non-global lectures follow the community-inner
     * rules.
     */
    private void setupByCommunityLecture(Lecture lecture) {
        if (lecture.isGlobal()) {
            if (!UserHelper.isLogin()) {
                setupBuyLayout(lecture);
                setupMemberFreeStudy(lecture);
            } else if (lecture.has_granted) {
                setupHasJoinedLecture(lecture, ResourceHelper.getString(R.string.learn_now));
            } else if (lecture.validCommunityMember() && !lecture.communityMemberNeedBuy()) {
                setupJoinStudy(lecture);
            } else {
                setupBuyLayout(lecture);
            }
        } else {
            setupCommunityInnerLecture(lecture);
        }
    }

    /**
     * The button shows only for paid lectures: an entry_fee of zero or less hides it. Its click
     * opens the group's community page for request code 45, and an OK result reloads the lecture.
     */
    private void setupMemberFreeStudy(Lecture lecture) {
        if (lecture.entry_fee <= 0) {
            study.setVisibility(View.GONE);
        } else {
            study.setVisibility(View.VISIBLE);
        }

        study.setText(R.string.membership_free_study);
        study.setOnClickListener((v) -> {
            if (LoginManager.INSTANCE.checkLogin(mContext)) {
                startActivityForResult(LinkHelper.getCommunityLinkIntent(lecture.group
                        .h5_passages_url), 45);
            }
        });
    }

    /**
     * The layout starts hidden and appears only when the lecture has a group the user has not
     * joined. The slogan is the paid one when entry_fee is positive, otherwise the free one.
     * "Learn more" opens promotion_url, falling back to h5_passages_url when that is empty.
     */
    private void setupCommunityInfo(Lecture lecture) {
        communityInfoLayout.setVisibility(View.GONE);

        Community group = lecture.group;
        if (group != null) {
            if (lecture.entry_fee > 0) {
                joinCommunity.setText(group.promotion_paid_content_slogn);
            } else {
                joinCommunity.setText(group.promotion_free_content_slogn);
            }
            learnMore.setOnClickListener(v -> {
                if (TextUtils.isEmpty(lecture.group.promotion_url)) {
                    LinkHelper.startLinkWithNoShare(mContext, lecture.group.h5_passages_url);
                } else {
                    LinkHelper.startLinkWithNoShare(mContext, lecture.group.promotion_url);
                }
            });
            if (!lecture.group.has_joined) {
                communityInfoLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Users who already joined go straight to processAlreadyJoinLecture. Others first send the
     * community-member join request.
     */
    private void setupJoinStudy(Lecture lecture) {
        study.setVisibility(View.VISIBLE);
        study.setText(R.string.learn_now);
        study.setOnClickListener((v) -> {
            if (!LoginManager.INSTANCE.checkLogin(mContext)) {
                return;
            }

            if (lecture.has_joined) {
                joinLectureHelper.processAlreadyJoinLecture(lectureId);
            } else {
                communityMemberJoinLecture();
            }
        });
    }

    /**
     * The progress dialog covers the request. On success the helper continues into the lecture; on
     * failure only the server's error message is shown as a toast. lectureId is read when this
     * method runs.
     */
    private void communityMemberJoinLecture() {
        showProgressDialog();
        API.INSTANCE.getLectureService()
                .communityMemberJoinLecture(lectureId)
                .enqueue(new APICallback<EmptyData>() {
                    @Override
                    public void success(@NotNull Call<EmptyData> call, @Nullable EmptyData
                            responseData, @NotNull Response<EmptyData> response) {
                        joinLectureHelper.processAlreadyJoinLecture(lectureId);
                        dismissProgressDialog();
                    }

                    @Override
                    public void failure(@NotNull Call<EmptyData> call, @NotNull APIError error) {
                        dismissProgressDialog();
                        ToastUtils.shortT(error.getErrorMessage());
                    }
                });
    }

    /**
     * The caller supplies the button text, which lets the sold-out branch reuse this method with
     * either "learn now" or the sold-out prompt.
     */
    private void setupHasJoinedLecture(Lecture lecture, String prompt) {
        study.setVisibility(View.VISIBLE);
        study.setText(prompt);
        study.setOnClickListener((v) -> {
            if (LoginManager.INSTANCE.checkLogin(mContext)) {
                joinLectureHelper.processAlreadyJoinLecture(lecture.id);
            }
        });
    }

    /**
     * When a community member must buy, only the buy layout shows. Otherwise the button joins or
     * continues for valid members, and sends everyone else to the community page for request code
     * 45, whose OK result reloads.
     */
    private void setupCommunityInnerLecture(Lecture lecture) {
        if (lecture.communityMemberNeedBuy()) {
            setupBuyLayout(lecture);
        } else {
            study.setVisibility(View.VISIBLE);
            study.setText(R.string.learn_now);
            study.setOnClickListener((v) -> {
                if (!LoginManager.INSTANCE.checkLogin(this)) {
                    return;
                }
                if (lecture.validCommunityMember()) {
                    if (lecture.has_joined) {
                        joinLectureHelper.processAlreadyJoinLecture(lectureId);
                    } else {
                        communityMemberJoinLecture();
                    }
                } else {
                    startActivityForResult(LinkHelper.getCommunityLinkIntent(lecture.group
                            .h5_passages_url), 45);
                }
            });
        }
    }

    /**
     * An already joined lecture continues directly. If only the required course was joined, the
     * lecture is joined with a null order number. Otherwise the user is asked to join the course
     * first.
     */
    private void setupCourseLecture(Lecture lecture) {
        study.setVisibility(View.VISIBLE);
        study.setText(R.string.learn_now);
        study.setOnClickListener((v) -> {
            if (!LoginManager.INSTANCE.checkLogin(this)) {
                return;
            }
            if (lecture.has_joined) {
                joinLectureHelper.processAlreadyJoinLecture(lectureId);
            } else if (lecture.join_condition.course.has_joined) {
                joinLectureHelper.joinLecture(lectureId, null, true);
            } else {
                showJoinCourseDialog(lecture);
            }
        });
    }

    /**
     * Confirming only opens the course link. It is not started for a result, so the page does not
     * reload by itself afterwards.
     */
    public void showJoinCourseDialog(Lecture lecture) {
        new MaterialDialog.Builder(mContext)
                .content(ResourceHelper.getString(R.string.lecture_detail_join_course_tip,
                        lecture.join_condition.course.name))
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .onPositive((dialog, which) -> LinkHelper.startLink(mContext, lecture.join_condition
                        .course.url))
                .show();
    }

    /**
     * The same three-way choice as the course case, driven by the required chatroom's has_joined
     * flag.
     */
    private void setupGroupLecture(Lecture lecture) {
        study.setVisibility(View.VISIBLE);
        study.setText(R.string.learn_now);
        study.setOnClickListener((v) -> {
            if (!LoginManager.INSTANCE.checkLogin(this)) {
                return;
            }
            if (lecture.has_joined) {
                joinLectureHelper.processAlreadyJoinLecture(lectureId);
            } else if (lecture.join_condition.chatroom.has_joined) {
                joinLectureHelper.joinLecture(lectureId, null, true);
            } else {
                showJoinGroupDialog(lecture);
            }
        });
    }

    /**
     * Confirming opens the group detail for REQUEST_CODE_JOIN_GROUP. An OK result reloads the
     * lecture so the new membership is reflected.
     */
    public void showJoinGroupDialog(Lecture lecture) {
        new MaterialDialog.Builder(mContext)
                .content(getString(R.string.lecture_join_need_join_group, lecture.join_condition.chatroom.name))
                .negativeText(R.string.cancel)
                .positiveText(R.string.join_group)
                .onPositive((dialog, which) ->
                        startActivityForResult(GroupDetailActivity
                                        .getNeedJoinLectureIntent(lecture.join_condition.chatroom.id),
                                REQUEST_CODE_JOIN_GROUP))
                .show();
    }

    /**
     * The price is formatted with a currency sign from entry_fee. A click hands the purchase to
     * joinLectureHelper once checkLogin returns true.
     */
    private void setupBuyLayout(Lecture lecture) {
        buyLayout.setVisibility(View.VISIBLE);
        price.setText(MoneyUtil.getShowContentWithSign(lecture.entry_fee));
        buyLayout.setOnClickListener((v) -> {
            if (LoginManager.INSTANCE.checkLogin(mContext)) {
                joinLectureHelper.processJoinLecture();
            }
        });
    }

    /**
     * Horizontal list with no reversal. The decoration adds a right-side gap of
     * lecture_detail_member_list_divider_width after each avatar.
     */
    private void setupMemberPreview() {
        memberPreview.setAdapter(adapter);
        memberPreview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,
                false));
        memberPreview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State
                                               state) {
                outRect.set(0, 0, getResources().getDimensionPixelSize(R.dimen
                        .lecture_detail_member_list_divider_width), 0);
            }
        });
    }

    /**
     * After a successful payment the lecture is joined using the payment's order number, with the
     * same third argument true as the other join calls.
     */
    @Override
    public void onSuccess(String orderNo, String paymentType) {
        joinLectureHelper.joinLecture(lectureId, orderNo, true);
    }

    /**
     * Reloads after login so flags such as has_granted and has_joined reflect the logged-in user
     * and the bottom control is chosen again.
     */
    @Subscribe
    public void onLogin(LoginEvent event) {
        getLectureDetail();
    }

    /**
     * A cancelled payment leaves the page as it is.
     */
    @Override
    public void onCancel() {

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // joinLectureHelper keeps its own state across recreation through the activity's bundle.
        // Restore and save are delegated in matching pairs.
        joinLectureHelper.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        joinLectureHelper.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Request code 45, the group code and the
        // community code all just reload the lecture.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 45:
            case REQUEST_CODE_JOIN_GROUP:
            case REQUEST_CODE_JOIN_COMMUNITY:
                getLectureDetail();
                break;
        }
    }

    /**
     * Carries the lecture and its optional community stat from getLectureDataObservable to the
     * subscriber in getLectureDetail. The outer activity reads the private fields directly. A null
     * stat means either that there is no group or that no stat was fetched.
     */
    public class LectureData {
        private Lecture lecture;
        @Nullable
        private Community.Stat stat;

        public LectureData(Lecture lecture, @Nullable Community.Stat stat) {
            this.lecture = lecture;
            this.stat = stat;
        }
    }
}

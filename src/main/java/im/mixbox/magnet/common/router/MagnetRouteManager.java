/*
 * Builds the app's deep-link table by registering matchers and routes on the shared Router
 * singleton. init first installs one scheme matcher and two host matchers, then adds routes. The
 * scheme matcher compares against BuildHelper's app scheme; the host matchers compare against web
 * and mobile domain lists read once when the class loads. Each route pairs a URL pattern with an
 * action. Patterns use {scheme}, {host} and {mobile_host} placeholders, :name path segments and
 * ?a&b query keys, and each action reads those names back from the params map. Several actions are
 * stored in variables and shared by web, mobile and app-scheme patterns, so those links behave the
 * same. An action returns true once it has started a screen or task, and false when its guard
 * fails, such as a foreign community, a group missing locally or an empty id.
 */
package im.mixbox.magnet.common.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.common.WeChatHelper;
import im.mixbox.magnet.common.im.GroupManager;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.FileManager;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.model.RealmCommunity;
import im.mixbox.magnet.data.model.wallet.OrderInfo;
import im.mixbox.magnet.ui.SplashActivity;
import im.mixbox.magnet.ui.app.AppMainActivity;
import im.mixbox.magnet.ui.app.LoginManager;
import im.mixbox.magnet.ui.app.UserAppHomepageActivity;
import im.mixbox.magnet.ui.app.chat.FindGroupActivity;
import im.mixbox.magnet.ui.app.discovery.CommonBlockContentActivity;
import im.mixbox.magnet.ui.app.discovery.HotCommunityListActivity;
import im.mixbox.magnet.ui.article.TagArticleActivity;
import im.mixbox.magnet.ui.community.CommunityEventActivity;
import im.mixbox.magnet.ui.community.VisitorCommunityActivity;
import im.mixbox.magnet.ui.community.camps.CampsFragment;
import im.mixbox.magnet.ui.community.camps.CommunityCampsActivity;
import im.mixbox.magnet.ui.community.search.CommunityInnerSearchActivity;
import im.mixbox.magnet.ui.course.CourseListActivity;
import im.mixbox.magnet.ui.event.EventDetailActivity;
import im.mixbox.magnet.ui.event.EventListActivity;
import im.mixbox.magnet.ui.group.TagGroupActivity;
import im.mixbox.magnet.ui.group.file.GroupFileActivity;
import im.mixbox.magnet.ui.group.list.GroupListActivity;
import im.mixbox.magnet.ui.homework.CommunityHomeworkListActivity;
import im.mixbox.magnet.ui.homework.HomeworkDetailActivity;
import im.mixbox.magnet.ui.lecture.GroupInnerLectureActivity;
import im.mixbox.magnet.ui.lecture.LectureDetailActivity;
import im.mixbox.magnet.ui.lecture.LectureListActivity;
import im.mixbox.magnet.ui.lecture.TagLectureActivity;
import im.mixbox.magnet.ui.link.LinkActivity;
import im.mixbox.magnet.ui.main.community.space.MomentListActivity;
import im.mixbox.magnet.ui.main.discovery.RecommendTopicListActivity;
import im.mixbox.magnet.ui.moment.momentcreate.CreateMomentActivity;
import im.mixbox.magnet.ui.moment.momentcreate.ShareImage;
import im.mixbox.magnet.ui.moment.momentdetail.MomentDetailActivity;
import im.mixbox.magnet.ui.moment.question.QuestionAnswerUtil;
import im.mixbox.magnet.ui.payment.selectpassage.SelectPassageActivity;
import im.mixbox.magnet.ui.point.MyPointActivity;
import im.mixbox.magnet.ui.punchin.CheckInActivity;
import im.mixbox.magnet.ui.qrcode.AuthorizeActivity;
import im.mixbox.magnet.ui.qrcode.CommunityShareUtil;
import im.mixbox.magnet.ui.qrcode.GroupDetailActivity;
import im.mixbox.magnet.ui.recordsquare.RecordSquareActivity;
import im.mixbox.magnet.ui.reward.RewardDetailActivity;
import im.mixbox.magnet.ui.subject.SubjectActivity;
import im.mixbox.magnet.ui.topic.GroupTopicListActivity;
import im.mixbox.magnet.ui.topic.TopicDetailActivity;
import im.mixbox.magnet.ui.userdetail.UserDetailActivity;
import im.mixbox.magnet.ui.userdetail.VisitorDetailActivity;
import im.mixbox.magnet.ui.webview.StudyReportWebViewActivity;
import im.mixbox.magnet.util.ToastUtils;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Holds only static state and the single init entry point; the private constructor below keeps it
 * from being instantiated.
 */
public final class MagnetRouteManager {

    /**
     * Domains that satisfy the {host} placeholder; the reference is taken from BuildHelper once,
     * in the static block.
     */
    private static final List<String> SERVER_HOST_LIST;
    /**
     * Domains that satisfy the {mobile_host} placeholder, filled the same way as SERVER_HOST_LIST.
     */
    private static final List<String> SERVER_MOBILE_HOST_LIST;

    static {
        // The static initializer runs when the class is first used, so both lists are set before
        // init builds the matcher lambdas that read them.
        SERVER_HOST_LIST = BuildHelper.getWebServerDomainList();
        SERVER_MOBILE_HOST_LIST = BuildHelper.getWebServerMobileDomainList();
    }

    /**
     * No instances; every member is static.
     */
    private MagnetRouteManager() {
    }

    /**
     * Must run before any link is dispatched, because the Router has none of these matchers or
     * routes until this method has registered them. Matchers come first, since every web pattern
     * below names {host} or {mobile_host} and the app patterns name {scheme}.
     */
    public static void init() {
        // register scheme matchers
        Router.INSTANCE.registerSchemeMatcher("{scheme}",
                scheme -> scheme.equals(BuildHelper.getAppScheme()));

        // register host matchers
        Router.INSTANCE.registerHostMatcher("{host}", host -> SERVER_HOST_LIST.contains(host));
        // Matching is List.contains, an exact String.equals check against each listed domain, so a
        // host that differs in letter case or carries a prefix not in the list does not match.
        Router.INSTANCE.registerHostMatcher("{mobile_host}",
                host -> SERVER_MOBILE_HOST_LIST.contains(host));

        // Discussions
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/chatrooms/:id")
                        .action((context, url, params) -> {
                            // The :id segment of the pattern comes back under the key "id"; the
                            // value is passed straight to the group detail intent.
                            context.startActivity(GroupDetailActivity.getStartIntent(params.get("id")));
                            return true;
                        })
                        .build()
        );

        // The mobile site spells the same group page as /group/:id, so it opens the same
        // GroupDetailActivity as the /chatrooms/:id web link.
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{mobile_host}/group/:id")
                        .action((context, url, params) -> {
                            context.startActivity(GroupDetailActivity.getStartIntent(params.get("id")));
                            return true;
                        })
                        .build()
        );

        // Lecture detail
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/lectures/:id")
                        .action((context, url, params) -> {
                            // Web lecture links use the plural path segment "lectures".
                            context.startActivity(LectureDetailActivity.getStartIntentById(params.get("id")));
                            return true;
                        })
                        .build()
        );
        // Mobile lecture links use the singular "lecture" but open the same detail screen by id.
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{mobile_host}/lecture/:id")
                        .action((context, url, params) -> {
                            context.startActivity(LectureDetailActivity.getStartIntentById(params.get("id")));
                            return true;
                        })
                        .build()
        );

        // community main
        RouteAction communityMainAction = (context, url, params) -> {
            // Shared by the web /groups/:id and mobile /community/:id patterns, so both community
            // links go through the same login and membership checks.
            String communityId = params.get("id");
            // r source from which page
            String source = params.get("r");
            // r and channel are optional query keys; they only reach the visitor screen and are
            // not used for joined communities.
            String channel = params.get("channel");
            // When checkLogin returns false the action still returns true, so the link counts as
            // handled even though no community screen opens.
            if (!LoginManager.INSTANCE.checkLogin(context)) {
                return true;
            }
            // Membership is decided by the local Realm record: if the community is stored, the
            // main screen switches to it; otherwise the visitor page opens, carrying the source
            // and channel values.
            boolean exists = RealmCommunityHelper.exists(communityId);
            if (exists) {
                AppMainActivity.startCommunity(context, communityId);
            } else {
                VisitorCommunityActivity.start(context, communityId, source, channel);
            }
            return true;
        };
        // Web form of the community link; for example /groups/42?r=share gives id "42" and r
        // "share".
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/groups/:id?r&channel")
                        .action(communityMainAction)
                        .build()
        );
        // Mobile-domain form of the same community link, handled by the same action.
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{mobile_host}/community/:id?r&channel")
                        .action(communityMainAction)
                        .build()
        );

        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/groups/:groupId/users/:userId")
                        .action((context, url, params) -> {
                            // The groupId segment holds a community id and is passed as such to
                            // the user detail screen.
                            String communityId = params.get("groupId");
                            String userId = params.get("userId");
                            context.startActivity(UserDetailActivity.getStartIntent(userId, communityId));
                            return true;
                        })
                        .build()
        );

        // App-scheme variant of the user link that carries both ids as query keys instead of path
        // segments.
        Router.INSTANCE.addRoute(
                new Route.Builder("{scheme}://user_detail?user_id&community_id")
                        .action((context, url, params) -> {
                            String communityId = params.get("community_id");
                            String userId = params.get("user_id");
                            context.startActivity(UserDetailActivity.getStartIntent(userId, communityId));
                            return true;
                        })
                        .build()
        );

        // Without a community in the path there is no member context, so the visitor profile
        // screen is opened instead of the member one.
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/users/:userId")
                        .action((context, url, params) -> {
                            String userId = params.get("userId");
                            VisitorDetailActivity.start(context, userId);
                            return true;
                        })
                        .build()
        );

        // Community Article Detail
        RouteAction articleDetailAction = (context, url, params) -> {
            // Shared by the four article patterns that follow; groupId is the community that owns
            // the article.
            String communityId = params.get("groupId");
            String articleId = params.get("articleId");
            // The article opens in-app only for the community the user is currently in. For
            // another community, or when groupId is missing, the action returns false and opens
            // nothing. Calling equals on communityId means a null current id simply fails the
            // check.
            if (communityId != null && (communityId.equals(CommunityContext.getCurrentCommunityId()))) {
                // 社区内文章详情链接
                context.startActivity(LinkActivity.getArticleIntent(articleId, url));
                return true;
            }
            return false;
        };
        // Old-style /groups/ prefix on the web host.
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/groups/:groupId/articles/:articleId")
                        .action(articleDetailAction)
                        .build()
        );
        // Same article path with the /community/ prefix on the web host.
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/community/:groupId/articles/:articleId")
                        .action(articleDetailAction)
                        .build()
        );
        // Mobile-domain article links, same community check.
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{mobile_host}/community/:groupId/articles/:articleId")
                        .action(articleDetailAction)
                        .build()
        );

        // Community article detail without navbar (for app)
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/groups/:groupId/articles/:articleId/for_app")
                        .action(articleDetailAction)
                        .build()
        );

        // Community public page detail
        RouteAction stringDetailAction = (context, url, params) -> {
            // Public-page action shared by the three public page patterns below; groupId again
            // names the owning community.
            String communityId = params.get("groupId");
            String publicPageId = params.get("publicPageId");
            // Boolean.parseBoolean ignores case and treats anything else as false: "TRUE" gives
            // true, while a missing key, "1" or "yes" give false.
            boolean hideComment = Boolean.parseBoolean(params.get("hide_comment"));
            // The page opens in-app only for the current community and only when hide_comment is
            // not true; for example hide_comment=true makes the action return false.
            if (communityId != null && (communityId.equals(CommunityContext.getCurrentCommunityId())) && !hideComment) {
                // 社区内公开页面详情链接
                LinkActivity.startPublicPage(context, publicPageId, url);
                return true;
            }
            return false;
        };
        // The web pattern spells the segment public_pages with an underscore, while the two below
        // use publicPages.
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/groups/:groupId/public_pages/:publicPageId")
                        .action(stringDetailAction)
                        .build()
        );
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/community/:groupId/publicPages/:publicPageId")
                        .action(stringDetailAction)
                        .build()
        );
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{mobile_host}/community/:groupId/publicPages/:publicPageId")
                        .action(stringDetailAction)
                        .build()
        );

        // Authorize
        Router.INSTANCE.addRoute(
                new Route.Builder("{scheme}://application/login?code&from&callback")
                        .action((context, url, params) -> {
                            // Authorization link: code, from and callback are handed to
                            // AuthorizeActivity unchanged, with no checks here.
                            context.startActivity(AuthorizeActivity.getStartIntent(params.get("code"), params.get("from"), params.get("callback")));
                            return true;
                        })
                        .build()
        );

        // rewards
        Router.INSTANCE.addRoute(
                new Route.Builder("{scheme}://reward_list?id&type")
                        .action((context, url, params) -> {
                            // The type query value is converted by
                            // OrderInfo.OrderAbleType.fromValue before the reward detail starts;
                            // what an unknown value produces is up to fromValue.
                            RewardDetailActivity.start(context, params.get("id"), OrderInfo.OrderAbleType.fromValue(params.get("type")));
                            return true;
                        })
                        .build()
        );

        // Lectures
        Router.INSTANCE.addRoute(
                new Route.Builder("{scheme}://lecture/list?chatroom_id")
                        .action((context, url, params) -> {
                            // The chatroom_id key holds a group id; GroupManager.exists guards
                            // this route and the topic, file and check-in routes below, so a link
                            // to an unknown group returns false instead of opening an empty
                            // screen.
                            String groupId = params.get("chatroom_id");
                            if (GroupManager.exists(groupId)) {
                                GroupInnerLectureActivity.start(context, groupId);
                                return true;
                            }
                            return false;
                        })
                        .build()
        );

        // Group topics
        Router.INSTANCE.addRoute(
                new Route.Builder("{scheme}://topic/list?chatroom_id")
                        .action((context, url, params) -> {
                            // Same existence guard as the lecture list, leading to the group's
                            // topic list.
                            String groupId = params.get("chatroom_id");
                            if (GroupManager.exists(groupId)) {
                                GroupTopicListActivity.start(context, groupId);
                                return true;
                            }
                            return false;
                        })
                        .build()
        );

        // Topic detail
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/topics/:id")
                        .action((context, url, params) -> {
                            // TextUtils.isEmpty rejects both null and "", so a link that yields no
                            // usable id returns false.
                            String id = params.get("id");
                            if (!TextUtils.isEmpty(id)) {
                                context.startActivity(TopicDetailActivity.getStartIntent(id));
                                return true;
                            }
                            return false;
                        })
                        .build()
        );

        // Files
        Router.INSTANCE.addRoute(
                new Route.Builder("{scheme}://file/list?chatroom_id")
                        .action((context, url, params) -> {
                            // File list for a group, guarded by the same GroupManager.exists
                            // check.
                            String groupId = params.get("chatroom_id");
                            if (GroupManager.exists(groupId)) {
                                GroupFileActivity.start(context, groupId);
                                return true;
                            }
                            return false;
                        })
                        .build()
        );

        // CheckInActivity
        Router.INSTANCE.addRoute(
                new Route.Builder("{scheme}://checkin/list?chatroom_id")
                        .action((context, url, params) -> {
                            // Check-in list for a group, guarded the same way.
                            String groupId = params.get("chatroom_id");
                            if (GroupManager.exists(groupId)) {
                                CheckInActivity.start(context, groupId);
                                return true;
                            }
                            return false;
                        })
                        .build()
        );

        // Points
        Router.INSTANCE.addRoute(
                new Route.Builder("{scheme}://point_records?community_id")
                        .action((context, url, params) -> {
                            // The community_id value is passed as-is, with no existence or login
                            // check.
                            MyPointActivity.start(context, params.get("community_id"));
                            return true;
                        })
                        .build()
        );

        // Moment detail
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/moments/:momentId")
                        .action((context, url, params) -> {
                            // Moment detail from the web host; the momentId segment is the only
                            // value used.
                            context.startActivity(MomentDetailActivity.getStartIntent(params.get("momentId")));
                            return true;
                        })
                        .build()
        );
        // Mobile-domain moment detail, identical to the web form.
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{mobile_host}/moments/:momentId")
                        .action((context, url, params) -> {
                            context.startActivity(MomentDetailActivity.getStartIntent(params.get("momentId")));
                            return true;
                        })
                        .build()
        );
        // App-scheme moment link; community_id is declared in the pattern but only id is read.
        Router.INSTANCE.addRoute(
                new Route.Builder("{scheme}://moment?id&community_id")
                        .action((context, url, params) -> {
                            context.startActivity(MomentDetailActivity.getStartIntent(params.get("id")));
                            return true;
                        })
                        .build()
        );

        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/groups/:groupId/moments/create?content&link&image")
                        .action((context, url, params) -> {
                            // Builds a new-moment screen from query values; exactly one of three
                            // share modes is chosen below.
                            String communityId = params.get("groupId");
                            String content = params.get("content");
                            String link = params.get("link");
                            String image = params.get("image");
                            // A missing content becomes "", so every create call below receives
                            // non-null text.
                            content = content == null ? "" : content;
                            // Precedence is image, then link, then plain text: a link with both
                            // image and link shares only the image, and link is dropped.
                            if (image != null) {
                                // content was reassigned above, so the lambda needs this
                                // effectively final copy of it.
                                final String text = content;
                                // The download runs asynchronously and the action returns true
                                // right away, before the image has arrived; the create screen
                                // opens only in the success callback.
                                GlideHelper.downloadImage(context, image)
                                        .subscribe(file -> {
                                            // The downloaded file is moved into the temp directory
                                            // before it is wrapped with the text in a ShareImage.
                                            CreateMomentActivity.startShareImage(context, new ShareImage(FileManager.INSTANCE.moveToTempDir(file), text));
                                        }, throwable -> {
                                            // On a download failure the error is logged and a
                                            // toast is shown; there is no fallback to a link or
                                            // text-only share.
                                            Timber.d(throwable, "download error");
                                            ToastUtils.shortT(R.string.share_load_image_fail);
                                        });
                            } else if (link != null) {
                                CreateMomentActivity.startWithLink(context, link, content);
                            } else {
                                CreateMomentActivity.startWithText(context, content);
                            }
                            return true;
                        })
                        .build()
        );
        // Same logic as the {host} create route, for the mobile domain; a change to one share flow
        // needs the same change in the other.
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{mobile_host}/groups/:groupId/moments/create?content&link&image")
                        .action((context, url, params) -> {
                            String communityId = params.get("groupId");
                            String content = params.get("content");
                            String link = params.get("link");
                            String image = params.get("image");
                            content = content == null ? "" : content;
                            if (image != null) {
                                final String text = content;
                                GlideHelper.downloadImage(context, image)
                                        .subscribe(file -> {
                                            CreateMomentActivity.startShareImage(context, new ShareImage(FileManager.INSTANCE.moveToTempDir(file), text));
                                        }, throwable -> {
                                            Timber.d(throwable, "download error");
                                            ToastUtils.shortT(R.string.share_load_image_fail);
                                        });
                            } else if (link != null) {
                                CreateMomentActivity.startWithLink(context, link, content);
                            } else {
                                CreateMomentActivity.startWithText(context, content);
                            }
                            return true;
                        })
                        .build()
        );

        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/groups/:groupId/lectures")
                        .action((context, url, params) -> {
                            // Opens the lecture list for the community in groupId, filtered by the
                            // tag value read from params.
                            TagLectureActivity.start(context, params.get("groupId"), params.get("tag"));
                            return true;
                        })
                        .build()
        );

        // Tag-filtered moments for the current community only. A link for another community, or
        // one without a tag, returns false.
        RouteAction moments = (context, url, params) -> {
            String groupId = params.get("groupId");
            String tag = params.get("tag");
            // The current id is null-checked before equals is called on it; groupId itself may be
            // null, since equals(null) just gives false.
            if (CommunityContext.getCurrentCommunityId() != null && CommunityContext.getCurrentCommunityId().equals(groupId) && tag != null) {
                MomentListActivity.startByTag(context, tag);
                return true;
            } else {
                return false;
            }
        };

        // Web-host moments list, using the shared moments action.
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/groups/:groupId/moments")
                        .action(moments)
                        .build()
        );

        // Mobile-domain moments list, sharing the same current-community and tag gate.
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{mobile_host}/community/:groupId/moments")
                        .action(moments)
                        .build()
        );

        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/groups/:groupId/chatrooms")
                        .action((context, url, params) -> {
                            // Tag-filtered group list, with the same gate as the moments action:
                            // it needs the current community and a non-null tag.
                            String groupId = params.get("groupId");
                            String tag = params.get("tag");
                            if (CommunityContext.getCurrentCommunityId() != null && CommunityContext.getCurrentCommunityId().equals(groupId) && tag != null) {
                                TagGroupActivity.start(context, tag);
                                return true;
                            } else {
                                return false;
                            }
                        })
                        .build()
        );

        // Community Groups
        RouteAction groups = (context, url, params) -> {
            // Group-list action shared by the two mobile patterns below; the path key is
            // communityId.
            String communityId = params.get("communityId");
            String tag = params.get("tag");
            // Only the exact lowercase "true" enables the flag. "TRUE" or a missing key give
            // false, which differs from the case-insensitive parseBoolean used for hide_comment.
            boolean recommended = params.get("recommended") != null ? "true".equals(params.get("recommended")) : false;
            boolean certified = params.get("certified") != null ? "true".equals(params.get("certified")) : false;
            // The sort query value is forwarded as the group type without being checked.
            String groupType = params.get("sort");
            // Only a missing communityId stops the route; tag, sort and the two flags may all be
            // absent.
            if (communityId == null) {
                return false;
            }
            GroupListActivity.Companion.start(context, communityId, recommended, certified, tag, groupType);
            return true;
        };
        // The pattern uses communityId as a literal path segment before the :communityId
        // parameter.
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{mobile_host}/communityId/:communityId/groups")
                        .action(groups)
                        .build()
        );
        // Standard /community/ form of the same group list.
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{mobile_host}/community/:communityId/groups")
                        .action(groups)
                        .build()
        );

        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/groups/:groupId/articles")
                        .action((context, url, params) -> {
                            // Tag-filtered article list, with the same current-community and
                            // non-null tag gate as the moments and chatrooms routes.
                            String groupId = params.get("groupId");
                            String tag = params.get("tag");
                            if (CommunityContext.getCurrentCommunityId() != null && CommunityContext.getCurrentCommunityId().equals(groupId) && tag != null) {
                                context.startActivity(TagArticleActivity.getStartIntent(tag));
                                return true;
                            } else {
                                return false;
                            }
                        })
                        .build()
        );

        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/groups/:groupId/courses")
                        .action((context, url, params) -> {
                            String communityId = params.get("groupId");

                            // The web courses link opens the "my courses" list for the community,
                            // with no tag or current-community check.
                            CourseListActivity.Companion.startByMy(context, communityId);
                            return true;
                        })
                        .build()
        );

        Router.INSTANCE.addRoute(
                new Route.Builder("http://{mobile_host}/community/:communityId/course?tag")
                        .action((context, url, params) -> {
                            String communityId = params.get("communityId");
                            String tag = params.get("tag");
                            // The mobile course link opens the community course list with a fixed
                            // title string and the optional tag.
                            CourseListActivity.Companion.startByCommunity(context, communityId, "课程", tag);
                            return true;
                        }).build()
        );

        Router.INSTANCE.addRoute(
                new Route.Builder("http://{mobile_host}/studyReport")
                        .action((context, url, params) -> {
                            // The whole incoming url is handed to the web view, so the query
                            // parameters reach the study report page.
                            StudyReportWebViewActivity.Companion.start(context, url);
                            return true;
                        }).build()
        );
        // This pattern is written with https, while most web patterns above use http.
        Router.INSTANCE.addRoute(new Route.Builder("https://{mobile_host}/homework/:id")
                .action((context, url, params) -> {
                    // Homework detail needs only the id segment; no community check is made.
                    String homeworkId = params.get("id");
                    HomeworkDetailActivity.start(context, homeworkId);
                    return true;
                })
                .build()
        );

        // App-scheme homework link; community_id is declared but only id is read.
        Router.INSTANCE.addRoute(new Route.Builder("{scheme}://homework?id&community_id")
                .action((context, url, params) -> {
                    String homeworkId = params.get("id");
                    HomeworkDetailActivity.start(context, homeworkId);
                    return true;
                })
                .build()
        );

        Router.INSTANCE.addRoute(
                new Route.Builder("https://{mobile_host}/activity/:id")
                        .action((context, url, params) -> {
                            // Mobile event link, which starts the screen through
                            // EventDetailActivity.start.
                            EventDetailActivity.start(context, params.get("id"));
                            return true;
                        })
                        .build()
        );

        Router.INSTANCE.addRoute(new Route.Builder("{scheme}://activity?id&community_id")
                .action((context, url, params) -> {
                    // App-scheme event link, which builds the intent with getStartIntent instead;
                    // community_id is again unused.
                    String eventId = params.get("id");
                    context.startActivity(EventDetailActivity.getStartIntent(eventId));
                    return true;
                })
                .build()
        );

        Router.INSTANCE.addRoute(
                new Route.Builder("https://{mobile_host}/communities/:id/activities")
                        .action((context, url, params) -> {
                            // The plural /communities/ path opens CommunityEventActivity, and an
                            // empty or missing id returns false.
                            String id = params.get("id");
                            if (TextUtils.isEmpty(id)) {
                                return false;
                            }
                            CommunityEventActivity.start(context, id);
                            return true;
                        })
                        .build()
        );

        Router.INSTANCE.addRoute(
                new Route.Builder("https://{mobile_host}/community/:id/activities")
                        .action((context, url, params) -> {
                            // The singular /community/ path opens the tag-filterable
                            // EventListActivity instead, with the same empty-id guard.
                            String id = params.get("id");
                            String tag = params.get("tag");
                            if (TextUtils.isEmpty(id)) {
                                return false;
                            }
                            EventListActivity.startByCommunity(context, id, tag);
                            return true;
                        })
                        .build()
        );

        Router.INSTANCE.addRoute(
                new Route.Builder("https://{host}/miniprogram/:id?path")
                        .action((context, url, params) -> {
                            // Mini-program links need a non-empty id; path is optional and passed
                            // through, possibly absent.
                            String id = params.get("id");
                            String path = params.get("path");
                            if (TextUtils.isEmpty(id)) {
                                return false;
                            }
                            WeChatHelper.INSTANCE.openMiniProgram(id, path);
                            return true;
                        })
                        .build()
        );

        Router.INSTANCE.addRoute(
                new Route.Builder("https://{mobile_host}/miniprogram/:id?path")
                        .action((context, url, params) -> {
                            // Same mini-program handling for the mobile domain.
                            String id = params.get("id");
                            String path = params.get("path");
                            if (TextUtils.isEmpty(id)) {
                                return false;
                            }
                            WeChatHelper.INSTANCE.openMiniProgram(id, path);
                            return true;
                        })
                        .build()
        );

        Router.INSTANCE.addRoute(new Route.Builder("{scheme}://homework_boards?community_id")
                .action((context, url, params) -> {
                    // The homework board list receives community_id unchecked.
                    CommunityHomeworkListActivity.start(context, params.get("community_id"));
                    return true;
                })
                .build()
        );

        Router.INSTANCE.addRoute(new Route.Builder("{scheme}://community/:community_id/share")
                .action((context, url, params) -> {
                    String communityId = params.get("community_id");
                    // Sharing is delegated to CommunityShareUtil, which handles the QR code screen
                    // for the community id.
                    CommunityShareUtil.INSTANCE.setupCommunityQRCodeActivity(context, communityId);
                    return true;
                })
                .build()
        );

        Router.INSTANCE.addRoute(
                new Route.Builder("{scheme}://communitys/:community_id/renewal_passages")
                        .action((context, url, params) -> {
                            // Renewal needs the community name, so the community is loaded from
                            // the local Realm by id.
                            String communityId = params.get("community_id");
                            // try-with-resources closes the Realm on every path, including both
                            // returns.
                            try (Realm realm = Realm.getDefaultInstance()) {
                                RealmCommunity community = RealmCommunityHelper.findById(realm, communityId);
                                if (community != null) {
                                    // The name is read while the Realm is still open, because
                                    // managed Realm objects cannot be accessed after their
                                    // instance is closed.
                                    String communityName = community.getName();
                                    context.startActivity(SelectPassageActivity.getRenewalIntent(communityId, communityName));
                                    return true;
                                }
                                // A community not stored locally returns false, so the renewal
                                // screen never opens without a name.
                                return false;
                            }

                        })
                        .build()
        );

        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/communitys/:communityId/renewal_passages")
                        .action((context, url, params) -> {
                            // Web form of the renewal route; the path key here is communityId
                            // rather than community_id.
                            String communityId = params.get("communityId");
                            try (Realm realm = Realm.getDefaultInstance()) {
                                RealmCommunity community = RealmCommunityHelper.findById(realm, communityId);
                                if (community != null) {
                                    String communityName = community.getName();
                                    context.startActivity(SelectPassageActivity.getRenewalIntent(communityId, communityName));
                                    return true;
                                }
                                return false;
                            }
                        })
                        .build()
        );

        // Uses the literal magnetapp scheme rather than the {scheme} placeholder, so only that
        // exact scheme string is written into this pattern.
        Router.INSTANCE.addRoute(
                new Route.Builder("magnetapp://splash?clear_task")
                        .action((context, url, params) -> {
                            // A missing or non-"true" clear_task leaves the splash intent without
                            // extra flags.
                            boolean shouldClearTask = Boolean.parseBoolean(params.get("clear_task"));
                            Intent intent = SplashActivity.getStartIntent();
                            if (shouldClearTask) {
                                // CLEAR_TASK only takes effect together with NEW_TASK; the pair
                                // clears the existing task so the splash becomes its root
                                // activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            }
                            context.startActivity(intent);
                            return true;
                        })
                        .build()
        );

        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/groups/:group_id/theme_banners/:theme_banner_id")
                        .action((context, url, params) -> {
                            String communityId = params.get("group_id");
                            String bannerId = params.get("theme_banner_id");
                            // Note the argument order: banner id first, then community id.
                            SubjectActivity.start(context, bannerId, communityId);
                            return true;
                        })
                        .build()
        );

        // 话题直播列表
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{mobile_host}/discover/lectures?topic_id")
                        .action((context, url, params) -> {
                            // Discovery topic lecture list; topic_id may be absent and is passed
                            // as is.
                            String topicId = params.get("topic_id");
                            context.startActivity(LectureListActivity.getAppStartIntent(topicId));
                            return true;
                        })
                        .build()
        );

        // 话题课程列表
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{mobile_host}/discover/courses?topic_id")
                        .action((context, url, params) -> {
                            // Course list for a discovery topic.
                            String topicId = params.get("topic_id");
                            CourseListActivity.startByApp(context, topicId);
                            return true;
                        })
                        .build()
        );

        // 话题社区列表
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{mobile_host}/discover/communities?topic_id")
                        .action((context, url, params) -> {
                            // Community list for a discovery topic.
                            String topicId = params.get("topic_id");
                            HotCommunityListActivity.start(context, topicId);
                            return true;
                        })
                        .build()
        );

        Router.INSTANCE.addRoute(
                new Route.Builder("http://{mobile_host}/discover/pages?topic_id")
                        .action((context, url, params) -> {
                            // Recommended page list for a discovery topic.
                            String topicId = params.get("topic_id");
                            RecommendTopicListActivity.start(context, topicId);
                            return true;
                        })
                        .build()
        );

        // 回答问题
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/groups/:group_id/answers/new?question_id")
                        .action((context, url, params) -> {
                            String groupId = params.get("group_id");
                            String questionId = params.get("question_id");
                            // The group and question ids are handed to QuestionAnswerUtil, which
                            // handles the answer flow, with no checks here.
                            QuestionAnswerUtil.INSTANCE.answerQuestion(context, groupId, questionId);
                            return true;
                        })
                        .build()
        );

        // 登录
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{mobile_host}/login")
                        .action((context, url, params) -> {
                            // The result of checkLogin is ignored and the link always counts as
                            // handled, whether or not the user was already logged in.
                            LoginManager.INSTANCE.checkLogin(context);
                            return true;
                        })
                        .build()
        );

        // 搜索
        RouteAction searchAction = (context, url, params) -> {
            // Search action shared by the web, mobile and app-scheme patterns below.
            String communityId = params.get("communityId");
            String type = params.get("type");
            // A missing or unrecognised type leaves initType null. Matching ignores case, so
            // "MOMENT" selects MOMENT; "live" maps to LECTURE and "activity" to EVENT.
            CommunityInnerSearchActivity.InitType initType = null;
            if ("moment".equalsIgnoreCase(type)) {
                initType = CommunityInnerSearchActivity.InitType.MOMENT;
            } else if ("user".equalsIgnoreCase(type)) {
                initType = CommunityInnerSearchActivity.InitType.USER;
            } else if ("course_content".equalsIgnoreCase(type)) {
                initType = CommunityInnerSearchActivity.InitType.COURSE;
            } else if ("group".equalsIgnoreCase(type)) {
                initType = CommunityInnerSearchActivity.InitType.GROUP;
            } else if ("live".equalsIgnoreCase(type)) {
                initType = CommunityInnerSearchActivity.InitType.LECTURE;
            } else if ("activity".equalsIgnoreCase(type)) {
                initType = CommunityInnerSearchActivity.InitType.EVENT;
            }

            // The second argument is always null here; only the community and the initial tab come
            // from the link.
            CommunityInnerSearchActivity.start(context, communityId, null, initType);
            return true;
        };
        // Web-host search link.
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{host}/groups/:communityId/search?type")
                        .action(searchAction)
                        .build()
        );

        // The mobile search pattern keeps the /groups/ prefix rather than /community/.
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{mobile_host}/groups/:communityId/search?type")
                        .action(searchAction)
                        .build()
        );

        // App-scheme search link, so in-app pages reach the same action.
        Router.INSTANCE.addRoute(
                new Route.Builder("{scheme}://groups/:communityId/search?type")
                        .action(searchAction)
                        .build()
        );

        // 营会计划
        Router.INSTANCE.addRoute(
                new Route.Builder("http://{mobile_host}/community/:communityId/camp?type&tag")
                        .action((context, url, params) -> {
                            String communityId = params.get("communityId");
                            // tag is read but only communityId and the page type reach the camps
                            // screen.
                            String tag = params.get("tag");
                            String type = params.get("type");
                            // CAMPS is the default. Only "book_club" changes it; "custom", a
                            // missing type and unknown values all keep CAMPS.
                            CampsFragment.PageType pageTypes = CampsFragment.PageType.CAMPS;
                            if ("custom".equalsIgnoreCase(type)) {
                                // 自定义类型保持默认页面
                            } else if ("book_club".equalsIgnoreCase(type)) {
                                pageTypes = CampsFragment.PageType.BOOK_CLUB;
                            }

                            CommunityCampsActivity.Companion.start(context, communityId, pageTypes);
                            return true;
                        })
                        .build()
        );

        // 发现圈子
        Router.INSTANCE.addRoute(
                new Route.Builder("https://{mobile_host}/community/:communityId/group_discover")
                        .action((context, url, params) -> {
                            String communityId = params.get("communityId");
                            // Opens group discovery scoped to the community id.
                            FindGroupActivity.starter(context, communityId);
                            return true;
                        })
                        .build()
        );

        // 个人主页 区分已加入社区和未加入社区
        Router.INSTANCE.addRoute(
                new Route.Builder("https://{mobile_host}/community/:communityId/profile/:userId")
                        .action((context, url, params) -> {
                            String communityId = params.get("communityId");
                            String userId = params.get("userId");
                            // Membership is decided by the local Realm record: for a joined
                            // community the member profile opens, otherwise the app-level user
                            // homepage.
                            if (RealmCommunityHelper.exists(communityId)) {
                                String currentCommunityId = CommunityContext.getCurrentCommunityId();

                                // The main screen switches to the linked community only when it
                                // differs from the current one. It runs before the profile start
                                // so the profile opens on top of that community.
                                if (communityId != null && !communityId.equals(currentCommunityId)) {
                                    AppMainActivity.startCommunity(context, communityId);
                                }

                                context.startActivity(UserDetailActivity.getStartIntent(userId, communityId));

                            } else {
                                UserAppHomepageActivity.start(context, userId);
                            }

                            return true;
                        })
                        .build()
        );

        Router.INSTANCE.addRoute(
                new Route.Builder("https://{mobile_host}/discover/collections/:id")
                        .action((context, url, params) -> {
                            String id = params.get("id");
                            // The collection id is passed unchecked to the block content screen.
                            CommonBlockContentActivity.start(context, id);
                            return true;
                        })
                        .build()
        );

        Router.INSTANCE.addRoute(
                new Route.Builder("https://{mobile_host}/groups/categories/:categoriesId")
                        .action((context, url, params) -> {
                            String categoriesId = params.get("categoriesId");
                            // Opens group discovery on a category rather than on a community.
                            FindGroupActivity.startCategories(context, categoriesId);
                            return true;
                        })
                        .build()
        );

        Router.INSTANCE.addRoute(
                new Route.Builder("https://{mobile_host}/community/:communityId/record_square")
                        .action((context, url, params) -> {
                            String communityId = params.get("communityId");
                            // Opens the record square for the community; like most routes here it
                            // checks no login or membership.
                            RecordSquareActivity.start(context, communityId);
                            return true;
                        })
                        .build()
        );
    }

}

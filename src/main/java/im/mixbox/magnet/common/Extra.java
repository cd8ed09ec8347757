/*
 * Holds a flat set of public string constants that give shared, spelled-once names to identifiers
 * passed between parts of the app. Most values are built as PREFIX plus a lowercase snake_case
 * suffix, which gives package-qualified strings such as "im.mixbox.magnet.user_id". A few are bare
 * literals with no prefix. Each field is a static final String set by a constant expression, so
 * the compiler inlines the value into every class that reads it, and any of them can serve as a
 * switch case label. There is no behavior or state beyond these values.
 */
package im.mixbox.magnet.common;

/**
 * The class is final and declares only static members, so callers read values directly as
 * Extra.SOME_NAME.
 */
public final class Extra {
    /**
     * Namespace for most keys below. Because the values are inlined at compile time, a change to
     * this string or to any suffix reaches only callers that are recompiled. Any value already
     * stored or sent under the old string will no longer match. Example: PREFIX + "share_link"
     * yields "im.mixbox.magnet.share_link".
     */
    private static final String PREFIX = "im.mixbox.magnet.";

    /**
     * Unprefixed: the value is exactly "login_response". Anything that writes or reads this entry
     * must use the bare string, not PREFIX plus it.
     */
    public static final String LOGIN_RESPONSE = "login_response";
    /**
     * A prefixed value like this one can never equal a bare key such as LOGIN_RESPONSE, even if
     * the two suffixes were the same, because the prefixed form always starts with
     * "im.mixbox.magnet.".
     */
    public static final String SHARE_LINK = PREFIX + "share_link";
    public static final String FORCE_QUIT_COMMUNITY = PREFIX + "force_quit_community";
    public static final String START_COMMUNITY = PREFIX + "start_community";
    public static final String USER_BIND_INFO = PREFIX + "user_bind_info";
    public static final String MOMENT_CONFIG = PREFIX + "moment_config";
    public static final String MOMENT = PREFIX + "moment";
    public static final String LECTURE_START_CLEAR_STACK = PREFIX + "lecture_start_clear_stack";
    public static final String REPLY_COMMENT_CREATOR_NAME = PREFIX + "reply_comment_creator_name";
    public static final String HAS_INVITE_CODE = PREFIX + "has_invite_code";
    public static final String DELETE_COMMUNITY_NAME = PREFIX + "delete_community_name";
    /**
     * The field name runs ISSPLIT together, but the value is "im.mixbox.magnet.is_split". Lookups
     * match on the value, so renaming the field is harmless, while editing the string breaks the
     * match with stored data.
     */
    public static final String ISSPLIT = PREFIX + "is_split";
    public static final String AUTHORIZE_CODE = PREFIX + "authorize_code";
    public static final String CAN_REMOVE_BIND = PREFIX + "can_remove_bind";
    public static final String GENERATE_PIC_CONTENT = PREFIX + "generate_pic_content";
    public static final String USER_TOKEN = PREFIX + "user_token";
    public static final String EDU_DEPARTMENT = PREFIX + "edu_department";
    public static final String QR_CODE_CONTENT = PREFIX + "qr_code_content";
    public static final String QUICK_REPLY_TEXT = PREFIX + "quick_reply_text";
    public static final String IS_ORIGINAL = PREFIX + "is_original";
    public static final String GROUP_MEMBER_IDS = PREFIX + "group_member_ids";
    public static final String IS_FROM_SQUARE = PREFIX + "is_from_square";
    public static final String QUESTION = PREFIX + "question";
    public static final String DOWNLOAD_ID = PREFIX + "download_id";
    public static final String IS_SHOW_ESSENCE = PREFIX + "is_show_essence";
    public static final String FROM_TEXT_CHANGE = PREFIX + "from_text_change";
    public static final String EVENT_WE_CHAT_QR_CODE_URL = PREFIX + "event_we_chat_qr_code_url";
    public static final String TOPIC = PREFIX + "topic";
    public static final String LECTURE_START_LOCATION = PREFIX + "lecture_start_location";
    public static final String SECTION_ID = PREFIX + "section_id";
    public static final String SELECT_END_TIME = PREFIX + "select_end_time";
    public static final String USER_QR_CODE_DATA = PREFIX + "user_qr_code_data";
    public static final String OPTIONS = PREFIX + "options";
    public static final String TOPIC_COMMENT_MODEL = PREFIX + "topic_comment_model";
    public static final String QUESTION_USER_ID = PREFIX + "question_user_id";
    public static final String STATE = PREFIX + "state";
    public static final String NAME = PREFIX + "name";
    public static final String RECOMMENDED = PREFIX + "recommended";
    public static final String FOLDER_NAME = PREFIX + "folder_name";
    public static final String ARTICLE = PREFIX + "article";
    /**
     * Resolves to "im.mixbox.magnet.tag", the same string as TAG further down. Because both names
     * produce one value, an entry written under either can be read under the other. Any key-value
     * store keyed by these strings keeps a single entry for both, so the later write replaces the
     * earlier one.
     */
    public static final String ARTICLE_TAG = PREFIX + "tag";
    public static final String LECTURE_GUEST_LIST = PREFIX + "lecture_guest_list";
    public static final String ANSWER_USER_ID = PREFIX + "answer_user_id";
    public static final String REDIRECT_URL = PREFIX + "redirect_url";
    public static final String IS_HOMEPAGE_AD = PREFIX + "is_homepage_ad";
    public static final String VERIFY_CODE_ID = PREFIX + "verify_code_id";
    public static final String FAVORITE_TITLE = PREFIX + "favorite_title";
    public static final String BOT_BRAIN_ARTICLE_SEARCH_URL = PREFIX + "bot_brain_article_search_url";
    public static final String COUPON_PINGXX_ID = PREFIX + "coupon_pingxx_id";
    /**
     * This key and the next two are bare strings without PREFIX; for example, MTA_VALUE is just
     * "mta_value" and CURRENT_URL is just "current_url".
     */
    public static final String MULTI_FORMAT_URLS_JSON = "multi_format_urls_json";
    public static final String MTA_VALUE = "mta_value";
    public static final String CURRENT_URL = "current_url";
    public static final String IS_ANSWERED = PREFIX + "is_answered";
    public static final String BUNDLE = PREFIX + "bundle";
    public static final String NUMBER_OR_EMAIL = PREFIX + "number_or_email";
    public static final String IS_TO_GALLERY = PREFIX + "is_to_gallery";
    public static final String TITLE = PREFIX + "title";
    public static final String VOLUNTEER_ID_LIST = PREFIX + "volunteer_id_list";
    public static final String TAGS = PREFIX + "tags";
    public static final String DESC = PREFIX + "desc";
    public static final String CONTENT = PREFIX + "content";
    public static final String MOVE_FILE_ID = PREFIX + "move_file_id";
    /**
     * Distinct from EVENT_WE_CHAT_QR_CODE_URL above: the two strings differ, so a value stored
     * under one is not found under the other.
     */
    public static final String WE_CHAT_QR_CODE_URL = PREFIX + "we_chat_qr_code_url";
    public static final String FRAGMENTS_TAGS = PREFIX + "fragments_tags";
    public static final String REQUEST = PREFIX + "request";
    public static final String USER_ID = PREFIX + "user_id";
    public static final String CATEGORY_ID = PREFIX + "category_id";
    public static final String HOMEWORK_TEMPLATE = PREFIX + "homework_template";
    /**
     * The field name and the value differ: COMMENT maps to "im.mixbox.magnet.comment_content", not
     * "im.mixbox.magnet.comment".
     */
    public static final String COMMENT = PREFIX + "comment_content";
    public static final String CHANNEL = PREFIX + "channel";
    public static final String CHARGE_ID = PREFIX + "charge_id";
    public static final String OUTPUT_URI = PREFIX + "output_uri";
    public static final String LONGITUDE = PREFIX + "longitude";
    public static final String IS_SIGN_IN = PREFIX + "is_sign_in";
    public static final String EVENT = PREFIX + "event";
    public static final String EVENT_ID = PREFIX + "event_id";
    public static final String COMMUNITY = PREFIX + "community";
    public static final String TOPIC_ID = PREFIX + "topic_id";
    /**
     * Bare "subject_id" with no prefix, so it cannot collide with any key built from PREFIX.
     */
    public static final String SUBJECT_ID = "subject_id";
    public static final String URI = PREFIX + "uri";
    public static final String ORDER_INFO = PREFIX + "order_info";
    public static final String COURSE_ID = PREFIX + "course_id";
    public static final String FOLDER_ID = PREFIX + "folder_id";
    public static final String DURATION = PREFIX + "duration";
    public static final String RAW_URL = PREFIX + "raw_url";
    public static final String BLOCK_ID = PREFIX + "block_id";
    public static final String COMMUNITY_HOMEPAGE = PREFIX + "community_homepage";
    public static final String MOMENT_ID = PREFIX + "moment_id";
    public static final String IS_FROM_HOME = PREFIX + "is_from_home";
    public static final String ORDER_ABLE_ID = PREFIX + "order_able_id";
    public static final String COUPON_LIST = PREFIX + "coupon_list";
    public static final String STUDY_TAB_LIST_JSON = PREFIX + "study_tab_list_json";
    public static final String FROM_WITHDRAW_APPLY = PREFIX + "from_withdraw_apply";
    public static final String CHAT_ID = PREFIX + "chat_id";
    public static final String IS_ALL_COMMUNITY_MEDAL = PREFIX + "is_all_community_medal";
    public static final String POSITION = PREFIX + "position";
    public static final String DOCUMENT_TITLE = PREFIX + "document_title";
    public static final String WIDTH = PREFIX + "width";
    public static final String MENTION_USER = PREFIX + "mention_user";
    public static final String IS_ONLINE = PREFIX + "is_online";
    public static final String IS_UNBLOCK = PREFIX + "is_unblock";
    /**
     * Bare "from_notification", like the other unprefixed keys.
     */
    public static final String FROM_NOTIFICATION = "from_notification";
    public static final String HOMEPAGE_TAB = PREFIX + "homepage_tab";
    public static final String EDU_ENROLLED_AT = PREFIX + "edu_enrolled_at";
    public static final String VERIFY_CODE = PREFIX + "verify_code";
    public static final String RECORD_SQUARE_TAGS = PREFIX + "record_square_tags";
    public static final String URL = PREFIX + "url";
    public static final String MOMENT_PRIVATE = PREFIX + "moment_private";
    /**
     * The suffix is "password_enable", without the trailing d of the field name. Always go through
     * the constant instead of retyping the string.
     */
    public static final String PASSWORD_ENABLED = PREFIX + "password_enable";
    public static final String START_BY_INPUT = PREFIX + "start_by_input";
    /**
     * Generic "im.mixbox.magnet.id". It is a different string from specific ids such as USER_ID or
     * MOMENT_ID, so a read under ID does not see an entry stored under one of those.
     */
    public static final String ID = PREFIX + "id";
    public static final String HOMEWORK_ID = PREFIX + "homework_id";
    public static final String CHECK_IN_TEMPLATE = PREFIX + "check_in_template";
    public static final String CREATOR_USER_ID = PREFIX + "creator_user_id";
    public static final String IS_TOP = PREFIX + "is_top";
    public static final String IS_SWITCH_TO_WITHDRAW_LIST = PREFIX + "is_switch_to_withdraw_list";
    public static final String PROFILE_POINT = PREFIX + "profile_point";
    public static final String COMMUNITY_SIGN = PREFIX + "community_sign";
    public static final String HEIGHT = PREFIX + "height";
    public static final String MESSAGE_SELECT_LIST = PREFIX + "message_select_list";
    public static final String PROCESSOR_TYPE = PREFIX + "processor_type";
    public static final String SHOW_IN_VISITOR = PREFIX + "show_in_visitor";
    public static final String LECTURE_ID = PREFIX + "lecture_id";
    public static final String COMMENTABLE_TYPE = PREFIX + "commentable_type";
    public static final String DOCUMENT = PREFIX + "document";
    public static final String AMOUNT = PREFIX + "amount";
    public static final String ADDRESS = PREFIX + "address";
    public static final String ALL_HOMEWORK_DATA = PREFIX + "all_homework_data";
    public static final String ORDER_ID = PREFIX + "order_id";
    public static final String ORDER_ABLE_TYPE = PREFIX + "order_able_type";
    /**
     * Unlike its neighbours, the suffix here is upper case, giving
     * "im.mixbox.magnet.ALLOW_REFRESH". String comparison is case-sensitive, so
     * "im.mixbox.magnet.allow_refresh" would not match.
     */
    public static final String ALLOW_REFRESH = PREFIX + "ALLOW_REFRESH";
    public static final String CARD_HOLDER = PREFIX + "card_holder";
    public static final String COUNTRY_ID = PREFIX + "country_id";
    public static final String BANK_CODE = PREFIX + "bank_code";
    public static final String ENTRY_FEE = PREFIX + "entry_fee";
    public static final String CODE = PREFIX + "code";
    public static final String IS_OPEN_REWARD = PREFIX + "is_open_reward";
    public static final String POINT_COUNT = PREFIX + "point_count";
    public static final String PASSWORD = PREFIX + "password";
    /**
     * Bare "allow_top". Its value is unrelated to TOPIC_IS_TOP and IN_SUBJECT_IS_TOP, which are
     * separate strings.
     */
    public static final String ALLOW_TOP = "allow_top";
    public static final String VALUES = PREFIX + "values";
    public static final String CONVERSATION_ID = PREFIX + "conversation_id";
    public static final String COMMENTABLE_ID = PREFIX + "commentable_id";
    /**
     * MESSAGE and MESSAGES further down differ only by a trailing s. Mixing them up compiles fine
     * but reads a different entry.
     */
    public static final String MESSAGE = PREFIX + "message";
    public static final String AUTHORIZE_CALLBACK = PREFIX + "authorize_callback";
    public static final String GENDER = PREFIX + "gender";
    public static final String DOCUMENT_ID = PREFIX + "document_id";
    public static final String STATE_ID = PREFIX + "state_id";
    public static final String CARD_NUMBER = PREFIX + "card_number";
    public static final String REFER_ID = PREFIX + "refer_id";
    public static final String CODE_RESULT = PREFIX + "code_result";
    public static final String PARENT_FOLDER_ID = PREFIX + "parent_folder_id";
    public static final String FLUTTER_ROUTER = PREFIX + "flutter_router";
    public static final String ENTRY_FEE_DESC = PREFIX + "entry_fee_desc";
    public static final String SORT = PREFIX + "sort";
    /**
     * PASSAGES_ID and PASSAGES further down are separate strings, "im.mixbox.magnet.passages_id"
     * and "im.mixbox.magnet.passages".
     */
    public static final String PASSAGES_ID = PREFIX + "passages_id";
    public static final String TYPE = PREFIX + "type";
    public static final String LOCATION_NAME = PREFIX + "location_name";
    public static final String ROLE = PREFIX + "role";
    public static final String SCROLL_TO_COMMENT = PREFIX + "scroll_to_comment";
    public static final String WITHDRAW_MONEY = PREFIX + "withdraw_money";
    public static final String SHARE_IMAGE = PREFIX + "share_image";
    public static final String MOMENT_TYPE_LIST = PREFIX + "moment_type_list";
    public static final String CERTIFIED = PREFIX + "certified";
    /**
     * Same value as ARTICLE_TAG above, so the two names are interchangeable at runtime.
     */
    public static final String TAG = PREFIX + "tag";
    public static final String REPLY_COMMENT_ID = PREFIX + "reply_comment_id";
    public static final String SHOW_COMMUNITY_BAR = PREFIX + "show_community_bar";
    public static final String TEXT = PREFIX + "text";
    /**
     * Bare "cancelable", without the namespace.
     */
    public static final String CANCELABLE = "cancelable";
    public static final String FILE = PREFIX + "file";
    public static final String TRUE_OR_FALSE = PREFIX + "true_or_false";
    public static final String TOPIC_TITLE = PREFIX + "topic_title";
    public static final String COMMUNITY_ID = PREFIX + "community_id";
    public static final String THEME_TITLE = PREFIX + "theme_title";
    public static final String INTENT = PREFIX + "intent";
    public static final String INDEX = PREFIX + "index";
    public static final String IMAGE_URL = PREFIX + "image_url";
    public static final String PROMPT = PREFIX + "prompt";
    public static final String AUTHORIZE_FROM = PREFIX + "authorize_from";
    public static final String PPT_IMAGE_LIST = PREFIX + "ppt_image_list";
    public static final String KEY = PREFIX + "key";
    public static final String INDUSTRY = PREFIX + "industry";
    public static final String SQUARE_CHANNEL_ID = PREFIX + "square_channel_id";
    public static final String SEARCH_TYPE = PREFIX + "search_type";
    public static final String PARENT_COMMENT_ID = PREFIX + "parent_comment_id";
    public static final String IMAGE_URL_LIST = PREFIX + "image_url_list";
    public static final String VIDEO_URL = PREFIX + "video_url";
    public static final String LOGIN_NAME = PREFIX + "login_name";
    public static final String LECTURE_VISIBILITY = PREFIX + "lecture_visibility";
    public static final String SHOW_SYNC_TO_MOMENT = PREFIX + "show_sync_to_moment";
    public static final String REPLY_TOP_COMMENT_ID = PREFIX + "reply_top_comment_id";
    public static final String NEED_JOIN_LECTURE = PREFIX + "need_join_lecture";
    public static final String NEED_RETURN_TAG = PREFIX + "need_return_tag";
    public static final String SELECT_MEMBER_IDS = PREFIX + "select_member_ids";
    public static final String IMAGE_PATH = PREFIX + "image_path";
    public static final String BANNER = PREFIX + "banner";
    public static final String FINISH = PREFIX + "finish";
    public static final String CHARGEABLE_ID = PREFIX + "chargeable_id";
    public static final String RESOURCE_URI = PREFIX + "resource_uri";
    /**
     * A bare literal in mixed case, "in_Subject_Is_Top". Matching is case-sensitive, so the exact
     * casing is part of the key, and it differs from the prefixed TOPIC_IS_TOP.
     */
    public static final String IN_SUBJECT_IS_TOP = "in_Subject_Is_Top";
    public static final String FLUTTER_ROUTER_PARAMS = PREFIX + "flutter_router_params";
    /**
     * Bare "start_by_homepage", while the similarly named START_BY_INPUT carries PREFIX.
     */
    public static final String START_BY_HOMEPAGE = "start_by_homepage";
    public static final String PHONE_NUMBER = PREFIX + "phone_number";
    public static final String TOPIC_IS_TOP = PREFIX + "topic_is_top";
    public static final String IS_FROM_SHARE = PREFIX + "is_from_share";
    public static final String POINTS = PREFIX + "points";
    /**
     * The suffix has no underscores ("isfromlogin"), unlike the underscored IS_FROM_SHARE and
     * IS_FROM_HOME.
     */
    public static final String IS_FROM_LOGIN = PREFIX + "isfromlogin";
    public static final String RECORD_SQUARE_ID = PREFIX + "record_square_id";
    public static final String SELECT_MEMBER_LIST = PREFIX + "select_member_list";
    public static final String POINT_NAME = PREFIX + "point_name";
    public static final String LATITUDE = PREFIX + "latitude";
    public static final String PICKED_LOCATION = PREFIX + "picked_location";
    public static final String TOPIC_IS_ESSENCE = PREFIX + "topic_is_essence";
    public static final String AVAILABLE_BALANCE = PREFIX + "available_balance";
    public static final String EMAIL = PREFIX + "email";
    public static final String LECTURE = PREFIX + "lecture";
    /**
     * Also written as one word: "im.mixbox.magnet.isother".
     */
    public static final String IS_OTHER = PREFIX + "isother";
    public static final String PRICE = PREFIX + "price";
    public static final String SELECT_TIME = PREFIX + "select_time";
    public static final String PASSAGES = PREFIX + "passages";
    public static final String GROUP = PREFIX + "group";
    public static final String ENTRY_APPLICATION_STATUS = PREFIX + "entry_application_status";
    /**
     * Bare "selected_video_stream_grade"; this is the last unprefixed key in the list.
     */
    public static final String SELECTED_VIDEO_STREAM_GRADE = "selected_video_stream_grade";
    public static final String EDU_SCHOOL = PREFIX + "edu_school";
    public static final String MENU_OPTIONS = PREFIX + "menu_options";
    public static final String EVENT_APPLY_NUMBER = PREFIX + "event_apply_number";
    public static final String FORCE_MODIFY = PREFIX + "force_modify";
    public static final String SELECTED_REGION_CODE = PREFIX + "selected_region_code";
    public static final String MESSAGES = PREFIX + "messages";
    public static final String TERMS_LIST_JSON = PREFIX + "terms_list_json";
    public static final String SELECT_START_TIME = PREFIX + "select_start_time";
    public static final String GROUP_ID = PREFIX + "group_id";
    public static final String ORDER = PREFIX + "order";
    public static final String LECTURE_INFO = PREFIX + "lecture_info";
    public static final String FAVORITE_ID = PREFIX + "favorite_id";
    public static final String CREATE_LECTURE_INFO = PREFIX + "create_lecture_info";
    /**
     * When adding a key, follow the PREFIX pattern and check that the suffix is not already in
     * use. TAG and ARTICLE_TAG show that two field names can silently share one value.
     */
    public static final String WITHDRAWAL_ID = PREFIX + "withdrawal_id";
}

/*
 * Integer request codes shared across screens so a returned result can be matched to the request
 * that started it. Each is a public static final int, a compile-time constant, so callers compile
 * the number in and must be rebuilt if a value changes. Values are not listed in numeric order, so
 * the whole list must be checked before a new number is chosen; the largest in use is 54.
 */
package im.mixbox.magnet.common;

public final class RequestCode {
    /**
     * Codes start at zero, and the first three are out of order: REFRESH 0, SELECT_CONTACT 1,
     * HEARTBEAT 2.
     */
    public static final int REFRESH=0;

    public static final int HEARTBEAT=2;

    public static final int SELECT_CONTACT=1;

    public static final int REQUEST_CODE_CREATE = 5;

    public static final int REQUEST_CODE_TOPIC_OPERATION =6;

    public static final int REQUEST_CODE_ADD_MESSAGE_TO_TOPIC = 7;

    public static final int REQUEST_CODE_CREATE_CHECK_IN = 8;

    public static final int SELECT_TAG=9;

    /**
     * Declared after SELECT_TAG 9 but takes 3, with UPDATE_PPT taking 4 just below.
     */
    public static final int CHOOSE_PHOTO=3;

    // 讲座banner ppt
    public static final int UPDATE_PPT=4;

    /**
     * 邀请协同创办人
     */
    public static final int SELECT_COMMUNITY_MEMBER = 10;

    /**
     * From here through REQUEST_USER_DETAIL the values rise by exactly one per constant, from 11
     * to 34.
     */
    public static final int LECTURE_DESC = 11;

    public static final int SET_LECTURE_ENTRY_FEE = 12;

    public static final int TOPIC_EDIT = 13;

    public static final int PAY_COURSE = 14;

    public static final int SUBMIT_HOMEWORK = 15;

    public static final int CLEAR_CACHE = 16;

    public static final int SELECT_COUPON = 17;

    /**
     * 更改推送设置
     */
    public static final int CHANGE_PUSH_SETTING = 18;

    /**
     * 选择支付通道
     */
    public static final int SELECT_PASSAGE = 19;

    /**
     * 选择银行
     */
    public static final int SELECT_BANK = 20;

    /**
     * 续费会员
     */
    public static final int RENEWAL_VIP = 21;

    /**
     * 更新昵称
     */
    public static final int UPDATE_NICKNAME = 22;

    /**
     * 设置性别
     */
    public static final int UPDATE_GENDER = 23;

    /**
     * 设置/更改 密码
     */
    public static final int INPUT_PASSWORD = 24;

    /**
     * 更新用户基本信息
     */
    public static final int RELOAD_USER_INFO = 25;

    public static final int EVENT_DESC = 26;

    /**
     * 取消报名
     */
    public static final int EVENT_CANCEL_APPLY = 27;

    /**
     * 报名活动
     */
    public static final int EVENT_APPLY = 28;

    /**
     * 修改活动信息
     */
    public static final int EVENT_INFO_EDIT = 29;

    //线下签到
    public static final int EVENT_SIGN_IN = 30;

    //志愿者登记
    public static final int EVENT_SET_VOLUNTEER = 31;

    /**
     * BIND_PHONE is 32; the two codes after it are 33 and 34, then QUICK_REPLY jumps to 36.
     */
    public static final int BIND_PHONE = 32;

    /**
     * 来自首页跳转
     */
    public static final int REQUEST_FROM_HOMEPAGE = 33;

    /**
     * user detail
     */
    public static final int REQUEST_USER_DETAIL = 34;

    /**
     * 快捷回复
     */
    public static final int QUICK_REPLY = 36;

    /**
     * Pick Location 修改地址
     */
    public static final int PICK_LOCATION = 37;

    /**
     * 区号选择
     */
    public static final int REGION_CODE_REQUEST = 38;

    /**
     * 合并账号
     */
    public static final int MERGE_ACCOUNT = 39;

    /**
     * 选择清晰度
     */
    public static final int SELECT_VIDEO_QUALITY = 40;

    /**
     * 更换手机号
     */
    public static final int CHANGE_PHONE = 40;

    /**
     * 更换密码
     */
    public static final int CHANGE_PASSWORD = 41;

    /**
     * From QUIT_COMMUNITY at 42 the codes again rise by one per constant, ending at
     * PROFILE_INDUSTRY 54.
     */
    public static final int QUIT_COMMUNITY = 42;

    public static final int PROVINCE_SELECT = 43;

    public static final int CITY_SELECT = 44;

    // 详细的不同重新加入/续费请求码
    public static final int COMMUNITY_JOIN_OR_RENEWAL = 45;

    // 社群资料编辑 标题、简介、微信号
    public static final int UPDATE_COMMUNITY_PROFILE = 46;

    // 社群资料编辑 每日签到快捷回复
    public static final int UPDATE_CHECK_IN_TEMPLATE = 47;

    // 活动详情编辑 加群失败图片
    public static final int UPDATE_EVENT_WE_CHAT_QR_CODE = 48;

    //关注用户推荐
    public static final int RECOMMEND_FOLLOW=49;

    // Find or @ or At all ...
    public static final int SELECT_USER = 50;

    // 社群签到
    public static final int COMMUNITY_SING = 51;

    // 编辑个人信息-标签选择
    public static final int COMMUNITY_USER_TAG = 52;

    // 编辑个人信息-学校
    public static final int PROFILE_EDU = 53;

    // 编辑个人信息-行业
    public static final int PROFILE_INDUSTRY = 54;


}

/*
 * Central table of server endpoint addresses and event keys, plus two helpers for building request
 * URLs and the request User-Agent header. Most endpoint constants append a relative path to
 * basePre and are grouped into nested classes by feature area. A few hold absolute addresses, and
 * those in SpecialColumn are built from domains read from SiteConfig through Ioc. fixUrl expands
 * server-relative paths into full addresses. getUserAgent assembles a pipe-separated header from
 * build, device and digest fields plus an optional token, reading string resources through Ioc's
 * application context. Event holds plain string keys rather than addresses.
 */
package net.duohuo.magappx;

import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

/**
 * Fields declared static final and built only from literals and basePre are compile-time
 * constants, inlined into calling code. Fields declared only static are assigned when their class
 * initializes and can be reassigned at runtime.
 */
public class API {

    /**
     * Ends with a slash, so the relative paths appended below start without one. As a compile-time
     * constant, its value is inlined into every final field built from it, and into callers
     * compiled against them.
     */
    public static final String basePre = "https://www.site.example/";


    //补全url
    public static String fixUrl(String url) {
        // Null and empty input both give an empty string rather than null, so callers can
        // concatenate or compare the result without a null check.
        if (TextUtils.isEmpty(url)) return "";
        // Only a leading slash marks a server-relative path; that slash is dropped because basePre
        // already ends in one. For example "/mag/a" becomes basePre + "mag/a". Anything else,
        // including an absolute address or "mag/a" with no leading slash, is returned unchanged.
        if (url.startsWith("/")) {
            url = basePre + url.substring(1);
        }
        return url;
    }

    /**
     * Fields are placed at fixed array positions and joined in index order, so their order in the
     * resulting header is positional. The token, when present, occupies the last slot.
     */
    public static String getUserAgent(String token) {
        // The token slot exists only when the token is non-empty and is not the four-letter text
        // "null". For example "abc" gives 8 slots, while null, "" or "null" give 7. The same test
        // guards the write to index 7 below, and the two must match, or slot 7 stays null or the
        // write runs past the array's end.
        String[] args = new String[!TextUtils.isEmpty(token) && !token.equals("null") ? 8 : 7];

        // Fixed product marker that always heads the header.
        args[0] = "MAGAPPX";
        // Appends a fixed version suffix to the build_version string resource; a resource value of
        // "X" gives "X-4.6.5-37".
        args[1] = Ioc.getApplicationContext().getString(R.string.build_version) + "-4.6.5-37";
        // Built from android.os.Build as release, brand and model separated by spaces, so this
        // single field can contain several spaces.
        args[2] = "Android " + android.os.Build.VERSION.RELEASE + " " + android.os.Build.BRAND + " " + android.os.Build.MODEL;
        // Application code from resources. It is also the first input to both digests below, so it
        // must be filled before indexes 5 and 6.
        args[3] = Ioc.getApplicationContext().getString(R.string.app_code);
        // Device identifier from UTDevice.getUtdid, which also feeds both digests below.
        args[4] = UTDevice.getUtdid(Ioc.getApplicationContext());  //utdid
        // Digest from StrUtil.md5 over the app code, the literal "magapp", the device id and the
        // app_sign_secret resource, concatenated with no separators. Changing any input or their
        // order changes the result.
        args[5] = StrUtil.md5(args[3] + "magapp" + args[4] + Ioc.getApplicationContext().getString(R.string.app_sign_secret));
        // Second digest over the same first three inputs, with a fixed literal in place of the
        // resource value. It therefore differs from index 5 only through its last input.
        args[6] = StrUtil.md5(args[3] + "magapp" + args[4] + "SIGN_SALT_PLACEHOLDER");
        // Repeats the sizing test. With 7 slots this branch is skipped, so the joined text ends at
        // the second digest with no empty token field.
        if (!TextUtils.isEmpty(token) && !token.equals("null")) {
            args[7] = token;
        }

        // Joins the fields in index order with "|" as separator, for example
        // MAGAPPX|<build>-4.6.5-37|Android <release> <brand> <model>|<app code>|<device
        // id>|<digest>|<digest>|<token>, where the final "|<token>" appears only with a token.
        return StrUtil.join(args, "|");
    }

    /**
     * Account, login, profile, relation, card and certification endpoints. Several entries end in
     * a query prefix such as "time=", "user_id=" or "device=", and the caller appends the value
     * directly.
     */
    public static class User {

        /**
         * Ends in "time=", so the caller appends a value; a different value on each call makes
         * every captcha request a distinct URL.
         */
        public final static String getpiccode = basePre + "captcha.html?time=";

        /**
         * Same appended-value pattern as getpiccode, on the path without the .html suffix.
         */
        public final static String piccode = basePre + "captcha?time=";

        //阅读协议
        public final static String agreement = basePre + "mag/user/v1/user/userAgreement";


        //微信登陆获取用户登陆信息
        public static final String wxLogin = basePre + "mag/user/v1/user/wxLogin";

        //qq登录
        public final static String qqLogin = basePre + "mag/user/v1/user/qqLogin";

        //注册
        public final static String register = basePre + "mag/user/v1/user/register";
        //注册发送验证码
        public final static String registerPhoneCode = basePre + "mag/user/v1/user/registerPhoneCode";
        //注册验证验证码
        public final static String registerPhoneCodeValidate = basePre + "mag/user/v1/user/registerPhoneCodeValidate";


        /**
         * loginByQQConnectJump and loginByQQConnectCheck share a name stem and the same user/v1
         * prefix.
         */
        public final static String loginByQQConnectJump = basePre + "mag/user/v1/user/loginByQQConnectJump";
        public final static String loginByQQConnectCheck = basePre + "mag/user/v1/user/loginByQQConnectCheck";



        /**
         * Password login. phone_login and wxLogin/qqLogin are the separate routes for phone-code
         * and third-party sign-in.
         */
        public final static String login = basePre + "mag/user/v1/user/login";

        //用户信息获取
        public final static String userDetailInfo = basePre + "mag/user/v1/user/myInfo";

        //用户信息保存
        public final static String updateUser = basePre + "mag/user/v1/user/updateUser";

        //关于我们
        public final static String about = basePre + "mag/user/v1/user/about";
        /**
         * Not final, unlike its neighbours, so it can be reassigned at runtime. It ends in
         * "themecolor=" and expects a colour value appended.
         */
        public static String aboutusergroup = basePre + "mag/user/v1/user/aboutusergroup?themecolor=";


        //用户头像上传
        public final static String changUserHead = basePre + "mag/user/v1/user/changUserHead";

        /**
         * Ends in "user_id=", so the user id is appended to form the full address.
         */
        public final static String score = basePre + "mag/user/v1/user/scoreview?user_id=";

        public final static String changePassword = basePre + "mag/user/v1/user/changePassword";

        /**
         * phone_login and phone_login_code pair a login call with its code request, like register
         * and registerPhoneCode above.
         */
        public final static String phone_login = basePre + "mag/user/v1/user/phoneLogin";
        public final static String phone_login_code = basePre + "mag/user/v1/user/phoneLoginCode";



        /**
         * Path segments appear as both "User" and "user" across entries; each string is sent
         * exactly as written.
         */
        public final static String userCollect = basePre + "mag/user/v1/User/userCollectList";

        //用户轨迹
        public final static String userActivityPage = basePre + "mag/user/v2/User/userActivityPage";

        //用户内容列表，用于个人中心相关内容切换
        public final static String userContentList = basePre + "mag/user/v1/user/userContentList";

        /**
         * Takes no query prefix, unlike score or fastLogin, so any parameters go in the request
         * rather than being appended here.
         */
        public final static String checkChat = basePre + "mag/user/v1/User/checkChat";

        //圈子
        public final static String joinCircle = basePre + "mag/user/v1/user/userCircle";

        /**
         * joinTopic and joinCircle both sit under user/v1, with userShowTopic and userCircle as
         * their actions.
         */
        public final static String joinTopic = basePre + "mag/user/v1/user/userShowTopic";

        //等级
        public final static String levelDetail = basePre+ "mag/user/v1/user/level";

        /**
         * Already carries a query parameter, so any further parameter added by hand must start
         * with "&" rather than "?".
         */
        public final static String replyList = basePre + "mag/user/v1/User/userReplyList?type=1";

        /**
         * Resolves to the same path as userActivityPage above, so the two names are
         * interchangeable.
         */
        public final static String userDynamic = basePre +"mag/user/v1/User/userActivityPage";
        /**
         * Token repair call under user/v1 User, separate from login and logout.
         */
        public final static String repairChatAndResToken = basePre + "mag/user/v1/User/repairChatAndResToken";
        /**
         * fansRemove and fansAdd live under UserRelation rather than User, as do applyFriend and
         * the Chat apply entries.
         */
        public final static String fansRemove = basePre + "mag/user/v1/UserRelation/removeRelation";
        public final static String fansAdd = basePre + "mag/user/v1/UserRelation/fansAdd";
        /**
         * fastLoginState and fastLogin both end in "device=" and take a device identifier appended
         * by the caller.
         */
        public final static String fastLoginState =  basePre +"plugin/user/user/checkDeviceStatus?device=";
        public final static String fastLogin = basePre +"plugin/user/user/deviceLogin?device=";
        /**
         * Picture-code verification, next to the needPicCode answer code below.
         */
        public final static String verifyPic = basePre + "mag/user/v1/User/verifyPicSecurityCode";
        // answer code of an SMS-code request refused until a picture code is verified (PicCaptchaWindow)
        public final static String needPicCode = "1012";


        /**
         * Friend request under UserRelation; Chat.applyAgree and Chat.delFriendApply handle the
         * answer side.
         */
        public final static String applyFriend = basePre + "mag/user/v1/UserRelation/applyFriend";

        //合作
        public final static String cooperation = basePre	 + 	"mag/user/v1/user/business";

        /**
         * bindPhone and bindPhoneCode pair an action with its code request, the same shape as
         * register and registerPhoneCode.
         */
        public final static String bindPhone = basePre	 + 	"mag/user/v1/User/bindPhone";
        public final static String bindPhoneCode = basePre	 + 	"mag/user/v1/User/bindPhoneCode";

        //qq绑定
        public final static String bindQQ = basePre	 + 	"mag/user/v1/user/bindQQ";
        /**
         * bindWx and bindQQ share the user/v1 user prefix.
         */
        public final static String bindWx = basePre	 + 	"mag/user/v1/user/bindWx";

        /**
         * Code request for changePassword, under the capital-U User segment.
         */
        public final static String changePasswordPhoneCode = basePre	 + 	"mag/user/v1/User/changePswdPhoneCode";

        /**
         * The field name speaks of a back picture, while the path action is changeHeadpic.
         */
        public final static String changeUserBackPic = basePre	 + 	"mag/user/v1/User/changeHeadpic";


        /**
         * v1 getUserInfo. getUserInfoV2 below targets the v2 path of the same action.
         */
        public final static String getAllInfo = basePre	 + 	"mag/user/v1/User/getUserInfo";


        /**
         * userTopRecord and cancelUserTopRecord form a set and cancel pair under user/v2.
         */
        public final static String userTopRecord = basePre	 + 	"mag/user/v2/User/userTopRecord";

        public final static String cancelUserTopRecord = basePre	 + 	"mag/user/v2/User/cancelUserTopRecord";

        /**
         * Card entries from here on share the Card segment, written as "Card" in some paths and
         * "card" in others.
         */
        public final static String userCardList= basePre	 + 	"mag/user/v1/Card/getUserCardList";

        public final static String userListByClass= basePre	 + 	"mag/user/v1/User/getUserListByClass";
        /**
         * Paged coupon list; couponUsedPage and vipUsedCardPage below list the used counterparts.
         */
        public final static String couponPage= basePre	 + 	"mag/user/v1/Card/couponPage";


        public final static String userProfileList= basePre	 + 	"mag/user/v1/User/userProfileList";
        public final static String userProfileUpdate= basePre	 + 	"mag/user/v1/User/userProfileUpdate";



        /**
         * vipCardPage pairs with vipUsedCardPage as couponPage pairs with couponUsedPage.
         */
        public final static String vipCardPage= basePre	 + 	"mag/user/v1/Card/vipCardPage";
        public final static String couponUsedPage= basePre	 + 	"mag/user/v1/card/couponUsedPage";
        public final static String vipUsedCardPage= basePre	 + 	"mag/user/v1/card/vipUsedCardPage";


        /**
         * receiveCard and cardView belong to receiving a card; sendCard below targets
         * cardGiveSend.
         */
        public final static String receiveCard= basePre	 + 	"mag/user/v1/Card/receiveCard";
        public final static String merchantCardRecord= basePre	 + 	"mag/user/v1/Card/merchantCardList";

        public final static String sendCard= basePre	 + 	"mag/user/v1/Card/cardGiveSend";
        public final static String cardView= basePre	 + 	"mag/user/v1/card/receiveCardView";


        /**
         * Chat privacy setting, kept under user rather than in Chat.
         */
        public final static String setApplyChat= basePre	 + 	"mag/user/v1/user/privacyChatSetting";

        /**
         * allCertAndClass, myCert and changeCurrentCert together cover listing and switching
         * certifications.
         */
        public final static String allCertAndClass= basePre	 + 	"mag/user/v1/User/getAllCertAndClass";

        public final static String myCert= basePre	 + 	"mag/user/v1/User/myCert";

        public final static String changeCurrentCert= basePre	 + 	"mag/user/v1/user/changeCurrentCert";

        /**
         * myCenter is v1, while myHome targets the v2 userHomev2 action.
         */
        public final static String myCenter = basePre	 + 	"mag/user/v1/user/myCenter";

        public final static String myHome =  basePre	 + 	"mag/user/v2/user/userHomev2";

        public final static String interestInPeopleList = basePre	 + 	"mag/user/v1/user/interestInPeopleList";

        /**
         * Field loginOut maps to the logout action; Event.loginOut is an unrelated event key with
         * a similar name.
         */
        public final static String loginOut = basePre	 + 	"mag/user/v1/User/logout";
        public final static String getVideoPage = basePre	 + 	"mag/user/v2/user/getVideoPage";


        /**
         * notifySettingUpdate and notifySettingGet share the v2 userNotify prefix.
         */
        public final static String notifySettingUpdate = basePre	 + 	"mag/user/v2/userNotify/notifySettingUpdate";
        public final static String notifySettingGet = basePre	 + 	"mag/user/v2/userNotify/notifySettingGet";
        public final static String userTagDetailsPage = basePre	+ 	"mag/user/v1/user/userTagDetailsPage";
        /**
         * Not final.
         */
        public static String getUserInfoV2 = basePre	+ 	"mag/user/v2/user/getUserInfo";


        /**
         * Digest activity on the v2 User path, next to userActivityPage.
         */
        public final static String userDigestActivity =  basePre	 + 	"mag/user/v2/User/userDigestActivity";

        /**
         * getTagsByMyHome and saveTagsByMyHome read and write the same tag set.
         */
        public final static String getTagsByMyHome =  basePre	 + 	"mag/user/v1/user/getTagsByMyHome";

        public final static String saveTagsByMyHome =  basePre	 + 	"mag/user/v1/user/saveTagsByMyHome";

        /**
         * Photo album page under v2 User; Business.businessPhoto is a separate merchant album.
         */
        public final static String userPhotoAlbumPage =  basePre	 + 	"mag/user/v2/User/userPhotoAlbumPage";

        /**
         * From here the entries are non-final statics, assigned at class initialization like the
         * finals above but reassignable.
         */
        public static String listAccount = basePre+"mag/user/v1/User/listAccount";
        public static String setHomeVisible = basePre+"mag/user/v1/user/homePageSetting";
        /**
         * Resolves to the same path as Chat.blackAdd.
         */
        public static String addUserToBlack = basePre+"mag/user/v1/user/blackAdd";
        /**
         * delAccount, childAccountLogin, toTopAccount and addChildrenAccount act on the accounts
         * returned by listAccount.
         */
        public static String delAccount = basePre+"mag/user/v1/User/delAccount";
        public static String childAccountLogin = basePre+"mag/user/v1/User/childAccountLogin";
        public static String toTopAccount = basePre+"mag/user/v1/User/toTopAccount";
        public static String userForumOrShowPage = basePre+"mag/user/v2/user/userForumOrShowPage";
        public static String addChildrenAccount = basePre+"mag/user/v1/User/addChildAccount";

        /**
         * Non-final, unlike the next entry, which is final again.
         */
        public static String activityRoleSetting = basePre+"mag/user/v1/User/activityRoleSetting";
        public static final String newRegisterAndLastActive = basePre+"mag/user/v1/User/newRegisterAndLastActive";

    }

    /**
     * Shared endpoints for uploads and their storage credentials, collection, configuration, red
     * packets, ads and payment.
     */
    public static class Common {

        /**
         * Report endpoint under user/v1 User, grouped here with the shared entries.
         */
        public final static String report = basePre + "mag/user/v1/User/userReport";


        /**
         * Union token fetch under the cloud module.
         */
        public final static String token = basePre + "mag/cloud/cloud/getUnionToken";

        /**
         * The qiniu_* and oss_* entries form two parallel upload families. Each pairs a
         * credentials endpoint with save endpoints for pictures, audio and video.
         */
        public final static String qiniu_token = basePre + "core/attachment/attachment/getQiNiuToken";

        public final static String qiniu_audio_save = basePre + "core/attachment/attachment/uploadQiNiuAudioNew";
        /**
         * Audio save for the oss_* family, matching qiniu_audio_save.
         */
        public final static String oss_audio_save = basePre + "core/attachment/attachment/uploadOssAudioNew";


        //首页底部tools
        public static final String tools = basePre + "mag/config/v1/Tools/toolsAllGet";


        /**
         * Video save for the qiniu_* family; oss_video_save is its counterpart.
         */
        public final static String qiniu_video_save = basePre + "core/attachment/Attachment/uploadQiNiuVideoNew";


        /**
         * Picture save for the qiniu_* family.
         */
        public final static String qiniu_save = basePre + "core/attachment/attachment/uploadQiNiuPicNew";
        /**
         * Credentials endpoint for the oss_* save calls.
         */
        public final static String oss_token = basePre + "core/attachment/Attachment/getOssStsInfo";

        /**
         * Picture save for the oss_* family.
         */
        public final static String oss_save = basePre + "core/attachment/attachment/uploadOssPicNew";
        public final static String oss_video_save = basePre + "core/attachment/Attachment/uploadOssVideoNew";
        /**
         * The field is spelled cancleCollect, while the path action is cancelCollect. collect and
         * checkcollect below add to and query the same collection.
         */
        public final static String cancleCollect = basePre + "mag/user/v1/User/cancelCollect";

        public final static String collect = basePre + "mag/user/v1/User/userCollectAdd";

        public final static String checkcollect = basePre + "mag/user/v1/User/isCollect";

        /**
         * Gift list; userGivingGift further down sends a gift.
         */
        public final static String giftAllAvailableList = basePre + "mag/operative/v1/Gift/giftAllAvailableList";


        /**
         * Phone code request and its validation under the pay module, separate from the login code
         * endpoints in User.
         */
        public final static String getPhoneCode = basePre + "core/pay/pay/getPhoneCode";
        public final static String validatePhone= basePre + "core/pay/pay/validatePhoneCode";

        /**
         * checkForUpdate and config share the index/v1 index prefix.
         */
        public static final String checkForUpdate = basePre + "mag/index/v1/index/checkForUpdate";

        public static final String config = basePre + "mag/index/v1/index/config";

        /**
         * v1 infoListByCatId; Info.list targets the v2 path of the same name.
         */
        public static final String rolling = basePre + "mag/info/v1/info/infoListByCatId";

        /**
         * Default web page address under index/v1.
         */
        public static final String defaultWebUrl = basePre +"mag/index/v1/index/defaultWap";


        /**
         * Pages under index/v2.
         */
        public static final String page = basePre +"mag/index/v2/index/pages";

        /**
         * Share callback under user/v1 share; shareCallBack below is the circle show variant.
         */
        public final static String successCallBack = basePre+"mag/user/v1/share/successCallBack";
        /**
         * discernCodeWord and getCodeWord share the operative CodeWord prefix.
         */
        public static final String discernCodeWord = basePre+"mag/operative/v1/CodeWord/discernCodeWord";
        public static final String getCodeWord = basePre+"mag/operative/v1/CodeWord/getCodeWord";
        /**
         * Weather under index/v1 Index.
         */
        public static final String getIndexWeather = basePre+"mag/index/v1/Index/getIndexWeather";

        /**
         * Default tools endpoint, next to the full tools list above.
         */
        public static final String defaulttools = basePre +"mag/config/v1/Tools/toolsDefaultGetFour";


        /**
         * Non-final. checkPay and openRedPacket belong to the circle redPacketShare prefix.
         */
        public static String checkPay = basePre +"mag/circle/v1/redPacketShare/checkPaySuccess";
        public static String openRedPacket = basePre +"mag/circle/v1/redPacketShare/receiveRedPacket";

        /**
         * Circle show share callback, distinct from successCallBack above.
         */
        public static String shareCallBack = basePre +"mag/circle/v1/show/showShareCallback";

        /**
         * receiveRedPacket here is under operative redPacket, a different path from openRedPacket
         * above, which also ends in receiveRedPacket.
         */
        public static final String receiveRedPacket = basePre +"mag/operative/v1/redPacket/receiveRedPacket";
        /**
         * Send under operative redPacket; showForumRedPacket below sends under the circle prefix.
         */
        public static final String readPackSend = basePre +"mag/operative/v1/redPacket/sendRedPacket";
        /**
         * Red packet page under operative.
         */
        public static final String redPacketPage = basePre +"mag/operative/v1/redPacket/redpacket";


        /**
         * Non-final; sendRedPacket on the circle redPacketShare prefix.
         */
        public static String showForumRedPacket = basePre +"mag/circle/v1/redPacketShare/sendRedPacket";

        /**
         * Resolves to the same path as Info.PicSlidePlace.
         */
        public final static String ad = basePre + "mag/operative/v1/ad/listNotEndByPlace";

        /**
         * Admin wap manage page under circle adminCircle.
         */
        public final static String wapManage = basePre + "mag/circle/v1/adminCircle/wapManage";

        //支付宝微信产生订单
        public final static String orderCreate = basePre + "core/pay/pay/payOrder";

        //余额支付
        public final static String orderPay = basePre + "core/pay/pay/walletPay";

        /**
         * Asset lookup under user/v1 userAsset, used alongside the pay entries.
         */
        public static final String  getUserAsset = basePre +"mag/user/v1/userAsset/getUserAsset";;


        /**
         * Sends a gift; giftAllAvailableList above lists the choices.
         */
        public static final String userGivingGift = basePre +"mag/operative/v1/Gift/userGivingGift";


        /**
         * Shares the core/pay/pay prefix with orderCreate and orderPay.
         */
        public static final String checkOrderPaySuccess = basePre +"core/pay/pay/checkOrderPaySuccess";


    }
    /**
     * Declared without static, unlike its siblings. Its fields are compile-time constants, so they
     * are still read as API.Find.find_index without an enclosing instance.
     */
    public class Find {



        /**
         * City life list under find/v1.
         */
        public static final String find_index = basePre +"mag/find/v1/find/cityLifeList";

        /**
         * find_act_list and find_act_all_list differ only in the activityList versus
         * activityListAll action.
         */
        public static final String find_act_list = basePre +"mag/activity/v1/activity/activityList";
        public static final String find_act_all_list = basePre +"mag/activity/v1/activity/activityListAll";


    }

    /**
     * Information listing, category and channel endpoints.
     */
    public static class Info {


        //分类和地址信息的获取
        public static final String catInfo = basePre + "mag/info/v1/info/catInfo";

        /**
         * Same ad path as Common.ad.
         */
        public static final String PicSlidePlace = basePre + "mag/operative/v1/ad/listNotEndByPlace";

        //信息列表
        public static final String list = basePre + "mag/info/v2/info/infoListByCatId";


        //获取某一栏目的展示样式
        public static final String getInfoStyleType = basePre + "mag/info/v2/info/getInfoStyleType";

        /**
         * Channel variants of listing and configuration, under info/v1 channel rather than info/v2
         * info.
         */
        public static final String channelInfoList = basePre + "mag/info/v1/channel/infoListByCatId";

        /**
         * Channel configuration by id, alongside channelInfoList.
         */
        public static final String channelConfigById = basePre + "mag/info/v1/channel/channelConfigById";

        //专题列表
        public static final String subjectInfoList = basePre + "mag/info/v1/Info/infoSubject";
        /**
         * Although grouped under Info, it targets the user/v1 User path.
         */
        public static final String catNearActivityPage = basePre + "mag/user/v1/User/catNearActivityPage";

    }
    /**
     * Circle browsing, search, grouping, topic following and attachment upload endpoints.
     */
    public static class Circle {


        /**
         * Circle index under circle/v1.
         */
        public static final String index = basePre + "mag/circle/v1/circle/CircleIndex";


        //首页三个tab
        public static final String circleNewList = basePre + "mag/circle/v1/circle/circleNewList";
        /**
         * Recommended tab, beside circleNewList and circleHotList.
         */
        public static final String circleRecommend = basePre + "mag/circle/v1/circle/circleRecommend";
        /**
         * Hot tab.
         */
        public static final String circleHotList = basePre + "mag/circle/v1/circle/circleHotList";

        //最新发布
        public static final String pageAllContent = basePre + "mag/circle/v1/circle/pageAllContent";

        //搜圈子 信息列表
        public static final String circleNormalList = basePre + "mag/circle/v1/circle/circleList";

        //搜圈子 信息列表(默认是关注的列表)
        public static final String searchCircle = basePre + "mag/circle/v1/circle/circleNewList";

        /**
         * 搜索查询开始********
         */
        //类型
        public final static String circleClassifyList = basePre + "mag/circle/v1/circle/circleClassifyList";
        /**
         * seekCircle search, with circleClassifyList above giving its types.
         */
        public final static String searchCircleInfo = basePre + "mag/circle/v1/Circle/seekCircle";
        /**
         * Absolute address of a public places search service, independent of basePre; the caller
         * appends request parameters.
         */
        public final static String searchForGoogle = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";

        /**
         * Circle tree, next to circleGroup.
         */
        public final static String circleTree = basePre + "mag/circle/v1/Circle/circleTree";


        //圈子分组
        public static final String circleGroup = basePre + "mag/circle/v1/circle/circleGroup";

        //关注提交
        public static final String attentionForTopic = basePre + "mag/circle/v1/show/attentionForTopic";
        /**
         * Cancel counterpart of attentionForTopic.
         */
        public static final String cancelAttentionForTopic = basePre + "mag/circle/v1/show/cancelAttentionForTopic";


        /**
         * uploadPicNew and uploadVoice use the generic attachment paths, unlike the
         * credential-based uploads in Common.
         */
        public static final String uploadPicNew = basePre + "core/attachment/attachment/uploadPicNew";
        /**
         * Voice upload on the generic attachment path.
         */
        public static final String uploadVoice = basePre + "core/attachment/attachment/uploadVoice";


        /**
         * Pins a circle under circle/v1.
         */
        public static final String toTopMyCircle = basePre + "mag/circle/v1/circle/toTopMyCircle";

        /**
         * New card activity page.
         */
        public static final String newCardActivityPage = basePre + "mag/circle/v1/circle/newCardActivityPage";

        /**
         * v2 contentNew. Show.contentNew holds the v1 path, so the enclosing class must be named
         * to pick the right one.
         */
        public static final String contentNew = basePre + "mag/circle/v2/show/contentNew";

        //佳分享数据列表
        public final static String contentUser = "https://www.maker.example/mag/circle/v1/show/contentUser";

        /**
         * Non-final list of all circles.
         */
        public static String allCircle= basePre+"mag/circle/v1/circle/allCircleList";

    }


    /**
     * Content, topic, comment and applause endpoints within circles. Several actions exist in v1
     * and v2 forms, and only the path tells them apart.
     */
    public static class Show {

        /***圈子话题*/
        //        获取所有话题及上级话题
        public static String allTopic = basePre + "mag/circle/v1/show/allTopic";
        //        搜索话题
        public static String allTopicSearch = basePre + "mag/circle/v1/show/allTopicSearch";



        /**
         * 圈子相关*
         */
        //关注
        public final static String circleAttention = basePre + "mag/circle/v1/show/circleAttention";
        //取消关注
        public final static String cancelAttention = basePre + "mag/circle/v1/show/circleCancleAttention";

        /**
         * topicInfo uses the v1 topicInfo action and topicInfoV2 the v1 topicInfov2 action; both
         * stay under v1.
         */
        public final static String topicInfo = basePre + "mag/circle/v1/show/topicInfo";

        /**
         * Second topic info action, still under circle/v1.
         */
        public final static String topicInfoV2 = basePre + "mag/circle/v1/Show/topicInfov2";

        /**
         * All topics, paged.
         */
        public final static String topicAll = basePre + "mag/circle/v1/show/topicPage";


        /**
         * circleInfo is v1 and circleInfo2 the v2 circleInfoV2.
         */
        public final static String circleInfo = basePre + "mag/circle/v1/show/circleInfo";

        /**
         * v2 circle info.
         */
        public final static String circleInfo2 = basePre + "mag/circle/v2/show/circleInfoV2";

        /**
         * Resolves to the same circleUser path as showMember below.
         */
        public final static String circleMember = basePre + "mag/circle/v1/show/circleUser";

        /**
         * Topic search under Show.
         */
        public final static String circleSearch = basePre + "mag/circle/v1/Show/topicSearch";

        /**
         * Picture content list.
         */
        public final static String contentPic = basePre + "mag/circle/v1/show/contentPic";

        /**
         * Deletes a post.
         */
        public final static String showDel = basePre + "mag/circle/v1/Show/showDel";


        //删除自己评论
        public final static String deleteComment= basePre + "mag/circle/v1/Show/commentDelete";

        /**
         * Circle view.
         */
        public final static String show_info = basePre + "mag/circle/v1/show/circleView";


        /**
         * Same path as circleMember.
         */
        public final static String showMember = basePre + "mag/circle/v1/show/circleUser";

        /**
         * contentHot is the v1 hot list; contentHot2 targets contentHotv2.
         */
        public final static String contentHot = basePre + "mag/circle/v1/show/contentHot";

        /**
         * 热门
         */
        public final static String contentHot2 = basePre + "mag/circle/v1/show/contentHotv2";

        /**
         * v1 contentNew; compare Circle.contentNew, which uses v2.
         */
        public final static String contentNew = basePre + "mag/circle/v1/show/contentNew";

        //新版只获取原创内容
        public final static String contentNewv2 = basePre + "mag/circle/v1/Show/contentNewv2";

        //新版获取圈子下原创和转发内容
        public final static String contentNewv3 = basePre + "mag/circle/v1/show/contentNewv3";

        //获取自己所在圈子的新的内容
        public final static String contentFriend = basePre + "mag/circle/v2/show/contentFriend";

        //获取视频圈子下内容
        public final static String contentVideo = basePre + "mag/circle/v2/show/contentVideo";

        /**
         * Built on basePre, whereas Circle.contentUser points at a separate absolute host.
         */
        public final static String contentUser = basePre + "mag/circle/v1/show/contentUser";

        //话题最新
        public final static String contentTopicNew = basePre + "mag/circle/v1/show/contentTopicNew";

        //话题最新新版
        public final static String contentTopicNewv2 = basePre + "mag/circle/v1/show/contentTopicNewv2";

        //话题最热
        public final static String contentTopicHot = basePre + "mag/circle/v1/show/contentTopicHot";


        /**
         * Topic applause list.
         */
        public final static String contentTopicApplaud = basePre + "mag/circle/v1/Show/contentTopicApplaud";

        //话题推荐
        public final static String recommendTopic = basePre + "mag/circle/v1/Show/topicRecommend";

        //话题推荐-分页
        public static String recommendTopicPage = basePre + "mag/circle/v1/show/topicRecommendPage";

        //话题动态-分页
        public final static String topicAnimateList = basePre + "mag/circle/v1/Show/pageTopicUserList";

        /**
         * circleConfig and circleTypeClass are non-final; Forum.forumConfig targets the v2 form of
         * the same getCircleCatConfig action.
         */
        public static String circleConfig = basePre + "mag/circle/v1/show/getCircleCatConfig";
        /**
         * Circle class list.
         */
        public static String circleTypeClass = basePre + "mag/circle/v1/Show/getCircleClass";



        //新建话题文本
        public final static String contentTextAdd = basePre + "mag/circle/v1/Show/contentTextAdd";

        /**
         * Publishing address. Event.show_post is an unrelated event key with the same name.
         */
        public final static String show_post = basePre + "mag/circle/v1/Show/contentAdd";


        //详情v2，可应用于分享页
        public final static String showViewv2= basePre + "mag/circle/v1/Show/showViewv2";


        /**
         * commentList is v1 showComment; commentListv2 targets v2 showCommentv2.
         */
        public final static String commentList = basePre + "mag/circle/v1/show/showComment";

        /**
         * v1 content view; showViewv2 above is the variant described as usable for share pages.
         */
        public final static String contentView = basePre + "mag/circle/v1/show/showView";

        /**
         * Uses the v2 path although most neighbouring entries are v1.
         */
        public final static String commentAdd = basePre + "mag/circle/v2/show/contentAddComment";

        /**
         * addApplaud and cancelApplaud form a pair on the same content.
         */
        public final static String addApplaud = basePre + "mag/circle/v1/show/contentAddApplaud";

        /**
         * Cancel counterpart of addApplaud.
         */
        public final static String cancelApplaud = basePre + "mag/circle/v1/show/contentCancelApplaud";


        //某内容点赞人
        public final static String allPraisePerson = basePre + "mag/circle/v1/show/applaudPage";


        /**
         * v2 comment list.
         */
        public final static String commentListv2 = basePre + "mag/circle/v2/show/showCommentv2";

        //二级评论
        public final static String applaudComment = basePre + "mag/circle/v1/show/applaudComment";
        /**
         * Cancel counterpart of applaudComment.
         */
        public final static String cancelApplaudComment = basePre + "mag/circle/v1/show/cancelApplaudComment";

        /**
         * auditComment and auditContent share the v1 show prefix.
         */
        public final static String auditComment = basePre + "mag/circle/v1/show/auditComment";
        /**
         * Content audit.
         */
        public final static String auditContent = basePre + "mag/circle/v1/show/auditContent";

        /**
         * Non-final; hot comments on the v2 path.
         */
        public static String limitCommentHot = basePre + "mag/circle/v2/show/limitCommentHot";

        /**
         * Non-final; the reply list for one comment, despite the field name.
         */
        public static String commentDetail = basePre + "mag/circle/v2/show/showReplyList";


        /**
         * Current user's topics.
         */
        public static String myTopic = basePre + "mag/circle/v1/show/myTopic";

        /**
         * Video list on the v2 show path.
         */
        public static String  showListVideo = basePre + "mag/circle/v2/show/listVideo";



    }
    /**
     * Thread posting, listing, applause and reply endpoints.
     */
    public static class Forum {

        /**
         * thread_post targets threadAdd and thread_post_v2 targets threadAddV2, both under
         * circle/v1.
         */
        public static final String thread_post = basePre + "mag/circle/v1/Forum/threadAdd";

        /**
         * Second posting action.
         */
        public static final String thread_post_v2 = basePre + "mag/circle/v1/forum/threadAddV2";




        //论坛列表
        public final static String thread_list = basePre + "mag/circle/v2/forum/forumView";
        /**
         * Forum detail, next to the v2 forumView list.
         */
        public final static String thread_form_detail = basePre + "mag/circle/v1/forum/forumDetail";


        /**
         * contentAddApplaud and contentCancelApplaud mirror the Show applause pair under Forum.
         */
        public final static String contentAddApplaud = basePre + "mag/circle/v1/Forum/contentAddApplaud";
        /**
         * Cancel counterpart.
         */
        public final static String contentCancelApplaud = basePre + "mag/circle/v1/Forum/contentCancelApplaud";


        //添加帖子
        public final static String threadAddColumnInfo = basePre + "mag/circle/v1/Forum/threadAddColumnInfo";
        /**
         * Non-final V2 of threadAddColumnInfo.
         */
        public static String threadAddColumnInfoV2= basePre + "mag/circle/v1/Forum/threadAddColumnInfoV2";

        //成员列表
        public static final String forumMember = basePre + "mag/circle/v1/forum/forumFansList";

        /**
         * Sort list by forum id.
         */
        public static final String listSortByFid = basePre + "mag/circle/v1/Forum/listSortByFid";

        /**
         * Forum classification.
         */
        public static final String forumClassified = basePre + "mag/circle/v1/forum/forumClassified";

        /**
         * Reply posting.
         */
        public static final String replyAdd = basePre + "mag/circle/v1/Forum/replyAdd";


        /**
         * forumConfig, threadMultiple and threadTopList are non-final and all use circle/v2 forum
         * paths.
         */
        public static String forumConfig = basePre + "mag/circle/v2/forum/getCircleCatConfig";
        /**
         * forumViewV2 list.
         */
        public static String threadMultiple = basePre + "mag/circle/v2/forum/forumViewV2";
        /**
         * Top list for the forum view.
         */
        public static String threadTopList = basePre + "mag/circle/v2/forum/forumViewTopList";

        //获取上传token
        public static final String getUploadToken = basePre + "core/attachment/attachment/getUploadToken";

    }

    /**
     * Group chat management, messaging, friend, blacklist and assistant endpoints. Group
     * operations share the ChatGroups path prefix.
     */
    public static class Chat {
        /**
         * Group detail; getChatGroupInfo further down targets the separate chatGroupInfo action.
         */
        public static final String groupDetail = basePre + "mag/easemob/ChatGroups/getChatGroupInfo";
        public static final String groupContent = basePre + "mag/easemob/ChatGroups/getChatGroupAnnouncement";
        public static final String groupList = basePre + "mag/easemob/ChatGroups/listJoinedChatGroups";
        /**
         * v2 of groupList.
         */
        public static final String groupListV2 = basePre + "mag/easemob/ChatGroups/listJoinedChatGroupsv2";
        //公告
        public static final String groupAnnouncementSend = basePre + "mag/easemob/ChatGroups/publicAnnouncement";
        /**
         * Group picture.
         */
        public static final String groupAvatar = basePre + "mag/easemob/ChatGroups/getChatGroupPic";
        /**
         * Member page, v2 action.
         */
        public static final String groupMembers = basePre + "mag/easemob/ChatGroups/pageChatGroupUserv2";
        //黑名单
        public static final String groupBlackList = basePre + "mag/easemob/ChatGroups/listChatGroupBlocksUserv2";
        /**
         * groupBlackRemove and groupBlackAdd manage the list returned by groupBlackList.
         */
        public static final String groupBlackRemove = basePre + "mag/easemob/ChatGroups/deleteBlocksUser";
        /**
         * Adds a user to the group blacklist.
         */
        public static final String groupBlackAdd = basePre + "mag/easemob/ChatGroups/addBlocksUser";
        /**
         * Non-final join request.
         */
        public static String applyChatGroup = basePre + "mag/easemob/ChatGroups/userApply";
        /**
         * applyAgree and delFriendApply answer friend requests under UserRelation.
         */
        public static final String applyAgree = basePre + "mag/user/v1/UserRelation/applyAgree";
        /**
         * Deletes a friend request.
         */
        public static final String delFriendApply = basePre + "mag/user/v1/UserRelation/delFriendApply";

        /**
         * getGroupsManagerInfo, removeGroupsManager and addGroupsManager cover reading and
         * changing group managers.
         */
        public static final String getGroupsManagerInfo = basePre + "mag/easemob/ChatGroups/getGroupsManagerInfo";
        /**
         * Removes a manager.
         */
        public static final String removeGroupsManager = basePre + "mag/easemob/ChatGroups/removeGroupsManager";
        /**
         * Adds a manager.
         */
        public static final String addGroupsManager = basePre + "mag/easemob/ChatGroups/addGroupsManager";
        //入群申请
        public static final String pageApplyJoinMember = basePre + "mag/easemob/ChatGroups/pageApplyJoinMember";
        /**
         * Agree and delete act on entries from pageApplyJoinMember.
         */
        public static final String agreedApplyJoinMember = basePre + "mag/easemob/ChatGroups/agreedApplyJoinMember";
        /**
         * Deletes a join request.
         */
        public static final String deleteApplyJoinMember = basePre + "mag/easemob/ChatGroups/deleteApplyJoinMember";

        //创建群
        public static String createGroup = basePre + "mag/easemob/ChatGroups/createChatGroup";
        //清除位置
        public static final String exitLocation = basePre + "mag/user/v1/UserNotify/clearLocation";
        //黑名单
        public static final String blackDelete = basePre + "mag/user/v1/User/blackDelete";
        /**
         * Same path as User.addUserToBlack; blackDelete and blackAlls complete the personal
         * blacklist.
         */
        public static final String blackAdd = basePre + "mag/user/v1/User/blackAdd";
        /**
         * Lists the blacklist.
         */
        public static final String blackAlls = basePre + "mag/user/v1/User/blacks";
        /**
         * Group audit status update.
         */
        public static final String updateGroupsAuditStatus = basePre + "mag/easemob/ChatGroups/updateGroupsAuditStatus";
        /**
         * dismissGroups through getChatGroupInfo are non-final.
         */
        public static String dismissGroups = basePre + "mag/easemob/ChatGroups/dismissGroups";
        /**
         * Leaves a group.
         */
        public static String quitGroups = basePre + "mag/easemob/ChatGroups/quitGroups";
        /**
         * editOrCreateChatGroup combines editing and creating in one action, while createGroup
         * above only creates.
         */
        public static String editOrCreateChatGroup = basePre + "mag/easemob/ChatGroups/editOrCreateChatGroup";
        /**
         * Group info action.
         */
        public static String getChatGroupInfo = basePre + "mag/easemob/ChatGroups/chatGroupInfo";

        /**
         * messageIndex and notifyList use v3 UserNotify paths; most other notify entries use v1.
         */
        public final static String messageIndex = basePre + "mag/user/v3/UserNotify/userNotifyIndex";
        /**
         * Visitor list.
         */
        public final static String visitor = basePre + "mag/user/v1/User/listUserVisitor";
        /**
         * Nearby activity page.
         */
        public final static String nearByDynamic = basePre + "mag/user/v1/User/userNearActivityPage";

        /**
         * nearByList, userMsgList and letterMessage are v1 UserNotify lists.
         */
        public final static String nearByList = basePre + "mag/user/v1/UserNotify/userNearbyList";
        /**
         * Message group list.
         */
        public final static String userMsgList = basePre + "mag/user/v1/UserNotify/userMessageGroupList";
        /**
         * Message list.
         */
        public final static String letterMessage = basePre + "mag/user/v1/UserNotify/userMessageList";

        /**
         * Sends a private message.
         */
        public final static String sendMessage = basePre + "mag/user/v1/UserNotify/userMessageSendMsg";
        /**
         * v3 notify list.
         */
        public final static String notifyList = basePre + "mag/user/v3/UserNotify/notifyList";
        /**
         * Remind list.
         */
        public final static String remindList = basePre + "mag/user/v1/UserNotify/remindList";
        /**
         * Deletes messages with one user.
         */
        public final static String letterDelete = basePre + "mag/user/v1/UserNotify/userMessageDelUser";
        /**
         * serviceChat and serviceChatPage share the cmsServiceChat action stem.
         */
        public final static String serviceChat = basePre + "mag/user/v1/UserNotify/cmsServiceChat";

        /**
         * Paged service chat.
         */
        public final static String serviceChatPage = basePre + "mag/user/v1/UserNotify/cmsServiceChatPage";
        /**
         * Syncs user info to the ChatGroups side.
         */
        public final static String syncChatInfor = basePre + "mag/easemob/ChatGroups/updateUserInfo";
        /**
         * Search index.
         */
        public final static String searchIndex = basePre + "mag/user/v1/UserNotify/searchIndex";
        /**
         * Lists friend requests.
         */
        public final static String listFriend = basePre + "mag/user/v1/UserRelation/listFriendApply";

        /**
         * Friend list under UserRelation.
         */
        public final static String myFriend = basePre + "mag/user/v1/UserRelation/listMyFriend";
        /**
         * User search.
         */
        public final static String userSearch = basePre + "mag/user/v1/User/userSearch";
        /**
         * followList and fansList are UserNotify lists.
         */
        public final static String followList = basePre + "mag/user/v1/UserNotify/MyFollowsList";
        /**
         * Fans list.
         */
        public final static String fansList = basePre + "mag/user/v1/UserNotify/myFansList";

        /**
         * Loads users.
         */
        public final static String loadUsers = basePre + "mag/user/v1/User/LoadUsers";

        /**
         * From here, entries without final are reassignable; chatRoomList targets chatRoomSearch.
         */
        public static String chatRoomList = basePre + "mag/easemob/ChatGroups/chatRoomSearch";
        /**
         * Removes a user from a group.
         */
        public static String removeGroupsUser = basePre + "mag/easemob/ChatGroups/removeGroupsUser";
        /**
         * Group audit read.
         */
        public static String getGroupAudit = basePre + "mag/easemob/ChatGroups/getChatGroupAudit";
        /**
         * Checks a user's apply state.
         */
        public static String checkUserApply = basePre + "mag/easemob/ChatGroups/checkUserApply";
        /**
         * checkCreateGroup maps to the checkInfo action.
         */
        public static String checkCreateGroup = basePre + "mag/easemob/ChatGroups/checkInfo";
        /**
         * Removes a chat group.
         */
        public static String removeChatGroup = basePre + "mag/easemob/ChatGroups/removeChatGroup";
        /**
         * History of assistant messages.
         */
        public static String communityHistory = basePre + "mag/operative/v1/assistant/listHistoryAssistantMsg";
        /**
         * assistant pulls new messages and oldassistant pulls older ones from the same operative
         * assistant prefix.
         */
        public final static String assistant = basePre + "mag/operative/v1/assistant/pullAssistantMsg";
        /**
         * Assistant menu.
         */
        public static String customMenu = basePre + "mag/operative/v1/assistant/assistantMenu";
        /**
         * Pulls older assistant messages.
         */
        public final static String oldassistant = basePre + "mag/operative/v1/assistant/pullOldAssistantMsg";
        /**
         * Assistant detail.
         */
        public static String assistantDetailInfo = basePre + "mag/operative/v1/assistant/assistantDetail";
        /**
         * noDisturbGroup and noDisturb use a lowercase chatGroups segment, unlike the ChatGroups
         * entries above.
         */
        public static String noDisturbGroup = basePre + "mag/easemob/chatGroups/noDisturbGroup";
        /**
         * No-disturb setting.
         */
        public static String noDisturb = basePre + "mag/easemob/chatGroups/noDisturb";
        /**
         * Conversation list under user/v1 userNotify.
         */
        public static String getUserAliImConversationList = basePre + "mag/user/v1/userNotify/getUserAliImConversationList";

    }

    /**
     * All entries are non-final and share the addon/v1 friend prefix.
     */
    public static class MakeFriends {
        /**
         * Hi user list.
         */
        public static String makeFriendsHiUser = basePre + "mag/addon/v1/friend/getHiUser";
        /**
         * Index.
         */
        public static String makeFriendsIndex = basePre + "mag/addon/v1/friend/index";
        /**
         * Matching friends list.
         */
        public static String makeFriendsList = basePre + "mag/addon/v1/friend/getMatchingFriends";
        /**
         * Paid hi pairing.
         */
        public static String makeFriendsPayHiPair = basePre + "mag/addon/v1/friend/payHiPair";
        /**
         * Saves a like.
         */
        public static String makeFriendsSaveLike = basePre + "mag/addon/v1/friend/saveLike";
    }


    /**
     * Mixes one absolute partner address with one basePre path.
     */
    public static class XinYueGou {
        /**
         * Absolute address, so it ignores basePre.
         */
        public static String xygNearByStore = "https://mall.partner.example/application/mallApi/majia/nearByStore.php";
        /**
         * basePre path under xyg.
         */
        public static String xygCircleHome =basePre+ "mag/xyg/v1/xyg/xygCircleHome";

    }

    /**
     * Holds a single forum attachment delete endpoint.
     */
    public static class Download {

        /**
         * Deletes an attachment under circle/v1 forum.
         */
        public static String delAttachment = basePre + "mag/circle/v1/forum/delAttachment";

    }

    /**
     * Merchant endpoints; all are non-final.
     */
    public static class Business {
        /**
         * Merchant classifications.
         */
        public static String getAllClassification =basePre + "mag/user/v1/Merchant/getAllClassification";
        /**
         * addManager and delManager change merchant managers; Event.businessManagerChange is the
         * related event key.
         */
        public static String addManager = basePre+"mag/user/v1/Merchant/addManager";
        /**
         * Removes a manager.
         */
        public static String delManager = basePre+"mag/user/v1/Merchant/delManager";
        /**
         * Business circle list.
         */
        public static String businessCircle = basePre + "mag/user/v1/Merchant/businessCircleList";
        /**
         * All businesses.
         */
        public static String businessAllBusiness = basePre + "mag/user/v1/Merchant/businessList";
        /**
         * All coupons.
         */
        public static String businessAllCoupon = basePre + "mag/user/v1/Merchant/couponList";
        /**
         * Merchant photo album.
         */
        public static String businessPhoto = basePre + "mag/user/v1/Merchant/businessPhotoAlbum";
        /**
         * Uses the circle fansPage path; delBusinessFans below uses the Merchant path.
         */
        public static String businessFans = basePre + "mag/circle/v1/circle/fansPage";
        /**
         * 商家首页
         */
        public static String businessHomePage = basePre + "mag/user/v1/Merchant/businessHome";
        /**
         * 门店信息
         */
        public static String businessStore = basePre + "mag/user/v1/Merchant/businessShopsAddress";
        /**
         * Deletes circle fans under Merchant.
         */
        public static String delBusinessFans = basePre + "mag/user/v1/Merchant/delCircleFans";
        /**
         * Merchant circle home.
         */
        public static String merchantCircleHome = basePre + "mag/user/v1/Merchant/businessCircleHome";

    }

    /**
     * These three are absolute third-party sign-on addresses that do not depend on basePre, so
     * changing basePre leaves them untouched.
     */
    public static class  YouZan{
        /**
         * Login address.
         */
        public static String loginYouZan ="https://uic.youzan.com/sso/open/login";
        /**
         * Logout address.
         */
        public static String loginOutYouZan ="https://uic.youzan.com/sso/open/logout";
        /**
         * Token init address.
         */
        public static String initToken="https://uic.youzan.com/sso/open/initToken";
    }


    /**
     * Punch-card endpoints under the circle/v1 PunchCard prefix. They mirror the comment and
     * applause actions in Show.
     */
    public static class Clock {
        //任务列表
        public final static String getTaskLists = basePre + "mag/circle/v1/PunchCard/getTaskList";

        //获取打卡圈子信息
        public final static String clockRing = basePre + "mag/circle/v1/PunchCard/circleInfo";

        //活动圈打卡
        public final static String punchCard = basePre + "mag/circle/v1/PunchCard/addPunchCardRecord";

        /*标签排行榜*/
        public final static String taskRank = basePre + "mag/circle/v1/PunchCard/taskRank";

        /*个人总成绩排行榜*/
        public final static String habitRank = basePre + "mag/circle/v1/PunchCard/habitAllRank";

        /*获取标签内容*/
        public static final String clockIncontentList = basePre + "mag/circle/v1/PunchCard/contentView";

        /*添加标签内容*/
        public static final String contentAdd = basePre + "mag/circle/v1/PunchCard/contentAdd";

        /*删除活动内容*/
        public static final String contentDel = basePre + "mag/circle/v1/PunchCard/contentDel";


        /**
         * Comment list for a punch-card entry.
         */
        public static final String clockInshowComment = basePre + "mag/circle/v1/PunchCard/showComment";

        /**
         * Adds a comment.
         */
        public static final String clockInAddComment = basePre + "mag/circle/v1/PunchCard/contentAddComment";

        /**
         * clockInapplaudComment and clockIncancelapplaudComment form a pair.
         */
        public static final String clockInapplaudComment = basePre + "mag/circle/v1/PunchCard/applaudComment";


        /**
         * Cancels comment applause.
         */
        public static final String clockIncancelapplaudComment = basePre + "mag/circle/v1/PunchCard/cancelApplaudComment";

        /**
         * clockInAddApplaud and clockInCancelApplaud act on content.
         */
        public static final String clockInAddApplaud = basePre + "mag/circle/v1/PunchCard/contentAddApplaud";

        /**
         * Cancels content applause.
         */
        public static final String clockInCancelApplaud = basePre + "mag/circle/v1/PunchCard/contentCancelApplaud";



        /**
         * Deletes a comment.
         */
        public static final String clockIncommentDel = basePre + "mag/circle/v1/PunchCard/commentDelete";


        /**
         * clockIncontentNew and clockIncontentHot are the newest and hottest lists.
         */
        public static final String clockIncontentNew = basePre + "mag/circle/v1/PunchCard/contentNew";




        /**
         * Hot list.
         */
        public static final String clockIncontentHot = basePre + "mag/circle/v1/PunchCard/contentHot";

    }



    /**
     * Video endpoints, all non-final. Most sit under livevideo/v1 Video, while
     * nearbySmallVideoList and friendSmallVideoList use circle/v2 Show paths.
     */
    public static class Video {


        /**
         * Video detail.
         */
        public static String videoDetail = basePre +"mag/livevideo/v1/Video/videoDetail";
        /**
         * contentCancelApplaud and contentAddApplaud form a pair on video content.
         */
        public static String contentCancelApplaud = basePre +"mag/livevideo/v1/Video/contentCancelApplaud";
        /**
         * Adds applause.
         */
        public static String contentAddApplaud = basePre +"mag/livevideo/v1/Video/contentAddApplaud";
        /**
         * Comment applause pair with cancelApplaudComment.
         */
        public static String applaudComment = basePre +"mag/livevideo/v1/Video/applaudComment";
        /**
         * Cancels comment applause.
         */
        public static String cancelApplaudComment = basePre +"mag/livevideo/v1/Video/cancelApplaudComment";
        /**
         * Adds a comment.
         */
        public static String contentAddComment = basePre +"mag/livevideo/v1/Video/contentAddComment";
        /**
         * Circle path despite the Video grouping.
         */
        public static String nearbySmallVideoList = basePre +"mag/circle/v2/Show/nearbySmallVideoList";
        /**
         * Circle path.
         */
        public static String friendSmallVideoList = basePre +"mag/circle/v2/Show/friendSmallVideoList";
        /**
         * Video search.
         */
        public static String videoSearch = basePre +"mag/livevideo/v1/Video/videoSearch";
        /**
         * Reply list.
         */
        public static String videoReplyList = basePre +"mag/livevideo/v1/Video/videoReplyList";
        /**
         * Video home.
         */
        public static String videoHome = basePre +"mag/livevideo/v1/Video/videoHome";
        /**
         * columnVideoList lists videos of one column from columnList.
         */
        public static String columnVideoList = basePre +"mag/livevideo/v1/Video/columnVideoList";
        /**
         * Column list.
         */
        public static String columnList = basePre +"mag/livevideo/v1/Video/columnList";
        /**
         * albumList and albumDetail cover albums.
         */
        public static String albumList = basePre +"mag/livevideo/v1/Video/albumList";
        /**
         * Deletes a comment.
         */
        public static String deleteComment = basePre + "mag/livevideo/v1/Video/commentDelete";
        /**
         * Album detail.
         */
        public static String albumDetail =basePre +"mag/livevideo/v1/Video/albumDetail";
        /**
         * Small video list under livevideo.
         */
        public static String smallVideoList =basePre +"mag/livevideo/v1/Video/smallVideoList";
        /**
         * v2-named comment list under livevideo/v1.
         */
        public static String showCommentv2 = basePre +"mag/livevideo/v1/Video/showCommentv2";
        /**
         * Change-another action.
         */
        public static String changeAnother = basePre +"mag/livevideo/v1/Video/changeAnother";

        /**
         * Play count report.
         */
        public static String playNumCount = basePre +"mag/livevideo/v1/Video/playNumCount";


    }


    /**
     * Each address reads SiteConfig from Ioc when this class initializes, which happens on first
     * access to any of its fields. SiteConfig must hold its values by then. A later change to
     * pay_column_domain has no effect here unless these non-final fields are reassigned.
     */
    public static class SpecialColumn{
        /**
         * Paths are appended with no leading slash, so the domain needs its own trailing slash. A
         * domain "d/" gives "d/api/column/v1/getColumnInfo".
         */
        public static String getColumnInfo = Ioc.get(SiteConfig.class).pay_column_domain+"api/column/v1/getColumnInfo";
        /**
         * Content page.
         */
        public static String pageContent = Ioc.get(SiteConfig.class).pay_column_domain+"api/content/v1/pageContent";
        /**
         * buyColumn and buyContent buy a whole column or one item.
         */
        public static String buyColumn = Ioc.get(SiteConfig.class).pay_column_domain+"api/column/v1/buyColumn";
        /**
         * Buys one item.
         */
        public static String buyContent = Ioc.get(SiteConfig.class).pay_column_domain+"api/content/v1/buyContent";
        /**
         * Taken as a whole address from SiteConfig rather than built from a path.
         */
        public static String recharge = Ioc.get(SiteConfig.class).virtual_currency_recharge_url;
        /**
         * pageBuyColumn and pageBuyContent list purchases.
         */
        public static String pageBuyColumn = Ioc.get(SiteConfig.class).pay_column_domain+"api/column/v1/pageBuyColumn";
        /**
         * Purchased content page.
         */
        public static String pageBuyContent = Ioc.get(SiteConfig.class).pay_column_domain+"api/content/v1/pageBuyContent";
        /**
         * Content view.
         */
        public static String contentView = Ioc.get(SiteConfig.class).pay_column_domain+"api/content/v1/contentView";
        /**
         * Comment and applause paths put v1 after api ("api/v1/comment"), unlike the column and
         * content paths ("api/column/v1").
         */
        public static String replyList = Ioc.get(SiteConfig.class).pay_column_domain+"api/v1/comment/replyList";
        /**
         * Comment list.
         */
        public static String commentList = Ioc.get(SiteConfig.class).pay_column_domain+"api/v1/comment/commentList";
        /**
         * applaud and cancelApplaud form a pair.
         */
        public static String applaud = Ioc.get(SiteConfig.class).pay_column_domain+"api/v1/applaud/applaud";
        /**
         * Cancels applause.
         */
        public static String cancelApplaud = Ioc.get(SiteConfig.class).pay_column_domain+"api/v1/applaud/cancelApplaud";
        /**
         * Posts a reply.
         */
        public static String commentReply = Ioc.get(SiteConfig.class).pay_column_domain+"api/v1/comment/commentReply";
        /**
         * Deletes a comment.
         */
        public static String commentDelete = Ioc.get(SiteConfig.class).pay_column_domain+"api/v1/comment/commentDelete";

    }



    /**
     * Event keys rather than URLs. They are plain strings, so two keys with equal values cannot be
     * told apart by anything that compares them by content.
     */
    public static class Event {

        //账号冲突
        public static final String chat_account_Conflict = "chat_account_Conflict";
        //登陆成功
        public static final String chat_login_sucess = "chat_login_sucess";

        /**
         * Tools change key.
         */
        public static final String user_tools_change = "user_tools_change";
        //话题圈子切圈
        public static final String ciccleTree = "circle_tree_change";

        /**
         * Login-to-main-index key.
         */
        public static final String login_main_index = "login_main_index";

        /**
         * Fragment change key.
         */
        public static final String index_fragment_change = "index_fragment_change";


        /**
         * Same name as Show.show_post, but this is a key, not an address.
         */
        public static final String show_post = "show_post";


        /**
         * Generic finish key.
         */
        public static final String finish = "finish";

        /**
         * Record finished key.
         */
        public static final String recordOk = "recordOk";
        //设置字体
        public static final String setting_font = "setting_font";
        /**
         * loginOut ("loginOut") and signOut ("sign_out") hold different values, so they are
         * separate events.
         */
        public static final String loginOut = "loginOut";
        /**
         * Login success key.
         */
        public static final String loginSuccess = "loginSuccess";
        /**
         * Sign-out key.
         */
        public static final String signOut = "sign_out";
        /**
         * Refresh key for the user home dynamic list.
         */
        public static final String refresh_dynamic_userhome = "refresh_dynamic_userhome";

        /**
         * Chat message arrival key.
         */
        public static final String chat_msg_come = "chat_msg_come";
        /**
         * Message count refresh key.
         */
        public static final String refresh_msg_count = "refresh_msg_count";

        /**
         * Group update key.
         */
        public static final String updateGroup = "updateGroup";
        /**
         * Group removal key.
         */
        public static final String removeGroup = "removeGroup";
        /**
         * Value differs in spelling from the field name.
         */
        public static final String applyAddGroup = "apply_add_group";
        /**
         * Manager added key.
         */
        public static final String add_group_manager = "add_group_manager";
        /**
         * Group dissolved key.
         */
        public static final String dissolveGroup = "dissolveGroup";
        /**
         * Nearby post key.
         */
        public static final String nearPost = "near_post";
        /**
         * Account switch key.
         */
        public static final String switchAcccount = "switchAcccount";
        /**
         * Signature change key.
         */
        public static final String change_sign = "change_sign";
        /**
         * Picture captcha success key.
         */
        public static final String pic_captcha_success = "pic_captcha_success";
        /**
         * send_card_success and send_card_success_close are distinct values.
         */
        public static final String send_card_success = "send_card_success";
        /**
         * Close variant.
         */
        public static final String send_card_success_close = "send_card_success_close";
        /**
         * Password change key.
         */
        public static final String change_pwd = "change_pwd";
        /**
         * Value kept as spelled, "destory".
         */
        public static final String common_web_destory = "common_web_destory";
        /**
         * Announcement sent key.
         */
        public static final String announcementSend = "announcementSend";
        /**
         * Collect key.
         */
        public static final String collect = "collect";
        /**
         * Holds the same string as index_page_change below, so the two names refer to one key.
         */
        public static final String find_page_change = "index_page_change";
        /**
         * Friend apply answered key.
         */
        public static final String agreeOrdelApply = "agreeOrdelApply";
        /**
         * Same value as find_page_change.
         */
        public static final String index_page_change = "index_page_change";
        /**
         * Post state change key.
         */
        public static final String post_state_change = "post_state_change";
        /**
         * Click-all key.
         */
        public static final String clickAll = "clickAll";
        /**
         * Circle picture view key.
         */
        public static final String circle_look_pic = "circle_look_pic";
        /**
         * Circle join change key.
         */
        public static final String circle_join_change = "circle_join_change";
        /**
         * Eye-protection mode change key.
         */
        public static final String protect_eye_mode_change = "protect_eye_mode_change";
        /**
         * Head picture change key.
         */
        public static final String changeUserHead = "changeUserHead";
        //商家经理发生变化，包括新添加，减少，主经理变化
        public static final String businessManagerChange = "businessManagerChange";
        /**
         * Account added key.
         */
        public static final String addAccount = "addAccount";

        /**
         * Pay verify key.
         */
        public static final String payVerify = "payVerify";
        /**
         * Clock-in success key.
         */
        public static final String clockInSuccess = "clockInSuccess";
        /**
         * Chat share key.
         */
        public static final String shareChat = "shareChat";


        /**
         * Clock-in content detail key.
         */
        public static final String clockInContentDetail = "clockInContentDetail";

        /**
         * Clock-in remind key.
         */
        public final static String clockInRemind = "clockInRemind";

        /**
         * Thread post key.
         */
        public final static String threadPost = "threadPost";

        /**
         * Pay success key.
         */
        public final static String paySuccess = "paySuccess";


        /**
         * Third-party login success key.
         */
        public final static String youzanLoginSuccess = "youzanLoginSuccess";
        /**
         * Show info key.
         */
        public final static String showInfo = "showInfo";
    }
}

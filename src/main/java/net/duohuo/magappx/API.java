/*
 * Holds the client's server addresses and event keys in one place and builds two request helpers.
 * Nested static classes group endpoint strings by feature, most formed by appending a path to
 * basePre, while Event holds string keys. fixUrl resolves root-relative paths against that same
 * prefix. getUserAgent builds a pipe-separated identity string from resources, device fields and
 * two digests. Strings built only from literals and basePre are compile-time constants copied into
 * calling classes, whereas strings that read SiteConfig or the application context are computed
 * when their own nested class is first initialized, so Ioc must be ready by then.
 */
package net.duohuo.magappx;

import android.os.Build;
import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

/**
 * Serves purely as a namespace with no instance state; every member is static except Find, which
 * is an inner class but holds only constant fields that can be read without an instance of API.
 */
public class API {
    /**
     * Computed once, in API's static initializer, from the config object Ioc returns. Reading
     * basePre alone does not run that initializer because basePre is a constant, but calling
     * fixUrl or getUserAgent does. SiteConfig therefore has to be obtainable from Ioc before
     * either method is first used, and later changes to the config field do not reach this string.
     */
    public static String METT = Ioc.get(SiteConfig.class).make_friends_domain;//社交圈
    /**
     * A literal constant that ends with a slash, so every path joined to it is written without a
     * leading slash. Because it is a constant expression, each final field of the form basePre
     * plus a literal is folded into a constant at compile time and copied into the classes that
     * read it. Changing this value only takes effect in classes that are recompiled.
     */
    public static final String basePre = "https://www.app.example/";

    /**
     * Turns a root-relative path into a full address on the basePre host and otherwise passes the
     * input through. Example: "/img/a.png" becomes basePre followed by "img/a.png". A value such
     * as "img/a.png" or one that already has a scheme comes back unchanged. Null and the empty
     * string both give "".
     */
    public static String fixUrl(String url) {
        // TextUtils.isEmpty is true for both null and a zero-length string, so callers get an
        // empty string rather than null and can concatenate or compare the result directly.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("/")) {
            // Only the first character is dropped. An input that starts with two slashes therefore
            // keeps one of them: "//x/y" yields basePre followed by "/x/y".
            return basePre + url.substring(1);
        } else {
            // No scheme or host check happens here, so any string not starting with a slash,
            // relative or absolute, is returned exactly as given.
            return url;
        }
    }

    /*
     * 拼接 UA：标识|版本|系统及机型|app code|设备id|签名|签名[|附加信息]
     * 附加信息为空或为 "null" 时不拼接
     */
    public static String getUserAgent(String extra) {
        // isEmpty runs first, so equals is never called on a null reference. The literal text
        // "null", which is what String.valueOf produces for a null object, is treated the same as
        // no extra value.
        boolean hasExtra = !TextUtils.isEmpty(extra) && !extra.equals("null");
        // The array is sized to the exact field count, so no unset null slot is handed to the
        // join. Seven parts give six separators, and eight parts give seven.
        String[] parts = new String[hasExtra ? 8 : 7];
        parts[0] = "MAGAPPX";
        // Appends a fixed suffix to the build_version resource. For example, a resource value "X"
        // yields "X-5.1.0-76".
        parts[1] = Ioc.getApplicationContext().getString(R.string.build_version) + "-5.1.0-76";
        // Joins the OS release, brand and model with single spaces, for example "Android 10 "
        // followed by the brand, a space and the model. Spaces inside the model name stay as they
        // are.
        parts[2] = "Android " + Build.VERSION.RELEASE + " " + Build.BRAND + " " + Build.MODEL;
        parts[3] = Ioc.getApplicationContext().getString(R.string.app_code);
        // The device id is fetched on every call rather than cached here, so each user-agent
        // string reflects whatever UTDevice returns at that moment.
        parts[4] = UTDevice.getUtdid(Ioc.getApplicationContext());
        // Hashes one string formed from the app code, the literal "magapp", the device id from
        // parts[4] and the app_sign_secret resource, with no separators between them. It depends
        // on parts[3] and parts[4], so those two slots must be filled before this line runs.
        parts[5] = StrUtil.md5(parts[3] + "magapp" + parts[4] + Ioc.getApplicationContext().getString(R.string.app_sign_secret));
        // Uses the same concatenation as parts[5] except that the final component is a fixed
        // literal instead of a resource. The two digests therefore differ only through that last
        // piece.
        parts[6] = StrUtil.md5(parts[3] + "magapp" + parts[4] + "YOUR_SIGN_SALT");
        // The extra value goes last and is not escaped. If it contains "|" itself, anyone
        // splitting the result on that character sees more than eight fields.
        if (hasExtra) {
            parts[7] = extra;
        }
        // Passes the filled array and the "|" separator to StrUtil.join. Positions 0 to 6 keep
        // their order, so a reader can pick fields by index.
        return StrUtil.join(parts, "|");
    }


    /**
     * Keys are compared by their string value, not by field name, and several names differ from
     * their values. For example, applyAddGroup maps to "apply_add_group", nearPost to "near_post",
     * ciccleTree to "circle_tree_change" and signOut to "sign_out". When tracing who sends or
     * receives an event, search for the value as well as the field.
     */
    public static class Event {
        public static final String refresh_dynamic_userhome = "refresh_dynamic_userhome";          //刷新用户主页动态列表
        public static final String show_post = "show_post";          //发布帖子
        public static final String updateGroup = "updateGroup";    //修改群聊
        public static final String removeGroup = "removeGroup";    //踢人
        public static final String applyAddGroup = "apply_add_group";    //申请入群
        public static final String add_group_manager = "add_group_manager";   //群管理员
        public static final String finish = "finish";               //关闭界面
        /**
         * The field name is camel case while the value uses underscores, so a search for
         * "nearPost" alone will not find senders that use the literal key.
         */
        public static final String nearPost = "near_post"; //首页点击
        public static final String dissolveGroup = "dissolveGroup"; // 解散群
        public static final String post_state_change = "post_state_change"; // 发帖状态改变
        public static final String index_fragment_change = "index_fragment_change"; //主页Fragment 更新
        public static final String index_page_change = "index_page_change"; //主页tab page改变
        public static final String find_page_change = "index_page_change";
        public static final String chat_msg_come = "chat_msg_come";
        public static final String change_pwd = "change_pwd"; //修改登录密码
        public static final String protect_eye_mode_change = "protect_eye_mode_change"; //护眼模式改变
        public static final String common_web_destory = "common_web_destory";     //webview 界面销毁
        public static final String pic_captcha_success = "pic_captcha_success";   //图形验证成功
        public static final String notification_next = "notification_next";  //继续发送通知
        public static final String refresh_msg_count = "refresh_msg_count";    //刷新消息未读数量
        public static final String setting_font = "setting_font";  //设置字体
        public static final String comment_delete = "comment_delete";  //评论删除
        public static final String chat_login_sucess = "chat_login_sucess";  //环信登录成功
        public static final String circle_look_pic = "circle_look_pic";  //查看图片
        public static final String circle_join_change = "circle_join_change";  //加入/退出圈子
        public static final String chat_account_Conflict = "chat_account_Conflict";  //账号被顶掉
        public static final String change_sign = "change_sign";  //更新签名
        /**
         * Changes to the circle tree are signalled under a key spelled differently from the field
         * name; a listener must match "circle_tree_change".
         */
        public static final String ciccleTree = "circle_tree_change";  //更新圈子树状结构
        public static final String changeUserHead = "changeUserHead";  //更新头像
        public static final String payVerify = "payVerify";  //支付验证
        public static final String paySuccess = "paySuccess";  //支付成功
        public static final String redraw = "redraw";  //重新提现
        public static final String remark_name_change = "remark_name_change";  //备注更改
        public static final String user_tools_change = "user_tools_change";  //更改完成个人中心工具列表
        public static final String switchAccountNumber = "switchAccountNumber"; //切换账号设置页面显示
        /**
         * Unlike its neighbours this field is not final, so it is not a compile-time constant.
         * Reading it initializes Event, and a reassignment changes the key for every later reader.
         * Chat.deleteNotify has the same name but holds an endpoint address, not an event key.
         */
        public static String deleteNotify = "deleteNotify"; //删除消息通知
        public static final String update_vote = "update_vote"; //更新投票
        public static final String announcementSend = "announcementSend"; //发送群公告
        public static final String businessManagerChange = "businessManagerChange"; //修改商家时
        public static final String send_card_success = "send_card_success"; //赠送贺卡成功
        public static final String send_card_success_close = "send_card_success_close"; //赠送贺卡成功
        public static final String loaction = "loaction";
        public static final String updateUI = "updateUI";
        public static final String loactionsIndex = "loactionsIndex";
        public static final String loactionsRank = "loactionsRank";
        /**
         * The key is all lower case with underscores even though the field name is upper case with
         * a mixed-case ending.
         */
        public static final String RED_PACK_COVER_REFRESh = "red_pack_cover_refresh";
        /*签到*/
        public static final String clockInRemind = "clockInRemind"; // 签到提醒
        public static final String clockInSuccess = "clockInSuccess";// 签到成功
        public static final String clockInContentDetail = "clockInContentDetail";// 签到内容详情
        public static final String loginSuccess = "loginSuccess";//账号登录成功
        public static final String showInfo = "showInfo";
        public static final String isMediaPlayer = "isMediaPlayer";
        public static final String playMusic = "playMusic";
        public static final String pauseMusic = "pauseMusic";
        public static final String clickAll = "clickAll";
        public static final String youzanLoginSuccess = "youzanLoginSuccess"; // 有赞登录成功
        public static final String shareChat = "shareChat";
        public static final String switchAcccount = "switchAcccount";
        public static final String agreeOrdelApply = "agreeOrdelApply";
        public static final String recordOk = "recordOk";
        public static final String login_main_index = "login_main_index";
        public static final String addAccount = "addAccount";
        /**
         * The value is lower case ("meet_filter"), so matching on the upper-case field name as
         * text will not find it.
         */
        public static final String MEET_FILTER = "meet_filter";
        public static final String loginOut = "loginOut";
        /**
         * The field is named signOut but the key is "sign_out". It is distinct from loginOut just
         * above, which carries the key "loginOut".
         */
        public static final String signOut = "sign_out";
        public static final String threadPost = "threadPost";
        public static final String collect = "collect";
    }

    /**
     * Endpoints shared across features. Most are final constants, but checkPay, checkPaySuccess,
     * openRedPacket, shareCallBack and showForumRedPacket are plain static fields. Those are built
     * when Common is first initialized and can be reassigned by other code.
     */
    public static class Common {//公共接口
        /**
         * Resolves to the same path as Info.PicSlidePlace, so both names reach one endpoint.
         */
        public static final String ad = basePre + "mag/operative/v1/ad/listNotEndByPlace";
        public static final String cancleCollect = basePre + "mag/user/v1/User/cancelCollect";       //取消收藏
        public static final String checkForUpdate = basePre + "mag/index/v1/index/checkForUpdate";
        public static final String checkOrderPaySuccess = basePre + "core/pay/pay/checkOrderPaySuccess";
        /*检查支付*/
        public static String checkPay = basePre + "mag/circle/v1/redPacketShare/checkPaySuccess";//检查支付是否成功
        public static String checkPaySuccess = basePre + "mag/operative/v2/RedPacket/checkPaySuccess";//支付回调检查
        public static final String checkcollect = basePre + "mag/user/v1/User/isCollect";       //是否收藏了
        public static final String collect = basePre + "mag/user/v1/User/userCollectAdd";
        public static final String config = basePre + "mag/index/v2/index/config";
        public static final String defaultWebUrl = basePre + "mag/index/v1/index/defaultWap";
        public static final String defaulttools = basePre + "mag/config/v1/Tools/toolsDefaultGetFour";
        public static final String discernCodeWord = basePre + "mag/operative/v1/CodeWord/discernCodeWord"; //识别口令
        public static final String getCodeWord = basePre + "mag/operative/v1/CodeWord/getCodeWord";  //获取口令
        public static final String getCoverByCode = basePre + "mag/redpacketcover/v1/cover/getCoverByCode";    //获取封面
        public static final String getIndexWeather = basePre + "mag/index/v1/Index/getIndexWeather";
        public static final String getPhoneCode = basePre + "core/pay/pay/getPhoneCode";
        public static final String getUserAsset = basePre + "mag/user/v1/userAsset/getUserAsset";
        public static final String getUserRedPacketCover = basePre + "mag/redpacketcover/v1/cover/getUserRedPacketCover"; //获取用户的红包封面
        public static final String giftAllAvailableList = basePre + "mag/operative/v1/Gift/giftAllAvailableList";     // 礼物列表
        public static final String grabRedPacket = basePre + "mag/circle/v1/redPacketShare/grabRedPacket";//抢红包
        public static String openRedPacket = basePre + "mag/circle/v1/redPacketShare/receiveRedPacket";//开红包
        /**
         * The field name says order creation but the path segment is payOrder. orderPay on the
         * next line points at walletPay, so the names and the last path segments do not line up
         * one to one.
         */
        public static final String orderCreate = basePre + "core/pay/pay/payOrder";
        public static final String orderPay = basePre + "core/pay/pay/walletPay";
        /**
         * The audio, picture, token and video entries come in two families, oss_* and qiniu_*,
         * each with its own token endpoint. The controller segment is written "attachment" in some
         * entries and "Attachment" in others, and each path is used exactly as spelled.
         */
        public static final String oss_audio_save = basePre + "core/attachment/attachment/uploadOssAudioNew";
        public static final String oss_save = basePre + "core/attachment/attachment/uploadOssPicNew";
        /**
         * Token endpoint for the oss_* family. The qiniu_* family has its own token field further
         * down, so use the token field that matches the upload family.
         */
        public static final String oss_token = basePre + "core/attachment/Attachment/getOssStsInfo"; //oss上传凭证
        public static final String oss_video_save = basePre + "core/attachment/Attachment/uploadOssVideoNew";
        public static final String page = basePre + "mag/index/v2/index/pages";
        public static final String qiniu_audio_save = basePre + "core/attachment/attachment/uploadQiNiuAudioNew"; //语音上传
        public static final String qiniu_save = basePre + "core/attachment/attachment/uploadQiNiuPicNew";
        public static final String qiniu_token = basePre + "core/attachment/attachment/getQiNiuToken";
        public static final String qiniu_video_save = basePre + "core/attachment/Attachment/uploadQiNiuVideoNew";
        /**
         * Sends a password red packet through the operative module at version v2, while
         * receiveRedPacket and redPacketPage below stay at v1.
         */
        public static final String readPackSend = basePre + "mag/operative/v2/redPacket/sendRedPacket";//口令红包发送
        public static final String receiveRedPacket = basePre + "mag/operative/v1/redPacket/receiveRedPacket";//领取红包
        public static final String redPacketPage = basePre + "mag/operative/v1/redPacket/redpacket";//获取口令红包列表
        /*回复*/
        public static final String replySendRedPacket = basePre + "mag/replyreward/v1/replyRedpacket/sendRedPacket";//发送红包
        public static final String replyreceiveRedPacket =  basePre +  "/mag/replyreward/v1/replyRedpacket/receiveRedPacket";//领取红包
         public static final String report = basePre + "mag/user/v1/User/userReport";              //举报
        /**
         * Same path as Info.list, so the two fields name one endpoint.
         */
        public static final String rolling = basePre + "mag/info/v3/info/infoListByCatId";          //新闻列表
        public static String shareCallBack = basePre + "mag/circle/v1/show/showShareCallback";//见面和口令分享成功回调
        public static String showForumRedPacket = basePre + "mag/circle/v1/redPacketShare/sendRedPacket";//发送口令红包
        public static final String successCallBack = basePre + "mag/user/v1/share/successCallBack"; // 分享回调回调
        /**
         * Its path lives under mag/cloud and carries no version segment, unlike most neighbours.
         */
        public static final String token = basePre + "mag/cloud/cloud/getUnionToken";
        public static final String tools = basePre + "mag/config/v1/Tools/toolsAllGet";
        public static final String userGivingGift = basePre + "mag/operative/v1/Gift/userGivingGift"; // 送指定礼物
        /**
         * Pairs with getPhoneCode above; both sit under core/pay, so phone checks in payment flows
         * go through this module and not through the User login endpoints.
         */
        public static final String validatePhone = basePre + "core/pay/pay/validatePhoneCode";
        public static final String videoDownloadInfo = basePre + "mag/circle/v1/circle/loadVideoDownloadInfo";
        public static final String wapManage = basePre + "/mag/circle/v1/adminCircle/wapManage";
    }

    /**
     * News and channel endpoints; every field here is a final constant built from basePre, so all
     * are inlined at compile time.
     */
    public static class Info {
        /**
         * Despite its name, it holds the same ad-by-place path as Common.ad.
         */
        public static final String PicSlidePlace = basePre + "mag/operative/v1/ad/listNotEndByPlace";

        public static final String catInfo = basePre + "mag/info/v1/info/catInfo";
        public static final String catNearActivityPage = basePre + "mag/user/v1/User/catNearActivityPage";
        public static final String channelConfigById = basePre + "mag/info/v1/channel/channelConfigById";
        public static final String channelInfoList = basePre + "mag/info/v1/channel/infoListByCatId";
        public static final String getInfoStyleType = basePre + "mag/info/v2/info/getInfoStyleType";
        public static final String infoShared = basePre + "mag/info/v1/info/infoShared";
        /**
         * Shares its path with Common.rolling.
         */
        public static final String list = basePre + "mag/info/v3/info/infoListByCatId";
        public static final String subjectInfoList = basePre + "mag/info/v1/Info/infoSubject";
    }

    /**
     * Picture-album endpoints under the info pics controller. Comment and applaud fields are plain
     * static fields, while detail and list fields are final constants.
     */
    public static class Gallery {
        public static final String albumDetail = basePre + "mag/info/v1/pics/albumDetail";
        public static final String albumList = basePre + "mag/info/v1/pics/albumList";
        public static String applaudComment = basePre + "mag/info/v1/pics/applaudComment";//点赞评论
        public static String cancelApplaudComment = basePre + "mag/info/v1/pics/cancelApplaudComment";//取消赞评论
        /**
         * v2 comment listing for albums; the version is in the action name, not in the module path
         * segment, which stays v1.
         */
        public static final String commentListv2  =  basePre + "mag/info/v1/pics/showCommentv2";//贴子所有评论
        public static final String contentAddApplaud = basePre + "mag/info/v1/pics/contentAddApplaud";
        public static String contentAddComment = basePre + "mag/info/v1/pics/contentAddComment";//发布评论
        public static String contentCancelApplaud = basePre + "mag/info/v1/pics/contentCancelApplaud";
        public static String deleteComment =  basePre +  "mag/info/v1/pics/commentDelete";//删除评论
        public static String limitCommentHot = basePre + "mag/info/v1/pics/limitCommentHot";
        public static final String picColumn = basePre + "mag/info/v1/pics/columnDetail";
        public static final String picsDetail = basePre + "mag/info/v1/pics/picsDetail";
        public static final String relatedPicList = basePre + "mag/info/v1/pics/relatedPicList";
        /*回复列表*/
         public  static  String replayList = basePre +  "mag/info/v1/pics/replyList";
    }

    /**
     * No field in this class is final, so none is a compile-time constant. The first read of any
     * of them initializes Video and builds every string at that point.
     */
    public static class Video {
        public static String albumDetail = basePre + "mag/livevideo/v1/Video/albumDetail";
        public static String albumList = basePre + "mag/livevideo/v1/Video/albumList";
        public static String applaudComment = basePre + "mag/livevideo/v1/Video/applaudComment";//点赞评论
        public static String cancelApplaudComment = basePre + "mag/livevideo/v1/Video/cancelApplaudComment";//取消赞评论
        public static String changeAnother = basePre + "mag/livevideo/v1/Video/changeAnother";
        public static String columnList = basePre + "mag/livevideo/v1/Video/columnList";
        public static String columnVideoList = basePre + "mag/livevideo/v1/Video/columnVideoList";
        public static String contentAddApplaud = basePre + "mag/livevideo/v1/Video/contentAddApplaud";
        public static String contentAddComment = basePre + "mag/livevideo/v1/Video/contentAddComment";//发布评论
        public static String contentCancelApplaud = basePre + "mag/livevideo/v1/Video/contentCancelApplaud";
        public static String deleteComment = basePre + "mag/livevideo/v1/Video/commentDelete";//删除评论
        public static String friendSmallVideoList = basePre + "mag/circle/v2/Show/friendSmallVideoList"; //获取后台配置好的小视频列表
        public static String nearbySmallVideoList = basePre + "mag/circle/v2/Show/nearbySmallVideoList";//获取当前位置周围的小视频列表
        /**
         * Reports a play to the server; it sits beside the detail endpoints but is a separate
         * call.
         */
        public static String playNumCount = basePre + "mag/livevideo/v1/Video/playNumCount";
        public static String showCommentv2 = basePre + "mag/livevideo/v1/Video/showCommentv2";
        public static String smallVideoList = basePre + "mag/livevideo/v1/Video/smallVideoList";
        public static String videoDetail = basePre + "mag/livevideo/v1/Video/videoDetail";
        /**
         * Differs from videoDetail only in the module version segment, v2 instead of v1, so both
         * versions can be called side by side.
         */
        public static String videoDetail2 = basePre + "mag/livevideo/v2/Video/videoDetail";
        /**
         * Although it is grouped with video, the path goes to the voice configuration controller,
         * as does voiceList below.
         */
        public static String videoDownloadCount = basePre + "mag/voice/v1/VoiceConfig/updateDownLoadCount";
        public static String videoHome = basePre + "mag/livevideo/v1/Video/videoHome";
        public static String videoReplyList = basePre + "mag/livevideo/v1/Video/videoReplyList";
        public static String videoSearch = basePre + "mag/livevideo/v1/Video/videoSearch";
        public static String voiceList = basePre + "mag/voice/v1/VoiceConfig/voiceList";
    }

    /**
     * Holds a single non-final field for deleting an attachment through the circle forum
     * controller.
     */
    public  static   class Download {
        public static   String  delAttachment  = basePre + "mag/circle/v1/forum/delAttachment";
    }

    /**
     * Mixes a basePre endpoint with an absolute address on a separate host. fixUrl leaves that
     * absolute address untouched because it does not start with a slash.
     */
    public static class XinYueGou {
         public  static  String xygCircleHome  = basePre + "mag/xyg/v1/xyg/xygCircleHome";// 心悦购圈子首页
        public  static  String  xygNearByStore  = "https://mall.shop.example/application/mallApi/majia/nearByStore.php"; //附近商家api
    }

    /**
     * These entries are built on basePre under the addon friend module. They are separate from
     * MemberMakeFriends, which uses the configured make-friends domain instead.
     */
    public static class MakeFriends {
        public static String makeFriendsHiUser = basePre + "mag/addon/v1/friend/getHiUser"; //获取推荐的人 打招呼
        public static String makeFriendsIndex = basePre + "mag/addon/v1/friend/index";
        public static String makeFriendsList = basePre + "mag/addon/v1/friend/getMatchingFriends";
        public static String makeFriendsPayHiPair = basePre + "mag/addon/v1/friend/payHiPair"; //打招呼
        public static String makeFriendsSaveLike = basePre + "mag/addon/v1/friend/saveLike"; //加心
    }

    /**
     * Merchant endpoints. Every field is non-final, and businessFans goes through the circle
     * module rather than the Merchant controller.
     */
    public static class Business {

        public static String addManager = basePre + "mag/user/v1/Merchant/addManager";
        public static String businessAllBusiness = basePre + "mag/user/v1/Merchant/businessList";//获取商家所有商家
        public static String businessAllCoupon = basePre + "mag/user/v1/Merchant/couponList"; //获取商家所有优惠券(暂时)
        public static String businessCircle = basePre + "mag/user/v1/Merchant/businessCircleList"; // 商家可创建圈子
        public static String businessFans = basePre + "mag/circle/v1/circle/fansPage"; //商家圈子粉丝
        public static String businessHomePage = basePre + "mag/user/v1/Merchant/businessHome";//获取商家首页信息
        public static String businessPhoto = basePre + "mag/user/v1/Merchant/businessPhotoAlbum";//查看商户相册
        public static String businessStore = basePre + "mag/user/v1/Merchant/businessShopsAddress";//商家地址
        public static String delBusinessFans = basePre + "mag/user/v1/Merchant/delCircleFans"; //商家删除粉丝
        public static String delManager = basePre + "mag/user/v1/Merchant/delManager";
        public static String getAllClassification =  basePre+ "mag/user/v1/Merchant/getAllClassification";//获取商家分类
        public static String  merchantCircleHome  =  basePre + "mag/user/v1/Merchant/businessCircleHome";//商家圈子首页
    }

    /**
     * Fixed external single-sign-on addresses that depend on neither basePre nor SiteConfig, so
     * changing the site prefix does not affect them.
     */
    public static class YouZan {
        public static String initToken = "https://uic.youzan.com/sso/open/initToken";
        public static String loginOutYouZan = "https://uic.youzan.com/sso/open/logout";
        public static String loginYouZan = "https://uic.youzan.com/sso/open/login";
    }
    /**
     * Punch-card endpoints, all final constants on one controller path. Content, comment and
     * applaud actions each have an add and a cancel or delete counterpart.
     */
    public  static  class Clock {
         public  static  final  String  getTaskLists =  basePre  + "mag/circle/v1/PunchCard/getTaskList"; // 获取签到点
         public static   final  String contentAdd  = basePre  + "mag/circle/v1/PunchCard/contentAdd";// 发表签到内容
         public  static  final  String punchCard  =   basePre  + "mag/circle/v1/PunchCard/addPunchCardRecord";//  签到
         public  static  final  String contentDel =  basePre +  "mag/circle/v1/PunchCard/contentDel"; // 删除签到内容
         public  static   final String clockInapplaudComment =  basePre + "mag/circle/v1/PunchCard/applaudComment"; // 赞评论
        public  static  final  String clockIncancelapplaudComment =  basePre +  "mag/circle/v1/PunchCard/cancelApplaudComment";//取消赞评论
        public static   final String clockInAddApplaud =  basePre + "mag/circle/v1/PunchCard/contentAddApplaud"; // 赞内容
        public  static final String clockInCancelApplaud = basePre +  "mag/circle/v1/PunchCard/contentCancelApplaud";//取消赞内容
        public  static final String clockInAddComment =  basePre +  "mag/circle/v1/PunchCard/contentAddComment";//评论
        public  static final  String clockInshowComment = basePre +  "mag/circle/v1/PunchCard/showComment"; // 打卡评论列表
        public static  final String clockIncontentList  = basePre + "mag/circle/v1/PunchCard/contentView";//动态列表
        public static final  String clockIncontentNew = basePre + "mag/circle/v1/PunchCard/contentNew";//最新
         public  static  final  String clockIncontentHot = basePre + "mag/circle/v1/PunchCard/contentHot";//热门
        public  static  final  String clockIncommentDel = basePre +"mag/circle/v1/PunchCard/commentDelete"; //删除评论
        public  static  final  String clockRing =   basePre + "mag/circle/v1/PunchCard/circleInfo"; // 打卡圈子信息
         public  static  final  String  habitRank = basePre +   "mag/circle/v1/PunchCard/habitAllRank";// 打卡习惯榜
        public static   final  String  taskRank = basePre + "mag/circle/v1/PunchCard/taskRank";// 打卡任务排行
    }

    /**
     * Mixes constants with fields evaluated at runtime. Reading a constant such as blackAdd does
     * not initialize Chat. Reading any non-final field or any of the message-service addresses
     * does, and that runs the app_code resource lookups below.
     */
    public static class Chat {
        public static final String addGroupsManager = basePre + "mag/easemob/ChatGroups/addGroupsManager";//添加群管理员
        public static final String agreedApplyJoinMember = basePre + "mag/easemob/ChatGroups/agreedApplyJoinMember";//同意入群申请
        public static final String applyAgree = basePre + "mag/user/v1/UserRelation/applyAgree";    //同意好友
        public static String applyChatGroup = basePre + "mag/easemob/ChatGroups/userApply";//用户申请加入群


        public static String assistantDetailInfo  = basePre +  "mag/operative/v1/assistant/assistantDetail";

        public static final String assistant = basePre + "mag/operative/v1/assistant/pullAssistantMsg";//拉取社群助手
        public static final String blackAdd = basePre + "mag/user/v1/User/blackAdd";   //黑名单添加
        public static final String blackAlls = basePre + "mag/user/v1/User/blacks";    //黑名单列表
        public static final String blackDelete = basePre + "mag/user/v1/User/blackDelete";  //黑名单删除
        public static String chatRoomList = basePre + "mag/easemob/ChatGroups/chatRoomSearch";//聊天室列表
        public static String checkCreateGroup = basePre + "mag/easemob/ChatGroups/checkInfo";//创建群信息
        /**
         * Uses the v2 chat-groups path, while most group endpoints here have no version segment.
         */
        public static String checkUserApply = basePre + "mag/easemob/v2/ChatGroups/checkUserApply";//查询是否能申请群成员
        public static String communityHistory = basePre + "mag/operative/v1/assistant/listHistoryAssistantMsg";//社群历史记录
        public static String createGroup = basePre + "mag/easemob/ChatGroups/createChatGroup";//创建群聊
        public static String customMenu = basePre + "mag/operative/v1/assistant/assistantMenu";//拉取社群菜单
        public static final String delFriendApply = basePre + "mag/user/v1/UserRelation/delFriendApply"; //删除好友申请或者好友
        public static final String deleteApplyJoinMember = basePre + "mag/easemob/ChatGroups/deleteApplyJoinMember";//拒绝申请
        public static String dismissGroups = basePre + "mag/easemob/ChatGroups/dismissGroups";//环信解散群
        public static String editOrCreateChatGroup = basePre + "mag/easemob/ChatGroups/editOrCreateChatGroup";//编辑或创建群
        public static final String exitLocation = basePre + "mag/user/v1/UserNotify/clearLocation";          //清除当前位置
        public static final String fansList = basePre + "mag/user/v1/UserNotify/myFansList";               //我的粉丝列表
        public static final String followList = basePre + "mag/user/v1/UserNotify/MyFollowsList";          //我的关注列表
        public static final String getGroupsManagerInfo = basePre + "mag/easemob/ChatGroups/getGroupsManagerInfo";//获取群管理信息
        /**
         * Points at the v2 group-info action. groupDetail further down uses the unversioned path,
         * so the two are different calls despite similar comments.
         */
        public static String getChatGroupInfo = basePre + "mag/easemob/v2/ChatGroups/chatGroupInfo";//获取群详情
        public static String getGroupAudit = basePre + "mag/easemob/ChatGroups/getChatGroupAudit";//取群审核
        public static String getUserAliImConversationList = basePre + "mag/user/v1/userNotify/getUserAliImConversationList";//用户阿里消息会话列表
        public static final String groupAnnouncementSend = basePre + "mag/easemob/ChatGroups/publicAnnouncement"; //发布公告
        public static final String groupAvatar = basePre + "mag/easemob/ChatGroups/getChatGroupPic";//群头像
        public static final String groupBlackAdd = basePre + "mag/easemob/ChatGroups/addBlocksUser";          //群黑名单添加
        /**
         * The action name ends in v2 even though the path has no version segment, as do
         * groupListV2 and groupMembers.
         */
        public static final String groupBlackList = basePre + "mag/easemob/ChatGroups/listChatGroupBlocksUserv2"; //群黑名单列表
        public static final String groupBlackRemove = basePre + "mag/easemob/ChatGroups/deleteBlocksUser";
        public static final String groupContent = basePre + "mag/easemob/ChatGroups/getChatGroupAnnouncement";//获取群公告
        public static final String groupDetail = basePre + "mag/easemob/ChatGroups/getChatGroupInfo";//获取群详情
        public static final String groupList = basePre + "mag/easemob/ChatGroups/listJoinedChatGroups";//获取我的群
        /**
         * A second listing of joined groups, differing from groupList only by the v2 suffix on the
         * action name.
         */
        public static final String groupListV2 = basePre + "mag/easemob/ChatGroups/listJoinedChatGroupsv2";//获取我的群
        public static final String groupMembers = basePre + "mag/easemob/ChatGroups/pageChatGroupUserv2";//获取群成员
        public static final String letterDelete = basePre + "mag/user/v1/UserNotify/userMessageDelUser";          //删除私信会话
        public static final String letterMessage = basePre + "mag/user/v1/UserNotify/userMessageList";            //私信列表
        public static final String listFriend = basePre + "mag/user/v1/UserRelation/listFriendApply"; //好友请求列表
        /**
         * Fetches user data that the existing note says is kept in a local database; the endpoint
         * itself sits under the plain User controller.
         */
        public static final String loadUsers = basePre + "mag/user/v1/User/LoadUsers";               //获取所有注册用户本地数据库
        public static final String messageIndex = basePre + "mag/user/v3/UserNotify/userNotifyIndex";          //我的消息index
        public static final String myFriend = basePre + "mag/user/v1/UserRelation/listMyFriend";      //我的好友
        public static final String nearByDynamic = basePre + "mag/user/v1/User/userNearActivityPage";             //附近动态
        public static final String nearByList = basePre + "mag/user/v1/UserNotify/userNearbyList";               //附近的人
        public static String noDisturb = basePre + "mag/easemob/chatGroups/noDisturb";
        public static String noDisturbGroup = basePre + "mag/easemob/chatGroups/noDisturbGroup";
        public static final String notifyList = basePre + "mag/user/v3/UserNotify/notifyList";                 //通知列表
        public static final String oldassistant = basePre + "mag/operative/v1/assistant/pullOldAssistantMsg";//拉取历史消息
        public static final String pageApplyJoinMember = basePre + "mag/easemob/ChatGroups/pageApplyJoinMember";//分页获取加群申请
        public static String quitGroups = basePre + "mag/easemob/ChatGroups/quitGroups";//环信退群
        public static final String remindList = basePre + "mag/user/v1/UserNotify/remindList";             //提醒列表
        public static final String removeGroupsManager = basePre + "mag/easemob/ChatGroups/removeGroupsManager";//删除群管理员
        public static String removeChatGroup = basePre + "mag/easemob/ChatGroups/removeChatGroup";//移除群组
        public static String removeGroupsUser = basePre + "mag/easemob/ChatGroups/removeGroupsUser";//移出群成员
        public static final String searchIndex = basePre + "mag/user/v1/UserNotify/searchIndex";          //情缘索引
        public static final String sendMessage = basePre + "mag/user/v1/UserNotify/userMessageSendMsg";         //发送私信信息
        public static final String serviceChat = basePre + "mag/user/v1/UserNotify/cmsServiceChat";    //在线客服聊天
        public static final String serviceChatPage = basePre + "mag/user/v1/UserNotify/cmsServiceChatPage"; //在线客服聊天列表
        public static final String syncChatInfor = basePre + "mag/easemob/ChatGroups/updateUserInfo";    //环信同步用户信息
        public static final String updateGroupsAuditStatus = basePre + "mag/easemob/ChatGroups/updateGroupsAuditStatus";//修改群审核状态
        public static final String userMsgList = basePre + "mag/user/v1/UserNotify/userMessageGroupList";        //我的私信列表
        public static final String userSearch = basePre + "mag/user/v1/User/userSearch";                        //情缘搜索
        public static final String visitor = basePre + "mag/user/v1/User/listUserVisitor";                 //我的访客
        /*聊天服务，域名按 app code 区分*/
        public static final String sendMsg = "https://" + Ioc.getApplicationContext().getString(R.string.app_code)
                + ".chat.cloud.example/msg/sendMsg";
        /**
         * This and the four neighbouring message-service addresses put the app_code resource in
         * front of the chat domain as a subdomain. If app_code were "demo", the host would begin
         * "demo.". They are final but not constant, so they are built during Chat's
         * initialization, and the application context from Ioc must be available by then.
         */
        public static final String unReadMsg = "https://" + Ioc.getApplicationContext().getString(R.string.app_code)
                + ".chat.cloud.example/msg/unReadMsg";
        public static final String groupMsgCount = "https://" + Ioc.getApplicationContext().getString(R.string.app_code)
                + ".chat.cloud.example/msg/groupMsgCount";
        public static final String groupMsg = "https://" + Ioc.getApplicationContext().getString(R.string.app_code)
                + ".chat.cloud.example/msg/groupMsg";
        public static final String msgHistory = "https://" + Ioc.getApplicationContext().getString(R.string.app_code)
                + ".chat.cloud.example/msg/msgHistory";
        /*
         *新增通知分页
         * */
        public static String historyNotifyList = basePre + "mag/user/v3/userNotify/oldNotifyList";

        /**
         * Not final; it shares its name with Event.deleteNotify, but this one is an endpoint and
         * that one is an event key.
         */
        public static String deleteNotify = basePre + "mag/user/v1/userNotify/delUserNotify";
        /**
         * Pairs with deleteNotify above: the single delete and the delete-all actions are separate
         * endpoints on the same notify controller.
         */
        public static String deleteAllNotify = basePre + "mag/user/v1/userNotify/delAllUserNotify";

    }


    /**
     * Declared without static, yet its fields are constant variables, so code can read them as
     * API.Find members without creating an instance of API or Find.
     */
    public class Find {
        public static final String find_act_all_list = basePre + "mag/activity/v1/activity/activityListAll";  //全城活动
        public static final String find_act_list = basePre + "mag/activity/v1/activity/activityList";        //本地活动
        public static final String find_index = basePre + "mag/find/v1/find/cityLifeList";                  //本地生活
    }

    /**
     * Circle-post endpoints. v1 and v2 module paths sit side by side, and several entries have a
     * same-named v2 variant that is a separate call.
     */
    public static class Show {

        public static final String addApplaud = basePre + "mag/circle/v1/show/contentAddApplaud";
        public static final String allPraisePerson = basePre + "mag/circle/v1/show/applaudPage";
        public static String allTopic = basePre + "mag/circle/v1/show/allTopic";//所有话题
        public static String allTopicSearch = basePre + "mag/circle/v1/show/allTopicSearch";//话题搜索
        public static final String applaudComment = basePre + "mag/circle/v1/show/applaudComment";//点赞评论
        public static final String auditComment = basePre + "mag/circle/v1/show/auditComment";
        public static final String auditContent = basePre + "mag/circle/v1/show/auditContent";
        public static final String cancelApplaud = basePre + "mag/circle/v1/show/contentCancelApplaud";
        public static final String cancelApplaudComment = basePre + "mag/circle/v1/show/cancelApplaudComment";//取消赞评论
        public static final String cancelAttention = basePre + "mag/circle/v1/show/circleCancleAttention";
        public static String cancelDivinityComment = basePre + "mag/circle/v2/show/cancelDivinityComment";//取消设置神评
        public static final String circleAttention = basePre + "mag/circle/v1/show/circleAttention";             //圈子关注
        public static String circleConfig = basePre + "mag/circle/v1/show/getCircleCatConfig";//获取圈子配置
        public static final String circleInfo = basePre + "mag/circle/v1/show/circleInfo"; //圈子首页
        /**
         * Same action as circleInfo but under the v2 module with a V2 action name, so switching
         * between them changes both path segments.
         */
        public static final String circleInfo2 = basePre + "mag/circle/v2/show/circleInfoV2"; //圈子首页
        public static final String circleMember = basePre + "mag/circle/v1/show/circleUser";  // 圈子成员
        public static final String circleSearch = basePre + "mag/circle/v1/Show/topicSearch";                   //搜索主题接口
        //圈子分类
        public static String circleTypeClass = basePre + "mag/circle/v1/Show/getCircleClass";
        public static final String commentAdd = basePre + "mag/circle/v2/show/contentAddComment";
        public static String commentDetail = basePre + "mag/circle/v2/show/showReplyList";  //评论详情
        public static final String commentList = basePre + "mag/circle/v1/show/showComment"; //评论列表
        /**
         * v2 listing of comments; commentList above is the v1 listing at a different action name.
         */
        public static final String commentListv2 = basePre + "mag/circle/v2/show/showCommentv2";
        public static final String contentFriend  = basePre + "mag/circle/v2/show/contentFriend"; // 好友圈子
        public static final String contentHot = basePre + "mag/circle/v1/show/contentHot";//话题首页热门话题
        /**
         * Differs from contentHot only by the v2 suffix on the action, within the v1 module.
         */
        public static final String contentHot2 = basePre + "mag/circle/v1/show/contentHotv2";//话题首页热门话题
        public static final String contentNew = basePre + "mag/circle/v1/show/contentNew";                 //圈子动态
        public static final String contentNewv3 = basePre + "mag/circle/v1/show/contentNewv3";                 //圈子动态
        public static final String contentPic = basePre + "mag/circle/v1/show/contentPic"; //图片墙
        public static final String contentTextAdd = basePre + "mag/circle/v1/Show/contentTextAdd"; //发送文章
        public static final String contentTopicApplaud = basePre + "mag/circle/v1/Show/contentTopicApplaud";      //话题点赞
        /**
         * Not final, like the other task and assistance fields here, so it is built at Show's
         * initialization and can be reassigned.
         */
        public static String contentTopicAssistanceHot = basePre + "mag/circle/v1/show/contentTopicAssistanceHot";//话题助力
        public static final String contentTopicHot = basePre + "mag/circle/v1/show/contentTopicHot";           //话题热门
        public static final String contentTopicNew = basePre + "mag/circle/v1/show/contentTopicNew";           //话题最新贴子
        public static final String contentTopicNewv2 = basePre + "mag/circle/v1/show/contentTopicNewv2";           //话题最新贴子
        //话题内容
        public static final String contentUser = basePre + "mag/circle/v1/show/contentUser";         //话题用户列表
        public static final String contentVideo = basePre +  "mag/circle/v2/show/contentVideo";//视频圈子列表
        public static final String contentView = basePre + "mag/circle/v1/show/showView";        //话题详情
        public static final String deleteComment = basePre + "mag/circle/v1/Show/commentDelete"; //动态评论删除
        public static String goldAssistanceWap = basePre + "mag/circle/v1/showTopicTask/goldAssistanceView";//获取话题要求任务
        public static String limitCommentHot = basePre + "mag/circle/v2/show/limitCommentHot";
        public static String myTopic = basePre + "mag/circle/v1/show/myTopic";//我的话题
        //推荐话题
        public static final String recommendTopic = basePre + "mag/circle/v1/Show/topicRecommend";
        public static String recommendTopicPage = basePre + "mag/circle/v1/show/topicRecommendPage";
        public static String setDivinityComment = basePre + "mag/circle/v2/show/setDivinityComment";//设置神评
        public static String showContentAssistanceList = basePre + "mag/circle/v1/showTopicTask/showContentAssistanceList";//获取动态助力
        public static final String showDel = basePre + "mag/circle/v1/Show/showDel"; //删除贴子
        /**
         * Same path as circleMember, so both fields hit the circle user endpoint.
         */
        public static final String showMember = basePre + "mag/circle/v1/show/circleUser";              //圈子成员
        public static String showListVideo = basePre + "mag/circle/v2/show/listVideo";//视频列表
        public static String showShared = basePre + "mag/circle/v2/show/showShared";//见面和口令分享成功回调
        public static String showTopicTaskList = basePre + "mag/circle/v1/showTopicTask/showTopicTaskList";//获取话题要求任务列表
        /**
         * v2 of the detail view reached through contentView; the version is a suffix on the action
         * name.
         */
        public static final String showViewv2 = basePre + "mag/circle/v1/Show/showViewv2";        //话题详情V2
        public static final String show_info = basePre + "mag/circle/v1/show/circleView";     //圈子列表
        public static final String show_post = basePre + "mag/circle/v1/Show/contentAdd";      //发布帖子
        public static final String topicAll = basePre + "mag/circle/v1/show/topicPage";          //话题   列表
        public static final String topicAnimateList = basePre + "mag/circle/v1/Show/pageTopicUserList";         //话题   动画列表
        public static String topicBaseAssist = basePre + "mag/circle/v1/showTopicTask/assistance";//基础助力
        public static final String topicInfo = basePre + "mag/circle/v1/show/topicInfo";         //话题信息
        public static final String topicInfoV2 = basePre + "mag/circle/v1/Show/topicInfov2";      //话题信息

    }

    /**
     * Forum endpoints, mostly on the v1 module. thread_list, threadMultiple and threadTopList use
     * the v2 forum view actions.
     */
    public static class Forum {

        public static final String contentAddApplaud = basePre + "mag/circle/v1/Forum/contentAddApplaud";     //论坛赞
        public static final String contentCancelApplaud = basePre + "mag/circle/v1/Forum/contentCancelApplaud";//取消论坛赞
        public static final String forumClassified = basePre + "mag/circle/v1/forum/forumClassified";          //论坛分类
        public static String forumConfig = basePre + "mag/circle/v2/forum/getCircleCatConfig";//论坛配置
        public static final String forumMember = basePre + "mag/circle/v1/forum/forumFansList";     // 社团成员
        /**
         * Upload token for forum attachments, served by the core attachment controller rather than
         * the circle module.
         */
        public static final String getUploadToken = basePre + "core/attachment/attachment/getUploadToken";//七牛上传token
        public static final String listSortByFid = basePre + "mag/circle/v1/Forum/listSortByFid";   //论坛 自定义
        public static final String replyAdd = basePre + "mag/circle/v1/Forum/replyAdd"; //回复帖
        /**
         * Although the field has no version suffix in its name, the path already points at the V2
         * action.
         */
        public static final String threadAddColumnInfo = basePre + "mag/circle/v1/forum/threadAddColumnInfoV2";  //发贴子 带列表
        public static final String thread_form_detail = basePre + "mag/circle/v1/forum/forumDetail"; //主题信息
        public static final String thread_list = basePre + "mag/circle/v2/forum/forumView";    //主题列表
        public static String threadAddColumnInfoV2 = basePre + "/mag/circle/v1/Forum/threadAddColumnInfoV2";
        public static String threadMultiple = basePre + "mag/circle/v2/forum/forumViewV2";//社团列表
        public static final String threadShared = basePre + "mag/circle/v1/forum/threadShared";//分享成功回调
        public static String threadTopList = basePre + "mag/circle/v2/forum/forumViewTopList";//置顶列表
        /**
         * Plain thread posting; thread_post_v2 below targets the threadAddV2 action with the
         * controller name in lower case.
         */
        public static final String thread_post = basePre + "mag/circle/v1/Forum/threadAdd";    //发帖
        public static final String thread_post_v2 = basePre + "mag/circle/v1/forum/threadAddV2";   //发帖
    }

    /**
     * Circle listing and voting endpoints, plus external place-search addresses and attachment
     * uploads.
     */
    public static class Circle {
        /**
         * Adding a vote goes through the show controller, not the circle controller used by most
         * entries in this class.
         */
        public static final String addVote = basePre + "mag/circle/v1/show/addVote";
        public static String allCircle = basePre + "mag/circle/v1/circle/allCircleList";
        //话题添加关注
        public static final String attentionForTopic = basePre + "mag/circle/v1/show/attentionForTopic";     //话题关注
        public static final String cancelAttentionForTopic = basePre + "mag/circle/v1/show/cancelAttentionForTopic";//话题取消关注
        /**
         * Category list on the v1 circle controller; the tree and group variants below live under
         * v1 and v2 paths separately.
         */
        public static final String circleClassifyList = basePre + "mag/circle/v1/circle/circleClassifyList";     //圈子分类
        public static final String circleGroup = basePre + "mag/circle/v1/circle/circleGroup";        // 圈子分组
        //圈子热门
        public static final String circleHotList = basePre + "mag/circle/v1/circle/circleHotList";
        //圈子最新
        public static final String circleNewList = basePre + "mag/circle/v1/circle/circleNewList";
        //圈子列表
        public static final String circleNormalList = basePre + "mag/circle/v1/circle/circleList";          //圈子普通列表
        //圈子推荐
        public static final String circleRecommend = basePre + "mag/circle/v1/circle/circleRecommend";
        //圈子树状结构
        public static final String circleTree = basePre + "mag/circle/v1/Circle/circleTree";
        //圈子分组
        public static final String circleTreeGroup = basePre + "mag/circle/v2/circle/circleGroup";
        //圈子树状结构列表
        public static final String circleTreeListGroup = basePre + "mag/circle/v2/circle/circleListByGroup";
        public static final String contentNew = basePre + "mag/circle/v2/show/contentNew";
        public static final String contentUser = "http://vendor.example/mag/circle/v1/show/contentUser";         //话题用户列表
        public static final String getVoteOptionUser = basePre + "mag/circle/v1/show/getOptionUser";     //投票用户
        public static final String groupJoinedList = basePre + "mag/circle/v1/circle/myCircleList";          //我加入的圈子
        public static final String index = basePre + "mag/circle/v1/circle/CircleIndex";           //圈子首页
        /**
         * Read-task rules come from the red-packet share controller, even though the field lives
         * in the circle group.
         */
        public static final String  listReadTaskRule = basePre  + "mag/circle/v1/redPacketShare/listReadTaskRule";//转发阅读任务规则
        public static final String localCircle = basePre + "mag/circle/v2/show/localCircle";                 //本地圈子
        public static final String newCardActivityPage = basePre + "mag/circle/v1/circle/newCardActivityPage";//最新名片   列表
        public static final String pageAllContent = basePre + "mag/circle/v1/circle/pageAllContent";          //圈子详情2下一页
        public static final String picSet = basePre + "mag/circle/v1/circle/picSet";                    //圈子图片集
        public static final String searchCircleInfo = basePre + "mag/circle/v1/Circle/seekCircle";        //搜索圈子接口
        /**
         * External place nearby search, independent of basePre. Query parameters such as location
         * and key are appended by the caller.
         */
        public static final String searchForGoogle = "https://maps.googleapis.com/maps/api/place/nearbysearch/json"; //google搜索
        /**
         * Text search on the same external place service; like the entry above, it carries no
         * query string of its own.
         */
        public static final String searchPositionForGoogle = "https://maps.googleapis.com/maps/api/place/textsearch/json"; //google获取位置搜索
        /**
         * Same path as circleNewList, so searching and listing new circles call one endpoint.
         */
        public static final String searchCircle = basePre + "mag/circle/v1/circle/circleNewList";      //搜索圈子
        public static final String toTopMyCircle = basePre + "mag/circle/v1/circle/toTopMyCircle";          //圈子置顶
        /**
         * Picture and voice uploads here use the core attachment controller directly, outside the
         * oss_* and qiniu_* families in Common.
         */
        public static final String uploadPicNew = basePre + "core/attachment/attachment/uploadPicNew"; //上传图片
        public static final String uploadVoice = basePre + "core/attachment/attachment/uploadVoice";      //上传语音
    }


    /**
     * Every field except recharge is built from pay_column_domain during SpecialColumn's
     * initialization, with one Ioc lookup per field. The paths start with "api" and no slash, so
     * the configured domain needs a trailing slash or the host and path run together. recharge
     * uses basePre instead of the configured domain.
     */
    public static class SpecialColumn {
        public static String getColumnInfo = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/getColumnInfo";
        public static String pageContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageContent";
        public static String buyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/buyColumn";
        public static String buyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/buyContent";
        /**
         * The only entry in this class built on basePre, so it keeps working when
         * pay_column_domain changes, and it does not reflect that domain.
         */
        public static String recharge = basePre + "mag/user/v1/virtualCurrency/budgetRecharge";
        public static String pageBuyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/pageBuyColumn";
        public static String pageBuyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageBuyContent";
        /**
         * Content view is at v2 while the other content endpoints here are at v1.
         */
        public static String contentView = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v2/contentView";
        public static String replyList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/replyList";
        public static String commentList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentList";
        public static String applaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/applaud";

        public static String cancelApplaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/cancelApplaud";
        public static String commentReply = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentReply";
        public static String commentDelete = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentDelete";
        /**
         * This path has no version segment, unlike every other pay-column entry.
         */
        public static String redeemUrl = Ioc.get(SiteConfig.class).pay_column_domain + "api/redeem/redeemUrl";
    }

    /**
     * Built from make_friends_domain, the same config field METT reads, but looked up again when
     * this class initializes. If the config changes between API's and this class's initialization,
     * METT and these addresses can point at different hosts.
     */
    public static class MemberMakeFriends {

        public static String cardList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cardList";
        //筛选条件列表
        public static String queryConditions = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/queryConditions";
        //获取自己的信息
        public static String makeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendInfo";
        public static String saveMakeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/saveMakeFriendInfo";
        public static String savePrivacySet = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/savePrivacySet";
        public static String listLikeMe = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLikeMe";//喜欢我的人
        public static String listMyLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMyLike";//我喜欢的人
        public static String listMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMatching";//匹配的人

        public static String toEncounterOperation = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/toEncounterOperation";//操作
        public static String cancelLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelLike";//取消加心
        public static String cancelMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelMatching";//取消匹配

        /**
         * Final but not a compile-time constant, because its value comes from a method call; it is
         * still fixed after this class initializes.
         */
        public static final String makeFriendsHomepage = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsHomepage"; //交友圈子首页
        public static String makeFriendList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsList";  //推荐好友列表
        public static String makeFriendsStyleList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsStyleList"; //交友圈子分类列表
        public static String latelyOnline = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLatelyOnline";//最近在线
        /**
         * Payment sits under the domain's api/pay path, while the other entries use api/meet.
         */
        public static String meetPay = Ioc.get(SiteConfig.class).make_friends_domain + "api/pay/v1/payForSee";//支付
        public static String remindUserPerfectInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/remindUserPerfectInfo";//提醒完善信息
    }

    /**
     * Account endpoints. aboutusergroup, fastLogin, fastLoginState, getpiccode, piccode and score
     * end with "=" so callers append a single value. replyList already carries "type=1", so any
     * further parameters must be added with "&" rather than "?".
     */
    public static class User {
        public static final String about = basePre + "mag/user/v1/user/about";//关于我们
        /**
         * The query key is already in place; appending a colour value produces the finished
         * address, and omitting it sends an empty themecolor parameter.
         */
        public static String aboutusergroup = basePre + "mag/user/v1/user/aboutusergroup?themecolor=";
        public static String activityRoleSetting = basePre + "mag/user/v1/User/activityRoleSetting";
        public static String addChildrenAccount = basePre + "mag/user/v1/User/addChildAccount";//添加子账号
        //黑名单添加
        public static String addUserToBlack = basePre + "mag/user/v1/user/blackAdd";
        public static final String agreement = basePre + "mag/user/v1/user/userAgreement";       //用户协议
        public static final String allCertAndClass = basePre + "mag/user/v1/User/getAllCertAndClass";
        public static final String applyFriend = basePre + "mag/user/v1/UserRelation/applyFriend";  //好友请求
        /**
         * Withdrawal apply and recall, the latter further down as recallWithdraw, share the
         * userWithdraw controller and are both non-final fields.
         */
        public static String applyWithdraw = basePre + "mag/user/v1/userWithdraw/applyWithdraw";//申请提现
        public static final String bindPhone = basePre + "mag/user/v1/User/bindPhone";   //绑定手机号
        public static final String bindPhoneCode = basePre + "mag/user/v1/User/bindPhoneCode"; //绑定手机验证码
        public static final String bindQQ = basePre + "mag/user/v1/user/bindQQ"; //绑定qq
        public static final String bindWx = basePre + "mag/user/v1/user/bindWx"; //绑定微信
        public static final String cancelUserTopRecord = basePre + "mag/user/v2/User/cancelUserTopRecord";
        public static final String cardView = basePre + "mag/user/v1/card/receiveCardView";    //贺卡  详情
        public static final String changUserHead = basePre + "mag/user/v1/user/changUserHead";    //用户头像上传
        public static final String changeCurrentCert = basePre + "mag/user/v1/user/changeCurrentCert";   //更换身份方法
        /**
         * Password change and its verification code are separate endpoints;
         * changePasswordPhoneCode follows and uses the User controller in title case.
         */
        public static final String changePassword = basePre + "mag/user/v1/user/changePassword"; //忘记密码
        public static final String changePasswordPhoneCode = basePre + "mag/user/v1/User/changePswdPhoneCode"; //忘记修改密码验证码
        public static final String changeUserBackPic = basePre + "mag/user/v1/User/changeHeadpic";      //用户背景 上传
        public static final String checkChat = basePre + "mag/user/v1/User/checkChat";                 //检查能否私聊
        public static String childAccountLogin = basePre + "mag/user/v1/User/childAccountLogin";//子账号登录
        public static final String cooperation = basePre + "mag/user/v1/user/business";            //商家
        public static final String couponPage = basePre + "mag/user/v1/Card/couponPage";         //优惠券列表
        public static final String couponUsedPage = basePre + "mag/user/v1/card/couponUsedPage"; //优惠券列表已使用
        public static String delAccount = basePre + "mag/user/v1/User/delAccount";//删除账号
        public static final String fansAdd = basePre + "mag/user/v1/UserRelation/fansAdd";         //添加关注
        public static final String fansRemove = basePre + "mag/user/v1/UserRelation/removeRelation";   //取消关注
        // 快捷登录
        public static final String fastLogin = basePre + "plugin/user/user/deviceLogin?device=";    //新增设备登录
        //用户登陆状态
        public static final String fastLoginState = basePre + "plugin/user/user/checkDeviceStatus?device=";
        /**
         * Unlike fastLogin, which takes a device value appended to its query string, this
         * quick-login endpoint has no query part and is not final.
         */
        public static String fastUmengLogin = basePre + "mag/user/v1/user/quickLogin";      //快捷登录
        public static final String friendActivityPage = basePre + "mag/user/v1/user/friendActivityPage";  //关注的人的动态
        public static final String getAllInfo = basePre + "mag/user/v1/User/getUserInfo";      //新用户 首次登陆使用信息
        public static String getCountryCode = basePre + "mag/user/v1/CountryCode/getCountryCode";//获取国家区号
        public static final String getTagsByMyHome = basePre + "mag/user/v1/user/getTagsByMyHome"; //获取自己标签
        public static String getUserInfoV2 = basePre + "mag/user/v2/user/getUserInfo"; //用户信息
        public static String getUsernamePaySetting = basePre + "mag/user/v1/user/getUsernamePaySetting";//获取改名付费设置
        public static final String getVideoPage = basePre + "mag/user/v2/user/getVideoPage";     //用户视频列表
        /**
         * A time value is appended after "time=", typically to make each captcha request distinct.
         * piccode below uses a different path without ".html" in the same way.
         */
        public static final String getpiccode = basePre + "captcha.html?time=";       //获取 验证图片
        public static final String interestInPeopleList = basePre + "mag/user/v1/user/interestInPeopleList"; //获取感兴趣的人的id
        public static final String joinCircle = basePre + "mag/user/v1/user/userCircle";       //加入的圈子
        public static final String joinTopic = basePre + "mag/user/v1/user/userShowTopic";         //加入话题
        public static final String levelDetail = basePre + "mag/user/v1/user/level";          //等级
        public static String listAccount = basePre + "mag/user/v1/User/listAccount";//账号列表

        /**
         * Password login. phone_login, qqLogin and wxLogin below are separate endpoints for the
         * other sign-in methods on the same user controller.
         */
        public static final String login = basePre + "mag/user/v1/user/login";    //登录
        public static final String loginByQQConnectCheck = basePre + "mag/user/v1/user/loginByQQConnectCheck";
        public static final String loginByQQConnectJump = basePre + "mag/user/v1/user/loginByQQConnectJump";

        public static final String loginOut = basePre + "mag/user/v1/User/logout";//退出登录
        public static final String merchantCardRecord = basePre + "mag/user/v1/Card/merchantCardList";//商家发送记录
        public static final String myCenter = basePre + "mag/user/v1/user/myCenter";                 //个人中心
        public static final String myCert = basePre + "mag/user/v1/User/myCert";    //我的身份
        public static final String myHome = basePre + "mag/user/v2/user/userHomev2";            //我的资料v2
        public static final String newRegisterAndLastActive = basePre + "mag/user/v1/User/newRegisterAndLastActive";



        /**
         * Notification settings read and update are at the v2 module path, unlike most user
         * endpoints here.
         */
        public static   final String  notifySettingGet = basePre + "mag/user/v2/userNotify/notifySettingGet";
         public  static final  String notifySettingUpdate =   basePre + "mag/user/v2/userNotify/notifySettingUpdate";



        public static final String phone_login = basePre + "mag/user/v1/user/phoneLogin"; //手机号登录
        public static final String phone_login_code = basePre + "mag/user/v1/user/phoneLoginCode";     //手机号登录 发送验证码
        /**
         * Also takes a time value appended after "time=", but on the bare captcha path.
         */
        public static final String piccode = basePre + "captcha?time=";     //获取 验证图片
        public static String privacy = basePre + "mag/user/v1/user/privacy";//隐私设置
        public static final String qqLogin = basePre + "mag/user/v1/user/qqLogin"; //qq登录
        public static String recallWithdraw = basePre + "mag/user/v1/userWithdraw/recallWithdraw";//撤销提现
        public static final String receiveCard = basePre + "mag/user/v1/Card/receiveCard";       //查看是否领取过优惠券
        public static final String register = basePre + "mag/user/v1/user/register";          //注册
        public static final String registerPhoneCode = basePre + "mag/user/v1/user/registerPhoneCode";  //手机号注册 发送验证码
        public static final String registerPhoneCodeValidate = basePre + "mag/user/v1/user/registerPhoneCodeValidate";  //手机号注册 校验验证码
        public static final String repairChatAndResToken = basePre + "mag/user/v1/User/repairChatAndResToken";          //重新同步聊天
        /*我的回复*/
        public static final String replyList = basePre + "mag/user/v1/User/userReplyList?type=1";
        public static final String saveTagsByMyHome = basePre + "mag/user/v1/user/saveTagsByMyHome";//保存标签
        public static String saveUserRemarkName = basePre + "mag/user/v1/user/saveUserRemarkName";
        //用户评分
        public static final String score = basePre + "mag/user/v1/user/scoreview?user_id=";
        /**
         * Single endpoint for giving both kinds of card; as the existing note says, card_type
         * picks between a coupon id and a greeting card id.
         */
        public static final String sendCard = basePre + "mag/user/v1/Card/cardGiveSend";         //赠送好 礼物 优惠券 card_type 1 优惠券id 2 贺卡id
        public static final String setApplyChat = basePre + "mag/user/v1/user/privacyChatSetting";
        public static String setHomeVisible = basePre + "mag/user/v1/user/homePageSetting";
        public static String setOrder = basePre + "mag/user/v1/usernameChange/setOrder";
        public static String toTopAccount = basePre + "mag/user/v1/User/toTopAccount";//账号置顶
        //用户资料
        public static final String updateUser = basePre + "mag/user/v1/user/updateUser";
        /**
         * Same action name as userDynamic further down, but at the v2 module path; the two are
         * different calls.
         */
        public static final String userActivityPage = basePre + "mag/user/v2/User/userActivityPage";         //用户动态   列表
        public static String userCardInfo = basePre + "mag/user/v1/user/userCardInfo";
        public static final String userCardList = basePre + "mag/user/v1/Card/getUserCardList";   //获取用户的卡片数量(礼物，优惠券)
        public static final String userCollect = basePre + "mag/user/v1/User/userCollectList";  //用户收藏
        public static final String userContentList = basePre + "mag/user/v1/user/userContentList"; //帖子列表
        public static final String userDetailInfo = basePre + "mag/user/v1/user/myInfo";     //用户详细信息
        public static final String userDigestActivity = basePre + "mag/user/v2/User/userDigestActivity";      //精华贴  列表

        /**
         * v1 version of the activity page; userActivityPage above points at v2.
         */
        public static final String userDynamic = basePre + "mag/user/v1/User/userActivityPage"; // 用户动态列表
        public static String userForumOrShowPage = basePre + "mag/user/v2/user/userForumOrShowPage";      //话题和 论坛列表
        public static final String userListByClass = basePre + "mag/user/v1/User/getUserListByClass";
        public static final String userPhotoAlbumPage = basePre + "mag/user/v2/User/userPhotoAlbumPage";      //用户图片    列表
        public static final String userProfileList = basePre + "mag/user/v1/User/userProfileList";   //资料列表
        public static final String userProfileUpdate = basePre + "mag/user/v1/User/userProfileUpdate";
        //用户备注列表
        public static String userRemarkList = basePre + "mag/user/v1/user/userRemarkList";
        public static final String userTagDetailsPage = basePre + "mag/user/v1/user/userTagDetailsPage";  // 用户标签详情列表
        /**
         * Pairs with cancelUserTopRecord, both at v2, to set and clear a top record for the user.
         */
        public static final String userTopRecord = basePre + "mag/user/v2/User/userTopRecord";
        public static String usernameChange = basePre + "mag/user/v1/usernameChange/usernameChange";
        /**
         * Checks a picture captcha fetched through getpiccode or piccode; the code entered by the
         * user is sent to this endpoint.
         */
        public static final String verifyPic = basePre + "mag/user/v1/User/verifyPicSecurityCode";  //检测图片验证码
        public static final String vipCardPage = basePre + "mag/user/v1/Card/vipCardPage";          //会员卡列表
        /**
         * Companion to vipCardPage for cards already used; both sit on the Card controller, one
         * written in lower case and one in title case.
         */
        public static final String vipUsedCardPage = basePre + "mag/user/v1/card/vipUsedCardPage"; //优惠券列表已使用
        /**
         * WeChat login, alongside qqLogin and the bindWx and bindQQ endpoints used to link those
         * accounts to an existing user.
         */
        public static final String wxLogin = basePre + "mag/user/v1/user/wxLogin";//微信登录

    }


}

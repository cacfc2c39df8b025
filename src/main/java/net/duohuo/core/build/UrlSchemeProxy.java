/*
 * Resolves string route names to Android activity and fragment classes, and offers a fluent Intent
 * builder for each activity route. Two static maps, urls and fragments, are filled once by the
 * static initializer and read through urlToActivity and urlToFragment, which return null for a
 * name they do not hold. Each builder comes from a static factory named after it. It wraps the
 * caller's Context and an explicit Intent for one activity, and collects extras as strings through
 * typed setters or data. It ends with go or goForResult. Setters must run before the launch call,
 * because the launch hands over the Intent as it stands at that moment.
 */
package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.activity.OnSiteLetterActivity;
import net.duohuo.magappx.chat.activity.ResentVisitActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.activity.ServiceChatActivity;
import net.duohuo.magappx.chat.activity.SystemNotifyActivity;
import net.duohuo.magappx.chat.activity.SystemRemindActivity;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.activity.group.ChatRoomListActivity;
import net.duohuo.magappx.chat.activity.group.CreateGroupActivity;
import net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.chat.activity.group.GroupDetailActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity;
import net.duohuo.magappx.chat.activity.group.GroupShareQRActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.chat.fragment.MessageFromIconFragment;
import net.duohuo.magappx.chat.fragment.NearByFragment;
import net.duohuo.magappx.circle.business.AllBusinessActivity;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.business.BusinessCircleActivity;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.business.BusinessMemberActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.circle.circle.CircleFragmentTree;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.CircleSortFragment;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.circle.circle.GroupJoinedListFragment;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.circle.RecommendActivity;
import net.duohuo.magappx.circle.circle.SearchActivity;
import net.duohuo.magappx.circle.circle.ShowAllCircleActivity;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.clockin.ClockInRemindActivity;
import net.duohuo.magappx.circle.clockin.ClockInTaskActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.circle.clockin.FinishListActivity;
import net.duohuo.magappx.circle.clockin.RankListActivtiy;
import net.duohuo.magappx.circle.clockin.RecordActivity;
import net.duohuo.magappx.circle.clockin.TaskDetailsActivity;
import net.duohuo.magappx.circle.forum.FilterActivity;
import net.duohuo.magappx.circle.forum.ForumColumnFragment;
import net.duohuo.magappx.circle.forum.ForumListFragment;
import net.duohuo.magappx.circle.forum.ForumMultipleFragment;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.forum.ForumStyleListFragment;
import net.duohuo.magappx.circle.forum.ForumTopListFragment;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.ThreadMemberActivity;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.forum.ThreadSortActivity;
import net.duohuo.magappx.circle.show.AllTopicSearchActivity;
import net.duohuo.magappx.circle.show.AnimateListActivity;
import net.duohuo.magappx.circle.show.LongContentPostAcitivity;
import net.duohuo.magappx.circle.show.LookPictureActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListFragment;
import net.duohuo.magappx.circle.show.SearchTopicActivity;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicsActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.ShowFragment;
import net.duohuo.magappx.circle.show.ShowHotListActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.circle.show.ShowMemberActivity;
import net.duohuo.magappx.circle.show.ShowMultipleFragment;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoFragment;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoListFragment;
import net.duohuo.magappx.circle.show.ShowTopicContentFragment;
import net.duohuo.magappx.circle.show.ShowTopicIndexActivity;
import net.duohuo.magappx.circle.show.TopicListNewActivity;
import net.duohuo.magappx.circle.show.TopicListNewFragment;
import net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.ErrorActivity;
import net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.find.AllFindActivityFragment;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.magappx.find.UserToolActivity;
import net.duohuo.magappx.info.ChanelListFragment;
import net.duohuo.magappx.info.InfoListFragment;
import net.duohuo.magappx.info.InforStaggeredFragment;
import net.duohuo.magappx.info.SubjectListFragment;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.PhoneBindActivity;
import net.duohuo.magappx.main.login.QQBindActivity;
import net.duohuo.magappx.main.login.RegisterPhoneActivity;
import net.duohuo.magappx.main.login.UVerifyLoginActivity;
import net.duohuo.magappx.main.login.WxBindActivity;
import net.duohuo.magappx.main.user.AccountManageActivity;
import net.duohuo.magappx.main.user.AccountSecurityActivity;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;
import net.duohuo.magappx.main.user.CardPackageActivity;
import net.duohuo.magappx.main.user.CardRecordActivity;
import net.duohuo.magappx.main.user.CardlistActivity;
import net.duohuo.magappx.main.user.ChangeNameActivity;
import net.duohuo.magappx.main.user.ChangePhoneActivity;
import net.duohuo.magappx.main.user.ContactsListActivity;
import net.duohuo.magappx.main.user.DraftBoxActivity;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.InfoNotificationActivity;
import net.duohuo.magappx.main.user.InterestSearchUserActivity;
import net.duohuo.magappx.main.user.LabelSearchUserActivity;
import net.duohuo.magappx.main.user.MemberListActivity;
import net.duohuo.magappx.main.user.MerchantHomeActivity;
import net.duohuo.magappx.main.user.MutualConcernActivity;
import net.duohuo.magappx.main.user.PayVerifyActivity;
import net.duohuo.magappx.main.user.PrivacySettingActivity;
import net.duohuo.magappx.main.user.SettingActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.main.user.TicketlistAcitivity;
import net.duohuo.magappx.main.user.UserAuthenticationActivity;
import net.duohuo.magappx.main.user.UserCollectActivity;
import net.duohuo.magappx.main.user.UserDetailActivity;
import net.duohuo.magappx.main.user.UserForumContentActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.UserHomeQRcodeActivity;
import net.duohuo.magappx.main.user.UserInfoActivity;
import net.duohuo.magappx.main.user.UserInformationActivity;
import net.duohuo.magappx.main.user.UserLabelActivity;
import net.duohuo.magappx.main.user.UserReplyActivity;
import net.duohuo.magappx.main.user.fragment.FriendDynamicFragment;
import net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import net.duohuo.magappx.makefriends.SayHelloActivity;
import net.duohuo.magappx.membermakefriends.FriendAboutMeActivity;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity;
import net.duohuo.magappx.membermakefriends.MeetEditInfoActivity;
import net.duohuo.magappx.membermakefriends.MeetLikeActivity;
import net.duohuo.magappx.membermakefriends.MeetRankListActivity;
import net.duohuo.magappx.membermakefriends.MysticalPersonActivity;
import net.duohuo.magappx.more.IndexSearchActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.picspecial.PhotosActivity;
import net.duohuo.magappx.picspecial.PicSpecialDetailActivity;
import net.duohuo.magappx.picspecial.fragment.GalleryAlbumListFragment;
import net.duohuo.magappx.picspecial.fragment.GalleryColumnFragment;
import net.duohuo.magappx.specialcolumn.ColumnInfoActivity;
import net.duohuo.magappx.specialcolumn.ColumnShareActivity;
import net.duohuo.magappx.specialcolumn.PurchasedColumnActivity;
import net.duohuo.magappx.specialcolumn.TextCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity;
import net.duohuo.magappx.video.AllVideoAlbumActivity;
import net.duohuo.magappx.video.VideoAlbumListActivity;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.VideoSearchActivity;
import net.duohuo.magappx.video.WatchVideoRecordActivity;
import net.duohuo.magappx.video.fragment.ColumnShortVideoStaggeredFragment;
import net.duohuo.magappx.video.fragment.MovieListFragment;
import net.duohuo.magappx.video.fragment.VideoContainerFragment;
import net.duohuo.magappx.video.fragment.VideoDoubleColumnFragment;
import net.duohuo.magappx.video.fragment.VideoGridFragment;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;
import net.duohuo.magappx.video.videorecord.VideoRecordActivity;

/**
 * Everything here is static and there is no per-instance state. Code that has only a name resolves
 * it through the two maps. Code that knows its destination calls a factory such as login(context)
 * and chains setters on the builder it returns. For example, the "login" key and the login factory
 * both lead to LoginActivity.
 */
public class UrlSchemeProxy {
	/**
	 * Maps a route name to an activity class; within this class only the static block writes to
	 * it, and urlToActivity reads it. Names match exactly, case included, so "NotifyActivity" with
	 * its capital N differs from every other key. Keys such as "grouplist", "groupChatlist" and
	 * "grouplistActivity" look alike but are separate entries.
	 */
	static Map<String,Class> urls=new HashMap<String, Class>();
	/**
	 * Maps a route name to a fragment class. It is kept apart from urls so that one name can
	 * resolve to both kinds. For example, "showList" yields ShowListActivity from urls and
	 * ShowFragment from here, and neither entry replaces the other. It is filled in the same
	 * static block and read by urlToFragment.
	 */
	static Map<String,Class> fragments=new HashMap<String,Class>();

	/**
	 * Each factory in this run only does new Builder(context): nothing is cached or shared between
	 * calls, so two calls give two independent Intents. Extras set on one builder never leak into
	 * another. The factory name follows its route key, here "groupAddApply".
	 */
	public static GroupAddApply groupAddApply(Context context){
		return new GroupAddApply(context);
	}

	/**
	 * Returns the builder that opens BusinessHomepageActivity, the same class the
	 * "userBussinessHome" route key resolves to in urls.
	 */
	public static UserBussinessHome userBussinessHome(Context context){
		return new UserBussinessHome(context);
	}

	public static MeetLike meetLike(Context context){
		return new MeetLike(context);
	}

	public static RecordPost recordPost(Context context){
		return new RecordPost(context);
	}

	public static Pic_pick_album pic_pick_album(Context context){
		return new Pic_pick_album(context);
	}

	/**
	 * The "meet" route and this factory open IndexRunIntoSbActivity. "meetHome" opens
	 * FriendIndexActivity, "meetRank" opens MeetRankListActivity, "meetEdit" opens
	 * MeetEditInfoActivity and "meetLike" opens MeetLikeActivity, so the shared prefix does not
	 * mean a shared screen.
	 */
	public static Meet meet(Context context){
		return new Meet(context);
	}

	public static AnimateList animateList(Context context){
		return new AnimateList(context);
	}

	/**
	 * Opens UserReplyActivity, not a class whose name contains "share". Callers pick this factory
	 * by route name, and the target is fixed in the builder's constructor.
	 */
	public static UserSharePost userSharePost(Context context){
		return new UserSharePost(context);
	}

	public static VideoSearch videoSearch(Context context){
		return new VideoSearch(context);
	}

	public static ErrorPage errorPage(Context context){
		return new ErrorPage(context);
	}

	public static Groupchatedit groupchatedit(Context context){
		return new Groupchatedit(context);
	}

	public static Topiclistnew topiclistnew(Context context){
		return new Topiclistnew(context);
	}

	public static ContactsList contactsList(Context context){
		return new ContactsList(context);
	}

	public static Useredit useredit(Context context){
		return new Useredit(context);
	}

	public static Gallery gallery(Context context){
		return new Gallery(context);
	}

	/**
	 * Opens UserHomeQRcodeActivity. There are no typed setters, so any extras go through data on
	 * the returned builder.
	 */
	public static UserVisitCard userVisitCard(Context context){
		return new UserVisitCard(context);
	}

	public static ColumnPurchased columnPurchased(Context context){
		return new ColumnPurchased(context);
	}

	public static LetterChat letterChat(Context context){
		return new LetterChat(context);
	}

	public static GroupInfoCheck groupInfoCheck(Context context){
		return new GroupInfoCheck(context);
	}

	public static GroupMember groupMember(Context context){
		return new GroupMember(context);
	}

	/**
	 * phoneBind opens PhoneBindActivity with type, key and value setters. phoneToBind further down
	 * opens ChangePhoneActivity and takes a code instead, so the two similar names reach different
	 * screens.
	 */
	public static PhoneBind phoneBind(Context context){
		return new PhoneBind(context);
	}

	public static Topicrecommendlist topicrecommendlist(Context context){
		return new Topicrecommendlist(context);
	}

	public static VerifyLogin verifyLogin(Context context){
		return new VerifyLogin(context);
	}

	public static FinisList finisList(Context context){
		return new FinisList(context);
	}

	/**
	 * Opens NewPostSquareActivity. Its builder sends title, des, linkurl and picurl, all
	 * lower-case after the first word.
	 */
	public static Latestcontentlist latestcontentlist(Context context){
		return new Latestcontentlist(context);
	}

	/**
	 * The returned type is a builder class whose name ends in Activity, although it is not an
	 * Activity itself. Its Intent targets AtGroupMemberListActivity.
	 */
	public static GroupMemberListActivity groupMemberListActivity(Context context){
		return new GroupMemberListActivity(context);
	}

	public static Topicsearch topicsearch(Context context){
		return new Topicsearch(context);
	}

	public static PhoneToBind phoneToBind(Context context){
		return new PhoneToBind(context);
	}

	public static Change_pwd change_pwd(Context context){
		return new Change_pwd(context);
	}

	public static ColumnShare columnShare(Context context){
		return new ColumnShare(context);
	}

	public static SeniorShortVideo seniorShortVideo(Context context){
		return new SeniorShortVideo(context);
	}

	public static PayVerify payVerify(Context context){
		return new PayVerify(context);
	}

	public static Groupchatindex groupchatindex(Context context){
		return new Groupchatindex(context);
	}

	public static SendApply sendApply(Context context){
		return new SendApply(context);
	}

	public static VideoHistory videoHistory(Context context){
		return new VideoHistory(context);
	}

	/**
	 * Opens FriendIndexActivity with optional userId and picUrl extras.
	 */
	public static MeetHome meetHome(Context context){
		return new MeetHome(context);
	}

	/**
	 * Opens ShowHotListActivity. The route key "groupContentRank" and the activity name share no
	 * words, so look up targets here rather than guessing from names.
	 */
	public static GroupContentRank groupContentRank(Context context){
		return new GroupContentRank(context);
	}

	public static Draftlist draftlist(Context context){
		return new Draftlist(context);
	}

	public static ChatApply chatApply(Context context){
		return new ChatApply(context);
	}

	public static AddAccountLogin addAccountLogin(Context context){
		return new AddAccountLogin(context);
	}

	public static FriendTimeline friendTimeline(Context context){
		return new FriendTimeline(context);
	}

	public static ServiceChat serviceChat(Context context){
		return new ServiceChat(context);
	}

	public static UserCollection userCollection(Context context){
		return new UserCollection(context);
	}

	/**
	 * businessCircle opens BusinessListActivity, while business_circle further down opens
	 * BusinessCircleActivity. The underscore spelling is the one that reaches the class named
	 * BusinessCircle.
	 */
	public static BusinessCircle businessCircle(Context context){
		return new BusinessCircle(context);
	}

	public static MysticalPerson mysticalPerson(Context context){
		return new MysticalPerson(context);
	}

	/**
	 * Opens PhotoShopActivity with optional title and userId extras. The builder is named
	 * PhotoActivity, but it is a plain builder.
	 */
	public static PhotoActivity photoActivity(Context context){
		return new PhotoActivity(context);
	}

	public static ShowView showView(Context context){
		return new ShowView(context);
	}

	/**
	 * The upper-case name matches the "NotifyActivity" route key. Java lets this method share its
	 * name with the nested builder class because methods and types live in separate namespaces.
	 * The builder targets chat.activity.NotifyActivity.
	 */
	public static NotifyActivity NotifyActivity(Context context){
		return new NotifyActivity(context);
	}

	public static GroupAnnouncement groupAnnouncement(Context context){
		return new GroupAnnouncement(context);
	}

	public static QqBind qqBind(Context context){
		return new QqBind(context);
	}

	public static GroupChatCreate groupChatCreate(Context context){
		return new GroupChatCreate(context);
	}

	/**
	 * topiclist opens ShowAllTopicActivity, while showAllTopics at the end of this run opens
	 * ShowAllTopicsActivity. Both builders accept the same four keys, so only the factory chosen
	 * decides the screen.
	 */
	public static Topiclist topiclist(Context context){
		return new Topiclist(context);
	}

	public static Search_topic search_topic(Context context){
		return new Search_topic(context);
	}

	public static ShowAllCircle showAllCircle(Context context){
		return new ShowAllCircle(context);
	}

	public static GroupBlack groupBlack(Context context){
		return new GroupBlack(context);
	}

	public static Search search(Context context){
		return new Search(context);
	}

	/**
	 * Opens ChatRoomListActivity. It has no setters, so extras go through data.
	 */
	public static ChatRoomlist chatRoomlist(Context context){
		return new ChatRoomlist(context);
	}

	public static ColumnAudioView columnAudioView(Context context){
		return new ColumnAudioView(context);
	}

	public static VideoPlayer videoPlayer(Context context){
		return new VideoPlayer(context);
	}

	public static Cardwallet cardwallet(Context context){
		return new Cardwallet(context);
	}

	public static Toollist toollist(Context context){
		return new Toollist(context);
	}

	public static ColumnArticleView columnArticleView(Context context){
		return new ColumnArticleView(context);
	}

	public static DatingChatPay datingChatPay(Context context){
		return new DatingChatPay(context);
	}

	public static TopicContentList topicContentList(Context context){
		return new TopicContentList(context);
	}

	public static CardRecord cardRecord(Context context){
		return new CardRecord(context);
	}

	public static UserInfo userInfo(Context context){
		return new UserInfo(context);
	}

	public static AllCoupon allCoupon(Context context){
		return new AllCoupon(context);
	}

	public static GroupShareQRcode groupShareQRcode(Context context){
		return new GroupShareQRcode(context);
	}

	public static RankList rankList(Context context){
		return new RankList(context);
	}

	public static ShowPost showPost(Context context){
		return new ShowPost(context);
	}

	public static MainIndex mainIndex(Context context){
		return new MainIndex(context);
	}

	/**
	 * groupDetail opens the imported chat.activity.group.GroupDetailActivity and takes group_id.
	 * groupchatdetail below opens openimui.group.GroupDetailActivity and has no setters. The two
	 * are different classes that share a simple name.
	 */
	public static GroupDetail groupDetail(Context context){
		return new GroupDetail(context);
	}

	public static GalleryAlbum galleryAlbum(Context context){
		return new GalleryAlbum(context);
	}

	public static XygBusinessCircle xygBusinessCircle(Context context){
		return new XygBusinessCircle(context);
	}

	public static ClockInRemind clockInRemind(Context context){
		return new ClockInRemind(context);
	}

	public static ClockInTask clockInTask(Context context){
		return new ClockInTask(context);
	}

	public static Finduserlist finduserlist(Context context){
		return new Finduserlist(context);
	}

	/**
	 * Opens the imported chat.activity.group.GroupListActivity. grouplist opens
	 * CircleSortActivity, and grouplistActivity opens openimui.group.GroupListActivity.
	 */
	public static GroupChatlist groupChatlist(Context context){
		return new GroupChatlist(context);
	}

	public static OnSiteLetter onSiteLetter(Context context){
		return new OnSiteLetter(context);
	}

	public static Fanslist fanslist(Context context){
		return new Fanslist(context);
	}

	public static VideoContent videoContent(Context context){
		return new VideoContent(context);
	}

	public static Activitylist activitylist(Context context){
		return new Activitylist(context);
	}

	public static UserAuthentication userAuthentication(Context context){
		return new UserAuthentication(context);
	}

	public static TaskDetail taskDetail(Context context){
		return new TaskDetail(context);
	}

	public static CommunityInfo communityInfo(Context context){
		return new CommunityInfo(context);
	}

	public static Groupchatapplylist groupchatapplylist(Context context){
		return new Groupchatapplylist(context);
	}

	public static Setting setting(Context context){
		return new Setting(context);
	}

	/**
	 * Targets openimui.group.GroupDetailActivity, written out in full inside the builder because
	 * the import already claims the simple name.
	 */
	public static Groupchatdetail groupchatdetail(Context context){
		return new Groupchatdetail(context);
	}

	public static Image_zoom image_zoom(Context context){
		return new Image_zoom(context);
	}

	public static GroupCateIndex groupCateIndex(Context context){
		return new GroupCateIndex(context);
	}

	public static History history(Context context){
		return new History(context);
	}

	public static InfoNotification infoNotification(Context context){
		return new InfoNotification(context);
	}

	public static ThreadInfo threadInfo(Context context){
		return new ThreadInfo(context);
	}

	public static Comment comment(Context context){
		return new Comment(context);
	}

	public static Login login(Context context){
		return new Login(context);
	}

	public static PraiseMember praiseMember(Context context){
		return new PraiseMember(context);
	}

	public static Tagedit tagedit(Context context){
		return new Tagedit(context);
	}

	public static Usersearch usersearch(Context context){
		return new Usersearch(context);
	}

	public static ColumnHome columnHome(Context context){
		return new ColumnHome(context);
	}

	public static ThreadSort threadSort(Context context){
		return new ThreadSort(context);
	}

	public static ShowInfodetail showInfodetail(Context context){
		return new ShowInfodetail(context);
	}

	/**
	 * Opens ChatView, the only route target here whose name does not end in Activity. The Intent
	 * still needs ChatView to be a declared activity for the launch to succeed.
	 */
	public static Chat chat(Context context){
		return new Chat(context);
	}

	public static ContactIndex contactIndex(Context context){
		return new ContactIndex(context);
	}

	/**
	 * Opens CircleSortActivity with type, cateId and title. The fragment route of the same name
	 * yields CircleSortFragment.
	 */
	public static Grouplist grouplist(Context context){
		return new Grouplist(context);
	}

	public static AtFans atFans(Context context){
		return new AtFans(context);
	}

	public static BusinessInfo businessInfo(Context context){
		return new BusinessInfo(context);
	}

	public static MeetEdit meetEdit(Context context){
		return new MeetEdit(context);
	}

	public static SellerService sellerService(Context context){
		return new SellerService(context);
	}

	public static ForumThreadList forumThreadList(Context context){
		return new ForumThreadList(context);
	}

	public static LookPicture lookPicture(Context context){
		return new LookPicture(context);
	}

	public static ShareCard shareCard(Context context){
		return new ShareCard(context);
	}

	public static RollingNotice rollingNotice(Context context){
		return new RollingNotice(context);
	}

	public static SystemRemind systemRemind(Context context){
		return new SystemRemind(context);
	}

	public static PunchCardContentView punchCardContentView(Context context){
		return new PunchCardContentView(context);
	}

	public static Ticketlist ticketlist(Context context){
		return new Ticketlist(context);
	}

	public static Nearby nearby(Context context){
		return new Nearby(context);
	}

	public static RegisterPhone registerPhone(Context context){
		return new RegisterPhone(context);
	}

	public static ActiveUserList activeUserList(Context context){
		return new ActiveUserList(context);
	}

	public static SecuritySetting securitySetting(Context context){
		return new SecuritySetting(context);
	}

	public static UserRename userRename(Context context){
		return new UserRename(context);
	}

	public static Simple_edit simple_edit(Context context){
		return new Simple_edit(context);
	}

	/**
	 * Opens BusinessCircleActivity with a userId extra. Compare businessCircle, which opens
	 * BusinessListActivity with circleId and fid.
	 */
	public static Business_circle business_circle(Context context){
		return new Business_circle(context);
	}

	public static PunchCardList punchCardList(Context context){
		return new PunchCardList(context);
	}

	public static WxBind wxBind(Context context){
		return new WxBind(context);
	}

	public static UserHome userHome(Context context){
		return new UserHome(context);
	}

	public static Assistant assistant(Context context){
		return new Assistant(context);
	}

	/**
	 * The builder this returns targets openimui.group.GroupListActivity, reached by the
	 * "grouplistActivity" key rather than "grouplist".
	 */
	public static GrouplistActivity grouplistActivity(Context context){
		return new GrouplistActivity(context);
	}

	public static MeetRank meetRank(Context context){
		return new MeetRank(context);
	}

	public static CircleSearch circleSearch(Context context){
		return new CircleSearch(context);
	}

	public static DatingIndex datingIndex(Context context){
		return new DatingIndex(context);
	}

	public static AllBusiness allBusiness(Context context){
		return new AllBusiness(context);
	}

	public static Visitorlist visitorlist(Context context){
		return new Visitorlist(context);
	}

	public static ThreadMember threadMember(Context context){
		return new ThreadMember(context);
	}

	public static JsCallNativeShareCard jsCallNativeShareCard(Context context){
		return new JsCallNativeShareCard(context);
	}

	public static VideoAlbum videoAlbum(Context context){
		return new VideoAlbum(context);
	}

	public static VideoRecord videoRecord(Context context){
		return new VideoRecord(context);
	}

	public static Followlist followlist(Context context){
		return new Followlist(context);
	}

	public static LongcontentPost longcontentPost(Context context){
		return new LongcontentPost(context);
	}

	public static GroupQRcode groupQRcode(Context context){
		return new GroupQRcode(context);
	}

	/**
	 * The returned builder shares the simple name StoreActivity with
	 * circle.business.StoreActivity. Within this file the name StoreActivity means the builder,
	 * and its Intent names the real activity by full package.
	 */
	public static StoreActivity storeActivity(Context context){
		return new StoreActivity(context);
	}

	public static AccountManage accountManage(Context context){
		return new AccountManage(context);
	}

	public static Recommend recommend(Context context){
		return new Recommend(context);
	}

	public static ThreadPost threadPost(Context context){
		return new ThreadPost(context);
	}

	public static ShowList showList(Context context){
		return new ShowList(context);
	}

	public static UserForumPost userForumPost(Context context){
		return new UserForumPost(context);
	}

	public static PrivacySetting privacySetting(Context context){
		return new PrivacySetting(context);
	}

	public static User_tools user_tools(Context context){
		return new User_tools(context);
	}

	public static Cardlist cardlist(Context context){
		return new Cardlist(context);
	}

	public static VideoAlbumList videoAlbumList(Context context){
		return new VideoAlbumList(context);
	}

	public static BusinessMember businessMember(Context context){
		return new BusinessMember(context);
	}

	public static Findtaglist findtaglist(Context context){
		return new Findtaglist(context);
	}

	public static FriendAboutMe friendAboutMe(Context context){
		return new FriendAboutMe(context);
	}

	public static SystemNotify systemNotify(Context context){
		return new SystemNotify(context);
	}

	public static Filter_activity filter_activity(Context context){
		return new Filter_activity(context);
	}

	public static ShowMember showMember(Context context){
		return new ShowMember(context);
	}

	public static ColumnVideoView columnVideoView(Context context){
		return new ColumnVideoView(context);
	}

	public static AnnouncementEdit announcementEdit(Context context){
		return new AnnouncementEdit(context);
	}

	public static MutualConcern mutualConcern(Context context){
		return new MutualConcern(context);
	}

	/**
	 * Opens ShowAllTopicsActivity, with a plural s. See topiclist for the singular class that
	 * takes the same four keys.
	 */
	public static ShowAllTopics showAllTopics(Context context){
		return new ShowAllTopics(context);
	}

	static {
			// Runs once, when the class is first initialized, after the field initializers above
			// have created both maps. A second put with an existing key would replace the earlier
			// entry, so each route name must appear only once per map. Class initialization
			// completes before any static method here can run, so lookups see every entry.
			urls.put("groupAddApply", GroupAddApplyActivity.class);
			urls.put("userBussinessHome", BusinessHomepageActivity.class);
			urls.put("meetLike", MeetLikeActivity.class);
			urls.put("recordPost", RecordActivity.class);
			urls.put("pic_pick_album", PicPickAlbumActivity.class);
			urls.put("meet", IndexRunIntoSbActivity.class);
			urls.put("animateList", AnimateListActivity.class);
			urls.put("userSharePost", UserReplyActivity.class);
			urls.put("videoSearch", VideoSearchActivity.class);
			urls.put("errorPage", ErrorActivity.class);
			urls.put("groupchatedit", GroupInforUpdateActivity.class);
			urls.put("topiclistnew", TopicListNewActivity.class);
			urls.put("contactsList", ContactsListActivity.class);
			urls.put("useredit", UserDetailActivity.class);
			urls.put("gallery", PhotosActivity.class);
			urls.put("userVisitCard", UserHomeQRcodeActivity.class);
			urls.put("columnPurchased", PurchasedColumnActivity.class);
			urls.put("letterChat", LetterChatActivity.class);
			urls.put("groupInfoCheck", GroupInfoCheckActivity.class);
			urls.put("groupMember", GroupMemberActivity.class);
			urls.put("phoneBind", PhoneBindActivity.class);
			urls.put("topicrecommendlist", RecommendTopicListActivity.class);
			urls.put("verifyLogin", UVerifyLoginActivity.class);
			urls.put("finisList", FinishListActivity.class);
			urls.put("latestcontentlist", NewPostSquareActivity.class);
			urls.put("groupMemberListActivity", AtGroupMemberListActivity.class);
			urls.put("topicsearch", AllTopicSearchActivity.class);
			urls.put("phoneToBind", ChangePhoneActivity.class);
			urls.put("change_pwd", ChangePasswordActivity.class);
			urls.put("columnShare", ColumnShareActivity.class);
			urls.put("seniorShortVideo", ShotVideoActivity.class);
			urls.put("payVerify", PayVerifyActivity.class);
			urls.put("groupchatindex", GroupChatHomePageActivity.class);
			urls.put("sendApply", SendApplyActivity.class);
			urls.put("videoHistory", WatchVideoRecordActivity.class);
			urls.put("meetHome", FriendIndexActivity.class);
			urls.put("groupContentRank", ShowHotListActivity.class);
			urls.put("draftlist", DraftBoxActivity.class);
			urls.put("chatApply", ChatApplyActivity.class);
			urls.put("addAccountLogin", AddAccountLoginActivity.class);
			urls.put("friendTimeline", FriendDynamicActivity.class);
			urls.put("serviceChat", ServiceChatActivity.class);
			urls.put("userCollection", UserCollectActivity.class);
			urls.put("businessCircle", BusinessListActivity.class);
			urls.put("mysticalPerson", MysticalPersonActivity.class);
			urls.put("photoActivity", PhotoShopActivity.class);
			urls.put("showView", ShowDetailActivity.class);
			// Written with its package because the nested builder class NotifyActivity would
			// otherwise shadow the name. It is the only key here that starts with an upper-case
			// letter.
			urls.put("NotifyActivity", net.duohuo.magappx.chat.activity.NotifyActivity.class);
			urls.put("groupAnnouncement", GroupAnnouncementActivity.class);
			urls.put("qqBind", QQBindActivity.class);
			urls.put("groupChatCreate", CreateGroupActivity.class);
			urls.put("topiclist", ShowAllTopicActivity.class);
			urls.put("search_topic", SearchTopicActivity.class);
			urls.put("showAllCircle", ShowAllCircleActivity.class);
			urls.put("groupBlack", GroupBlackListActivity.class);
			urls.put("search", IndexSearchActivity.class);
			urls.put("chatRoomlist", ChatRoomListActivity.class);
			urls.put("columnAudioView", VoiceCourseDetailActivity.class);
			urls.put("videoPlayer", VideoPlayActivity.class);
			urls.put("cardwallet", CardPackageActivity.class);
			urls.put("toollist", ToolsActivity.class);
			urls.put("columnArticleView", TextCourseDetailActivity.class);
			urls.put("datingChatPay", SayHelloActivity.class);
			urls.put("topicContentList", ShowTopicIndexActivity.class);
			urls.put("cardRecord", CardRecordActivity.class);
			urls.put("userInfo", UserInfoActivity.class);
			urls.put("allCoupon", AllCouponActivity.class);
			urls.put("groupShareQRcode", GroupShareQRActivity.class);
			urls.put("rankList", RankListActivtiy.class);
			urls.put("showPost", ShowPostActivity.class);
			urls.put("mainIndex", IndexTabActivity.class);
			// This is the imported chat.activity.group.GroupDetailActivity. The "groupchatdetail"
			// entry names a different class with the same simple name in openimui.group, so the
			// two keys open different screens.
			urls.put("groupDetail", GroupDetailActivity.class);
			urls.put("galleryAlbum", PicSpecialDetailActivity.class);
			urls.put("xygBusinessCircle", XinyuegouListAcitivity.class);
			urls.put("clockInRemind", ClockInRemindActivity.class);
			urls.put("clockInTask", ClockInTaskActivity.class);
			urls.put("finduserlist", LabelSearchUserActivity.class);
			// The imported chat.activity.group.GroupListActivity. "grouplistActivity" maps to the
			// openimui.group class of the same simple name, and "grouplist" maps to
			// CircleSortActivity, so three similar keys reach three separate activities.
			urls.put("groupChatlist", GroupListActivity.class);
			urls.put("onSiteLetter", OnSiteLetterActivity.class);
			urls.put("fanslist", FansActivity.class);
			urls.put("videoContent", VideoDetailActivity.class);
			urls.put("activitylist", AllFindActivity.class);
			urls.put("userAuthentication", UserAuthenticationActivity.class);
			urls.put("taskDetail", TaskDetailsActivity.class);
			urls.put("communityInfo", CommunityInfoActivity.class);
			urls.put("groupchatapplylist", JoinGroupApplysActivity.class);
			urls.put("setting", SettingActivity.class);
			// Fully qualified to select the openimui.group class over the imported
			// chat.activity.group class of the same simple name.
			urls.put("groupchatdetail", net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
			urls.put("image_zoom", ImageZoomActivity.class);
			urls.put("groupCateIndex", ClassifyAdditionActivity.class);
			urls.put("history", BrowseRecordsActivity.class);
			urls.put("infoNotification", InfoNotificationActivity.class);
			urls.put("threadInfo", ThreadInfoActivity.class);
			urls.put("comment", CommentActivity.class);
			urls.put("login", LoginActivity.class);
			urls.put("praiseMember", PraiseMemberActivity.class);
			urls.put("tagedit", UserLabelActivity.class);
			urls.put("usersearch", SearchPeopleActivity.class);
			urls.put("columnHome", ColumnInfoActivity.class);
			urls.put("threadSort", ThreadSortActivity.class);
			urls.put("showInfodetail", ShowInfoActivity.class);
			// The "chat" route resolves to ChatView. urlToActivity returns it like any other
			// entry, so a caller that builds an Intent from it gets ChatView as the component.
			urls.put("chat", ChatView.class);
			urls.put("contactIndex", SearchPeopleIndexActivity.class);
			// "grouplist" here gives CircleSortActivity. The fragments map gives
			// CircleSortFragment for the same key, so the map consulted decides the result.
			urls.put("grouplist", CircleSortActivity.class);
			urls.put("atFans", AtFansActivity.class);
			urls.put("businessInfo", BusinessInfoActivity.class);
			urls.put("meetEdit", MeetEditInfoActivity.class);
			urls.put("sellerService", MerchantHomeActivity.class);
			urls.put("forumThreadList", ForumStyleListActivity.class);
			urls.put("lookPicture", LookPictureActivity.class);
			urls.put("shareCard", ShareCardActivity.class);
			urls.put("rollingNotice", RollingNoticeActivity.class);
			urls.put("systemRemind", SystemRemindActivity.class);
			urls.put("punchCardContentView", ClockInContentDetailActivity.class);
			urls.put("ticketlist", TicketlistAcitivity.class);
			urls.put("nearby", NearByActivity.class);
			urls.put("registerPhone", RegisterPhoneActivity.class);
			urls.put("activeUserList", MemberListActivity.class);
			urls.put("securitySetting", AccountSecurityActivity.class);
			urls.put("userRename", ChangeNameActivity.class);
			urls.put("simple_edit", SimpleEditActivity.class);
			urls.put("business_circle", BusinessCircleActivity.class);
			urls.put("punchCardList", ClockinActivity.class);
			urls.put("wxBind", WxBindActivity.class);
			urls.put("userHome", UserHomeActivity.class);
			urls.put("assistant", CommunityAssistantActivity.class);
			// Fully qualified for the same reason as "groupchatdetail": the import already claims
			// the simple name GroupListActivity.
			urls.put("grouplistActivity", net.duohuo.magappx.openimui.group.GroupListActivity.class);
			urls.put("meetRank", MeetRankListActivity.class);
			urls.put("circleSearch", SearchActivity.class);
			urls.put("datingIndex", MakeFriendsActivity.class);
			urls.put("allBusiness", AllBusinessActivity.class);
			urls.put("visitorlist", ResentVisitActivity.class);
			urls.put("threadMember", ThreadMemberActivity.class);
			urls.put("jsCallNativeShareCard", JsCallNativeShareCardActivity.class);
			urls.put("videoAlbum", VideoAlbumListActivity.class);
			urls.put("videoRecord", VideoRecordActivity.class);
			urls.put("followlist", FollowsActivity.class);
			urls.put("longcontentPost", LongContentPostAcitivity.class);
			urls.put("groupQRcode", GroupQRcodeActivity.class);
			// Fully qualified because inside UrlSchemeProxy the bare name StoreActivity refers to
			// the nested builder class, which is not an Activity.
			urls.put("storeActivity", net.duohuo.magappx.circle.business.StoreActivity.class);
			urls.put("accountManage", AccountManageActivity.class);
			urls.put("recommend", RecommendActivity.class);
			urls.put("threadPost", ThreadPostActivity.class);
			urls.put("showList", ShowListActivity.class);
			urls.put("userForumPost", UserForumContentActivity.class);
			urls.put("privacySetting", PrivacySettingActivity.class);
			urls.put("user_tools", UserToolActivity.class);
			urls.put("cardlist", CardlistActivity.class);
			urls.put("videoAlbumList", AllVideoAlbumActivity.class);
			urls.put("businessMember", BusinessMemberActivity.class);
			urls.put("findtaglist", InterestSearchUserActivity.class);
			urls.put("friendAboutMe", FriendAboutMeActivity.class);
			urls.put("systemNotify", SystemNotifyActivity.class);
			urls.put("filter_activity", FilterActivity.class);
			urls.put("showMember", ShowMemberActivity.class);
			urls.put("columnVideoView", VideoCourseDetailActivity.class);
			urls.put("announcementEdit", GroupAnnouncementEditActivity.class);
			urls.put("mutualConcern", MutualConcernActivity.class);
			urls.put("showAllTopics", ShowAllTopicsActivity.class);

			// Fragment routes begin here. Several names, such as "activitylist", "nearby",
			// "grouplist", "showList" and "friendTimeline", also appear in urls. Because the maps
			// are separate, neither entry replaces the other. "nearby", for example, yields
			// NearByActivity from urlToActivity and NearByFragment from urlToFragment.
			fragments.put("videoHome", VideoGridFragment.class);
			fragments.put("forumMultiplelist", ForumMultipleFragment.class);
			fragments.put("subjectlist", SubjectListFragment.class);
			fragments.put("videoColumnCardList", VideoDoubleColumnFragment.class);
			fragments.put("activitylist", AllFindActivityFragment.class);
			fragments.put("stickyList", ForumTopListFragment.class);
			fragments.put("showList", ShowFragment.class);
			fragments.put("videoColumn", VideoContainerFragment.class);
			fragments.put("videoColumnWaterfallList", ColumnShortVideoStaggeredFragment.class);
			// Differs from "showStaggeredVideolist" below only in its ending and case, yet maps to
			// a different class. Lookups are exact, so the key chosen picks
			// ShowStaggeredVideoListFragment or ShowStaggeredVideoFragment.
			fragments.put("showStaggeredVideoListFragment", ShowStaggeredVideoListFragment.class);
			fragments.put("videoColumnList", MovieListFragment.class);
			fragments.put("nearby", NearByFragment.class);
			fragments.put("forumThreadList", ForumStyleListFragment.class);
			fragments.put("showStaggeredVideolist", ShowStaggeredVideoFragment.class);
			fragments.put("message", MessageFromIconFragment.class);
			fragments.put("topicContentList", ShowTopicContentFragment.class);
			fragments.put("infolist", InfoListFragment.class);
			fragments.put("forumList", ForumListFragment.class);
			fragments.put("showMultiplelist", ShowMultipleFragment.class);
			fragments.put("friendTimeline", FriendDynamicFragment.class);
			fragments.put("grouplist", CircleSortFragment.class);
			fragments.put("topiclistnew", TopicListNewFragment.class);
			fragments.put("galleryAlbumList", GalleryAlbumListFragment.class);
			fragments.put("forumColumn", ForumColumnFragment.class);
			// The key "channelList" maps to ChanelListFragment. Key and class are spelled
			// differently, and the key is what callers must pass.
			fragments.put("channelList", ChanelListFragment.class);
			fragments.put("topicrecommendlist", RecommendTopicListFragment.class);
			fragments.put("infoWaterfallList", InforStaggeredFragment.class);
			fragments.put("userPhotoAlbum", UserPhotoAlbumFragment.class);
			fragments.put("groupJoinedList", GroupJoinedListFragment.class);
			fragments.put("groupTree", CircleFragmentTree.class);
			fragments.put("galleryColumn", GalleryColumnFragment.class);
	}
	/**
	 * A plain HashMap lookup. It returns the activity class registered for the exact name, or null
	 * when the name is absent, including null itself since no null key is stored. Callers must
	 * check for null before building an Intent. Example: urlToActivity("login") gives
	 * LoginActivity.class, while urlToActivity("Login") gives null.
	 */
	public static Class urlToActivity(String from){
		return urls.get(from);
	}
	/**
	 * The same lookup against fragments. urlToFragment("nearby") gives NearByFragment.class, while
	 * urlToFragment("login") gives null because that name is only an activity route.
	 */
	public static Class urlToFragment(String from){
		return fragments.get(from );
	}

	/**
	 * Builder for ShowAllTopicsActivity, shaped like each builder in this file. Its factory
	 * creates it, setters that return this fill it, and go or goForResult consume it. Topiclist
	 * uses the same four keys but targets ShowAllTopicActivity, a different class.
	 */
	public static class ShowAllTopics {
		/**
		 * The Context given to the factory. go calls startActivity on it and goForResult casts it
		 * to Activity. The builder holds this reference for as long as the builder itself is
		 * reachable.
		 */
		Context context;
		/**
		 * Explicit Intent naming the target class. Every setter and data write extras into this
		 * one object, so values accumulate until launch, and a repeated key keeps only its last
		 * value.
		 */
		Intent it;
		/**
		 * The Intent is created here, so its component is fixed before any extra is added. The
		 * target must be declared in the app manifest, or the launch fails with
		 * ActivityNotFoundException.
		 */
		public ShowAllTopics(Context context){
			this.context=context;
			it=new Intent(context, ShowAllTopicsActivity.class);
		}
		/**
		 * Starts the activity with the Intent as it stands now. Extras added afterwards do not
		 * reach this launch, but calling go again sends a second launch that carries them.
		 */
		public void go(){
			context.startActivity(it);
		}
		/**
		 * For extras that have no typed setter. Unlike the setters there is no null check, so a
		 * null value throws NullPointerException at toString(). The value is always stored as a
		 * String: data("page", 3) puts "3", and the receiver must read it with getStringExtra.
		 */
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		/**
		 * Requires the builder's Context to be an Activity; an application or service Context
		 * makes the cast throw ClassCastException. The result comes back to that Activity's
		 * onActivityResult with requestCode, which must be zero or more for a result to be
		 * delivered.
		 */
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		//圈子id
		public ShowAllTopics circleId(Object t){
			// A null argument leaves the Intent untouched and still returns this, so an optional
			// value can be chained without a check. An earlier circleId survives a later
			// circleId(null).
			if(t==null){
				return this;
			}
			// Any object is accepted and flattened by toString(). circleId(12) and circleId(12L)
			// both store "12", and a second call with 15 replaces it with "15" because putExtra
			// overwrites the same key.
			it.putExtra("circleId", t.toString());
			return this;
		}
		//用户id
		public ShowAllTopics userId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("userId", t.toString());
			return this;
		}
		/**
		 * Flags travel as text too. isAllTopic(true) stores the String "true", not a boolean
		 * extra, so getBooleanExtra on the receiving side would find no boolean and return its
		 * default.
		 */
		public ShowAllTopics isAllTopic(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("isAllTopic", t.toString());
			return this;
		}
		//是否是我创建的
		public ShowAllTopics isMyTopic(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("isMyTopic", t.toString());
			return this;
		}
	}

	/**
	 * Opens MutualConcernActivity. It has no typed setters, so any extra must go through data,
	 * which takes the key name and a non-null value.
	 */
	public static class MutualConcern {
		Context context;
		Intent it;
		public MutualConcern(Context context){
			this.context=context;
			it=new Intent(context, MutualConcernActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens GroupAnnouncementEditActivity with group_id and group_announcement. GroupAnnouncement,
	 * which opens the viewing screen, uses the same group_id key, so the same id can be passed to
	 * both.
	 */
	public static class AnnouncementEdit {
		Context context;
		Intent it;
		public AnnouncementEdit(Context context){
			this.context=context;
			it=new Intent(context, GroupAnnouncementEditActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public AnnouncementEdit group_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("group_id", t.toString());
			return this;
		}
		/**
		 * The announcement text travels as one String extra. Everything in the Intent is sent to
		 * the system at launch, and the system limits how large that transfer may be.
		 */
		public AnnouncementEdit group_announcement(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("group_announcement", t.toString());
			return this;
		}
	}

	/**
	 * Opens VideoCourseDetailActivity. contentId and comment_id are the same two keys that
	 * ColumnArticleView and ColumnAudioView use, so the three column detail builders are filled
	 * the same way.
	 */
	public static class ColumnVideoView {
		Context context;
		Intent it;
		public ColumnVideoView(Context context){
			this.context=context;
			it=new Intent(context, VideoCourseDetailActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public ColumnVideoView contentId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("contentId", t.toString());
			return this;
		}
		/**
		 * Like contentId, this is sent only when non-null. comment_id(0) therefore sends "0",
		 * while omitting the call sends no comment_id extra at all.
		 */
		public ColumnVideoView comment_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("comment_id", t.toString());
			return this;
		}
	}

	/**
	 * Opens ShowMemberActivity. Its key is circle_id with an underscore, unlike the circleId key
	 * of ShowList, so the spelling must match what the target reads.
	 */
	public static class ShowMember {
		Context context;
		Intent it;
		public ShowMember(Context context){
			this.context=context;
			it=new Intent(context, ShowMemberActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public ShowMember circle_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circle_id", t.toString());
			return this;
		}
	}

	/**
	 * Opens FilterActivity. fid and sortid identify what to filter, and two JSON payloads travel
	 * as plain strings.
	 */
	public static class Filter_activity {
		Context context;
		Intent it;
		public Filter_activity(Context context){
			this.context=context;
			it=new Intent(context, FilterActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Filter_activity fid(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("fid", t.toString());
			return this;
		}
		/**
		 * The key is sortid in lower case. ThreadPost's sortId is camel-case, and Intent keys are
		 * case-sensitive, so the two are different extras.
		 */
		public Filter_activity sortid(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("sortid", t.toString());
			return this;
		}
		/**
		 * Pass the JSON already serialized. The builder stores whatever toString() returns and
		 * does no parsing or checking, and the same holds for secondJsonStr.
		 */
		public Filter_activity firstJsonStr(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("firstJsonStr", t.toString());
			return this;
		}
		public Filter_activity secondJsonStr(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("secondJsonStr", t.toString());
			return this;
		}
	}

	/**
	 * Opens SystemNotifyActivity. With no setters, a bare systemNotify(ctx).go() launches it with
	 * an Intent that carries no extras.
	 */
	public static class SystemNotify {
		Context context;
		Intent it;
		public SystemNotify(Context context){
			this.context=context;
			it=new Intent(context, SystemNotifyActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens FriendAboutMeActivity. type and text are both sent as strings, so type(2) stores "2".
	 */
	public static class FriendAboutMe {
		Context context;
		Intent it;
		public FriendAboutMe(Context context){
			this.context=context;
			it=new Intent(context, FriendAboutMeActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public FriendAboutMe type(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("type", t.toString());
			return this;
		}
		public FriendAboutMe text(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("text", t.toString());
			return this;
		}
	}

	/**
	 * Opens InterestSearchUserActivity under the "findtaglist" route. Finduserlist opens
	 * LabelSearchUserActivity with tag_id instead of tag_group_id, and both builders accept type.
	 */
	public static class Findtaglist {
		Context context;
		Intent it;
		public Findtaglist(Context context){
			this.context=context;
			it=new Intent(context, InterestSearchUserActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Findtaglist tag_group_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("tag_group_id", t.toString());
			return this;
		}
		public Findtaglist type(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("type", t.toString());
			return this;
		}
	}

	/**
	 * Opens BusinessMemberActivity with circle_id and fid, the same pair of keys that ThreadMember
	 * sends to ThreadMemberActivity.
	 */
	public static class BusinessMember {
		Context context;
		Intent it;
		public BusinessMember(Context context){
			this.context=context;
			it=new Intent(context, BusinessMemberActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public BusinessMember circle_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circle_id", t.toString());
			return this;
		}
		public BusinessMember fid(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("fid", t.toString());
			return this;
		}
	}

	/**
	 * Opens AllVideoAlbumActivity, while VideoAlbum opens VideoAlbumListActivity. Builder names
	 * and activity names are crossed, so choose by target class rather than by similar names.
	 */
	public static class VideoAlbumList {
		Context context;
		Intent it;
		public VideoAlbumList(Context context){
			this.context=context;
			it=new Intent(context, AllVideoAlbumActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens CardlistActivity. Cardwallet opens CardPackageActivity and CardRecord opens
	 * CardRecordActivity; only Cardwallet has typed setters.
	 */
	public static class Cardlist {
		Context context;
		Intent it;
		public Cardlist(Context context){
			this.context=context;
			it=new Intent(context, CardlistActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens UserToolActivity under the "user_tools" route. Toollist opens a different class,
	 * ToolsActivity.
	 */
	public static class User_tools {
		Context context;
		Intent it;
		public User_tools(Context context){
			this.context=context;
			it=new Intent(context, UserToolActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens PrivacySettingActivity. It has no setters, so data is the only way to add extras.
	 */
	public static class PrivacySetting {
		Context context;
		Intent it;
		public PrivacySetting(Context context){
			this.context=context;
			it=new Intent(context, PrivacySettingActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * The "userForumPost" route and this builder open UserForumContentActivity.
	 */
	public static class UserForumPost {
		Context context;
		Intent it;
		public UserForumPost(Context context){
			this.context=context;
			it=new Intent(context, UserForumContentActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens ShowListActivity with an optional circleId. The fragments map turns the same
	 * "showList" key into ShowFragment.
	 */
	public static class ShowList {
		Context context;
		Intent it;
		public ShowList(Context context){
			this.context=context;
			it=new Intent(context, ShowListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public ShowList circleId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circleId", t.toString());
			return this;
		}
	}

	/**
	 * Opens ThreadPostActivity and has eight setters. predata and jumpTo also appear on
	 * ThreadSort, ShowPost and LongcontentPost under the same keys, so a value built for one can
	 * be passed through unchanged.
	 */
	public static class ThreadPost {
		Context context;
		Intent it;
		public ThreadPost(Context context){
			this.context=context;
			it=new Intent(context, ThreadPostActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public ThreadPost name(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("name", t.toString());
			return this;
		}
		public ThreadPost circleId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circleId", t.toString());
			return this;
		}
		public ThreadPost fid(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("fid", t.toString());
			return this;
		}
		/**
		 * The predata argument is stored as its toString() result and never inspected here. A
		 * structured object must already render itself in the form ThreadPostActivity expects.
		 */
		public ThreadPost predata(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("predata", t.toString());
			return this;
		}
		/**
		 * Camel-case sortId. Filter_activity uses sortid in lower case, so the two are distinct
		 * extras.
		 */
		public ThreadPost sortId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("sortId", t.toString());
			return this;
		}
		/**
		 * showSort(false) sends the text "false", which is different from not calling it: an
		 * omitted setter leaves no showSort extra in the Intent.
		 */
		public ThreadPost showSort(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("showSort", t.toString());
			return this;
		}
		public ThreadPost typeId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("typeId", t.toString());
			return this;
		}
		public ThreadPost jumpTo(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("jumpTo", t.toString());
			return this;
		}
	}

	/**
	 * Opens RecommendActivity from circle.circle. It has no typed setters.
	 */
	public static class Recommend {
		Context context;
		Intent it;
		public Recommend(Context context){
			this.context=context;
			it=new Intent(context, RecommendActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens AccountManageActivity. A caller that needs a result uses goForResult from an Activity
	 * context.
	 */
	public static class AccountManage {
		Context context;
		Intent it;
		public AccountManage(Context context){
			this.context=context;
			it=new Intent(context, AccountManageActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * A builder that happens to be named StoreActivity and opens circle.business.StoreActivity.
	 * Its own name shadows that class throughout UrlSchemeProxy, which is why the Intent names the
	 * activity by full package.
	 */
	public static class StoreActivity {
		Context context;
		Intent it;
		public StoreActivity(Context context){
			this.context=context;
			// Fully qualified because the bare StoreActivity.class here would name this builder
			// class, not the activity.
			it=new Intent(context, net.duohuo.magappx.circle.business.StoreActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		/**
		 * userId(1001) stores "1001". A null argument leaves any earlier userId in place.
		 */
		public StoreActivity userId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("userId", t.toString());
			return this;
		}
	}

	/**
	 * Opens GroupQRcodeActivity with groupid and qrcode_url. GroupShareQRcode sends the same two
	 * keys to GroupShareQRActivity and adds posterIsDefault and fromAddApply.
	 */
	public static class GroupQRcode {
		Context context;
		Intent it;
		public GroupQRcode(Context context){
			this.context=context;
			it=new Intent(context, GroupQRcodeActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public GroupQRcode groupid(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("groupid", t.toString());
			return this;
		}
		public GroupQRcode qrcode_url(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("qrcode_url", t.toString());
			return this;
		}
	}

	/**
	 * Opens LongContentPostAcitivity, using the class name exactly as declared. It takes circleId,
	 * title, topicTitle, predata and jumpTo.
	 */
	public static class LongcontentPost {
		Context context;
		Intent it;
		public LongcontentPost(Context context){
			this.context=context;
			it=new Intent(context, LongContentPostAcitivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public LongcontentPost circleId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circleId", t.toString());
			return this;
		}
		public LongcontentPost title(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("title", t.toString());
			return this;
		}
		public LongcontentPost topicTitle(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("topicTitle", t.toString());
			return this;
		}
		public LongcontentPost predata(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("predata", t.toString());
			return this;
		}
		public LongcontentPost jumpTo(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("jumpTo", t.toString());
			return this;
		}
	}

	/**
	 * Opens FollowsActivity with fans_count, action_name and user_id. Fanslist sends the same
	 * three keys to FansActivity.
	 */
	public static class Followlist {
		Context context;
		Intent it;
		public Followlist(Context context){
			this.context=context;
			it=new Intent(context, FollowsActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		/**
		 * A count is sent as text. fans_count(0) stores "0", which differs from not calling it;
		 * fans_count(null) adds nothing.
		 */
		public Followlist fans_count(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("fans_count", t.toString());
			return this;
		}
		public Followlist action_name(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("action_name", t.toString());
			return this;
		}
		public Followlist user_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("user_id", t.toString());
			return this;
		}
	}

	/**
	 * Opens VideoRecordActivity with uploadType. SeniorShortVideo sends the same key to
	 * ShotVideoActivity.
	 */
	public static class VideoRecord {
		Context context;
		Intent it;
		public VideoRecord(Context context){
			this.context=context;
			it=new Intent(context, VideoRecordActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public VideoRecord uploadType(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("uploadType", t.toString());
			return this;
		}
	}

	/**
	 * Opens VideoAlbumListActivity with title and albumId. GalleryAlbum also sends albumId, but to
	 * PicSpecialDetailActivity.
	 */
	public static class VideoAlbum {
		Context context;
		Intent it;
		public VideoAlbum(Context context){
			this.context=context;
			it=new Intent(context, VideoAlbumListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public VideoAlbum title(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("title", t.toString());
			return this;
		}
		public VideoAlbum albumId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("albumId", t.toString());
			return this;
		}
	}

	/**
	 * Opens JsCallNativeShareCardActivity. topicHeadBgUrl, linkUrl and des share keys with
	 * ShareCard, which opens ShareCardActivity, while naviTitle, tips and mShareStr exist only
	 * here.
	 */
	public static class JsCallNativeShareCard {
		Context context;
		Intent it;
		public JsCallNativeShareCard(Context context){
			this.context=context;
			it=new Intent(context, JsCallNativeShareCardActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public JsCallNativeShareCard naviTitle(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("naviTitle", t.toString());
			return this;
		}
		public JsCallNativeShareCard tips(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("tips", t.toString());
			return this;
		}
		public JsCallNativeShareCard topicHeadBgUrl(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("topicHeadBgUrl", t.toString());
			return this;
		}
		public JsCallNativeShareCard linkUrl(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("linkUrl", t.toString());
			return this;
		}
		public JsCallNativeShareCard des(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("des", t.toString());
			return this;
		}
		/**
		 * The key keeps the leading m, so the receiver must read exactly "mShareStr".
		 */
		public JsCallNativeShareCard mShareStr(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("mShareStr", t.toString());
			return this;
		}
	}

	/**
	 * Opens ThreadMemberActivity with circle_id and fid. BusinessMember sends the same two keys to
	 * BusinessMemberActivity.
	 */
	public static class ThreadMember {
		Context context;
		Intent it;
		public ThreadMember(Context context){
			this.context=context;
			it=new Intent(context, ThreadMemberActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public ThreadMember circle_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circle_id", t.toString());
			return this;
		}
		public ThreadMember fid(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("fid", t.toString());
			return this;
		}
	}

	/**
	 * The "visitorlist" route and this builder open ResentVisitActivity, spelled as declared.
	 * There are no setters.
	 */
	public static class Visitorlist {
		Context context;
		Intent it;
		public Visitorlist(Context context){
			this.context=context;
			it=new Intent(context, ResentVisitActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens AllBusinessActivity with an optional circleId. AllCoupon sends circleId too, alongside
	 * userId.
	 */
	public static class AllBusiness {
		Context context;
		Intent it;
		public AllBusiness(Context context){
			this.context=context;
			it=new Intent(context, AllBusinessActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public AllBusiness circleId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circleId", t.toString());
			return this;
		}
	}

	/**
	 * The "datingIndex" route opens MakeFriendsActivity. It has no typed setters.
	 */
	public static class DatingIndex {
		Context context;
		Intent it;
		public DatingIndex(Context context){
			this.context=context;
			it=new Intent(context, MakeFriendsActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens circle.circle.SearchActivity. Search, by contrast, opens IndexSearchActivity and
	 * carries url, fid, circleId and punchCardCircleId.
	 */
	public static class CircleSearch {
		Context context;
		Intent it;
		public CircleSearch(Context context){
			this.context=context;
			it=new Intent(context, SearchActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens MeetRankListActivity. Extras, if any, go through data.
	 */
	public static class MeetRank {
		Context context;
		Intent it;
		public MeetRank(Context context){
			this.context=context;
			it=new Intent(context, MeetRankListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Despite its name this is a builder. It opens openimui.group.GroupListActivity, not the
	 * imported chat.activity.group class that GroupChatlist opens.
	 */
	public static class GrouplistActivity {
		Context context;
		Intent it;
		public GrouplistActivity(Context context){
			this.context=context;
			// Fully qualified because the simple name GroupListActivity already refers to the
			// imported chat.activity.group class.
			it=new Intent(context, net.duohuo.magappx.openimui.group.GroupListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens CommunityAssistantActivity with id, name, type and menu. CommunityInfo sends an
	 * assistantId key to CommunityInfoActivity instead of id.
	 */
	public static class Assistant {
		Context context;
		Intent it;
		public Assistant(Context context){
			this.context=context;
			it=new Intent(context, CommunityAssistantActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Assistant id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("id", t.toString());
			return this;
		}
		public Assistant name(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("name", t.toString());
			return this;
		}
		public Assistant type(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("type", t.toString());
			return this;
		}
		public Assistant menu(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("menu", t.toString());
			return this;
		}
	}

	/**
	 * Opens UserHomeActivity with userId, username and openBusinessHome. UserBussinessHome opens
	 * BusinessHomepageActivity with only userId.
	 */
	public static class UserHome {
		Context context;
		Intent it;
		public UserHome(Context context){
			this.context=context;
			it=new Intent(context, UserHomeActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public UserHome userId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("userId", t.toString());
			return this;
		}
		public UserHome username(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("username", t.toString());
			return this;
		}
		/**
		 * openBusinessHome(true) stores "true" as a String. A reader that expects a boolean extra
		 * will not find one under this key.
		 */
		public UserHome openBusinessHome(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("openBusinessHome", t.toString());
			return this;
		}
	}

	/**
	 * Opens WxBindActivity. QqBind is its counterpart for QQBindActivity, and both builders have
	 * no setters.
	 */
	public static class WxBind {
		Context context;
		Intent it;
		public WxBind(Context context){
			this.context=context;
			it=new Intent(context, WxBindActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens ClockinActivity under the "punchCardList" route. circleId and taskId are the keys that
	 * TaskDetail also sends.
	 */
	public static class PunchCardList {
		Context context;
		Intent it;
		public PunchCardList(Context context){
			this.context=context;
			it=new Intent(context, ClockinActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public PunchCardList circleId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circleId", t.toString());
			return this;
		}
		public PunchCardList taskId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("taskId", t.toString());
			return this;
		}
	}

	/**
	 * Opens BusinessCircleActivity with userId. BusinessCircle, spelled without the underscore,
	 * opens BusinessListActivity instead.
	 */
	public static class Business_circle {
		Context context;
		Intent it;
		public Business_circle(Context context){
			this.context=context;
			it=new Intent(context, BusinessCircleActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Business_circle userId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("userId", t.toString());
			return this;
		}
	}

	/**
	 * Opens SimpleEditActivity and has eight setters. contentKey and hint also exist on Comment,
	 * but each builder writes only to its own Intent.
	 */
	public static class Simple_edit {
		Context context;
		Intent it;
		public Simple_edit(Context context){
			this.context=context;
			it=new Intent(context, SimpleEditActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		/**
		 * A numeric limit reaches the target as text: max(20) stores "20", which the target must
		 * parse. max(null) sends no limit.
		 */
		public Simple_edit max(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("max", t.toString());
			return this;
		}
		public Simple_edit content(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("content", t.toString());
			return this;
		}
		public Simple_edit hint(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("hint", t.toString());
			return this;
		}
		public Simple_edit commonJsonStr(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("commonJsonStr", t.toString());
			return this;
		}
		public Simple_edit title(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("title", t.toString());
			return this;
		}
		public Simple_edit url(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("url", t.toString());
			return this;
		}
		public Simple_edit contentKey(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("contentKey", t.toString());
			return this;
		}
		/**
		 * textEmptyAble(false) stores "false". Omitting the call leaves the key absent, which a
		 * reader can distinguish from "false".
		 */
		public Simple_edit textEmptyAble(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("textEmptyAble", t.toString());
			return this;
		}
	}

	/**
	 * Opens ChangeNameActivity under the "userRename" route. It has no typed setters.
	 */
	public static class UserRename {
		Context context;
		Intent it;
		public UserRename(Context context){
			this.context=context;
			it=new Intent(context, ChangeNameActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * The "securitySetting" route opens AccountSecurityActivity. There are no typed setters.
	 */
	public static class SecuritySetting {
		Context context;
		Intent it;
		public SecuritySetting(Context context){
			this.context=context;
			it=new Intent(context, AccountSecurityActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * The "activeUserList" route opens MemberListActivity. There are no typed setters.
	 */
	public static class ActiveUserList {
		Context context;
		Intent it;
		public ActiveUserList(Context context){
			this.context=context;
			it=new Intent(context, MemberListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens RegisterPhoneActivity and has nine setters. type, name and accountType share their key
	 * names with other builders, but only this Intent receives them.
	 */
	public static class RegisterPhone {
		Context context;
		Intent it;
		public RegisterPhone(Context context){
			this.context=context;
			it=new Intent(context, RegisterPhoneActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public RegisterPhone type(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("type", t.toString());
			return this;
		}
		/**
		 * The key is qqWx, and it is stored as given by toString(). A null argument adds nothing.
		 */
		public RegisterPhone qqWx(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("qqWx", t.toString());
			return this;
		}
		public RegisterPhone openid(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("openid", t.toString());
			return this;
		}
		public RegisterPhone accessToken(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("accessToken", t.toString());
			return this;
		}
		public RegisterPhone account(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("account", t.toString());
			return this;
		}
		public RegisterPhone password(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("password", t.toString());
			return this;
		}
		public RegisterPhone accountType(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("accountType", t.toString());
			return this;
		}
		public RegisterPhone name(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("name", t.toString());
			return this;
		}
		/**
		 * The key is spelled heardUrl, and the receiver must read that exact string.
		 */
		public RegisterPhone heardUrl(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("heardUrl", t.toString());
			return this;
		}
	}

	/**
	 * Opens NearByActivity. The fragments map gives NearByFragment for the same "nearby" key.
	 */
	public static class Nearby {
		Context context;
		Intent it;
		public Nearby(Context context){
			this.context=context;
			it=new Intent(context, NearByActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens TicketlistAcitivity, spelled as declared. It has no setters.
	 */
	public static class Ticketlist {
		Context context;
		Intent it;
		public Ticketlist(Context context){
			this.context=context;
			it=new Intent(context, TicketlistAcitivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * The "punchCardContentView" route opens ClockInContentDetailActivity. id and comment_id are
	 * both optional strings.
	 */
	public static class PunchCardContentView {
		Context context;
		Intent it;
		public PunchCardContentView(Context context){
			this.context=context;
			it=new Intent(context, ClockInContentDetailActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public PunchCardContentView id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("id", t.toString());
			return this;
		}
		public PunchCardContentView comment_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("comment_id", t.toString());
			return this;
		}
	}

	/**
	 * Opens SystemRemindActivity. SystemNotify is a separate builder for SystemNotifyActivity.
	 */
	public static class SystemRemind {
		Context context;
		Intent it;
		public SystemRemind(Context context){
			this.context=context;
			it=new Intent(context, SystemRemindActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens RollingNoticeActivity with an optional catId, stored as text.
	 */
	public static class RollingNotice {
		Context context;
		Intent it;
		public RollingNotice(Context context){
			this.context=context;
			it=new Intent(context, RollingNoticeActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public RollingNotice catId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("catId", t.toString());
			return this;
		}
	}

	/**
	 * Opens ShareCardActivity and has twelve setters. topicHeadBgUrl, linkUrl and des overlap with
	 * JsCallNativeShareCard, and topicTitle overlaps with ShowPost and LongcontentPost.
	 */
	public static class ShareCard {
		Context context;
		Intent it;
		public ShareCard(Context context){
			this.context=context;
			it=new Intent(context, ShareCardActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public ShareCard topicHeadBgUrl(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("topicHeadBgUrl", t.toString());
			return this;
		}
		public ShareCard topicHeadUrl(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("topicHeadUrl", t.toString());
			return this;
		}
		public ShareCard topicTitle(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("topicTitle", t.toString());
			return this;
		}
		public ShareCard activityRules(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("activityRules", t.toString());
			return this;
		}
		public ShareCard linkUrl(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("linkUrl", t.toString());
			return this;
		}
		/**
		 * des sits alongside linkUrl and topicTitle. Each key is independent, so any subset may be
		 * sent.
		 */
		public ShareCard des(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("des", t.toString());
			return this;
		}
		public ShareCard topicTag(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("topicTag", t.toString());
			return this;
		}
		public ShareCard userTag(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("userTag", t.toString());
			return this;
		}
		//圈子头像地址
		public ShareCard groupIconSrc(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("groupIconSrc", t.toString());
			return this;
		}
		public ShareCard userId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("userId", t.toString());
			return this;
		}
		//认证角标地址
		public ShareCard certPicUrl(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("certPicUrl", t.toString());
			return this;
		}
		//勋章地址
		public ShareCard medalPicUrl(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("medalPicUrl", t.toString());
			return this;
		}
	}

	/**
	 * Opens LookPictureActivity. There are no typed setters.
	 */
	public static class LookPicture {
		Context context;
		Intent it;
		public LookPicture(Context context){
			this.context=context;
			it=new Intent(context, LookPictureActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens ForumStyleListActivity with fid and circleId. The fragments map gives
	 * ForumStyleListFragment for the same "forumThreadList" key.
	 */
	public static class ForumThreadList {
		Context context;
		Intent it;
		public ForumThreadList(Context context){
			this.context=context;
			it=new Intent(context, ForumStyleListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public ForumThreadList fid(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("fid", t.toString());
			return this;
		}
		public ForumThreadList circleId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circleId", t.toString());
			return this;
		}
	}

	/**
	 * The "sellerService" route opens MerchantHomeActivity. There are no typed setters.
	 */
	public static class SellerService {
		Context context;
		Intent it;
		public SellerService(Context context){
			this.context=context;
			it=new Intent(context, MerchantHomeActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens MeetEditInfoActivity. There are no typed setters.
	 */
	public static class MeetEdit {
		Context context;
		Intent it;
		public MeetEdit(Context context){
			this.context=context;
			it=new Intent(context, MeetEditInfoActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens BusinessInfoActivity with typeShare. ShowInfodetail sends the same key to
	 * ShowInfoActivity.
	 */
	public static class BusinessInfo {
		Context context;
		Intent it;
		public BusinessInfo(Context context){
			this.context=context;
			it=new Intent(context, BusinessInfoActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public BusinessInfo typeShare(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("typeShare", t.toString());
			return this;
		}
	}

	/**
	 * Opens AtFansActivity with user_id written with an underscore, unlike the userId key of
	 * UserHome.
	 */
	public static class AtFans {
		Context context;
		Intent it;
		public AtFans(Context context){
			this.context=context;
			it=new Intent(context, AtFansActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public AtFans user_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("user_id", t.toString());
			return this;
		}
	}

	/**
	 * Opens CircleSortActivity with type, cateId and title, all optional and all stored as text.
	 */
	public static class Grouplist {
		Context context;
		Intent it;
		public Grouplist(Context context){
			this.context=context;
			it=new Intent(context, CircleSortActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Grouplist type(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("type", t.toString());
			return this;
		}
		//圈子分类id
		public Grouplist cateId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("cateId", t.toString());
			return this;
		}
		public Grouplist title(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("title", t.toString());
			return this;
		}
	}

	/**
	 * The "contactIndex" route opens SearchPeopleIndexActivity. Usersearch opens
	 * SearchPeopleActivity.
	 */
	public static class ContactIndex {
		Context context;
		Intent it;
		public ContactIndex(Context context){
			this.context=context;
			it=new Intent(context, SearchPeopleIndexActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens ChatView with an optional type. ChatView must be a declared activity for go to
	 * succeed.
	 */
	public static class Chat {
		Context context;
		Intent it;
		public Chat(Context context){
			this.context=context;
			it=new Intent(context, ChatView.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Chat type(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("type", t.toString());
			return this;
		}
	}

	/**
	 * Opens ShowInfoActivity with typeShare. The "showInfodetail" route in urls resolves to the
	 * same class.
	 */
	public static class ShowInfodetail {
		Context context;
		Intent it;
		public ShowInfodetail(Context context){
			this.context=context;
			it=new Intent(context, ShowInfoActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public ShowInfodetail typeShare(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("typeShare", t.toString());
			return this;
		}
	}

	/**
	 * Opens ThreadSortActivity with fid, circleId, jumpTo and predata. The last two are shared
	 * with ThreadPost.
	 */
	public static class ThreadSort {
		Context context;
		Intent it;
		public ThreadSort(Context context){
			this.context=context;
			it=new Intent(context, ThreadSortActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public ThreadSort fid(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("fid", t.toString());
			return this;
		}
		public ThreadSort circleId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circleId", t.toString());
			return this;
		}
		public ThreadSort jumpTo(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("jumpTo", t.toString());
			return this;
		}
		public ThreadSort predata(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("predata", t.toString());
			return this;
		}
	}

	/**
	 * The "columnHome" route opens ColumnInfoActivity with columnId.
	 */
	public static class ColumnHome {
		Context context;
		Intent it;
		public ColumnHome(Context context){
			this.context=context;
			it=new Intent(context, ColumnInfoActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public ColumnHome columnId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("columnId", t.toString());
			return this;
		}
	}

	/**
	 * Opens SearchPeopleActivity. There are no typed setters.
	 */
	public static class Usersearch {
		Context context;
		Intent it;
		public Usersearch(Context context){
			this.context=context;
			it=new Intent(context, SearchPeopleActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * The "tagedit" route opens UserLabelActivity. There are no typed setters.
	 */
	public static class Tagedit {
		Context context;
		Intent it;
		public Tagedit(Context context){
			this.context=context;
			it=new Intent(context, UserLabelActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens PraiseMemberActivity with circle_id, url and des.
	 */
	public static class PraiseMember {
		Context context;
		Intent it;
		public PraiseMember(Context context){
			this.context=context;
			it=new Intent(context, PraiseMemberActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public PraiseMember circle_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circle_id", t.toString());
			return this;
		}
		public PraiseMember url(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("url", t.toString());
			return this;
		}
		public PraiseMember des(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("des", t.toString());
			return this;
		}
	}

	/**
	 * Opens LoginActivity with accountType and fromPage. RegisterPhone also sends an accountType
	 * key.
	 */
	public static class Login {
		Context context;
		Intent it;
		public Login(Context context){
			this.context=context;
			it=new Intent(context, LoginActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Login accountType(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("accountType", t.toString());
			return this;
		}
		public Login fromPage(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("fromPage", t.toString());
			return this;
		}
	}

	/**
	 * Opens CommentActivity with postUrl, contentKey, picsKey and hint. Each is optional, and each
	 * is stored as text.
	 */
	public static class Comment {
		Context context;
		Intent it;
		public Comment(Context context){
			this.context=context;
			it=new Intent(context, CommentActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Comment postUrl(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("postUrl", t.toString());
			return this;
		}
		public Comment contentKey(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("contentKey", t.toString());
			return this;
		}
		public Comment picsKey(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("picsKey", t.toString());
			return this;
		}
		public Comment hint(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("hint", t.toString());
			return this;
		}
	}

	/**
	 * Opens ThreadInfoActivity. Any extras go through data.
	 */
	public static class ThreadInfo {
		Context context;
		Intent it;
		public ThreadInfo(Context context){
			this.context=context;
			it=new Intent(context, ThreadInfoActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens InfoNotificationActivity. There are no typed setters.
	 */
	public static class InfoNotification {
		Context context;
		Intent it;
		public InfoNotification(Context context){
			this.context=context;
			it=new Intent(context, InfoNotificationActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * The "history" route opens BrowseRecordsActivity. VideoHistory opens WatchVideoRecordActivity
	 * instead.
	 */
	public static class History {
		Context context;
		Intent it;
		public History(Context context){
			this.context=context;
			it=new Intent(context, BrowseRecordsActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * The "groupCateIndex" route opens ClassifyAdditionActivity.
	 */
	public static class GroupCateIndex {
		Context context;
		Intent it;
		public GroupCateIndex(Context context){
			this.context=context;
			it=new Intent(context, ClassifyAdditionActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens ImageZoomActivity with file, topath and compress.
	 */
	public static class Image_zoom {
		Context context;
		Intent it;
		public Image_zoom(Context context){
			this.context=context;
			it=new Intent(context, ImageZoomActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Image_zoom file(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("file", t.toString());
			return this;
		}
		public Image_zoom topath(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("topath", t.toString());
			return this;
		}
		/**
		 * compress(true) stores "true" as text. Omitting it leaves the key absent.
		 */
		public Image_zoom compress(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("compress", t.toString());
			return this;
		}
	}

	/**
	 * Opens openimui.group.GroupDetailActivity, written out in full so it is not confused with the
	 * imported class of the same simple name.
	 */
	public static class Groupchatdetail {
		Context context;
		Intent it;
		public Groupchatdetail(Context context){
			this.context=context;
			it=new Intent(context, net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens SettingActivity. There are no typed setters.
	 */
	public static class Setting {
		Context context;
		Intent it;
		public Setting(Context context){
			this.context=context;
			it=new Intent(context, SettingActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens JoinGroupApplysActivity. Its key is groupId, distinct from group_id on GroupDetail and
	 * groupid on GroupQRcode.
	 */
	public static class Groupchatapplylist {
		Context context;
		Intent it;
		public Groupchatapplylist(Context context){
			this.context=context;
			it=new Intent(context, JoinGroupApplysActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Groupchatapplylist groupId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("groupId", t.toString());
			return this;
		}
	}

	/**
	 * Opens CommunityInfoActivity with assistantId.
	 */
	public static class CommunityInfo {
		Context context;
		Intent it;
		public CommunityInfo(Context context){
			this.context=context;
			it=new Intent(context, CommunityInfoActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public CommunityInfo assistantId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("assistantId", t.toString());
			return this;
		}
	}

	/**
	 * Opens TaskDetailsActivity with link, title, circleId and taskId.
	 */
	public static class TaskDetail {
		Context context;
		Intent it;
		public TaskDetail(Context context){
			this.context=context;
			it=new Intent(context, TaskDetailsActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public TaskDetail link(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("link", t.toString());
			return this;
		}
		public TaskDetail title(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("title", t.toString());
			return this;
		}
		public TaskDetail circleId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circleId", t.toString());
			return this;
		}
		public TaskDetail taskId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("taskId", t.toString());
			return this;
		}
	}

	/**
	 * Opens UserAuthenticationActivity. There are no typed setters.
	 */
	public static class UserAuthentication {
		Context context;
		Intent it;
		public UserAuthentication(Context context){
			this.context=context;
			it=new Intent(context, UserAuthenticationActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens AllFindActivity. The fragments map gives AllFindActivityFragment for the same
	 * "activitylist" key.
	 */
	public static class Activitylist {
		Context context;
		Intent it;
		public Activitylist(Context context){
			this.context=context;
			it=new Intent(context, AllFindActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens VideoDetailActivity with five setters. comment_id and jumpToComment are the same keys
	 * that ShowView sends to ShowDetailActivity.
	 */
	public static class VideoContent {
		Context context;
		Intent it;
		public VideoContent(Context context){
			this.context=context;
			it=new Intent(context, VideoDetailActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public VideoContent contentId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("contentId", t.toString());
			return this;
		}
		public VideoContent videoPath(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("videoPath", t.toString());
			return this;
		}
		public VideoContent pic(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("pic", t.toString());
			return this;
		}
		public VideoContent comment_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("comment_id", t.toString());
			return this;
		}
		/**
		 * jumpToComment(true) stores "true". The flag and comment_id are independent extras, so
		 * either may be sent alone.
		 */
		public VideoContent jumpToComment(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("jumpToComment", t.toString());
			return this;
		}
	}

	/**
	 * Opens FansActivity with the same three keys as Followlist, which opens FollowsActivity.
	 */
	public static class Fanslist {
		Context context;
		Intent it;
		public Fanslist(Context context){
			this.context=context;
			it=new Intent(context, FansActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Fanslist fans_count(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("fans_count", t.toString());
			return this;
		}
		public Fanslist action_name(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("action_name", t.toString());
			return this;
		}
		public Fanslist user_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("user_id", t.toString());
			return this;
		}
	}

	/**
	 * Opens OnSiteLetterActivity. There are no typed setters.
	 */
	public static class OnSiteLetter {
		Context context;
		Intent it;
		public OnSiteLetter(Context context){
			this.context=context;
			it=new Intent(context, OnSiteLetterActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens the imported chat.activity.group.GroupListActivity under the "groupChatlist" route.
	 */
	public static class GroupChatlist {
		Context context;
		Intent it;
		public GroupChatlist(Context context){
			this.context=context;
			it=new Intent(context, GroupListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens LabelSearchUserActivity with tag_id and type.
	 */
	public static class Finduserlist {
		Context context;
		Intent it;
		public Finduserlist(Context context){
			this.context=context;
			it=new Intent(context, LabelSearchUserActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Finduserlist tag_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("tag_id", t.toString());
			return this;
		}
		public Finduserlist type(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("type", t.toString());
			return this;
		}
	}

	/**
	 * Opens ClockInTaskActivity with typeV and circleId.
	 */
	public static class ClockInTask {
		Context context;
		Intent it;
		public ClockInTask(Context context){
			this.context=context;
			it=new Intent(context, ClockInTaskActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public ClockInTask typeV(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("typeV", t.toString());
			return this;
		}
		public ClockInTask circleId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circleId", t.toString());
			return this;
		}
	}

	/**
	 * Opens ClockInRemindActivity with circleId and remindtime. The time is stored as its
	 * toString() text, in whatever format the caller passes.
	 */
	public static class ClockInRemind {
		Context context;
		Intent it;
		public ClockInRemind(Context context){
			this.context=context;
			it=new Intent(context, ClockInRemindActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public ClockInRemind circleId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circleId", t.toString());
			return this;
		}
		public ClockInRemind remindtime(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("remindtime", t.toString());
			return this;
		}
	}

	/**
	 * Opens XinyuegouListAcitivity, spelled as declared, with fid and circleId.
	 */
	public static class XygBusinessCircle {
		Context context;
		Intent it;
		public XygBusinessCircle(Context context){
			this.context=context;
			it=new Intent(context, XinyuegouListAcitivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public XygBusinessCircle fid(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("fid", t.toString());
			return this;
		}
		public XygBusinessCircle circleId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circleId", t.toString());
			return this;
		}
	}

	/**
	 * Opens PicSpecialDetailActivity under the "galleryAlbum" route, with albumId.
	 */
	public static class GalleryAlbum {
		Context context;
		Intent it;
		public GalleryAlbum(Context context){
			this.context=context;
			it=new Intent(context, PicSpecialDetailActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public GalleryAlbum albumId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("albumId", t.toString());
			return this;
		}
	}

	/**
	 * Opens the imported chat.activity.group.GroupDetailActivity with group_id.
	 */
	public static class GroupDetail {
		Context context;
		Intent it;
		public GroupDetail(Context context){
			this.context=context;
			it=new Intent(context, GroupDetailActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public GroupDetail group_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("group_id", t.toString());
			return this;
		}
	}

	/**
	 * Opens IndexTabActivity with toUrl, a string passed through untouched.
	 */
	public static class MainIndex {
		Context context;
		Intent it;
		public MainIndex(Context context){
			this.context=context;
			it=new Intent(context, IndexTabActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public MainIndex toUrl(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("toUrl", t.toString());
			return this;
		}
	}

	/**
	 * Opens ShowPostActivity and has eighteen setters. All of them are optional, all store text,
	 * and any subset may be chained before go.
	 */
	public static class ShowPost {
		Context context;
		Intent it;
		public ShowPost(Context context){
			this.context=context;
			it=new Intent(context, ShowPostActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public ShowPost addPicFromPick(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("addPicFromPick", t.toString());
			return this;
		}
		public ShowPost addPicFromCamera(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("addPicFromCamera", t.toString());
			return this;
		}
		public ShowPost addVideoFromCamera(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("addVideoFromCamera", t.toString());
			return this;
		}
		public ShowPost circle_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circle_id", t.toString());
			return this;
		}
		public ShowPost circleTitle(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circleTitle", t.toString());
			return this;
		}
		public ShowPost jumpTo(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("jumpTo", t.toString());
			return this;
		}
		public ShowPost predata(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("predata", t.toString());
			return this;
		}
		public ShowPost hint(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("hint", t.toString());
			return this;
		}
		public ShowPost topicContentStr(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("topicContentStr", t.toString());
			return this;
		}
		public ShowPost token(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("token", t.toString());
			return this;
		}
		public ShowPost topicTitle(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("topicTitle", t.toString());
			return this;
		}
		public ShowPost addVideoFromLocal(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("addVideoFromLocal", t.toString());
			return this;
		}
		public ShowPost showCamera(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("showCamera", t.toString());
			return this;
		}
		public ShowPost showPhotos(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("showPhotos", t.toString());
			return this;
		}
		public ShowPost showVote(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("showVote", t.toString());
			return this;
		}
		public ShowPost type(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("type", t.toString());
			return this;
		}
		/**
		 * longitude(116.4) stores "116.4". A very small double such as 0.0001 is rendered by
		 * toString as "1.0E-4", so the reader must parse a general number.
		 */
		public ShowPost longitude(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("longitude", t.toString());
			return this;
		}
		/**
		 * Stored the same way as longitude. The two are independent, so sending only one is
		 * possible.
		 */
		public ShowPost latitude(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("latitude", t.toString());
			return this;
		}
	}

	/**
	 * Opens RankListActivtiy, spelled as declared, with circleId and pushCardNum.
	 */
	public static class RankList {
		Context context;
		Intent it;
		public RankList(Context context){
			this.context=context;
			it=new Intent(context, RankListActivtiy.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public RankList circleId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circleId", t.toString());
			return this;
		}
		public RankList pushCardNum(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("pushCardNum", t.toString());
			return this;
		}
	}

	/**
	 * Opens GroupShareQRActivity with groupid, qrcode_url, posterIsDefault and fromAddApply.
	 */
	public static class GroupShareQRcode {
		Context context;
		Intent it;
		public GroupShareQRcode(Context context){
			this.context=context;
			it=new Intent(context, GroupShareQRActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public GroupShareQRcode groupid(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("groupid", t.toString());
			return this;
		}
		public GroupShareQRcode qrcode_url(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("qrcode_url", t.toString());
			return this;
		}
		/**
		 * posterIsDefault(false) stores "false". GroupAddApply sends the same key name to
		 * GroupAddApplyActivity.
		 */
		public GroupShareQRcode posterIsDefault(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("posterIsDefault", t.toString());
			return this;
		}
		//申请的时候传递是否是申请入群
		public GroupShareQRcode fromAddApply(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("fromAddApply", t.toString());
			return this;
		}
	}

	/**
	 * Opens AllCouponActivity with circleId and userId.
	 */
	public static class AllCoupon {
		Context context;
		Intent it;
		public AllCoupon(Context context){
			this.context=context;
			it=new Intent(context, AllCouponActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public AllCoupon circleId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circleId", t.toString());
			return this;
		}
		public AllCoupon userId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("userId", t.toString());
			return this;
		}
	}

	/**
	 * Opens UserInfoActivity. There are no typed setters.
	 */
	public static class UserInfo {
		Context context;
		Intent it;
		public UserInfo(Context context){
			this.context=context;
			it=new Intent(context, UserInfoActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens CardRecordActivity. There are no typed setters.
	 */
	public static class CardRecord {
		Context context;
		Intent it;
		public CardRecord(Context context){
			this.context=context;
			it=new Intent(context, CardRecordActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens ShowTopicIndexActivity with topicId. The fragments map gives ShowTopicContentFragment
	 * for the same "topicContentList" key.
	 */
	public static class TopicContentList {
		Context context;
		Intent it;
		public TopicContentList(Context context){
			this.context=context;
			it=new Intent(context, ShowTopicIndexActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public TopicContentList topicId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("topicId", t.toString());
			return this;
		}
	}

	/**
	 * The "datingChatPay" route opens SayHelloActivity with userId.
	 */
	public static class DatingChatPay {
		Context context;
		Intent it;
		public DatingChatPay(Context context){
			this.context=context;
			it=new Intent(context, SayHelloActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public DatingChatPay userId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("userId", t.toString());
			return this;
		}
	}

	/**
	 * Opens TextCourseDetailActivity with contentId and comment_id, like ColumnVideoView and
	 * ColumnAudioView.
	 */
	public static class ColumnArticleView {
		Context context;
		Intent it;
		public ColumnArticleView(Context context){
			this.context=context;
			it=new Intent(context, TextCourseDetailActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public ColumnArticleView contentId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("contentId", t.toString());
			return this;
		}
		public ColumnArticleView comment_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("comment_id", t.toString());
			return this;
		}
	}

	/**
	 * Opens ToolsActivity. There are no typed setters.
	 */
	public static class Toollist {
		Context context;
		Intent it;
		public Toollist(Context context){
			this.context=context;
			it=new Intent(context, ToolsActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens CardPackageActivity with type and from.
	 */
	public static class Cardwallet {
		Context context;
		Intent it;
		public Cardwallet(Context context){
			this.context=context;
			it=new Intent(context, CardPackageActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Cardwallet type(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("type", t.toString());
			return this;
		}
		public Cardwallet from(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("from", t.toString());
			return this;
		}
	}

	/**
	 * Opens VideoPlayActivity with contentId. VideoContent opens VideoDetailActivity with the same
	 * key among others.
	 */
	public static class VideoPlayer {
		Context context;
		Intent it;
		public VideoPlayer(Context context){
			this.context=context;
			it=new Intent(context, VideoPlayActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public VideoPlayer contentId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("contentId", t.toString());
			return this;
		}
	}

	/**
	 * Opens VoiceCourseDetailActivity with contentId and comment_id.
	 */
	public static class ColumnAudioView {
		Context context;
		Intent it;
		public ColumnAudioView(Context context){
			this.context=context;
			it=new Intent(context, VoiceCourseDetailActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public ColumnAudioView contentId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("contentId", t.toString());
			return this;
		}
		public ColumnAudioView comment_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("comment_id", t.toString());
			return this;
		}
	}

	/**
	 * Opens ChatRoomListActivity. There are no typed setters.
	 */
	public static class ChatRoomlist {
		Context context;
		Intent it;
		public ChatRoomlist(Context context){
			this.context=context;
			it=new Intent(context, ChatRoomListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens IndexSearchActivity with url, fid, circleId and punchCardCircleId.
	 */
	public static class Search {
		Context context;
		Intent it;
		public Search(Context context){
			this.context=context;
			it=new Intent(context, IndexSearchActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Search url(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("url", t.toString());
			return this;
		}
		public Search fid(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("fid", t.toString());
			return this;
		}
		public Search circleId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circleId", t.toString());
			return this;
		}
		public Search punchCardCircleId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("punchCardCircleId", t.toString());
			return this;
		}
	}

	/**
	 * Opens GroupBlackListActivity. There are no typed setters.
	 */
	public static class GroupBlack {
		Context context;
		Intent it;
		public GroupBlack(Context context){
			this.context=context;
			it=new Intent(context, GroupBlackListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens ShowAllCircleActivity with user_id and mark, two keys that Search_topic also sends.
	 */
	public static class ShowAllCircle {
		Context context;
		Intent it;
		public ShowAllCircle(Context context){
			this.context=context;
			it=new Intent(context, ShowAllCircleActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public ShowAllCircle user_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("user_id", t.toString());
			return this;
		}
		public ShowAllCircle mark(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("mark", t.toString());
			return this;
		}
	}

	/**
	 * Opens SearchTopicActivity. Topicsearch opens AllTopicSearchActivity instead.
	 */
	public static class Search_topic {
		Context context;
		Intent it;
		public Search_topic(Context context){
			this.context=context;
			it=new Intent(context, SearchTopicActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Search_topic circle_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circle_id", t.toString());
			return this;
		}
		public Search_topic user_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("user_id", t.toString());
			return this;
		}
		public Search_topic mark(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("mark", t.toString());
			return this;
		}
		//是否是选择
		public Search_topic isInput(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("isInput", t.toString());
			return this;
		}
	}

	/**
	 * Opens ShowAllTopicActivity with the same four keys as ShowAllTopics, which targets
	 * ShowAllTopicsActivity.
	 */
	public static class Topiclist {
		Context context;
		Intent it;
		public Topiclist(Context context){
			this.context=context;
			it=new Intent(context, ShowAllTopicActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Topiclist circleId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circleId", t.toString());
			return this;
		}
		public Topiclist userId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("userId", t.toString());
			return this;
		}
		public Topiclist isAllTopic(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("isAllTopic", t.toString());
			return this;
		}
		//是否是我创建的
		public Topiclist isMyTopic(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("isMyTopic", t.toString());
			return this;
		}
	}

	/**
	 * Opens CreateGroupActivity with createMax and groupsCount.
	 */
	public static class GroupChatCreate {
		Context context;
		Intent it;
		public GroupChatCreate(Context context){
			this.context=context;
			it=new Intent(context, CreateGroupActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		//最大可以加入创建的数量
		public GroupChatCreate createMax(Object t){
			// createMax(5) stores "5". The builder never compares it with groupsCount; both values
			// are simply passed on.
			if(t==null){
				return this;
			}
			it.putExtra("createMax", t.toString());
			return this;
		}
		//用户已经加入的数量
		public GroupChatCreate groupsCount(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("groupsCount", t.toString());
			return this;
		}
	}

	/**
	 * Opens QQBindActivity. There are no typed setters.
	 */
	public static class QqBind {
		Context context;
		Intent it;
		public QqBind(Context context){
			this.context=context;
			it=new Intent(context, QQBindActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens GroupAnnouncementActivity with group_id, the same key AnnouncementEdit uses.
	 */
	public static class GroupAnnouncement {
		Context context;
		Intent it;
		public GroupAnnouncement(Context context){
			this.context=context;
			it=new Intent(context, GroupAnnouncementActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public GroupAnnouncement group_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("group_id", t.toString());
			return this;
		}
	}

	/**
	 * Builder named like the activity it opens, chat.activity.NotifyActivity, with title and code.
	 */
	public static class NotifyActivity {
		Context context;
		Intent it;
		public NotifyActivity(Context context){
			this.context=context;
			// Fully qualified because inside UrlSchemeProxy the simple name NotifyActivity means
			// this builder class.
			it=new Intent(context, net.duohuo.magappx.chat.activity.NotifyActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public NotifyActivity title(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("title", t.toString());
			return this;
		}
		/**
		 * The key "code" is also sent by PhoneToBind, but each builder writes only to its own
		 * Intent.
		 */
		public NotifyActivity code(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("code", t.toString());
			return this;
		}
	}

	/**
	 * Opens ShowDetailActivity under the "showView" route, with id, jumpToComment and comment_id.
	 */
	public static class ShowView {
		Context context;
		Intent it;
		public ShowView(Context context){
			this.context=context;
			it=new Intent(context, ShowDetailActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public ShowView id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("id", t.toString());
			return this;
		}
		public ShowView jumpToComment(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("jumpToComment", t.toString());
			return this;
		}
		public ShowView comment_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("comment_id", t.toString());
			return this;
		}
	}

	/**
	 * Opens PhotoShopActivity with title and userId.
	 */
	public static class PhotoActivity {
		Context context;
		Intent it;
		public PhotoActivity(Context context){
			this.context=context;
			it=new Intent(context, PhotoShopActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public PhotoActivity title(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("title", t.toString());
			return this;
		}
		public PhotoActivity userId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("userId", t.toString());
			return this;
		}
	}

	/**
	 * Opens MysticalPersonActivity with userId, isRemind and itemPosition.
	 */
	public static class MysticalPerson {
		Context context;
		Intent it;
		public MysticalPerson(Context context){
			this.context=context;
			it=new Intent(context, MysticalPersonActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public MysticalPerson userId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("userId", t.toString());
			return this;
		}
		public MysticalPerson isRemind(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("isRemind", t.toString());
			return this;
		}
		/**
		 * itemPosition(3) stores "3". A position travels as text like every other value.
		 */
		public MysticalPerson itemPosition(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("itemPosition", t.toString());
			return this;
		}
	}

	/**
	 * Opens BusinessListActivity with circleId and fid.
	 */
	public static class BusinessCircle {
		Context context;
		Intent it;
		public BusinessCircle(Context context){
			this.context=context;
			it=new Intent(context, BusinessListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public BusinessCircle circleId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circleId", t.toString());
			return this;
		}
		public BusinessCircle fid(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("fid", t.toString());
			return this;
		}
	}

	/**
	 * Opens UserCollectActivity with userId.
	 */
	public static class UserCollection {
		Context context;
		Intent it;
		public UserCollection(Context context){
			this.context=context;
			it=new Intent(context, UserCollectActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public UserCollection userId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("userId", t.toString());
			return this;
		}
	}

	/**
	 * Opens ServiceChatActivity with name.
	 */
	public static class ServiceChat {
		Context context;
		Intent it;
		public ServiceChat(Context context){
			this.context=context;
			it=new Intent(context, ServiceChatActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public ServiceChat name(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("name", t.toString());
			return this;
		}
	}

	/**
	 * Opens FriendDynamicActivity with userId and title. The fragments map gives
	 * FriendDynamicFragment for "friendTimeline".
	 */
	public static class FriendTimeline {
		Context context;
		Intent it;
		public FriendTimeline(Context context){
			this.context=context;
			it=new Intent(context, FriendDynamicActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public FriendTimeline userId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("userId", t.toString());
			return this;
		}
		public FriendTimeline title(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("title", t.toString());
			return this;
		}
	}

	/**
	 * Opens AddAccountLoginActivity. There are no typed setters.
	 */
	public static class AddAccountLogin {
		Context context;
		Intent it;
		public AddAccountLogin(Context context){
			this.context=context;
			it=new Intent(context, AddAccountLoginActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens ChatApplyActivity. There are no typed setters.
	 */
	public static class ChatApply {
		Context context;
		Intent it;
		public ChatApply(Context context){
			this.context=context;
			it=new Intent(context, ChatApplyActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * The "draftlist" route opens DraftBoxActivity.
	 */
	public static class Draftlist {
		Context context;
		Intent it;
		public Draftlist(Context context){
			this.context=context;
			it=new Intent(context, DraftBoxActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens ShowHotListActivity with circleId and title.
	 */
	public static class GroupContentRank {
		Context context;
		Intent it;
		public GroupContentRank(Context context){
			this.context=context;
			it=new Intent(context, ShowHotListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public GroupContentRank circleId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circleId", t.toString());
			return this;
		}
		public GroupContentRank title(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("title", t.toString());
			return this;
		}
	}

	/**
	 * Opens FriendIndexActivity with userId and picUrl.
	 */
	public static class MeetHome {
		Context context;
		Intent it;
		public MeetHome(Context context){
			this.context=context;
			it=new Intent(context, FriendIndexActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public MeetHome userId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("userId", t.toString());
			return this;
		}
		public MeetHome picUrl(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("picUrl", t.toString());
			return this;
		}
	}

	/**
	 * Opens WatchVideoRecordActivity. There are no typed setters.
	 */
	public static class VideoHistory {
		Context context;
		Intent it;
		public VideoHistory(Context context){
			this.context=context;
			it=new Intent(context, WatchVideoRecordActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens SendApplyActivity with title, content and des.
	 */
	public static class SendApply {
		Context context;
		Intent it;
		public SendApply(Context context){
			this.context=context;
			it=new Intent(context, SendApplyActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public SendApply title(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("title", t.toString());
			return this;
		}
		public SendApply content(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("content", t.toString());
			return this;
		}
		public SendApply des(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("des", t.toString());
			return this;
		}
	}

	/**
	 * Opens GroupChatHomePageActivity with id, name, des and picUrl.
	 */
	public static class Groupchatindex {
		Context context;
		Intent it;
		public Groupchatindex(Context context){
			this.context=context;
			it=new Intent(context, GroupChatHomePageActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Groupchatindex id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("id", t.toString());
			return this;
		}
		public Groupchatindex name(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("name", t.toString());
			return this;
		}
		public Groupchatindex des(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("des", t.toString());
			return this;
		}
		public Groupchatindex picUrl(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("picUrl", t.toString());
			return this;
		}
	}

	/**
	 * Opens PayVerifyActivity. It has no typed setters, so goForResult is the way to receive its
	 * outcome.
	 */
	public static class PayVerify {
		Context context;
		Intent it;
		public PayVerify(Context context){
			this.context=context;
			it=new Intent(context, PayVerifyActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens ShotVideoActivity with uploadType, the same key VideoRecord sends.
	 */
	public static class SeniorShortVideo {
		Context context;
		Intent it;
		public SeniorShortVideo(Context context){
			this.context=context;
			it=new Intent(context, ShotVideoActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public SeniorShortVideo uploadType(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("uploadType", t.toString());
			return this;
		}
	}

	/**
	 * Opens ColumnShareActivity with sharedata, stored as its toString() text.
	 */
	public static class ColumnShare {
		Context context;
		Intent it;
		public ColumnShare(Context context){
			this.context=context;
			it=new Intent(context, ColumnShareActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public ColumnShare sharedata(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("sharedata", t.toString());
			return this;
		}
	}

	/**
	 * Opens ChangePasswordActivity with fromWhere.
	 */
	public static class Change_pwd {
		Context context;
		Intent it;
		public Change_pwd(Context context){
			this.context=context;
			it=new Intent(context, ChangePasswordActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Change_pwd fromWhere(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("fromWhere", t.toString());
			return this;
		}
	}

	/**
	 * Opens ChangePhoneActivity under the "phoneToBind" route, with code.
	 */
	public static class PhoneToBind {
		Context context;
		Intent it;
		public PhoneToBind(Context context){
			this.context=context;
			it=new Intent(context, ChangePhoneActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public PhoneToBind code(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("code", t.toString());
			return this;
		}
	}

	/**
	 * Opens AllTopicSearchActivity. There are no typed setters.
	 */
	public static class Topicsearch {
		Context context;
		Intent it;
		public Topicsearch(Context context){
			this.context=context;
			it=new Intent(context, AllTopicSearchActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens AtGroupMemberListActivity with group_id and isManager.
	 */
	public static class GroupMemberListActivity {
		Context context;
		Intent it;
		public GroupMemberListActivity(Context context){
			this.context=context;
			it=new Intent(context, AtGroupMemberListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public GroupMemberListActivity group_id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("group_id", t.toString());
			return this;
		}
		public GroupMemberListActivity isManager(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("isManager", t.toString());
			return this;
		}
	}

	/**
	 * Opens NewPostSquareActivity. linkurl and picurl are lower-case after the first word, unlike
	 * ShareCard's linkUrl.
	 */
	public static class Latestcontentlist {
		Context context;
		Intent it;
		public Latestcontentlist(Context context){
			this.context=context;
			it=new Intent(context, NewPostSquareActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Latestcontentlist title(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("title", t.toString());
			return this;
		}
		public Latestcontentlist des(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("des", t.toString());
			return this;
		}
		public Latestcontentlist linkurl(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("linkurl", t.toString());
			return this;
		}
		public Latestcontentlist picurl(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("picurl", t.toString());
			return this;
		}
	}

	/**
	 * Opens FinishListActivity under the "finisList" route, with circleId.
	 */
	public static class FinisList {
		Context context;
		Intent it;
		public FinisList(Context context){
			this.context=context;
			it=new Intent(context, FinishListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public FinisList circleId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circleId", t.toString());
			return this;
		}
	}

	/**
	 * Opens UVerifyLoginActivity. There are no typed setters.
	 */
	public static class VerifyLogin {
		Context context;
		Intent it;
		public VerifyLogin(Context context){
			this.context=context;
			it=new Intent(context, UVerifyLoginActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens RecommendTopicListActivity. The fragments map gives RecommendTopicListFragment for the
	 * same key.
	 */
	public static class Topicrecommendlist {
		Context context;
		Intent it;
		public Topicrecommendlist(Context context){
			this.context=context;
			it=new Intent(context, RecommendTopicListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		//--#圈子id
		public Topicrecommendlist circleId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circleId", t.toString());
			return this;
		}
	}

	/**
	 * Opens PhoneBindActivity with type, key and value.
	 */
	public static class PhoneBind {
		Context context;
		Intent it;
		public PhoneBind(Context context){
			this.context=context;
			it=new Intent(context, PhoneBindActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public PhoneBind type(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("type", t.toString());
			return this;
		}
		/**
		 * These setters write extras literally named "key" and "value". key("nick").value("abc")
		 * gives key="nick" and value="abc", while data("nick", "abc") gives nick="abc".
		 */
		public PhoneBind key(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("key", t.toString());
			return this;
		}
		public PhoneBind value(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("value", t.toString());
			return this;
		}
	}

	/**
	 * Opens GroupMemberActivity. There are no typed setters.
	 */
	public static class GroupMember {
		Context context;
		Intent it;
		public GroupMember(Context context){
			this.context=context;
			it=new Intent(context, GroupMemberActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens GroupInfoCheckActivity with id.
	 */
	public static class GroupInfoCheck {
		Context context;
		Intent it;
		public GroupInfoCheck(Context context){
			this.context=context;
			it=new Intent(context, GroupInfoCheckActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public GroupInfoCheck id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("id", t.toString());
			return this;
		}
	}

	/**
	 * Opens LetterChatActivity with uid and name.
	 */
	public static class LetterChat {
		Context context;
		Intent it;
		public LetterChat(Context context){
			this.context=context;
			it=new Intent(context, LetterChatActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public LetterChat uid(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("uid", t.toString());
			return this;
		}
		public LetterChat name(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("name", t.toString());
			return this;
		}
	}

	/**
	 * Opens PurchasedColumnActivity. There are no typed setters.
	 */
	public static class ColumnPurchased {
		Context context;
		Intent it;
		public ColumnPurchased(Context context){
			this.context=context;
			it=new Intent(context, PurchasedColumnActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens UserHomeQRcodeActivity under the "userVisitCard" route.
	 */
	public static class UserVisitCard {
		Context context;
		Intent it;
		public UserVisitCard(Context context){
			this.context=context;
			it=new Intent(context, UserHomeQRcodeActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens PhotosActivity under the "gallery" route, with galleryId.
	 */
	public static class Gallery {
		Context context;
		Intent it;
		public Gallery(Context context){
			this.context=context;
			it=new Intent(context, PhotosActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Gallery galleryId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("galleryId", t.toString());
			return this;
		}
	}

	/**
	 * Builder for "useredit". It opens UserDetailActivity. There are no typed setters.
	 */
	public static class Useredit {
		Context context;
		Intent it;
		public Useredit(Context context){
			this.context=context;
			it=new Intent(context, UserDetailActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		/**
		 * With no typed setters, this is the only way to add extras to this Intent, and its value
		 * must be non-null.
		 */
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens ContactsListActivity with type.
	 */
	public static class ContactsList {
		Context context;
		Intent it;
		public ContactsList(Context context){
			this.context=context;
			it=new Intent(context, ContactsListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public ContactsList type(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("type", t.toString());
			return this;
		}
	}

	/**
	 * Opens TopicListNewActivity with type. The fragments map gives TopicListNewFragment for
	 * "topiclistnew".
	 */
	public static class Topiclistnew {
		Context context;
		Intent it;
		public Topiclistnew(Context context){
			this.context=context;
			it=new Intent(context, TopicListNewActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Topiclistnew type(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("type", t.toString());
			return this;
		}
	}

	/**
	 * Opens GroupInforUpdateActivity under the "groupchatedit" route, with id.
	 */
	public static class Groupchatedit {
		Context context;
		Intent it;
		public Groupchatedit(Context context){
			this.context=context;
			it=new Intent(context, GroupInforUpdateActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Groupchatedit id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("id", t.toString());
			return this;
		}
	}

	/**
	 * Opens ErrorActivity with errorTips.
	 */
	public static class ErrorPage {
		Context context;
		Intent it;
		public ErrorPage(Context context){
			this.context=context;
			it=new Intent(context, ErrorActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public ErrorPage errorTips(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("errorTips", t.toString());
			return this;
		}
	}

	/**
	 * Opens VideoSearchActivity. There are no typed setters.
	 */
	public static class VideoSearch {
		Context context;
		Intent it;
		public VideoSearch(Context context){
			this.context=context;
			it=new Intent(context, VideoSearchActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens UserReplyActivity under the "userSharePost" route.
	 */
	public static class UserSharePost {
		Context context;
		Intent it;
		public UserSharePost(Context context){
			this.context=context;
			it=new Intent(context, UserReplyActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens AnimateListActivity with topicId, the same key TopicContentList sends.
	 */
	public static class AnimateList {
		Context context;
		Intent it;
		public AnimateList(Context context){
			this.context=context;
			it=new Intent(context, AnimateListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public AnimateList topicId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("topicId", t.toString());
			return this;
		}
	}

	/**
	 * Opens IndexRunIntoSbActivity. There are no typed setters.
	 */
	public static class Meet {
		Context context;
		Intent it;
		public Meet(Context context){
			this.context=context;
			it=new Intent(context, IndexRunIntoSbActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	}

	/**
	 * Opens PicPickAlbumActivity with loaderVideo.
	 */
	public static class Pic_pick_album {
		Context context;
		Intent it;
		public Pic_pick_album(Context context){
			this.context=context;
			it=new Intent(context, PicPickAlbumActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public Pic_pick_album loaderVideo(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("loaderVideo", t.toString());
			return this;
		}
	}

	/**
	 * Opens RecordActivity under the "recordPost" route, with circleId.
	 */
	public static class RecordPost {
		Context context;
		Intent it;
		public RecordPost(Context context){
			this.context=context;
			it=new Intent(context, RecordActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public RecordPost circleId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("circleId", t.toString());
			return this;
		}
	}

	/**
	 * Opens MeetLikeActivity with tabType.
	 */
	public static class MeetLike {
		Context context;
		Intent it;
		public MeetLike(Context context){
			this.context=context;
			it=new Intent(context, MeetLikeActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		public MeetLike tabType(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("tabType", t.toString());
			return this;
		}
	}

	/**
	 * Opens BusinessHomepageActivity with userId.
	 */
	public static class UserBussinessHome {
		Context context;
		Intent it;
		public UserBussinessHome(Context context){
			this.context=context;
			it=new Intent(context, BusinessHomepageActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		//--#用户id
		public UserBussinessHome userId(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("userId", t.toString());
			return this;
		}
	}

	/**
	 * Opens GroupAddApplyActivity and has nine setters. Both id and groupid exist as separate
	 * keys.
	 */
	public static class GroupAddApply {
		Context context;
		Intent it;
		public GroupAddApply(Context context){
			this.context=context;
			it=new Intent(context, GroupAddApplyActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
		//--#圈子id
		public GroupAddApply id(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("id", t.toString());
			return this;
		}
		//用户最大可加圈子数量
		public GroupAddApply userCanJoinMax(Object t){
			// userCanJoinMax(10) stores "10". The builder never compares it with joinGroupCount;
			// both values are passed on as text.
			if(t==null){
				return this;
			}
			it.putExtra("userCanJoinMax", t.toString());
			return this;
		}
		//用户已经加入圈子数量
		public GroupAddApply joinGroupCount(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("joinGroupCount", t.toString());
			return this;
		}
		//是否是申请加入时候的海报
		public GroupAddApply isPoster(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("isPoster", t.toString());
			return this;
		}
		public GroupAddApply needAudit(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("needAudit", t.toString());
			return this;
		}
		//是否是默认海报
		public GroupAddApply posterIsDefault(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("posterIsDefault", t.toString());
			return this;
		}
		//圈子海报
		public GroupAddApply posterPicUrl(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("posterPicUrl", t.toString());
			return this;
		}
		/**
		 * groupid is independent of id. Setting one does not set the other, so the caller must
		 * send whichever key the target reads.
		 */
		public GroupAddApply groupid(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("groupid", t.toString());
			return this;
		}
		//圈子名字
		public GroupAddApply name(Object t){
			if(t==null){
				return this;
			}
			it.putExtra("name", t.toString());
			return this;
		}
	}

}

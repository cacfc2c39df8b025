/*
 * Exercises the group detail, member list, info editor, group list, chat-room list and group
 * manager screens. Screens are opened directly or through URL schemes, and the tests check the
 * Intents they start and the parameters the server receives. When a click starts another screen,
 * the Intent is popped with getNextStartedActivity and, where the test goes on, built with
 * Robolectric.buildActivity from that same Intent, so its extras reach the next screen unchanged.
 * Member actions go through the BottomGroupPanelDialog returned by shownPanel, followed by an
 * AlertDialog whose positive button the test presses directly.
 */
package net.duohuo.magappx.chat.activity.group;

import static net.duohuo.magappx.Screens.open;
import net.duohuo.core.net.NetTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Screens;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.view.dialog.BottomGroupPanelDialog;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The group screens, the member rows and the member panel. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {
    StandInServer server = StandInServer.start();

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Returns the first BottomGroupPanelDialog still showing among every dialog Robolectric has
     * recorded. The isShowing filter matters when a panel from earlier in the same test has been
     * dismissed but is still in that list. get() throws NoSuchElementException if no such panel is
     * open, failing the test at that point.
     */
    static Dialog shownPanel() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BottomGroupPanelDialog && d.isShowing()).findFirst().get();
    }

    @Test
    public void detailShowsAnnouncementPlaceholderAndMembers() {
        GroupDetailActivity a = open(GroupDetailActivity.class, "group_id", "g5");
        // The member count is set from the group info response, so seeing "12" means that response
        // has been applied before the announcement text is checked.
        NetTest.await(() -> "12".equals(a.groupMembers.getText().toString()));
        assertEquals("暂无公告", a.groupAnnouncement.getText().toString());
        assertEquals("g5", server.requests("/mag/easemob/ChatGroups/getChatGroupInfo").get(0).get("groupid"));
    }

    @Test
    public void detailMembersRowOpensTheGroupsMembersAndAMemberIsRemovedFromThatGroup() {
        // Opening through the "groupDetail" scheme, with group_id in the query, must give the same
        // screen as the direct open in the test above.
        GroupDetailActivity a = Screens.scheme("groupDetail?group_id=g5");
        NetTest.await(() -> "12".equals(a.groupMembers.getText().toString()));
        Screens.click(a.groupMemberLayout);
        // Under Robolectric the click only records the Intent; getNextStartedActivity pops it so
        // the test can check it and start the screen itself.
        Intent members = shadowOf(a).getNextStartedActivity();
        assertEquals(GroupMemberActivity.class.getName(), members.getComponent().getClassName());
        assertEquals("g5", members.getStringExtra("group_id"));
        GroupMemberActivity m = Robolectric.buildActivity(GroupMemberActivity.class, members).setup().get();
        // A count above 2 allows for the header and footer views the list may hold, so at least
        // one member row has arrived.
        NetTest.await(() -> m.listView.getAdapter().getCount() > 2);
        assertEquals("g5", server.requests("/mag/easemob/ChatGroups/pageChatGroupUserv2").get(0).get("groupid"));
        // getView on the wrapping adapter, at the first position after the headers, builds the
        // first member's row on its own; clicking its item view opens the member panel.
        Screens.click(m.listView.getAdapter().getView(m.listView.getHeaderViewsCount(), null, m.listView).findViewById(R.id.item));
        Dialog panel = shownPanel();
        Screens.click(panel.findViewById(R.id.remove_group));
        // The removal is sent only after this confirmation, so the await below would not succeed
        // without the positive-button press.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        NetTest.await(Screens.sent(server, "/mag/easemob/ChatGroups/removeGroupsUser"));
        // The removal request carries the group under "id", not "groupid" as the info and
        // member-page requests do.
        assertEquals("g5", server.requests("/mag/easemob/ChatGroups/removeGroupsUser").get(0).get("id"));
    }

    @Test
    public void infoUpdateSendsOnlyAChangeAndConfirms() {
        GroupInforUpdateActivity a = open(GroupInforUpdateActivity.class, "id", "5");
        // Waiting for the name field ensures the form holds the loaded values before the unchanged
        // submit is tried.
        NetTest.await(() -> "跑步群".equals(a.groupNameV.getText().toString()));
        // Submitting with nothing edited must not send anything; the only result is the "no
        // change" toast checked next.
        Screens.click(a.findViewById(R.id.submit));
        assertEquals("内容无变化", ShadowToast.getTextOfLatestToast());
        a.groupDesV.setText("每周三次");
        Screens.click(a.findViewById(R.id.submit));
        // The editor finishes only after the edit request has been handled, so once it is
        // finishing, the request log holds the call.
        NetTest.await(a::isFinishing);
        assertEquals("每周三次", server.requests("/mag/easemob/ChatGroups/editOrCreateChatGroup").get(0).get("des"));
        // After saving, the editor opens SendApplyActivity as its confirmation screen.
        assertEquals(SendApplyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void groupListNeedsSignInThenOpensTheChat() {
        // Only create() is run: with no user id set, the screen finishes itself already at this
        // step.
        GroupListActivity out = Robolectric.buildActivity(GroupListActivity.class).create().get();
        assertEquals(true, out.isFinishing());
        // Setting userId on the shared UserPreference signs a user in for the rest of this test.
        Ioc.get(UserPreference.class).userId = 3;
        GroupListActivity a = open(GroupListActivity.class);
        NetTest.await(() -> a.listView.getAdapter().getCount() > 2);
        Screens.click(a.listView.getAdapter().getView(a.listView.getHeaderViewsCount(), null, a.listView).findViewById(R.id.group_list_layout));
        Intent chat = shadowOf(a).getNextStartedActivity();
        // The chat Intent carries the group's long id "g5" under "id", plus a true "group" flag.
        assertEquals("g5", chat.getStringExtra("id"));
        assertEquals(true, chat.getBooleanExtra("group", false));
    }

    @Test
    public void chatRoomsOpenAJoinedRoomsChatElseItsIntro() {
        ChatRoomListActivity a = Screens.scheme("chatRoomlist");
        NetTest.await(() -> Screens.rows(a.listView) == 2);
        View joined = a.listView.getAdapter().getView(a.listView.getHeaderViewsCount(), null, a.listView);
        assertEquals("夜跑", ((TextView) joined.findViewById(R.id.name)).getText().toString());
        Screens.click(joined.findViewById(R.id.itemlayout));
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("g8", chat.getStringExtra("id"));
        // The second row, at headers + 1, is a room not yet joined; it opens the intro screen,
        // with the numeric id "9" rather than a long chat id like "g8".
        Screens.click(a.listView.getAdapter().getView(a.listView.getHeaderViewsCount() + 1, null, a.listView).findViewById(R.id.itemlayout));
        Intent intro = shadowOf(a).getNextStartedActivity();
        assertEquals(GroupChatHomePageActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals("9", intro.getStringExtra("id"));
    }

    @Test
    public void managerTogglesAuditAndUnmutesAMember() {
        // need_audit "1" makes the audit toggle start checked; clicking it turns audit off, which
        // is sent as status "-1".
        GroupManageAcitivity m = open(GroupManageAcitivity.class, "need_audit", "1", "groupId", "5", "longGroupId", "g5");
        assertEquals(true, m.applyToggleV.isChecked());
        Screens.click(m.applyToggleV);
        NetTest.await(() -> server.requests("/mag/easemob/ChatGroups/updateGroupsAuditStatus").size() == 1);
        assertEquals("-1", server.requests("/mag/easemob/ChatGroups/updateGroupsAuditStatus").get(0).get("status"));
        Screens.click(m.findViewById(R.id.manage));
        // The manage button's Intent is captured and built, so SetManagerActivity gets the group
        // extras passed by the manager screen.
        SetManagerActivity s = Robolectric.buildActivity(SetManagerActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
        NetTest.await(() -> s.listView.getAdapter().getCount() > 2);
        // Seeded after the member list loads but before the panel opens, so the panel's block-list
        // request gets an answer whose first entry is user 51.
        server.seed("/mag/easemob/ChatGroups/listChatGroupBlocksUserv2", "[{\"user_id\":51,\"name\":\"群友\"},{\"user_id\":52,\"name\":\"路人\"}]");
        View row = s.listView.getAdapter().getView(s.listView.getHeaderViewsCount(), null, s.listView);
        Screens.click(row.findViewById(R.id.item));
        Dialog panel = shownPanel();
        View remove = panel.findViewById(R.id.panel_removeBlack);
        // The remove-from-block button shows only after the block-list answer is in, so the test
        // waits for it to become visible before clicking.
        NetTest.await(() -> remove.getVisibility() == View.VISIBLE);
        Screens.click(remove);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        NetTest.await(() -> !panel.isShowing());
        assertEquals("51", server.requests("/mag/easemob/ChatGroups/deleteBlocksUser").get(0).get("user_id"));
        // groupid is the long id "g5", passed in as longGroupId, while groupId "5" is the short
        // form.
        assertEquals("g5", server.requests("/mag/easemob/ChatGroups/deleteBlocksUser").get(0).get("groupid"));

        // The second pass makes the block-list request fail, and checks that the panel still
        // offers adding the member to the block list.
        server.fail("/mag/easemob/ChatGroups/listChatGroupBlocksUserv2", "无权限");
        Screens.click(row.findViewById(R.id.item));
        // The first panel was dismissed, so shownPanel's isShowing filter returns the newly opened
        // one.
        Dialog again = shownPanel();
        // A second request to the block-list endpoint shows that the new panel asked again rather
        // than reusing the first answer.
        NetTest.await(() -> server.requests("/mag/easemob/ChatGroups/listChatGroupBlocksUserv2").size() == 2);
        Screens.click(again.findViewById(R.id.panel_addBlack));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        NetTest.await(() -> !again.isShowing());
    }
}

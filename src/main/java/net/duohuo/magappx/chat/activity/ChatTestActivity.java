/*
 * Gives each button direct access to MagappChatCore. It covers logging in with the typed user id
 * and token, logging out, creating conversations for a typed target id, deleting all
 * conversations, opening ConversationListActivity and sending a ping. Each handler reads the
 * EditTexts at the moment of the click.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class ChatTestActivity extends MagBaseActivity{

    @BindView(R.id.userid)
    EditText useridV;
    @BindView(R.id.token)
    EditText tokenV;
    @BindView(R.id.touserid)
    EditText touseridV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_test);
    }

    @OnClick(R.id.login)
    public void onLogin(){
        // The error toast is posted through runOnUiThread, while the success toast is shown
        // straight from the callback.
        MagappChatCore.getInstance().getLoginService().login(useridV.getText().toString(), tokenV.getText().toString(), new LoginStateCallback() {
            @Override
            public void onSuccess() {
                Ioc.get(IDialog.class).showToastLong(getActivity(),"dengluchengong");
            }
            @Override
            public void onError(final int code, final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Ioc.get(IDialog.class).showToastLong(getActivity(),msg);
                    }
                });
            }
        });
    }

    @OnClick(R.id.send)
    public void onSend(){
    }

    @OnClick(R.id.loginout)
    public void onLogout(){
        MagappChatCore.getInstance().logout();
    }

    @OnClick(R.id.extablish)
    public void onExtablish(){
        // Passes the typed target id with 1 as the second argument, so the conversation is created
        // only if it does not already exist.
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(touseridV.getText().toString(),1);
    }

    @OnClick(R.id.extablish_group)
    public void extablishGroup(){
          // Makes the same call as onExtablish, but with 2 as the second argument.
          MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(touseridV.getText().toString(),2);
    }

    @OnClick(R.id.delete_all_conversation)
    public void OnDeleteAllConversation(){
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
    }

    @OnClick(R.id.conversation_list)
    public void toConversationList(){
         // Opens the conversation list screen from the chat test package.
         startActivity(new Intent(getActivity(), ConversationListActivity.class));
    }


    @OnClick(R.id.reconnect)
    public void onReconnect(){
          // The reconnect button does not open a new connection; it only calls sendPing.
          MagappChatCore.getInstance().sendPing();
    }

}

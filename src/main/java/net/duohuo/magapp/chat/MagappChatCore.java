/*
 * A singleton chat client that speaks newline-delimited JSON over one TCP socket. Outgoing work
 * (login, ping, send, logout) is queued on the single-thread io executor, so these run one at a
 * time in call order. Each connection gets its own chat-reader thread, which reads lines and
 * dispatches login, pong, ack and msg. Sends wait in pending, keyed by mid, until an ack, a failed
 * write or a disconnect answers them. Results reach LoginStateCallback, OnSendCallback and
 * conversations on the main thread through onMain.
 */
package net.duohuo.magapp.chat;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

/**
 * The app's chat client. It keeps one connection to the chat server, one JSON object a line:
 * login, ping, msg (sent and received) and the server's answers login, pong and ack. The server
 * is read from the system property magapp.chat.server (host:port). Callbacks run on the main
 * thread.
 */
public class MagappChatCore {
    public static String user_prefix = "user";
    static final String DEFAULT_SERVER = "chat.cloud.example:8282";
    private static MagappChatCore instance;

    /**
     * Every login, ping, send and logout runs on this one thread, in submission order, so their
     * lines never interleave on the socket.
     */
    final ExecutorService io = Executors.newSingleThreadExecutor();
    private final LoginService loginService = new LoginService();
    private final ConversationService conversationService = new ConversationService();
    /**
     * Send callbacks keyed by message id. It is locked on its own monitor because the io thread
     * adds entries and both the io and reader threads remove them. A second send with the same mid
     * replaces the earlier callback.
     */
    private final Map<String, MagappChatConversation.OnSendCallback> pending = new LinkedHashMap<>();
    /**
     * Replaced on each login. A reader compares its own socket against this one to tell a current
     * connection from a stale one.
     */
    private volatile Socket socket;
    /**
     * Set only when the server answers login with code 0, and cleared by close; isLogin and send
     * both go by it.
     */
    private volatile String userId;
    private volatile LoginStateCallback loginCallback;
    /**
     * Wall-clock milliseconds of the latest pong; 0 until one arrives.
     */
    private volatile long lastPong;

    public static synchronized MagappChatCore getInstance() {
        if (instance == null) {
            instance = new MagappChatCore();
        }
        return instance;
    }

    public LoginService getLoginService() {
        return loginService;
    }

    public ConversationService getConversationService() {
        return conversationService;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isLogin() {
        return userId != null;
    }

    public long getLastPong() {
        return lastPong;
    }

    public void logout() {
        io.execute(new Runnable() {
            @Override
            public void run() {
                // Tells the server before closing. With no socket, the write fails quietly and
                // close still runs.
                write(JSON.parseObject("{\"cmd\":\"logout\"}"));
                close();
            }
        });
    }

    /**
     * Asks the server for a pong; the answer's time is kept in lastPong.
     */
    public void sendPing() {
        io.execute(new Runnable() {
            @Override
            public void run() {
                write(JSON.parseObject("{\"cmd\":\"ping\"}"));
            }
        });
    }

    /**
     * Sends one msg line; the callback answers when the server acknowledges it, or fails at once
     * without a connection.
     */
    public void send(final JSONObject msg, final MagappChatConversation.OnSendCallback callback) {
        io.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (pending) {
                    // The callback is registered before the write, so an ack that races back on
                    // the reader thread finds it.
                    pending.put(msg.getString("mid"), callback);
                }
                // When not logged in, the socket is never touched and the callback fails at once.
                if (userId == null || !write(msg)) {
                    answer(msg.getString("mid"), false);
                }
            }
        });
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private boolean write(JSONObject line) {
        try {
            // A null socket throws here and is reported as false, like any IO error.
            OutputStream out = socket.getOutputStream();
            // One JSON object per line in UTF-8, matching the reader's readLine framing.
            out.write((line.toJSONString() + "\n").getBytes("UTF-8"));
            out.flush();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Synchronized with login's socket swap and the reader's stale-socket check. It clears userId
     * first so isLogin turns false, and ignores errors from closing.
     */
    private synchronized void close() {
        userId = null;
        try {
            if (socket != null) socket.close();
        } catch (Exception e) {
        }
        socket = null;
    }

    private void answer(String mid, final boolean ok) {
        final MagappChatConversation.OnSendCallback callback;
        synchronized (pending) {
            // Removing the entry makes each mid answer at most once, whether through an ack, a
            // failed write or a disconnect; unknown mids are ignored.
            callback = pending.remove(mid);
        }
        if (callback != null) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (ok) callback.onSucess();
                    else callback.onFail();
                }
            });
        }
    }

    private void loginAnswer(final int code, final String msg) {
        // Taking and clearing the callback makes each login answer only once, so a disconnect
        // after a successful login finds nothing to call.
        final LoginStateCallback callback = loginCallback;
        loginCallback = null;
        if (callback != null) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (code == 0) callback.onSuccess();
                    else callback.onError(code, msg);
                }
            });
        }
    }

    /**
     * Runs on the chat-reader thread of one socket. uid is the id adopted as userId when the
     * server answers login with code 0.
     */
    private void read(Socket s, String uid) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
            String line;
            while ((line = in.readLine()) != null) {
                // An empty or malformed line throws, which ends the loop through the catch below,
                // the same as a disconnect.
                JSONObject jo = JSON.parseObject(line);
                String cmd = jo.getString("cmd");
                if ("login".equals(cmd)) {
                    if (jo.getIntValue("code") == 0) userId = uid;
                    loginAnswer(jo.getIntValue("code"), jo.getString("msg"));
                } else if ("pong".equals(cmd)) {
                    lastPong = System.currentTimeMillis();
                } else if ("ack".equals(cmd)) {
                    answer(jo.getString("mid"), jo.getIntValue("code") == 0);
                } else if ("msg".equals(cmd)) {
                    final MagappChatConversation.Message message = jo.getObject("body", MagappChatConversation.Message.class);
                    message.setFrom(jo.getString("from"));
                    // For a group message (type 2) the conversation is the group named in "to";
                    // otherwise it is the sender. Example: a type 1 message from user7 is filed
                    // under user7.
                    final String peer = jo.getIntValue("type") == 2 ? jo.getString("to") : jo.getString("from");
                    final int type = jo.getIntValue("type");
                    // Delivered on the main thread, so the conversation's message list and its
                    // onChange are only touched from there.
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            conversationService.createConversatinIfNotExist(peer, type).receive(message);
                        }
                    });
                }
            }
        } catch (Exception e) {
        }
        synchronized (this) {
            // A reader whose socket was already replaced by a newer login stops quietly. It
            // neither closes the new connection nor fails its callbacks.
            if (s != socket) {
                return;
            }
            close();
        }
        // Fails a login that is still waiting for its answer; does nothing if the answer already
        // came.
        loginAnswer(-1, "连接已断开");
        List<String> mids;
        synchronized (pending) {
            // The keys are copied under the lock and answered afterwards, because answer removes
            // entries and iterating the live key set meanwhile would throw.
            mids = new ArrayList<>(pending.keySet());
        }
        for (String mid : mids) {
            answer(mid, false);
        }
    }

    public class LoginService {
        /**
         * Connects (again) and logs in as userId with token.
         */
        public void login(final String userId, final String token, final LoginStateCallback callback) {
            io.execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (MagappChatCore.this) {
                        // Drops any previous connection first. Its reader then sees a different
                        // socket and exits without firing failures.
                        close();
                        loginCallback = callback;
                    }
                    // The value is split at the last colon into host and port. A value without a
                    // colon, or with a bad port, throws inside the try and is reported as a
                    // connect failure.
                    String server = System.getProperty("magapp.chat.server", DEFAULT_SERVER);
                    int colon = server.lastIndexOf(':');
                    try {
                        final Socket s = new Socket(server.substring(0, colon), Integer.parseInt(server.substring(colon + 1)));
                        synchronized (MagappChatCore.this) {
                            // Published under the lock so that close and the reader's stale check
                            // see the same socket.
                            socket = s;
                        }
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Here userId is the login argument, not the field; the field is
                                // set only on a code 0 answer.
                                read(s, userId);
                            }
                        }, "chat-reader").start();
                        JSONObject jo = new JSONObject();
                        jo.put("cmd", "login");
                        jo.put("uid", userId);
                        jo.put("token", token);
                        // The server's answer arrives through the reader's login branch, which
                        // then calls loginAnswer.
                        write(jo);
                    } catch (Exception e) {
                        loginAnswer(-1, "无法连接聊天服务器");
                    }
                }
            });
        }
    }

    public class ConversationService {
        /**
         * Conversations keyed by id in creation order and guarded by the service's monitor.
         * getConversations returns a copy, so callers can iterate it without the lock.
         */
        private final Map<String, MagappChatConversation> conversations = new LinkedHashMap<>();

        /**
         * type 1 is a chat with one user, 2 a group chat; id is the user id with user_prefix, or
         * the group id.
         */
        public synchronized MagappChatConversation createConversatinIfNotExist(String id, int type) {
            // The same id with a different type returns the existing conversation unchanged.
            MagappChatConversation conversation = conversations.get(id);
            if (conversation == null) {
                conversation = new MagappChatConversation(MagappChatCore.this, id, type);
                conversations.put(id, conversation);
            }
            return conversation;
        }

        public synchronized List<MagappChatConversation> getConversations() {
            return new ArrayList<>(conversations.values());
        }

        public synchronized void deleteAllConversation() {
            conversations.clear();
        }
    }
}

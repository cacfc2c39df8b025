// Stand-in for the chat server that net.duohuo.magapp.chat.MagappChatCore talks to (not here):
// loopback, one JSON object a line. It logs users in (an empty user id is refused), answers ping
// with pong, acknowledges each msg and hands it on to the addressed user, or for a group (type 2)
// to every other user online. start() sets the system property magapp.chat.server.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChatServerStandIn {
    private final ServerSocket serverSocket;
    private final Map<String, Socket> online = new ConcurrentHashMap<>();
    private final List<JSONObject> messages = new ArrayList<>();

    private ChatServerStandIn() throws Exception {
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        System.setProperty("magapp.chat.server", "127.0.0.1:" + serverSocket.getLocalPort());
        Thread accept = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        final Socket s = serverSocket.accept();
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                serve(s);
                            }
                        });
                        t.setDaemon(true);
                        t.start();
                    }
                } catch (Exception e) {
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    public static ChatServerStandIn start() {
        try {
            return new ChatServerStandIn();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The msg lines received, oldest first.
     */
    public synchronized List<JSONObject> messages() {
        return new ArrayList<>(messages);
    }

    public boolean isOnline(String uid) {
        return online.containsKey(uid);
    }

    public void stop() {
        try {
            serverSocket.close();
            for (Socket s : online.values()) s.close();
        } catch (Exception e) {
        }
    }

    private static void write(Socket s, JSONObject jo) {
        try {
            synchronized (s) {
                OutputStream out = s.getOutputStream();
                out.write((jo.toJSONString() + "\n").getBytes("UTF-8"));
                out.flush();
            }
        } catch (Exception e) {
        }
    }

    private void serve(Socket s) {
        String uid = null;
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
            String line;
            while ((line = in.readLine()) != null) {
                JSONObject jo = JSON.parseObject(line);
                String cmd = jo.getString("cmd");
                JSONObject answer = new JSONObject();
                answer.put("cmd", cmd);
                if ("login".equals(cmd)) {
                    String id = jo.getString("uid");
                    boolean ok = id != null && !id.isEmpty();
                    if (ok) online.put(uid = id, s);
                    answer.put("code", ok ? 0 : 401);
                    answer.put("msg", ok ? "ok" : "用户id不能为空");
                } else if ("ping".equals(cmd)) {
                    answer.put("cmd", "pong");
                } else if ("logout".equals(cmd)) {
                    break;
                } else if ("msg".equals(cmd)) {
                    answer.put("cmd", "ack");
                    answer.put("mid", jo.getString("mid"));
                    answer.put("code", uid == null ? 401 : 0);
                    if (uid != null) {
                        jo.put("from", uid);
                        synchronized (this) {
                            messages.add(jo);
                        }
                        for (Map.Entry<String, Socket> e : online.entrySet()) {
                            boolean to = jo.getIntValue("type") == 2 ? !e.getKey().equals(uid) : e.getKey().equals(jo.getString("to"));
                            if (to) write(e.getValue(), jo);
                        }
                    }
                }
                write(s, answer);
            }
        } catch (Exception e) {
        }
        if (uid != null) online.remove(uid, s);
        try {
            s.close();
        } catch (Exception e) {
        }
    }
}

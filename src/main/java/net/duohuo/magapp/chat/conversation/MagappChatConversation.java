/*
 * Holds one conversation's in-memory message list and builds the messages sent into it.
 * sendMessage wraps a Message as a msg line with a fresh random mid and hands it to the core. Only
 * when the server acknowledges it is the message appended and onChange run. Incoming messages
 * arrive through receive, which the core calls on the main thread. MessageCreater turns text, an
 * image file or a video stream into a Message with any media inlined as base64 in data, and
 * Message.imageFile writes that data back to a cached file for display.
 */
package net.duohuo.magapp.chat.conversation;

import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.duohuo.magapp.chat.MagappChatCore;

/**
 * One conversation of the chat core: a user (type 1) or a group (type 2), with the messages sent
 * and received since the app started.
 */
public class MagappChatConversation {
    private final MagappChatCore core;
    private final String id;
    private final int type;
    /**
     * Not synchronized; the core's callbacks add to it on the main thread, and getMessages hands
     * out this live list.
     */
    private final List<Message> messages = new ArrayList<>();
    private final MessageCreater messageCreater = new MessageCreater();
    /**
     * A single listener: setting a new one replaces the old, and null turns notifications off.
     */
    private Runnable onChange;

    public MagappChatConversation(MagappChatCore core, String id, int type) {
        this.core = core;
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public MessageCreater getMessageCreater() {
        return messageCreater;
    }

    /**
     * Run on the main thread whenever a message arrives.
     */
    public void setOnChange(Runnable onChange) {
        this.onChange = onChange;
    }

    public void clearAllMessage() {
        messages.clear();
    }

    public void receive(Message message) {
        messages.add(message);
        // Runs on the calling thread; the core calls this from the main thread.
        if (onChange != null) onChange.run();
    }

    /**
     * The message joins the conversation once the server has taken it. A message that could not
     * be made (null) fails at once.
     */
    public void sendMessage(final Message message, final OnSendCallback callback) {
        if (message == null) {
            if (callback != null) callback.onFail();
            return;
        }
        // The sender is whoever is logged in at the time of the call. When no one is, this is null
        // and the core fails the send.
        message.setFrom(core.getUserId());
        JSONObject jo = new JSONObject();
        jo.put("cmd", "msg");
        // A fresh id for each send; the core matches the server's ack to the callback by this id.
        jo.put("mid", UUID.randomUUID().toString());
        jo.put("to", id);
        jo.put("type", type);
        // The body is the message's bean properties as JSON, the same shape the reader turns back
        // into a Message.
        jo.put("body", JSON.toJSON(message));
        core.send(jo, new OnSendCallback() {
            @Override
            public void onSucess() {
                // Only acknowledged messages join the list, so a failed send leaves the
                // conversation unchanged.
                messages.add(message);
                if (onChange != null) onChange.run();
                if (callback != null) callback.onSucess();
            }

            @Override
            public void onFail() {
                if (callback != null) callback.onFail();
            }
        });
    }

    public interface OnSendCallback {
        void onSucess();

        void onFail();
    }

    public static class MessageCreater {
        public Message createTextMessage(String text) {
            Message message = new Message();
            message.setKind("text");
            message.setText(text);
            return message;
        }

        /**
         * The picture travels in the message itself, base64 encoded.
         */
        public Message createImageMessage(File file, int width, int height) {
            // Width and height are stored as given, not read from the file.
            Message message = new Message();
            message.setWidth(width);
            message.setHeight(height);
            try {
                // A missing or unreadable file gives null, which sendMessage turns into an
                // immediate failure.
                return fill(message, "image", new FileInputStream(file));
            } catch (Exception e) {
                return null;
            }
        }

        public Message createVideoMessage(InputStream in) {
            return fill(new Message(), "video", in);
        }

        /**
         * Reads the stream to its end, closes it in every case, and returns null on a read error.
         */
        private Message fill(Message message, String kind, InputStream in) {
            message.setKind(kind);
            // Images carry no text; every other kind gets the fixed placeholder text.
            message.setText("image".equals(kind) ? null : "[视频]");
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                // read returns -1 at the end; stopping at 0 as well also ends the loop on a
                // zero-length read.
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                // NO_WRAP gives one base64 string without inserted line breaks; imageFile decodes
                // with the same flag.
                message.setData(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            } catch (Exception e) {
                return null;
            } finally {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            return message;
        }
    }

    public static class Message {
        private String from;
        private String kind;
        private String text;
        private String data;
        private int width;
        private int height;

        /**
         * An image message's picture written to a file in dir, for showing.
         */
        public File imageFile(File dir) {
            // The name comes from the data's hash, so the same picture maps to the same file and
            // is written only once. Integer.toHexString of a negative hash gives eight hex digits,
            // for example -1 gives ffffffff.
            File file = new File(dir, "chat_" + Integer.toHexString(data.hashCode()) + ".jpg");
            if (!file.exists()) {
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    out.write(Base64.decode(data, Base64.NO_WRAP));
                    out.close();
                } catch (Exception e) {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (Exception ignored) {
                        }
                    }
                    // A partly written file is removed so a later exists check won't return a
                    // broken picture. The File is still returned and may not exist.
                    file.delete();
                }
            }
            return file;
        }

        public String getFrom() { return from; }

        public void setFrom(String from) { this.from = from; }

        public String getKind() { return kind; }

        public void setKind(String kind) { this.kind = kind; }

        public String getText() { return text; }

        public void setText(String text) { this.text = text; }

        public String getData() { return data; }

        public void setData(String data) { this.data = data; }

        public int getWidth() { return width; }

        public void setWidth(int width) { this.width = width; }

        public int getHeight() { return height; }

        public void setHeight(int height) { this.height = height; }
    }
}

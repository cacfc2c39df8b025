// Stand-in for the app's HTTP API server (www.app.example and the site's other domains, not here):
// a small server on a loopback port, for the start command and the tests. It keeps, per URL path, the
// data that stubs/server/data/*.json or the caller seeds, answers in the envelope that Result parses
// ({"success","code","msg","data"}, with any fields seeded beside data), pages lists by p/step and filters their items by the other
// request parameters that match item fields, and logs each request with its parameters. A path with
// nothing seeded fails with a message. Payment and purchase paths (the last part pays, buys,
// recharges or checks a payment; not the phone-code steps beside them) answer unpaid unless a test
// calls setPaid(true). start() sets the system property magapp.server, which Net sends every request to.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    static final Pattern PAYMENT = Pattern.compile("(?i).*(/pay[^/]*$|pay$|/buy|checkpay|checkorderpay|recharge|purchase).*");
    static final Pattern PART_NAME = Pattern.compile("(?i)name=\"([^\"]*)\"(?:;\\s*filename=\"([^\"]*)\")?");

    final Map<String, Object> data = Collections.synchronizedMap(new HashMap<String, Object>());
    final Map<String, String> failures = Collections.synchronizedMap(new HashMap<String, String>());
    final Map<String, JSONObject> envelopes = Collections.synchronizedMap(new HashMap<String, JSONObject>());
    final Map<String, List<Map<String, String>>> log = Collections.synchronizedMap(new HashMap<String, List<Map<String, String>>>());
    volatile boolean paid;
    HttpServer http;
    String base;

    public static StandInServer start() {
        StandInServer server = new StandInServer();
        File[] files = new File("stubs/server/data").listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.getName().endsWith(".json")) continue;
                try {
                    JSONObject paths = JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), Feature.OrderedField);
                    for (String path : paths.keySet()) {
                        int hash = path.indexOf('#');
                        if (hash > 0) server.envelope(path.substring(0, hash), path.substring(hash + 1), paths.get(path));
                        else server.seed(path, paths.get(path));
                    }
                } catch (IOException e) {
                    throw new RuntimeException(file + ": " + e);
                }
            }
        }
        try {
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        server.http.createContext("/", server::handle);
        server.http.start();
        server.base = "http://127.0.0.1:" + server.http.getAddress().getPort();
        System.setProperty("magapp.server", server.base);
        return server;
    }

    static String normal(String path) {
        return path.replaceAll("/{2,}", "/");
    }

    public void seed(String path, Object value) {
        if (value instanceof String && ((String) value).trim().matches("(?s)[\\[{].*")) value = JSON.parse((String) value, Feature.OrderedField);
        else value = JSON.toJSON(value);
        path = normal(path);
        data.put(path, value);
        failures.remove(path);
    }

    /** A field the answer of path carries beside data (in a data file: key "path#field"). */
    public void envelope(String path, String key, Object value) {
        path = normal(path);
        if (!envelopes.containsKey(path)) envelopes.put(path, new JSONObject(true));
        envelopes.get(path).put(key, JSON.toJSON(value));
    }

    public void fail(String path, String msg) {
        failures.put(normal(path), msg);
    }

    public List<Map<String, String>> requests(String path) {
        List<Map<String, String>> list = log.get(normal(path));
        return list == null ? new ArrayList<Map<String, String>>() : new ArrayList<>(list);
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void stop() {
        http.stop(0);
        if (base.equals(System.getProperty("magapp.server"))) System.clearProperty("magapp.server");
    }

    void handle(HttpExchange exchange) throws IOException {
        String[] target = exchange.getRequestURI().toString().split("\\?", 2);
        String path = normal(URLDecoder.decode(target[0].replaceFirst("^[a-z]+://[^/]*", ""), "UTF-8"));
        Map<String, String> params = new LinkedHashMap<>();
        form(target.length > 1 ? target[1] : null, params);
        byte[] body = read(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) multipart(body, type, params);
        else if (type.contains("json") && body.length > 0) {
            Object json = JSON.parse(new String(body, StandardCharsets.UTF_8));
            if (json instanceof JSONObject) for (Map.Entry<String, Object> e : ((JSONObject) json).entrySet()) params.put(e.getKey(), String.valueOf(e.getValue()));
        } else form(new String(body, StandardCharsets.ISO_8859_1), params);
        synchronized (log) {
            if (!log.containsKey(path)) log.put(path, Collections.synchronizedList(new ArrayList<Map<String, String>>()));
            log.get(path).add(params);
        }
        JSONObject answer = new JSONObject(true);
        Object value = data.get(path);
        if (failures.containsKey(path)) answer(answer, false, "fail", failures.get(path), null);
        else if (PAYMENT.matcher(path).matches() && !paid) answer(answer, false, "unpaid", "not paid", null);
        else if (!data.containsKey(path)) answer(answer, false, "404", "nothing seeded for " + path, null);
        else {
            answer(answer, true, "100", "", page(value, params));
            if (envelopes.containsKey(path)) answer.putAll(envelopes.get(path));
        }
        byte[] out = JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static void answer(JSONObject answer, boolean success, String code, String msg, Object data) {
        answer.put("success", success);
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", data);
    }

    /** The list (data itself, or data.list) filtered by the parameters that name item fields and paged by p and step. */
    static Object page(Object value, Map<String, String> params) {
        JSONArray list = value instanceof JSONArray ? (JSONArray) value
                : value instanceof JSONObject && ((JSONObject) value).get("list") instanceof JSONArray ? ((JSONObject) value).getJSONArray("list") : null;
        if (list == null) return value;
        JSONArray kept = new JSONArray();
        for (Object item : list) {
            boolean match = true;
            if (item instanceof JSONObject) {
                for (Map.Entry<String, String> p : params.entrySet()) {
                    String key = p.getKey();
                    if (key.equals("p") || key.equals("step") || p.getValue().isEmpty() || !((JSONObject) item).containsKey(key)) continue;
                    match &= p.getValue().equals(String.valueOf(((JSONObject) item).get(key)));
                }
            }
            if (match) kept.add(item);
        }
        if (params.containsKey("p")) {
            int p = Math.max(1, Integer.parseInt(params.get("p")));
            int step = params.containsKey("step") ? Integer.parseInt(params.get("step")) : 20;
            int from = Math.min(kept.size(), (p - 1) * step);
            kept = new JSONArray(new ArrayList<>(kept.subList(from, Math.min(kept.size(), from + step))));
        }
        if (value instanceof JSONArray) return kept;
        JSONObject copy = new JSONObject(new LinkedHashMap<String, Object>((JSONObject) value));
        copy.put("list", kept);
        return copy;
    }

    static void form(String text, Map<String, String> params) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Multipart fields by name; a file part gives its file name. */
    static void multipart(byte[] body, String type, Map<String, String> params) {
        String boundary = "--" + type.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Matcher m = PART_NAME.matcher(part.substring(0, split));
            if (!m.find()) continue;
            String value = part.substring(split + 4).replaceAll("\r\n$", "");
            params.put(m.group(1), m.group(2) != null ? m.group(2) : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}

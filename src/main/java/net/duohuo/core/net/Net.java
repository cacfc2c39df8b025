/*
 * Builds one HTTP call per Net object. param and file collect values; then get, post or download
 * checks the URL, may show a progress dialog and runs the call on a shared thread pool. Results
 * come back on the main thread through deliver, which closes the dialog and calls onResult or
 * onError. When cache() was asked for and a cached answer exists, it reaches the task before the
 * network call starts. All calls share one OkHttpClient whose cookies go to the CookieJar bound in
 * Ioc.
 */
package net.duohuo.core.net;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.StrUtil;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request: Net.url(..).param(..).get/post(task). It runs on a background thread with okhttp
 * and calls the task on the main thread with the parsed Result. When the system property
 * magapp.server is set (e.g. http://127.0.0.1:8080), the request goes to that base with the URL's
 * own path and query.
 */
public class Net {
    /**
     * Shared by all requests; a cached pool makes a new thread whenever none is idle, so calls do
     * not wait for each other.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Made lazily, and read only through the synchronized client().
     */
    private static OkHttpClient client;

    private final String url;
    /**
     * Insertion order is kept, which is the order fields appear in the query or body; adding a key
     * again replaces its value.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private boolean showProgress = true;
    private boolean cache;
    /**
     * The dialog opened by showProgress, closed by deliver on the main thread.
     */
    private Dialog progress;

    private Net(String url) {
        this.url = url;
    }

    public static Net url(String url) {
        return new Net(url);
    }

    /** A null value is left out of the request. */
    public Net param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /** Sends the file as a part of a multipart post. */
    public Net file(String key, File file) {
        files.put(key, file);
        return this;
    }

    public Net showProgress(boolean show) {
        showProgress = show;
        return this;
    }

    /** The last answer to the same request is handed to the task first, then the server's. */
    public Net cache() {
        cache = true;
        return this;
    }

    public void get(Task<?> task) {
        if (!valid(task)) {
            return;
        }
        // HttpUrl.get would throw on a bad URL, but valid has already parsed the same target
        // string. Parameters are added to any query the URL already has.
        HttpUrl.Builder builder = HttpUrl.get(target(url)).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) {
                // Each value goes through String.valueOf, so a number 3 is sent as "3".
                builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        request(new Request.Builder().url(builder.build()).build(), task);
    }

    public void post(Task<?> task) {
        if (!valid(task)) {
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        // Both bodies get the same text fields; which one is sent depends only on whether any file
        // was added. Each file goes as an octet-stream part named after the file.
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
                multipart.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        for (Map.Entry<String, File> e : files.entrySet()) {
            multipart.addFormDataPart(e.getKey(), e.getValue().getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), e.getValue()));
        }
        RequestBody body = files.isEmpty() ? form.build() : multipart.build();
        request(new Request.Builder().url(target(url)).post(body).build(), task);
    }

    /** Saves the URL's content to path; onProgress reports bytes read, onResult the file. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void download(final String path, final Task task) {
        if (!valid(task)) {
            return;
        }
        final Request request = new Request.Builder().url(target(url)).build();
        showProgress();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                File file = new File(path);
                try (Response response = client().newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new java.io.IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server gives no length; progress then reports
                    // done as its own maximum, e.g. 8192 of 8192.
                    final long length = response.body().contentLength();
                    // Creates the target folders so that FileOutputStream can open the file.
                    file.getParentFile().mkdirs();
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long read = 0;
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            read += n;
                            // A final copy for the posted Runnable; one progress post goes out per
                            // buffer read, of at most 8192 bytes.
                            final long done = read;
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    task.onProgress(done, length > 0 ? length : done);
                                }
                            });
                        }
                    }
                    // The File itself is the onResult value; its result is null, which deliver
                    // still treats as success because data is not null.
                    deliver(task, file, null);
                } catch (Exception e) {
                    // A failed or non-2xx download leaves no partial file, and the task gets
                    // onError.
                    file.delete();
                    deliver(task, null, null);
                }
            }
        });
    }

    private void request(final Request request, final Task<?> task) {
        // The key comes from the built request, so the same URL with different form fields uses
        // different cache files.
        final File cacheFile = cache ? cacheFile(request) : null;
        if (cacheFile != null && cacheFile.exists()) {
            try {
                // The cached answer goes through buildResult and onResult directly on the calling
                // thread, before the dialog and the network call; its cache field marks it as not
                // fresh.
                Result cached = new Result(new String(java.nio.file.Files.readAllBytes(cacheFile.toPath()), "UTF-8"));
                cached.cache = "true";
                task.result = cached;
                onResult(task, task.buildResult(cached));
            } catch (Exception e) {
                // Any failure reading, parsing or handling the cached answer deletes the file; the
                // network request still goes ahead.
                cacheFile.delete();
            }
        }
        showProgress();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try (Response response = client().newCall(request).execute()) {
                    // The whole body is read as text, and it must parse to a JSON object or the
                    // task gets onError.
                    String text = response.body().string();
                    Result result = new Result(text);
                    if (result.jo == null) {
                        throw new IllegalStateException("not a JSON answer");
                    }
                    // Only answers with success true are written, so an error answer never
                    // replaces a cached good one.
                    if (cacheFile != null && result.success()) {
                        cacheFile.getParentFile().mkdirs();
                        try (OutputStream out = new FileOutputStream(cacheFile)) {
                            out.write(text.getBytes("UTF-8"));
                        }
                    }
                    task.result = result;
                    // buildResult runs on the worker thread; if it throws, the task gets onError.
                    // A null it returns still reaches onResult, since result is passed along.
                    deliver(task, task.buildResult(result), result);
                } catch (Exception e) {
                    deliver(task, null, null);
                }
            }
        });
    }

    /** A URL that okhttp cannot take fails the task at once. */
    private boolean valid(Task<?> task) {
        // Checked against the target string, so a relative or malformed url fails here; onError is
        // posted, not called on the spot.
        if (HttpUrl.parse(target(url == null ? "" : url)) == null) {
            deliver(task, null, null);
            return false;
        }
        return true;
    }

    /** A null data with no result is a failure. */
    private void deliver(final Task<?> task, final Object data, final Result result) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (progress != null) {
                    try {
                        progress.dismiss();
                    } catch (RuntimeException e) {
                        // its screen is gone already
                    }
                }
                // Failure is told only by both being null: download passes the File without a
                // result, a request passes its Result as well.
                if (data == null && result == null) {
                    task.onError();
                } else {
                    onResult(task, data);
                }
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void onResult(Task task, Object data) {
        task.onResult(data);
    }

    private void showProgress() {
        Activity activity = Ioc.getCurrentActivity();
        // No dialog is shown from a background thread, when disabled, or when no open,
        // non-finishing activity exists.
        if (showProgress && activity != null && !activity.isFinishing() && Looper.myLooper() == Looper.getMainLooper()) {
            progress = Ioc.get(IDialog.class).showProgressDialog(activity, "加载中...");
        }
    }

    private static File cacheFile(Request request) {
        Context context = Ioc.getApplicationContext();
        // Without an application context no file is used, so cache() then has no effect.
        if (context == null) {
            return null;
        }
        // Key is the URL plus the encoded form fields joined with '&'; multipart and bodyless
        // requests add nothing. It goes through StrUtil.md5 to name a file under net/ in the cache
        // folder.
        String key = request.url() + "|" + (request.body() instanceof FormBody ? formText((FormBody) request.body()) : "");
        return new File(FileUtil.getCacheDir(), "net/" + StrUtil.md5(key));
    }

    private static String formText(FormBody body) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < body.size(); i++) {
            sb.append(body.encodedName(i)).append('=').append(body.encodedValue(i)).append('&');
        }
        return sb.toString();
    }

    /** The URL as written, or magapp.server's base with the URL's path and query. */
    static String target(String url) {
        String server = System.getProperty("magapp.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        HttpUrl original = HttpUrl.parse(url);
        // A URL okhttp cannot parse comes back unchanged, and valid then rejects it.
        if (original == null) {
            return url;
        }
        String query = original.encodedQuery();
        // Trailing slashes of the base are stripped because the path starts with '/'; e.g. a base
        // ending in "/" with path /a/b and query x=1 gives the base, then /a/b?x=1.
        return server.replaceAll("/+$", "") + original.encodedPath() + (query == null ? "" : "?" + query);
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            // The jar looks up Ioc on every call, so a CookieJar bound after the client was built
            // is still used.
            client = new OkHttpClient.Builder().cookieJar(new CookieJar() {
                @Override
                public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                    cookieJar().saveFromResponse(url, cookies);
                }

                @Override
                public List<Cookie> loadForRequest(HttpUrl url) {
                    return cookieJar().loadForRequest(url);
                }
            }).build();
        }
        return client;
    }

    /** The app's cookie jar (bound in Ioc), or none. */
    private static CookieJar cookieJar() {
        try {
            // Ioc.get throws IllegalStateException when it cannot construct the type, as with an
            // interface nobody bound; that case falls back to no cookies.
            return Ioc.get(CookieJar.class);
        } catch (IllegalStateException e) {
            return CookieJar.NO_COOKIES;
        }
    }
}

/*
 * Downloads one remote file, given by a URL extra, into the cache directory, shows progress, and
 * then lets the user open the file in another app. onCreate derives a cache name from a hash of
 * the URL plus the file's name and stores the result in the file field, which all later steps
 * share. If that file already exists, a background request compares the remote content length with
 * the local size and either shows the open button or calls loadFile. After a completed download,
 * loadFile shows the open button and calls toNetDelete, which posts encryptAid and url to the
 * attachment-delete endpoint and ignores the reply.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.util.OpenFileUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class FileDownLoadActivity extends MagBaseActivity {

    @BindView(R.id.file_name)
    TextView fileNameV;
    @BindView(R.id.down_progress)
    ProgressBar progressBar;
    @BindView(R.id.open)
    TextView openV;

    @Extra
    String url;//文件地址
    @Extra
    String filename;//文件名称
    @Extra
    String encryptAid;

    private File file;
    /**
     * Stays -1 until the first progress callback, then holds 0 to 100.
     */
    private int  percent  = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_download);
        setTitle("文件");
        if(TextUtils.isEmpty(url)){
            return;
        }
        // The label is set before the fallback below, so an empty extra leaves the label empty
        // even though a name is derived.
        fileNameV.setText(filename);
        if(TextUtils.isEmpty(filename)){
            filename = StringUtils.substringAfterLast(url, "/");
        }

        String fileName = null;
        try {
            // The hash prefix keeps two URLs that end in the same name from sharing one cache
            // file; lastPathSegment removes any directory part of the name.
            fileName = MD5Encoder.encode(url) + "" + lastPathSegment(filename);
        } catch (Exception e) {
            fileName = lastPathSegment(StringUtils.substringAfterLast(url, "/"));
        }
        file = new File(FileUtil.getCacheDir(), fileName);
        // reuse the cached file only if its size matches the remote content length
        if (file.exists()) {
            // The length check does network I/O, so it runs in doInBackground. onPostExecute then
            // updates the views back on the UI thread.
            new AsyncTask<Void, Void, Long>() {
                @Override
                protected Long doInBackground(Void... voids) {
                    long count = getContentLength(url);
                    return count;
                }
                @Override
                protected void onPostExecute(Long l) {
                    super.onPostExecute(l);
                    // A failed or empty-length check returns -1, which never equals a file's
                    // length, so the file is downloaded again.
                    if(l == file.length()){
                        progressBar.setVisibility(View.GONE);
                        openV.setVisibility(View.VISIBLE);
                    }else{
                        loadFile();
                    }
                }
            }.execute();
        }else{
            loadFile();
        }
    }

    public void loadFile(){
        Net net = Net.url(url);
        net.showProgress(false);
        net.download(file.getAbsolutePath(), new Task<File>() {
            @Override
            public void onError() {
                super.onError();
                Toast.makeText(FileDownLoadActivity.this, "稍后请重试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(long progress, long maxLength) {
                super.onProgress(progress, maxLength);
                // For example, 512 of 2048 bytes gives 512*100/2048 = 25. The cap keeps the bar at
                // 100 if progress reports more than maxLength.
                percent = (int) (progress * 100 /maxLength);
                if(percent > 100){
                    percent = 100;
                }
                progressBar.setProgress(percent);
            }

            @Override
            public void onResult(File data) {
                // A missing result file leaves the progress bar showing and the open button
                // hidden.
                if(data == null || !data.exists()){
                    return;
                }
                progressBar.setVisibility(View.GONE);
                openV.setVisibility(View.VISIBLE);
                toNetDelete();
            }
        });
    }

    private void toNetDelete() {
        Net net = Net.url(API.Download.delAttachment);
        net.showProgress(false);
        net.param("encryptAid",encryptAid);
        net.param("url",url);
        net.post(new Task() {
            @Override
            public void onResult(Object data) {
            }
        });
    }

    @OnClick(R.id.open)
    public void openClick(View view) {
        // If the type-specific intent fails, a generic one is tried. A second failure shows a
        // message.
        try {
            Intent intent = OpenFileUtil.openFile(this, file.getAbsolutePath());
            startActivity(intent);
        }catch (Exception e){
            try {
                startActivity(OpenFileUtil.getAllIntent(this, file.getAbsolutePath()));
            }catch (Exception e1){
                Toast.makeText(FileDownLoadActivity.this, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Keeps the text after the last '/' or '\': "a/b\c.txt" gives "c.txt". It maps "." and ".." to
     * "" so they cannot stand as names on their own.
     */
    private static String lastPathSegment(String name) {
        if (name == null) {
            return null;
        }
        String segment = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (".".equals(segment) || "..".equals(segment)) {
            return "";
        }
        return segment;
    }

    /**
     * Blocks until a response arrives, so callers must be off the main thread. It returns -1 on an
     * I/O error, on a non-success response, or when OkHttp reports the length as unknown. A length
     * of 0 is also turned into -1, so a zero-byte cached file never counts as complete.
     */
    private long getContentLength(String url) {
        Request request = new Request.Builder().url(url).build();
        Response response = null;
        try {
            response = new OkHttpClient.Builder().build().newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                response.close();
                return contentLength == 0 ? -1 : contentLength;
            }
            if (response != null) {
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }
}

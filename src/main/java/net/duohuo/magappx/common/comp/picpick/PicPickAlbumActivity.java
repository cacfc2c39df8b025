/*
 * Lists the device's pictures or videos, newest first, in a square-cell grid, and returns the
 * picked file paths as a JSON array under "result". In single mode one tap picks and finishes;
 * otherwise taps toggle marks held in picked, the navigator's done text shows the count, and
 * done() returns them. An optional camera action writes a new photo to a file through a
 * FileProvider URI and returns that one path alone. The photo's path is kept across recreation so
 * the camera's answer can still find it.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;


import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The album picker: the device's pictures (or videos, with loaderVideo "true"), newest first.
 * With single, one tap picks; otherwise taps mark pictures and the bar's "done" picks them. The
 * picked paths go back as a JSON array under "result". With iscamera 1 the bar also offers a
 * new photo, which is picked once taken.
 */
@SchemeName("pic_pick_album")
public class PicPickAlbumActivity extends MagBaseActivity {

    GridView picGridV;

    /**
     * Request code for the camera; only a RESULT_OK answer with this code is handled.
     */
    static final int code_camera = 4106;
    /**
     * Absolute file paths from the media store, filled once in onCreate before the adapter reads
     * them.
     */
    List<String> paths = new ArrayList<>();
    /**
     * Marked paths in tap order; what done() sends back.
     */
    List<String> picked = new ArrayList<>();
    boolean single;
    /**
     * The file the camera is asked to write; set when the camera opens, or restored from saved
     * state.
     */
    File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen may be recreated while the camera is open, so the path saved in
        // onSaveInstanceState is restored here before any result arrives.
        if (savedInstanceState != null && savedInstanceState.getString("photo") != null) {
            photo = new File(savedInstanceState.getString("photo"));
        }
        setContentView(R.layout.activity_pic_pick_album);
        picGridV = (GridView) findViewById(R.id.pic_grid);
        setTitle(getString(R.string.pic_pick_title));
        // Single mode accepts either a boolean extra or the string "true".
        single = getIntent().getBooleanExtra("single", false) || "true".equals(getIntent().getStringExtra("single"));
        boolean video = "true".equals(getIntent().getStringExtra("loaderVideo"));
        load(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Each cell is a quarter of the display width, e.g. 270px on a 1080px screen.
        final int size = IUtil.getDisplayWidth() / 4;
        picGridV.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public Object getItem(int position) {
                return paths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled views are reused, but size, picture and alpha are all set again, so a
                // reused cell never keeps another picture's state.
                FrescoImageView picV = convertView == null ? new FrescoImageView(PicPickAlbumActivity.this) : (FrescoImageView) convertView;
                picV.setLayoutParams(new AbsListView.LayoutParams(size, size));
                picV.setWidthAndHeight(size, size);
                picV.loadView("file://" + paths.get(position), R.color.image_def);
                // A marked picture shows dimmed.
                picV.setAlpha(picked.contains(paths.get(position)) ? 0.5f : 1f);
                return picV;
            }
        });
        picGridV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position indexes paths directly, as the adapter is built on the same
                // list.
                String path = paths.get(position);
                if (single) {
                    picked.clear();
                    picked.add(path);
                    done();
                    return;
                }
                // remove returns false when the path was not marked, so one tap marks and the next
                // tap unmarks.
                if (!picked.remove(path)) {
                    picked.add(path);
                }
                ((BaseAdapter) picGridV.getAdapter()).notifyDataSetChanged();
                getNavigator().setActionText(getString(R.string.pic_pick_done) + "(" + picked.size() + ")");
            }
        });
        // The camera action is offered when iscamera is the int 1 or the string "1".
        if (getIntent().getIntExtra("iscamera", 0) == 1 || "1".equals(getIntent().getStringExtra("iscamera"))) {
            getNavigator().setAction(R.drawable.icon_camera, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Named by the current time in milliseconds, so each photo gets a fresh file.
                    photo = new File(FileUtil.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera gets a content URI for the file, and the write grant lets the
                    // camera app write to it.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(PicPickAlbumActivity.this, "net.duohuo.magapp.blqhd.fileprovider", photo));
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    startActivityForResult(intent, code_camera);
                }
            });
        }
        // In single mode no done button is added, since a tap already finishes the screen.
        if (!single) {
            getNavigator().setActionText(getString(R.string.pic_pick_done) + "(0)", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    done();
                }
            });
        }
    }

    void load(Uri uri) {
        // Only the DATA column (the file path) is read, ordered by date added, newest first.
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor leaves paths empty and the grid shows nothing.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            paths.add(cursor.getString(0));
        }
        cursor.close();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photo != null) {
            outState.putString("photo", photo.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A taken photo replaces any marks, so the result holds just that one path.
        if (requestCode == code_camera && resultCode == RESULT_OK) {
            picked.clear();
            picked.add(photo.getAbsolutePath());
            done();
        }
    }

    /**
     * Sends picked as a JSON string array, e.g. ["/a.jpg","/b.jpg"]; with nothing marked it sends
     * "[]".
     */
    void done() {
        Intent data = new Intent();
        data.putExtra("result", JSON.toJSONString(picked));
        setResult(RESULT_OK, data);
        finish();
    }
}

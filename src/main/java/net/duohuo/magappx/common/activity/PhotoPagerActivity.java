/*
 * Pages through an array of picture addresses. Each page is a FrescoImageView created on demand
 * and removed when the pager drops it. The position counter is updated on every page change and
 * once at start. Save downloads the current picture into the app's external pictures folder, and
 * share hands its address to the share popup. Both close the menu first and do nothing when the
 * array is empty. Tapping a picture hides or shows the title and bottom bars. The progress bar,
 * the menu and the bottom layout start hidden.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.MD5Encoder;

/**
 * Full-screen pictures (pics) to swipe through, opened at index, with "n/total" above. A tap on
 * the title or bottom box hides or shows the bars; the menu offers saving and sharing the
 * picture shown. The poster's head, comments and applauds belong to a gallery post and stay
 * hidden for a plain picture list.
 */
public class PhotoPagerActivity extends MagBaseActivity {

    ViewPager mViewPager;
    View bottomLayoutV;
    View saveV;
    TextView countV;
    View titleBoxV;
    ProgressBar progressBar;
    ImageView shrinkV;
    TextView commentNumV;
    ImageView thumbsUpIcon;
    TextView thumbsUpNum;
    View menuBoxV;
    View bottomBoxV;
    FrescoImageView headV;
    FrescoImageView headTagV;
    TextView nameV;
    TextView countsV;

    /**
     * Never null after onCreate, because a missing extra becomes an empty array, so the length
     * checks below are enough.
     */
    String[] pics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_pager);
        pics = getIntent().getStringArrayExtra("pics");
        if (pics == null) {
            pics = new String[0];
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows the array, giving zero pages for an empty one.
                return pics.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its view itself, because instantiateItem returns the view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrescoImageView picV = new FrescoImageView(PhotoPagerActivity.this);
                // The view is added to the container before it is returned, as ViewPager requires
                // of instantiateItem.
                container.addView(picV, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                picV.loadView(pics[position], R.color.image_def);
                picV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomBoxClikc();
                    }
                });
                return picV;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view that instantiateItem added.
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        // setCurrentItem clamps an out-of-range index to a valid page, so the counter below reads
        // getCurrentItem instead of index.
        int index = getIntent().getIntExtra("index", 0);
        mViewPager.setCurrentItem(index);
        showCount(mViewPager.getCurrentItem());
        progressBar.setVisibility(View.GONE);
        menuBoxV.setVisibility(View.GONE);
        bottomLayoutV.setVisibility(View.GONE);
    }

    void showCount(int position) {
        // Example: position 2 of 5 shows "3/5", and an empty array shows nothing.
        countV.setText(pics.length == 0 ? "" : (position + 1) + "/" + pics.length);
    }

    /**
     * Saves the picture shown into the app's pictures folder, named after its address.
     */
    public void onSavePic() {
        menuBoxV.setVisibility(View.GONE);
        if (pics.length == 0) {
            return;
        }
        // The current page picks the picture, so the file saved is the one on screen.
        String url = pics[mViewPager.getCurrentItem()];
        String name;
        try {
            // The same address always gives the same name, so saving a picture twice targets the
            // same file. If hashing throws, a name based on the current time is used instead.
            name = MD5Encoder.encode(url) + ".jpg";
        } catch (Exception e) {
            name = System.currentTimeMillis() + ".jpg";
        }
        progressBar.setVisibility(View.VISIBLE);
        Net net = Net.url(url);
        // Turns off the network layer's progress display, since this screen shows its own progress
        // bar.
        net.showProgress(false);
        net.download(new File(FileUtil.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name).getAbsolutePath(), new Task<File>() {
            @Override
            public void onResult(File file) {
                progressBar.setVisibility(View.GONE);
                // A null or missing file counts as a failure even inside onResult.
                Toast.makeText(PhotoPagerActivity.this, file != null && file.exists() ? getString(R.string.photo_saved, file.getAbsolutePath()) : getString(R.string.photo_save_fail), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
                super.onError();
                progressBar.setVisibility(View.GONE);
                Toast.makeText(PhotoPagerActivity.this, R.string.photo_save_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Hides the bars for a clean view of the picture, or shows them again.
     */
    public void bottomBoxClikc() {
        // The title box's state drives both bars, so they are always set together.
        int visibility = titleBoxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        titleBoxV.setVisibility(visibility);
        bottomBoxV.setVisibility(visibility);
        // Hiding the bars also hides the menu, so it isn't left showing without them.
        if (visibility == View.GONE) {
            menuBoxV.setVisibility(View.GONE);
        }
    }

    public void shrinkClick() {
        finish();
    }

    public void headBoxClick() {
    }

    public void naviActionClick() {
        // Opens or closes the menu that offers saving and sharing.
        menuBoxV.setVisibility(menuBoxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void shareBox() {
        menuBoxV.setVisibility(View.GONE);
        if (pics.length == 0) {
            return;
        }
        Share share = new Share();
        share.pic = pics[mViewPager.getCurrentItem()];
        // The picture's own address is also used as the shared link.
        share.url = share.pic;
        SharePopWindow window = new SharePopWindow(this);
        window.setShare(share);
        window.show(this);
    }

    public void commentBoxClick() {
    }

    public void thumbsUpBoxClick() {
    }
}

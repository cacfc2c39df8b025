/*
 * Takes a chat image from the camera or the in-app album, compresses it through an image-zoom
 * screen, shows a preview and uploads the result. Each get method records picTemp and starts an
 * activity. The host activity must then pass every result to onActivityResult on the same
 * instance. A camera or album result starts the zoom screen, and the zoom result triggers the
 * local resize, the preview and the upload. The upload outcome reaches the listener set through
 * setUploadCallBack.
 */
package net.duohuo.magappx.chat.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.util.FileUploaderUtil;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.view.RichContent;

import org.json.JSONArray;

public class ChatPicUpLoad {

	FileUploader fileUploader;

	String token;

	//相机
	private static final int code_image_came = 4097;
	//相册
	private static final int code_image_pick = 4098;

	/**
	 * The working image path is shared across the stages: the camera writes its photo here, the
	 * zoom step writes its compressed output here, and the final step reads it back.
	 */
	String picTemp;


	/**
	 * When no callback is set, the upload still runs but its success or failure is not reported.
	 */
	private UploadCallback uploadCallback;
	Activity activity;
	/**
	 * The activity launches every screen and receives their results, so it must forward
	 * onActivityResult here.
	 */
	public ChatPicUpLoad(Activity activity){
		this.activity = activity;
	}

	public void getPicFromCamera(){
		// Without camera permission the method returns and launches nothing, so no result will
		// follow.
		if(!new PermissionChecker(activity).hasCameraPermission(activity)){
			return;
		}
		File photoFloder = new File(FileUtil.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "take_photo");
		if(!photoFloder.exists()){
			photoFloder.mkdirs();
		}
		// The file name is fixed, so each capture overwrites the previous photo in this folder.
		File photoFile = new File(photoFloder, "default_image.jpg");
		// The authority string must match a FileProvider declared in the manifest, or
		// getUriForFile throws IllegalArgumentException.
		Uri photoUri = FileProvider.getUriForFile(activity,"net.duohuo.magapp.blqhd.fileprovider", photoFile);
		picTemp = photoFile.getAbsolutePath();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// Each app that can handle the capture intent gets write access to the content URI, so
		// whichever camera the user picks can save the photo to it.
		List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

		for (ResolveInfo resolveInfo : resInfoList){
			String packageName = resolveInfo.activityInfo.packageName;
			activity.grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		}
		intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
		activity.startActivityForResult(intent, code_image_came);
	}

	public void getPicFromPhoto(){
		// For an album pick, picTemp is a fresh cache file named by the current millisecond count;
		// the zoom step writes its compressed copy there.
		picTemp = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg").getAbsolutePath();
		Intent intent = new Intent(activity, PicPickAlbumActivity.class);
		intent.putExtra("single", true);
		activity.startActivityForResult(intent, code_image_pick);
	}

	/**
	 * Any non-OK result, such as a cancel, ends the chain silently and leaves picTemp unchanged.
	 */
	public void onActivityResult(int requestCode, int resultCode,
								 Intent data,ImageView view){
		if(resultCode != Activity.RESULT_OK) {
			return;
		}
		if(requestCode == code_image_came) {
			// 摄像头返回的照片
			UrlSchemeProxy.image_zoom(activity).file(picTemp).topath(picTemp)
					.compress("30").goForResult(IntentUtils.code_image_zoom);
		} else if(requestCode == code_image_pick) {
			//相册返回照片
			try {
				// The picker returns a JSON array of paths, and only the first entry is used; any
				// exception here is caught and the chain stops.
				String urlData = data.getStringExtra("result");
				JSONArray array = new JSONArray(urlData);
				UrlSchemeProxy.image_zoom(activity).file(array.getString(0)).topath(picTemp)
						.compress("30").goForResult(IntentUtils.code_image_zoom);
			} catch (Exception e) {
			}
		} else if(requestCode == IntentUtils.code_image_zoom) {
			//图片压缩
			File file = PhotoUtil.onPhotoZoom(picTemp, 200, 200, 30);
			// The decoded bitmap, bounded to 200 by 200, is only used for the plain ImageView
			// branch.
			Bitmap bitmap = PhotoUtil.getLocalImage(file, 200, 200);
			// A FrescoImageView loads the picTemp path itself instead of taking the decoded
			// bitmap.
			if(view instanceof FrescoImageView){
				((FrescoImageView) view).loadLocalImage(picTemp, R.color.image_def);
			}else{
				view.setImageBitmap(bitmap);
			}
			//上传到网络
            uploadPic(file,0);
		}
	}

	boolean isUpload = false;

	/*** 上传
	 * @param file
	 * @param a
	 */
	private void uploadPic(File file,int a) {
		// A new Pic is built for each upload, and its callbacks forward the uploader's outcome to
		// the registered UploadCallback.
		RichContent.Pic pic = new RichContent.Pic();
		pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
			@Override
			public void sucess(RichContent.Pic pic) {
				if(uploadCallback!=null){
					uploadCallback.onSucess(pic);
				}
			}

			@Override
			public void failed(RichContent.Pic pic) {
				if(uploadCallback!=null){
					uploadCallback.onFail();
				}
			}
		});
		pic.isUpload = false;
		// The Pic starts out pointing at the local compressed file.
		pic.url = file.getAbsolutePath();

		FileUploaderUtil.getFileUploader("1",pic).uploadPic(pic);

	}

	public void setUploadCallBack(UploadCallback uploadCallback) {
		this.uploadCallback =uploadCallback;
	}

	/**
	 * The host implements this to learn how the upload ended; onSucess receives the Pic the
	 * uploader finished with.
	 */
	public interface  UploadCallback{
		void onSucess(RichContent.Pic pic);
		void onFail();
	}
}

package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Intents that open a local file in another app: one typed by the file's extension, and a
 * generic one any viewer may take. The file is handed over through the app's FileProvider.
 */
public class OpenFileUtil {

    public static Intent openFile(Context context, String filePath) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(filePath)).toString());
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        return intent(context, filePath, type == null ? "*/*" : type);
    }

    public static Intent getAllIntent(Context context, String filePath) {
        return intent(context, filePath, "*/*");
    }

    private static Intent intent(Context context, String filePath, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(FileProvider.getUriForFile(context, "net.duohuo.magapp.blqhd.fileprovider", new File(filePath)), type);
        return intent;
    }
}

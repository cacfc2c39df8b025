package net.duohuo.magappx.common.util;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.RichContent;

/**
 * Hands out the uploader for a kind of file. Every kind goes to the app's own server here.
 */
public class FileUploaderUtil {

    public static FileUploader getFileUploader(String type, RichContent.Pic pic) {
        return Ioc.get(FileUploader.class);
    }
}

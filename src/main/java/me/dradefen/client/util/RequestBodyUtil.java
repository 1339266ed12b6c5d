/*
 * Turns a list of files into multipart form-data parts, all under one field name and each carrying
 * its own file name; a null list gives an empty list.
 */
package me.dradefen.client.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 构造文件上传的 multipart 请求体
 */
public class RequestBodyUtil {

    /**
     * 每个文件一个 part，表单字段名都为 key
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files, String key) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (files == null) {
            return parts;
        }
        for (File file : files) {
            RequestBody body = RequestBody.create(MediaType.parse(mimeType(file)), file);
            parts.add(MultipartBody.Part.createFormData(key, file.getName(), body));
        }
        return parts;
    }

    private static String mimeType(File file) {
        // Lowercased so that "PHOTO.JPG" still maps to image/jpeg; other extensions fall back to
        // application/octet-stream.
        String name = file.getName().toLowerCase();
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }
}

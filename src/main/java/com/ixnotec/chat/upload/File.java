package com.ixnotec.chat.upload;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.Volley;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents file data and has an exclusive FileManager for file upload operations validation.
 */
public class File {

    /**
     * Filled lazily by getExtension(); stays null until a name is set and the extension is read.
     */
    private String extension;
    private String name;
    /**
     * Kept as text because the provider may report no size, in which case it holds "Unknown".
     */
    private String size;
    private Uri uri;

    public File() {}

    public File(final String name, final String size, final Uri uri) {
        this.name = name;
        this.size = size;
        this.uri = uri;
    }

    /**
     * @return size of file.
     */
    public String getSize() {
        return size;
    }

    /**
     * @return file name.
     */
    public String getName() {
        return name;
    }

    /**
     * Fetch file name along with its size from the file Uri
     * @param context Context of the component with which File is FileManaged.
     * @param uri Uri of the file from where the data is read
     * @return a File object with the file name and size populated, along with its Uri.
     */
    public static File getFile(final Context context, final Uri uri) {
        // Stays null when the provider returns no cursor or no rows, so callers get null back.
        File file = null;
        // Query the uri
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        try {
            // Retrieve the file name and size information
            if (cursor != null && cursor.moveToFirst()) {
                // DISPLAY_NAME is the user-facing name, and its suffix is later used for the
                // extension check.
                String fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                String fileSize;
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                // Providers may leave SIZE null when the length is not known in advance.
                if (!cursor.isNull(sizeIndex)) {
                    fileSize = cursor.getString(sizeIndex);
                } else {
                    fileSize = "Unknown";
                }
                // Create File object
                file = new File(fileName, fileSize, uri);
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a column throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return file;
    }

    /**
     * @return extension of file.
     */
    public String getExtension() {
        // With a null name the field is returned as it is, which is null unless set by an earlier
        // call.
        if (name != null) {
            // The last dot is used, so "report.final.PDF" gives ".PDF", then "PDF" after the dot
            // is removed.
            int dotIndex = name.lastIndexOf(".");
            if (dotIndex < 0) {
                // No extension present
                extension = "";
                return extension;
            }
            extension = name.substring(dotIndex);
            extension = extension.replace(".", "").trim();
        }
        return extension;
    }

    /**
     * @return Uri of the file to be uploaded.
     */
    public Uri getUri() {
        return uri;
    }

    /**
     * set the Uri of the file to uploaded.
     */
    public void setUri(final Uri uri) {
        this.uri = uri;
    }

    /**
     * FileManager for validating files , converting them to byte[] and upload
     * to the NuanceChat server.
     */
    public static class FileManager {

        private static final String TAG = "File$FileManager";
        /**
         * Entries are lowercase, which is why isValidExtension() lowercases its argument before
         * lookup.
         */
        private static List<String> validExtensions = new ArrayList<>();
        static {
            validExtensions.add("pdf");
            validExtensions.add("jpeg");
            validExtensions.add("jpg");
            validExtensions.add("png");
            validExtensions.add("xls");
            validExtensions.add("xlsx");
            validExtensions.add("doc");
            validExtensions.add("docx");
            validExtensions.add("bmp");
            validExtensions.add("gif");
            validExtensions.add("txt");
        }

        /**
         * Indicates if the file extension is allowed or not.
         * @param extension of the file.
         */
        public static boolean isValidExtension(final String extension) {
            // The match is exact after lowercasing: "PNG" passes, while " png" or "jpeg2" do not.
            return validExtensions.contains(extension.toLowerCase());
        }


        /**
         * Indicates if the file size is allowed or not.
         * @param size of the file in bytes.
         */
        public static boolean isValidSize(final String size, final Context context) {
            if (size != null) {
                // The limit is given in megabytes.
                try {
                    return Long.parseLong(size) < context.getResources().getInteger(R.integer.max_file_upload_size) * 1024L * 1024L;
                } catch (NumberFormatException e) {
                    return false;
                }
            } else {
                return false;
            }
        }

        /**
         * Converts byte from spcified file Uri and upload them
         * to the NuanceChat server asynchronously.
         *
         * @param context Context of the component with which File is FileManaged.
         * @param file to be uploaded
         * @param successListener - listener that has the callback method onResponse
         * @param errorListener - listener that has the callback method onError
         */
        public void uploadFile(final Context context, final File file,
                               final FileUploadResponse.FileUploadResponseListener successListener, final ErrorListener errorListener) {
            // The fixed upload path is appended to the configured base URL.
            String url = NuanMessaging.getInstance().getFileUploadURL() + "/filetransfer/rest/cont/uploadFile";
            // Method 1 is POST
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(1, url,
                    new Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse networkResponse) {
                            // The body bytes are decoded with the platform default charset.
                            String resultResponse = new String(networkResponse.data);
                            FileUploadResponse fileUploadResponse = parseResponse(resultResponse);
                            if (fileUploadResponse == null) {
                                errorListener.onErrorResponse(new ParseError(networkResponse));
                                return;
                            }
                            successListener.response(fileUploadResponse, resultResponse);
                        }
                    }, errorListener) {

                @Override
                protected Map<String, String> getParams() {
                    // Sent as a plain form field next to the file part so the server can tell
                    // which site the upload belongs to.
                    Map<String, String> params = new HashMap<>();
                    params.put("siteId", NuanMessaging.getInstance().getSiteID());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    Map<String, DataPart> params = new HashMap<>();
                    try {
                        // The whole file is read here, when the request builds its body, not when
                        // uploadFile() is called.
                        params.put("file", new DataPart(file.getName(), getBytes(context, file.getUri()), null));
                    } catch (IOException e) {
                        // If reading fails, the map comes back without a "file" entry and the
                        // request goes out with only the form fields.
                        e.printStackTrace();
                    }
                    return params;
                }
            };
            Volley.newRequestQueue(context).add(multipartRequest);
        }

        /**
         * parse JSON response of NuanceChat server to FileUploadResponse
         * @param response as String
        */
        private FileUploadResponse parseResponse(final String response) {
            // When the JSON cannot be parsed or lacks a field, null is returned.
            FileUploadResponse fileUploadResponse = null;
            try {
                fileUploadResponse = new FileUploadResponse();
                JSONObject jObj = new JSONObject(response);
                fileUploadResponse.setFileName(jObj.getString("fileName"));
                fileUploadResponse.setResponseStatus(jObj.getString("responseStatus"));
            }catch (JSONException e) {
                Log.i(TAG, e.getMessage());
                fileUploadResponse = null;
            }
            return fileUploadResponse;
        }

        /**
         * @param context Context of the component with which File is FileManaged.
         * @param uri from where file data is read
         * @return byte[] of the file represented by Uri.
         */
        public byte[] getBytes(final Context context, final Uri uri) throws IOException {
            // The entire content is buffered in memory before it is returned.
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];

            int len;
            // read() returns -1 at end of stream, and len may be shorter than the buffer on any
            // pass.
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            return byteBuffer.toByteArray();
        }
    }
}

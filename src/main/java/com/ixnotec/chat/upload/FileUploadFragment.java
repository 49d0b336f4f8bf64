/*
 * Lets the user pick a document with the system picker, checks its type and size, uploads it in
 * the background and then posts a link to it into the chat. A click on the upload button starts
 * the picker, and onActivityResult hands the chosen Uri to uploadFile. uploadFile builds a File
 * and, if the extension or size check fails, shows a toast and tells the agent; otherwise it shows
 * the spinner and starts a FileManager upload. The two listener fields finish the flow: success
 * hides the spinner, builds the file link and sends it as a customer message, and failure hides it
 * and reports the error. The fragment is retained across recreation, and close leaves either the
 * hosting FileUploadActivity or the back stack.
 */
package com.ixnotec.chat.upload;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.R;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.util.Util;

import java.net.URLEncoder;

/**
 * Fragment for uploading file to Nuance Chat server.
 */
public class FileUploadFragment extends Fragment {

    /**
     * Request code matched in onActivityResult, so only results from the picker this fragment
     * started are handled.
     */
    private static final int READ_REQUEST_CODE = 42;
    /**
     * Created lazily on the first upload and reused; it is hidden after each upload and dismissed
     * only in onDetach.
     */
    private ProgressDialog progressDialog;
    private Button btnFileUpload;
    private Button btnClose;
    private TextView lblLog;
    public static final String TAG = FileUploadFragment.class.getSimpleName();

    /**
     * FileManager calls this only when the server reply parsed into a FileUploadResponse; a reply
     * that does not parse goes to errorListener as a ParseError instead.
     */
    private FileUploadResponse.FileUploadResponseListener successListener = new FileUploadResponse.FileUploadResponseListener() {
        @Override
        public void response(final FileUploadResponse response, final String rawResponse) {
            hideSpinner();
            String fileUrl = generateFileUrl(response);
            sendCustomerMessage(fileUrl);
        }
    };

    /**
     * Receives both Volley network failures and unparsable replies. It shows the error text in the
     * log label and also reports it to the agent.
     */
    private ErrorListener errorListener = new ErrorListener() {
        @Override
        public void onErrorResponse(final VolleyError error) {
            hideSpinner();
            String errorMsg = getString(R.string.file_upload_error_text);
            lblLog.setText(errorMsg);
            sendSystemMessageToAgent(errorMsg);
            Log.i(TAG, "@@@" + error.toString());
        }
    };

    /**
     * Factory that attaches the given bundle as arguments; this class never reads them.
     */
    public static FileUploadFragment getInstance(final Bundle arguments) {
        FileUploadFragment fragment = new FileUploadFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the same instance, and so the listener fields and progressDialog, when the
        // activity is recreated during an upload.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.file_upload_fragment, container, false);
        this.lblLog = view.findViewById(R.id.lbl_file_upload_log);
        this.btnFileUpload = view.findViewById(R.id.btn_file_upload);
        this.btnClose = view.findViewById(R.id.btn_file_close);
        // Must run after the findViewById calls, because the listeners are set on the buttons
        // found there.
        setButtonListeners();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dismissing here keeps the dialog from outliving the activity it was created with.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    private void setButtonListeners() {
        btnFileUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent intent = getFileChooserIntent();
                // The chosen file comes back through onActivityResult under READ_REQUEST_CODE.
                startActivityForResult(intent, READ_REQUEST_CODE);
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                close();
            }
        });
    }

    /**
     * Removes files upload fragment screen from back stack and view
     * and pops up nuance fragment.
     */
    public void close() {
        // The agent is told before the screen goes away, whichever way it closes.
        sendSystemMessageToAgent("Customer closed file upload window");
        // When launched standalone, the fragment sits in FileUploadActivity and finishing that
        // activity is enough. When embedded, it is removed from the parent fragment and the back
        // stack is popped.
        if (getActivity() instanceof FileUploadActivity) {
            getActivity().finish();
        } else {
            Util.popChildFromNuanceFragment(getActivity());
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * returns implicit intent to invoke third party activity
     * to select files on the phone.
     *
     * @return intent
     */
    private Intent getFileChooserIntent() {
        Intent intent;
        // ACTION_OPEN_DOCUMENT is used from API 19. At 18 and below the older GET_CONTENT picker
        // is used instead. CATEGORY_OPENABLE limits the choice to files that can be opened as a
        // stream, which FileManager.getBytes reads.
        if (Build.VERSION.SDK_INT <= 18) {
            intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        // Any MIME type is offered; the type is filtered later by extension in uploadFile.
        intent.setType("*/*");
        return intent;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Cancelled picks, results for other request codes and a null result Intent are all
        // ignored.
        if (requestCode == READ_REQUEST_CODE && resultCode == android.app.Activity.RESULT_OK) {
            if (resultData != null) {
                Uri uri = resultData.getData();
                uploadFile(uri);
            }
        }
    }

    /**
     * Validate and upload the file to the Nuance Chat server.
     * @param  uri of the file to be uploaded.
     */
    private void uploadFile(final Uri uri) {
        // File.getFile returns null when the content resolver gives no row for the Uri; nothing is
        // uploaded and the user sees no message.
        File file = File.getFile(getActivity(), uri);
        if (file == null) {
            return;
        }
        // The extension is checked first, so a file failing both checks only reports its type. The
        // match ignores case: "Report.PDF" yields "PDF", which is lowercased to "pdf" and passes.
        if (!File.FileManager.isValidExtension(file.getExtension())) {
            sendSystemMessageToAgent(getString(R.string.msg_file_type_not_allowed));
            Toast.makeText(getActivity(), R.string.msg_file_type_not_allowed, Toast.LENGTH_LONG).show();
        } else if (!File.FileManager.isValidSize(file.getSize(), getActivity())) {
            // The limit shown is the same max_file_upload_size, in megabytes, that isValidSize
            // compares against; a value of 5 ends the message with "5MB". A provider that reports
            // no size gives "Unknown", which fails parsing, so such files also land here.
            String errMsg = getString(R.string.msg_file_too_large)
                    + " " + getResources().getInteger(R.integer.max_file_upload_size) + "MB";
            sendSystemMessageToAgent(errMsg);
            Toast.makeText(getActivity(), errMsg, Toast.LENGTH_LONG).show();
        } else {
            // The spinner shows before the asynchronous upload starts, and both listeners hide it
            // again.
            showSpinner();
            File.FileManager fileManager = new File.FileManager();
            fileManager.uploadFile(getActivity(), file, successListener, errorListener);
        }
    }

    private void sendSystemMessageToAgent(final String messageText) {
        // No success listener is passed; a failed send is only logged.
        NuanMessaging.getInstance().sendSystemMessage(messageText, null, new OnErrorListener() {
            @Override
            public void onErrorResponse(Response error) {
                Log.i(TAG, "System message not sent");
            }
        });
    }

    /**
     * shows the progress spinner when the file is uploading.
     */
    private void showSpinner() {
        // The same dialog is reused for later uploads.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getResources().getString(R.string.file_upload_progress_title));
        }
        progressDialog.show();
    }

    /**
     * hides the progress spinner when the file upload is done.
     */
    private void hideSpinner() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // hide keeps the dialog for reuse by showSpinner.
            progressDialog.hide();
        }
    }

    /**
     * Generates the file URL from file response
     *
     * @param fileUploadResponse the response from the server when a file is
     *                           uploaded.
     * @return URL of the file.
     */
    private String generateFileUrl(final FileUploadResponse fileUploadResponse) {
        // Builds the link the agent sees from the site id (used both as a path segment and as the
        // site query parameter), the server-returned file name and the agent group id. URLEncoder
        // turns spaces into plus signs, so "my report.pdf" becomes "my+report.pdf".
        String siteId = NuanMessaging.getInstance().getSiteID();
        String fileName = URLEncoder.encode(fileUploadResponse.getFileName());
        String groupId = NuanMessaging.getInstance().getGroupID();
        String result = "https://api.chatservice.example/chatfiles/" + siteId + "/" + fileName + "?site=" + siteId + "&agentGroup="
                + groupId;
        return result;
    }

    /**
     * Constructs a CustomerMessage with the uploaded file URL as message text
     * and sends to the Agent.
     *
     */
    public void sendCustomerMessage(final String text) {
        NuanMessaging nuanMessaging = NuanMessaging.getInstance();

        // With a live engagement, the link is sent at once and the label shows the outcome.
        // Without one, the link becomes the opening text of a new engagement and the label is left
        // unchanged.
        if (nuanMessaging.getEngagementID() != null) {
            nuanMessaging.sendFileUploadMessage(text, new OnSuccessListener<Response>() {
                public void onResponse(Response successResponse) {
                    lblLog.setText(getString(R.string.file_upload_success_text));
                }
            }, new OnErrorListener() {
                @Override
                public void onErrorResponse(Response error) {
                    lblLog.setText(getString(R.string.file_upload_error_text));
                }
            });
        } else if (nuanMessaging.getMessagingInstance() != null && nuanMessaging.getEngagementID() == null) {
            nuanMessaging.getMessagingInstance().setInitialText(text);
            nuanMessaging.getMessagingInstance().startNewEngagement();
        }
    }
}

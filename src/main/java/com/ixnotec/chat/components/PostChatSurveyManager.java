/*
 * Decides what happens when the user asks to leave a chat: show a post-chat survey, or close the
 * engagement and finish the screen. openSurvey is the entry point. When a survey is already
 * showing it closes everything through closeUtil. When a chat is in progress, a survey URL is
 * saved, or the call came from the call screen, it may first ask for confirmation with a dialog,
 * then shows the survey fragment with either the saved URL or one fetched from SurveyURLAPI. After
 * destroy, openSurvey and closeUtil would dereference the nulled activity and nuanMessaging.
 */
package com.ixnotec.chat.components;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.R;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.Responses.SurveyUrlResponse;
import com.ixnotec.chat.SurveyURLAPI;

public class PostChatSurveyManager {

    private PostChatSurveyFragment postChatSurvey;

    private AppCompatActivity activity;
    /**
     * View id of the container whose content the survey fragment replaces.
     */
    private int container;
    /**
     * Set only when a survey is shown or restored, and reset only by destroy; openSurvey reads it
     * to choose between opening and closing.
     */
    private boolean surveyDisplayed;
    private NuanMessaging nuanMessaging;

    /**
     * Lets openSurvey go to the survey even with no chat in progress and no saved URL; cleared
     * once a survey is shown.
     */
    private boolean callFromCallScreen;
    private PostChatSurveyListener postChatSurveyListener;

    private NuanceMessagingFragment.NuanceMessagingFragmentActionListener nuanceMessagingFragmentActionListener;

    public PostChatSurveyManager(AppCompatActivity activity, NuanMessaging nuanMessaging, int id) {
        this.activity = activity;
        this.nuanMessaging = nuanMessaging;
        this.container = id;
    }

    //If there is a saved URL just displays the url
    private void openPostChatSurveyFromSavedUrl() {
        showPostChatSurvey(nuanMessaging.getSurveyURL());
        // The saved URL is used once; clearing it makes the next open fetch a fresh URL from the
        // API.
        nuanMessaging.setSurveyURL(null);
    }

    private void showChatCloseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.NuanceAlertDialogTheme_AlertDialogTheme);
        builder.setPositiveButton(R.string.dlg_chat_close_positive, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Confirming leads to the survey, while the negative button below closes the chat
                // with no survey.
                openPostChatSurveyFragment();
            }
        });
        builder.setNegativeButton(R.string.dlg_chat_close_neagtive, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                closeUtil();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setTitle(R.string.dlg_chat_close_title);
        dialog.setMessage(activity.getString(R.string.dlg_chat_close_message));

        dialog.show();
    }

    private void openPostChatSurveyFragment() {
        if (nuanMessaging.getSurveyURL() != null)
            openPostChatSurveyFromSavedUrl();
        else
            openPostChatSurveyFragmentAsync();
    }

    //gets the URL for survey from the API
    private void openPostChatSurveyFragmentAsync() {
        SurveyURLAPI surveyUrl = new SurveyURLAPI();
        surveyUrl.getSurveyData(new OnSuccessListener<SurveyUrlResponse>() {
            @Override
            public void onResponse(SurveyUrlResponse response) {
                // The response can arrive after destroy has nulled nuanMessaging, and then nothing
                // is shown or closed.
                if (nuanMessaging != null) {
                    // URL S with launch data D gives S?D. Unlike the saved-URL path, this path
                    // also closes the engagement.
                    showPostChatSurvey(response.getSurveyUrl() + "?" + response.getSurveyLaunchData());
                    nuanMessaging.closeEngagement();
                }
            }
        }, new OnErrorListener() {
            @Override
            public void onErrorResponse(Response response) {
                Log.d("Nuan Messaging:Survey", response.getStatusCode() + "");
                // On a failed fetch the chat is closed with no survey; the status code is only
                // logged.
                if (nuanMessaging != null)
                    closeUtil();
            }
        });
    }

    //showing the post chat survey
    private void showPostChatSurvey(String surveyUrl) {
        postChatSurvey = new PostChatSurveyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("url", surveyUrl);
        postChatSurvey.setArguments(bundle);

        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Replace drops whatever fragment was in the container, such as the chat view.
        transaction.replace(container, postChatSurvey);
        transaction.commit();
        surveyDisplayed = true;
        callFromCallScreen = false;
        if (postChatSurveyListener != null)
            postChatSurveyListener.onVisible();
    }

    public boolean isSurveyDisplayed() {
        return surveyDisplayed;
    }

    //initiating the post chat survey
    public boolean openSurvey(PostChatSurveyListener posSurveyListnr) {
        this.postChatSurveyListener = posSurveyListnr;
        //if the survey is opened already closes it
        if (surveyDisplayed) {
            if (postChatSurvey != null)
                postChatSurvey.closeCILayer();
            closeUtil();
            return true;
        } else if (callFromCallScreen || nuanMessaging.getSurveyURL() != null || nuanMessaging.isChatInProgress()) { //before opening survey if the chat is in progress shows a chat close dialog or opens the post chat survey instantly
            // A boolean resource decides whether the user must confirm before the survey appears.
            if (activity.getResources().getBoolean(R.bool.showPostChatDialog))
                showChatCloseDialog();
            else
                openPostChatSurveyFragment();

            return true;
        } else {
            // False tells the caller that nothing was opened or closed, so it can handle the exit
            // itself.
            return false;
        }
    }

    public boolean saveSurveyFragment(Bundle outState) {
        if (postChatSurvey != null) {
            // Stored under "surveyFrag"; onSurveyFragmentRestored reads the same key, so both must
            // change together.
            activity.getSupportFragmentManager().putFragment(outState, "surveyFrag", postChatSurvey);
            return true;
        }
        return false;
    }

    public boolean onSurveyFragmentRestored(Bundle savedInstanceState) {
        //To Restore post chat survey fragment if it is visible
        postChatSurvey = (PostChatSurveyFragment) activity.getSupportFragmentManager().getFragment(savedInstanceState, "surveyFrag");
        if (postChatSurvey != null) {
            surveyDisplayed = true;
            return true;
        }
        return false;

    }

    public void setCallFromCallScreen(boolean callFromCallScreen) {
        this.callFromCallScreen = callFromCallScreen;
    }

    public interface PostChatSurveyListener {
        public void onVisible();
    }

    public void setNuanceMessagingFragmentActionListener(NuanceMessagingFragment.NuanceMessagingFragmentActionListener nuanceMessagingFragmentActionListener) {
        this.nuanceMessagingFragmentActionListener = nuanceMessagingFragmentActionListener;
    }

    public void destroy() {
        postChatSurvey = null;
        activity = null;
        nuanMessaging = null;
        surveyDisplayed = false;
        postChatSurveyListener = null;
    }

    private void closeUtil() {
        // Order: notify the window listener, close the engagement, then end the screen either
        // through the action listener or by finishing the activity directly.
        if (nuanMessaging.getWindowStateListener() != null)
            nuanMessaging.getWindowStateListener().onClosed();

        nuanMessaging.closeEngagement();

        if (nuanceMessagingFragmentActionListener != null)
            nuanceMessagingFragmentActionListener.onFinish();
        else {
            activity.finish();
        }
    }

}

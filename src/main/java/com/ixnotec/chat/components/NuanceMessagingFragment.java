/*
 * Runs the customer side of a chat screen, starting, restoring and ending an engagement through
 * the NuanMessaging singleton and showing its messages in a native TranscriptFragment or a
 * WebTranscriptFragment. onStart picks one of three paths: a guide flow, a new engagement, or a
 * restore of a chat in progress. With no network, it records which path to take once
 * MonitorNetwork reports a connection. GetMessageListener receives every polled message from
 * GetMessageAPI and sorts it by type into bubbles, system notices, forms, typing indicators and
 * state changes. Async chats page earlier conversations in from AsyncTranscriptAPI and re-poll the
 * active one every five seconds. When the translator resource is on, speech recognition and
 * playback listeners turn spoken input into customer messages and read replies aloud.
 */
package com.ixnotec.chat.components;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnotec.Listener.FragmentPopedListener;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.AssitedEventAPI;
import com.ixnotec.chat.AsyncTranscriptAPI;
import com.ixnotec.chat.DataPassAPI;
import com.ixnotec.chat.EmailTranscriptAPI;
import com.ixnotec.chat.GetMessageAPI;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.Opener;
import com.ixnotec.chat.R;
import com.ixnotec.chat.Responses.ConversationResponse;
import com.ixnotec.chat.Responses.EngageStatusResponse;
import com.ixnotec.chat.Responses.GetMessageResponse;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.constants.CustomerActivity;
import com.ixnotec.chat.constants.MessageTypes;
import com.ixnotec.chat.constants.MessagingErrorState;
import com.ixnotec.chat.persistence.ChatData;
import com.ixnotec.chat.persistence.Message;
import com.ixnotec.chat.persistence.Messages;
import com.ixnotec.chat.span.Element;
import com.ixnotec.chat.upload.FileUploadActivity;
import com.ixnotec.chat.upload.FileUploadFragment;
import com.ixnotec.chatui.ArrowSendButton;
import com.ixnotec.chatui.CustomerTextInput;
import com.ixnotec.chatui.GradientSendButton;
import com.ixnotec.chatui.SimpleSendButton;
import com.ixnotec.chatui.UIElementUtil;
import com.ixnotec.chatui.bubble.BubbleType;
import com.ixnotec.chatui.bubble.OnCustomerMessage;
import com.ixnotec.guide.GuideManager;
import com.ixnotec.guide.event.EngageChatEvent;
import com.ixnotec.guide.event.GlobalBus;
import com.ixnotec.profile.ExposedEvent;
import com.ixnotec.translator.ConnectionListener;
import com.ixnotec.translator.NinaMobileController;
import com.ixnotec.translator.recognition.EndpointingListener;
import com.ixnotec.translator.recognition.InterpretationListener;
import com.ixnotec.translator.recognition.RecognitionUpdateListener;
import com.ixnotec.translator.recognition.RecordingListener;
import com.ixnotec.translator.recognition.result.RecognitionResult;
import com.ixnotec.translator.synthesis.PlaybackListener;
import com.ixnotec.translatorpersona.NinaTranslatorFragment;
import com.ixnotec.util.Util;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The transcript callback interfaces let the native transcript report email requests, link taps,
 * new-message arrivals and scrolling back here. showListFragment registers this fragment for them,
 * and onDestroyView clears the new-message and scroll callbacks again.
 */
public class NuanceMessagingFragment extends Fragment implements FragmentPopedListener, TranscriptFragment.EmailDialogListener, TranscriptFragment.LinkClickListener,
        TranscriptFragment.NewMessageArrivedListener, TranscriptFragment.TranscriptScrollListener {

    public static final String TAG = "NuanceMessagingFragment";

    /**
     * Set from NuanMessaging.getInstance() in initActivity. Nearly every engagement action
     * (create, restore, close, customer activity, opener state) goes through it, so it must not be
     * used before onCreateView has run.
     */
    NuanMessaging nuanMessaging;
    private EditText txtChat;

    private GradientSendButton gradientButton;
    private ArrowSendButton arrowButton;
    private SimpleSendButton simpleButton;
    private Button btnNewMessage;
    private View root;

    /**
     * Engagement identifiers copied from engageParams in setUpEngagement. agID and buID are
     * overwritten later from member-connected messages. siteID and buID are the keys every async
     * transcript request uses.
     */
    private String brID;
    private String brName;
    private String custName;
    private String siteID;
    private String buID;
    private String agID;
    /**
     * These record that a form, switch or upload screen was pushed onto the back stack, so
     * onBackPressed pops it instead of leaving the chat. onStart, fragmentDetached and
     * onBackPressed clear them.
     */
    boolean pushformdisplayed = false;
    boolean switchFragmentDisplayed = false;
    boolean fileFragmentDisplayed = false;
    private FormFragment formFragment;
    private FileUploadFragment fileUploadFragment;
    private CustomerMessageListener customerMessageListener;
    private CustomerTextInput chatMessageInput;
    private View view;
    private boolean showHeader;
    private TranscriptFragment transcriptFragment;
    private WebTranscriptFragment webTranscriptFragment;
    private PostChatSurveyManager postChatSurveyManager;

    /**
     * Message model created in onCreateView and handed to a new transcript. setOpener can add the
     * opener to it before the transcript exists, and addOpener and renderConversation fall back to
     * it when there is no transcript.
     */
    private Messages messages;

    /**
     * Returns the view inflated in onCreateView. Helpers called during onCreateView, such as
     * renderButtonToFullHeight, initTranslatorFragment, setBackgroundColor and showListFragment,
     * can then find views before onCreateView has returned.
     */
    @Override
    public View getView() {
        return view;
    }
    FragmentManager fragmentManager;
    private ProgressDialog progressDialog;
    private EmailDialogFragment dialogFragment;

    /**
     * Becomes true once the first RESTORE response is handled. After that, later restore responses
     * are ignored, data passes are held back, and configureDataPass may keep an empty map. onPoped
     * resets it.
     */
    private boolean isRestoring = false;
    /**
     * True only while loadConversation renders a page. It blocks a second, nested page load, and
     * it makes isRestoring() report restore mode, so bubbles added meanwhile are appended rather
     * than announced.
     */
    private boolean isConversationLoading;

    private AsyncTranscriptAPI.Mode asyncMode;
    private boolean isAsyncChat;
    /**
     * True while earlier async conversations are being fetched. GetMessageListener, launchForm and
     * isRestoring treat it as restore mode, so replayed history plays no chime and opens no forms.
     */
    private boolean asyncPrev;

    /**
     * Runs the five second refreshPrevCon loop. Its pending callbacks are dropped when a new
     * engagement response arrives and in onDestroyView.
     */
    private Handler refConvHandler;

    /**
     * Index of the next older conversation that loadConversation will page in. A value below zero
     * means every earlier conversation has been read. onPause persists it.
     */
    private int currentConversationIndex = -1;
    private ArrayList<ConversationResponse> conversations;
    private ConversationResponse currentConversation;

    /**
     * Number of messages of the last async conversation that are already on screen. refreshPrevCon
     * replays only the messages from this index on. Live agent and assistant messages and customer
     * sends each add one to it.
     */
    private int lastConMsgCount = 0;

    //dataPass
    private HashMap<String, String> dataPasses;
    /**
     * Data pass values from the guide's EngageChatEvent. configureDataPass merges those that are
     * not empty into dataPasses when an engagement is created.
     */
    private HashMap<String, String> eventDataPass;
    private MonitorNetwork monitorNetwork;

    /**
     * Translator listeners are held as Object and cast where used. They stay null unless
     * initTranslatorFragment found the controller initialized. Every translator call checks
     * ninaTranslatorFragment or txtChat for null first.
     */
    private Object connectionListener;
    private Object endpointingListener;
    private Object ninaTranslatorFragment;
    private Object interpretationListener;
    private Object recognitionUpdateListener;
    private Object recordingListener;
    private Object playbackListener;

    private View btnSend;
    private View inputContainer;
    private View lblProgress;
    private String agentAvailable;
    private String networkDis;
    private String networkRecon;
    private String inactivityText;
    private String connectionLostText;
    private String serviceQueued;
    private String serviceNotAvailable;
    private String openerText;

    /**
     * Makes showNetworkDisconnected and showNetworkReconnected act once per change of
     * connectivity. While it is set, a closed-state message is ignored.
     */
    private boolean isNetworkDiscon;
    /**
     * Marks that the last customer input came from speech, or that the opener is being spoken.
     * With ttsOnlyOnASR it decides whether a reply is read aloud. playPrompt resets it after each
     * reply whenever the translator exists.
     */
    private boolean isASRInputUsed = false;
    private boolean ttsOnlyOnASR = false;
    private boolean useFullFooterHeight = false;
    private boolean tbOnRestore = false;
    private boolean isLastConActive = false;
    private boolean isConActive = false;
    /**
     * Both flags tell restoreEngagement and setUpEngagement that this instance already shows the
     * transcript. It only needs to resume polling or the refresh loop, not reload history.
     */
    private boolean didPaused;
    private boolean isRotated;

    private MessagingGuideFragment messagingGuideFragment;
    GetMessageAPI getMessageAPI;
    private String emailSpecID;
    /**
     * Loaded from the persisted "noAgentOutcome" flag. During a restore it makes the first
     * customer line, the agentOutcome text that started the engagement, be skipped once.
     */
    boolean isAgentOutcome = false;

    //stats
    private int customerMsgCount;
    private int agentMsgCount;
    private boolean isAssisted = false;

    boolean showStoppedTyping;
    private String stoppedTypingMsg;
    private String typingMsg;
    private boolean webTranscript;

    NuanceMessagingFragmentActionListener actionListener;
    private TitleUpdateListener titleUpdateListener;

    /**
     * engageParams comes from the arguments. onEvent and getOpener write into it, and removing
     * "guideID" from it is what ends the guide flow.
     */
    private HashMap<String, String> engageParams;
    private HashMap<String, String> agentAttrs;

    /**
     * Set when a member-connected message has tc.mode "conference". It suppresses the data pass
     * resend, the switch out of assistant mode and the connected notice, and it turns the next
     * member-lost message into a silent flag reset.
     */
    boolean isScreening = false;
    private boolean isEngagementQueued;
    /**
     * Decides whether queued notices are shown in async chats. Non-async chats show them
     * regardless. The resource in initActivity overrides the default, and the "displayQueuedMsg"
     * engage parameter overrides both.
     */
    boolean queuedMsgInAsync = true;
    /**
     * Reports whether the active network is connected. It needs an attached activity, because the
     * system service is looked up through getActivity().
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
    boolean autoTransfer = false;
    /**
     * Tracks whether MonitorNetwork is registered, so unRegisterConnectivityStateBR unregisters it
     * at most once. Both agentLeftMessage and onDestroyView call that method.
     */
    private boolean isConnectivityRecReg;
    private boolean playOpener = true;

    /**
     * Holds -1 when nothing is pending, or one of the two markers below.
     * processEngagementOnInternet reads it and resets it to -1 when the network returns.
     */
    private int noInternetStatus = -1;
    /**
     * Marker values that only need to differ from each other and from -1.
     */
    private static final int START_CHAT_ON_NO_INTERNET = 110;
    private static final int RESTORE_CHAT_ON_NO_INTERNET = 109;
    private static final String DISABLE_ASR_KEY = "disableASR";
    /**
     * Set when a data pass is sent while in assistant mode. A later member-connected message then
     * sends it again, and onDestroyView persists it for background polling. onPoped clears it.
     */
    private boolean reSentDp = false;
    /**
     * Lets restored messages be read aloud as well. It is forced off when speech is limited to
     * spoken input.
     */
    private boolean readAllMsg = false;
    /**
     * Silences speech for the next prompt only, after a skipTTS or form data pass. playPrompt
     * clears it.
     */
    private boolean ignoreTTS = false;
    /**
     * Input type saved before an assistant message switched the keyboard. resetKeyBoard restores
     * it and sets this back to -1, meaning nothing is saved.
     */
    private int defInput = -1;

    private TextView txtProgress;
    private int charThreshold;
    /**
     * Stays -1 unless setInputLimitView reads the limit resource. That -1 is passed on as-is to
     * limitInput and escapeEmoji.
     */
    private int charLimit = -1;
    /**
     * The counter appears when the length equals charThreshold. It is hidden again below the
     * threshold, unless the threshold is 0, in which case it stays visible. The text updates on
     * every change even while hidden. Example: with limit 200 and threshold 150, typing the 150th
     * character shows "150/200", and deleting one hides it while the text becomes "149/200".
     */
    private CustomerTextInput.CustomerTextInputLengthListener customerTextInputLengthListener = new CustomerTextInput.CustomerTextInputLengthListener(){
        @Override
        public void onLengthChanged(int length) {
            if(length == charThreshold && txtProgress.getVisibility() == View.GONE) {
                txtProgress.setVisibility(View.VISIBLE);
            }
            else if(charThreshold != 0 && length < charThreshold) {
                txtProgress.setVisibility(View.GONE);
            }
            txtProgress.setText(length+"/"+charLimit);
        }
    };

    /**
     * Passed to transcriptFragment.scroll by loadConversationFromDown, so that loading older
     * messages goes on after each scroll.
     */
    private TranscriptFragment.ScrollListener scrollListener = new TranscriptFragment.ScrollListener() {
        @Override
        public void start() {
        }

        @Override
        public void end() {
            // If older conversations remain and the list cannot scroll yet, because its content
            // does not fill the screen, another page is loaded. That page scrolls again and comes
            // back here until the list fills or history runs out. Otherwise the spinner is hidden
            // after 50 ms.
            boolean listScrollable = transcriptFragment.isListScrollable();
            if(!hasReadAllPreviousConversations() && !listScrollable) {
                if (!listScrollable) {
                    Log.i("!!@", "filling more data from list");
                    loadConversationFromDown();
                }
            }
            else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideSpinner();
                    }
                }, 50);
            }
        }
    };

    /**
     * Set by agentLeftMessage and exposed through hasAgentLeft. onPoped clears it.
     */
    private boolean agentLeft = false;

    /**
     * Arguments are required. initActivity reads "engageParams" and "agentAttrs" from them and
     * configureDataPass reads "dataPass", so a null bundle fails at once with
     * IllegalArgumentException.
     */
    public static NuanceMessagingFragment getInstance(Bundle args) {
        if (args == null)
            throw new IllegalArgumentException("Arguments not set");
        NuanceMessagingFragment fragment = new NuanceMessagingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity's fragment manager, not a child manager. Transcript, translator, form,
        // upload and guide screens are all added to activity-level containers, and popBackStack
        // here pops the activity's back stack.
        fragmentManager = getActivity().getSupportFragmentManager();
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters here. messages must exist before showListFragment hands it to a new
        // transcript. txtProgress must be found before initActivity may call setInputLimitView.
        // customerMessageListener must exist before the send buttons and input receive it.
        messages = new Messages();
        view = inflater.inflate(R.layout.messaging_fragment, container, false);

        typingMsg = getString(R.string.msg_typing);
        stoppedTypingMsg = getString(R.string.msg_stopped_typing);
        webTranscript = getResources().getBoolean(R.bool.webTranscript);

        chatMessageInput = (CustomerTextInput) view.findViewById(R.id.customer_input_editText);
        customerMessageListener = new CustomerMessageListener();

        // Starts from the persisted data pass. configureDataPass replaces it when an engagement
        // response arrives, and onDestroyView writes it back for background polling.
        dataPasses = ChatData.getDataPass();
        txtProgress = view.findViewById(R.id.txtLength);
        renderButtonToFullHeight();
        // Runs before initActivity because it sets playOpener, txtChat and the speech flags that
        // getOpener and playPrompt read.
        initTranslatorFragment();
        initActivity(savedInstanceState);
        initNewMessageArrivedButton(view);
        return view;
    }
    /**
     * Reports MINIMIZED without callbacks and tells NuanMessaging about it. The engagement is left
     * open, unlike onChatClose.
     */
    public void onMinimize() {
        nuanMessaging.sendCustomerActivity(CustomerActivity.MINIMIZED, null, null);
        nuanMessaging.onMinimized();
        finish();
    }

    /**
     * Asks for confirmation only while an engagement ID exists, the close confirmation resource is
     * on and no survey is showing. Otherwise it closes at once.
     */
    public void onClose() {
        if (hasExitConfirmation()) {
            showChatInProgressDialog(new Runnable() {
                @Override
                public void run() {
                    onChatClose();
                }
            }, R.string.close_confirmation_msg);
        } else {
            onChatClose();
        }
    }

    /**
     * Only tells the host through actionListener. If no listener is set, nothing happens.
     */
    private void finish() {
        if (actionListener != null)
            actionListener.onFinish();
    }

    /**
     * Clears the persisted opener, async flag and opener timestamp first, so a later chat does not
     * restore them. A post chat survey is offered only for non-async chats whose current
     * transcript (web or native) reports it is eligible for the resource thresholds. A missing
     * transcript counts as eligible.
     */
    private void onChatClose() {
        ChatData.persistToShared("opener", null);
        ChatData.persistToShared("isAsync", null);
        ChatData.persistToShared("openerts", null);
        int agentMsgCount = getResources().getInteger(R.integer.survey_fire_agent_count);
        int customerMsgCount = getResources().getInteger(R.integer.survey_fire_customer_count);
        if (!isAsyncChat && (webTranscript || (transcriptFragment == null) || (transcriptFragment.isPCEligible(agentMsgCount, customerMsgCount))) &&
                (!webTranscript || webTranscriptFragment == null || (webTranscriptFragment.isPCEligible(agentMsgCount, customerMsgCount)))) {
            // A pushed form or upload screen replaced container_root, so it is popped before the
            // survey is opened.
            if (getActivity() != null && (pushformdisplayed || fileFragmentDisplayed)) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
            if(transcriptFragment != null) {
                // Hides the transcript list from accessibility services while the survey covers
                // it.
                transcriptFragment.recyclerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
            // If openSurvey returns true, the method returns and the engagement stays open behind
            // the survey. Otherwise it falls through to closeUtil. When the survey becomes
            // visible, onVisible hides the footer, refreshes the menu, hides the keyboard, sets
            // the title and stops any listening or playback.
            if (postChatSurveyManager != null && postChatSurveyManager.openSurvey(new PostChatSurveyManager.PostChatSurveyListener() {
                @Override
                public void onVisible() {
                    getView().findViewById(R.id.messaging_footer).setVisibility(View.GONE);
                    hideShowMinimize();
                    Util.hideKeyboard(getActivity().getCurrentFocus(), getActivity());
                    if (titleUpdateListener != null)
                        titleUpdateListener.updateTitle(getString(R.string.messaging_title));
                    if (ninaTranslatorFragment != null) {
                        ((NinaTranslatorFragment) ninaTranslatorFragment).cancelListening();
                        ((NinaTranslatorFragment) ninaTranslatorFragment).stopPlaying();
                    }
                }
            })) {
                /*** Open survey **/
                return;
            }
        }
        closeUtil();
    }

    /**
     * Reloads state that ChatData persisted for a chat in progress, such as the opener, async
     * flag, mode and outcome flag. It then creates the helpers and views that onStart depends on.
     */
    private void initActivity(Bundle savedInstanceState) {
        openerText = ChatData.getPersistedData("opener");
        // "asist" is persisted by sendAssistedEvent, so a restored chat does not send the assisted
        // event a second time.
        isAssisted = Boolean.valueOf(ChatData.getPersistedData("asist"));
        if (openerText == null) {
            openerText = (getResources().getString(R.string.messagingOpenerText));
        }
        serviceNotAvailable = getResources().getString(R.string.messagingNotAvailable);
        serviceQueued = getResources().getString(R.string.serviceQueued);
        agentAvailable = getResources().getString(R.string.agentNowAvailable);
        networkDis = getResources().getString(R.string.networkNotAvailable);
        networkRecon = getResources().getString(R.string.networkAvailable);
        isAgentOutcome = "true".equals(ChatData.getPersistedData("noAgentOutcome"));
        inactivityText = getResources().getString(R.string.inActivity_TO_Text);
        connectionLostText = getResources().getString(R.string.connection_lost);
        queuedMsgInAsync = getResources().getBoolean(R.bool.displayQueuedMessagesInAsync);
        // Async mode is persisted as "1" by setUpEngagement. Any other value, or none, means a
        // normal chat.
        isAsyncChat = ChatData.getPersistedData("isAsync") == null ? false : ChatData.getPersistedData("isAsync").equals("1");
        showHeader = getResources().getBoolean(R.bool.showConversationHeader);
        if (isAsyncChat) {
            String amode = ChatData.getPersistedData("amode");
            asyncMode = amode != null && amode.equalsIgnoreCase("all") ? AsyncTranscriptAPI.Mode.ALL : AsyncTranscriptAPI.Mode.NONE;
        }

        Bundle args = getArguments();
        if (args != null) {
            engageParams = (HashMap<String, String>) args.getSerializable("engageParams");
            agentAttrs = (HashMap<String, String>) args.getSerializable("agentAttrs");
        }
        if (getResources().getBoolean(R.bool.limitCustomerInput)) {
            setInputLimitView();
        }
        // Read as (autoID present) or (already in assistant mode). Assistant chats get the counter
        // if either limit resource is on, and emoji and line breaks are escaped up to charLimit.
        // Other chats only get limitInput(charLimit), which is -1 unless the limit resource set
        // it.
        if (engageParams != null && engageParams.get("autoID") != null  || ChatData.isIsVA()) {
            if(getResources().getBoolean(R.bool.limitVAChars) || getResources().getBoolean(R.bool.limitCustomerInput)) {
                setInputLimitView();
            }
            ChatData.setIsVA(true);
            formatInputText(true, charLimit);
        }
        else {
            chatMessageInput.limitInput(charLimit);
        }

        // Lets accessibility announcements also be made for restored messages; see
        // handleAccessibility.
        tbOnRestore = getResources().getBoolean(R.bool.playTalkBackOnRestore);
        emailSpecID = ChatData.getPersistedData("esid");
        nuanMessaging = NuanMessaging.getInstance();
        getMessageAPI = nuanMessaging.getMessageAPIInstance();
        // Shared by every polling and refresh call, and nulled in onDestroyView. After that, only
        // a new view creates it again.
        getMessageListener = new GetMessageListener();
        monitorNetwork = new MonitorNetwork();
        postChatSurveyManager = new PostChatSurveyManager((AppCompatActivity) getActivity(), nuanMessaging,R.id.messaging_trascript_container);
        // actionListener may still be null here. setNuanceMessagingFragmentActionListener forwards
        // it to the manager later.
        postChatSurveyManager.setNuanceMessagingFragmentActionListener(actionListener);
        chatMessageInput.setOnCustomerMessage(customerMessageListener);
        // setOpener runs before showListFragment, so that a restored opener is already in messages
        // when a new transcript is built from it.
        setOpener(savedInstanceState);
        showListFragment(savedInstanceState, messages);
        custName = nuanMessaging.getCustomerName();
        setBackgroundColor();
        showStoppedTyping = getResources().getBoolean(R.bool.showAgentStoppedMsg);
        registerConnectivityStateBR(getContext());
    }

    /**
     * The path taken depends on connectivity and on whether a chat is in progress. A guide ID in
     * engageParams sends a new chat through the guide screen first. When offline, noInternetStatus
     * remembers whether to start or restore once MonitorNetwork sees a connection.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Coming back to this fragment means no pushed form or switch screen is showing any more.
        pushformdisplayed = switchFragmentDisplayed = false;
        Log.i(TAG, "onResume");
        if (isNetworkAvailable()) {
            if (!nuanMessaging.isChatInProgress()) {
                if (engageParams != null && engageParams.get("guideID") != null) {
                    launchGuideFramework();
                } else {
                    setUpEngagement();
                }
            } else {
                restoreEngagement();
            }
        } else {
            noInternetStatus = START_CHAT_ON_NO_INTERNET;
            if (nuanMessaging.isChatInProgress()) {
                noInternetStatus = RESTORE_CHAT_ON_NO_INTERNET;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("@!@", "currentConversationIndex- " + currentConversationIndex);
        // Persists which earlier conversation paging had reached.
        ChatData.saveLastViewedConversationPosition(currentConversationIndex);
        Util.hideKeyboard(getActivity().getCurrentFocus(), getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        hideSpinner();
        Util.hideKeyboard(getActivity().getCurrentFocus(), getContext());
        // Polling stops while the screen is not visible. Setting didPaused makes the next onStart
        // only restart polling instead of a full restore.
        getMessageAPI.cancelGetMessages();
        didPaused = true;
    }

    /**
     * Releases listeners, buttons and the receiver. If a chat is still in progress and the
     * activity is not changing configuration, it hands polling over to background mode. Rotations
     * skip that handover because a new view takes over polling.
     */
    @Override
    public void onDestroyView() {
        Log.i(TAG, "onDestroy");
        if (progressDialog != null)
            progressDialog.dismiss();
        chatMessageInput.clear();
        if (postChatSurveyManager != null)
            postChatSurveyManager.destroy();
        if (simpleButton != null)
            simpleButton.clear();
        if (gradientButton != null)
            gradientButton.clear();
        if (arrowButton != null)
            arrowButton.clear();

        if (nuanMessaging.getTokenService() != null) {
            nuanMessaging.getTokenService().clearSuccessListeners();
            nuanMessaging.getTokenService().clearErrorListeners();
        }

        if (nuanMessaging.isChatInProgress() && !getActivity().isChangingConfigurations()) {
            if (!switchFragmentDisplayed) {
                getMessageAPI.clear();

                // Persists the pending data pass when the engagement is still queued or an
                // assistant data pass must be resent. The "assigned" and member-connected handling
                // checks ChatData.getDataPass() to decide whether to send it.
                if (isEngagementQueued || reSentDp) {
                    ChatData.setDataPass(dataPasses);
                }
                // An IllegalStateException from starting background polling is swallowed, so view
                // teardown carries on.
                try {
                    getMessageAPI.getMessageInBackground(ChatData.getDataPass());
                } catch (IllegalStateException e) {
                }
            }
        }

        // Listeners are unregistered only if the controller is initialized, which is the same
        // condition under which initTranslatorFragment registered them.
        if (getResources().getBoolean(R.bool.translator)) {

            NinaMobileController ninaMC = getNinaMC();
            if(ninaMC.isInitialized()) {
                ninaMC.getObserver().unregisterInterpretationListener((InterpretationListener) interpretationListener);
                ninaMC.getObserver().unregisterRecognitionUpdateListener((RecognitionUpdateListener) recognitionUpdateListener);
                ninaMC.getObserver().unregisterRecordingListener((RecordingListener) recordingListener);
                ninaMC.getObserver().unregisterPlaybackListener((PlaybackListener) playbackListener);
                ninaMC.getObserver().unregisterConnectionListener((ConnectionListener) connectionListener);
                ninaMC.getObserver().unregisterEndpointingListener((EndpointingListener) endpointingListener);
            }
        }
        getMessageListener = null;
        if (NuanMessaging.getInstance().getMessagingInstance() != null)
            NuanMessaging.getInstance().getMessagingInstance().clear();
        if (transcriptFragment != null) {
            transcriptFragment.setNewMessageArrivedListener(null);
            transcriptFragment.setTranscriptScrollListener(null);
        }
        // Stops the five second async refresh loop from running against a destroyed view.
        if (refConvHandler != null)
            refConvHandler.removeCallbacksAndMessages(null);
        unRegisterConnectivityStateBR(getActivity().getBaseContext());
        super.onDestroyView();
    }

    /**
     * Saves a reference to exactly one child: the survey if showing, otherwise the native
     * transcript, otherwise the web transcript. showListFragment takes a missing transcript
     * reference to mean the survey must be restored.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (postChatSurveyManager != null && postChatSurveyManager.isSurveyDisplayed()) {
            postChatSurveyManager.saveSurveyFragment(outState);
        } else if (transcriptFragment != null) {
            fragmentManager.putFragment(outState, "messageListFrag", transcriptFragment);
        } else if (webTranscriptFragment != null) {
            fragmentManager.putFragment(outState, WebTranscriptFragment.TAG, webTranscriptFragment);
        }
    }

    /**
     * Reads the limit and threshold resources. A threshold of 0 shows the counter from the start,
     * e.g. "0/500" for a limit of 500.
     */
    private void setInputLimitView() {
        charLimit = getResources().getInteger(R.integer.inputCharLimt);
        charThreshold = getResources().getInteger(R.integer.vaCounterDisplayThreshold);
        chatMessageInput.setCustomerTextInputLengthListener(customerTextInputLengthListener);
        if (charThreshold == 0) {
            txtProgress.setVisibility(View.VISIBLE);
        }
        txtProgress.setText("0" + "/" + charLimit);
    }

    private void renderButtonToFullHeight(View view) {
        simpleButton = (SimpleSendButton) view.findViewById(R.id.messaging_simpleButton);
        simpleButton.setOnCustomerMessage(customerMessageListener);
        useFullFooterHeight = getResources().getBoolean(R.bool.useFooterHeight);

        boolean useGradientBtn = getResources().getBoolean(R.bool.useGradientButton);
        Button activeButton = simpleButton;
        if (useGradientBtn) {
            simpleButton.setVisibility(View.GONE);
            gradientButton = (GradientSendButton) view.findViewById(R.id.messaging_gradientButton);
            gradientButton.setVisibility(View.VISIBLE);
            gradientButton.setOnCustomerMessage(customerMessageListener);
            activeButton = gradientButton;
        } else if (getResources().getBoolean(R.bool.useArrowButton)) {
            simpleButton.setVisibility(View.GONE);
            arrowButton = (ArrowSendButton) view.findViewById(R.id.messaging_arrowButton);

            arrowButton.setVisibility(View.VISIBLE);
            arrowButton.setOnCustomerMessage(customerMessageListener);
        }
        if (useFullFooterHeight && arrowButton == null) {
            ViewGroup.LayoutParams params = activeButton.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            activeButton.setLayoutParams(params);
        }

    }

    /**
     * Either reattaches the saved transcript after a configuration change or adds a new one built
     * from messages into messaging_trascript_container. Only the native transcript gets this
     * fragment as its listener.
     */
    private void showListFragment(Bundle savedInstanceState, Messages messages) {
        Log.d(TAG, "entering showListFragment");
        // While the guide is pending no transcript is added. onEvent and onGuideError call this
        // again after removing "guideID".
        if (engageParams != null && engageParams.get("guideID") != null) {
//          Don't display the transcript while a guide is launched
            return;
        }
        if (savedInstanceState != null) {
            // isRotated makes restoreEngagement and setUpEngagement resume polling instead of
            // reloading history the restored transcript already shows.
            isRotated = true;
            if (webTranscript) {
                webTranscriptFragment = (WebTranscriptFragment) fragmentManager.getFragment(savedInstanceState, WebTranscriptFragment.TAG);
            } else {
                transcriptFragment = (TranscriptFragment) fragmentManager.getFragment(savedInstanceState, "messageListFrag");
            }
            // No transcript reference was saved, so onSaveInstanceState stored the survey. The
            // survey is restored and the input footer stays hidden.
            if ((!webTranscript && transcriptFragment == null) || (webTranscript && webTranscriptFragment == null)) {
                if (postChatSurveyManager != null)
                    postChatSurveyManager.onSurveyFragmentRestored(savedInstanceState);
                getView().findViewById(R.id.messaging_footer).setVisibility(View.GONE);
            }
        } else {
            if (webTranscript) {
                webTranscriptFragment = WebTranscriptFragment.newInstance(messages);
                fragmentManager.beginTransaction().add(R.id.messaging_trascript_container, webTranscriptFragment).commit();
            } else {
                transcriptFragment = TranscriptFragment.newInstance(messages);
                fragmentManager.beginTransaction().add(R.id.messaging_trascript_container, transcriptFragment).commit();
            }
        }
        if (transcriptFragment != null) {
            transcriptFragment.setEmailDialogListener(this);
            transcriptFragment.setLinkClickListener(this);
            transcriptFragment.setNewMessageArrivedListener(this);
            transcriptFragment.setTranscriptScrollListener(this);
        }
    }

    /**
     * The first restore in this instance sends a RESTORE activity. On success, async chats refetch
     * earlier conversations and restart polling afterwards. Normal chats restart polling with the
     * full transcript requested, which GetMessageListener treats as restore mode. After rotation
     * or a pause it only clears the flags and restarts polling without the full transcript.
     */
    private void restoreEngagement() {
        if (!isRotated && !isRestoring && !didPaused) {
            Log.i(TAG, "Chat Window Restored.");
            showSpinner();
            getMessageAPI.cancelGetMessages();
            nuanMessaging.sendCustomerActivity(CustomerActivity.RESTORE, new OnSuccessListener<Response>() {
                @Override
                public void onResponse(Response response) {
                    Log.i(TAG,"Chat Window Restored success");
                    // Ignores a late or repeated RESTORE success after a restore was already
                    // started.
                    if (isRestoring)
                        return;
                    if (isAsyncChat) {
                        asyncPrev = true;
                        getPrevConversation(true);
                    } else {
                        getMessageAPI.restartGetMessages(true, getMessageListener, getMessageListener);
                    }
                    isRestoring = true;
                }
            }, new OnErrorListener() {
                // A failed restore is shown as a lost connection. Input and speech are disabled,
                // so the customer must close the chat.
                @Override
                public void onErrorResponse(Response response) {
                    hideSpinner();
                    Log.i(TAG,"Chat Window Restored failed");
                    agentLeftMessage(connectionLostText, null);
                    disableBottomContainer(MessagingErrorState.CONNECTION_LOST);
                    disableTrans(true);
                }
            });
        } else {
            isRotated = didPaused = false;
            getMessageAPI.restartGetMessages(false, getMessageListener, getMessageListener);
        }
    }

    /**
     * Starts a new engagement only with engage parameters and either no counted customer messages
     * or an async chat. Otherwise the chat is treated as timed out for inactivity and input is
     * disabled.
     */
    private void setUpEngagement() {
        if (engageParams != null && (customerMsgCount <= 0 || isAsyncChat)) {
            // No engagement is started while the post chat survey is on screen.
            if (postChatSurveyManager != null && postChatSurveyManager.isSurveyDisplayed())
                return;
            siteID = engageParams.get("siteID");
            brID = engageParams.get("brID");
            buID = engageParams.get("buID");
            agID = engageParams.get("agID");
            brName = engageParams.get("brName");
            emailSpecID = engageParams.get("emailSpecID");
            if (engageParams.get("customerName") != null)
                custName = engageParams.get("customerName");

            if (engageParams.containsKey("displayQueuedMsg")) {
                queuedMsgInAsync = Boolean.valueOf(engageParams.get("displayQueuedMsg"));
            }

            if (custName == null) {
                custName = getResources().getString(R.string.defaultCustomerName);
            }
            // Persisted so that initActivity can reload the email spec ID when the chat is
            // restored, for shareTranscriptInEmail.
            if (emailSpecID != null)
                ChatData.persistToShared("esid", emailSpecID);
            nuanMessaging.setCustomerName(custName);
            ChatData.persistToShared("brid", brID);
            // Created for every chat type. In the async branch below, history loading runs
            // alongside it. The engagement's "accepted" or "queued" response is what starts
            // polling.
            createEngageInstance();
            if (isAsyncChat) {
                // This instance already shows the async history, so only the refresh loop is
                // restarted, and only for an active last conversation.
                if (isRotated || didPaused) {
                    hideSpinner();
                    didPaused = isRotated = false;
                    if (isLastConActive) {
                        refreshPrevCon();
                        nuanMessaging.getMessagingInstance().setOpenerMsg(null);
                    }
                    return;
                }

                if (engageParams.get("asyncMode") != null) {
                    if ((engageParams.get("asyncMode")).equalsIgnoreCase("all")) {
                        transcriptFragment.enableLazyLoad();
                        asyncMode = AsyncTranscriptAPI.Mode.ALL;
                    } else {
                        asyncMode = AsyncTranscriptAPI.Mode.NONE;
                    }
                    ChatData.persistToShared("amode", engageParams.get("asyncMode"));
                } else {
                    asyncMode = AsyncTranscriptAPI.Mode.NONE;
                }
                // Persisted so a later restore reads isAsync as "1" in initActivity.
                ChatData.persistToShared("isAsync", "1");

                nuanMessaging.setSiteID(engageParams.get("siteID"));
                asyncPrev = true;
                showSpinner();
                // Passes false because createEngageInstance starts polling, so getPrevConversation
                // must not restart it.
                getPrevConversation(false);
            } else if (engageParams.get("agentOutcome") != null) {
                ChatData.persistToShared("noAgentOutcome", "true");
                nuanMessaging.getMessagingInstance().setInitialText(engageParams.get("agentOutcome"));
                nuanMessaging.getMessagingInstance().startNewEngagement();
            }
            sendExposedEvent();
        } else {
            agentLeftMessage(inactivityText, null);
            disableBottomContainer(MessagingErrorState.AGENT_LEFT);
        }
    }

    private void formatInputText(boolean formatted, int charLimit) {
        chatMessageInput.escapeEmoji(formatted, charLimit);
        chatMessageInput.escapeLineBreaks(formatted);
    }

    /**
     * Requests a new engagement. Its status decides what happens next: "queued" shows the queued
     * notice and starts polling, "accepted" starts polling, and "denied" or any other status
     * disables input with a service notice. A request error is handled like an unknown status.
     */
    private void createEngageInstance() {
        nuanMessaging.createMessagingEngagment(engageParams, agentAttrs, new OnSuccessListener<EngageStatusResponse>() {
            @Override
            public void onResponse(EngageStatusResponse engageStatusResponse) {
                // A fresh engagement replaces any async conversation the refresh loop was
                // following.
                if (refConvHandler != null) {
                    refConvHandler.removeCallbacksAndMessages(null);
                }
                // Runs before the status is handled, so dataPasses is ready when an "assigned"
                // state calls sendDataPass.
                configureDataPass();
                String currentStatus = engageStatusResponse.getStatus();
                switch (currentStatus) {
                    case "queued":
                        hideShowMinimize();
                        // Makes the later "assigned" state announce that an agent is available. It
                        // also makes onDestroyView persist the data pass.
                        isEngagementQueued = true;
                        if (queuedMsgInAsync || !isAsyncChat) {
                            addSystemMessage(serviceQueued);
                        }
                        stopAnimation();
                        // a queued engagement also starts polling for messages
                    case "accepted":
                        hideShowMinimize();
                        getMessageAPI.getMessages(getMessageListener, getMessageListener);
                        break;
                    case "denied":
                        addSystemMessage(serviceNotAvailable);
                        disableBottomContainer(MessagingErrorState.SERVICE_DENIED);
                        stopAnimation();
                        break;
                    default:
                        disableBottomContainer(MessagingErrorState.SERVICE_NOT_AVAILABLE);
                        addSystemMessage(serviceNotAvailable);
                        break;
                }
            }
        }, new OnErrorListener() {
            @Override
            public void onErrorResponse(Response response) {
                disableBottomContainer(MessagingErrorState.SERVICE_NOT_AVAILABLE);
                addSystemMessage(serviceNotAvailable);
                Log.e("Nuance MessagingAPI","Engage Request:error code:"+ response.getStatusCode());
            }
        });
    }

    /**
     * Input and any created send button stay disabled until enableBottomContainer runs, which
     * happens after a network reconnect or when a queued engagement connects. The host hears about
     * it through the window state listener.
     */
    void disableBottomContainer(MessagingErrorState errorState) {
        chatMessageInput.setEnabled(false);
        if (simpleButton != null)
            simpleButton.disable();
        if (gradientButton != null)
            gradientButton.disable();
        if (arrowButton != null)
            arrowButton.disable();
        fireErrorLis(errorState);
    }

    void fireErrorLis(MessagingErrorState errorState) {
        if (NuanMessaging.getInstance().getWindowStateListener() != null)
            NuanMessaging.getInstance().getWindowStateListener().onError(errorState);
    }

    private void addSystemMessage(String text) {
        displayMessage(new Message(BubbleType.SYSTEM_MESSAGE, text));
    }

    public void setNuanceMessagingFragmentActionListener(NuanceMessagingFragmentActionListener actionListener) {
        this.actionListener = actionListener;
        if (postChatSurveyManager != null)
            postChatSurveyManager.setNuanceMessagingFragmentActionListener(actionListener);
    }

    public void setTitleUpdateListener(TitleUpdateListener titleUpdateListener) {
        this.titleUpdateListener = titleUpdateListener;
    }

    /**
     * Renders the next page of older messages at the top of the list and tells the transcript how
     * many items were inserted at position 0.
     */
    @Override
    public void onScrollUp(int visibleItemCount, int firstPosition) {
        Log.i("!!@", "on scroll up called");
        int start = loadConversation();
        transcriptFragment.notifyNewItemAdded(0, start);
    }

    @Override
    public void onScrollDown() {
        if (btnNewMessage != null)
            btnNewMessage.setVisibility(View.GONE);
    }

    /**
     * Resets per-conversation state once an async conversation ends. lastConMsgCount becomes 1, so
     * the next refresh of a new conversation skips its first message.
     */
    private void agentResolved() {
        isLastConActive = isAssisted = false;
        agentMsgCount = customerMsgCount = 0;
        lastConMsgCount = 1;
    }

    /**
     * Builds an assistant bubble. The text comes from "automaton.data", or "messageText" if that
     * is absent, and is wrapped in a div unless it already starts with '<'. So "Hello" becomes
     * "<div>Hello</div>". Replies marked "##EmptyAnswer" get no bubble and return null, though
     * their alternate speech text may still be spoken. Live messages (not restore) also apply the
     * vaDataPass settings and are broadcast.
     */
    private Message renderVAMessageUtil(GetMessageResponse getMessageResponse, boolean isRestore) {
        String preFormatterMsg = (String)getMessageResponse.getProperty("automaton.data");
        if(preFormatterMsg == null) {
            preFormatterMsg = (String)getMessageResponse.getProperty("messageText");
        }
        JSONObject extendedJson =  (JSONObject) getMessageResponse.getProperty("ninaResponse.extended");
        String formattedMsg = preFormatterMsg;
        if(!formattedMsg.startsWith("<")) {
            formattedMsg = "<div>" + preFormatterMsg + "</div>";
        }

        Boolean isEmptyText = formattedMsg.contains("##EmptyAnswer</div>");
        Message message = null;
        String speakText = null;
        // Speech text comes from ninaResponse.extended.alternateText2.text when present. A JSON
        // error is only logged and the bubble text is used for speech instead.
        if ((extendedJson) != null && extendedJson.has("alternateText2")) {
            try {
                JSONObject jsonObject = extendedJson.getJSONObject("alternateText2");
                if (jsonObject != null) {
                    speakText = jsonObject.getString("text");
                }
            } catch (JSONException e) {
                Log.e("Nuan", e.getMessage());
            }
        }

        // Ampersands are escaped first and "<br>" becomes "<br/>" afterwards, so the added slash
        // is not affected by the escaping.
        formattedMsg = formattedMsg.replaceAll("&", "&amp;");
        formattedMsg = formattedMsg.replaceAll("<br>", "<br/>");

        // Data pass settings only apply to live messages, so replayed history cannot change the
        // keyboard, speech or forms.
        if(!isRestore) {
            stopAnimation();
            Object dataPassObj = getMessageResponse.getProperty("vaDataPass");

            if(dataPassObj != null) {
                try {
                    JSONObject dataPass;
                    if(dataPassObj instanceof String) {
                        dataPass = new JSONObject((String)dataPassObj);
                    }
                    else {
                        dataPass = (JSONObject)dataPassObj;
                    }

                    String keyboardType = null;
                    if(dataPass.has("keyboard")) {
                        keyboardType = dataPass.getString("keyboard");
                    }
                    if (keyboardType != null) {
                        int inputType;
                        // Maps the data pass keyboard name to an input type. Unknown names give
                        // TYPE_NULL. The current type is saved in defInput before switching, so
                        // resetKeyBoard can restore it.
                        switch (keyboardType) {
                            case "phone":
                                inputType = EditorInfo.TYPE_CLASS_PHONE;
                                break;
                            case "email":
                                inputType = EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                                break;
                            case "text":
                                inputType = EditorInfo.TYPE_CLASS_TEXT;
                                break;
                            case "number":
                                inputType = EditorInfo.TYPE_CLASS_NUMBER;
                                break;
                            case "date":
                                inputType = EditorInfo.TYPE_CLASS_DATETIME | EditorInfo.TYPE_DATETIME_VARIATION_NORMAL;
                                break;
                            default:
                                inputType = EditorInfo.TYPE_NULL;
                                break;
                        }
                        defInput = chatMessageInput.getInputType();
                        chatMessageInput.setInputType(inputType);
                        Util.showInputKeyboard(chatMessageInput, getContext());
                    } else {
                        resetKeyBoard();
                    }

                    // skipTTS both silences the next prompt here and is recorded on the response
                    // for anything that receives the broadcast.
                    boolean skipTTS = false;
                    if(dataPass.has("skipTTS")) {
                        skipTTS = dataPass.getBoolean("skipTTS");
                    }
                    if(skipTTS) {
                        ignoreTTS = true;
                        getMessageResponse.addAdditionalProperty("skipTTS", true);
                    }
                    if(ninaTranslatorFragment != null && dataPass.has(DISABLE_ASR_KEY)){
                        disableTrans(dataPass.getBoolean(DISABLE_ASR_KEY));
                    }

                    // An acifID opens a push form built from the ID and the raw data pass. Speech
                    // and listening are turned off while it shows.
                    if(dataPass.has("acifID")) {
                        int acifID = dataPass.getInt("acifID");
                        ignoreTTS = true;
                        // The raw data pass is passed on as text, whether it arrived as a String
                        // or as a JSONObject.
                        String formUrl = Util.constructPFURL(String.valueOf(acifID), String.valueOf(dataPassObj));
                        launchForm(formUrl);
                        disableTrans(true);
                    }
                }
                catch (JSONException e) {
                }
            }
            else {
                // Without a data pass, and with speech limited to spoken input, the response is
                // marked to skip speech unless the customer spoke. The keyboard and microphone are
                // then reset.
                if(ttsOnlyOnASR) {
                    getMessageResponse.addAdditionalProperty("skipTTS", !isASRInputUsed);
                }
                resetKeyBoard();
            }
            // Counts the live message toward lastConMsgCount, so the async refresh does not replay
            // it.
            lastConMsgCount += 1;
        }

        if (!isEmptyText) {
            agentMsgCount += 1;
            String alias = (String) getMessageResponse.getProperty("agent.alias");
            String timeStamp = getTimeStamp(getMessageResponse);
            message = addAgentMessage(formattedMsg, timeStamp, alias, true, speakText);
        } else {
            // An empty answer still speaks its alternate text, unless that is also an empty
            // marker. In that case the one-shot speech flags are reset, because playPrompt will
            // not run to reset them.
            if (speakText != null && !speakText.contains("##EmptyAnswer</div>")) {
                playPrompt(speakText, speakText, isRestore);
            } else {
                ignoreTTS = false;
                isASRInputUsed = false;
            }
        }
        if(!isRestore) {
            NuanMessaging.getInstance().broadcastNinaMessage(getMessageResponse);
        }
        return message;
    }

    /**
     * Turns listening back on and restores the keyboard type saved in defInput, if any. The soft
     * keyboard is reopened only when the last input was typed.
     */
    private void resetKeyBoard() {
        disableTrans(false);
        if(defInput != -1) {
            chatMessageInput.setInputType(defInput);
            defInput = -1;
            if (!isASRInputUsed) {
                Util.showInputKeyboard(txtChat, getContext());
            }
        }
    }

    private void disableTrans(boolean disable) {
        if(ninaTranslatorFragment != null) {
            ((NinaTranslatorFragment) ninaTranslatorFragment).disable(disable);
        }
    }


    /**
     * Copies every dataPasses entry into a builder and sends it. In assistant mode it also adds
     * the customer ID and marks reSentDp. During a restore it returns without sending, because
     * member-connected handling sends it later. Outside assistant mode the persisted pass is
     * cleared before sending.
     */
    private void sendDataPass() {
        if (dataPasses != null) {
            DataPassAPI.DataPassProps dataPassProps = DataPassAPI.builder();
            for (Map.Entry<String, String> entry : dataPasses.entrySet()) {
                dataPassProps.add(entry.getKey(), entry.getValue());
            }
            if (ChatData.isIsVA()) {
                reSentDp = true;
                dataPassProps.add("customerID", NuanMessaging.getInstance().getCustomerID());
                if(isRestoring)
                    return;
            }
            else
                ChatData.setDataPass(null);
            ((DataPassAPI.DataPassBuilder) dataPassProps).build().sendDataPassToAgent();
        }
    }

    /**
     * Listens for legacy connectivity broadcasts. MonitorNetwork uses them to disable or re-enable
     * input and to resume a start or restore that was pending offline.
     */
    private void registerConnectivityStateBR(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(monitorNetwork, filter);
        isConnectivityRecReg = true;
    }

    /**
     * Clears the flag before unregistering, so a second call does nothing. An
     * IllegalArgumentException from unregisterReceiver is only logged.
     */
    private void unRegisterConnectivityStateBR(Context context) {
        try {
            if(isConnectivityRecReg) {
                isConnectivityRecReg = false;
                context.unregisterReceiver(monitorNetwork);
            }
        }
        catch (IllegalArgumentException e) {
            Log.e("@@@",e.getMessage());
        }
    }

    /**
     * Runs once per disconnect. Polling stops and input is disabled. The notice goes into the
     * native transcript only.
     */
    public void showNetworkDisconnected() {
        if (!isNetworkDiscon) {
            if (transcriptFragment != null)
                addSystemMessage(networkDis);
            getMessageAPI.cancelGetMessages();
            isNetworkDiscon = true;
            disableBottomContainer(MessagingErrorState.NETOWRK_ERROR);
        }
    }

    /**
     * Runs once per reconnect, matching showNetworkDisconnected. Polling restarts and input is
     * enabled again.
     */
    public void showNetworkReconnected() {
        if (isNetworkDiscon) {
            isNetworkDiscon = false;
            if (transcriptFragment != null)
                addSystemMessage(networkRecon);
            getMessageAPI.restartGetMessages();
            enableBottomContainer();
        }
    }

    void enableBottomContainer() {
        chatMessageInput.setEnabled(true);
        if (simpleButton != null)
            simpleButton.enable();
        if (gradientButton != null)
            gradientButton.enable();
        if (arrowButton != null)
            arrowButton.enable();
    }
    /**
     * Index inside currentConversation of the next message loadConversation will render, counting
     * down. -1 means the current conversation is used up, so the next call moves to an older one.
     */
    private int start = -1;
    private boolean hasReadAllPreviousConversations() {
        return currentConversationIndex < 0;
    }

    /**
     * Fetches async conversations. The last element of the response is treated as the current
     * conversation. In NONE mode only that conversation is rendered; in ALL mode paging starts
     * from it. An empty result shows the opener. restartFull is true after a RESTORE, and then
     * polling restarts once the history is in place.
     */
    private void getPrevConversation(final boolean restartFull) {
        Log.i(TAG,"getPrevConversation: "+restartFull);
        AsyncTranscriptAPI api = new AsyncTranscriptAPI(asyncMode);
        api.getAsyncMessages(siteID, buID, new OnSuccessListener<ArrayList<ConversationResponse>>() {
            @Override
            public void onResponse(ArrayList<ConversationResponse> response) {
                hideSpinner();
                if (response != null && response.size() > 0) {
                    int last = response.size() - 1;
                    ConversationResponse conversation = response.get(last);
                    // Every message of the latest conversation is counted as shown, so
                    // refreshPrevCon replays only messages that arrive after this point.
                    lastConMsgCount = conversation.getMessages().size();
                    if (asyncMode == AsyncTranscriptAPI.Mode.NONE) {
                        setOpenerType(conversation);
                        setAsyncOpenerStatus(conversation);
                        renderAsyncMsgs(conversation.getMessages());
                    } else {
                        transcriptFragment.enableLazyLoad();
                        processConversation(response);
                    }
                    // A restore resumes live polling instead, so the refresh loop is started only
                    // on the other path, and only while the conversation is active.
                    if(!restartFull && isLastConActive) {
                        refreshPrevCon();
                    }
                } else {
                    getOpener(true);
                }
                asyncPrev = false;
                if (restartFull) {
                    getMessageAPI.restartGetMessages(false, getMessageListener, getMessageListener);
                }
            }
        });
    }

    /**
     * Marks the first message as a virtual assistant opener when the
     * second message of the conversation comes from a virtual assistant.
     */
    private void setOpenerType(ConversationResponse response) {
        if(response.getMessages().size() > 1) {
            Object agentType = response.getMessages().get(1).getProperty("agentID");
            if (agentType != null) {
                String type = (String) agentType;
                if (type.startsWith("virtualAssistant")) {
                    GetMessageResponse getMessageResponse = response.getMessages().get(0);
                    getMessageResponse.addAdditionalProperty("agentID", "virtualAssistant");
                    // Wraps the opener text the way renderVAMessageUtil expects assistant text, so
                    // "Hi" becomes "<div>Hi</div>".
                    String messageText = "<div>" + getMessageResponse.getProperty("messageText") + "</div>";
                    getMessageResponse.addAdditionalProperty("messageText", messageText);
                }
            }
        }
    }

    /**
     * Every 5000 ms it refetches the latest conversation in NONE mode and passes each new message
     * to getMessageListener. If lastConMsgCount is 4 and the conversation now has 6 messages,
     * messages 4 and 5 are delivered. It reschedules itself while the conversation stays active.
     * Removing earlier callbacks first keeps a single pending run.
     */
    private void refreshPrevCon() {
        if(refConvHandler == null) {
            refConvHandler = new Handler();
        }
        refConvHandler.removeCallbacksAndMessages(null);
        refConvHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AsyncTranscriptAPI api = new AsyncTranscriptAPI(AsyncTranscriptAPI.Mode.NONE);
                api.getAsyncMessages(siteID, buID, new OnSuccessListener<ArrayList<ConversationResponse>>() {
                    @Override
                    public void onResponse(ArrayList<ConversationResponse> response) {
                        if (response != null && response.size() > 0) {
                            // This refresh reads the last element as the current conversation,
                            // like getPrevConversation.
                            ConversationResponse conversation = response.get(response.size() - 1);
                            boolean isActive = conversation.getActive();
                            if (isActive) {
                                if(conversation.getMessages().size() > lastConMsgCount) {
                                    for (int i = lastConMsgCount; i < conversation.getMessages().size(); i++) {
                                        getMessageListener.onResponse(conversation.getMessages().get(i));
                                    }
                                }
                                refreshPrevCon();
                            } else {
                                agentResolved();
                                nuanMessaging.getMessagingInstance().setOpenerMsg(openerText);
                            }
                        }
                    }
                });
            }
        },  5000L);
    }

    /**
     * An active conversation needs no opener on the messaging instance. For an inactive one, the
     * opener is fetched without adding a bubble, ready for the next conversation.
     */
    private void setAsyncOpenerStatus(ConversationResponse conversationResponse) {
        isConActive = isLastConActive = conversationResponse.getActive();
        if (nuanMessaging.getMessagingInstance() != null) {
            if (!conversationResponse.getActive()) {
                getOpener(false);
            } else {
                nuanMessaging.getMessagingInstance().setOpenerMsg(null);
            }
        }
    }

    /**
     * Starts paging from the newest conversation. If it is missing or has no messages, only the
     * opener is shown.
     */
    private void processConversation(ArrayList<ConversationResponse> response) {
        conversations = response;
        currentConversationIndex = conversations.size() - 1;

        currentConversation = conversations.get(currentConversationIndex);
        if (currentConversation == null || currentConversation.getMessages().size() == 0) {
            getOpener(true);
            return;
        }
        setAsyncOpenerStatus(currentConversation);
        loadConversationFromDown();
    }

    /**
     * Renders one page from the bottom, then scrolls with scrollListener, whose end callback keeps
     * loading pages until the list can scroll.
     */
    private void loadConversationFromDown() {
        showSpinner("Populating messages...");
        int start = loadConversation();
        if (transcriptFragment != null && start != -1) {
            transcriptFragment.notifyNewItemAdded(0, start);
            transcriptFragment.scroll(scrollListener);
        }
    }

    private void setBackgroundColor() {
        getView().setBackgroundResource(R.color.messagingFragmentBackground);
    }

    private void showSpinner() {
        showSpinner(getResources().getString(R.string.previousMessageDownloadText));
    }

    /**
     * Shown only when the showSpinnerInRestore resource is on. One dialog is created lazily and
     * reused with a new message each time.
     */
    private void showSpinner(String text) {
        if (getResources().getBoolean(R.bool.showSpinnerInRestore)) {
            if (progressDialog == null)
                progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(text);
            progressDialog.show();
        }
    }

    private void hideSpinner() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Asks the host to rebuild its menu after queue, agent and survey changes. Does nothing once
     * detached.
     */
    private void hideShowMinimize() {
        if (getActivity() == null)
            return;

        if (actionListener != null) {
            actionListener.refreshMenu();
        }
    }

    private void sendSystemMessageToAgent(String text) {
        sendSystemMessageToAgent(text, null, new OnErrorListener() {
            @Override
            public void onErrorResponse(Response response) {
                Log.i(TAG,"System message not sent");
            }
        });
    }


    /**
     * Checks in order: pop a pushed form, switch or upload screen; leave while the guide is
     * visible; confirm if an engagement exists and the resource asks for it; otherwise minimize
     * without closing the engagement.
     */
    public void onBackPressed() {
        if (pushformdisplayed || switchFragmentDisplayed || fileFragmentDisplayed) {
            pushformdisplayed = switchFragmentDisplayed = fileFragmentDisplayed = false;
            fragmentManager.popBackStack();
        } else if (messagingGuideFragment != null && messagingGuideFragment.isVisible()) {
            finish();
        } else if (NuanMessaging.getInstance().getEngagementID() != null && getResources().getBoolean(R.bool.showBackPressConfirmation)) {
            showChatInProgressDialog(null, R.string.back_press_confirmation_msg);
        } else {
            nuanMessaging.onMinimized();
            finish();
        }
    }
    @Override
    public void handleEmail() {
        shareTranscriptInEmail();
    }

    /**
     * Called when a pushed child goes away, so that back presses are no longer sent to the back
     * stack.
     */
    @Override
    public void fragmentDetached() {
        pushformdisplayed = switchFragmentDisplayed = fileFragmentDisplayed = false;
    }


    @Override
    public void onAgentLinkMovementMethod(String url) {
        navigateLinkToWebview(url);
    }

    /**
     * Handles a tapped assistant link from its data-vtz attributes. "Dialog" with a jump target
     * shows the link text as a customer message. "Web" with a browse value opens browse, or href
     * when browse is empty. Handled links are sent back to the assistant. Any link with attributes
     * stops speech and listening. Apart from that, a tel href opens the dialer and a mailto href
     * opens a mail app.
     */
    @Override
    public void onNinaLinkMovementMethod(Element element) {
        if (element != null) {
            if (element.getAttributes() != null && element.getAttributes().size() > 0) {
                String type = element.getAttributeValue("data-vtz-link-type");
                String jump = element.getAttributeValue("data-vtz-jump");
                if (jump == null)
                    jump = element.getAttributeValue("data-vtz-jumpto");
                String browse = element.getAttributeValue("data-vtz-browse");
                boolean linkHandled = false;
                if (type != null && type.equalsIgnoreCase("Dialog") && jump != null) {
                    onLinkDialog(element);

                    linkHandled = true;
                } else if (type != null && type.equalsIgnoreCase("Web") && browse != null) {
                    navigateLinkToWebview(TextUtils.isEmpty(browse) ? element.getAttributeValue("href") : browse);

                    linkHandled = true;
                }
                if (linkHandled)
                    NuanMessaging.getInstance().sendNinaMessage(element, null, null);
                if (ninaTranslatorFragment != null) {
                    ((NinaTranslatorFragment) ninaTranslatorFragment).cancelTTS();
                    ((NinaTranslatorFragment) ninaTranslatorFragment).cancelListening();
                }
            }
            if (element.getAttributeValue("href") != null) {
                if (element.getAttributeValue("href").startsWith("tel")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(element.getAttributeValue("href")));
                    startActivity(intent);
                } else if (element.getAttributeValue("href").startsWith("mailto")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse(element.getAttributeValue("href")));
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Notifies the window state listener, closes the engagement, then asks the host to finish.
     */
    private void closeUtil() {
        if (nuanMessaging.getWindowStateListener() != null)
            nuanMessaging.getWindowStateListener().onClosed();
        nuanMessaging.closeEngagement();
        finish();
    }

    /**
     * Picks one send button: gradient if its resource is on, else arrow, else the simple button.
     * All get the same customer listener. Full footer height is applied only to the simple or
     * gradient button.
     */
    private void renderButtonToFullHeight() {
        simpleButton = (SimpleSendButton) getView().findViewById(R.id.messaging_simpleButton);
        simpleButton.setOnCustomerMessage(customerMessageListener);
        useFullFooterHeight = getResources().getBoolean(R.bool.useFooterHeight);

        boolean useGradientBtn = getResources().getBoolean(R.bool.useGradientButton);
        Button activeButton = simpleButton;
        if (useGradientBtn) {
            simpleButton.setVisibility(View.GONE);
            gradientButton = (GradientSendButton) getView().findViewById(R.id.messaging_gradientButton);
            gradientButton.setVisibility(View.VISIBLE);
            gradientButton.setOnCustomerMessage(customerMessageListener);
            activeButton = gradientButton;
        } else if (getResources().getBoolean(R.bool.useArrowButton)) {
            simpleButton.setVisibility(View.GONE);
            arrowButton = (ArrowSendButton) getView().findViewById(R.id.messaging_arrowButton);

            arrowButton.setVisibility(View.VISIBLE);
            arrowButton.setOnCustomerMessage(customerMessageListener);
        }
        if (useFullFooterHeight && arrowButton == null) {
            ViewGroup.LayoutParams params = activeButton.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            activeButton.setLayoutParams(params);
        }
    }

    /*********** render opener message UI******************/
    private void setOpener(Bundle savedInstanceState) {
        // For a chat in progress, the opener is rebuilt from persisted text and timestamp, wrapped
        // for assistant mode. Async chats are skipped because their history supplies it. It is
        // spoken or announced only on fresh creation, as restore playback. For a new chat, the
        // async flag comes from the engage parameters, and only normal chats fetch the opener now.
        if (nuanMessaging.isChatInProgress()) {
            if (isAsyncChat)
                return;
            Message message = null;
            if (ChatData.isIsVA()) {
                String formattedMsg = "<div>" + openerText + "</div>";
                message = new Message(BubbleType.VIRTUAL_AGENT_MESSAGE, true, formattedMsg);
            } else {
                message = new Message(BubbleType.AGENT_MESSAGE, openerText);
            }
            String openerts = ChatData.getPersistedData("openerts");
            message.setTimeStamp(openerts);
            messages.addMessage(message);
            if (savedInstanceState == null) {
                playPrompt(openerText, openerText, true);
            }
        } else if (engageParams != null){
            if (engageParams.containsKey("isAsyncEngagement")) {
                isAsyncChat = Boolean.valueOf(engageParams.get("isAsyncEngagement"));
            }
            if (!isAsyncChat && savedInstanceState == null) {
                getOpener(true);
            }
        }
    }

    /**
     * Fetches the opener, skipped while a guide is pending. A fetched text wins over engageParams
     * "openerText", which wins over the persisted or resource text already held. The chosen text
     * is persisted and written back to engageParams. With addToUi it is spoken or announced and
     * added as a bubble.
     */
    private void getOpener(final boolean addToUi) {
        if (engageParams != null && engageParams.get("guideID") != null) {
            return;
        }
        Opener.getOpener(engageParams, new Opener.OnOpenerReadyListener() {
            @Override
            public void onOpenerReady(String openerMessage) {
                if (openerMessage != null) {
                    openerText = openerMessage;
                    ChatData.persistToShared("opener", openerText);
                } else if (engageParams != null && engageParams.get("openerText") != null) {
                    openerText = engageParams.get("openerText");
                    ChatData.persistToShared("opener", openerText);
                }
                if (engageParams != null)
                    engageParams.put("openerText", openerText);
                if (nuanMessaging.getMessagingInstance() != null)
                    nuanMessaging.getMessagingInstance().setOpenerMsg(openerText);
                if (addToUi) {
                    if (playOpener) {
                        // Marks this prompt as spoken input, so speech limited to spoken input
                        // still reads the opener.
                        isASRInputUsed = true;
                        playPrompt(openerText, openerText, false);
                    } else {
                        handleAccessibility(openerText, false);
                    }
                    Message message = null;
                    if (ChatData.isIsVA()) {
                        String formattedMsg = "<div>" + openerText + "</div>";
                        message = new Message(BubbleType.VIRTUAL_AGENT_MESSAGE, true, formattedMsg);
                    } else {
                        message = new Message(BubbleType.AGENT_MESSAGE, openerText);
                    }
                    addOpener(message);
                }
            }
        });
    }

    /**
     * The web transcript always gets addNewItem. The native one appends quietly during a restore
     * or page load and otherwise adds a new item. With neither, the message is dropped.
     */
    private void displayMessage(Message message) {
        if (webTranscript) {
            webTranscriptFragment.addNewItem(message);
        } else if (transcriptFragment != null) {
            if (isRestoring()) {
                transcriptFragment.addItemToEnd(message);
            } else {
                transcriptFragment.addNewItem(message);
            }
        }
    }

    /**
     * Adds the async conversation header if this starts a new conversation. With no transcript
     * yet, the message goes into messages for the transcript that is built later.
     */
    private void addOpener(Message message){
        setHeader(message);
        if (transcriptFragment != null) {
            transcriptFragment.addNewItem(message);
        } else if (webTranscriptFragment != null) {
            webTranscriptFragment.addNewItem(message);
        } else {
            messages.addMessage(message);
        }
    }

    /**
     * Takes the "dataPass" argument when it has entries. Otherwise it starts a new map, except
     * during a restore when the argument map exists but is empty, which is kept. It then adds "OS"
     * ("Android_" plus the release string), "Model", the business rule name when set, and every
     * non-empty guide data pass value.
     */
    private void configureDataPass() {
        dataPasses = (HashMap<String, String>) getArguments().getSerializable("dataPass");
        if (dataPasses != null && dataPasses.size() > 0) {
            Log.i("Nuan", "Datapass:" + dataPasses.size());
        } else if (!isRestoring || dataPasses == null) {
            dataPasses = new HashMap<>();
        }
        dataPasses.put("OS", "Android_" + Build.VERSION.RELEASE);
        dataPasses.put("Model", Util.getDeviceName());
        if (brName != null && !brName.isEmpty()) {
            dataPasses.put("BusinessRuleName", brName);
        }
        if (eventDataPass != null && eventDataPass.size() > 0) {
            for (Map.Entry<String, String> entry : eventDataPass.entrySet()) {
                if (entry.getValue() != null && !entry.getValue().isEmpty())
                    dataPasses.put(entry.getKey(), entry.getValue());
            }
        }
    }


    /**
     * Receives every polled message, and refreshPrevCon replays async messages through it. Restore
     * mode (full transcript requested or earlier conversations loading) suppresses forms, notices
     * and command actions for replayed history.
     */
    class GetMessageListener implements com.ixnotec.Listener.GetMessageListener<GetMessageResponse>, OnErrorListener {
        @Override
        public void onResponse(GetMessageResponse getMessageResponse) {
            if(getMessageResponse == null) {
                return;
            }
            boolean isRestoreMode = getMessageAPI.isRequestFullTranscript() || asyncPrev;
            if (getMessageResponse.getMessageType() == MessageTypes.TYPE_CHATLINE || getMessageResponse.getMessageType() == MessageTypes.TYPE_CHAT_COMMUNICATION_SURVEY) {
                String messageText = (String) getMessageResponse.getProperty("messageText");
                String timeStamp = getTimeStamp(getMessageResponse);

                // A push form message opens the form instead of a bubble.
                if (getMessageResponse.getProperty("script.id") != null && showForm(getMessageResponse)) {
                    return;
                }

                // Agent lines are always shown. Customer lines are shown only in restore mode,
                // because live ones were already added when the customer sent them.
                if (getMessageResponse.getProperty("agentID") != null) {
                    agentMsgCount += 1;
                    String alias = (String) getMessageResponse.getProperty("agent.alias");
                    Message message = addAgentMessage(messageText, timeStamp, alias, false,null);
                    displayMessage(message);
                    lastConMsgCount += 1;
                } else if (isRestoreMode) {
                    hideSpinner();
                    // Skips the agentOutcome text that started the engagement, once, before any
                    // customer message is counted.
                    if (isAgentOutcome && customerMsgCount == 0) {
                        isAgentOutcome = false;
                        return;
                    }

                    Message message = new Message(BubbleType.CUSTOMER_MESSAGE, messageText);
                    message.setTimeStamp(timeStamp);
                    message.setName(custName);
                    displayMessage(message);
                    customerMsgCount += 1;
                    sendAssistedEvent();
                }
            } else if (getMessageResponse.getMessageType() == MessageTypes.TYPE_STATECHANGE) {
                // A closed state is ignored when detached or offline. For async chats, a new
                // engagement is created so the customer can keep writing, and an unresolved
                // conversation goes back to the refresh loop. A 401 or 500 status means a lost
                // connection. Otherwise the agent has left and input is disabled.
                if (getMessageResponse.getProperty("state").equals("closed")) {
                    if (getActivity() == null || isNetworkDiscon) return;

                    String displayText = (String) getMessageResponse.getProperty("display.text");
                    String customText = getResources().getString(R.string.agentNowLeft);
                    if (isAsyncChat && engageParams != null) {
                        if (getResources().getBoolean(R.bool.showAsyncAgentExit))
                            addSystemMessage(customText == null || customText.isEmpty() ? displayText : customText);
                        createEngageInstance();
                        boolean isResolved = Boolean.valueOf((String) getMessageResponse.getProperty("conversation_resolved"));
                        if (!isResolved) {
                            refreshPrevCon();
                            nuanMessaging.getMessagingInstance().setOpenerMsg(null);
                        } else {
                            if (getResources().getBoolean(R.bool.showAsyncAgentResolved)) {
                                customText = getResources().getString(R.string.agentResolvedConv);
                                addSystemMessage(customText == null || customText.isEmpty() ? displayText : customText);
                            }
                            agentResolved();
                        }
                    } else if (getMessageResponse.getStatusCode() == 401 || getMessageResponse.getStatusCode() == 500) {
                        getMessageAPI.getSurveyUrl();
                        agentLeftMessage(connectionLostText, null);
                        disableBottomContainer(MessagingErrorState.CONNECTION_LOST);
                    } else {
                        agentLeftMessage(displayText, customText);
                        disableBottomContainer(MessagingErrorState.AGENT_LEFT);
                    }

                    // After the chat ends, speech input is stopped and disabled, and the text
                    // input is shown again.
                    if (ninaTranslatorFragment != null) {
                        NinaTranslatorFragment fragment = (NinaTranslatorFragment) ninaTranslatorFragment;
                        fragment.cancelListening();
                        fragment.processingCompleteAnimation();
                        fragment.disable(true);
                        showSendContainer();
                    }
                } else if (getMessageResponse.getProperty("state").equals("agentIsTyping")) {
                    processTypingMessage(getMessageResponse);
                } else if (getMessageResponse.getProperty("state").equals("assigned")) {
                    if (isEngagementQueued) {
                        isEngagementQueued = false;
                        addSystemMessage(agentAvailable);
                    }
                    ChatData.persistToShared("openerts", String.valueOf(System.currentTimeMillis()));
                    if (!isRestoring || ChatData.getDataPass() != null)
                        sendDataPass();

                } else if (getMessageResponse.getProperty("state").equals("transfer")) {
                    if (getResources().getBoolean(R.bool.displayTransferInitiateMessage)) {
                        String customText = getResources().getString(R.string.agent_transfer);
                        if (!isRestoreMode)
                            addSystemMessage(customText.isEmpty() ? (String) getMessageResponse.getProperty("client.display.text") : customText);
                    }
                } else if (getMessageResponse.getProperty("state").equals("queued")) {
                    isEngagementQueued = true;
                    if (queuedMsgInAsync || !isAsyncChat) {
                        addSystemMessage(serviceQueued);
                    }
                }
            } else if (getMessageResponse.getMessageType() == MessageTypes.TYPE_AUTOMATION_REQUEST) {
                Message message = renderVAMessageUtil(getMessageResponse, isRestoreMode);
                if (message != null)
                    displayMessage(message);
            } else if (getMessageResponse.getMessageType() == MessageTypes.TYPE_MEMBER_CONNECTED || getMessageResponse.getMessageType() == MessageTypes.TYPE_NINA_COUCH_TAKEOVER) {
                String scrName = (String) getMessageResponse.getProperty("display.text");
                String transferType = (String) getMessageResponse.getProperty("tc.mode");
                nuanMessaging.setAgentID(getMessageResponse.getProperty("chatroom.member.id"), getMessageResponse.getProperty("agent.alias"));
                if (transferType != null && transferType.equals("conference"))
                    isScreening = true;
                else
                    isScreening = false;
                agID = (String) getMessageResponse.getProperty("agentGroupID");
                buID = (String) getMessageResponse.getProperty("business_unit.id");
                if ((reSentDp || ChatData.getDataPass() != null) && !isScreening) {
                    sendDataPass();
                    reSentDp = false;
                }
                if (!isScreening && ChatData.isIsVA()) {
                    ChatData.setIsVA(false);
                    formatInputText(false, -1);

                    if(!getResources().getBoolean(R.bool.limitCustomerInput)) {
                        chatMessageInput.setCustomerTextInputLengthListener(null);
                        txtProgress.setVisibility(View.GONE);
                    }
                    else {
                        if (chatMessageInput != null) {
                            chatMessageInput.limitInput(charLimit);
                        }
                    }
                }
                else if (transferType != null && transferType.equals("transfer")) {
                    autoTransfer = true;
                }
                if (!scrName.isEmpty() && !isRestoreMode && getResources().getBoolean(R.bool.displayTransferStatusMessage) && !isScreening) {
                    String customText = getResources().getString(R.string.agent_transfer_connected);
                    addSystemMessage(customText.isEmpty() ? scrName : customText);
                }
                if (isEngagementQueued) {
                    isEngagementQueued = false;
                    enableBottomContainer();
                }
            } else if (getMessageResponse.getMessageType() == MessageTypes.TYPE_COMMAND) {
                // Commands act only live. "Show File Upload" opens the upload screen. Commands
                // from the automaton that are not switch-to-call commands are broadcast as
                // assistant clicks.
                if (!isRestoreMode) {
                    String chatCmd = (String) getMessageResponse.getProperty("chat.cmd");
                    String messageText = (String) getMessageResponse.getProperty("messageText");
                    if (messageText != null && messageText.equals("Show File Upload")) {
                        openFileUploadFragment();
                    } else if (chatCmd == null || (!chatCmd.contains("SWITCH_TO_CALL") && !chatCmd.contains("SWITCHTOCALL"))) {
                        String initiater = (String) getMessageResponse.getProperty("initiator");
                        if (messageText != null && initiater != null && initiater.equals("automaton")) {
                            NuanMessaging.getInstance().broadcastNinaClickListener(messageText);
                        }
                    }
                }
            } else if(getMessageResponse.getMessageType() == MessageTypes.TYPE_CHAT_COMMUNICATION_QUEUE){
                if (queuedMsgInAsync || !isAsyncChat) {
                    String aliasName = (String)getMessageResponse.getProperty("messageText");
                    if(aliasName != null && !isRestoreMode)
                        addSystemMessage(aliasName);
                }
            }
            else if(getMessageResponse.getMessageType() == MessageTypes.TYPE_MEMBER_LOST && !isRestoreMode) {
                if(!isScreening && !autoTransfer) {
                    String displayText = (String) getMessageResponse.getProperty("display.text");
                    String customText = getResources().getString(R.string.agent_Lost);
                    if (displayText != null) {
                        addSystemMessage(customText.isEmpty() ? displayText : customText);
                    }
                }
                else {
                    isScreening = false;
                    autoTransfer = false;
                }
            }

        }

        /**
         * Ends any restore in progress, restores the input, and reports AGENT_MSG_FAILED. Polling
         * control is left with GetMessageAPI.
         */
        @Override
        public void onErrorResponse(Response response) {
            showSendContainer();
            hideSpinner();
            asyncPrev = false;
            Log.e("Nuance Chat","Get Messages:error code:"+ response.getStatusCode());
            fireErrorLis(MessagingErrorState.AGENT_MSG_FAILED);
        }

        @Override
        public void onRestoreFinished() {
            transcriptFragment.notifyRestore();
        }
    }

    /**
     * A display text containing "stopped" hides the last item, unless a stopped notice is wanted.
     * The server text is replaced by the resource text when that is not empty.
     */
    private void processTypingMessage(GetMessageResponse getMessageResponse) {
        String customText = (String) getMessageResponse.getProperty("display.text");
        if (customText.contains("stopped")) {
            if (!showStoppedTyping) {
                if (transcriptFragment != null)
                    transcriptFragment.hideLastItem();
                return;
            }
            if (!TextUtils.isEmpty(stoppedTypingMsg)) customText = stoppedTypingMsg;
        } else {
            if (!TextUtils.isEmpty(typingMsg)) customText = typingMsg;
        }

        displayMessage(new Message(BubbleType.TYPING_MESSAGE, customText));
    }

    private boolean showForm(GetMessageResponse getMessageResponse) {
        String formUrl = Util.getPushFormUrl(getMessageResponse);
        if (formUrl != null) {
            launchForm(formUrl);
            return true;
        }
        return false;
    }

    /**
     * Forms open only for live messages, so replaying history during a restore or async load does
     * not reopen them.
     */
    private void launchForm(String formUrl) {
        if(!getMessageAPI.isRequestFullTranscript() && !asyncPrev) {
            pushformdisplayed = true;
            openFormFragment(formUrl);
        }
    }

    /**
     * Skipped right after rotation. Otherwise the connectivity receiver is unregistered, so a
     * reconnect can no longer re-enable the input, and the notice is added and the input cleared.
     */
    private void agentLeftMessage(String displayText, String customText) {
        hideSpinner();
        if (!isRotated) {
            if(getActivity() != null) {
                unRegisterConnectivityStateBR(getActivity().getBaseContext());
            }
            addSystemMessage((customText == null || customText.isEmpty()) ? displayText : customText);
            agentLeft = true;
            hideShowMinimize();
            chatMessageInput.setText("");
        }
    }

    private void openFileUploadActivity() {
        startActivity(new Intent(getContext(), FileUploadActivity.class));
    }

    /**
     * Reuses an existing upload fragment by tag. It replaces container_root on the back stack, and
     * fileFragmentDisplayed lets onBackPressed pop it.
     */
    private void openFileUploadFragment() {
        Util.hideKeyboard(getActivity().getCurrentFocus(), getContext());
        fileUploadFragment = (FileUploadFragment) fragmentManager.findFragmentByTag(FileUploadFragment.TAG);
        if (fileUploadFragment == null) {
            fileUploadFragment = FileUploadFragment.getInstance(null);
        }

        if (!fileUploadFragment.isVisible()) {
            fileFragmentDisplayed = true;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_root, fileUploadFragment, FileUploadFragment.TAG);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Reuses an existing form by tag with new URL arguments. It replaces container_root on the
     * back stack unless it is already visible.
     */
    private void openFormFragment(String formUrl) {
        Util.hideKeyboard(getActivity().getCurrentFocus(), getContext());
        formFragment = (FormFragment) fragmentManager.findFragmentByTag(FormFragment.TAG);
        Bundle args = new Bundle();
        args.putString("url", formUrl);
        if (formFragment == null) {
            formFragment = FormFragment.getInstance(args);
        } else {
            formFragment.setArguments(args);
        }

        if (!formFragment.isVisible()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_root, formFragment, FormFragment.TAG);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Counts toward the assisted event, plays the chime only for live messages, and speaks or
     * announces the text. speakText is preferred over the bubble text for speech.
     */
    private Message addAgentMessage(String messageText, String timeStamp, String agentAlias, Boolean isVA, String speakText) {
        Message message = getAgentMessage(messageText, timeStamp, agentAlias, isVA);

        sendAssistedEvent();
        boolean isRestoreMode = isRestoring();
        if(!isRestoreMode) {
            nuanMessaging.playChimeSound();
        }

        String altSpeakText = speakText != null ? speakText : messageText;
        playPrompt(messageText, altSpeakText, isRestoreMode);

        return message;
    }

    /**
     * Accessibility announcement comes first. If that happened, speech is skipped. Speech also
     * needs live playback or readAllMsg, spoken input or no ASR-only rule, and no one-shot skip.
     * The HTML is reduced to plain text on one line. Whenever the translator exists, both one-shot
     * flags are reset.
     */
    private void playPrompt(String messageText, String altSpeakText, boolean isRestoreMode) {
        boolean isTalkbackPrompt = handleAccessibility(messageText, isRestoreMode);
        if(ninaTranslatorFragment != null) {
            if ((!isRestoreMode || readAllMsg) && (isASRInputUsed || !ttsOnlyOnASR) && !isTalkbackPrompt && !ignoreTTS) {
                String speakText = Html.fromHtml(altSpeakText).toString();
                speakText = speakText.replaceAll("\n"," ");
                ((NinaTranslatorFragment) ninaTranslatorFragment).playPrompt(speakText);
            }
            isASRInputUsed = ignoreTTS = false;
        }
    }

    /**
     * True during a full transcript restore, async history loading, or paging. displayMessage and
     * addAgentMessage use it to add messages quietly.
     */
    private boolean isRestoring() {
        return getMessageAPI.isRequestFullTranscript() || asyncPrev || isConversationLoading;
    }

    /**
     * Announces the text, without HTML, through an accessibility event when a service is on and
     * this is live, or restore announcements are allowed. Returning true tells playPrompt not to
     * also speak it.
     */
    private boolean handleAccessibility(String text, boolean isRestoreMode) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager != null && accessibilityManager.isEnabled() && (!isRestoreMode || tbOnRestore)) {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            event.setClassName(getClass().getName());
            event.setPackageName(getActivity().getPackageName());
            String speakText = Html.fromHtml(text).toString();
            event.getText().add(speakText);
            accessibilityManager.sendAccessibilityEvent(event);
            return true;
        }
        return false;
    }

    /**
     * A text containing ".sendVA" is shown as an assistant bubble even when the caller passed
     * false.
     */
    private Message getAgentMessage(String messageText, String timeStamp, String agentAlias, Boolean isVirtualAgentMsg) {
        if (!isVirtualAgentMsg) {
            if (messageText.indexOf(".sendVA", 0) != -1)
                isVirtualAgentMsg = true;
        }
        BubbleType bubbleType = isVirtualAgentMsg ? BubbleType.VIRTUAL_AGENT_MESSAGE : BubbleType.AGENT_MESSAGE;
        Message message = new Message(bubbleType, isVirtualAgentMsg, messageText);
        message.setTimeStamp(timeStamp);
        message.setName(agentAlias);
        return message;
    }

    /**
     * onNewMessage only adds the customer bubble and counters. onInfoCmd shows a dialog with one
     * "key:value" line for each of agID, buID, brID, autoID and pageID (blank when missing),
     * followed by "ChatID:" and the engagement ID.
     */
    class CustomerMessageListener implements OnCustomerMessage {
        @Override
        public void onNewMessage(String messageText) {
            addCustomerMessage(messageText);
        }

        @Override
        public void onInfoCmd() {
            if (engageParams == null)
                return;
            // The info request is sent to the agent only when no assistant data pass is pending a
            // resend.
            if(!reSentDp) {
                NuanMessaging.getInstance().sendInfoText("Customer requested Chat Info");
            }
            String[] paramsKey = {"agID", "buID", "brID", "autoID", "pageID"};
            final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();

            NuanMessaging nuanMessaging = NuanMessaging.getInstance();
            StringBuilder stringBuilder = new StringBuilder();
            for (String key : paramsKey) {
                stringBuilder.append(key);
                stringBuilder.append(":");
                stringBuilder.append(engageParams.get(key) != null ? engageParams.get(key) : "");
                stringBuilder.append("\n");
            }
            stringBuilder.append("ChatID:" + nuanMessaging.getEngagementID() + "\n");
            alertDialog.setMessage(stringBuilder.toString());

            alertDialog.setCancelable(true);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Dismiss", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }
    }

    /**
     * Adds the typed or spoken customer message, with a conversation header when it starts a new
     * async conversation. It counts toward the assisted event and lastConMsgCount.
     */
    private void addCustomerMessage(String messageText) {
        Message message = new Message(BubbleType.CUSTOMER_MESSAGE, messageText);
        message.setName(custName);
        setHeader(message);
        displayMessage(message);
        customerMsgCount += 1;
        sendAssistedEvent();
        lastConMsgCount += 1;
    }

    /**
     * The header is added once per async conversation. Setting isLastConActive stops later
     * messages of the same conversation from getting one.
     */
    private void setHeader(Message message) {
        if(isAsyncChat && !isLastConActive) {
            if(showHeader)
                message.setHeaderType();
            isLastConActive = true;
        }
    }

    /**
     * Resets the pending status before acting, so further CONNECTED broadcasts start or restore
     * nothing again.
     */
    private void processEngagementOnInternet() {
        switch (noInternetStatus) {
            case START_CHAT_ON_NO_INTERNET:
                noInternetStatus = -1;
                if (engageParams != null && engageParams.get("guideID") != null)
                    launchGuideFramework();
                else
                    setUpEngagement();
                break;
            case RESTORE_CHAT_ON_NO_INTERNET:
                noInternetStatus = -1;
                restoreEngagement();
                break;
        }
    }

    /**
     * Iterates newest to oldest because renderConversation inserts at the top, leaving the list in
     * chronological order. The oldest message, rendered last, gets the header.
     */
    private void renderAsyncMsgs(ArrayList<GetMessageResponse> messages) {
        Message message = null;
        for(int i = messages.size()-1; i >=0; i--) {
            message = renderConversation(messages.get(i));
        }
        if(showHeader && message != null)
            message.setHeaderType();
        transcriptFragment.notifyNewItemAdded(0, messages.size());
        transcriptFragment.scroll();
    }

    private void sendExposedEvent() {
        nuanMessaging.getProfileManager().sendExposedEvent(ExposedEvent.builder()
                .addBusinessRuleID(brID)
                .addAgentGroupID(agID)
                .addBusinessUnitId(buID));
    }

    /**
     * A survey on screen means the chat is already over, so no confirmation is asked for then.
     */
    private boolean hasExitConfirmation() {
        return NuanMessaging.getInstance().getEngagementID() != null && getResources().getBoolean(R.bool.showCloseConfirmation) && !postChatSurveyManager.isSurveyDisplayed();
    }

    /**
     * The positive button runs the given action, or minimizes and finishes when none is given. The
     * negative button only dismisses.
     */
    private void showChatInProgressDialog(final Runnable action, int messageId) {
        new AlertDialog.Builder(getContext(), R.style.NuanceAlertDialogTheme_AlertDialogTheme).setMessage(messageId).setPositiveButton(R.string.back_press_dialog_positive_button_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (action != null)
                    action.run();
                else {
                    nuanMessaging.onMinimized();
                    finish();
                }
            }
        }).setNegativeButton(R.string.back_press_dialog_negative_button_text, null).create().show();
    }

    /**
     * Fires once both counts reach their resource thresholds. The persisted "asist" flag keeps it
     * from firing again after a restore. With both thresholds at 2, it fires on whichever message
     * brings the second of the counts to 2.
     */
    private void sendAssistedEvent() {
        if (!isAssisted) {
            if (customerMsgCount >= getResources().getInteger(R.integer.assisted_customer_message_count)
                    && agentMsgCount >= getResources().getInteger(R.integer.assisted_agent_message_count)) {
                isAssisted = true;
                ChatData.persistToShared("asist", "true");
                new AssitedEventAPI().sendAssistedEvent(brID);
            }
        }
    }

    private void sendSystemMessageToAgent(String systemMessage, OnSuccessListener<Response> successListener, OnErrorListener errorListener) {
        NuanMessaging.getInstance().sendSystemMessage(systemMessage, successListener, errorListener);
    }

    /**
     * Offline, it only shows a toast. Otherwise it shows the email dialog, reusing one found by
     * tag, and sends the transcript to the entered address with the email spec ID when known. On
     * success the email icon is hidden.
     */
    private void shareTranscriptInEmail() {
        if (isNetworkAvailable()) {
            EmailDialogFragment.EmailDialogFragmentListener emailDialogFragmentListener = new EmailDialogFragment.EmailDialogFragmentListener() {
                @Override
                public void emailId(String email) {
                    OnSuccessListener<Response> successListener = new OnSuccessListener<Response>() {
                        @Override
                        public void onResponse(Response response) {
                            Toast.makeText(getContext(), R.string.email_success, Toast.LENGTH_SHORT).show();
                            if (!webTranscript && transcriptFragment != null)
                                transcriptFragment.hideEmailIcon();
                            if (webTranscript && webTranscriptFragment != null)
                                webTranscriptFragment.hideEmailIcon();

                        }
                    };
                    OnErrorListener errorListener = new OnErrorListener() {
                        @Override
                        public void onErrorResponse(Response response) {
                            Toast.makeText(getContext(), R.string.email_failure, Toast.LENGTH_LONG).show();
                        }
                    };
                    EmailTranscriptAPI.EmailTranscriptBuilder emailTranscriptBuilder = EmailTranscriptAPI.builder()
                            .emailAddress(email)
                            .successListener(successListener)
                            .errorListener(errorListener);
                    if (emailSpecID != null) {
                        emailTranscriptBuilder.emailSpecID(emailSpecID);
                    }
                    emailTranscriptBuilder.build().sendTranscriptByEmail();
                }

                @Override
                public void finish(int event) {
                    // EmailDialogFragment.POSITIVE returns accessibility focus to the chat input
                    // after the email dialog closes.
                    if (event == EmailDialogFragment.POSITIVE) {
                        View root = getActivity().getCurrentFocus();
                        if (root != null)
                            root.clearFocus();
                        chatMessageInput.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        chatMessageInput.announceForAccessibility(chatMessageInput.getContentDescription());
                    }
                }
            };
            dialogFragment = (EmailDialogFragment) fragmentManager.findFragmentByTag(EmailDialogFragment.TAG);
            if (dialogFragment == null)
                dialogFragment = new EmailDialogFragment(emailDialogFragmentListener);
            dialogFragment.show(fragmentManager, EmailDialogFragment.TAG);
        } else {
            Toast.makeText(getContext(), R.string.no_internet, Toast.LENGTH_LONG).show();
        }
    }

    public interface NuanceMessagingFragmentActionListener {
        void onFinish();

        void refreshMenu();
    }

    public interface TitleUpdateListener {
        void updateTitle(String title);
    }

    /***
     * Translator
     *
     */
    private void initTranslatorFragment() {
        if (!getResources().getBoolean(R.bool.translator)) {
            getView().findViewById(R.id.translator_container).setVisibility(View.GONE);
            return;
        }
        if(getNinaMC().isInitialized()) {

            getNinaMC().setListeningMode(911);
            txtChat = chatMessageInput;
            inputContainer = getView().findViewById(R.id.input_container);
            lblProgress = getView().findViewById(R.id.lbl_processing);
            btnSend = getView().findViewById(R.id.messaging_simpleButton);
            readAllMsg = getResources().getBoolean(R.bool.playTTSOnRestore);
            ttsOnlyOnASR = getResources().getBoolean(R.bool.playTTSOnlyOnASRInput);
            playOpener = getResources().getBoolean(R.bool.playOpener);

            // Speech limited to spoken input never reads restored messages.
            if(ttsOnlyOnASR) {
                readAllMsg = false;
            }

            ninaTranslatorFragment = (NinaTranslatorFragment)fragmentManager.findFragmentByTag(NinaTranslatorFragment.TAG);
            if(ninaTranslatorFragment == null) {
                ninaTranslatorFragment = NinaTranslatorFragment.newInstance(null);
                fragmentManager.beginTransaction().add(R.id.translator_container, (NinaTranslatorFragment)ninaTranslatorFragment, NinaTranslatorFragment.TAG).commit();
            }

            setInterpretationListener();
            setRecordingListener();
            setRecognitionUpdateListener();
            setPlaybackListener();
            setEndpointingListener();
            setConnectionListener();
            getNinaMC().getObserver().registerRecognitionUpdateListener((RecognitionUpdateListener) recognitionUpdateListener);
            getNinaMC().getObserver().registerInterpretationListener((InterpretationListener) interpretationListener);
            getNinaMC().getObserver().registerRecordingListener((RecordingListener) recordingListener);
            getNinaMC().getObserver().registerPlaybackListener((PlaybackListener) playbackListener);
            getNinaMC().getObserver().registerConnectionListener((ConnectionListener) connectionListener);
            getNinaMC().getObserver().registerEndpointingListener((EndpointingListener) endpointingListener);
            final DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
            view.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            Rect r = new Rect();
                            view.getWindowVisibleDisplayFrame(r);
                            // The difference between the root height and the visible frame height
                            // is the part covered by something such as the soft keyboard.
                            int heightDiff = view.getRootView().getHeight() - (r.bottom - r.top);
                            if (heightDiff > 128 * displayMetrics.density) {
                                if(displayMetrics.heightPixels > displayMetrics.widthPixels) {
                                    // if more than (128*display.density)dp, its probably a keyboard...
                                    ((NinaTranslatorFragment)ninaTranslatorFragment).cancelListening();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * A null result brings the input back. A final result is put into the input and the customer
     * bubble is added at once. The input then slides down, and at the end the text is sent as a
     * spoken message while processing animates.
     */
    private void setInterpretationListener() {
        interpretationListener = new InterpretationListener() {

            @Override
            public void onInterpretation(final RecognitionResult recognitionResult) {
                if(recognitionResult == null) {
                    showSendContainer();
                    return;
                }
                if(recognitionResult != null && recognitionResult.isFinal()) {
                    ((NinaTranslatorFragment)ninaTranslatorFragment).recognitionCompleteAnimation();
                    runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("@@@", "onInterpretation" + recognitionResult.getBestResult() + " is final " +recognitionResult.isFinal());
                            Util.hideKeyboard(getActivity().getCurrentFocus(), getActivity().getApplicationContext());
                            txtChat.setText(recognitionResult.getBestResult());
                            Animation slideDown = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_down);
                            slideDown.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    lblProgress.setVisibility(View.VISIBLE);
                                    txtChat.setVisibility(View.GONE);
                                    inputContainer.setVisibility(View.GONE);

                                    isASRInputUsed = true;
                                    UIElementUtil.sendCustomerMessage(txtChat, null, null);
                                    ((NinaTranslatorFragment)ninaTranslatorFragment).processingAnimation();
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            txtChat.startAnimation(slideDown);

                            addCustomerMessage(recognitionResult.getBestResult());
                            if(getResources().getBoolean(R.bool.playASRSuccessChime)) {
                                getNinaMC().playPrompt(R.raw.successful_recognition);
                            }
                        }
                    });
                }
            }

            @Override
            public void onInterpretationError(com.ixnotec.translator.result.Error error) {
                Log.i("@@@", "error" + (error != null ? error.getMessage() : ""));
                // Errors are ignored while the survey is on screen.
                if(postChatSurveyManager != null && postChatSurveyManager.isSurveyDisplayed())
                    return;
                if(getResources().getBoolean(R.bool.playASRNoInputChime)) {
                    getNinaMC().playPrompt(R.raw.interpretation_error);
                }
                showSendContainer();
            }

            @Override
            public void onInterpretationCancel() {
                showSendContainer();
                txtChat.setText("");
            }
        };
    }

    private void setRecordingListener() {
        recordingListener = new RecordingListener() {
            @Override
            public void onRecordingStarted() {
                ((NinaTranslatorFragment)ninaTranslatorFragment).recordingAnimation();
            }

            @Override
            public void onRecordingStopped() {
            }

            @Override
            public void onRecordingError() {
                ((NinaTranslatorFragment)ninaTranslatorFragment).sleepAnimation();
                showSendContainer();
            }
        };
    }

    /**
     * Partial results are shown in the input as the customer speaks.
     */
    private void setRecognitionUpdateListener() {
        recognitionUpdateListener = new RecognitionUpdateListener() {
            @Override
            public void onRecognitionUpdate(final RecognitionResult recognitionResult) {
                setRecognisedText(recognitionResult);
            }
        };

    }

    /**
     * Playback start ends the processing animation. An empty queue or an error brings the typed
     * input back.
     */
    private void setPlaybackListener() {
        playbackListener = new PlaybackListener() {
            @Override
            public void onPlaybackStarted() {
                stopAnimation();
            }

            @Override
            public void onPlaybackStopped() {
            }

            @Override
            public void onPlaybackQueueEmptied() {
                showSendContainer();
            }

            @Override
            public void onPlaybackError(com.ixnotec.translator.result.Error error) {
                showSendContainer();
            }
        };
    }

    /**
     * Start of speech brings the input container back and slides the send button away.
     */
    private void setEndpointingListener() {
        endpointingListener = new EndpointingListener() {
            @Override
            public void onStartOfSpeech() {
                runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        onRecordingInit();
                    }
                });
            }

            @Override
            public void onEndOfSpeech() {
            }
        };
    }

    /**
     * Any connection failure or disconnect brings the typed input back, so the customer can still
     * write.
     */
    private void setConnectionListener() {
        connectionListener = new ConnectionListener() {
            @Override
            public void onConnect() {
            }

            @Override
            public void onConnectError(com.ixnotec.translator.result.Error error) {
                showSendContainer();
            }

            @Override
            public void onConnectionLost() {
                showSendContainer();
            }

            @Override
            public void onDisconnect() {
                showSendContainer();
            }

            @Override
            public void onDisconnectError(com.ixnotec.translator.result.Error error) {
                showSendContainer();
            }
        };
    }

    private void setRecognisedText(final RecognitionResult result) {
        Log.i("@@@", "setRecognisedText"+result.getBestResult());
        inputText(result.getBestResult());
    }

    /**
     * Empty partial results leave the current input text unchanged.
     */
    private void inputText( final String message) {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if(!TextUtils.isEmpty(message))
                    txtChat.setText(message);
            }
        });
    }

    private void onRecordingInit() {
        showInputContainer();
        Animation slideDown = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_down);
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                btnSend.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        btnSend.startAnimation(slideDown);
    }

    /**
     * Acts only when the translator fragment exists.
     */
    private void stopAnimation() {
        if (ninaTranslatorFragment != null) {
            ((NinaTranslatorFragment) ninaTranslatorFragment).processingCompleteAnimation();
            showSendContainer();
        }
    }

    /**
     * Does nothing when speech was never set up, since txtChat is null then. The container slides
     * up only if the input or send button is hidden.
     */
    private void showSendContainer() {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (txtChat == null) {
                    return;
                }
                txtChat.clearAnimation();
                btnSend.clearAnimation();
                if (inputContainer.getVisibility() == View.GONE || inputContainer.getVisibility() == View.INVISIBLE || btnSend.getVisibility() == View.GONE || btnSend.getVisibility() == View.INVISIBLE) {
                    showInputContainer();
                    Animation slideUp = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_up);
                    inputContainer.startAnimation(slideUp);
                }
            }
        });
    }

    private void showInputContainer() {
        lblProgress.setVisibility(View.GONE);
        txtChat.setVisibility(View.VISIBLE);
        btnSend.setVisibility(View.VISIBLE);
        inputContainer.setVisibility(View.VISIBLE);
    }


    /**
     * Main-thread handler shared by all instances for posting from speech callback threads.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs immediately when already on the main thread, so UI updates there are not delayed.
     */
    private static void runOnUIThread(Runnable runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    private NinaMobileController getNinaMC() {
        return NinaMobileController.getInstance();
    }

    /**
     * Messaging Guide (Engage on event)
     */
    private void launchGuideFramework() {
        Log.d(TAG,"enter launchGuideFramework");
        if(!GlobalBus.getBus().isRegistered(this)) {
            GlobalBus.getBus().register(this);
        }
        messagingGuideFragment = (MessagingGuideFragment) fragmentManager.findFragmentByTag
                (MessagingGuideFragment.TAG);
        if(messagingGuideFragment == null) {
            Log.d(TAG,"messagingGuideFragment==null");
            Bundle args = new Bundle();
            GuideManager.getInstance().setEngageParams(engageParams);
            args.putString("guideID", engageParams.get("guideID"));
            messagingGuideFragment = MessagingGuideFragment.getInstance(args);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_root, messagingGuideFragment, MessagingGuideFragment.TAG);
            transaction.addToBackStack(null);
            transaction.commit();
        }
        Log.d(TAG,"Leaving launchGuideFramework");
    }

    /**
     * Delivered by the event bus when the guide finishes. Its parameters, non-empty data pass
     * values, customer name and agent attributes are merged in. The guide is popped and "guideID"
     * removed, so setOpener, showListFragment and getOpener stop skipping, and the chat then
     * starts.
     */
    @Subscribe
    public void onEvent(EngageChatEvent engageChatEvent) {
        HashMap<String, String> engageParam = engageChatEvent.getEventData();
        if (engageParam != null) {
            for (Map.Entry<String, String> entry : engageParam.entrySet()) {
                engageParams.put(entry.getKey(), entry.getValue());
            }
        }

        if (engageChatEvent.getDatapass() != null) {
            if(eventDataPass == null) {
                eventDataPass = new HashMap<>();
            }
            for (Map.Entry<String, String> entry : engageChatEvent.getDatapass().entrySet()) {
                if(entry.getValue() != null && !entry.getValue().isEmpty())
                    eventDataPass.put(entry.getKey(), entry.getValue());
            }
            if(eventDataPass.get("customerName") != null) {
                custName = eventDataPass.get("customerName");
                nuanMessaging.setCustomerName(custName);
            }
        }

        if (engageChatEvent.getAgentAttributes() != null) {
            agentAttrs = engageChatEvent.getAgentAttributes();
        }
        Util.hideKeyboard(getActivity().getCurrentFocus(), getContext());
        fragmentManager.popBackStack();
        engageParams.remove("guideID");
        setOpener(null);
        showListFragment(null, messages);
        setUpEngagement();
    }


    /**
     * Same start-up as onEvent, without any guide data.
     */
    public void onGuideError() {
        fragmentManager.popBackStack();
        engageParams.remove("guideID");
        setOpener(null);
        showListFragment(null, messages);
        setUpEngagement();
    }


    /********* handle links ***********************/

    private void onLinkDialog(Element element) {
        String inputUtterance = element.getAttributeValue("data-vtz-show-text");

        if(inputUtterance != null && inputUtterance.contains("##EmptyAnswer")) {
            return;
        }
        addCustomerMessage(inputUtterance == null ? element.getData() : inputUtterance);
    }

    private void onLinkWeb(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    /**
     * Opens the link in the host's web view and finishes the chat screen when the link's host is
     * part of the web view's current URL or on the allow list. Otherwise it uses an external
     * browser, which is also used when there is no web view. Malformed URLs and missing browsers
     * are only logged.
     */
    private void navigateLinkToWebview(String url) {
        NuanMessaging nuanMessaging = NuanMessaging.getInstance();
        WebView webView = nuanMessaging.getClientWebView();
        try {
            URL pUrl = new URL(url);
            if (webView == null) {
                onLinkWeb(url);
            } else if (webView.getUrl().contains(pUrl.getHost())
                    || (nuanMessaging.getWhiteListDomains() != null && nuanMessaging.getWhiteListDomains().contains(pUrl.getHost()))) {
                webView.loadUrl(url);
                finish();
            } else {
                onLinkWeb(url);
            }
        } catch (MalformedURLException e) {
            Log.e("Nuan Messaging", e.getMessage());
        } catch (ActivityNotFoundException e1) {
            Log.e("Nuan Messaging", e1.getMessage());
        }
    }

    public boolean isPostChatSurveyDisplayed() {
        return postChatSurveyManager != null && postChatSurveyManager.isSurveyDisplayed();
    }

    public boolean hasAgentLeft() {
        return agentLeft;
    }

    public boolean isChatInProgress() {
        return nuanMessaging.isChatInProgress();
    }

    /**
     * Removes the child fragments in one transaction and clears the session flags, so a reused
     * instance starts clean.
     */
    public void onPoped() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (ninaTranslatorFragment != null) {
            fragmentTransaction.remove((NinaTranslatorFragment) ninaTranslatorFragment);
            ninaTranslatorFragment = null;
        }
        if (transcriptFragment != null) {
            fragmentTransaction.remove(transcriptFragment);
            transcriptFragment = null;
        }
        if (webTranscriptFragment != null) {
            fragmentTransaction.remove(webTranscriptFragment);
            webTranscriptFragment = null;
        }
        isRestoring = agentLeft = reSentDp = didPaused = false;
        fragmentTransaction.commit();
    }

    /**
     * Number of messages rendered per page.
     */
    private int buffer = 10;
    private int loadConversation() {
        return loadConversation(buffer);
    }

    /**
     * Renders up to buffer messages of currentConversation, from start downward, and returns how
     * many were added. With 25 messages: 24 down to 15 (10), then 14 down to 5 (10), then 4 down
     * to 0 (5). The last page ends with start at -1 and a header. With start 10, end 0 becomes -1,
     * so 11 render. Returns -1 while a page is loading or history is used up.
     */
    private int loadConversation(int buffer) {
        if (isConversationLoading) {
            return -1;
        }

        if (start == -1) {
            /* Load next conversation */
            if (hasReadAllPreviousConversations()) {
                return -1;
            } else {
                Log.i("!!@", " loading new data: " + currentConversationIndex);
                // A new older conversation sets isConActive, which decides whether its messages
                // count toward the assisted thresholds.
                currentConversation = conversations.get(currentConversationIndex);
                setOpenerType(currentConversation);
                isConActive = currentConversation.getActive();
                currentConversationIndex -= 1;

                start = currentConversation.getMessages().size() - 1;
            }
        }

        Log.i("!!@", "loading...");
        int end = start - buffer;
        end = end > 0 && start != end ? end : -1;
        int count = start - end;
        Log.i("!!@", "loading... start: " + start + "end: " + end + "count: " + count);
        isConversationLoading = true;
        transcriptFragment.isNowLoading(true);
        Message lastItem = null;
        for (int i = start; i > end; i--) {
            lastItem = renderConversation(currentConversation.getMessages().get(i));
        }
        transcriptFragment.isNowLoading(false);
        isConversationLoading = false;
        start = end;
        if(start == -1 && showHeader && lastItem != null)
            lastItem.setHeaderType();
        return count;
    }

    /**
     * Turns one stored message into a bubble inserted at the top of the list. Agent lines render
     * as assistant messages when agentID starts with "virtualAssistant". Agent text is played as
     * restore playback. Only messages of an active conversation are counted. Without a transcript,
     * the first model entry is replaced.
     */
    private Message renderConversation(GetMessageResponse conversations) {
        String messageText = null;
        String timestamp = null;
        Message message = null;

        if (conversations.getMessageType() == MessageTypes.TYPE_CHATLINE) {

            messageText = (String) conversations.getProperty("messageText");
            timestamp = getTimeStamp(conversations);

            Object agentPresent = conversations.getProperty("agentID");
            if (agentPresent != null) {
                String messageType = (String) agentPresent;
                if (messageType.startsWith("virtualAssistant")) {
                    message = renderVAMessageUtil(conversations, true);
                } else {
                    message = getAgentMessage(messageText, timestamp, (String) conversations.getProperty("agent.alias"), false);
                    playPrompt(messageText, messageText, true);
                }
                if (isConActive)
                    agentMsgCount += 1;
            } else {
                message = new Message(BubbleType.CUSTOMER_MESSAGE, messageText);
                message.setTimeStamp(timestamp);
                message.setName(custName);
                if (isConActive)
                    customerMsgCount += 1;
            }
        } else if (conversations.getMessageType() == MessageTypes.TYPE_AUTOMATION_REQUEST) {
            message = renderVAMessageUtil(conversations, true);
        } else if (conversations.getMessageType() == MessageTypes.TYPE_CHAT_COMMUNICATION_SURVEY) {
            messageText = (String) conversations.getProperty("messageText");
            message = getAgentMessage(messageText, null, (String) conversations.getProperty("agent.alias"), false);
        }
        if (transcriptFragment != null) {
            transcriptFragment.addItemAtTop(message);
        } else {
            messages.set(0, message);
        }
        return message;
    }

    /**
     * Uses "messageTimestamp", then "timestamp", then "time.log". The result is null if none is
     * present.
     */
    private String getTimeStamp(GetMessageResponse getMessageResponse) {
        String timestamp = (String) getMessageResponse.getProperty("messageTimestamp");
        if (timestamp == null) {
            timestamp = (String) getMessageResponse.getProperty("timestamp");
            if (timestamp == null) {
                timestamp = (String) getMessageResponse.getProperty("time.log");
            }
        }
        return timestamp;
    }

    /**
     * The new-message button is shown only while the native transcript is visible.
     */
    @Override
    public void onNewMessageArrived() {
        if(transcriptFragment != null && transcriptFragment.isVisible()) {
            btnNewMessage.setVisibility(View.VISIBLE);
        }
        else {
            btnNewMessage.setVisibility(View.GONE);
        }
    }


    /**
     * Tapping the button hides it and scrolls the transcript.
     */
    void initNewMessageArrivedButton(View view) {
        btnNewMessage = (Button)view.findViewById(R.id.btn_new_message );
        btnNewMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnNewMessage.setVisibility(View.GONE);
                transcriptFragment.scroll();
            }
        });
    }

    private GetMessageListener getMessageListener;

    /**
     * A CONNECTED state re-enables chat and runs any start or restore that was pending offline.
     * Every other state is handled as a disconnect.
     */
    class MonitorNetwork extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo info = intent.getExtras().getParcelable(ConnectivityManager.EXTRA_NETWORK_INFO);
            NetworkInfo.State connState = info.getState();
            if(connState == NetworkInfo.State.CONNECTED)  {
                showNetworkReconnected();
                showSendContainer();
                processEngagementOnInternet();
            }
            else {
                showNetworkDisconnected();
            }
        }
    }
}

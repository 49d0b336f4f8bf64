/*
 * Runs a customer chat session against a remote HTTPS engagement API and stores every chat line
 * through the chat content provider. On start it posts form credentials, retrying with doubling
 * delays until a session cookie arrives, then polls agent availability every 30 seconds on a
 * dedicated handler thread. When a bound client calls requestEngagement and the server accepts, a
 * separate thread loops on the message endpoint. Each reply there becomes stored history, a
 * ringtone, speech or a fragment callback, until the chat closes or the service stops. State lives
 * in public static fields written by both threads, and cookies captured at login are replayed on
 * every later request.
 */
package com.att.myWireless.services;

import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.att.myWireless.R;
import com.att.myWireless.activities.LoginActivity;
import com.att.myWireless.fragments.ChatFragment;
import com.att.myWireless.model.ChatSession;
import com.att.myWireless.providers.ChatContentProvider;
import com.jayway.jsonpath.JsonPath;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class ChatService extends Service implements TextToSpeech.OnInitListener {

	private final IBinder binder = new LocalBinder();
	/**
	 * In-process binding: a bound client gets this binder and calls getService to reach this
	 * instance's public methods directly.
	 */
	public class LocalBinder extends Binder {
		public ChatService getService() {
			return com.att.myWireless.services.ChatService.this;
		}
	}

	// background thread that keeps fetching messages while the chat is active
	Thread pollThread = new Thread(new Runnable() {
		@Override
		public void run() {
			pollMessages();
		}
	});
	private TextToSpeech  textToSpeech;
	/**
	 * Set only from onInit; every speech path checks it, so nothing is spoken until the engine
	 * reports success.
	 */
	private boolean ttsReady = false;


	/**
	 * Endpoints in the order a session uses them: login, availability polling, engagement request,
	 * message send, poll and close, then data pass after an agent is assigned.
	 */
	private static String LOGIN_URL = "https://api-east.touchcommerce.com/j_spring_security_check";
	private static String AGENT_AVAILABILITY_URL = "https://api-east.touchcommerce.com/engagementAPI/v1/customer/agentAvailability";
	private static String ENGAGEMENT_URL = "https://api-east.touchcommerce.com/engagementAPI/v1/customer/engagement";
	private static String MESSAGE_URL = "https://api-east.touchcommerce.com/engagementAPI/v1/customer/message";
	private static String DATA_PASS_URL = "https://api-east.touchcommerce.com/engagementAPI/v1/customer/dataPass";

	private static String LOGIN_USERNAME = "<USERNAME>";
	private static String LOGIN_PASSWORD = "<PASSWORD>";

	/**
	 * retryDelay is the login retry delay in ms, doubled after each failed attempt and reset to
	 * 100 by onStartCommand; pollIntervalMs is the 30 s gap between availability checks.
	 */
	static long retryDelay = 100;
	static long pollIntervalMs = 30000;

	/**
	 * These public static flags outlive any one instance and are written from the network handler
	 * thread and the message-polling thread; onStartCommand and onDestroy reset several of them.
	 */
	public static boolean chatActive = false;
	public static boolean sessionReady = false;
	public static boolean engaged = false;
	public static boolean polling = false;
	public static boolean unavailableNotified = false;
	public static boolean agentAssigned = false;
	public static boolean chatAccepted = false;
	public static boolean stopped = false;

	/**
	 * Process-wide cookie store filled at login; each later request sends every stored cookie
	 * joined with ';' in one Cookie header.
	 */
	private static CookieManager cookies = new CookieManager();
	/**
	 * customerId and engagementId come from the engagement reply and agentId from an 'assigned'
	 * state change; the message, close and data-pass bodies embed them.
	 */
	private static String customerId = "";
	private static String agentId = "";
	private static String engagementId = "";

	/**
	 * agentAlias follows the latest message that carries one and is cleared when a chat closes, on
	 * restart and on destroy; customerName and customerAlias are only read in this class.
	 */
	public static String agentAlias = "";
    public static String customerName = "";
    public static String customerAlias = "";

	/**
	 * Sampled once in onCreate; a speech engine is created only if it was true then.
	 */
	public static boolean accessibilityEnabled = false;
	public static boolean speechEnabled = false;

	public static ChatSession session;
	private ChatFragment chatFragment;

	/**
	 * networkHandler runs every HTTP call except message polling one at a time on networkThread,
	 * so those calls never overlap; mainHandler times the delayed speech.
	 */
	Handler networkHandler, mainHandler;
	/**
	 * Counts availability checks since the last start; past 200 the availability loop ends.
	 */
	int requestCount = 0;
	HandlerThread networkThread;
    Uri notificationUri;
    Ringtone ringtone;


    @Override
	public void onCreate() {
		super.onCreate();
		// A dedicated looper thread keeps blocking network I/O off the main thread; onDestroy
		// quits it.
		networkThread = new HandlerThread("networkThread");
		networkThread.start();
		networkHandler = new Handler(networkThread.getLooper());
        mainHandler = new Handler();

		try {
			// Any failure reading the accessibility state counts as disabled, so no speech engine
			// is created.
			AccessibilityManager am = (AccessibilityManager)getSystemService(Context.ACCESSIBILITY_SERVICE);
			accessibilityEnabled = am.isEnabled();
		} catch (Exception ignored) {
			accessibilityEnabled = false;
		}

		if (accessibilityEnabled) {
			// The service is its own init listener, and onInit sets ttsReady from the result.
			textToSpeech = new TextToSpeech(this, this);
		}

        // Resolved once; playRingtone and stopRingtone both act on this single Ringtone.
        notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        ringtone = RingtoneManager.getRingtone(getApplicationContext(), notificationUri);
	}

	@Override
	public int onStartCommand(final Intent intent, final int flags, final int startId) {
		try {
			// Each start resets these so a restarted service logs in and polls afresh.
			sessionReady = false;
			engaged = false;
			chatActive = false;
			agentAssigned = false;
			requestCount = 0;
			agentAlias = "";
			retryDelay = 100;

			// A fresh session replaces any earlier one; its availability flag is what
			// requestEngagement checks.
			session = new ChatSession("<ID_1>", "<ID_2>", "<ID_3>");
			// Form-encoded login body, with each value URL-encoded so reserved characters survive.
			final String loginBody = "j_username=" + URLEncoder.encode(LOGIN_USERNAME, "UTF-8") + "&j_password=" + URLEncoder.encode(LOGIN_PASSWORD, "UTF-8") + "&submit=" + URLEncoder.encode("Login", "UTF-8");
			final URL loginUrl = new URL(LOGIN_URL);

			// The first attempt runs on the network thread after the initial 100 ms delay.
			networkHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					sendLogin(loginUrl, loginBody);
					if (!sessionReady && !stopped) {
						// Backoff doubles the shared static delay on each failed login: 100, 200,
						// 400, 800 ms and so on. It is reset on each start, so a later start begins
						// from the initial value.
						retryDelay *= 2;
						networkHandler.postDelayed(this, retryDelay);
					} else {
						// Reached once the session cookie is captured or when stopped is set; in
						// the latter case the first pass of startPolling ends the loop.
						startPolling();
					}
				}
			}, retryDelay);
		} catch (Exception ignored) { }

		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onInit(final int status) {
		try {
			if (status == TextToSpeech.SUCCESS) {
				ttsReady = true;
			} else {
				ttsReady = false;
			}
		} catch (Exception ignored) { }
	}

	@Override
	public IBinder onBind(final Intent intent) {
		return binder;
	}

	public void setChatFragment(final ChatFragment inFragment) {
		chatFragment = inFragment;
	}

	/**
	 * Posts the form body and reads the whole reply. sessionReady is set only if the reply lacks
	 * 'Login failure' and a Set-Cookie header names JSESSIONID. An exception, including the one
	 * getInputStream throws on an error status, leaves sessionReady unchanged, so the caller
	 * retries.
	 */
	public void sendLogin(final URL url, final String body) {
		try {
			StringBuilder retVal = new StringBuilder();
			final HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
			connection.setRequestMethod("POST");
			connection.setReadTimeout(10000);
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			connection.setRequestProperty("Accept", "*/*");

			final byte[] outputInBytes = body.getBytes("UTF-8");
			final OutputStream os = connection.getOutputStream();
			os.write( outputInBytes );
			os.close();

			InputStream in = connection.getInputStream();
			BufferedReader r = new BufferedReader(new InputStreamReader(in));
			String line;
			while ((line = r.readLine()) != null) {
				retVal.append(line);
			}
			in.close();
			r.close();

			if (!retVal.toString().contains("Login failure")) {
				List<String> cookiesHeader = connection.getHeaderFields().get("Set-Cookie");

				if(cookiesHeader != null && cookiesHeader.size() > 0) {
					for (final String ch : cookiesHeader) {
						// Every cookie header is stored even when no JSESSIONID arrives;
						// HttpCookie.parse can return several cookies, but only the first is kept.
						cookies.getCookieStore().add(null, HttpCookie.parse(ch).get(0));
						if (ch.contains("JSESSIONID")) {
							sessionReady = true;
						}
					}
				}
			}
		} catch (Exception ignored) { }
	}

	/**
	 * Self-rescheduling loop: each pass checks availability, then reposts itself 30 s later while
	 * polling stays true. An accepted engagement sets polling to false, ending the loop after the
	 * pass in progress.
	 */
	public void startPolling() {
		try {
			polling = true;
			networkHandler.post(new Runnable() {
				@Override
				public void run() {
					checkAgentAvailability(session);
					// The count is incremented before this test, so the loop ends after 201
					// checks, about 100 minutes at 30 s apart; the service stops itself only if no
					// chat was accepted.
					if (requestCount > 200 || stopped) {
						polling = false;
						if (!engaged) {
							chatActive = false;
							stopSelf();
						}
					}
					if (polling) {
						networkHandler.postDelayed(this, pollIntervalMs);
					}
				}
			});
		} catch (Exception ignored) { }
	}

	/**
	 * Marks the session unavailable on a non-200 status, a network error or a parse error. It is
	 * marked available only when the JSON field availability reads 'true', in any letter case.
	 */
	private void checkAgentAvailability(final ChatSession inSession) {
		try {
			requestCount++;
			StringBuilder retVal = new StringBuilder();
			URL availabilityUrl = new URL(AGENT_AVAILABILITY_URL + inSession.getAvailabilityQuery());
			final HttpsURLConnection connection = (HttpsURLConnection) availabilityUrl.openConnection();
			connection.setRequestMethod("GET");
			connection.setReadTimeout(10000);
			connection.setRequestProperty("Cookie", TextUtils.join(";", cookies.getCookieStore().getCookies()));
			connection.setDoOutput(false);

			if (connection.getResponseCode() == 200) {
				InputStream in = connection.getInputStream();
				BufferedReader r = new BufferedReader(new InputStreamReader(in));
				String line;
				while ((line = r.readLine()) != null) {
					retVal.append(line);
				}
				in.close();
				r.close();

				String chatAvailable = (String) JsonPath.read(retVal.toString(), "$.availability");
				if (!TextUtils.isEmpty(chatAvailable) && chatAvailable.equalsIgnoreCase("true")) {
					inSession.setAvailable(true);
				} else {
					inSession.setAvailable(false);
				}
				// The fragment is told only after a 200 reply; failures change the session without
				// a callback.
				if (chatFragment != null) {
					chatFragment.onAvailabilityChanged();
				}
			} else {
				// not available
				inSession.setAvailable(false);
			}
		} catch (Exception ignored) {
			inSession.setAvailable(false);
		}
	}

	/**
	 * Needs a session the last availability check marked available and a non-empty opening
	 * message; otherwise the customer gets a single unavailable line. The request runs on the
	 * network thread, so this returns at once.
	 */
	public void requestEngagement(final String initialMessage) {
		if (session != null && session.isAvailable()) {
			if (!TextUtils.isEmpty(initialMessage)) {
				networkHandler.post(new Runnable() {
					@Override
					public void run() {
						try {
							// The engagement is a GET carrying everything in the query string:
							// session parameters, the encoded opening message, an opener string
							// from resources and a fixed business rule name.
							URL engagementUrl = new URL(ENGAGEMENT_URL + session.getEngagementQuery() +
									"&InitialMessage=" + URLEncoder.encode(initialMessage, "UTF-8") +
									"&opener=" + URLEncoder.encode(getResources().getString(R.string.chat_opener), "UTF-8") +
									"&businessRuleName=" + URLEncoder.encode("ATT-ISM-Login_Reg-Native-O-R-G-NativeApp-C2C", "UTF-8"));

							StringBuilder retVal = new StringBuilder();
							final HttpsURLConnection connection = (HttpsURLConnection) engagementUrl.openConnection();
							connection.setRequestMethod("GET");
							connection.setReadTimeout(10000);
							connection.setRequestProperty("Cookie", TextUtils.join(";", cookies.getCookieStore().getCookies()));

							InputStream in = connection.getInputStream();
							BufferedReader r = new BufferedReader(new InputStreamReader(in));
							String line;
							while ((line = r.readLine()) != null) {
								retVal.append(line);
							}
							in.close();
							r.close();

							final String chatResponse = retVal.toString();
							final String engStatus = (String)JsonPath.read(chatResponse, "$.status");
							final String customerTemp = (String)JsonPath.read(chatResponse, "$.customerID");
							final String engagementTemp = (String)JsonPath.read(chatResponse, "$.engagementID");

							// IDs are kept whenever present, even when the status is not accepted.
							if (!TextUtils.isEmpty(customerTemp)) {
								customerId = customerTemp;
							}
							if (!TextUtils.isEmpty(engagementTemp)) {
								engagementId = engagementTemp;
							}

							// Acceptance swaps availability polling for message polling. Setting
							// polling false ends the startPolling loop, chatActive lets
							// pollMessages run, and clearing unavailableNotified lets a later
							// failure be reported again.
							if (!TextUtils.isEmpty(engStatus) && engStatus.equalsIgnoreCase("accepted")) {
								engaged = true;
								chatAccepted = true;
								agentAssigned = true;
								chatActive = true;
								polling = false;
								unavailableNotified = false;
								try {
                                    // A Thread can be started only once, so a finished loop is
                                    // replaced by a new thread before it is started.
                                    if (!pollThread.isAlive()) {
                                        pollThread = new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pollMessages();
                                            }
                                        });
                                        pollThread.start();
                                    }
								} catch (final IllegalThreadStateException ignored) { }
							} else {
								notifyUnavailable();
							}
						} catch (Exception e) {
							notifyUnavailable();
						}
					}
				});
			} else {
				notifyUnavailable();
			}
		} else {
			notifyUnavailable();
		}
	}

	/**
	 * Queued on the network thread, so messages go out in call order. On a non-200 reply or an
	 * exception a failure line is stored instead of the text; with speech on it is spoken at once,
	 * and addMessage speaks it again 5 s later.
	 */
	public void sendMessage(final String messageText) {
		networkHandler.post(new Runnable() {
			@Override
			public void run() {
				try {
					URL messageUrl = new URL(MESSAGE_URL);
					// Each form value is URL-encoded; the IDs are the ones saved from the
					// engagement reply.
					String deliveryBody = "engagementID=" + URLEncoder.encode(engagementId, "UTF-8") + "&messageText=" +
							URLEncoder.encode(messageText, "UTF-8") + "&customerID=" + URLEncoder.encode(customerId, "UTF-8");

					final HttpsURLConnection deliveryConnection = (HttpsURLConnection) messageUrl.openConnection();
					deliveryConnection.setRequestMethod("POST");
					deliveryConnection.setReadTimeout(10000);
					deliveryConnection.setDoOutput(true);
					deliveryConnection.setRequestProperty("Cookie", TextUtils.join(";", cookies.getCookieStore().getCookies()));
					deliveryConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					deliveryConnection.setRequestProperty("Accept", "*/*");

					final byte[] deliveryOutputInBytes = deliveryBody.getBytes("UTF-8");
					final OutputStream deliveryOs = deliveryConnection.getOutputStream();
					deliveryOs.write(deliveryOutputInBytes);
					deliveryOs.close();

					if (deliveryConnection.getResponseCode() != 200) {
						// record the failure
						addMessage("CUSTOMER", getResources().getString(R.string.chat_submit_failed), false);

						// alert customer
						if (accessibilityEnabled && ttsReady) {
							speak(getResources().getString(R.string.chat_submit_failed));
						}
					} else {
						// add the message to the chat history list
						addMessage("CUSTOMER", "<b>" + customerAlias + "</b>: " + messageText, false);
					}
				} catch (Exception e) {
					// record the failure
					addMessage("CUSTOMER", getResources().getString(R.string.chat_submit_failed), false);

					// alert customer
					if (accessibilityEnabled && ttsReady) {
						speak(getResources().getString(R.string.chat_submit_failed));
					}
				}

			}
		});
	}

	/**
	 * Posts a stateChange with state closed for the current engagement and drops any failure.
	 * Local flags are left for pollMessages to clear when a closed state comes back.
	 */
	public void closeEngagement() {
		networkHandler.post(new Runnable() {
			@Override
			public void run() {
				try {
					URL messageUrl = new URL(MESSAGE_URL);
					String closeBody = "engagementID=" + URLEncoder.encode(engagementId, "UTF-8") + "&messageType=" +
							URLEncoder.encode("stateChange", "UTF-8") + "&state=" + URLEncoder.encode("closed", "UTF-8") +
							"&customerID=" + URLEncoder.encode(customerId, "UTF-8");

					final HttpsURLConnection closeConnection = (HttpsURLConnection) messageUrl.openConnection();
					closeConnection.setRequestMethod("POST");
					closeConnection.setReadTimeout(10000);
					closeConnection.setDoOutput(true);
					closeConnection.setRequestProperty("Cookie", TextUtils.join(";", cookies.getCookieStore().getCookies()));
					closeConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					closeConnection.setRequestProperty("Accept", "*/*");

					final byte[] outputInBytes = closeBody.getBytes("UTF-8");
					final OutputStream os = closeConnection.getOutputStream();
					os.write(outputInBytes);
					os.close();

					// Reading the status makes the connection finish the request and its reply.
					closeConnection.getResponseCode();
				} catch (Exception ignored) { }
			}
		});
	}

	/**
	 * Runs on its own thread, not the network handler, looping on blocking GETs while chatActive
	 * is true and stopped is false; each pass handles only the first entry of the messages array.
	 * Successful passes follow each other with no pause, so pacing comes from how long each
	 * request takes. After a failure it sleeps 3 s before retrying.
	 */
	public void pollMessages() {
		while (chatActive && !stopped) {
			try {
				URL messagesUrl = new URL(MESSAGE_URL + "?engagementID=" + URLEncoder.encode(engagementId, "UTF-8") + "&customerID=" +
						URLEncoder.encode(customerId, "UTF-8") + "&output=JSON");

				StringBuilder retVal = new StringBuilder();
				final HttpsURLConnection messagesConnection = (HttpsURLConnection) messagesUrl.openConnection();
				messagesConnection.setRequestMethod("GET");
				messagesConnection.setRequestProperty("Cookie", TextUtils.join(";", cookies.getCookieStore().getCookies()));

				InputStream in = messagesConnection.getInputStream();
				BufferedReader r = new BufferedReader(new InputStreamReader(in));
				String line;
				while ((line = r.readLine()) != null) {
					retVal.append(line);
				}
				in.close();
				r.close();

				// Hidden as each reply arrives; it is shown again below only when the message type
				// is '2'.
				if (chatFragment != null) {
					chatFragment.setIndicatorVisible(false);
				}

				final String messageResponse = retVal.toString();
				// This local agentId shadows the static field, which is set only from an
				// 'assigned' state change.
				String message = "", agentId = "", messageStatus = "", messageType = "", newState = "", messageFrom = "";
				String newAgentAlias = "";
				// JsonPath throws on a missing path, so the field that is missing and every field
				// read after it keep their empty defaults, while earlier fields keep what was
				// read.
				try {
					message = (String)JsonPath.read(messageResponse, "messages[0].messageText");
					agentId = (String)JsonPath.read(messageResponse, "messages[0].agentID");
					messageStatus = (String)JsonPath.read(messageResponse, "messages[0].status");
					messageType = (String)JsonPath.read(messageResponse, "messages[0].messageType");
					messageFrom = (String)JsonPath.read(messageResponse, "messages[0].type");
					newAgentAlias = (String)JsonPath.read(messageResponse, "messages[0].['agent.alias']");
				} catch (Exception ignored) {
					newAgentAlias = "";
				}

				if (!TextUtils.isEmpty(newAgentAlias)) {
					agentAlias = newAgentAlias;
				}
				if (!TextUtils.isEmpty(messageType) && messageType.equalsIgnoreCase("stateChange")) {
					// Read outside the guarded block, so a stateChange without a state field
					// reaches the outer catch and its 3 s pause.
					newState = (String)JsonPath.read(messageResponse, "messages[0].state");
				}

				// A queued status adds a standard line ahead of any text in the same reply.
				if (!TextUtils.isEmpty(messageStatus) && messageStatus.equalsIgnoreCase("queued")) {
					addMessage("AGENT", getResources().getString(R.string.chat_queued), false);
				}

				if (!TextUtils.isEmpty(message)) {
					String htmlMessage;
					// add the new message to the chat history list
					if (!TextUtils.isEmpty(agentId)) {
						htmlMessage = "<b>" + agentAlias + "</b>: " + message;
						addMessage("AGENT", htmlMessage, true);
					} else {
						if (!TextUtils.isEmpty(customerAlias)) {
                            htmlMessage = "<b>" + customerAlias + "</b>: " + message;
                        } else {
                            htmlMessage = message;
                        }
						addMessage("CUSTOMER", htmlMessage, false);
					}
				}

				if (chatFragment != null) {
					if (!TextUtils.isEmpty(messageFrom) && messageFrom.equalsIgnoreCase("2")) {
						chatFragment.setIndicatorVisible(true);
					} else {
						chatFragment.setIndicatorVisible(false);
					}
				}

				// A closed state ends the loop, because chatActive is false at the next check.
				if (!TextUtils.isEmpty(newState) && newState.equalsIgnoreCase("closed")) {
					chatActive = false;
					engaged = false;
					agentAlias = "";

					// add the new message to the chat history list
					addMessage("AGENT", getResources().getString(R.string.chat_ended), false);

					if (chatFragment != null) {
						chatFragment.onChatEnded();
					}
				} else if (!TextUtils.isEmpty(newState) && newState.equalsIgnoreCase("assigned") && !TextUtils.isEmpty(agentId)) {
					// The static field is set before sendDataPass posts its work, so the data pass
					// reads this agent's ID.
					ChatService.agentId = agentId;

					HashMap<String, String> dataPass = new HashMap<>();
					dataPass.put("customer_name", customerName);
					dataPass.put("error_code", LoginActivity.errorCode);
					dataPass.put("error_description", LoginActivity.errorDescription);

					sendDataPass(dataPass);

					if (chatFragment != null) {
						chatFragment.onAgentAssigned(engagementId);
					}
				}
			} catch (Exception e) {
				if (chatFragment != null) {
					chatFragment.setIndicatorVisible(false);
				}

				try {
					Thread.sleep(3000);
				} catch (Exception ignored) { }
			}
		}
	}

	/**
	 * Builds a form body with the engagement and agent IDs plus each map entry; keys are added as
	 * given and only values are URL-encoded. URLEncoder.encode throws on a null value, which drops
	 * the whole post.
	 */
	public void sendDataPass(final HashMap<String, String> dataFields) {
		networkHandler.post(new Runnable() {
			@Override
			public void run() {
				try {
					URL dataPassUrl = new URL(DATA_PASS_URL);

					String dataPassBody = "engagementID=" + URLEncoder.encode(engagementId, "UTF-8") +
							"&agentID=" + URLEncoder.encode(agentId, "UTF-8");
					for (Map.Entry<String, String> myItem : dataFields.entrySet()) {
						dataPassBody += "&" + myItem.getKey() + "=" + URLEncoder.encode(myItem.getValue(), "UTF-8");
					}

					final HttpsURLConnection dataPassConnection = (HttpsURLConnection) dataPassUrl.openConnection();
					dataPassConnection.setRequestMethod("POST");
					dataPassConnection.setReadTimeout(10000);
					dataPassConnection.setDoOutput(true);
					dataPassConnection.setRequestProperty("Cookie", TextUtils.join(";", cookies.getCookieStore().getCookies()));
					dataPassConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					dataPassConnection.setRequestProperty("Accept", "*/*");

					final byte[] outputInBytes = dataPassBody.getBytes("UTF-8");
					final OutputStream os = dataPassConnection.getOutputStream();
					os.write(outputInBytes);
					os.close();

					dataPassConnection.getResponseCode();
				} catch (Exception ignored) { }
			}
		});
	}

	/**
	 * Stores one history row through the provider, which stamps the time. The type label and the
	 * agent flag are independent: system lines stored as AGENT pass false, so they neither ring
	 * nor get the agent preamble. The flag picks a ringtone when the chat screen is not in the
	 * foreground and speech after 4 s instead of 5 s.
	 */
	public void addMessage(final String messageType, final String messageText, final boolean agent) {
		ContentValues values = new ContentValues();
		values.put("MESSAGE_TYPE", messageType);
		values.put("MESSAGE_TEXT", messageText);
		getContentResolver().insert(ChatContentProvider.CONTENT_URI, values);

		if (!ChatFragment.inForeground && agent) {
		    playRingtone();
		}

		if (accessibilityEnabled && ttsReady) {
			// speak the message after a delay
			if (agent) {
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        speakMessage(messageText, agent);
                    }
                }, 4000);
			} else {
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        speakMessage(messageText, agent);
                    }
                }, 5000);
			}
		}
	}

	private void speakMessage(final String message, boolean fromAgent) {
		// Strips HTML so tags such as <b> are not read aloud; agent messages get the preamble
		// string first.
		String speakMessage = Html.fromHtml(message).toString();
		if (fromAgent) {
			speakMessage = getResources().getString(R.string.agent_preamble) + speakMessage;
		}
		speak(speakMessage);
	}

	/**
	 * QUEUE_FLUSH drops anything still being spoken, so a newer message interrupts the previous
	 * one. Lollipop and later use the four-argument speak with a null utterance ID; older releases
	 * use the three-argument form.
	 */
	public void speak(final String message) {
		if (ttsReady && textToSpeech != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				textToSpeech.speak(message, TextToSpeech.QUEUE_FLUSH, null, null);
			} else {
				textToSpeech.speak(message, TextToSpeech.QUEUE_FLUSH, null);
			}
		}
	}

	public void playRingtone() {
		// Exceptions are swallowed, which also covers a null Ringtone when no default notification
		// sound resolves.
		try {
		    ringtone.play();
		} catch (Exception ignored) { }
	}

	public void stopRingtone() {
		try {
			ringtone.stop();
		} catch (Exception ignored) { }
	}

	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}

	@Override
	public void onDestroy () {
		super.onDestroy();
		// Clearing these lets pollMessages end after its current request. Quitting networkThread
		// discards queued network work, so startPolling stops rescheduling.
		chatActive = false;
		polling = false;
		engaged = false;
		agentAlias = "";
		if (networkThread != null) {
			networkThread.quit();
		}
		if (textToSpeech !=null) {
			textToSpeech.stop();
			textToSpeech.shutdown();
		}
	}

	/**
	 * Adds the unavailable line at most once until an accepted engagement clears the flag, so
	 * repeated failures do not flood the history.
	 */
	private void notifyUnavailable() {
		if (!unavailableNotified) {
			addMessage("AGENT", getResources().getString(R.string.chat_unavailable), false);
			unavailableNotified = true;
		}
	}

	/**
	 * Joins every row's text with two line breaks and parses the result as HTML, so bold aliases
	 * render bold. No sort order is passed, so rows come in whatever order SQLite returns. Any
	 * error, including the null cursor the provider returns on failure, yields empty text.
	 */
	public Spanned getChatHistory() {
		Spanned fullHistory = new SpannableStringBuilder("");
		try {
			// The same URI as ChatContentProvider.CONTENT_URI, written out as a string.
			String url = "content://com.att.myWireless.providers.chat/CHAT_TABLE";
			Uri history = Uri.parse(url);

			String[] columns = {"MESSAGE_TYPE", "MESSAGE_TEXT"};
			Cursor c = getContentResolver().query(history, columns, null, null, null);
			String chatSoFar = "";
			while (c.moveToNext()) {
				chatSoFar += c.getString(1) + "<br><br>";
			}
			c.close();

			fullHistory = Html.fromHtml(chatSoFar);
		} catch (Exception e) {
			fullHistory = new SpannableStringBuilder("");
		}

		return fullHistory;
	}
}

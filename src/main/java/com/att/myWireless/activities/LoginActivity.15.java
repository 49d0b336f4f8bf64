package com.att.myWireless.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import com.att.astb.lib.auth.ui.callback.AuthCallback;
import com.att.astb.lib.login.silentlogin.SilentLoginListener;
import com.att.myWireless.MyATT;
import com.att.myWireless.R;
import com.att.myWireless.common.Logger;
import com.att.myWireless.common.ServiceLocator;
import com.att.myWireless.controls.MyEditText;
import com.att.myWireless.data.ActionDialogData;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.data.UserSession;
import com.att.myWireless.delegates.LoginDelegate;
import com.att.myWireless.fragments.CboFragment;
import com.att.myWireless.fragments.GlobalNavFragment;
import com.att.myWireless.model.AccountSwitchListener;
import com.att.myWireless.model.PdfType;
import com.att.myWireless.model.SessionModel;
import com.att.myWireless.model.api.AccountInfo;
import com.att.myWireless.services.AlertsCallback;
import com.att.myWireless.services.BroadcastListener;
import com.att.myWireless.services.CboResultListener;
import com.att.myWireless.services.DownloadListener;
import com.att.myWireless.services.NotificationListener;
import com.att.myWireless.services.OrderTrackerListener;
import com.att.myWireless.services.ServiceCallback;
import com.att.myWireless.services.ServiceCallbackD;
import com.att.myWireless.services.ServiceCallbackE;
import com.att.myWireless.services.TatsTokenListener;
import com.att.myWireless.services.TermsAndConditionsListener;
import com.att.myWireless.services.TimeZoneListener;
import com.att.myWireless.services.calendar.CalendarTask;
import com.att.myWireless.services.pdf.PDFDownloadListener;
import com.att.myWireless.services.pdf.PDFDownloadResultReceiver;
import com.att.myWireless.services.pdf.PdfCallbackB;
import com.att.myWireless.services.pdf.PdfDownloadService;
import com.att.myWireless.utils.AppStoreLauncher;
import com.att.myWireless.utils.NotificationIdParser;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import io.card.payment.CardIOActivity;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class LoginActivity extends BaseActivity implements
		View.OnClickListener, AuthCallback, SilentLoginListener,
		MyEditText.OnEndEditListener, AccountSwitchListener, AlertsCallback,
		ServiceCallback, CboResultListener, ServiceCallbackD, ServiceCallbackE,
		BroadcastListener, DownloadListener, NotificationListener, OrderTrackerListener,
		TatsTokenListener, TermsAndConditionsListener ,PDFDownloadListener,PdfCallbackB,
		TimeZoneListener, DefaultHardwareBackBtnHandler {
	
	private AppPreferences accountData = null;
	public static boolean alertCheckPending;
	
	public PDFDownloadResultReceiver pdfDownloadReceiver;
	
	public boolean accountsLoaded = false;
	private static boolean cssPending = false;
	private static String timeZoneName = "";
	public static boolean alertsRunning = false;
	
	private String forwardUrl = "";
	
	final Handler handler = new Handler();
	
	private int alertGroupToExpand = -1;

	public LoginDelegate loginDelegate;
	private GlobalNavFragment globalNavFragment;
	private MenuItem primaryMenuItem;
	private MenuItem secondaryMenuItem;
	public ThinNativeWebAppInterface thinNativeInterface;

	/**
	 * Shows the problem report dialog
	 */
	final Runnable problemReportRunnable = new Runnable() {
		@Override
		public void run() {
			showProblemReport();
		}
	};
	
	/** JavaScript interface available to WebView running the Thin Native Application 
	 */
	public class ThinNativeWebAppInterface {
		
		ThinNativeWebAppInterface() {
			
		}
		
		/**
		 * get notifyNativeGNAlertsRefresh from JavaScript
		 */
		@JavascriptInterface
		public void notifyNativeGNAlertsRefresh() {
			runOnUiThread(new Runnable() {				
				@Override
				public void run() {
					clearSelectedIndex();
					if(!alertsRunning ){
						startAlertsService(false, alertGroupToExpand,false);
					} else {
						startAlertsService(true, alertGroupToExpand,false);
					}
					
				}
			});
		}
		
		/**
		 * Launch native browser with given url
		 * 
		 * @param url URL to display
		 */
		@JavascriptInterface
		public void launchBrowser(String url) {
			BaseActivity.openInBrowser(LoginActivity.this, url);
		}
		
		/**
		 * Shows the global navigation and refreshes its alerts
		 */
		@JavascriptInterface
		public void showGlobalNav() {
			BaseActivity.globalNavHidden = false;
			BaseActivity.globalNavHeaderSet = false;
			runOnUiThread(new Runnable() {				
				@Override
				public void run() {
					invalidateOptionsMenu();
					startGlobalNavService();
					notifyNativeGNAlertsRefresh();
				}
			});
		}
		
		/**
		 * Logs the user out and resets the navigation state
		 */
		@JavascriptInterface
		public void logout() {  
			if(ServiceLocator.getInstance().isLoggedIn()) {
				Logger.debug(this , "logout()");
				handler.post(refreshRunnable);
			}
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					dispatchBackStackTransactions();
					closeSearch(false);
					hideAlertPreview();
					AccountInfo.reset();
				}
			});
		}
		
		/**
		 * Handles an idle timeout reported by the page
		 * 
		 * @param message Message from the page
		 */
		@JavascriptInterface
		public void timeout(final String message) {
			Runnable timeoutTask = new Runnable() {	
				@Override
				public void run() {
					handleTimeout(message);
				}
			};
			
			handler.post(timeoutTask);
		}
		
		/** JavaScript request for problem report dialog
		 */
		@JavascriptInterface
		public void triggerProblemReport() {
			handler.post(problemReportRunnable);
		}

		/**
		 * Starts the ACH capture camera when camera and storage access are granted
		 */
		@JavascriptInterface
		public void captureACH() {
			if(hasCameraAccess() && hasStorageAccess()) {
				startActivityForResult(new Intent(getApplicationContext(), BelviRaCameraActivity.class), 85);			
			} 
		}
		
		/**
		 * Preloads the bill pdf for the focused account
		 * 
		 * @param accNo account number
		 */
		@JavascriptInterface
		public void focusedAccount(String accNo) {
			Logger.debug(this , "PDF preload for account : " + accNo);
			downloadPdf(PdfType.BILL, accNo, "");
		}
		
		/**
		 * Opens consolidated pdf for the account
		 */
		@JavascriptInterface
		public void openConsolidatePDF(String accNo) {
			Logger.debug(this , "Opening consolidated pdf for account : " + accNo);
			cssPending = true;
			prepareForPdf();
			downloadPdf(PdfType.CONSOLIDATED, accNo, "");		
		}
		
		@JavascriptInterface
		public void openFocusAccountPdf(String accNo) {
			Logger.debug(this , "Opening bill pdf for the account : " + accNo);
			cssPending = true;
			prepareForPdf();
			downloadPdf(PdfType.BILL, accNo, "");
		}
		
		@JavascriptInterface
		public void openCssPdf(String accNo) {
			Logger.debug(this , "Opening css pdf for the account : " + accNo);
			cssPending = true;
			prepareForPdf();
			downloadPdf(PdfType.CSS, accNo, "");
		}
		
		@JavascriptInterface
		public void openIacdPDF(String accNo) {
			Logger.debug(this , "Opening acd pdf for the account : " + accNo);
			cssPending = true;
			prepareForPdf();
			downloadPdf(PdfType.ACD, accNo, "");
		}

		
		@JavascriptInterface
		public void forgotPasswdSuccess(final String payload) {
			runOnUiThread( new Runnable() {
				@Override
				public void run() {
					setLoginLayoutHidden(false);
					// payload is a list of key::value pairs separated by '|'
					String[] strVals = payload.split("\\|");
					String loginId = null;
					String token = null;
					boolean isFPPWSaved = false;
					
					for(String str : strVals) {
						String[] keyValue = str.split("::");
						if(keyValue.length > 1 && !keyValue[0].equals("FPWD_CONF")) {
							String key = keyValue[0];
							String val = keyValue[1];
							
							if(key.equals("Token")) {
								token = val;
							} else if(key.equals("LoginID")) {
								loginId = val;
							} else if(key.equals("IsFPWDSaved")) {
								isFPPWSaved = (val != null && val.equalsIgnoreCase("true"));
							} else if(key.equalsIgnoreCase("fwdURL")) {
								forwardUrl = val;
							}
						}
					}
					
					if(isFPPWSaved) {
						sendPasswordSavedMessage();
					}
									
					if(!TextUtils.isEmpty(loginId) && !TextUtils.isEmpty(token)) {
						userSession = newUserSession();
						userSession.setUserId(loginId);
						userSession.setSessionToken(token);
						userSession.setAuthToken(token);
						userSession.setLoggedIn(true);
						userSession.setSavePassword(isFPPWSaved);
						userSession.setSessionExpired(false);
						long dt = Calendar.getInstance().getTimeInMillis();
						String agentTimeStamp = Long.toString(dt);
						userSession.setAgentTimestamp(agentTimeStamp);
						silentLogin(userSession);
						loginWithAccount(userSession);
					}
				}
			});
		}
		
		/**
		 * Clears the password field after a login error and logs out if a session is active
		 */
		@JavascriptInterface
		public void loginError() {
			hideProgressDialog();
			clearLoginError();
			
			runOnUiThread( new Runnable() {
				@Override
				public void run() {
					if(findFieldView(R.id.passwordField) != null)
						findFieldView(R.id.passwordField).setText("");
				}
			});
			
			if(isAutoLoginPending()) 
				setProgressVisible(false);
			
			if(ServiceLocator.getInstance().isLoggedIn()) {
				logout();
			}
		}
		
		@JavascriptInterface
		public void loginError(String payload) {
			hideProgressDialog();
			dismissProgressDialog();
			
			if(isAutoLoginPending()) 
				setProgressVisible(false);
			
			if(ServiceLocator.getInstance().isLoggedIn()) {
				String message = null;
				String devErrorCode = null;
				
				HashMap<String, String> responseMap = NotificationIdParser.parse(payload, "~", "::");
				if(responseMap != null && responseMap.size() > 0) {
					message = responseMap.get("ErrorMessage");
					devErrorCode = responseMap.get("ErrorDeveloperCode");
				} else 
					message = getString(R.string.login_error_title);
	
				if(TextUtils.isEmpty(message)) 
					message =getResources().getString(R.string.service_unavailable);
				
				if(TextUtils.isEmpty(devErrorCode))
					message = AppStoreLauncher.appendErrorCode(message, "L352");
				
				TextView msgError = new TextView(getApplicationContext());
				msgError.setText(Html.fromHtml(message));
				msgError.setTextAppearance(getApplicationContext(), R.style.Text_Size14);
				msgError.setMovementMethod(LinkMovementMethod.getInstance());
				
				SpannableString tv = new SpannableString(Html.fromHtml(message));
				Linkify.addLinks(tv, Linkify.ALL);
				ActionDialogData primaryData = createErrorData(message);
				ActionDialogData secondaryData = new ActionDialogData();
				secondaryData.setButtonText(getResources().getString(R.string.button_done));
				showMessageDialog(tv.toString(), secondaryData, primaryData, null, LoginActivity.this);
				
				logout();
			}
		}
		
		@JavascriptInterface
		public void mobileRegistrationUpdate(final String payload) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					alertCheckPending = false;
					
					if(skipLoginUpdate)
						return;
					
					if(!TextUtils.isEmpty(payload) && payload.contains("MOBREG_UPDATE")) { 
						handleMobRegUpdate(payload);
					} else {
						hideProgressDialog();
						setProgressVisible(false);
						if(TextUtils.isEmpty(payload)) {
							
							List<UserSession> sessions = accountData.getUserSessions();
							if(sessions != null && sessions.size() == 0) {
								loginLabelView.setText(getResources().getString(R.string.new_account_login_label));
							} else {
								loginLabelView.setText(getResources().getString(R.string.login_label));
							}
							
							loginLabelView.setVisibility(View.VISIBLE);
							showLoginForm();
							
						} else {
							String alreafdyBeenHere = null;
							String accessId = null;
							String authToken = null;
							String savePassword = null;
							String[] strVals = payload.split("\\|");
							for(String str : strVals) {
								String[] keyValue = str.split("::");
								String k = null;		
								String val = null;
								if(keyValue[0].equals("MOBREG_CONF") || keyValue.length != 2) {
									continue;
								}
								
								for(int i = 0; i < 2; i++) {
									if(i == 0) 
										k = keyValue[i];
									if(i == 1) 
										val = keyValue[i];
								}

								if(k.equals("setAlreadyBeenHereOption"))
									alreafdyBeenHere = val;
								if(k.equals("accessId"))
									accessId = val;
								if(k.equals("authToken"))
									authToken = val;		
								if(k.equals("savePassword")) 
									savePassword = val;
							}
							userSession = newUserSession();
							if("Y".equalsIgnoreCase(alreafdyBeenHere)) {
								accountData.setAlreadyBeenHere(true);
							}
							if("Y".equalsIgnoreCase(savePassword)) {
								userSession.setSavePassword(true);
							}
							if(!TextUtils.isEmpty(accessId) && !TextUtils.isEmpty(authToken)) {
								
								SessionModel.getInstance().getState().setMobileRegistered(true);
								userSession.setUserId(accessId);
								userSession.setLoggedIn(true);
								userSession.setSessionExpired(false);
								userSession.setAuthToken(authToken);
								userSession.setSessionToken(userSession.getAuthToken());
								long dt = Calendar.getInstance().getTimeInMillis();
								String agentTimeStamp = Long.toString(dt);
								userSession.setAgentTimestamp(agentTimeStamp);
								loginWithAccount(userSession);
							} else {
								List<UserSession> sessions = accountData.getUserSessions();
								if(sessions != null && sessions.size() == 0) {
									loginLabelView.setText(getResources().getString(R.string.new_account_login_label));
								} else {
									loginLabelView.setText(getResources().getString(R.string.login_label));
								}
								
								loginLabelView.setVisibility(View.VISIBLE);
								
								showLoginForm();
							}
						}
					}										
				}
			});
		}
		
		
		@JavascriptInterface
		public void addToCalendar(String eventJson) {
			CalendarTask calTask = new CalendarTask(LoginActivity.this);
			calTask.execute(eventJson, timeZoneName);
		}
		
		@JavascriptInterface
		public void preloadAddToCalendar(String eventJson) {
			handleLocationJson(eventJson);
		}

		@JavascriptInterface
		public void exitShopNGo() {
			setLoginLayoutHidden(false);
		}
		
		@JavascriptInterface
		public void captureBCD() {
			if(!accountData.isVisionBarcodeEnabled()) {
				Intent barcodeScanningPreviewIntent = new Intent(LoginActivity.this, BarcodeScanningPreviewActivity.class);
				startActivityForResult(barcodeScanningPreviewIntent, 9001);
			} else if(hasBarcodeAccess()){
					Intent intent = new Intent(LoginActivity.this, BarcodeCaptureActivity.class);
					startActivityForResult(intent, 9001);
			}
		}
		
		@JavascriptInterface
		public void captureCC() {
			Intent scanIntent = new Intent(LoginActivity.this, CardIOActivity.class);

			scanIntent.putExtra("io.card.payment.scanExpiry", true);
			scanIntent.putExtra("io.card.payment.requireExpiry", true);
			scanIntent.putExtra("io.card.payment.requireCVV", true);
			scanIntent.putExtra("io.card.payment.requirePostalCode", false);
			scanIntent.putExtra("io.card.payment.keepApplicationTheme", true);
			scanIntent.putExtra("io.card.payment.hideLogo", true);
			scanIntent.putExtra("io.card.payment.suppressConfirmation", true);
			scanIntent.putExtra("io.card.payment.suppressManual", true);
			scanIntent.putExtra("io.card.payment.scanInstructions", "Card will be read \n automatically when framed \n inside the guides");

			startActivityForResult(scanIntent, 100);			
		}

		
		@JavascriptInterface
		public void showNativeOverview() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					globalNavHeaderSet = false;
					if(userSession.isCboStale() || TextUtils.isEmpty(userSession.getCboJson())
							|| userSession.getCboJson().equalsIgnoreCase("remove")) {
						userSession.setCboJson("dummyCboJSON");
					}
					
					accountData.saveUserSession(userSession);
					accountData.setLastUserId(userSession.getUserId());
					refreshAccountList();
					selectNavItem(null, false);
					startCboPostAuthentication(userSession, null);
					dismissProgressDialog();
					clearLoginError();
				}
			});
		}
		
		@JavascriptInterface
		public void showCBOOnBack() {
		      runOnUiThread(new Runnable() {
		         @Override
		         public void run() {
		           if(!TextUtils.isEmpty(userSession.getCboJson()) && !cboDisabled) {
		              	selectNavItem(null, false);
		               startCboPostAuthentication(userSession, null);
		            }
		         }
		      });
		}
		
		@JavascriptInterface
		public void showNotificationsSettings() {
			Intent intent = new Intent(LoginActivity.this, PushNotificationSettingsActivity.class);
			startActivity(intent);
		}
		
		@JavascriptInterface
		public void openPDFLink(String pdfUrl , boolean OpenInloop) {
			
			prepareForPdf();
			pdfDownloadReceiver = new PDFDownloadResultReceiver(LoginActivity.this, new Handler());
		    PdfDownloadService downloadService = new PdfDownloadService(getApplicationContext(), LoginActivity.this, pdfDownloadReceiver);
		    downloadService.download(pdfUrl, OpenInloop);
			
		}
		
		@JavascriptInterface
		public void printCall() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					printPage();
				}
			});
			
		}
		
		@JavascriptInterface
		public void updateCIAMDataCookie(String cookie) {
			if(!TextUtils.isEmpty(cookie)) {
				accountData.setCiamDataCookie(cookie);
			} 
		}
		
		@JavascriptInterface
		public void removeSavedAuthToken() {
		}
		
		
		@JavascriptInterface
		public void shareText(String text) {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, text);
			sendIntent.setType("text/plain");
			startActivity(sendIntent);
		}
		
		/**
		 * Marks the SMB account as in focus and rebuilds the global navigation
		 */
		@JavascriptInterface
		public void smbAccountInFocus(){
            runOnUiThread( new Runnable() {
               @Override
               public void run() {
            	   CboFragment.accountType = "smb";
                  populateGlobalNav();
               }
            });	
		}
		
		/**
		 * Marks the consumer account as in focus and rebuilds the global navigation
		 */
		@JavascriptInterface
		public void consumerAccountInFocus(){
            runOnUiThread( new Runnable() {
               @Override
               public void run() {
            	   CboFragment.accountType = "consumer";
                  populateGlobalNav();
               }
            });	
		}
		
		@JavascriptInterface
		public void passcodeCookieCallback(final String passcode) {
			runOnUiThread(new Runnable() {
				public void run() {
					userSession.setPasscodeCookie(passcode);
					refreshAuthState("authUpdate");
				}
			});
		}
	}	
	
	private class JsBridge {
		private Handler handler = new Handler();
		@JavascriptInterface
		public void clickOnAndroid(final String from) {
			handler.post(new Runnable() {
				public void run() {
				    try {
						String message = from;
						String data = "10 digit number:" + message;
						handleTenDigitNumber(data);
					} catch(Exception ex) {
				    	
				    }
				}
			});
		}
	}

	/**
	 * Sends phone, mail and external links to other apps instead of the web view
	 */
	public class LoginWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if(url != null && url.startsWith("tel:")) {
				try {
					startActivity(new Intent("android.intent.action.DIAL", Uri.parse(url)));
					return true;
				} catch(ActivityNotFoundException ex) {
					ex.printStackTrace();
					return false;
				}
			}
			if(url != null && (shouldOpenExternally(url) || url.startsWith("mailto:"))) {
				Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
				try {
					startActivity(intent);
					return true;
				} catch(ActivityNotFoundException ex) {
					ex.printStackTrace();
					return false;
				}
			}
			return false;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			if(!url.contains("return_url") && url.contains(MyATT.getInstance().getConfig("MERGE_ID_RETURN_URL"))) {
				setProgressVisible(false);
				handleMergeIdReturn(url);
			} else {
				updateMergeIdState(false);
				if(shouldOpenExternally(url)) {
					Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
					try {
						startActivity(intent);
					} catch(ActivityNotFoundException ex) {
					}
				}
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			if(BaseActivity.clearWebHistory) {
				BaseActivity.clearWebHistory = false;
				view.clearHistory();
			}
			super.onPageFinished(view, url);
			if(view != null) {
				view.requestLayout();
			}
			hideProgressDialog();
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
	}
	
	// Refresh web page
	final Runnable refreshRunnable = new Runnable() {
		@Override
		public void run() {
			refreshPage();
		}
	};

}

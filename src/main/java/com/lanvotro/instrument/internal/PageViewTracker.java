package com.lanvotro.instrument.internal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lanvotro.instrument.LanvoTro;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Handles the capture of Pages in an application.
 * <p>
 * It handles the decision of view capture including UI listeners as well.
 */
public final class PageViewTracker implements Application.ActivityLifecycleCallbacks, PageStateProvider {

	/**
	 * Listens and emits events for foreground/background events.
	 */
	public interface ForegroundListener {
		void onForeground();
		void onBackground();
	}

	final SdkCore context;
	private ForegroundListener sessionCallback;
	private ColorRecorder fragmentObserver;
	GestureTracker viewCapturer;
	private boolean enabled;
	private boolean consequentResumeDisabled;
	private boolean resumeHandled;

	private int currentActivityHash;
	private String currentPageName;
	/**
	 * Number of started activities this tracker counted. Zero means the app is in the background.
	 */
	private int startedActivityCount;
	private boolean resumeFromBackground;
	private boolean changingConfigurations;
	private long lastActivityTime;

	private boolean inForeground = true;

	/**
	 * Checks if the view capture is in a capturing phase
	 */
	boolean capturing;

	/**
	 * Checks if the view captures needs to be skipped
	 */
	volatile boolean skipCapture;

	private boolean resumeOverridden = false;

	private boolean forceActivityLog;

	private volatile boolean prioritizePause = true;
	private final Set<String> fragmentAllowList = Collections.synchronizedSet(new HashSet<String>());
	private boolean fragmentAllowListSet = false;
	private boolean pendingRefresh;
	private final Map<Integer, Integer> activityResumeCounts;
	private int delayMillis = 100;
	private boolean readdWindowCallback = true;
	private boolean samePageLogDisabled = true;
	private String lastLoggedPage = "";
	/**
	 * 0 or 90 once a capture has run, -1 before.
	 */
	private int lastRotation = -1;
	private boolean rotationChanged = false;

	WeakReference<Activity> currentActivityRef = new WeakReference<>(null);
	private final List<Integer> excludedViewHashes = new ArrayList<>();
	List<Integer> trackedViewHashes = new ArrayList<>();
	private final Map<Integer, List<Integer>> viewChildHashes = new HashMap<>();
	private final List<String> dialogNames = new ArrayList<>();
	private final List<String> activityBlacklist = new CopyOnWriteArrayList<>();
	private final List<String> activityWhitelist = new CopyOnWriteArrayList<>();
	private final List<String> resumeActivities = new CopyOnWriteArrayList<>();
	private final List<String> pauseActivities = new CopyOnWriteArrayList<>();
	private final List<String> skipPages = new ArrayList<>();
	private final List<String> delayPages = new ArrayList<>();
	private final List<String> tapBlacklist = new ArrayList<>();
	private final List<String> touchBlacklist = new ArrayList<>();
	private final Set<String> maskingSelectors = Collections.synchronizedSet(new HashSet<String>());

	private final Set<Integer> startedActivityHashes = new HashSet<>();
	private final Map<ViewKey, WeakReference<View>> decorViews = new HashMap<>();
	private final AttachStateListener attachListener = new AttachStateListener(this);

	/**
	 * Key type of the tracked decor views.
	 *
	 * @hide
	 */
	interface ViewKey {
	}

	/**
	 * Receives the updates of the fragment observer.
	 *
	 * @hide
	 */
	interface FragmentListener {
		/**
		 * Updates when the index of the View has changed.
		 *
		 * @param index is passed to the event
		 */
		void onIndexChanged(int index);

		/**
		 * Updates when the fragment is attached.
		 *
		 * @param fragmentRecord is passed to the event
		 */
		void onFragmentAttached(ColorRecorder.FragmentRecord fragmentRecord);
	}

	/**
	 * Attachment state listener for the Views that has been attached.
	 *
	 */
	private static final class AttachStateListener implements View.OnAttachStateChangeListener {
		private final PageViewTracker owner;

		private AttachStateListener(PageViewTracker owner) {
			this.owner = owner;
		}

		@Override
		public void onViewAttachedToWindow(View v) {
		}

		@Override
		public void onViewDetachedFromWindow(View v) {
			owner.onViewDetached(v);
		}
	}

	/**
	 * @param context the SDK core this tracker belongs to
	 */
	public PageViewTracker(SdkCore context) {
		this.context = context;
		activityResumeCounts = new ConcurrentHashMap<>();
	}

	@SuppressLint("PrivateApi")
	private static Activity findResumedActivity() {
		try {
			// Reads the activity records of ActivityThread by reflection. Any failure, including a
			// null mResumed flag, gives null.
			Object activityThread = ReflectionUtils.invokeMethod("currentActivityThread", Class.forName("android.app.ActivityThread"), null, new Object[0]);
			Object mActivities = ReflectionUtils.getField(activityThread, "mActivities");
			if (mActivities instanceof Map) {
				Map<?, ?> map = (Map<?, ?>) mActivities;
				if (map.isEmpty()) return null;
				// With a single record its activity is returned without checking whether it is
				// resumed.
				if (map.size() == 1) {
					Object record = map.values().iterator().next();
					return (Activity) ReflectionUtils.getField(record, "activity");
				}
				for (Object r : map.values()) {
					Activity activity = (Activity) ReflectionUtils.getField(r, "activity");
					if ((Boolean) ReflectionUtils.getFieldValue(activity, Activity.class, new String[]{"mResumed"})) {
						return activity;
					}
				}
			}
		} catch (Throwable ignored) {
		}
		return null;

	}

	/**
	 * @return the windows to capture, or the activity's content view if there are none.
	 * @hide
	 */
	final List<View> getTrackedViews() {
		List<View> result = new ArrayList<>();
		// When no windows are found, the current activity's content view stands in for them.
		List<View> untracked = getUntrackedViews();
		if (!untracked.isEmpty()) {
			result.addAll(untracked);
		} else if (currentActivityRef.get() != null) {
			Activity activity = currentActivityRef.get();
			View contentRoot = activity.findViewById(android.R.id.content);
			if (contentRoot == null) {
				contentRoot = activity.getWindow().getDecorView().findViewById(android.R.id.content);
			}
			result.add(contentRoot);
		}

		return result;
	}

	private void setupFragmentObserver() {
		try {
			if (enabled && FragmentSupport.available && fragmentObserver == null) {
				SdkCore sdkCore = context;
				// Created only once, and only while enabled with fragment support present.
				fragmentObserver = new ColorRecorder(new FragmentListener() {
					@Override
					public void onIndexChanged(int index) {
						if (viewCapturer != null) {
							viewCapturer.onIndexChanged(index);
						}
					}

					@Override
					public void onFragmentAttached(ColorRecorder.FragmentRecord fragmentRecord) {
						if (viewCapturer != null && currentActivityRef != null && currentActivityRef.get() != null) {
							ViewRegistry.registerFragment(fragmentRecord.viewHash, fragmentRecord.name);
							if (shouldSkipFragment(fragmentRecord)) {
								ViewRegistry.markSkipped(fragmentRecord.viewHash);
							}
							viewCapturer.onFragmentAttached(fragmentRecord);
							// The window callback is set again after each fragment attach, unless
							// readd_window_callback is false.
							if (readdWindowCallback) {
								Activity activity = currentActivityRef.get();
								if (activity != null) {
									wrapWindowCallback(activity.getWindow(), activity.getClass().getSimpleName());
								}
							}
						}
					}
				}, sdkCore.getPageRegistry(), sdkCore.getEventPipeline(), sdkCore.getViewTracker(), sdkCore);
			}

			// Fragments already attached are registered first, because the callbacks only see
			// later events. Unregistering before registering keeps the observer from being added
			// twice. true also covers child fragments.
			if (currentActivityRef != null && FragmentSupport.isFragmentActivity(currentActivityRef.get())) {
				FragmentManager fragmentManager = ((FragmentActivity) currentActivityRef.get()).getSupportFragmentManager();
				registerFragments(fragmentManager);
				fragmentManager.unregisterFragmentLifecycleCallbacks(fragmentObserver);
				fragmentManager.registerFragmentLifecycleCallbacks(fragmentObserver, true);
			}
		} catch (Throwable ignore) {
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		resumeHandled = false;
	}

	@Override
	public void onActivityStarted(Activity activity) {
		currentActivityRef = new WeakReference<>(activity);
		int hash = activity.hashCode();
		startedActivityHashes.add(hash);

		resumeHandled = false;
		if (enabled) {
			setupFragmentObserver();
		}
		// Zero started activities means the app was in the background. The first start ever
		// (lastActivityTime still 0) and a restart after a configuration change are not reported
		// as a return to foreground.
		if (startedActivityCount == 0) {
			if (lastActivityTime > 0 && enabled && !changingConfigurations) {
				handleForegroundChange();
			}
			lastActivityTime = System.currentTimeMillis();
		}

		// Read after the foreground check on purpose. The check has to see the value stored when
		// the previous activity stopped.
		changingConfigurations = activity.isChangingConfigurations();
		startedActivityCount++;
	}

	private void handleForegroundChange() {
		resumeFromBackground = true;
		inForeground = true;
		NetworkMonitor.getInstance().onForeground();
		if (sessionCallback != null) {
			sessionCallback.onForeground();
		}

		if (viewCapturer != null) {
			viewCapturer.onForeground();
		}
		// Clearing the last logged page makes the first page after returning from the background
		// get logged, even if it is the same page.
		lastLoggedPage = "";
	}

	@Override
	public void onActivityPaused(Activity activity) {
		resumeHandled = false;

		if (enabled) {
			excludedViewHashes.clear();
			// Window order from the window manager is used here. The finishing activity's window
			// and every activity window listed after it are excluded from later captures.
			if (activity != null && activity.isFinishing()) {
				int targetHash = activity.hashCode();
				// exclude the finishing activity and every activity of the windows listed after it
				boolean found = false;
				for (View window : getWindowViews()) {
					View root = null;
					if (window instanceof ViewGroup && ((ViewGroup) window).getChildCount() > 0) {
						root = ((ViewGroup) window).getChildAt(0);
					}
					Activity decorHost = root != null ? StringUtils.getActivity(root) : null;
					if (decorHost != null) {
						int hash = decorHost.hashCode();
						if (!excludedViewHashes.contains(hash) && (targetHash == hash)) {
							found = true;
						}
						if (found) {
							excludedViewHashes.add(hash);
						}
					}
				}
			}
			View root = activity.findViewById(android.R.id.content);
			if (root == null) {
				root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
			}
			View firstChild = StringUtils.getFirstChild(root);
			// Child hashes are collected once per first child. trimTrackedViews later uses them to
			// drop those views from the capturer.
			if (firstChild != null && !viewChildHashes.containsKey(firstChild.hashCode())) {
				// get child view hashes
				List<Integer> viewHashes = new ArrayList<>();
				collectViewHashes(viewHashes, firstChild);
				if (!viewHashes.isEmpty()) {
					viewChildHashes.put(firstChild.hashCode(), viewHashes);
				}
			}
			if (!CaptureState.isDisabled() && viewCapturer != null) {
				GestureTracker.flush();
			}
		}
	}

	@Override
	public void onActivityResumed(Activity activity) {
		// With consequent_resume_disable set, a second resume with no create, start, pause, stop
		// or destroy in between is ignored. Each of those callbacks clears resumeHandled.
		if (resumeHandled) {
			return;
		}
		if (consequentResumeDisabled) resumeHandled = true;
		currentActivityRef = new WeakReference<>(activity);
		// Counts an activity that resumed without a recorded start, such as one started before
		// this tracker was registered. Without this, its stop would never bring the count back to
		// zero.
		if (!startedActivityHashes.contains(activity.hashCode())) {
			startedActivityHashes.add(activity.hashCode());
			startedActivityCount++;
		}
		if (enabled) {
			String pageName = null;
			if (resumeFromBackground) {
				resumeFromBackground = false;
				// Makes processPageView log the page even when it matches the last one, and makes
				// the next sent page carry the rescan flag.
				pendingRefresh = true;
				pageName = StringUtils.isBlank(currentPageName) ? null : currentPageName;
				context.getLifecycleMonitor().dispatch(AnalyticsEvents.LifecycleEventType.APP_RESUME);
			} else {
				currentPageName = null;
			}
			schedulePageCapture(activity, pageName, forceActivityLog);
		}

	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, @NonNull Bundle outState) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
		resumeHandled = false;
		int hash = activity.hashCode();
		// Decrements only for activities this tracker counted, and never below zero.
		if (startedActivityHashes.contains(hash) && startedActivityCount > 0) {
			startedActivityCount--;
		}
		changingConfigurations = activity.isChangingConfigurations();
		// Background is reported only when the last started activity stops, and not during a
		// configuration change, since the recreated activity starts right away.
		if (changingConfigurations || startedActivityCount != 0 || !enabled) {
			return;
		}
		inForeground = false;
		NetworkMonitor.getInstance().onBackground();
		WindowCallbackWrapper.setInBackground(true);
		if (sessionCallback != null) {
			sessionCallback.onBackground();
		}
		context.getLifecycleMonitor().dispatch(AnalyticsEvents.LifecycleEventType.APP_SUSPEND);

		if (viewCapturer != null) {
			viewCapturer.onBackground();
		}
		excludedViewHashes.clear();
		if (viewCapturer != null) {
			viewCapturer.clearWindows();
		}
		if (trackedViewHashes != null) {
			trackedViewHashes.clear();
		}

		if (!CaptureState.isDisabled()) {
			LanvoTro.sendEvent(-20, "");
		}
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		resumeHandled = false;
		int hash = activity.hashCode();
		startedActivityHashes.remove(hash);
		// Removed so a later activity with the same hash code does not inherit its resume count.
		activityResumeCounts.remove(hash);
		removeDecorViews(activity.getWindow());
	}

	/**
	 * @return the simple class name of the current activity, or an empty string.
	 * @hide
	 */
	@Override
	public String getActivityName() {
		if (currentActivityRef != null && currentActivityRef.get() != null) {
			return currentActivityRef.get().getClass().getSimpleName();
		}
		return "";
	}

	/**
	 * @return the current page name, or an empty string.
	 * @hide
	 */
	@Override
	public String getPageName() {
		String pageName = currentPageName;
		return pageName == null ? "" : pageName;
	}

	/**
	 * Checks whether the name equals the current activity or page name.
	 *
	 * @param name is the name of the view
	 * @hide
	 */
	@Override
	public boolean isPage(String name) {
		return isPageMatch(name, false);
	}

	/**
	 * Sends the last change in activity.
	 *
	 * @hide
	 */
	@Override
	public long getLastActivityTime() {
		return lastActivityTime;
	}

	/**
	 * @return the current activity's hash code plus the number of times it has been captured.
	 * @hide
	 */
	@Override
	public int getPageId() {
		// Example: activity hash 1000 captured three times gives a stored count of 2 and a page id
		// of 1002. With no activity the id starts from 0.
		int result = 0;
		if (currentActivityRef != null && currentActivityRef.get() != null) {
			result = currentActivityRef.get().hashCode();
		}
		Integer resumeCount = activityResumeCounts.get(result);
		if (resumeCount != null) {
			result += resumeCount;
		}
		return result;
	}

	/**
	 * @return whether the view capture is skipped.
	 * @hide
	 */
	@Override
	public boolean isSkippingCapture() {
		return skipCapture;
	}

	/**
	 * @return whether the app is in the foreground.
	 * @hide
	 */
	public final boolean isInForeground() {
		return inForeground;
	}

	/**
	 * Registers the views of the fragments, including child fragments.
	 *
	 * @hide
	 */
	private void registerFragments(FragmentManager parentManager) {
		List<Fragment> fragments = parentManager.getFragments();
		for (final Fragment fragment : fragments) {
			final View view = fragment.getView();
			if (view != null) {
				ColorRecorder.FragmentRecord fragmentRecord = new ColorRecorder.FragmentRecord(fragment, view);
				ViewRegistry.registerFragment(fragmentRecord.viewHash, fragmentRecord.name);
				if (shouldSkipFragment(fragmentRecord)) {
					ViewRegistry.markSkipped(fragmentRecord.viewHash);
				}
				if (fragment.isResumed()) {
					fragmentObserver.onFragmentResumed(fragment);
				}
			}
			registerFragments(fragment.getChildFragmentManager());
		}
	}


	/**
	 * Checks if the activity is at least started; true when it can't be told.
	 *
	 * @hide
	 */
	private static boolean isActivityStarted(Activity activity) {
		try {
			if (activity instanceof ComponentActivity) {
				ComponentActivity componentActivity = ((ComponentActivity) activity);
				return componentActivity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
			}
		} catch (Throwable ignore) {
		}
		return true;
	}

	/**
	 * Checks whether the key matches the current activity or page name.
	 *
	 * @hide
	 */
	public boolean isCurrentPage(String pageKey) {
		return isPageMatch(pageKey, true);
	}

	/**
	 * Installs an accessibility delegate wrapper on the view, unless one is already installed.
	 *
	 * @hide
	 */
	private void installAccessibilityDelegate(View view) {
		try {
			View.AccessibilityDelegate existingDelegate =
					(View.AccessibilityDelegate) View.class
							.getDeclaredMethod("getAccessibilityDelegate")
							.invoke(view);
			// The existing delegate is read first so the wrapper can hand calls on to it. Any
			// failure leaves the view untouched.
			if (!AccessibilityDelegateWrapper.isEnabled()) {
				return;
			}
			if (isWrappedDelegate(existingDelegate)) {
				return;
			}
			view.setAccessibilityDelegate(new AccessibilityDelegateWrapper(existingDelegate, context.getEventRecorder()));
		} catch (Throwable ignore) {
		}
	}

	/**
	 * Determines if an AccessibilityDelegate is already one of our internal wrappers.
	 * Recursively checks for nested wrappers to prevent double-wrapping.
	 *
	 */
	private boolean isWrappedDelegate(View.AccessibilityDelegate delegate) {
		if (delegate instanceof AccessibilityDelegateWrapper) {
			return true;
		}
		if (delegate == null) {
			return false;
		}
		try {
			Class<?> delegateClass = delegate.getClass();
			// Follows only the first AccessibilityDelegate field declared directly on each class.
			// A reflection failure counts as not wrapped.
			for (Field field : delegateClass.getDeclaredFields()) {
				if (field.getType() == View.AccessibilityDelegate.class) {
					field.setAccessible(true);
					View.AccessibilityDelegate wrappedDelegate = (View.AccessibilityDelegate) field.get(delegate);
					return isWrappedDelegate(wrappedDelegate);
				}
			}
		} catch (Throwable ignore) {
		}
		return false;
	}
	/**
	 * Captures the page again when the screen rotation has changed.
	 *
	 * @hide
	 */
	final void refreshRotation() {
		if (CaptureState.isDisabled()) return;
		Activity activity = currentActivityRef != null ? currentActivityRef.get() : null;
		if (activity == null) return;
		int rotation = getScreenRotation(activity);
		// Rotation is only 0 or 90. -1 means none recorded yet, so no refresh happens before the
		// first capture.
		if (lastRotation >= 0 && lastRotation != rotation) {
			updateCurrentPage(null);
		}
	}

	/**
	 * This checks the rotation of a device.
	 *
	 * @param activity is the parent class
	 * @return 90 for a landscape rotation, else 0
	 * @hide
	 */
	private static int getScreenRotation(Activity activity) {
		int result = 0;
		WindowManager wManager = activity.getWindowManager();
		Display display = wManager != null ? wManager.getDefaultDisplay() : null;
		if (display != null) {
			int rotation = display.getRotation();
			// Both landscape rotations give 90, and upside-down portrait gives 0.
			if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
				result = 90;
			}
		}
		return result;
	}

	/**
	 * This checks the if an event is in a tracking phase.
	 *
	 * @hide
	 */
	final boolean isCapturing() {
		return capturing || skipCapture;
	}

	/**
	 * This requests and processes the capturing of pages
	 *
	 * @hide
	 */
	public final void requestCapture(String pageName) {
		// When capture cannot be requested, the page name is still applied through a forced
		// update.
		if (!MainThreadExecutor.isReady() || !Flags.pageRequestsEnabled || viewCapturer == null) {
			updateCurrentPage(pageName);
			return;
		}
		// While paused, the resume and pause rules may resume capture for this page name. The page
		// is requested only if capture is no longer paused.
		if (CaptureState.isPaused() && currentActivityRef.get() != null) {
			applyResumePauseRules(currentActivityRef.get().getClass().getSimpleName(), pageName);
		}
		if (!CaptureState.isPaused()) {
			viewCapturer.requestPage(pageName);
			capturing = true;
		}
	}

	/**
	 * This updates the name of the captured page.
	 *
	 * @hide
	 */
	public final void updateCurrentPage(String pageName) {
		if (context.isEnabled()) {
			if (StringUtils.isBlank(pageName)) {
				pageName = currentPageName;
				// An empty name keeps the current page name. Resetting the activity hash makes
				// processPageView treat the activity as new, so the same-page check cannot
				// suppress this update.
				currentActivityHash = 0;
			} else {
				currentPageName = pageName;
			}
			if (currentActivityRef != null && currentActivityRef.get() != null) {
				schedulePageCapture(currentActivityRef.get(), pageName, true);
			}

		}
	}

	/**
	 * Applies the pause rules and the blacklist, then processes the page on the main thread.
	 *
	 * @param activity         must be set from the device
	 * @param pageName         is the name of the page being tracked
	 * @param forcePageCapture forces a full capture of the page
	 * @hide
	 */
	private void schedulePageCapture(final Activity activity, final String pageName, final boolean forcePageCapture) {
		if (activity == null) {
			return;
		}
		try {
			String className = activity.getClass().getSimpleName();

			// Paused state before the resume and pause rules run. If the rules just resumed
			// capture, the page is captured again in full.
			boolean samePage = CaptureState.isPaused();
			applyResumePauseRules(className, pageName);
			if (!CaptureState.isDisabled()) {
				// A page the page registry knows is never skipped. Otherwise a blacklisted page
				// name skips the capture.
				skipCapture = !context.getPageRegistry().isKnownPage(pageName) && isBlacklisted(pageName);
			}

			// capture again when the rules above have just resumed the capture
			final boolean forceRescan = samePage && !CaptureState.isPaused();
			MainThreadExecutor.runOnMain(() -> processPageView(activity, pageName, forcePageCapture, forceRescan));
		} catch (Throwable ignored) {
			capturing = false;
		}
	}

	/**
	 * @param pageName           is the name of the activity being captured
	 * @param currentActivityRef is the activity the capture was requested for
	 * @param forcePageCapture   removes the non-activity windows before the capture
	 * @param forceRescan        captures all windows again
	 * @hide
	 */
	private void capturePage(String pageName, WeakReference currentActivityRef, boolean forcePageCapture, boolean forceRescan) {
		captureActivityPage(pageName, currentActivityRef, forcePageCapture, forceRescan);
	}

	/**
	 * Sets the current page name.
	 *
	 * @param value the page name
	 * @hide
	 */
	final void setCurrentPageName(String value) {
		currentPageName = value;
	}

	/**
	 * Resolves the page name of the activity and starts its capture once the content view is laid out.
	 *
	 * @param currentActivity  the activity to capture
	 * @param pageName         the requested page name, may be empty
	 * @param forcePageCapture forces a full capture of the page
	 * @param forceRescan      captures the page even if it was the last one logged
	 * @hide
	 */
	private void processPageView(Activity currentActivity, final String pageName, boolean forcePageCapture, final boolean forceRescan) {
		String activityName = currentActivity.getClass().getSimpleName();
		String tempPageName = pageName;
		if (StringUtils.isBlank(tempPageName) && FragmentSupport.isFragmentActivity(currentActivity)) {
			PageRegistry pageRegistry = context.getPageRegistry();
			String layoutName = pageRegistry.getLayoutName((FragmentActivity) currentActivity);
			if (!StringUtils.isBlank(layoutName)) {
				tempPageName = pageRegistry.getPageName(activityName, layoutName);
			}
		}
		final String resolvedPageName = tempPageName;
		final String normalizedPageName = StringUtils.isBlank(tempPageName) ? activityName : tempPageName;
		View contentView = currentActivity.findViewById(android.R.id.content);
		if (contentView == null) {
			contentView = currentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
		}
		if (!CaptureState.isDisabled()) {
			boolean sameActivity = currentActivityHash == currentActivity.hashCode();
			// Logging is skipped only when every condition holds: same-page suppression is on, the
			// activity and the page name are unchanged, no refresh is pending and no rescan is
			// forced.
			boolean skipLogging = samePageLogDisabled
					&& sameActivity
					&& !pendingRefresh
					&& normalizedPageName.equals(lastLoggedPage)
					&& !forceRescan;
			if (skipLogging || skipPages.contains(normalizedPageName) || contentView == null) {
				capturing = false;
				return;
			}
			boolean blacklisted = isBlacklisted(activityName);
			boolean forceRebuild = blacklisted || skipCapture;
			if (!skipCapture) {
				int currentRotation = getScreenRotation(currentActivity);
				// lastRotation stays -1 until a capture records one, so the first capture never
				// counts as a rotation change.
				boolean rotationChangedNow = lastRotation >= 0 && lastRotation != currentRotation;
				if (rotationChangedNow) {
					rotationChanged = true;
					forcePageCapture = true;
				}
				lastRotation = currentRotation;
			} else {
				forcePageCapture = true;
			}
			removeExcludedViewHashes(currentActivity.hashCode());

			if (CaptureState.isTrackingEnabled()) {
				// replace the window manager's root list with one that reports its changes
				try {
					Class<?> clazz = Class.forName("android.view.WindowManagerGlobal");
					Object windowManagerGlobal = clazz.getMethod("getInstance").invoke(null, (Object[]) null);
					Object mRoots = ReflectionUtils.getField(windowManagerGlobal, "mRoots");
					// The list is replaced only once, since an ObservedList is left alone. The
					// existing roots are copied in first so that no window is lost. Later adds and
					// removes trigger rescanWindows.
					if (mRoots instanceof ArrayList && !(mRoots instanceof ObservedList)) {
						ObservedList mWrappedArrayList = new ObservedList<>(new RootsListener(this));
						mWrappedArrayList.addAll(((ArrayList) mRoots));
						final Field field = clazz.getDeclaredField("mRoots");
						field.setAccessible(true);
						field.set(windowManagerGlobal, mWrappedArrayList);
					}
				} catch (Throwable ignored) {
				}
			}

			if (enabled) {
				if (viewCapturer == null) {
					context.createGestureTracker();
					viewCapturer = context.getGestureTracker();
					setupFragmentObserver();
				}

				ViewRegistry.registerPage(contentView.hashCode(), activityName, resolvedPageName);
				if (blacklisted) {
					ViewRegistry.markSkipped(contentView.hashCode());
				}

				if (Flags.accessibilityEnabled) {
					installAccessibilityDelegate(contentView);
				}

				if (FragmentSupport.available && fragmentObserver != null) {
					fragmentObserver.onPageStart();
				}
				capturing = true;
				lastActivityTime = System.currentTimeMillis();
				currentActivityHash = currentActivity.hashCode();

				Integer resumeCount = activityResumeCounts.get(currentActivityHash);
				// The first capture of an activity stores 0, and later captures add 1 each time.
				// getPageId adds this count to the activity hash.
				resumeCount = resumeCount == null ? 0 : resumeCount + 1;
				activityResumeCounts.put(currentActivityHash, resumeCount);

				WeakReference<Activity> activityRef = new WeakReference<>(currentActivity);
				// A content view with no height yet has not been laid out, so the capture waits
				// for the first global layout.
				if (contentView.getHeight() == 0) {
					contentView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, contentView, normalizedPageName, activityRef, forceRebuild, forcePageCapture));
				} else {
					delayCapture(normalizedPageName, activityRef, forceRebuild, forcePageCapture);
				}
			}
		} else {
			capturing = false;
		}
	}
	/**
	 * Removes the given hash from the excluded view hashes.
	 *
	 * @param excludeHash the hash to remove
	 * @hide
	 */
	private void removeExcludedViewHashes(int excludeHash) {
		List<Integer> hashesToRemove = new ArrayList<Integer>();
		for (int value : excludedViewHashes) {
			if (excludeHash == value) {
				hashesToRemove.add(excludeHash);
			}
		}
		// Every occurrence of the hash is removed.
		excludedViewHashes.removeAll(hashesToRemove);
	}

	/**
	 * Captures the windows of the current activity, fully or only the ones that changed.
	 *
	 * @param pageName         is the page name provided from the device
	 * @param activityRef      the activity the capture was requested for
	 * @param forcePageCapture removes the non-activity windows before the capture
	 * @param forceRescan      captures all windows again
	 * @hide
	 */
	private void captureActivityPage(String pageName, WeakReference<Activity> activityRef, boolean forcePageCapture, boolean forceRescan) {
		try {
			if (currentActivityRef != null && currentActivityRef.get() != null) {
				// Goes ahead only when the activity this capture was requested for is still the
				// current one, or when no activity was given. A capture that finishes after
				// navigation is dropped.
				boolean needsWrapping = activityRef == null || currentActivityRef.get() == activityRef.get();
				if (needsWrapping) {
					context.getEventPipeline().setPageName(pageName);
					Activity root = currentActivityRef.get();
					if (root != null) {
						wrapWindowCallback(root.getWindow(), root.getClass().getSimpleName());
					}

					List<View> windows = sortViewsByWindowType(getTrackedViews());
					if (forcePageCapture) {
						removeNonActivityViews(windows);
					}
					int partialIndex = findLastTrackedIndex(windows);
					boolean didFullCapture = false;
					// Full capture when a rescan is forced or no current window was tracked
					// before. If more windows exist than are tracked, only the new ones above the
					// last tracked index are added. Otherwise the list is trimmed, and a full
					// capture follows only when nothing was trimmed.
					if (forceRescan || partialIndex == -1) {
						didFullCapture = true;
					} else if (trackedViewHashes.size() < windows.size()) {
						trackViewsAfter(partialIndex, windows);
					} else {
						didFullCapture = !trimTrackedViews(partialIndex, windows);
					}
					if (didFullCapture) {
						if (viewCapturer != null && !trackedViewHashes.isEmpty()) {
							viewCapturer.clear();
						}
						captureViews(windows, pageName);
					} else if (FragmentSupport.available && fragmentObserver != null) {
						fragmentObserver.onPageCaptured();
					}
					if (!forcePageCapture && CaptureState.isTrackingEnabled()) {
						viewCapturer.setContentView(getDecorView());
						for (View window : windows) {
							viewCapturer.track(window);
						}
					}
				}
			}
		} catch (Exception ignore) {
		}

		// Runs after every path, an exception included, so a failed capture never leaves
		// isCapturing() stuck at true.
		capturing = false;
	}

	/**
	 * @return the content view of the current activity.
	 * @hide
	 */
	private View getDecorView() {
		// Returns the content view, not the decor view. Throws if there is no current activity.
		View root = currentActivityRef.get().findViewById(android.R.id.content);
		if (root == null) {
			root = currentActivityRef.get().getWindow().getDecorView().findViewById(android.R.id.content);
		}
		return root;
	}

	/**
	 * Sorts the windows by type and keeps, from the top, the windows down to the first full screen activity window.
	 *
	 * @return the windows to capture.
	 * @hide
	 */
	private List<View> sortViewsByWindowType(List<View> views) {
		List<View> sortedViews = new ArrayList<>();
		int size = views.size();
		// Collections.sort is stable, so windows with the same priority keep the window manager's
		// order. Views without WindowManager.LayoutParams compare as equal and stay where they
		// are.
		Collections.sort(views, new Comparator() {
			// application windows first, then the other windows, application overlays (2038) last
			int sortPriority(int type) {
				// Types 1 to 99 are the application window range of WindowManager.LayoutParams.
				// Every other type, sub and system windows included, gets the middle priority 3.
				if (type > 0 && type <= 99) return 2;
				if (type == 2038) return 11;
				return 3;
			}

			public int compare(Object o1, Object o2) {
				View l1 = (View) o1;
				View l2 = (View) o2;
				ViewGroup.LayoutParams p1 = l1.getLayoutParams();
				ViewGroup.LayoutParams p2 = l2.getLayoutParams();

				if ((p1 instanceof WindowManager.LayoutParams) && (p2 instanceof WindowManager.LayoutParams)) {
					WindowManager.LayoutParams params1 = (WindowManager.LayoutParams) p1;
					WindowManager.LayoutParams params2 = (WindowManager.LayoutParams) p2;
					return sortPriority(params1.type) - sortPriority(params2.type);
				}
				return 0;
			}
		});

		Activity wrapperView = null;
		boolean activityWindow = false;
		boolean showSkippedImpressions = false;
		Map<Activity, Boolean> wrapperCheckMap = new HashMap<>();
		// Walks from the topmost window downward. Once a full-screen activity window is found,
		// every window below it that belongs to another activity is dropped.
		for (int i = size - 1; i >= 0; i--) {
			View window = views.get(i);
			if (window instanceof ViewGroup) {
				View firstChild = null;
				if (window instanceof ViewGroup && ((ViewGroup) window).getChildCount() > 0) {
					firstChild = ((ViewGroup) window).getChildAt(0);
				}
				Activity w = null;
				if (firstChild != null) {
					View root = null;
					if (window instanceof ViewGroup && ((ViewGroup) window).getChildCount() > 0) {
						root = ((ViewGroup) window).getChildAt(0);
					}
					w = StringUtils.getActivity(root);
				}
				View root = null;
				if (window instanceof ViewGroup && ((ViewGroup) window).getChildCount() > 0) {
					root = ((ViewGroup) window).getChildAt(0);
				}
				activityWindow = root != null && root.getContext() instanceof Activity;
				if (activityWindow) {
					wrapperCheckMap.put(w, true);
				}
				// A full-screen activity window was already seen, so the first window owned by a
				// different activity ends the walk.
				if (showSkippedImpressions && w != wrapperView) break;
				if (!showSkippedImpressions) {
					if (activityWindow && w != null) {
						String rootName = w.getClass().getSimpleName();
						// A window counts as a full-screen page only when it is a full-width bar
						// and its activity is not in the configured dialog names. Any other
						// activity window is treated as a partial dialog and does not end the
						// walk.
						boolean partialDialog = (window != null && isFullWidthBar(window))
								? dialogNames.contains(rootName) : true;
						showSkippedImpressions = !partialDialog;
					}
				}
				wrapperView = w;
			}

			Boolean defaultSort = wrapperCheckMap.get(wrapperView);
			boolean wrapperViewRootSort = defaultSort != null && defaultSort ? true : false;
			// Activity windows, and windows whose owner has no activity window recorded yet, go to
			// the front, which keeps bottom-to-top order. Other windows go just after the first
			// entry.
			sortedViews.add(activityWindow || !wrapperViewRootSort ? 0 : 1, window);
		}
		return sortedViews;
	}

	/**
	 * finds the last tracked dialog index
	 *
	 * @param views are the values being checked in the list
	 * @return the last tracked dialog index.
	 * @hide
	 */
	private int findLastTrackedIndex(List<View> views) {
		int result = -1;
		for (int i = 0; i < views.size(); i++) {
			View view = views.get(i);
			if (trackedViewHashes.contains(view.hashCode())) {
				result = i;
			}
		}
		return result;
	}

	/**
	 * Tracks the windows after the given index.
	 *
	 * @param trackEnd   the index of the last tracked window
	 * @param viewHashes the sorted windows
	 * @hide
	 */
	private void trackViewsAfter(int trackEnd, List<View> viewHashes) {
		int i = trackEnd + 1;
		if (i < viewHashes.size()) {
			while (i < viewHashes.size()) {
				View view = viewHashes.get(i);
				if (view != null) {
					trackedViewHashes.add(view.hashCode());

					// find all views/recycled views inside new window and their child views, mark for visibility tracking
					WindowScanner.scan(view, "<BODY", i, new GestureTracker.OwnerCallback(viewCapturer));
					viewCapturer.track(view);
				}
				i++;
			}

			Activity activity = currentActivityRef.get();
			if (activity != null) {
				// Posted only when at least one window above the index was tracked.
				EventRecorder.record(-35, activity.getClass().getSimpleName(), null);
			}
		}
	}

	/**
	 * Stops tracking the windows after the given index.
	 *
	 * @param trackEnd   the index of the last tracked window
	 * @param viewHashes the sorted windows
	 * @return whether any window was removed
	 * @hide
	 */
	private boolean trimTrackedViews(int trackEnd, List<View> viewHashes) {
		// Only when the last tracked window is the last one still present. If the content root's
		// recycler hash is tracked lower down, the cut moves to just before the first window of a
		// different activity above it.
		if (trackEnd == trackedViewHashes.size() - 1) {
			View contentRoot = currentActivityRef.get().findViewById(android.R.id.content);
			if (contentRoot == null) {
				contentRoot = currentActivityRef.get().getWindow().getDecorView().findViewById(android.R.id.content);
			}
			if (contentRoot != null) {
				int recyclerContentHash = StringUtils.getRootViewHashCode(contentRoot);
				int currentIndex = trackedViewHashes.indexOf(recyclerContentHash);
				if (currentIndex < trackEnd) {
					// If no later window belongs to another activity, findNextDistinctIndex
					// returns -1 and trackEnd becomes -2. The trim below is then skipped and the
					// method returns false, which makes the caller do a full capture.
					trackEnd = findNextDistinctIndex(currentIndex, viewHashes) - 1;
				}
			}
		}

		if (trackEnd >= 0 && (trackEnd + 1) < trackedViewHashes.size()) {
			// drop the windows tracked above the given index
			for (int i = trackEnd + 1; i != trackedViewHashes.size(); ) {

				final int lastIndex = trackedViewHashes.size() - 1;
				Integer hash = trackedViewHashes.remove(lastIndex);
				if (viewChildHashes.containsKey(hash)) {
					viewCapturer.removeViews(viewChildHashes.get(hash));
				}
				MainThreadExecutor.postBackground(new Runnable() {
					@Override
					public void run() {
						WindowScanner.removeWindow(lastIndex);
					}
				});
			}
			return true;
		}
		return false;
	}

	/**
	 * @param diff     the index to start from
	 * @param allViews the sorted windows
	 * @return the index of the next window of another activity, or -1
	 * @hide
	 */
	private static int findNextDistinctIndex(int diff, List<View> allViews) {
		try {
			List<View> views = getWindowViews();
			Map<Integer, String> allClasses = new HashMap<>();
			for (View view : views) {
				View root = null;
				if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
					root = ((ViewGroup) view).getChildAt(0);
				}

				Activity w = root != null ? StringUtils.getActivity(root) : null;

				allClasses.put(view.hashCode(), w != null ? w.getClass().getSimpleName() : "");
			}

			int value = diff;
			View currentWindow = allViews.get(value);
			String name = allClasses.get(currentWindow.hashCode());
			// The window at the start index must belong to an activity. Windows with no activity
			// are passed over in the search above it.
			if (StringUtils.isBlank(name) || allViews.size() <= value) return -1;
			while (++value < allViews.size()) {
				currentWindow = allViews.get(value);
				String nextName = allClasses.get(currentWindow.hashCode());
				if (!StringUtils.isBlank(nextName) && !name.equals(nextName)) {
					return value;
				}
			}
		} catch (Exception ignored) {
		}
		return -1;
	}

	/**
	 * @param overlay the window to check
	 * @return whether the window is full width and leaves less than 81 dp of the screen height
	 * @hide
	 */
	private static boolean isFullWidthBar(View overlay) {
		// Example: a window as wide as the screen that leaves 40 dp of its height uncovered
		// passes. One that leaves 100 dp does not.
		int top = StringUtils.pxToDp(StringUtils.getScreenHeight() - overlay.getHeight());
		final boolean fullWidthOverlay = overlay.getWidth() >= StringUtils.getScreenWidth();
		return fullWidthOverlay && top < 81;
	}

	/**
	 * Processes the remote configuration details of the view.
	 *
	 * @hide
	 */
	public final void initialize(WeakReference preResumeActivity, ForegroundListener callback) {
		if (context.isSdkActive()) {
			enabled = true;
			if (context.isSdkActive()) {
				JSONObject session = context.requireSession();
				JSONObject dialogs = session.optJSONObject("dialogs");
				dialogNames.addAll(RemoteConfig.getStringList(dialogs, "list"));
				JSONObject activity = session.optJSONObject("activity");
				if (activity != null) {
					activityBlacklist.addAll(RemoteConfig.getStringList(activity, "blacklist"));
					activityWhitelist.addAll(RemoteConfig.getStringList(activity, "whitelist"));
					skipPages.addAll(RemoteConfig.getStringList(activity, "skip_page"));
					delayPages.addAll(RemoteConfig.getStringList(activity, "delay_list"));
					// Milliseconds. A missing key keeps the current value, 100 by default.
					delayMillis = activity.optInt("delay_millis", delayMillis);
					tapBlacklist.addAll(RemoteConfig.getStringList(activity, "tap_blacklist"));
					touchBlacklist.addAll(RemoteConfig.getStringList(activity, "touch_blacklist"));
					forceActivityLog = activity.optBoolean("force_activity_log", false);
					consequentResumeDisabled = activity.optBoolean("consequent_resume_disable", consequentResumeDisabled);
					samePageLogDisabled = activity.optBoolean("same_page_log_disabled", samePageLogDisabled);
					readdWindowCallback = activity.optBoolean("readd_window_callback", readdWindowCallback);
					if (!resumeOverridden) {
						resumeActivities.addAll(RemoteConfig.getStringList(activity, "resume"));
						pauseActivities.addAll(RemoteConfig.getStringList(activity, "pause"));
						prioritizePause = activity.optBoolean("prioritize_pause", true);
					}
					if (!fragmentAllowListSet) {
						String[] providedAllowList = RemoteConfig.getStringList(activity, "fragment_allow_list").toArray(new String[0]);
						fragmentAllowList.clear();
						fragmentAllowList.addAll(Arrays.asList(providedAllowList));
					}
				}
				JSONObject window = session.optJSONObject("window");
				if (window != null) {
					Flags.trackDialogTranslation = window.optBoolean("track_dialog_translation", false);
				}
				// With tracking disabled, every resume forces the activity page to be logged.
				if (!CaptureState.isTrackingEnabled()) {
					forceActivityLog = true;
				}
			}

			// screen reader state
			AccessibilityManager accessibilityManager = (AccessibilityManager) context.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
			Flags.accessibilityEnabled = accessibilityManager.isTouchExplorationEnabled();
			if (Flags.accessibilityEnabled) {
				EventRecorder.record(-51, "", null);
			}

			sessionCallback = callback;
			NetworkMonitor.getInstance();
			NetworkMonitor.getInstance().start();
			Activity currentActivity = currentActivityRef.get();
			Activity preResumeActivityNew = preResumeActivity != null ? (Activity) preResumeActivity.get() : null;
			// isActivityStarted returns true when it cannot tell, so a missing activity is caught
			// by the null check. The pre-resume activity is tried first, then a reflective lookup.
			boolean isChanged = !isActivityStarted(currentActivity);
			if (currentActivity == null || isChanged) {
				if (preResumeActivityNew != null) {
					currentActivityRef = preResumeActivity;
				} else {
					Activity activity = findResumedActivity();
					if (activity != null) {
						currentActivityRef = new WeakReference<>(activity);
					}
				}
			}

			if (currentActivityRef != null && currentActivityRef.get() != null) {
				currentActivity = currentActivityRef.get();
				try {
					// Display.getCutout exists from API 29. The first non-zero inset is used, in
					// the order top, left, right, bottom.
					if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
						WindowManager windowManager = currentActivity.getWindowManager();
						Display display = windowManager != null ? windowManager.getDefaultDisplay() : null;
						if (display != null) {
							DisplayCutout cutout = display.getCutout();
							if (cutout != null) {
								if (cutout.getSafeInsetTop() != 0) {
									Flags.cutoutInset = cutout.getSafeInsetTop();
								} else if (cutout.getSafeInsetLeft() != 0) {
									Flags.cutoutInset = cutout.getSafeInsetLeft();
								} else if (cutout.getSafeInsetRight() != 0) {
									Flags.cutoutInset = cutout.getSafeInsetRight();
								} else if (cutout.getSafeInsetBottom() != 0) {
									Flags.cutoutInset = cutout.getSafeInsetBottom();
								}
							}
						}
					}
				} catch (Throwable ignored) {
				}
				// On a first initialize the current started activity is counted, so its later stop
				// brings the count back to zero.
				if (lastActivityTime == 0 && isActivityStarted(currentActivity)) {
					int targetHash = currentActivity.hashCode();
					if (!startedActivityHashes.contains(targetHash)) {
						startedActivityHashes.add(targetHash);
						startedActivityCount++;
					}
				}
				// Always a forced capture of the current page name.
				schedulePageCapture(currentActivity, currentPageName, true);
			}
		}
	}

	/**
	 * Posts event -64.
	 *
	 * @hide
	 */
	private static void sendTrackingEvent() {
		EventRecorder.record(-64, "", null);
	}

	/**
	 * Writes the captured windows as a page and sends it.
	 *
	 * @param pageName is the name of the specific page
	 * @hide
	 */
	private void captureAndSendPage(final String pageName,
			boolean forcePageCapture,
			List windowRoots,
			boolean forceRescan,
			boolean rotationChanged,
			int lastRotation) {
		List<ScrollPosition> scrollPositions = new ArrayList<>();
		HtmlWriter output = new HtmlWriter(500);

		output.begin(pageName, forcePageCapture);

		RsaAesEncryptor.initKeys();
		for (Object object : windowRoots) {
			if (object != null) {
				Printable root = (Printable) object;
				final ViewTreeWriter renderBuilder = new ViewTreeWriter(root);
				renderBuilder.writeTo(output);
				scrollPositions.addAll(renderBuilder.nodes);
			}
		}
		// Add a hidden div element for cached attributes
		output.append("<div style=\"display:none;\" id=\"Cache\"></div>");

		output.append("</body>");
		output.append("</html>");
		// Nothing is sent when the activity is gone or the writer overflowed. lastLoggedPage then
		// stays as it was, so the same page is not suppressed next time.
		if (currentActivityRef.get() == null || output.isOverflowed()) {
			return;
		}
		String prevPageName = StringUtils.isBlank(lastLoggedPage) ? "" : StringUtils.encode(lastLoggedPage);
		PageCapturePayload payload = new PageCapturePayload(pageName, output.toString(), prevPageName, forcePageCapture);
		SdkCore core = SdkCore.getInstance();
		if (core.isEnabled()) {
			core.getSdkConfig().send(payload);
		} else {
			CriticalErrorHandler.reportError("Capture is currently uninitialized. Please call initialize and start first.", null);
		}

		if (forceRescan) {
			EventRecorder.record(-21, "", null);
		}
		if (rotationChanged) {
			EventRecorder.record(-41, Integer.toString(lastRotation), null);
			WindowScanner.setRotation(lastRotation);
		} else if (lastRotation > 0) {
			WindowScanner.setRotation(lastRotation);
		}

		if (FragmentSupport.available && fragmentObserver != null) {
			fragmentObserver.onPageCaptured();
		}

		// Set only after the payload has gone out. The next page then reports this one as its
		// previous page.
		lastLoggedPage = pageName;
		if (viewCapturer != null) {
			viewCapturer.addScrollPositions(scrollPositions, true);
		}

		context.getLifecycleMonitor().dispatch(AnalyticsEvents.LifecycleEventType.PAGE_INSTRUMENTATION_SUCCESSFUL_END);
	}

	/**
	 * Reads the root views of all windows from WindowManagerGlobal.
	 *
	 * @hide
	 */
	@SuppressLint("PrivateApi")
	private static List<View> getWindowViews() {
		final List<View> views = new ArrayList<>();
		try {
			Class<?> clazz = Class.forName("android.view.WindowManagerGlobal");
			Method method = clazz.getMethod("getInstance");
			Object instance = method.invoke(null, (Object[]) null);
			Object mViews = ReflectionUtils.getField(instance, "mViews");
			Object obj = ReflectionUtils.getField(instance, "mLock");
			if (mViews instanceof Collection && obj != null) {
				// Copied while holding the window manager's own lock, so windows added or removed
				// on another thread cannot change the list mid-copy. Any failure gives an empty
				// list.
				synchronized (obj) {
					Collection<?> arr = (Collection<?>) mViews;
					for (final Object object : arr) {
						views.add((View) object);
					}
				}
			}
		} catch (Throwable ignored) {
		}
		return views;
	}

	/**
	 * Returns the windows without those of excluded activities, or all windows if none remain.
	 *
	 * @hide
	 */
	private List<View> getUntrackedViews() {
		final List<View> views = new ArrayList<>();
		try {
			List<View> windows = getWindowViews();
			for (View view : windows) {
				// Non-activity windows are always kept. An activity window is kept only when its
				// activity can be found and is not excluded.
				if (WindowNode.isActivityWindow(view)) {
					View root = null;
					if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
						root = ((ViewGroup) view).getChildAt(0);
					}
					Activity w = root != null ? StringUtils.getActivity(root) : null;
					if (w != null && !excludedViewHashes.contains(w.hashCode())) {
						views.add(view);
					}
				} else {
					views.add(view);
				}
			}

			// If every window was filtered out, all windows are returned instead.
			if (views.isEmpty()) {
				views.addAll(windows);
			}
		} catch (Exception ignored) {
		}

		return views;
	}

	/**
	 * @return the value of the first Window.Callback field declared by the class, or null.
	 * @hide
	 */
	@Nullable
	private static Window.Callback getWrappedCallback(Window.Callback existingCallback, Class<?> clazz) throws IllegalAccessException {
		Window.Callback result = null;
		for (Field f : clazz.getDeclaredFields()) {
			if (f.getType() == Window.Callback.class) {
				f.setAccessible(true);
				result = (Window.Callback) f.get(existingCallback);
				break;
			}
		}
		return result;
	}

	/**
	 * Adds the hashes of the view and all its descendants.
	 *
	 * @hide
	 */
	private void collectViewHashes(List<Integer> firstChildHash, View firstChild) {
		// Adds the view before its children, in depth-first order.
		if (firstChild == null) {
			return;
		}

		try {
			firstChildHash.add(firstChild.hashCode());
			if (firstChild instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) firstChild;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					collectViewHashes(firstChildHash, child);
				}
			}
		} catch (Exception ignored) {
		}
	}

	/**
	 * Marks the children of the windows that don't belong to an activity as skipped.
	 *
	 * @param views the windows
	 * @hide
	 */
	private static void removeNonActivityViews(List<View> views) {
		for (View view : views) {
			View root = null;
			if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
				root = ((ViewGroup) view).getChildAt(0);
			}
			// A window counts as an activity window when its first child's Context is an Activity.
			// Only the direct children of other windows are marked skipped.
			boolean activityWindow = root != null && root.getContext() instanceof Activity;
			if (!activityWindow) {
				removeChildViewHashes(view);
			}
		}
	}

	/**
	 * Marks the direct children of the view as skipped.
	 *
	 * @param view the parent view
	 * @hide
	 */
	private static void removeChildViewHashes(View view) {
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View child = ((ViewGroup) view).getChildAt(i);
				if (child != null) {
					ViewRegistry.markSkipped(child.hashCode());
				}
			}
		}
	}

	/**
	 * Captures all windows and starts tracking them.
	 *
	 * @param trackedViewHashes the windows to capture
	 * @hide
	 */
	private void captureViews(List<View> trackedViewHashes, final String pageName) {
		List<Printable> windowRoots = new ArrayList<>();
		// Tracked hashes and cached child hashes are rebuilt from scratch on every full capture.
		this.trackedViewHashes.clear();
		viewChildHashes.clear();
		if (CaptureState.isTrackingEnabled()) {
			// The page is sent from the batch callback only after every window capture in it has
			// finished.
			DeferredBatch reqCount = new DeferredBatch(NetworkMonitor.getInstance(),
					// runs once the batch has finished
					() -> processViews(windowRoots, pageName));
			// When there is only one window, its dialog content is never treated as partial.
			boolean topSize = trackedViewHashes.size() == 1;
			for (View window : trackedViewHashes) {
				// When capture is skipped, only the first window is recorded, as a skipped
				// placeholder, and the loop stops.
				if (skipCapture) {
					windowRoots.add(ViewRegistry.captureSkipped(window));
					break;
				} else {
					attachDecorWindow(window);
					this.trackedViewHashes.add(window.hashCode());
					context.getEventProcessor().flushAsync();
					Printable root = ViewRegistry.capture(window, reqCount);
					if (topSize && root instanceof WindowNode) {
						Printable child = ((WindowNode) root).content;
						if (child instanceof DialogNode) {
							((DialogNode) child).partial = false;
						}
					}
					windowRoots.add(root);
					attachDetachListener(window, root);
				}
			}
			reqCount.finish();
		} else {
			// With tracking disabled, no window is captured and an empty page is scheduled without
			// forcing.
			scheduleCapture(windowRoots, pageName, false);
		}
	}

	/**
	 * @hide
	 */
	private void processViews(List windowRoots, String pageName) {
		scheduleCapture(windowRoots, pageName, true);
	}

	/**
	 * Resets the rotation and refresh flags and sends the page in the background.
	 *
	 * @hide
	 */
	private void scheduleCapture(List windowRoots, String pageName, boolean forcePageCapture) {
		WindowCallbackWrapper.reset();

		// The flags are copied and cleared on this thread before the background send. A later
		// capture then does not report the same rotation change or refresh again.
		final boolean fRotationChanged = rotationChanged;
		final boolean fPendingRefresh = pendingRefresh;
		final int fLastRotation = lastRotation;
		if (fRotationChanged) rotationChanged = false;
		if (fPendingRefresh) pendingRefresh = false;
		MainThreadExecutor.postBackground(() -> captureAndSendPage(pageName,
				forcePageCapture,
				windowRoots,
				fPendingRefresh /* forceRescan */,
				fRotationChanged,
				fLastRotation));
	}


	/**
	 * Delay the capture of the application by the time set in this function.
	 *
	 * @hide
	 */
	private void delayCapture(String pageName, WeakReference<Activity> activityRef, boolean fPageCapture, boolean rebuild) {
		// Pages matching the delay list are captured delayMillis later. All other pages are
		// captured at once.
		if (!delayPages.isEmpty() && StringUtils.matchesAnyPattern(pageName, delayPages)) {
			PageViewTracker tracker = this;
			MainThreadExecutor.postDelayed(() -> tracker.capturePage(pageName, activityRef, fPageCapture, rebuild), delayMillis);
		} else {
			captureActivityPage(pageName, activityRef, fPageCapture, rebuild);
		}
	}

	/**
	 * This updates the pause and resume information.
	 *
	 * @param className name of this activity
	 * @param pageName  this is the name of the page
	 * @hide
	 */
	private void applyResumePauseRules(String className, String pageName) {
		// With both lists empty, the paused state is left unchanged.
		if (resumeActivities.isEmpty() && pauseActivities.isEmpty()) return;

		boolean shouldResume = matchesListType(className, "resume") || matchesListType(pageName, "resume");
		boolean shouldPause = matchesListType(className, "pause") || matchesListType(pageName, "pause");

		// Example: after setResumeActivities("Checkout"), the pause list is ".*?" and pause has no
		// priority. "Checkout" then resumes capture and every other name pauses it.
		if (prioritizePause && shouldPause) {
			CaptureState.setPaused(true);
		} else if (shouldResume) {
			CaptureState.setPaused(false);
		} else if (shouldPause) {
			CaptureState.setPaused(true);
		}
	}

	final boolean isBlacklisted(String name) {
		if (!activityWhitelist.isEmpty() || !activityBlacklist.isEmpty()) {
			boolean whitelisted = matchesListType(name, "whitelist");
			boolean blacklisted = matchesListType(name, "blacklist");
			// The whitelist overrides the blacklist. Nothing is blacklisted while both lists are
			// empty.
			return blacklisted && !whitelisted;
		}
		return false;
	}

	/**
	 * Checks the name against the list of the given type.
	 *
	 * @param name     name of this activity
	 * @param listType it is the type from the list
	 * @hide
	 */
	private boolean matchesListType(String name, String listType) {
		List<String> list;
		switch (listType) {
			case "whitelist":
				list = activityWhitelist;
				break;
			case "blacklist":
				list = activityBlacklist;
				break;
			case "resume":
				list = resumeActivities;
				break;
			case "pause":
				list = pauseActivities;
				break;
			default:
				list = resumeActivities;
				break;
		}
		// Empty or null names never match. Any unknown list type falls back to the resume list.
		return !StringUtils.isBlank(name) && StringUtils.matchesAnyPattern(name, list);
	}

	/**
	 * @param name the name to add to the activity blacklist
	 * @hide
	 */
	public final void addSelectors(String... selectors) {
		maskingSelectors.addAll(Arrays.asList(selectors));
	}

	public final void removeSelectors(String... selectors) {
		maskingSelectors.removeAll(Arrays.asList(selectors));
	}

	/**
	 * @return whether the app asked for views with this label to be masked.
	 */
	final boolean isMaskingSelector(String label) {
		return !StringUtils.isBlank(label) && maskingSelectors.contains(label);
	}

	public final void addBlacklistEntry(String name) {
		activityBlacklist.add(name);
	}

	/**
	 * Sets up the Resume Activities
	 */
	public final void setResumeActivities(String... resumeActivities) {
		// Once set, the remote "resume", "pause" and "prioritize_pause" values are ignored by
		// initialize.
		this.resumeOverridden = true;
		this.resumeActivities.clear();
		this.resumeActivities.addAll(Arrays.asList(resumeActivities));
		this.pauseActivities.clear();
		// Pattern that matches every name, so every page not in the resume list pauses capture.
		this.pauseActivities.add(".*?");
		prioritizePause = false;
	}

	/**
	 * Sets up the Fragments that need to be allowed.
	 *
	 * @param fragmentAllowList is passed as a parameter
	 */
	public final void setFragmentAllowList(String... fragmentAllowList) {
		// Once set, the remote "fragment_allow_list" is ignored by initialize.
		this.fragmentAllowListSet = true;
		this.fragmentAllowList.clear();
		this.fragmentAllowList.addAll(Arrays.asList(fragmentAllowList));
		CriticalErrorHandler.reportInfo("all_Fr " + Arrays.toString(fragmentAllowList));
	}

	/**
	 * Checks the name against the current activity and page names.
	 *
	 * @param skipMatch the name to check
	 * @param checkBoth matches by pattern instead of by equality
	 * @hide
	 */
	private boolean isPageMatch(String skipMatch, boolean checkBoth) {
		if (StringUtils.isBlank(skipMatch)) {
			return false;
		}
		String activityName = getActivityName();
		String pageName = currentPageName != null ? currentPageName : "";
		if (checkBoth) {
			// checkBoth matches by pattern, otherwise names must be equal. The activity simple
			// class name and the current page name are both tried.
			return StringUtils.matchesPattern(activityName, skipMatch) || StringUtils.matchesPattern(pageName, skipMatch);
		} else {
			return activityName.equals(skipMatch) || pageName.equals(skipMatch);
		}
	}

	/**
	 * Wraps the window callback, unless it is already wrapped or the page is touch blacklisted.
	 *
	 * @param window   the window to wrap
	 * @param pageName is the name for the page
	 * @hide
	 */
	private void wrapWindowCallback(Window window, String pageName) {
		// The touch and tap blacklists are checked by exact name, not by pattern. A window already
		// wrapped, directly or inside another callback, is not wrapped again.
		if (window == null || touchBlacklist.contains(pageName) || isWrappedCallback(window.getCallback())) {
			return;
		}

		// A tap-blacklisted page still gets the wrapper, with taps turned off.
		final boolean enableTap = !tapBlacklist.contains(pageName);
		RageScrollDetector scrollDetector = new RageScrollDetector(PageViewTracker::sendTrackingEvent, context.getResult());
		EventRecorder eventTracker = context.getEventRecorder();
		TouchResolver cn = context.createTracker();

		window.setCallback(new WindowCallbackWrapper(window, enableTap, eventTracker, cn, scrollDetector, this));
	}

	/**
	 * Releases the detached view and re-scans the windows.
	 *
	 * @param view the detached view
	 * @hide
	 */
	final void onViewDetached(View view) {
		GestureTracker capturer = viewCapturer;
		if (capturer != null) {
			capturer.release(view, true);
		}
		// The capturer lets go of the view right away, and the window rescan runs on the main
		// thread.
		MainThreadExecutor.runOnMain(new Runnable() {
			@Override
			public void run() {
				rescanWindows();
			}
		});

	}

	/**
	 * Tracks the windows that were added and unmarks the ones that are gone.
	 *
	 * @hide
	 */
	private void rescanWindows() {
		if (!CaptureState.isDisabled() && CaptureState.isTrackingEnabled()) {
			if (trackedViewHashes == null) {
				return;
			}
			// Skipped while a capture is running or skipped, so it cannot race the tracked list
			// that captureActivityPage rebuilds.
			if (!capturing && !skipCapture) {
				try {
					List<View> windows = sortViewsByWindowType(getTrackedViews());
					// Returns early when no more than one window was tracked and no more than one
					// is present now.
					if (trackedViewHashes.size() <= 1 && windows.size() <= 1) {
						return;
					}

					List<Integer> viewHashes = new ArrayList<>(windows.size());
					for (View window : windows) {
						if (window == null) {
							// A single null window aborts the whole rescan and leaves the tracked
							// hashes unchanged.
							return;
						}
						viewHashes.add(window.hashCode());
					}
					// unmark any tracked views that are no longer present in the view tree.
					for (int viewHash : trackedViewHashes) {
						if (!viewHashes.contains(viewHash)) {
							WindowScanner.release(WindowScanner.find(viewHash));
						}
					}

					// With no current activity this throws, and the catch below ends the rescan.
					String name = currentActivityRef.get().getClass().getSimpleName();
					boolean blacklisted = isBlacklisted(name);

					for (int i = 0; i < viewHashes.size(); i++) {
						View view = windows.get(i);
						int viewHash = viewHashes.get(i);
						if (!trackedViewHashes.contains(viewHash)) {
							GestureTracker capturer = viewCapturer;
							if (capturer != null && !capturer.isTracked(view)) {
								if (blacklisted) {
									removeChildViewHashes(view);
								}

								PageRegistry pageRegistry = context.getPageRegistry();
								PageRegistry.PageEntry entry = pageRegistry.findEntry(viewHash);
								// A window the page registry already has is restored instead of
								// scanned again.
								if (entry != null) {
									pageRegistry.restore(entry.key);

								} else {
									// find all views/recycled views inside new window and their child views, mark for visibility tracking
									attachDetachListener(view, WindowScanner.scan(view, "<BODY", i, new GestureTracker.OwnerCallback(viewCapturer)));
									viewCapturer.track(view);
									attachDecorWindow(view);
									if (Flags.accessibilityEnabled) {
										View contentView = view.findViewById(android.R.id.content);
										if (contentView != null) {
											installAccessibilityDelegate(contentView);
										}
									}
								}

							}
						}
					}
					// The tracked list is replaced by the current window list, so windows that are
					// gone are dropped and new ones count as tracked.
					trackedViewHashes = viewHashes;
				} catch (Throwable ignore) {
				}
			}
		}
	}

	/**
	 * Listens for the detach of partial windows, such as dialogs.
	 *
	 * @hide
	 */
	private void attachDetachListener(View window, Printable root) {
		try {
			if (viewCapturer == null || !(root instanceof WindowNode)) {
				return;
			}

			Printable child = ((WindowNode) root).content;
			if (!(child instanceof DialogNode)) {
				return;
			}
			DialogNode viewNode = (DialogNode) child;
			// Only dialogs marked full are checked again. A window that is not a full-width bar,
			// or whose activity is in the dialog names, becomes partial.
			if (viewNode.partial) {
				return;
			}

			View firstChild = null;
			if (window instanceof ViewGroup && ((ViewGroup) window).getChildCount() > 0) {
				firstChild = ((ViewGroup) window).getChildAt(0);
			}
			Activity w = firstChild != null ? StringUtils.getActivity(firstChild) : null;
			String windowName = w != null ? w.getClass().getSimpleName() : "";
			viewNode.partial = window != null && (!isFullWidthBar(window) || dialogNames.contains(windowName));
			if (viewNode.partial) {
				// Removed before it is added so the same listener is never attached twice.
				window.removeOnAttachStateChangeListener(attachListener);
				window.addOnAttachStateChangeListener(attachListener);
				viewCapturer.trackDialog(viewNode);
			}
		} catch (Exception ignored) {
		}

	}

	/**
	 * Checks whether the callback is, or wraps, a WindowCallbackWrapper.
	 *
	 * @hide
	 */
	private boolean isWrappedCallback(Window.Callback cb) {
		if (cb instanceof WindowCallbackWrapper) {
			return true;
		} else if (cb == null) {
			return false;
		}

		try {
			Class<?> cls = cb.getClass();
			Window.Callback result = getWrappedCallback(cb, cls);
			// Looks only at the callback's own class and its direct superclass. Any reflection
			// failure counts as not wrapped.
			if (result == null && cls.getSuperclass() != null) {
				result = getWrappedCallback(cb, cls.getSuperclass());
			}
			return result != null && isWrappedCallback(result);
		} catch (Throwable t) {
			return false;
		}
	}

	/**
	 * Wraps the window callback of a DecorView that doesn't belong to an activity.
	 *
	 * @param window the root view of the window
	 * @hide
	 */
	private void attachDecorWindow(final View window) {
		View firstChild = null;
		if (window instanceof ViewGroup && ((ViewGroup) window).getChildCount() > 0) {
			firstChild = ((ViewGroup) window).getChildAt(0);
		}
		// Only DecorView windows whose content is not an Activity, such as dialogs, are wrapped
		// here. Their Window comes from the mWindow field.
		if ((firstChild == null || !(firstChild.getContext() instanceof Activity)) && window.getClass().getSimpleName().equals("DecorView")) {
			Object contextDialogWindow = ReflectionUtils.getField(window, "mWindow");
			if (contextDialogWindow != null) {
				String viewName = viewCapturer.getWindowName(window.hashCode());
				if (StringUtils.isBlank(viewName)) {
					// Used when the capturer has no name recorded for this window.
					viewName = "Dialog";
				}
				wrapWindowCallback((Window) contextDialogWindow, viewName);
			}
		}
	}

	/**
	 * Re-scans the windows when the window manager's root list changes.
	 *
	 * @hide
	 */
	private static final class RootsListener implements ObservedList.Listener {
		private final PageViewTracker callback;

		RootsListener(PageViewTracker callback) {
			this.callback = callback;
		}

		@Override
		public void onAdd(Object object) {
			MainThreadExecutor.runOnMain(callback::rescanWindows);
		}

		@Override
		public void onRemove(Object object) {
			MainThreadExecutor.runOnMain(callback::rescanWindows);
		}
	}

	/**
	 * Starts the capture once the content view has been laid out.
	 *
	 * @hide
	 */
	private static final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
		private final PageViewTracker owner;
		private final View contentView;
		private final String pageName;
		private final WeakReference<Activity> activityRef;
		private final boolean forcePageCapture;
		private final boolean forceRescan;

		private LayoutListener(PageViewTracker owner, View contentView, String pageName, WeakReference<Activity> activityRef, boolean forcePageCapture, boolean forceRescan) {
			this.owner = owner;
			this.contentView = contentView;
			this.pageName = pageName;
			this.activityRef = activityRef;
			this.forcePageCapture = forcePageCapture;
			this.forceRescan = forceRescan;
		}

		@Override
		public void onGlobalLayout() {
			// Removed on the first callback so the capture starts only once per request.
			contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			owner.delayCapture(pageName, activityRef, forcePageCapture, forceRescan);
		}
	}

	/**
	 * @return true if the last rotation was 0 or was never set
	 */
	public final boolean isPortrait() {
		// -1, meaning no rotation has been recorded yet, also counts as portrait.
		return lastRotation <= 0;
	}

	public final void reset() {
		enabled = false;
		currentActivityHash = 0;

		if (viewCapturer != null) {
			viewCapturer.reset();
		}

		StringUtils.clearLists(trackedViewHashes, excludedViewHashes, dialogNames, activityBlacklist, activityWhitelist, tapBlacklist, touchBlacklist, pauseActivities, resumeActivities, skipPages, delayPages);
		viewChildHashes.clear();
		activityResumeCounts.clear();
		startedActivityCount = 0;
		startedActivityHashes.clear();
		removeDecorViews(null);
	}

	/**
	 * Removes the decor views of the window and the ones already collected.
	 *
	 * @param window the window, or null to remove only the collected ones
	 * @hide
	 */
	private void removeDecorViews(@Nullable Window window) {
		final View ref = window != null ? window.getDecorView() : null;
		final Set<ViewKey> collection = new HashSet<ViewKey>();
		final Set<Map.Entry<ViewKey, WeakReference<View>>> entries = decorViews.entrySet();
		for (Map.Entry<ViewKey, WeakReference<View>> e : entries) {
			// Keys are collected first and removed afterwards, so the map is not changed while it
			// is iterated. With a null window, only entries whose views are gone are removed.
			if (e.getValue() == null || e.getValue().get() == null || e.getValue().get() == ref) {
				collection.add(e.getKey());
			}
		}
		for (ViewKey s : collection) {
			decorViews.remove(s);
		}
	}

	private boolean shouldSkipFragment(ColorRecorder.FragmentRecord fragmentRecord) {
		// A fragment is skipped when its name is blacklisted, or when a non-empty allow list lacks
		// its simple class name. Example: with the allow list {"Home"}, an app fragment "Settings"
		// is skipped, but a class under androidx never fails the allow-list test.
		return matchesListType(fragmentRecord.name, "blacklist") ||
				(!fragmentAllowList.isEmpty() &&
						!fragmentAllowList.contains(fragmentRecord.fragmentClass.getSimpleName()) &&
						!fragmentRecord.fragmentClass.getName().startsWith("androidx"));
	}
}

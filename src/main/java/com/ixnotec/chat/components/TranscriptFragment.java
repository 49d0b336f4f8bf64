/*
 * Shows a chat transcript in a RecyclerView backed by a Messages list passed in as a parcelable
 * argument. The host appends, replaces or inserts messages through this fragment's methods, which
 * update the list, notify the adapter and then scroll after a short delay. In onAttach the host
 * activity is cast to the listener interfaces, and link clicks from two singleton movement methods
 * are forwarded to linkClickListener. The options menu offers share, email and a chime toggle,
 * driven by boolean resources and ChatData preferences. With lazy loading on, scrollPosition
 * counts messages that arrived while the user was away from the bottom, and it offsets both the
 * next scroll target and the bottom-detection threshold.
 */
package com.ixnotec.chat.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnotec.chat.NinaLinkMovementMethod;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.R;
import com.ixnotec.chat.persistence.ChatData;
import com.ixnotec.chat.persistence.Message;
import com.ixnotec.chat.persistence.Messages;
import com.ixnotec.chat.span.Element;
import com.ixnotec.chatui.AgentLinkMovementMethod;
import com.ixnotec.chatui.bubble.BubbleType;
import com.ixnotec.chatui.urlpreview.ImageDownloadListener;

public class TranscriptFragment extends Fragment {

	private static final String TAG = TranscriptFragment.class.getSimpleName();
	/**
	 * Key under which newInstance stores the Messages list and onCreate reads it back.
	 */
	protected static final String MESSAGE_LIST = "message";
	RecyclerView recyclerView;
	private boolean needShare = false;
	private boolean showChime = true;
	private boolean useUrlLookup = false;
	private View shareMenuItemView;
	private View soundMenuItemView;
	private Menu menu;
	private boolean hasMenuDescriptionUpdated;
	/**
	 * Set only by enableLazyLoad; when true, addNewItem does not auto-scroll if the user has
	 * scrolled away from the last rows.
	 */
	private boolean isLazyEnabled =false;
	private TranscriptScrollListener transcriptScrollListener;
	/**
	 * Set by the host while a page is loading; the lazy-load scroll listener ignores every event
	 * while it is true, so no extra top or bottom callbacks fire mid-load.
	 */
	private boolean isNowLoading;
	/**
	 * Count of unseen messages that arrived while the last cell was off screen. With 20 items and
	 * a value of 3, the delayed scroll targets index 19 - 3 = 16 instead of 19.
	 */
	private int scrollPosition=0;
	private boolean groupMsg=false;
	private NewMessageArrivedListener newMessageArrivedListener;

	protected Messages messages;

	/**
	 * Becomes true only when the inflated root is a RecyclerView. Until then addNewItem just
	 * appends without notifying, and addItemAt drops the message.
	 */
	Boolean onViewCreated = false;

	public static TranscriptFragment newInstance(Messages messageList) {
		TranscriptFragment fragment = new TranscriptFragment();
		Bundle args = new Bundle();
		args.putParcelable(MESSAGE_LIST, messageList);
		fragment.setArguments(args);
		return fragment;

	}

	/**
	 * Needs an attached fragment, because it reads resources through getContext().
	 */
	private boolean getRBool(int id) {
		return getContext().getResources().getBoolean(id);
	}

	private boolean hideEmailIcon;

	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (e.g. upon screen orientation changes).
	 */
	public TranscriptFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		if (getArguments() != null) {
			messages = getArguments().getParcelable(MESSAGE_LIST);
		} else {
			messages = new Messages();
		}

		needShare = getRBool(R.bool.showShareIcon);
		// The email icon is hidden when the resource disables it or when the persisted "eIcon"
		// value is "0", which hideEmailIcon() writes, so a hide survives a new fragment instance.
		String shouldHideEmailIcon = ChatData.getPersistedData("eIcon");
		hideEmailIcon = !getRBool(R.bool.showEmailIcon) || (shouldHideEmailIcon != null && shouldHideEmailIcon.equals("0"));
		showChime = getRBool(R.bool.showChimeIcon);
		useUrlLookup = getRBool(R.bool.showUrlLookup);
		groupMsg = getRBool(R.bool.groupMsgs);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_message_list, container, false);

		// Set the adapter
		if (view instanceof RecyclerView) {
			Context context = view.getContext();
			recyclerView = (RecyclerView) view;
			LinearLayoutManager layoutManager = new LinearLayoutManager(context);
			recyclerView.setLayoutManager(layoutManager);
			messageRecyclerViewAdapter = getMessagesAdapter();

			setMovementListener(messageRecyclerViewAdapter);

			recyclerView.setAdapter(messageRecyclerViewAdapter);

			// Whenever the list's bottom edge moves up (its height shrinks), scroll again so the
			// last message stays visible.
			recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
				@Override
				public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
					if (bottom < oldBottom) {
						if(messages.hasMessage()) {
							TranscriptFragment.this.scroll();
						}
					}
				}
			});

			setStackFromEnd(getResources().getBoolean(R.bool.transcriptReverseFlow));
			onViewCreated = true;
		}

		// The movement method is a shared singleton; onDetach clears this listener again.
		AgentLinkMovementMethod.getInstance().setOnLinkClickListener(agentLinkClickListener);
		return view;
	}

	private void setMovementListener(RecyclerView.Adapter messageRecyclerViewAdapter) {
		if(messageRecyclerViewAdapter instanceof PerTypeTranscriptMessageRecyclerViewAdapter)
		{
			((PerTypeTranscriptMessageRecyclerViewAdapter) messageRecyclerViewAdapter).setNinaLinkClickListener(onLinkClickListener);
		}
		else if(messageRecyclerViewAdapter instanceof TranscriptMessageRecyclerViewAdapter){
			((TranscriptMessageRecyclerViewAdapter) messageRecyclerViewAdapter).setNinaLinkClickListener(onLinkClickListener);
		}
	}

	private RecyclerView.Adapter getMessagesAdapter() {
		// The PerType adapter is used unless use_2d_bubble_style is true. It gets an image
		// download listener only when URL lookup is enabled.
		return !getResources().getBoolean(R.bool.use_2d_bubble_style) ? new PerTypeTranscriptMessageRecyclerViewAdapter(messages, getActivity(), useUrlLookup ? getDownloadListener() : null) : new TranscriptMessageRecyclerViewAdapter(messages);

	}

	private RecyclerView.Adapter messageRecyclerViewAdapter;

	public void setStackFromEnd(boolean stackFromEnd)
	{
		// Does nothing if called before onCreateView has found a RecyclerView.
		if(recyclerView == null)
		{
			return;
		}
		((LinearLayoutManager)recyclerView.getLayoutManager()).setStackFromEnd(stackFromEnd);
	}

	public void hideLastItem()
	{
		// Requires a non-empty list. After the delete, size() equals the removed index, e.g. 5
		// messages: index 4 is deleted, size becomes 4, notify 4.
		messages.delete(messages.size() - 1);
		messageRecyclerViewAdapter.notifyItemRemoved(messages.size());
	}
	public void addNewItem(Message message) {
		String msg = message.getMessageText();
		// Messages with null or empty text are ignored.
		if(msg == null || msg.isEmpty())
		{
			return;
		}

		if(useUrlLookup){
			message.checkForUrlMessage();
		}
		if (onViewCreated) {
			BubbleType lastType = null;

			if (messages.hasMessage()) {
				lastType = messages.get(messages.size() - 1).getType();

			}


				// A trailing system or typing bubble is a placeholder and is replaced in place,
				// not appended after. When grouping is on and there are more than two messages,
				// the new message is compared with the one before it; if their types match, the
				// earlier row is flagged and both rows are refreshed.
				if (lastType == BubbleType.SYSTEM_MESSAGE || lastType == BubbleType.TYPING_MESSAGE) {
					messages.set(messages.size() - 1, message);

					if(groupMsg && messages.size() > 2){
						BubbleType oldestLastCell = messages.get(messages.size() - 2).getType();
						if(oldestLastCell==message.getType()){
							messages.get(messages.size() - 2).samePreviousMessageType(true);
							messageRecyclerViewAdapter.notifyItemChanged(messages.size() - 2);
							messageRecyclerViewAdapter.notifyItemChanged(messages.size() - 1);
						}else {
							messageRecyclerViewAdapter.notifyItemChanged(messages.size() - 1);
						}
					}else{
						messageRecyclerViewAdapter.notifyItemChanged(messages.size() - 1);
					}

				} else {
					// A message also counts as the same type when the last type's name contains
					// the new type's name. The flag goes on the existing last message, which sits
					// above the new one.
					if(groupMsg && lastType != null && (lastType == message.getType()|| lastType.toString().contains(message.getType().toString()))){
						messages.get(messages.size() - 1).samePreviousMessageType(true);
					}
					messages.addMessage(message);
					messageRecyclerViewAdapter.notifyDataSetChanged();
				}

			// If the user is not near the bottom, there is no scroll: the message is counted as
			// unseen and the host is notified. Customer and typing bubbles are not counted.
			// Otherwise the list scrolls to the end.
			if(isLazyEnabled && !isLastCellVisible()){
				if(isExcludedFromNewMsgList( message.getType()))return;
				updateScrollPosition();
				if(newMessageArrivedListener!=null)newMessageArrivedListener.onNewMessageArrived();
			} else if (messages.hasMessage()) {
				scroll();
			}
		} else {
			messages.addMessage(message);
		}
	}

	public boolean isExcludedFromNewMsgList(BubbleType type){
		return type.equals(BubbleType.CUSTOMER_MESSAGE) || type.equals(BubbleType.TYPING_MESSAGE);
	}

	/**
	 * The grouping check compares against the current first message and flags the new one, because
	 * it will sit above that message.
	 */
	public void addItemAtTop(Message message) {
		groupAsyncMsgs(message);
		addItemAt(message, 0);
	}

	/**
	 * Does not notify the adapter; the caller must follow with notifyNewItemAdded. The message is
	 * dropped before the view exists, and the position is ignored when the list is empty.
	 */
	public void addItemAt(Message message, int position) {
		String msg = message.getMessageText();
		if(msg == null || msg.isEmpty())
		{
			return;
		}

		if(useUrlLookup){
			message.checkForUrlMessage();
		}
		if (onViewCreated) {
			
			if(messages.size() != 0) {
				messages.add(position, message);
			} else {
				messages.addMessage(message);
			}
		}
	}

	/**
	 * Neither notifies the adapter nor checks onViewCreated, so it can fill the list before the
	 * view is built.
	 */
	public void addItemToEnd(Message message) {
		String msg = message.getMessageText();
		if(msg == null || msg.isEmpty())
		{
			return;
		}

		if(useUrlLookup){
			message.checkForUrlMessage();
		}
		groupMsgs(message);
		messages.addMessage(message);
	}


	public void notifyRestore() {
		messageRecyclerViewAdapter.notifyDataSetChanged();
		scroll();
	}

	/**
	 * In both grouping helpers, the flag lands on the upper message of a same-type pair.
	 */
	private void  groupAsyncMsgs(Message message){
		if(!groupMsg)return;
		if (messages.size() > 0 && messages.get(0).getType() == message.getType()) {
			message.samePreviousMessageType(true);
		}
	}

	private void groupMsgs(Message message){
		if(!groupMsg)  return ;
		if (messages.size() >= 1) {
			Message lastCell = messages.get(messages.size() - 1);
			if (lastCell.getType() == message.getType()) lastCell.samePreviousMessageType(true);
		}
	}

	public void notifyNewItemAdded(final int positionStart, final int itemCount) {
		notifyNewItemAdded(positionStart,itemCount,null);
	}

	/**
	 * Posted to the RecyclerView's queue, so the range insert runs later on the UI thread;
	 * itemListener.add runs right after the notify.
	 */
	public void notifyNewItemAdded(final int positionStart, final int itemCount, final ItemListener itemListener) {
		recyclerView.post(new Runnable()
		{
			@Override
			public void run() {
				recyclerView.getAdapter().notifyItemRangeInserted(positionStart,itemCount);
				if (itemListener != null) itemListener.add();
			}
		});
	}

	/*
	Scroll to last item
	 */
	public void scroll() {
		scroll(null);
	}

	/**
	 * start() fires immediately and end() fires after the delayed scroll. The target index is read
	 * only when the runnable runs, so item count changes made within those 100 ms are included.
	 */
	public void scroll(ScrollListener scrollListener) {
		if (scrollListener != null) scrollListener.start();

		recyclerView.postDelayed(new RecyclePostDelayed(scrollListener), 100);
	}

	class RecyclePostDelayed implements Runnable{
		private ScrollListener scrollListener;
		public RecyclePostDelayed(){}
		RecyclePostDelayed(ScrollListener scrollListener){this.scrollListener=scrollListener;}

		@Override
		public void run() {
			// With 20 items and scrollPosition 0, this scrolls to 19; with scrollPosition 2, it
			// scrolls to 17.
			int itemCount=recyclerView.getAdapter().getItemCount()-1;
			int scrollHere=(itemCount-scrollPosition);
			recyclerView.scrollToPosition(scrollHere);
			// Back to no unseen messages, so a later scroll targets the last index.
			resetScrollPosition();
			if (scrollListener != null) scrollListener.end();
		}
	}

	interface ItemListener {
		void add();
	}

	interface ScrollListener {

		void start();

		void end();

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof Activity) {
			// The casts run in order, so one failed cast leaves that listener and every later one
			// unassigned; the setters below can supply them instead.
			try {
				emailDialogListener = (EmailDialogListener) context;
				linkClickListener = (LinkClickListener) context;
				transcriptScrollListener = (TranscriptScrollListener) context;

				newMessageArrivedListener=(NewMessageArrivedListener) context;
			} catch (ClassCastException e) {
				Log.i(TAG, context.toString()
						+ " must implement OnHeadlineSelectedListener");
			}

		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Clears both singleton movement methods so they no longer call into this fragment.
		AgentLinkMovementMethod.getInstance().setOnLinkClickListener(null);
		NinaLinkMovementMethod.getInstance().setOnLinkClickListener((null));
	}

	/**
	 * email ,share, unmute
	 * @param menu
	 * @param inflater
     */
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
			inflater.inflate(R.menu.menu_share, menu);
			// Showing share always hides email. Hiding the chime item also forces the agent sound
			// preference off.
			if (needShare) {
				menu.findItem(R.id.action_share).setVisible(true);
				hideEmailIcon = true;
			}

			if (hideEmailIcon) {
				menu.findItem(R.id.action_mail).setVisible(false);
			}
			if(!showChime) {
				menu.findItem(R.id.action_toggle_agent_sound).setVisible(false);
				ChatData.toggleAgentSoundPreference(false);
			}

		// Kept so toggleAgentSound can swap the sound icon later.
		this.menu = menu;
		toggleSoundMenuIcon(menu);
		updateMenuItemContentDescriptionAsync();
	}
	class CustomHandler extends  Handler{
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
		}
	}
	public void updateMenuItemContentDescriptionAsync() {
		// The handler binds to the current thread's looper, so the lookup runs as a later message.
		// Once it runs, hasMenuDescriptionUpdated lets toggleAgentSound refresh the sound item's
		// description.
		Handler handler=new CustomHandler();
		handler.post(new RunnableForHandler());
	}

	class RunnableForHandler implements Runnable{
		@Override
		public void run() {
			updateMenuItemContentDescription();
			hasMenuDescriptionUpdated=true;
		}
	}

	public void updateMenuItemContentDescription() {
		if (getActivity() == null) {
			return;
		}
		// Each view is looked up once and then cached; if it is not found, the lookup repeats on
		// the next call.
		shareMenuItemView = shareMenuItemView == null ? getActivity().findViewById(R.id.action_share) : shareMenuItemView;
		if (shareMenuItemView != null) {
			shareMenuItemView.setContentDescription(getString(R.string.share_talkback_text));
		}
		soundMenuItemView = soundMenuItemView == null ? getActivity().findViewById(R.id.action_toggle_agent_sound) : soundMenuItemView;
		if (soundMenuItemView != null) {
			upDateSoundViewDescription(soundMenuItemView);
		}
	}

	public void upDateSoundViewDescription(View menuItemView) {
		if (menuItemView == null) {
			return;
		}
		if(ChatData.shouldPlaySoundForAgent()) {
			menuItemView.setContentDescription(getString(R.string.chime_on_talkback_text));
		}else{
			menuItemView.setContentDescription(getString(R.string.chime_off_talkback_text));
		}
	}

	public boolean onOptionsItemSelected(MenuItem item) {

		// Share and mail exclude each other, and the sound toggle is checked separately. The
		// superclass result is always returned.
		if (item.getItemId() == R.id.action_share) {
			shareTranscriptToOtherApp();
		} else if (item.getItemId() == R.id.action_mail) {
			onEmailAction();
		}
		if (item.getItemId() == R.id.action_toggle_agent_sound) {
					toggleAgentSound();
		}

		return super.onOptionsItemSelected(item);
	}

	private void toggleAgentSound() {
		if(shouldPlayAgentSound()){
			ChatData.toggleAgentSoundPreference(false);
			showMuteIcon(menu);
		}else{
			ChatData.toggleAgentSoundPreference(true);
			showUnMuteIcon(menu);
		}
		// The cached sound view exists only after the deferred description lookup has run.
		if (hasMenuDescriptionUpdated) {
			upDateSoundViewDescription(soundMenuItemView);
		}
	}


	private void toggleSoundMenuIcon(Menu menu) {
		if(shouldPlayAgentSound()){
			showUnMuteIcon(menu);
		}else{
			showMuteIcon(menu);
		}
	}

	private void showMuteIcon(Menu menu) {
		menu.findItem(R.id.action_toggle_agent_sound).setIcon(getResources().getDrawable(R.drawable.ic_stat_volume_off));
	}

	private void showUnMuteIcon(Menu menu) {
		menu.findItem(R.id.action_toggle_agent_sound).setIcon(getResources().getDrawable(R.drawable.ic_stat_volume_up));
	}

	private boolean shouldPlayAgentSound() {
		return ChatData.shouldPlaySoundForAgent();
	}

	private void onEmailAction() {
		// Email needs an active engagement ID; without one, a toast is shown instead.
		if (NuanMessaging.getInstance().getEngagementID() != null) {
			emailDialogListener.handleEmail();
		} else {
			Toast.makeText(getActivity(), R.string.email_dialog_error_on_no_engagment, Toast.LENGTH_LONG).show();
		}
	}

	void hideEmailIcon() {
		ChatData.persistToShared("eIcon","0");
		hideEmailIcon = true;
		// Rebuilds the options menu so onCreateOptionsMenu applies the hidden email icon.
		getActivity().invalidateOptionsMenu();
	}

	public void shareTranscriptToOtherApp() {
		Log.i("@@@", messages.toString());
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		// The transcript text comes from sharableFormat and is offered through the system chooser
		// as plain text.
		sendIntent.putExtra(Intent.EXTRA_TEXT, messages.sharableFormat());
		sendIntent.setType("text/plain");
		startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.openWith)));
	}

	public boolean isPCEligible(int messageHashCode, int messageID){
		return messages.isPostChatEligible(messageHashCode, messageID);
	}

	private ImageDownloadListener getDownloadListener() {
		return new ImageDownloadListener() {
			@Override
			public void onComplete() {
				// When an image finishes downloading while the last row is visible, and the last
				// message has a URL, the list scrolls so the grown row stays in view. The last
				// index is taken from the adapter's item count.
				if (recyclerView.getAdapter() instanceof PerTypeTranscriptMessageRecyclerViewAdapter) {
					PerTypeTranscriptMessageRecyclerViewAdapter adapter = (PerTypeTranscriptMessageRecyclerViewAdapter) recyclerView.getAdapter();
					if (adapter.isLastItemVisible()) {

						if (messages.getMessages().get(adapter.getItemCount() - 1).getUrl() != null) {
							Log.i("@@@", "Last item has image and should scroll");
							scroll();
						}
					}
				}


			}

			@Override
			public void onFail() {

			}
		};
	}

	public void setEmailDialogListener(EmailDialogListener emailDialogListener) {
		this.emailDialogListener = emailDialogListener;
	}

	public void setLinkClickListener(LinkClickListener linkClickListener){
		this.linkClickListener=linkClickListener;
	}

	public void setTranscriptScrollListener(TranscriptScrollListener transcriptScrollListener){
		this.transcriptScrollListener=transcriptScrollListener;
	}

	public boolean isLastCellVisible() {
		LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
		// True when the last visible index is one of the final two: with 20 items, index 18 or 19.
		return lastVisibleItemPosition >= recyclerView.getLayoutManager().getItemCount() - 2;
	}

	private void updateScrollPosition(){
		scrollPosition+=1;
	}

	private void resetScrollPosition(){
		scrollPosition=0;
	}

	protected EmailDialogListener emailDialogListener;
	protected LinkClickListener linkClickListener;

	@Override
	public void onPause() {
		super.onPause();
	}

	interface NewMessageArrivedListener{
		void  onNewMessageArrived();
	}

	interface EmailDialogListener {
		void handleEmail();
	}

	interface LinkClickListener {
		void onAgentLinkMovementMethod(String urlText);

		void onNinaLinkMovementMethod(Element element);

	}
	interface TranscriptScrollListener{
		void onScrollUp(int itemPosition,int offset);
		void onScrollDown();
	}

	NinaLinkMovementMethod.OnLinkClickListener onLinkClickListener=new NinaLinkMovementMethod.OnLinkClickListener() {
		@Override
		public void onClick(Element element) {
				if(linkClickListener!=null)
				linkClickListener.onNinaLinkMovementMethod(element);
		}
	};

	AgentLinkMovementMethod.OnLinkClickListener agentLinkClickListener =new AgentLinkMovementMethod.OnLinkClickListener(){
		@Override
		public void onClick(String urlText) {

			if(linkClickListener!=null)
				linkClickListener.onAgentLinkMovementMethod(urlText);
		}
	};

	public void setNewMessageArrivedListener(NewMessageArrivedListener newMessageArrivedListener){
		this.newMessageArrivedListener=newMessageArrivedListener;
	}

	public void isNowLoading(boolean isNowLoading){
		this.isNowLoading =isNowLoading;
	}

	/**
	 * Needs the view to exist, since it uses recyclerView. Each call adds another scroll listener.
	 */
	public void enableLazyLoad() {
		isLazyEnabled=true;
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
			private boolean userScrolled;

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				if(newState==RecyclerView.SCROLL_STATE_DRAGGING){
					// Set on the first drag and never cleared, so programmatic scrolls before any
					// user drag are ignored.
					userScrolled=true;
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				if(isNowLoading || !userScrolled) {
					return;
				}
				LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				layoutManager.findFirstCompletelyVisibleItemPosition();
				int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
				// Only index 1 as the first visible item counts as the top; the callback receives
				// 0 and the last completely visible index. The bottom test shifts up by
				// scrollPosition: with 30 items and 3 unseen, reaching index 25 resets the count
				// and calls onScrollDown.
				if(firstVisibleItemPosition==1){ // at the top
					transcriptScrollListener.onScrollUp(0,layoutManager.findLastCompletelyVisibleItemPosition());
				}else if (layoutManager.findLastVisibleItemPosition() >= (layoutManager.getItemCount()-scrollPosition - 2)) {
					resetScrollPosition();
					transcriptScrollListener.onScrollDown();
				}
			}
		});
	}

	public boolean isListScrollable(){
		LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		RecyclerView.Adapter adapter = recyclerView.getAdapter();
		if (layoutManager == null || adapter == null) return false;
		// Reports true only when the first visible item is past index 0, and false before the
		// manager or adapter is set.
		return layoutManager.findFirstVisibleItemPosition() > 0;
	}
}

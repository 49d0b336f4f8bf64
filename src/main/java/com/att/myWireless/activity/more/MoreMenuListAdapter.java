package com.att.myWireless.activity.more;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.att.myWireless.R;
import com.att.myWireless.data.billing.BillingManager;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.more.MessagesInfo;
import com.att.myWireless.util.Logger;

import java.util.List;

/**
 * List Apatper class for More Menu
 * 
 */
public class MoreMenuListAdapter extends BaseAdapter implements View.OnClickListener {

    private List<ListItem> objects = null;

    private Context context = null;

    private ListView listView = null;

    public MoreMenuListAdapter(Context context, List<ListItem> objects, ListView listView) {
        this.context = context;
        this.objects = objects;
        this.listView = listView;
        
    }

        
	/**
	 * Rounds to the nearest pixel, e.g. 10dp at density 1.5 gives (int)(15.0 + 0.5) = 15.
	 */
	private int dpToPx(int dp) {
	    float density = context.getResources().getDisplayMetrics().density;
	    return (int)(dp * density + 0.5f);
	}
	@Override 
	public boolean isEnabled(int i) {
	    	// Every row stays enabled, so all of them take focus and clicks.
	    	return true;  
	    } 

    public View getView(int position, View convertView, ViewGroup parent) {

        LinearLayout listRowView = null;
        Logger.log("moremenu.java/getItemId", "position---> "+position);
        
        if (convertView == null) {
            listRowView = (LinearLayout) View.inflate(context, R.layout.morelistrow, null);
        }else {
            listRowView = (LinearLayout) convertView;
        }
        
        // The row handles its own clicks because setItemsCanFocus(true) lets focusable children
        // take touches away from the ListView's item click.
        listRowView.setOnClickListener(this);        

        ListItem groupData = (ListItem) getItem(position);
        display(listRowView, groupData,position);

        return listRowView;
    }

    public void display(View listRowView, ListItem item,int nowselected) {

        TextView label = listRowView.findViewById(R.id.label);
        String labelStr = item.getLabel();
        // The position is saved in the tag so onClick can recover it, and it is refreshed each
        // time a recycled row is bound again.
        listRowView.setTag(nowselected);
        label.setText(labelStr);
        // An empty label hides the icon but keeps its space, since INVISIBLE still takes part in
        // layout.
        if (labelStr.equals("")) {
            listRowView.findViewById(R.id.icon).setVisibility(View.INVISIBLE);
        } else {
            listRowView.findViewById(R.id.icon).setVisibility(View.VISIBLE);
            ((ImageView) listRowView.findViewById(R.id.icon)).setImageResource(item
                    .getDrawableName());
        }
        
        // This is a reference comparison, so only an id that is the same "Message Center" literal
        // will match.
        if(item.getItemId() == "Message Center"){
        	TextView msgCountView = listRowView.findViewById(R.id.msgCounter);
        	WirelessModel model = WirelessModel.getWirelessModel();
        	MessagesInfo messageInfo = model.getMoreManager().getMessagesInfo();
        	String count = messageInfo.getMessageCount();
        	int countInt = messageInfo.getMessageCountInt();
        	BillingManager man = model.getBillingManager();        	
            
        	boolean pastDue = man.isPastDuePaymentSuccessful();
			Logger.log("Home: updateMessageCount", "pastDue is true, decreasing msg count");
        	// After a successful past-due payment the count goes down by one only once, and then
        	// the flag is reset. If the count is already 0, the flag stays set.
        	if(pastDue){
				if(countInt>0){
					countInt--;
					count = ""+countInt;
					messageInfo.setMessageCount(count);
					man.setPastDuePaymentSuccessful(false); // reset
					Logger.log("MoreMenuAdaptor: updateMessageCount", "pastDue is true, decreasing msg count");
				}
			}
        	
        	
        	if(countInt > 0){
            	msgCountView.setVisibility(View.VISIBLE);
            	msgCountView.setText(count);
            	Logger.log("ShowMessageCount", "Count: "+count);
            }
            else{
            	msgCountView.setVisibility(View.GONE);
            }
        }

    }

    public int getCount() {
        return objects.size();
    }

    public Object getItem(int position) {
        Logger.log("moremenu.java/getItem", "position---> "+position);
        return objects.get(position);
    }
    public long getItemId(int position) {
    	
        return position;
    }

	@Override
	public void onClick(View v) {
		Logger.log("SUPERCLICKO","this is a superclick.. (Integer)listRowView.getTag()--->"+(Integer)v.getTag());
		if (listView.getOnItemClickListener() != null){
			// Passes Long.MIN_VALUE as the id, so listeners should rely on the position instead.
			listView.getOnItemClickListener().onItemClick(listView,v,(int)((Integer)v.getTag()), Long.MIN_VALUE);
	    }
		
	}
	
    /**
     * The item id is the key used in code comparisons; the label is only displayed.
     */
    public static class ListItem {

        private String label;

        private String itemId;

        private int drawableName;

        private Class goToActivity;
        
        private WebViewParam webViewParam = null;

        public ListItem(String id, String text, int icon, Class goToActivity,WebViewParam webViewParam) {
            this.itemId = id;
        	this.label = text;
            this.drawableName = icon;
            this.goToActivity = goToActivity;
            this.webViewParam = webViewParam;
        }

        public String getLabel() {
            return label;
        }
        
        public String getItemId() {
            return itemId;
        }

        public int getDrawableName() {
            return drawableName;
        }

        public Class getGoToActivityClass() {
            return goToActivity;
        }
        
        public WebViewParam getWebViewParam()
        {
        	return webViewParam;
        }



    }

}

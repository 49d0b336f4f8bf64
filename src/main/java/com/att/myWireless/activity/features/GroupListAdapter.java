/*
 * Adapts a list of ListItem entries to a ListView, drawing selectable rows with a check mark and
 * non-selectable rows as disabled section headers. Rows are recycled, so display first resets
 * every style it may change before applying the item's own. The adapter registers itself as each
 * row's click listener and forwards clicks to the ListView's item click listener, using the row's
 * view id as the position. groupObject and each item's clientData are opaque values kept for
 * callers.
 */
package com.att.myWireless.activity.features;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.att.myWireless.R;
import com.att.myWireless.util.Logger;

import java.util.List;

public class GroupListAdapter extends BaseAdapter implements View.OnClickListener
{

    private ListView listView = null;
    private List<ListItem> objects = null;
    private Context context = null;
    private Object groupObject = null;

    public GroupListAdapter(Context context, ListView listView, List<ListItem> objects)
    {
        this.context = context;
        this.listView = listView;
        this.objects = objects;
    }

    /**
     * Converts density-independent pixels to pixels, rounded to nearest: at density 2.0, 10 dp
     * gives 10 × 2.0 + 0.5 = 20.5, cast to 20.
     */
    private int dpToPx(int dp){
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
    @Override
    public boolean isEnabled(int position)
    {
        ListItem groupData = (ListItem) getItem(position);
        return groupData.isSelectable();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LinearLayout listRowView;
        if (convertView == null)
        {
        	// The click listener is set only when a row is first inflated; recycled rows keep it,
        	// so each row has exactly one.
        	listRowView = (LinearLayout) View.inflate(context, R.layout.featurelistrow, null);
        	listRowView.setOnClickListener(this);
        	
        } else
        {
            listRowView = (LinearLayout) convertView;
        }

        // The row id carries the position for onClick
        listRowView.setId(position);

        ListItem groupData = (ListItem) getItem(position);

        display(listRowView, groupData, position);

        return listRowView;
    }

    @Override
    public int getCount()
    {
        return objects.size();
    }

    @Override
    public Object getItem(int position)
    {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    /**
     * nowSelected is not read here. Check mark states: selectable with showCheckBox shows the on
     * image; selectable without it hides the mark but keeps its space (INVISIBLE), so text stays
     * aligned; non-selectable removes mark and divider entirely (GONE).
     */
    public void display(LinearLayout listRowView, ListItem listItem, int nowSelected)
    {
        ImageView ckBox = listRowView.findViewById(R.id.checkMark);
        TextView title = listRowView.findViewById(R.id.listItem);

        resetResourceAppearance(listRowView, title, ckBox);

        title.setText(listItem.getText());

        if (listItem.isSelectable())
        {
            if (listItem.isShowCheckBox())
            {
                ckBox.setImageResource(R.drawable.btn_check_on);
            } else
            {
                ckBox.setVisibility(View.INVISIBLE);
                ckBox.setImageResource(R.drawable.btn_check_off);
            }

        } else
        {
            ckBox.setVisibility(View.GONE);

            ((ImageView) listRowView.findViewById(R.id.divider)).setVisibility(View.GONE);

            listRowView.setBackgroundResource(R.drawable.list_section_header_slice);
            title.setTextAppearance(context, R.style.Text_Heading);

        }
    }
    
    /**
     * Needed because a recycled header row would otherwise keep its header background, heading
     * text style and hidden check mark and divider.
     */
    private void resetResourceAppearance(LinearLayout listRowView, TextView title, ImageView ckBox)
    {
        listRowView.setBackgroundResource(android.R.drawable.list_selector_background);

        title.setTextAppearance(context, R.style.Text);

        ckBox.setVisibility(View.VISIBLE);
        ((ImageView) listRowView.findViewById(R.id.divider)).setVisibility(View.VISIBLE);
        ckBox.setImageResource(R.drawable.btn_check_off);
    }

    public Object getGroupObject(){
        return groupObject;
    }

    public void setGroupObject(Object groupObject){
        this.groupObject = groupObject;
    }
    @Override
    public void onClick(View v)
    {
        // onItemClick receives the row view's id as the position and Long.MIN_VALUE as the item
        // id, so listeners should read the position argument and not the id.
        Logger.log("SUPERCLICKO", "this is a superclick : " + v.getId());
        // Forward the row click to the list's item click listener
        if (listView.getOnItemClickListener() != null)
            listView.getOnItemClickListener().onItemClick(listView, v, v.getId(), Long.MIN_VALUE);
    }

    /**
     * Row model: the text to show, whether the row is a selectable entry or a header, whether its
     * check mark is on, and an opaque clientData value for the caller.
     */
    public static class ListItem
    {
        private String text;
        private boolean selectable;
        private boolean showCheckBox;
        private Object clientData;

        public ListItem(String text, boolean selectable, boolean showCheckBox)
        {
            this.text = text;
            this.selectable = selectable;
            this.showCheckBox = showCheckBox;
        }

        public String getText()
        {
            return text;
        }

        public boolean isSelectable()
        {
            return selectable;
        }

        public boolean isShowCheckBox()
        {
            return showCheckBox;
        }

        public void setShowCheckBox(boolean showCheckBox)
        {
            this.showCheckBox = showCheckBox;
        }

        public Object getClientData(){
            return clientData;
        }

        public void setClientData(Object clientData){
            this.clientData = clientData;
        }
    }


}

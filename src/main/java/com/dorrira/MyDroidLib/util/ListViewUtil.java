/*
 * Sets a ListView's layout height to the summed heights of all its rows plus dividers, so every
 * row shows at once.
 */
package com.dorrira.MyDroidLib.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

public class ListViewUtil {


    /**
     * 使ListView全部显示
     */
    public static void setListViewHeightBasedOnChildren(ListView listView){
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            //这个计算并不精确
            listItem.measure(0, 0);
            // A divider is added after every row, including the last, so three 40px rows with 1px
            // dividers give 123.
            totalHeight += listItem.getMeasuredHeight() + listView.getDividerHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        listView.setLayoutParams(params);
    }
}

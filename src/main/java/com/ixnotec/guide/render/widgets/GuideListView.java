/*
 * Shows the ListProps strings as a list. A click stores the row position as the selected index in
 * the props, then raises ON_ITEM_CLICKED.
 */
package com.ixnotec.guide.render.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;


import com.ixnotec.chat.R;
import com.ixnotec.guide.event.GlobalBus;
import com.ixnotec.guide.store.nodestore.controls.ListProps;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;

public class GuideListView extends ListView implements AdapterView.OnItemClickListener {

  public static final String TAG = GuideListView.class.getSimpleName();
  private String[] items;
  private ListProps props;

  public GuideListView(Context context, PropsBase props) {
    super(context);
    this.props = (ListProps) props;

    // Rows are copied into an array in the order getItems returns them, so a click position maps
    // straight to that index; position 2 means the third item.
    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.guide_list_item, this.props.getItems().toArray(new String[0]));

    setAdapter(adapter);
    setOnItemClickListener(this);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    props.setSelectedIndex(position);
    GlobalBus.fireEventWhenPresent(this.props, GlobalBus.TYPE.ON_ITEM_CLICKED);
  }


  // Measure with an unbounded height so the list shows all rows inside a scrolling parent
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // MeasureSpec packs the mode into the top two bits, so the size is shifted right by two to fit
    // in the bits that remain.
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
    ViewGroup.LayoutParams params = getLayoutParams();
    params.height = getMeasuredHeight();
  }
}

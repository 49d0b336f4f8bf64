/*
 * Autocomplete adapter for devices below SDK 5, reading the deprecated Contacts.People provider.
 * It keeps the same row layout and "name;number" output as the newer adapter, so the screens that
 * use them can treat both alike. runQueryOnBackgroundThread defers to a FilterQueryProvider when
 * one is set. Otherwise it builds a prefix GLOB filter that also requires both name and number to
 * be non-null, and sorts the results by name. Column indexes are looked up on each call, by the
 * People name and phone-number column constants.
 */
package com.att.myWireless.activity.more.alist;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.provider.Contacts;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ContactsAutoCompleteCursorOldAdapter extends AbstractAdaptor implements Filterable
{
    /**
     * Set only when a non-null context is given; the default query path needs it.
     */
    private ContentResolver mContent;
    private TextView mName;
    private TextView mNumber;
    private String primaryField = null;

    public ContactsAutoCompleteCursorOldAdapter(Context context, Cursor c, String primarty)
    {
        super(context, c);
        if (context != null)
        {
            mContent = context.getContentResolver();
            primaryField = primarty;
        }
    }

    /**
     * Creates a vertical row with the name as child 0 and a horizontal number-plus-icon row as
     * child 1. bindView depends on this order. mName and mNumber keep the views of the latest row.
     */
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent)
    {
        LinearLayout rowLayout = new LinearLayout(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        mName = (TextView) inflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        mNumber = (TextView) inflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        rowLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout numberRow = new LinearLayout(context);
        numberRow.setOrientation(LinearLayout.HORIZONTAL);
        ImageView numberIcon = new ImageView(context);
        
        // getColumnIndexOrThrow throws IllegalArgumentException if the name column is absent. The
        // number lookup uses getColumnIndex, which returns -1 instead.
        int nameIdx = cursor.getColumnIndexOrThrow(Contacts.People.NAME);
        int numberIdx = cursor.getColumnIndex(Contacts.PhonesColumns.NUMBER); 

        String name = cursor.getString(nameIdx);
        String number = cursor.getString(numberIdx);
        
        mName.setText(name);
        mNumber.setText(number);
        mNumber.setTextSize(16);
        mNumber.setTextColor(Color.GRAY);
        numberRow.addView(mNumber, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        numberRow.addView(numberIcon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));

        // name on the first row, number and icon on the second
        rowLayout.addView(mName, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        rowLayout.addView(numberRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        
        return rowLayout;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor)
    {
        // Refills a recycled row by child index, using the same column lookups as newView.
        int nameIdx = cursor.getColumnIndexOrThrow(Contacts.People.NAME);
        int numberIdx = cursor.getColumnIndex(Contacts.PhonesColumns.NUMBER);

        String name = cursor.getString(nameIdx);
        String number = cursor.getString(numberIdx);

        ((TextView) ((LinearLayout) view).getChildAt(0)).setText(name);

        LinearLayout numberRow = (LinearLayout) ((LinearLayout) view).getChildAt(1);
        ((TextView) numberRow.getChildAt(0)).setText(number);

        // A null drawable clears any icon left from an earlier binding.
        Drawable image = null;
        
        ((ImageView) numberRow.getChildAt(1)).setImageDrawable(image);
    }

    /**
     * Produces "name;number" with every ";" in the name replaced by ":", so the first semicolon
     * marks where the number starts. For example, "A;B" with 5551234 gives "A:B;5551234". Both
     * columns are looked up with getColumnIndexOrThrow here.
     */
    @Override
    public String convertToString(Cursor cursor)
    {
        int colIdx = cursor.getColumnIndexOrThrow(Contacts.People.NAME);
        String name = cursor.getString(colIdx);
        name = name.replaceAll(";", ":");

        colIdx = cursor.getColumnIndexOrThrow(Contacts.PhonesColumns.NUMBER);
        String number = cursor.getString(colIdx);

        String result = name + ";" + number;

        return result;
    }

    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint)
    {
        Cursor cursor;
        // A FilterQueryProvider set on the adapter takes over filtering completely; none of the
        // clause built below is used.
        if (getFilterQueryProvider() != null)
        {
            cursor = getFilterQueryProvider().runQuery(constraint);
        } 
        else
        {
            StringBuilder buffer = null;
            String[] args = null;
            // A null constraint leaves the selection and args null, so every person row is
            // returned, still sorted by name.
            if (constraint != null)
            {
                buffer = new StringBuilder();
                String constraintStr = constraint.toString();
                // Rows missing either a name or a number are excluded, so every suggestion has
                // both parts for convertToString.
                buffer.append(Contacts.People.NAME + " IS NOT NULL" + " AND ");
                buffer.append(Contacts.PhonesColumns.NUMBER + " IS NOT NULL");
                buffer.append(" AND ");
                buffer.append("UPPER(");
                // Only the NUMBER constant switches the match to the number column; anything else,
                // including null, matches on the name.
                if( primaryField != null && primaryField.equals(AlistUtils.NUMBER) )
                {
                    buffer.append(Contacts.PhonesColumns.NUMBER);
                }
                else
                {
                    buffer.append(Contacts.People.NAME);
                }
                buffer.append(") GLOB ?");
                // SQLite GLOB is case-sensitive, so both the column and the pattern are
                // upper-cased. For example, "ma" becomes "MA*" and matches names starting "Ma" or
                // "ma".
                constraintStr = constraintStr.toUpperCase() + "*" ;
                args = new String[] { constraintStr};
            }

            //sort by name:
            String fields = " ASC";
            // Gives the suggestions a stable alphabetical order by name on both the filtered and
            // the unfiltered path.
            String orderBy = Contacts.People.NAME + fields;
            
            cursor = mContent.query(Contacts.People.CONTENT_URI, null,
                buffer == null ? null : buffer.toString(), args, orderBy);
        }

        return cursor;

    }
}

/*
 * Autocomplete adapter for SDK 5 and above, filtering phone rows from the provider URI and column
 * names that ContactAccessor resolved. runQueryOnBackgroundThread turns the typed text into a
 * case-insensitive prefix match on either the number or the name column, depending on
 * primaryField. newView builds a two-line row and bindView refills it by child position, so the
 * two must keep the same layout. convertToString produces the "name;number" text that is placed in
 * the field when a suggestion is chosen.
 */
package com.att.myWireless.activity.more.alist;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ContactsAutoCompleteCursorNewAdapter extends AbstractAdaptor implements Filterable
{
    /**
     * Set only when a non-null context is given; the query uses it, so the adapter needs a context
     * to filter.
     */
    private ContentResolver mContent;
    private TextView mName;
    private TextView mNumber;
    private String primaryField = null;
    /**
     * Holds the last prefix pattern sent to the provider, for example "JO*" after typing "jo".
     */
    String queryArg = null;

    public ContactsAutoCompleteCursorNewAdapter(Context context, Cursor c, String primarty)
    {
        super(context, c);
        if (context != null)
        {
            mContent = context.getContentResolver();
            primaryField = primarty;
        }
    }

    /**
     * Builds a vertical layout: the name TextView as child 0, then a horizontal row as child 1
     * holding the gray number and an icon. mName and mNumber end up referring to the views of the
     * last row created.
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

        // Column names come from ContactAccessor's static fields, so they match the URI returned
        // by getContentUrl.
        String name = cursor.getString(cursor.getColumnIndex(ContactAccessor.nameColumn));
        String number = cursor.getString(cursor.getColumnIndex(ContactAccessor.numberColumn));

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
        // Reuses a row from newView. It finds views by child index, so any change to the order in
        // newView must be mirrored here.
        String name = cursor.getString(cursor.getColumnIndex(ContactAccessor.nameColumn));
        String number = cursor.getString(cursor.getColumnIndex(ContactAccessor.numberColumn));

        ((TextView) ((LinearLayout) view).getChildAt(0)).setText(name);

        LinearLayout numberRow = (LinearLayout) ((LinearLayout) view).getChildAt(1);
        ((TextView) numberRow.getChildAt(0)).setText(number);

        // Setting a null drawable clears any image left on a recycled row.
        Drawable image = null;

        ((ImageView) numberRow.getChildAt(1)).setImageDrawable(image);
    }

    /**
     * Semicolons in the name are turned into colons, so the first ";" always separates the name
     * from the number. For example, a name "A;B" with number 5551234 gives "A:B;5551234". A null
     * name becomes an empty string.
     */
    @Override
    public String convertToString(Cursor cursor)
    {
        String name = cursor.getString(cursor.getColumnIndex(ContactAccessor.nameColumn));
        String number = cursor.getString(cursor.getColumnIndex(ContactAccessor.numberColumn));

        name = (name == null) ? "" : name.replaceAll(";", ":");

        String result = name + ";" + number;

        return result;
    }

    /**
     * Builds "UPPER(column) GLOB ?" and an upper-cased prefix with a trailing "*". SQLite GLOB is
     * case-sensitive, so upper-casing both sides makes the match ignore case. For example, "jo"
     * becomes "JO*" and matches names starting with "Jo" or "jo". No sort order is given.
     */
    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint)
    {
        StringBuilder buffer = new StringBuilder();
        
        buffer.append("UPPER(");
        // Only the NUMBER constant selects the number column; null or any other value filters on
        // the display name.
        if (null != primaryField && primaryField.equals(AlistUtils.NUMBER))
        {
        	buffer.append(ContactAccessor.numberColumn);
        }
        else
        {
        	buffer.append(ContactAccessor.nameColumn);
        }
        buffer.append(") GLOB ?");

        queryArg = constraint.toString().toUpperCase() + "*" ;
        String[] selectionArgs = new String[] {queryArg};
        return mContent.query(ContactAccessor.getContentUrl(), null, buffer.toString(), selectionArgs, null);
    }
}

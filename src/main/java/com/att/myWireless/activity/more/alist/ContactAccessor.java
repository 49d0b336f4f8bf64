/*
 * Resolves, once per process, which contacts provider and column names to use for the device's SDK
 * level, and creates the matching autocomplete adapter. The static initializer reads the SDK
 * number and stores the name and number columns. The adapters then read those static fields for
 * every query and row, and getNewInstance picks the Old or New adapter class by the same SDK
 * value. At SDK 5 and above, constants are read by reflection from
 * ContactsContract.CommonDataKinds.Phone; below that, the Contacts.Phones constants are used
 * directly.
 */
package com.att.myWireless.activity.more.alist;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Contacts;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public class ContactAccessor 
{	
	/**
	 * Stays -1 if the SDK string does not parse. In that case the column fields also stay null,
	 * because the assignments after the parse are skipped.
	 */
	public static int sdkVersion = -1;
	public static String nameColumn = null;
	public static String numberColumn = null;
	
	static
	{
		try {
			
			sdkVersion = Integer.parseInt(Build.VERSION.SDK);
			nameColumn = getNameColumn();
			numberColumn = getNumberColumn();
			
		} catch (NumberFormatException e) {			
			e.printStackTrace();
		}		
	}
	
	/**
	 * Returns the phone-data URI. At SDK 5 or above, any reflection failure is printed and the
	 * method returns null.
	 */
	public static Uri getContentUrl()
	{
		Uri contentUrl = null;
		
		if(sdkVersion >= 5)
		{
			try
			{
				final Class<?> contactsContract = Class.forName("android.provider.ContactsContract$CommonDataKinds$Phone");
			    final Field contentUri = contactsContract.getField("CONTENT_URI");
			    // The field is static, so the object passed to get is ignored; the class is only
			    // passed as a placeholder receiver.
			    contentUrl = (Uri) contentUri.get(contactsContract);
			}
			catch (Throwable t) {
				t.printStackTrace();
			}
		}
		else
		{		
			contentUrl = Contacts.Phones.CONTENT_URI;
		}
		
		return contentUrl;
	}
	
	private static String getNameColumn()
	{
		String nameColumn = null;
		
		if(sdkVersion >= 5)
		{
			try
			{
				final Class<?> contactsContract = Class.forName("android.provider.ContactsContract$CommonDataKinds$Phone");
			    final Field displayName = contactsContract.getField("DISPLAY_NAME");
			    nameColumn = (String) displayName.get(contactsContract);
			}
			catch (Throwable t) {
				t.printStackTrace();
			}
		}
		else
		{		
			nameColumn = Contacts.Phones.NAME;
		}
		
		return nameColumn;
	}
	
	private static String getNumberColumn()
	{
		String numberColumn = null;
		
		if(sdkVersion >= 5)
		{	
			try
			{
				final Class<?> contactsContract = Class.forName("android.provider.ContactsContract$CommonDataKinds$Phone");
			    final Field number = contactsContract.getField("NUMBER");
			    numberColumn = (String) number.get(contactsContract);
			}
			catch (Throwable t) {
				t.printStackTrace();
			}
		}
		else
		{		
			numberColumn = Contacts.Phones.NUMBER;
		}
		
		return numberColumn;
	}
	
	
	private static AbstractAdaptor sInstance = null;
	
	/**
	 * Creates the adapter through its (Context, Cursor, String) constructor, loaded by name. For
	 * example, SDK 4 loads ContactsAutoCompleteCursorOldAdapter and SDK 8 loads
	 * ContactsAutoCompleteCursorNewAdapter. Any lookup or constructor failure is rethrown as
	 * IllegalStateException. Each call replaces the stored sInstance.
	 */
	public static AbstractAdaptor getNewInstance(Context context, Cursor c, String primarty)
	{
		sInstance = null;
        String abstractName = "com.att.myWireless.activity.more.alist";

		if(sdkVersion < 5)
		{
			abstractName += ".ContactsAutoCompleteCursorOldAdapter";
		}
		else
		{
			abstractName += ".ContactsAutoCompleteCursorNewAdapter";
		}
		
		try 
		{	
			final Class<?> objClass = Class.forName(abstractName);
            final Constructor<?> objCons = objClass.getConstructor(new Class[] { Context.class, Cursor.class, String.class });
            final Object obj = objCons.newInstance(context, c, primarty);
            sInstance = (AbstractAdaptor)obj;
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}

        return sInstance;
	}
	
}

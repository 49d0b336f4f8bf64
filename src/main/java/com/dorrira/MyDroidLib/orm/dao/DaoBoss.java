package com.dorrira.MyDroidLib.orm.dao;

import android.content.Context;

import com.dorrira.MyDroidLib.orm.core.session.DefaultSession;
import com.dorrira.MyDroidLib.orm.core.session.SerenaSession;

/**
 * The ORM's entry point: a session over the app's SQLite database.
 */
public class DaoBoss {

	public static SerenaSession getSqliteSession(Context context) {
		return new DefaultSession(context);
	}
}

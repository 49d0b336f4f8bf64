package com.dorrira.MyDroidLib.orm.core.session;

import android.content.Context;

import com.dorrira.MyDroidLib.orm.core.SqliteTemplate;

/** What every session shares: the template that runs its statements. */
public abstract class SessionSupport {
	protected final SqliteTemplate sqliteTemplate;

	public SessionSupport(Context ctx) {
		this.sqliteTemplate = new SqliteTemplate(ctx);
	}
}

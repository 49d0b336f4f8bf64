package com.dorrira.MyDroidLib.orm.core;

import android.database.Cursor;

/** Makes one result object from the cursor's current row. */
public interface RowMapper {
	Object mapRow(Cursor cursor, int index);
}

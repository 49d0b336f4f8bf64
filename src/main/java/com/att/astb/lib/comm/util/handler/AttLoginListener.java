package com.att.astb.lib.comm.util.handler;
import android.widget.EditText;

public interface AttLoginListener {
	void attlogin(EditText userId, EditText pwd, boolean saveIds);
}

// Stand-in for the speech translator engine (speech recognition and text-to-speech) that the messaging SDK
// drives when R.bool.translator is on; the engine is not available here.
package com.ixnotec.translator;

import com.ixnotec.translator.result.Error;

public interface ConnectionListener {
    void onConnect();

    void onConnectError(Error error);

    void onConnectionLost();

    void onDisconnect();

    void onDisconnectError(Error error);
}

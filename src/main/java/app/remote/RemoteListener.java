/*
 * Declares the callbacks a remote-control session reports to: connection and disconnection with
 * peer details and properties, errors, key, button and release codes, volume and status values,
 * text and editor updates with their long ids, completions, and input start. setPeer hands the
 * listener its RemotePeer and setEnabled passes it a flag.
 */
package app.remote;

import android.os.Bundle;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;

import java.util.Map;

public interface RemoteListener {
    void onAck(long id, int value);

    void onButton(byte code);

    void onCommand(int command, Bundle data);

    void onCommit(long id, CharSequence text);

    void onComposing(long id, CharSequence text);

    void onCompletions(CompletionInfo[] completions);

    void onConnect(String name, String version, int first, int second, Map<String, String> properties);

    void onDisconnect();

    void onError(String message, int code);

    void onExtractedText(long id, ExtractedText text);

    void onFinish();

    void onInitialize();

    void onKey(byte code);

    void onPacket(String name, int first, int second, byte[] data);

    void onRelease(byte code);

    void onRequest(int id, String name, BuildInfo info);

    void onSelection(long id, CharSequence text);

    void onShow();

    void onStartInput(EditorInfo info, boolean first, ExtractedText text, boolean second);

    void onStatus(int status);

    void onText(String text);

    void onVolume(int volume);

    void setEnabled(boolean enabled);

    void setPeer(RemotePeer peer);
}

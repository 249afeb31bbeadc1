/*
 * Builds one of three touch controls inside remote_content and turns their callbacks into key down
 * and up events sent through the client service given by setClientService. showInputField fills
 * the keyboard field with the TV's current text. sendText commits only what the user added to it,
 * then reports the whole text back through the listener. The hosting activity must implement both
 * RemoteFragmentListener and InputTextProvider, since the fragment casts to each. Nothing is sent
 * while clientService is null.
 */
package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixsavo.control.universal.forall.smarttv.R;

import app.remote.InputTextProvider;
import app.remote.PreferenceHelper;

/**
 * The remote screen: a d-pad (mode 0), a trackpad (1) or a gamepad (2), whose keys go to the TV
 * through the client service, and a keyboard field whose text goes to the TV as IME text.
 */
public class RemoteFragment extends Fragment implements DpadView.DpadListener, TrackpadView.TouchListener,
        GamepadView.GamepadListener {

    public interface RemoteFragmentListener {
        /**
         * The text the TV's field holds after this screen changed it.
         */
        void setExtractedText(ExtractedText text);
    }

    public RemoteFragmentListener listener;
    public ClientListenerService clientService;
    public int remoteMode;
    public FrameLayout remoteContent;
    public EditText keyboardInput;
    private String prefilledText = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host does not implement RemoteFragmentListener.
        listener = (RemoteFragmentListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_remote, container, false);
        remoteContent = rootView.findViewById(R.id.remote_content);
        keyboardInput = rootView.findViewById(R.id.keyboard_input);
        keyboardInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Every editor action, not only Done, sends the text and is reported as handled.
                sendText();
                return true;
            }
        });
        // A new screen takes the mode the activity saved before showing it
        remoteMode = PreferenceHelper.getControlMode(getContext());
        // The saved mode replaces any mode set through setRemoteMode before the view existed.
        placeRemoteView();
        return rootView;
    }

    public void setClientService(ClientListenerService service) {
        clientService = service;
    }

    public void setRemoteMode(int mode) {
        remoteMode = mode;
        // Before onCreateView there is no container, so only the mode is stored.
        if (remoteContent != null) {
            placeRemoteView();
        }
    }

    public void refreshRemoteScreen() {
        // Rebuilds the current control as a new view.
        setRemoteMode(remoteMode);
    }

    public final void placeRemoteView() {
        Context context = getContext();
        // The old control is removed first, so the container holds only the new one.
        remoteContent.removeAllViews();
        if (remoteMode == 1) {
            TrackpadView trackpad = new TrackpadView(context, null);
            trackpad.setListener(this);
            remoteContent.addView(trackpad);
        } else if (remoteMode == 2) {
            GamepadView gamepad = new GamepadView(context, null);
            JoystickView joystick = new JoystickView(context);
            joystick.setImageResource(R.drawable.menu_gamepad);
            // The joystick is sized to its own diameter and centred in the gamepad, which also
            // takes it as its button.
            gamepad.addView(joystick, new FrameLayout.LayoutParams(joystick.diameter, joystick.diameter, Gravity.CENTER));
            gamepad.setButton(joystick);
            gamepad.setListener(this);
            remoteContent.addView(gamepad);
        } else {
            DpadView dpad = new DpadView(context);
            dpad.setListener(this);
            remoteContent.addView(dpad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
    }

    public final void sendKey(int keyCode, int action) {
        // Presses are dropped without a service; the service also drops them unless connected.
        if (clientService != null) {
            clientService.sendKey(keyCode, action);
        }
    }

    // d-pad
    @Override
    public void onKeyDown(int keyCode) {
        sendKey(keyCode, KeyEvent.ACTION_DOWN);
    }

    @Override
    public void onKeyUp(int keyCode) {
        sendKey(keyCode, KeyEvent.ACTION_UP);
    }

    // trackpad: a swipe or a tap is a whole key press, a long press holds the centre key
    @Override
    public void onDirection(int keyCode) {
        sendKey(keyCode, KeyEvent.ACTION_DOWN);
        sendKey(keyCode, KeyEvent.ACTION_UP);
    }

    @Override
    public void onLongPressStart() {
        sendKey(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_DOWN);
    }

    @Override
    public void onLongPressEnd() {
        sendKey(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_UP);
    }

    // gamepad
    @Override
    public void onKey(int action, int keyCode) {
        // The gamepad reports the action before the key code; the order is swapped for sendKey.
        sendKey(keyCode, action);
    }

    public final void sendText() {
        String text = keyboardInput.getText().toString();
        // An empty field or a missing service returns early and leaves the field as it is.
        if (text.length() == 0 || clientService == null) {
            return;
        }
        // Only text typed after the prefill is committed. Example: with the prefill "hel", the
        // field "hello" gives "lo". If the user edited the prefill, the field "hxy" does not start
        // with "hel", so all of "hxy" is committed.
        String added = text.startsWith(prefilledText) ? text.substring(prefilledText.length()) : text;
        // When nothing was added, as when the field equals the prefill, no text goes to the TV but
        // the full text is still reported.
        if (added.length() > 0) {
            clientService.commitText(added);
        }
        ExtractedText extracted = new ExtractedText();
        extracted.text = text;
        listener.setExtractedText(extracted);
        // Clearing the field and the prefill together means the next send has nothing to subtract.
        keyboardInput.setText("");
        prefilledText = "";
    }

    public void openKeyboard() {
        // The field is made visible and focused first, since the soft keyboard is shown for the
        // focused view.
        keyboardInput.setVisibility(View.VISIBLE);
        keyboardInput.requestFocus();
        inputMethodManager().showSoftInput(keyboardInput, InputMethodManager.SHOW_IMPLICIT);
    }

    public void closeKeyboard() {
        // Hides the keyboard by the field's window token before hiding the field itself.
        inputMethodManager().hideSoftInputFromWindow(keyboardInput.getWindowToken(), 0);
        keyboardInput.setVisibility(View.GONE);
    }

    public boolean isKeyboardShowing() {
        return keyboardInput.getVisibility() == View.VISIBLE;
    }

    public final InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Back first closes the keyboard.
     */
    public boolean consumeBackPress() {
        if (isKeyboardShowing()) {
            closeKeyboard();
            // True tells the caller that this back press was used.
            return true;
        }
        return false;
    }

    /**
     * The TV focused a text field: open the keyboard on the text it holds.
     */
    public void showInputField() {
        // Throws ClassCastException when the activity does not implement InputTextProvider; when
        // there is no text yet, the prefill is empty.
        ExtractedText extracted = ((InputTextProvider) getActivity()).getExtractedText();
        prefilledText = extracted == null || extracted.text == null ? "" : extracted.text.toString();
        keyboardInput.setText(prefilledText);
        openKeyboard();
    }

    public void hideInputField() {
        closeKeyboard();
    }

    public void onInputClosed() {
        closeKeyboard();
    }

    /**
     * The TV's suggestions: the first one becomes the field's hint.
     */
    public void showCompletions(CompletionInfo[] completions) {
        // A null or empty list keeps the previous hint.
        if (completions != null && completions.length > 0) {
            keyboardInput.setHint(completions[0].getText());
        }
    }

    public void updateVolume(int volume) {
        // Shows the level as a short toast through the volume_level format string.
        Toast.makeText(getContext(), getString(R.string.volume_level, volume), Toast.LENGTH_SHORT).show();
    }
}

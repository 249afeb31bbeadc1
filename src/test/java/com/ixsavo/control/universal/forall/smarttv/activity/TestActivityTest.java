/*
 * Checks the speech test screen: it requests the microphone permission on start, toasts the
 * recognizer's first result, and its mic button starts a voice command intent.
 */
package com.ixsavo.control.universal.forall.smarttv.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;

import com.ixsavo.control.universal.forall.smarttv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    @Test
    public void asksForTheMicToastsTheResultAndStartsTheVoiceCommand() {
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        // assertArrayEquals requires the request to ask for exactly one permission, RECORD_AUDIO.
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);

        Bundle results = new Bundle();
        // Two candidates are fed in; the toast must show only the first, the top-ranked match.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("volume up", "volume cup")));
        // Uses the recognizer created most recently, so the screen must have created one during
        // setup.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        assertEquals("volume up", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.mic_btn).performClick();
        assertEquals(Intent.ACTION_VOICE_COMMAND, shadowOf(screen).getNextStartedActivity().getAction());
    }
}

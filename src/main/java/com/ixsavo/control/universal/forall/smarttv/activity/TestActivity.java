/*
 * Tries out speech input on a screen with a single mic orb. onCreate first asks for RECORD_AUDIO
 * if it is not granted, then creates a SpeechRecognizer and a free-form recognition intent and
 * attaches a listener that reports the start, end, error and result events as toasts. A tap on the
 * mic orb launches the system voice-command activity in a new task. The answer to the permission
 * request comes back through onRequestPermissionsResult, matched by REQUEST_RECORD_AUDIO.
 */
package com.ixsavo.control.universal.forall.smarttv.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixsavo.control.universal.forall.smarttv.R;
import androidx.leanback.widget.SpeechOrbView;

import java.util.ArrayList;
import java.util.Locale;

public class TestActivity extends AppCompatActivity {

    /**
     * Request code passed to requestPermissions and checked in onRequestPermissionsResult; as an
     * Integer it is unboxed in both places.
     */
    public static final Integer REQUEST_RECORD_AUDIO = 1;
    public SpeechRecognizer speechRecognizer;
    public SpeechOrbView micButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // Asks only when the permission is missing; requestPermissions does not block, so setup
        // below goes on before the user answers.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED){
            requestAudioPermission();
        }

       micButton = findViewById(R.id.mic_btn);
        // Created with this activity as its context; the listener set below receives all of its
        // callbacks.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(TestActivity.this);
        Intent speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Free-form model with the device's default locale, for open dictation rather than
        // search-style phrases.
        speechRecognizerIntent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechRecognizerIntent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());

        // SpeechRecognizer delivers these callbacks on the main thread, so the Toasts can be shown
        // directly.
        speechRecognizer.setRecognitionListener(new RecognitionListener() {

            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onBeginningOfSpeech() {
                Toast.makeText(TestActivity.this, "Listening...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRmsChanged(float rmsdB) {

            }

            @Override
            public void onBufferReceived(byte[] buffer) {

            }

            @Override
            public void onEndOfSpeech() {
                Toast.makeText(TestActivity.this, "Stop...", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError(int error) {
                // Uses the same "Stop..." toast as onEndOfSpeech; the code passed in is one of the
                // SpeechRecognizer.ERROR_ constants.
                Toast.makeText(TestActivity.this, "Stop...", Toast.LENGTH_SHORT).show();

                String errorLog = "onError: => " + error;
            }

            @Override
            public void onResults(Bundle results) {
                String errorLog = "onResults: bundle ==> " + results;
                // RESULTS_RECOGNITION lists candidate transcriptions ordered by confidence, so
                // element 0 is the best guess shown in the toast.
                ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                Toast.makeText(TestActivity.this, matches.get(0), Toast.LENGTH_LONG).show();

                String s = "onResults: data ==> " + matches.get(0);

            }

            @Override
            public void onPartialResults(Bundle partialResults) {
                String errorLog = "onPartialResults: bundle ==> " + partialResults;
            }

            @Override
            public void onEvent(int eventType, Bundle params) {

            }
        });

        micButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // FLAG_ACTIVITY_NEW_TASK starts the voice-command handler in its own task,
                // separate from this activity.
                startActivity(new Intent(Intent.ACTION_VOICE_COMMAND).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reacts only to this screen's request; other codes are left to the super call above.
        if (requestCode == REQUEST_RECORD_AUDIO){
            // grantResults can be empty when the request is interrupted, hence the length check;
            // index 0 is the single RECORD_AUDIO entry that was asked for.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void requestAudioPermission() {
        // Runtime permission prompts exist only from API 23 (M); on older versions RECORD_AUDIO is
        // granted at install, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},REQUEST_RECORD_AUDIO);
        }
    }
}

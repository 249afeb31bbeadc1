/*
 * Shows the exit layout, then after 3000 milliseconds ends this activity and every activity below
 * it in the task with the same affinity, through finishAffinity.
 */
package com.ixsavo.control.universal.forall.smarttv.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsavo.control.universal.forall.smarttv.R;

public class ExitActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_);
        finishAfterDelay();
    }
    public final void finishAfterDelay() {

        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // run executes on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 3000);

    }
}

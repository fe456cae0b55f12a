/*
 * Shows the activity_main layout and nothing more; it extends AppCompatActivity, not the app's
 * base activities.
 */
package com.quarotro.wholesale;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}

/*
 * Displays the activity_luck_view layout with no further logic; the class is marked deprecated and
 * extends AppCompatActivity directly, without injection.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.tsyt.R;

@Deprecated
public class LuckActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_view);
    }
}

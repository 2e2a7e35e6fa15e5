/*
 * Hands a geo search for petrol pumps to whichever app handles ACTION_VIEW, then finishes.
 */
package com.melbera.dailyfuelprice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows petrol pumps near the user in the device's maps app, then closes.
 */
public class MapsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The 0,0 centre leaves the location to the maps app, and Uri.encode turns the space into
        // %20.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode("petrol pump"))));
        finish();
    }
}

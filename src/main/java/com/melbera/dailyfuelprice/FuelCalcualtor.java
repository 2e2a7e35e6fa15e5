/*
 * Multiplies the litres the user types by the petrol and diesel prices received as intent extras,
 * and shows both costs to two decimals. The prices are parsed once in onCreate from their
 * displayed text. Each tap re-reads the litres field, so editing the field and tapping again
 * recalculates.
 */
package com.melbera.dailyfuelprice;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Prices the litres that the user types, for petrol and for diesel, at the prices that
 * MainActivity passes as PETROL_KEY and DIESEL_KEY.
 */
public class FuelCalcualtor extends AppCompatActivity {
    /**
     * Unsigned digits with an optional fraction, so a leading minus sign is never part of the
     * match.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuel_calcualtor);
        final double petrol = price(getIntent().getStringExtra("PETROL_KEY"));
        final double diesel = price(getIntent().getStringExtra("DIESEL_KEY"));
        final EditText litres = (EditText) findViewById(R.id.litres);
        final TextView petrolCost = (TextView) findViewById(R.id.petrol_cost);
        final TextView dieselCost = (TextView) findViewById(R.id.diesel_cost);

        findViewById(R.id.calculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double amount;
                try {
                    // An empty or non-numeric field throws here, and the early return keeps the
                    // costs shown before.
                    amount = Double.parseDouble(litres.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(FuelCalcualtor.this, "Please enter the litres.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Locale.US keeps a dot as the decimal separator; for example 104.95 × 2.5 =
                // 262.375 prints as 262.38.
                petrolCost.setText(String.format(Locale.US, "Petrol: %.2f", petrol * amount));
                dieselCost.setText(String.format(Locale.US, "Diesel: %.2f", diesel * amount));
            }
        });
    }

    /**
     * The first number in a price as the main screen shows it, e.g. 102.63 in "Rs 102.63".
     */
    private static double price(String shown) {
        Matcher matcher = NUMBER.matcher(shown);
        // find() skips any prefix, so "Rs.104.95" yields 104.95, since the dot after Rs has no
        // digit before it; text with no number prices at 0, which shows 0.00.
        return matcher.find() ? Double.parseDouble(matcher.group()) : 0;
    }
}

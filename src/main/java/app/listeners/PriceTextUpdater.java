/*
 * Writes a fetched subscription price into the in-app screen on the UI thread. The
 * SkuPriceListener's price view gets the price followed by the trial text. price_des gets pri1,
 * the price and pri2 joined by spaces; e.g. price 4.99 gives "4.99 " plus the trial string.
 */
package app.listeners;

import android.widget.TextView;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

public final class PriceTextUpdater implements Runnable {
    public final SkuPriceListener holder;
    public final String price;

    public PriceTextUpdater(SkuPriceListener holder, String price) {
        this.holder = holder;
        this.price = price;
    }

    @Override
    public final void run() {
        SkuPriceListener listener = holder;
        String str = price + " " + listener.activity.getString(R.string._3_day_trial);
        listener.priceView.setText(str);
        TextView textView = listener.activity.findViewById(R.id.price_des);
        String str2 = listener.activity.getString(R.string.pri1) + " " + price + " " +listener.activity.getString(R.string.pri2);
        textView.setText(str2);
    }
}

/*
 * Looks up the main screen's drawer items and wraps the included content layout once per inflated
 * tree, so MainActivity can attach its listeners through these fields.
 */
package holder;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import databinding.ContentMainBinding;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

/**
 * Views of activity_main: the drawer, its items and, in content, the binding of the included
 * content_main.
 */
public final class ActivityBinding {
    public final DrawerLayout drawerLayout;
    public final ContentMainBinding content;
    public final View drawerClose;
    public final View drawerPremium;
    public final View drawerSettings;
    public final View drawerRate;
    public final View drawerExit;

    public ActivityBinding(DrawerLayout root) {
        this.drawerLayout = root;
        // The included content is found by its content_main id and handed to ContentMainBinding,
        // which reads the page views from it.
        this.content = new ContentMainBinding(root.findViewById(R.id.content_main));
        this.drawerClose = root.findViewById(R.id.drawer_close);
        this.drawerPremium = root.findViewById(R.id.drawer_premium);
        this.drawerSettings = root.findViewById(R.id.drawer_settings);
        this.drawerRate = root.findViewById(R.id.drawer_rate);
        this.drawerExit = root.findViewById(R.id.drawer_exit);
    }
}

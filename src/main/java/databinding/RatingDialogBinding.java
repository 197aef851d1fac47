/*
 * Inflates the rating dialog layout and looks up its title, message, stars, hint, review field and
 * four buttons once, so the dialog builders in Utils.kt and their listeners share one set of view
 * references. Each call to inflate makes a new view tree that is not attached to anything.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

/**
 * View binding of rating_dialog, shared by the rate-us and exit dialogs of both rating flows.
 */
public final class RatingDialogBinding {
    public final View root;
    public final TextView titleText;
    public final TextView messageText;
    public final RatingBar ratingBar;
    public final TextView hintView;
    public final EditText reviewText;
    public final MaterialButton actionButton;
    public final MaterialButton submitButton;
    public final MaterialButton noButton;
    public final MaterialButton yesButton;

    /**
     * Each field is filled by findViewById on the new root, so a view id missing from the layout
     * leaves its field null.
     */
    private RatingDialogBinding(View root) {
        this.root = root;
        titleText = root.findViewById(R.id.title_text);
        messageText = root.findViewById(R.id.message_text);
        ratingBar = root.findViewById(R.id.rating_bar);
        hintView = root.findViewById(R.id.hint_view);
        reviewText = root.findViewById(R.id.review_text);
        actionButton = root.findViewById(R.id.action_button);
        submitButton = root.findViewById(R.id.submit_button);
        noButton = root.findViewById(R.id.no_button);
        yesButton = root.findViewById(R.id.yes_button);
    }

    public static RatingDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the Dialog that receives root through
        // setContentView becomes its parent.
        return new RatingDialogBinding(inflater.inflate(R.layout.rating_dialog, null, false));
    }
}

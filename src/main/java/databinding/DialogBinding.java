/*
 * Holds the speed limit dialog's card, confirm button, input field and unit label, passed in
 * already found.
 */
package databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of speed_limit_dialog: the confirm button, the limit input and the unit label.
 */
public final class DialogBinding {
    public final CardView root;
    public final MaterialButton confirmButton;
    public final EditText speedInput;
    public final TextView unitText;

    public DialogBinding(CardView root, MaterialButton confirmButton, EditText speedInput, TextView unitText) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.speedInput = speedInput;
        this.unitText = unitText;
    }
}

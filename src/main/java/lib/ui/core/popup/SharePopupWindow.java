/*
 * Builds a full-width popup from the select_photo_pop layout and wires its three buttons at
 * construction; showing the popup is left to the caller.
 */
package lib.ui.core.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lorsatra.jushengke.R;

/**
 * Bottom sheet with the picture choices (take a photo, pick one); the caller's listener gets both
 * buttons and tells them apart by id, cancel only closes the sheet.
 */
public class SharePopupWindow extends PopupWindow {

    public SharePopupWindow(Activity activity, View.OnClickListener listener) {
        // Inflated with no parent, so the layout root's own size attributes give way to a
        // match_parent width and a wrap_content height; the last argument makes the popup
        // focusable.
        super(LayoutInflater.from(activity).inflate(R.layout.select_photo_pop, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        view.findViewById(R.id.btn_take_photo).setOnClickListener(listener);
        view.findViewById(R.id.btn_pick_photo).setOnClickListener(listener);
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        // A background lets a tap outside the sheet close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}

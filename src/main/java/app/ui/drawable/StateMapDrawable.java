package app.ui.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.HashMap;

/**
 * Each setter appends a new entry to the StateListDrawable, which matches entries in insertion
 * order and takes the first that fits; stateEmpty matches every state, so the default must be set
 * last or it hides all later states.
 */
public class StateMapDrawable extends StateListDrawable {
	//the default State handles the case where no other states match
	private final static int[] stateEmpty = {};
	//this handles the case where the view is pressed
	private final static int[] statePressed = {android.R.attr.state_pressed};
	//this handles the case where the view is checked (i.e. a ListItem in a ListView)
	private final static int[] stateChecked = {android.R.attr.state_checked};
	//this handles the case where the view is disabled
	private final static int[] stateDisabled = {-android.R.attr.state_enabled};
	//this handles the case where the view is focused (i.e. first of several EditText's on a dialog box)
	private final static int[] stateFocused = {android.R.attr.state_focused};
	//this handles the case where the view is selected (i.e. a ListItem in a selectable ListView)
	private final static int[] stateSelected = {android.R.attr.state_selected};

	//keyed by the identity of the state arrays above
	private final HashMap<int[], Drawable> drawablesByState = new HashMap<int[], Drawable>();

	public StateMapDrawable() {}

	public Drawable getCheckedDrawable() {
		// Arrays hash by identity, so only the shared constant finds the entry; an equal array
		// built elsewhere returns null.
		return this.drawablesByState.get(stateChecked);
	}

	@Override
	public void addState(int[] stateSet, Drawable drawable) {
		// The state is always added to the parent list, even with a null drawable, while the map
		// skips nulls, so a getter can return null for a state that was set.
		super.addState(stateSet, drawable);

		if (drawable == null) return;

		// Setting the same state again replaces the map entry but adds a second list entry, and
		// the earlier one still matches first.
		this.drawablesByState.put(stateSet, drawable);
	}

	public Drawable getDefaultDrawable() {
		return this.drawablesByState.get(stateEmpty);
	}

	public Drawable getDisabledDrawable() {
		return this.drawablesByState.get(stateDisabled);
	}

	public Drawable getFocusedDrawable() {
		return this.drawablesByState.get(stateFocused);
	}

	public Drawable getPressedDrawable() {
		return this.drawablesByState.get(statePressed);
	}

	public Drawable getSelectedDrawable() {
		return this.drawablesByState.get(stateSelected);
	}

	public void setCheckedDrawable(Drawable drawable) {
		this.addState(stateChecked, drawable);
	}

	public void setDefaultDrawable(Drawable drawable) {
		this.addState(stateEmpty, drawable);
	}

	public void setDisabledDrawable(Drawable drawable) {
		this.addState(stateDisabled, drawable);
	}

	public void setFocusedDrawable(Drawable drawable) {
		this.addState(stateFocused, drawable);
	}

	public void setPressedDrawable(Drawable drawable) {
		this.addState(statePressed, drawable);
	}

	public void setSelectedDrawable(Drawable drawable) {
		this.addState(stateSelected, drawable);
	}
}

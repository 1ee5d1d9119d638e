package app.client.core.common.ability;

import android.os.Bundle;
import android.view.View;

/**
 * What screens and dialogs share: their argument bundle, view lookup and the hook that runs once
 * their views exist. Written in Java so that Fragment's own final getArguments() implements it.
 */
public interface IBaseActivity {

    /**
     * The arguments the screen was opened with (a fragment's arguments, an activity's extras).
     */
    Bundle getArguments();

    <V extends View> V findViewById(int id);

    /**
     * Called once the content view exists; fills the content by default.
     */
    default void onViewCreated(Bundle savedInstanceState) {
        setupContent(savedInstanceState);
    }

    default void setupContent(Bundle savedInstanceState) {
    }
}

/*
 * Runs the delayed steps of MainSetupActivity's setup flow. Message 446, posted by
 * SettingsObserver, relaunches the setup screen from ownerContext and finishes the current one.
 * Message 447, posted 45 seconds after a setup click, reopens the input method picker.
 */
package com.taltevia.enjoyfunactivity;

import android.os.Handler;
import android.os.Message;

final class MainSetupHandler extends Handler {
    final MainSetupActivity activity;

    MainSetupHandler(MainSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            default:
                break;
            case 446:
                // Both fields must be set. Clearing intent below turns any later 446 into a no-op
                // until a click listener sets it again.
                if (activity.intent != null && activity.ownerContext != null) {
                    activity.ownerContext.startActivity(activity.intent);
                    // Observation stops before finish() so that further settings changes no longer
                    // queue 446 for this finishing instance.
                    MainSetupActivity.stopObservingInputMethods(activity);
                    activity.finish();
                    activity.intent = null;
                    activity.updateSetupButtons();
                }
                break;
            case 447:
                activity.showInputMethodPicker();
        }
    }
}

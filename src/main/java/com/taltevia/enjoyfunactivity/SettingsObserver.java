/*
 * Watches content changes for MainSetupActivity. Whenever isSetupComplete reports true, it
 * schedules message 446 on the activity's handler, which finishes the setup step.
 */
package com.taltevia.enjoyfunactivity;

import android.database.ContentObserver;

final class SettingsObserver extends ContentObserver {
    final MainSetupActivity activity;

    SettingsObserver(MainSetupActivity activity) {
        // With a null handler, onChange may run on any thread, so the work is posted to
        // activity.handler instead of being done here.
        super(null);
        this.activity = activity;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        return false;
    }

    @Override
    public final void onChange(boolean selfChange) {
        if (MainSetupActivity.isSetupComplete(activity.getApplicationContext())) {
            // Replacing any pending 446 with a new one 50 ms out collapses a burst of settings
            // changes into a single relaunch.
            activity.handler.removeMessages(446);
            activity.handler.sendMessageDelayed(activity.handler.obtainMessage(446), 50L);
        }
    }
}

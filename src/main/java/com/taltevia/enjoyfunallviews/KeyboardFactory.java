package com.taltevia.enjoyfunallviews;

/**
 * Gives the keyboard add-on in use; this app has one.
 */
public final class KeyboardFactory
{
    private final KeyboardAddOn enabledAddOn = new KeyboardAddOn();

    public KeyboardAddOn getEnabledAddOn()
    {
        return enabledAddOn;
    }
}

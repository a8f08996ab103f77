package com.taltevia.enjoyfunallviews;

/**
 * Builds the keyboards of this app; it has one layout, the letters (mode 1).
 */
public final class KeyboardAddOn
{
    static final String[][] LETTERS = {
            { "q", "w", "e", "r", "t", "y", "u", "i", "o", "p" },
            { "a", "s", "d", "f", "g", "h", "j", "k", "l" },
            { "\u21e7", "z", "x", "c", "v", "b", "n", "m", "\u232b" },
            { "?123", ",", "space", ".", "\u21b5" } };

    public EnjoyFunKeyboard createKeyboard(int mode)
    {
        return new EnjoyFunKeyboard(LETTERS);
    }
}

/*
 * Declares fixed int constants named after boolean settings; the class holds no state and no
 * methods, only these numbers.
 */
package best.type.word.intest.buddies.stdios;

public final class BoolResources {

    public static final int abc_action_bar_embed_tabs = 2131427328;

    public static final int abc_action_bar_embed_tabs_pre_jb = 2131427329;

    public static final int abc_action_bar_expanded_action_views_exclusive = 2131427330;

    public static final int abc_allow_stacked_button_bar = 2131427332;

    public static final int abc_config_actionMenuItemAllCaps = 2131427334;

    public static final int abc_config_allowActionMenuItemTextWithIcon = 2131427333;

    public static final int abc_config_closeDialogWhenTouchOutside = 2131427335;

    /**
     * The values do not follow declaration order, so no code should assume that neighbouring
     * constants differ by one.
     */
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131427331;

}

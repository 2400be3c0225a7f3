/*
 * The ordinal encodes each command, so reordering the constants changes what each one means.
 */
package textinput;

/** Commands to the input method, by ordinal: 0 start (restart and show), 1 stop, 2 show, 3 hide. */
public enum KeyboardCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}

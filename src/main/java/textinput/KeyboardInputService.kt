/*
 * Turns a stream of KeyboardCommands into input-method calls on the view through an
 * InputMethodController. observeFocus suspends for each command from the channel; if the view is
 * unfocused it discards the whole backlog, otherwise it folds every queued command into one
 * restart flag and one show/hide flag, then applies them. It runs until the channel iterator
 * reports no more elements.
 */
package textinput

import android.view.View
import channels.MessageChannel
import channels.MessageIterator
import channels.ReceiveFailure
import java.util.ArrayList
import lambdas.IndexedLambda
import lazyinit.Lazies
import runtime.Builders
import text.StyledText
import text.TextRanges

class KeyboardInputService(
  val view: View
) : InputService {
  val keyboardState = InputMethodController(view)
  val inputSession: MessageChannel<KeyboardCommand>

  init {
    // The results of these calls are not kept.
    EditorValue(StyledText("", null, null, null), TextRanges.EMPTY, null)
    ArrayList<Any?>()
    Lazies.create(3, IndexedLambda(21, this))
    inputSession = Builders.newChannel(Int.MAX_VALUE)
  }

  suspend fun observeFocus() {
    val commands = MessageIterator(inputSession)
    while (commands.hasNext()) {
      var command: KeyboardCommand? = commands.next()
      if (!view.isFocused) {
        // Without focus, everything still queued is dropped.
        while (inputSession.tryReceive() !is ReceiveFailure) {
        }
        continue
      }
      var restartInput: Boolean? = null
      var showKeyboard: Boolean? = null
      // Fold all queued commands into one restart and one show/hide decision.
      while (command != null) {
        when (command.ordinal) {
          0 -> {
            restartInput = true
            showKeyboard = true
          }
          1 -> {
            restartInput = false
            showKeyboard = false
          }
          // Show or hide only applies while no ordinal 1 is folded in; e.g. ordinals 1 then 2 stay
          // at restart false and hide.
          2, 3 -> if (restartInput != false) {
            showKeyboard = command == KeyboardCommand.ShowKeyboard
          }
        }
        val next = inputSession.tryReceive()
        command = (if (next is ReceiveFailure) null else next) as KeyboardCommand?
      }
      val controller = keyboardState
      if (restartInput == true) {
        controller.inputMethodManager.value.restartInput(controller.view)
      }
      if (showKeyboard != null) {
        if (showKeyboard) {
          controller.keyboard.show(controller.inputMethodManager.value)
        } else {
          controller.keyboard.hide(controller.inputMethodManager.value)
        }
      }
      // A false restart runs after the hide, while a true one runs before the show.
      if (restartInput == false) {
        controller.inputMethodManager.value.restartInput(controller.view)
      }
    }
  }
}

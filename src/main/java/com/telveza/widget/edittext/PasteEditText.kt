package com.telveza.widget.edittext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.ralmedex.stone.action.Command

/**
 * EditText for ids copied from elsewhere: a paste always goes in as plain text, without the
 * styling of its source.
 */
class PasteEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var pasteCommand: Command? = null

    /** Runs after each paste (the prepare screen uses it to focus the field and open the keyboard). */
    fun setPasteCommand(command: Command) {
        pasteCommand = command
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        val handled = super.onTextContextMenuItem(if (id == android.R.id.paste) android.R.id.pasteAsPlainText else id)
        if (id == android.R.id.paste) {
            pasteCommand?.execute()
        }
        return handled
    }
}

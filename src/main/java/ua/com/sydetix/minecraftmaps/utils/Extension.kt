/*
 * Shows or hides the soft keyboard through the InputMethodManager. The companion's plain functions
 * forward to the Activity extension functions, whose JvmName annotations give Java callers
 * distinct method names.
 */
package ua.com.sydetix.minecraftmaps.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard helpers, callable as Extension.showKeyboard(activity, view) or, once imported, as
 * activity.showKeyboard(view).
 */
class Extension {
    companion object {
        fun showKeyboard(activity: Activity, view: View) = activity.showKeyboard(view)

        fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

        @JvmName("showKeyboardOn")
        fun Activity.showKeyboard(view: View) {
            // The view takes focus first, since showSoftInput acts on the view it is given.
            view.requestFocus()
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        /**
         * Falls back to the decor view's token when nothing in the window has focus.
         */
        @JvmName("hideKeyboardOn")
        fun Activity.hideKeyboard() {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow((currentFocus ?: window.decorView).windowToken, 0)
        }
    }
}

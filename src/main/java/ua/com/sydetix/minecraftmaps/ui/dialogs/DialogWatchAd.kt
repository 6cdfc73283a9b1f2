/*
 * Shows a full-screen, title-less dialog with a close button and a watch button, and tells an
 * optional DialogCallback how it ended. A watch tap sets _action, calls onAction and cancels the
 * dialog. Every close then passes through onDismiss, which calls the callback's onDismiss only
 * while _action is still false, so after a watch tap the caller hears onAction but not onDismiss.
 */
package ua.com.sydetix.minecraftmaps.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.databinding.DialogWatchAdsBinding

class DialogWatchAd(private val callback: DialogCallback? = null): DialogFragment(R.layout.dialog_watch_ads) {

    /**
     * Becomes true only in the watch handler, and onDismiss reads it so that no dismissal report
     * follows onAction.
     */
    private var _action = false
    private val binding: DialogWatchAdsBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Rebuilt by the system after a rotation or a restored process, the dialog has lost its
     * caller's callback, so it closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (callback == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature has to be requested before the dialog gets its content, which is why it
        // is done here, before the view is attached.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.closeButton.setOnClickListener {
            this.dismiss()
        }

        binding.watchButton.setOnClickListener {
            _action = true
            callback?.onAction()
            dialog?.cancel()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            //set navigation bar color for dialog
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The window paints its own navigation bar color only while this flag is set, so
            // without it the color set next has no effect.
            dialog.window!!.navigationBarColor = Color.parseColor("#3B664A")
        }
    }

    interface DialogCallback {
        fun onAction()
        fun onDismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!_action)
            callback?.onDismiss()
        super.onDismiss(dialog)
    }

}

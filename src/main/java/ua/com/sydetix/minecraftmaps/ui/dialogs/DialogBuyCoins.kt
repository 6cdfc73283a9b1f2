package ua.com.sydetix.minecraftmaps.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.databinding.DialogBuyCoinsBinding

class DialogBuyCoins(private val callback: DialogCallback? = null) :
    DialogFragment(R.layout.dialog_buy_coins) {

    private val binding: DialogBuyCoinsBinding by viewBinding(CreateMethod.INFLATE)

    // Set once the buy action is taken so that dismissing does not report onDismiss
    private var _action = false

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
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A transparent window background, so only the layout's own background shows around
            // the content.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding.closeButton.setOnClickListener { dismiss() }
        binding.buyButton.setOnClickListener {
            _action = true
            callback?.onAction()
            // cancel() still reaches onDismiss; _action is already true, so the callback gets
            // onAction and not onDismiss.
            dialog?.cancel()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Set in onStart, once the dialog window is shown, so the full-screen size applies to
            // the live window.
            window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
            // navigationBarColor only takes effect while the window draws system bar backgrounds.
            window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window!!.navigationBarColor = Color.parseColor("#3B664A")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The close button, back press and outside touches arrive here with _action false. A
        // screen rebuilt after saving its state closes the dialog too, and that is not reported.
        if(!_action && !isStateSaved) callback?.onDismiss()
        super.onDismiss(dialog)
    }

    interface DialogCallback {
        fun onAction()
        fun onDismiss()
    }
}

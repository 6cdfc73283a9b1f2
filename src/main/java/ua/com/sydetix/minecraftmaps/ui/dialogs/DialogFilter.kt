/*
 * Shows a full-screen dialog for picking one of three sort orders. The current sort marks its
 * option's radio image as pressed. Tapping either the label or the image of an option reports that
 * choice through the callback and then closes the dialog, while the back icon closes it without
 * reporting anything.
 */
package ua.com.sydetix.minecraftmaps.ui.dialogs

import android.app.Dialog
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
import coil.load
import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.databinding.DialogFilterBinding

class DialogFilter(
    private val sort: SortType = SortType.DEFAULT,
    private val callback: DialogCallback? = null
) : DialogFragment(R.layout.dialog_filter) {

    private val binding: DialogFilterBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * DEFAULT is also the constructor's default, so a dialog built without a sort shows the first
     * option as pressed.
     */
    enum class SortType{ DEFAULT, COST, FREE }

    /**
     * Rebuilt by the system after a rotation or a restored process, the dialog has lost its
     * caller's sort and callback, so it closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (callback == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // With no title and a transparent window background, only the layout's own drawing is
            // visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Only the chosen option's image gets the pressed drawable; the other two keep what the
        // layout gives them.
        when(sort){
            SortType.DEFAULT -> binding.cbDefaultImage.load(R.drawable.ic_radio_pressed)
            SortType.COST -> binding.cbCostImage.load(R.drawable.ic_radio_pressed)
            SortType.FREE -> binding.cbFreeImage.load(R.drawable.ic_radio_pressed)
        }

        // Each option's label and image run the same action, and the callback fires before
        // dismiss.
        binding.cbDefault.setOnClickListener {
            callback?.byDefault()
            dismiss()
        }
        binding.cbDefaultImage.setOnClickListener {
            callback?.byDefault()
            dismiss()
        }

        binding.cbCost.setOnClickListener {
            callback?.byCost()
            dismiss()
        }
        binding.cbCostImage.setOnClickListener {
            callback?.byCost()
            dismiss()
        }

        binding.cbFree.setOnClickListener {
            callback?.byFree()
            dismiss()
        }
        binding.cbFreeImage.setOnClickListener {
            callback?.byFree()
            dismiss()
        }

        // Closing through the back icon reports no sort choice.
        binding.icBack.setOnClickListener { dismiss() }

        return binding.root
    }

    /**
     * Runs each time the dialog starts, once its window exists. It stretches the window to fill
     * the screen and lets it draw behind the system bars with a fixed navigation bar colour.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window!!.navigationBarColor = Color.parseColor("#3B664A")
        }
    }

    interface DialogCallback {
        fun byDefault()
        fun byCost()
        fun byFree()
    }
}

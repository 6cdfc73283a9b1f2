/*
 * Gives fragments a shared setup: the subclass's binding supplies the root view, and once that
 * view exists, initViews runs before initObserves.
 */
package ua.com.sydetix.minecraftmaps.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ua.com.sydetix.minecraftmaps.ui.MainActivity

abstract class BaseFragment<VM, VB>(layoutID: Int) : Fragment(layoutID) {

    abstract val viewModel: VM
    abstract val binding: VB

    /**
     * Cast on first use. It throws if the fragment is not attached or if its host is not
     * MainActivity.
     */
    protected val activity: MainActivity by lazy { requireActivity() as MainActivity }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    abstract fun initViews()

    abstract fun initObserves()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The subclass's binding must implement ViewBinding, or this cast throws
        // ClassCastException.
        return (binding as ViewBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserves()
    }
}

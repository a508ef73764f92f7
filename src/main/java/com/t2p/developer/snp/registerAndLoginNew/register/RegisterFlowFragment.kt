/*
 * Base class for register-flow fragments that sends page moves and the system Back button to the
 * RegisterMain host. The back callback is tied to the fragment's lifecycle and calls
 * onBackPressed, which by default steps back one flow page. Subclasses override these methods to
 * change navigation.
 */
package com.t2p.developer.snp.registerAndLoginNew.register

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

abstract class RegisterFlowFragment : Fragment() {
    /**
     * Hides Fragment.getActivity for Kotlin callers. It is null before attach or after detach, and
     * it throws if the host is not a RegisterMain.
     */
    val activity: RegisterMain?
        get() = getActivity() as RegisterMain?
    val activity_2: RegisterMain?
        @JvmName("activity_2") get() = activity
    fun getActivity_2(): RegisterMain? = activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dispatcher = requireActivity().onBackPressedDispatcher
        // Registered with the fragment as lifecycle owner, so it only handles Back while the
        // fragment is started and is removed when the fragment is destroyed.
        dispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    open fun navToNext() {
        val mainActivity = activity
        mainActivity?.navToNextFlowPage()
    }

    open fun backToPrevious() {
        val mainActivity = activity
        mainActivity?.navToPreviousFlowPage()
    }

    open fun backToPrevious(position: Int) {
        val mainActivity = activity
        mainActivity?.navToPreviousFlowPage(position)
    }

    open fun onBackPressed() {
        activity?.navToPreviousFlowPage()
    }
}

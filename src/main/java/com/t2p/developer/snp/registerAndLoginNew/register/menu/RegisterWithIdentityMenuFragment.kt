/*
 * Shows the register menu where the user picks Thai or foreigner registration. Both choices store
 * the type in the activity-scoped RegisterViewModel, then ask the host RegisterMain activity
 * either to open the agreements (in the REGISTER flow) or to begin the register flow. The back
 * button also branches on the shared flow: in POST_LOGIN it aborts the flow through the view
 * model, and otherwise it uses the activity's back handling. Switching language replaces this
 * fragment with a fresh instance.
 */
package com.t2p.developer.snp.registerAndLoginNew.register.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.t2p.developer.snp.R
import com.t2p.developer.snp.registerAndLoginNew.RegisterNewType
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel
import com.t2p.developer.snp.registerAndLoginNew.register.RegisterMain
import com.t2p.developer.snp.v2.data.flow.AppFlow
import com.t2p.developer.snp.v2.util.widget.language.LanguageSwitcher

class RegisterWithIdentityMenuFragment : Fragment() {
    /**
     * Shared with the host activity and its other fragments, so the register type set here is
     * visible to later steps. It is assigned in onCreate, before any view handler can run.
     */
    private lateinit var viewModel: RegisterViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity!! throws if the fragment is not attached. Scoping the provider to the activity
        // rather than to the fragment is what makes the view model shared.
        viewModel = activity!!.run {
            ViewModelProviders.of(this).get(RegisterViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_register_with_id_menu, container, false)
    }

    /**
     * Views are looked up with requireView, so this must run after onCreateView has returned a
     * view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initToolbar()
        initEvent()
    }

    private fun initToolbar() {
        val toolbar = requireView().findViewById<View>(R.id.toolbar)
        val btnBack = toolbar.findViewById<AppCompatImageView>(R.id.btnBack)

        btnBack.setOnClickListener {
            if (viewModel.flow == AppFlow.POST_LOGIN) {
                viewModel.abortFlow()
            } else {
                activity?.onBackPressed()
            }
        }
    }


    private fun initEvent() {
        requireView().findViewById<AppCompatButton>(R.id.btnThaiRegister).apply {
            setOnClickListener {

                // The type is set before navigating, so whichever screen opens next can read THAI
                // from the view model.
                viewModel.setRegisterNewType(RegisterNewType.THAI)
                // The cast to RegisterMain? lets a null activity through, but it throws if the
                // host is a different activity type.
                if (viewModel.flow == AppFlow.REGISTER) {
                    (activity as RegisterMain?)?.navToAgreements()
                } else {
                    (activity as RegisterMain?)?.beginRegisterFlow()
                }
            }
        }


        requireView().findViewById<AppCompatButton>(R.id.btnForeignerRegister).apply {
            setOnClickListener {

                viewModel.setRegisterNewType(RegisterNewType.FOREIGNER)
                if (viewModel.flow == AppFlow.REGISTER) {
                    (activity as RegisterMain?)?.navToAgreements()
                } else {
                    (activity as RegisterMain?)?.beginRegisterFlow()
                }
            }
        }


        requireView().findViewById<LanguageSwitcher>(R.id.langSwitcher).apply {
            setOnLanguageSwitchedEvent {
                // commitNow applies the replacement synchronously. The new instance then inflates
                // its whole layout, with every string, in the switched language instead of
                // updating texts one by one.
                activity?.supportFragmentManager?.beginTransaction()?.replace(
                    R.id.fragment_container,
                    RegisterWithIdentityMenuFragment.newInstance()
                )?.commitNow()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): RegisterWithIdentityMenuFragment {
            return RegisterWithIdentityMenuFragment()
        }
    }
}

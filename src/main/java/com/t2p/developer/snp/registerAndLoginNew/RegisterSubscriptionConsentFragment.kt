/*
 * Shows the subscription consent screen as one step of the registration flow, bound to the
 * activity-scoped RegisterViewModel. Pressing Accept asks the view model to check consent, and the
 * answer comes back through isRequireUpdateConfirmation. The observer then either moves straight
 * to the next step or first shows a non-cancelable consent dialog whose positive button advances.
 * The view model belongs to the hosting activity, so state set here is shared with the other flow
 * fragments in that activity.
 */
package com.t2p.developer.snp.registerAndLoginNew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentRegisterSubscriptionConsentBinding
import com.t2p.developer.snp.registerAndLoginNew.register.RegisterFlowFragment
import com.t2p.developer.snp.v2.util.widget.alert.CustomConsentAlertDialog
import com.t2p.developer.snp.v2.util.widget.alert.DialogHelper

class RegisterSubscriptionConsentFragment : RegisterFlowFragment() {

    private lateinit var viewModel: RegisterViewModel
    private val dialogHelper = DialogHelper()

    companion object {
        @JvmStatic
        fun newInstance() = RegisterSubscriptionConsentFragment()
    }

    internal fun getConsentDialog(): CustomConsentAlertDialog? {
        return dialogHelper.getConsentAlertDialog(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is fetched from the activity, not the fragment, so every flow step shares
        // one RegisterViewModel. activity!! throws if this runs before the fragment is attached.
        viewModel = ViewModelProviders.of(activity!!).get(RegisterViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentRegisterSubscriptionConsentBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_register_subscription_consent, container, false
        )
        // Using the view lifecycle stops LiveData bindings in the layout once this view is
        // destroyed, even if the fragment instance survives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The setup runs here, after onCreateView, because each init method calls requireView()
        // and needs the inflated view to exist.
        initToolbar()
        initEvent()
        initObserver()
    }

    private fun initToolbar() {
        val rootView = requireView()
        val toolbar = rootView.findViewById<View>(R.id.toolbar)
        val backButton = toolbar.findViewById<AppCompatImageView>(R.id.btnBack)
        backButton.setOnClickListener { onBackPressed() }
    }

    private fun initEvent() {
        val rootView = requireView()
        rootView.findViewById<AppCompatButton>(R.id.btnAccept).setOnClickListener {
            viewModel.checkConsent()
        }
    }

    private fun initObserver() {
        viewModel.isRequireUpdateConfirmation.observe(viewLifecycleOwner, Observer<Boolean> { isRequire: Boolean ->
            if (isRequire) {
                val alertDialog = getConsentDialog()
                // If no dialog is returned, nothing is shown and the flow stays on this step.
                if (alertDialog != null) {
                    alertDialog.setCancelable(false)
                    alertDialog.setPositiveButton { _, _ ->
                        navToNext()
                    }
                    // Declining only closes the dialog and keeps the user on this step, so Accept
                    // can be pressed again to repeat the check.
                    alertDialog.setNegativeButton { dialog, _ ->
                        dialog.dismiss()
                    }
                    alertDialog.show()
                }
            } else {
                navToNext()
            }
        })
    }

}

/*
 * Shows a subscription consent screen bound to SubscriptionConsentViewModel through data binding,
 * driven by a group token and an AppFlow taken from the fragment arguments. onCreate passes those
 * values to the view model. onActivityCreated then styles the toolbar, asks the view model to load
 * consent and subscribes to its LiveData. Loading status shows or hides a progress dialog, a
 * successful update finishes the host activity with RESULT_OK, and outside the settings flow a
 * confirmation request opens a consent dialog. Back presses, from the system listener or the
 * toolbar button, pick by flow between a confirmation alert and finishing with RESULT_CANCELED.
 */
package com.t2p.developer.snp.v2.ui.subscription

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentSubscriptionConsentBinding
import com.t2p.developer.snp.tools.customFont.Kanit_Medium
import com.t2p.developer.snp.v2.BaseActivity
import com.t2p.developer.snp.v2.data.flow.AppFlow
import com.t2p.developer.snp.v2.data.wrapper.event.EventObserver
import com.t2p.developer.snp.v2.ui.LoadingStatus
import com.t2p.developer.snp.v2.util.widget.alert.CustomConsentAlertDialog
import com.t2p.developer.snp.v2.util.widget.alert.CustomProgressDialog
import com.t2p.developer.snp.v2.util.widget.alert.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionConsentFragment : Hilt_SubscriptionConsentFragment(), BaseActivity.OnBackPressListener {

    companion object {
        /**
         * Stores both values under the keys "groupToken" and "flow", which onCreate and appFlow
         * read back, so the keys must stay in step. The flow must be non-null, because both
         * readers cast it to a non-null AppFlow, and that cast throws on null.
         */
        fun newInstance(
            groupToken: String?,
            flow: AppFlow?
        ): SubscriptionConsentFragment {
            return SubscriptionConsentFragment().apply {
                arguments = Bundle().apply {
                    putString("groupToken", groupToken)
                    putSerializable("flow", flow)
                }
            }
        }
    }

    @Inject
    lateinit var dialogHelper: DialogHelper

    private val viewModel: SubscriptionConsentViewModel by viewModels()

    /**
     * Created once on first use, so the loading observer shows and dismisses the same dialog
     * instance.
     */
    private val progressBarDialog: CustomProgressDialog? by lazy {
        dialogHelper.getProgressDialog(context)
    }

    /**
     * Read from the arguments again on every access rather than cached.
     */
    private val appFlow: AppFlow
        get() {
            return arguments?.getSerializable("flow") as AppFlow
        }

    /**
     * Each access calls the helper again, so onBackPressed configures and shows the dialog in one
     * chain on the single object it gets back.
     */
    private val alertDialog get() = dialogHelper.getAlertDialog(context)

    private val consentDialog: CustomConsentAlertDialog?
        get() = dialogHelper.getConsentAlertDialog(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the view model has its token and flow before initConsent
        // is called from onActivityCreated.
        viewModel.init(
            arguments?.getString("groupToken"),
            arguments?.getSerializable("flow") as AppFlow
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentSubscriptionConsentBinding>(
            inflater,
            R.layout.fragment_subscription_consent,
            container,
            false
        )
        // Lets LiveData bound in the layout update the views while this fragment is active.
        binding.lifecycleOwner = this
        binding.vm = viewModel

        return binding.root
    }

    /**
     * Runs after onCreateView, so requireView in initToolbar finds the inflated layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initToolbar()
        initView()
        initObserver()
    }

    /**
     * In SETTINGS with unchanged consent, back finishes at once with RESULT_CANCELED; with
     * changes, an alert asks before discarding. In POST_LOGIN or REGISTER, the logout alert
     * appears only when the update flag is exactly false; for null or true, back does nothing. Any
     * other flow cancels directly.
     */
    override fun onBackPressed() {
        when(appFlow) {
            AppFlow.SETTINGS -> {
                if(viewModel.isConsentChanged()) {
                    alertDialog?.apply {
                        setTitleText(getString(R.string.alert_discard_subscription_consent_supporting))
                        setCancelable(false)
                        setPositiveButton(
                            getString(R.string.action_discard_changes)
                        ) { dialog, _ ->
                            cancelConsent()
                        }
                        setNegativeButton(
                            getString(R.string.action_cancel)
                        ) { dialog, _ ->
                            dialog.dismiss()
                        }
                    }?.show()
                } else {
                    cancelConsent()
                }
            }
            AppFlow.POST_LOGIN, AppFlow.REGISTER -> {
                // The comparison with false means a null value skips the alert as well as true.
                if(viewModel.isSubscriptionUpdatedSuccessfully.value == false) {
                    alertDialog?.apply {
                        setTitleText(getText(R.string.alert_logout_supporting))
                        setCancelable(false)
                        setPositiveButton(
                            getString(R.string.action_logout)
                        ) { dialog, _ ->
                            cancelConsent()
                        }
                        setNegativeButton(
                            getString(R.string.action_cancel)
                        ) { dialog, _ ->
                            dialog.dismiss()
                        }
                    }?.show()
                }

            }
            else -> {
                cancelConsent()
            }
        }
    }

    private fun initToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.findViewById<Kanit_Medium>(R.id.tvTitle).text = getString(R.string.txt_subscription_consent_title)
        // Sends the toolbar back button through the same flow-based logic as a system back press.
        toolbar.findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener {
            this.onBackPressed()
        }
        // SETTINGS gets the red background with a white title; every other flow gets the shape
        // background with black text.
        when (appFlow) {
            AppFlow.SETTINGS -> {
                toolbar.findViewById<AppCompatImageView>(R.id.ivBackground).setImageResource(R.drawable.bg_top_red)
                toolbar.findViewById<Kanit_Medium>(R.id.tvTitle).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            }
            else -> {
                toolbar.findViewById<AppCompatImageView>(R.id.ivBackground).setImageResource(R.drawable.bg_shape_top)
                toolbar.findViewById<Kanit_Medium>(R.id.tvTitle).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_color_black
                    )
                )
            }
        }
    }

    private fun initView() {
        // Called before initObserver. LiveData delivers its latest value to observers added later,
        // so a result set at once is still seen.
        viewModel.initConsent()
    }

    private fun initObserver() {
        viewModel.loadingStatus.observe(viewLifecycleOwner, {
            when (it) {
                LoadingStatus.PROCESSING -> {
                    progressBarDialog?.show()
                }
                LoadingStatus.FINISHED -> {
                    progressBarDialog?.dismiss()
                }
                else -> {

                }
            }
        })

        // Only true finishes the activity; false is left for onBackPressed to act on.
        viewModel.isSubscriptionUpdatedSuccessfully.observe(
            viewLifecycleOwner, {
                if(it == true) {
                    finishConsent()
                }
            }
        )

        viewModel.isRequireUpdateConfirmation.observe(
            viewLifecycleOwner, {
                // Ignored in the SETTINGS flow. The positive button calls forceUpdateConsent, and
                // its success comes back through isSubscriptionUpdatedSuccessfully, which finishes
                // the activity.
                if(it && appFlow != AppFlow.SETTINGS) {
                    consentDialog?.apply {
                        setCancelable(false)
                        setPositiveButton { dialog, _ ->
                            viewModel.forceUpdateConsent()
                        }
                        setNegativeButton { dialog, _ ->
                            dialog.dismiss()
                        }
                    }?.show()
                }
            }
        )

        // Wrapped in EventObserver, so each alert event reaches the callback through
        // onEventUnhandledContent and is shown in a dialog fetched fresh from the helper.
        viewModel.alert.observe(
            viewLifecycleOwner, EventObserver(
                onEventUnhandledContent = {
                    dialogHelper.getAlertDialog(context)
                        ?.setSupportingText(it.message)
                        ?.show()
                }
            )
        )
    }

    /**
     * Both exits close the host activity, so the caller learns the outcome only from the result
     * code: RESULT_CANCELED here, RESULT_OK in finishConsent.
     */
    private fun cancelConsent() {
        activity?.apply {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun finishConsent() {
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}

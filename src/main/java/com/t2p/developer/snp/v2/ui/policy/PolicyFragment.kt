/*
 * Shows the policy screen and leaves loading and acceptance to PolicyViewModel, which gets the
 * group token in onCreate and is told to load the policy once the activity is created. The
 * fragment watches the view model's loading status to show or hide a progress dialog, and its
 * acceptance flag to leave the screen. How it leaves depends on the host. Inside RegisterMain it
 * pops the back stack or begins the register flow, and in any other activity it sets
 * RESULT_CANCELED or RESULT_OK and finishes. The "flow" argument sets the toolbar style and
 * decides whether back asks for confirmation.
 */
package com.t2p.developer.snp.v2.ui.policy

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
import androidx.lifecycle.Observer
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentPolicyBinding
import com.t2p.developer.snp.registerAndLoginNew.register.RegisterMain
import com.t2p.developer.snp.tools.customFont.Kanit_Medium
import com.t2p.developer.snp.v2.BaseActivity
import com.t2p.developer.snp.v2.data.flow.AppFlow
import com.t2p.developer.snp.v2.ui.LoadingStatus
import com.t2p.developer.snp.v2.util.widget.alert.CustomAlertDialog
import com.t2p.developer.snp.v2.util.widget.alert.CustomProgressDialog
import com.t2p.developer.snp.v2.util.widget.alert.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PolicyFragment : Hilt_PolicyFragment(), BaseActivity.OnBackPressListener {

    @Inject
    lateinit var dialogHelper: DialogHelper

    /**
     * In POST_LOGIN and REGISTER flows, back only opens a logout confirmation while
     * isPolicyAcceptedSuccessfully is false, and does nothing when it is null or true. Every other
     * flow, a null flow included, discards at once.
     */
    override fun onBackPressed() {
        when (appFlow) {
            AppFlow.POST_LOGIN,
            AppFlow.REGISTER -> {
                if (viewModel.isPolicyAcceptedSuccessfully.value == false) {
                    getDialog()?.apply {
                        setTitleText(getText(R.string.alert_logout_supporting))
                        // Not cancelable, so the user must tap logout or cancel.
                        setCancelable(false)
                        setPositiveButton(getString(R.string.action_logout)) { _, _ ->
                            discardPolicy()
                        }
                        setNegativeButton(getString(R.string.action_cancel)) { _, _ ->
                            dismiss()
                        }
                        show()
                    }
                }
            }
            else -> discardPolicy()
        }
    }

    /**
     * Created lazily on the first loading status, so show and dismiss act on the same instance.
     */
    private val progressBarDialog: CustomProgressDialog? by lazy { dialogHelper.getProgressDialog(context) }
    /**
     * Requested from dialogHelper on every call rather than cached like the progress dialog.
     */
    private fun getDialog(): CustomAlertDialog? =
        dialogHelper.getAlertDialog(context)

    companion object {
        // Has no arguments, so groupToken and appFlow read as null and back discards at once.
        fun newInstance() = PolicyFragment()

        // The keys must match those read by appFlow and onCreate, and either value may be null.
        fun newInstance(groupToken: String?, flow: AppFlow?): PolicyFragment {
            return PolicyFragment().apply {
                arguments = Bundle().apply {
                    putString("groupToken", groupToken)
                    putSerializable("flow", flow)
                }
            }
        }
    }

    private val viewModel: PolicyViewModel by viewModels()
    /**
     * Read from arguments on each access, so it follows the bundle through recreation.
     */
    private val appFlow: AppFlow?
        get() = (arguments?.getSerializable("flow") as AppFlow?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, recreation included, before the binding is built.
        viewModel.init(arguments?.getString("groupToken"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentPolicyBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_policy,
                container,
                false
            )
        binding.apply {
            // Ties bound LiveData updates to the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }
        return binding.root
    }

    /**
     * Runs after onCreateView, so requireView() in initToolbar has a view. The policy loads before
     * the observers are attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initToolbar()
        initView()
        initObserver()
        initEvent()
    }

    private fun initToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            findViewById<Kanit_Medium>(R.id.tvTitle).apply {
                text = getString(R.string.txt_policy_title)
            }
            findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener {
                onBackPressed()
            }
            // SETTINGS gets the red background and a white title. Any other flow, null included,
            // gets bg_shape_top with a black title.
            when (appFlow) {
                AppFlow.SETTINGS -> {
                    findViewById<AppCompatImageView>(R.id.ivBackground)
                        .setImageResource(R.drawable.bg_top_red)
                    findViewById<Kanit_Medium>(R.id.tvTitle).apply {
                        setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.white)
                        )
                    }
                }
                else -> {
                    findViewById<AppCompatImageView>(R.id.ivBackground)
                        .setImageResource(R.drawable.bg_shape_top)
                    findViewById<Kanit_Medium>(R.id.tvTitle).apply {
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_color_black
                            )
                        )
                    }
                }
            }
        }
    }

    private fun initView() {
        // Observers attach right after this, and LiveData hands them the latest value when they
        // become active.
        viewModel.initPolicy()
    }

    private fun initObserver() {
        viewModel.apply {
            loadingStatus.observe(viewLifecycleOwner, Observer {
                it?.let {
                    when (it) {
                        // Any status other than PROCESSING or FINISHED leaves the dialog as it is.
                        LoadingStatus.PROCESSING -> progressBarDialog?.show()
                        LoadingStatus.FINISHED -> progressBarDialog?.dismiss()
                        else -> {
                        }
                    }
                }
            })
            isPolicyAcceptedSuccessfully.observe(viewLifecycleOwner, Observer {
                it?.let {
                    // Only true leaves the screen, while false or null keep it open.
                    if (it) {
                        finishPolicy()
                    }
                }
            })
        }
    }

    private fun discardPolicy() {
        activity?.let {
            // Popping RegisterMain's back stack returns to the previous fragment instead of
            // finishing that activity.
            if (it is RegisterMain) {
                it.supportFragmentManager.popBackStack()
            } else {
                it.setResult(Activity.RESULT_CANCELED)
                it.finish()
            }
        }
    }

    private fun finishPolicy() {
        activity?.let {
            if (it is RegisterMain) {
                // Inside RegisterMain, acceptance is reset before beginRegisterFlow is called.
                viewModel.apply {
                    resetAcceptance()
                }
                it.beginRegisterFlow()
            } else {
                // The caller gets RESULT_OK here and RESULT_CANCELED from discardPolicy.
                it.setResult(Activity.RESULT_OK)
                it.finish()
            }
        }
    }

    private fun initEvent() {

    }

}

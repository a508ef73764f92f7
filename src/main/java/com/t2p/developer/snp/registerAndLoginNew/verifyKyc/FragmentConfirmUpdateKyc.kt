/*
 * Presents the KYC update confirmation screen with a Thai/English switch. Its UpdateKycViewModel
 * comes from the host UpdateKycActivity, so its state is shared with the other KYC fragments, and
 * it is bound into the data-binding layout. Once the view exists, initView applies the session's
 * language and highlights the matching flag. initEvent then wires the buttons: the Thai confirm
 * button triggers the view model's KYC check and the English one opens an external page. The
 * language buttons change the locale, inform the activity, recolour the flags and reload the
 * headline texts through refreshView.
 */
package com.t2p.developer.snp.registerAndLoginNew.verifyKyc

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentConfirmUpdateKycBinding
import com.t2p.developer.snp.tools.customFont.Kanit_Medium
import com.t2p.developer.snp.tools.util.LocaleHelper

class FragmentConfirmUpdateKyc : Fragment() {

    private lateinit var viewModel: UpdateKycViewModel

    companion object {
        fun newInstance() = FragmentConfirmUpdateKyc()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casting context to UpdateKycActivity throws if the fragment has a different host. The
        // activity scope lets sibling fragments share this same view model instance.
        viewModel = ViewModelProviders.of(context as UpdateKycActivity)
                .get(UpdateKycViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentConfirmUpdateKycBinding>(
                inflater, R.layout.fragment_confirm_update_kyc, container, false
        )
        binding.run {
            viewModel = this@FragmentConfirmUpdateKyc.viewModel
            // Bindings observe LiveData only for the lifetime of this fragment's view.
            lifecycleOwner = this@FragmentConfirmUpdateKyc.viewLifecycleOwner
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initEvent()
    }

    private fun initView() {
        // Skipped when the fragment is detached. Any session language other than exactly "th" is
        // treated as English.
        context?.let {
            val session = (activity as UpdateKycActivity).session
            if (session.language == "th") {
                LocaleHelper.update(it, "th")
                val thaiBtn = requireView().findViewById<ImageView>(R.id.thai_btn)
                val engBtn = requireView().findViewById<ImageView>(R.id.eng_btn)

                // The selected language's flag is tinted snp_red and the other one white, the same
                // scheme the click handlers in initEvent apply again.
                engBtn.setColorFilter(Color.WHITE)
                thaiBtn.setColorFilter(ContextCompat.getColor(it, R.color.snp_red))


            } else {
                LocaleHelper.update(it, "en")
                val thaiBtn = requireView().findViewById<ImageView>(R.id.thai_btn)
                val engBtn = requireView().findViewById<ImageView>(R.id.eng_btn)

                thaiBtn.setColorFilter(Color.WHITE)
                engBtn.setColorFilter(ContextCompat.getColor(it, R.color.snp_red))
            }
        }

    }

    private fun initEvent() {
        val backBtn = requireView().findViewById<ImageView>(R.id.back_btn)
        val thaiBtn = requireView().findViewById<ImageView>(R.id.thai_btn)
        val engBtn = requireView().findViewById<ImageView>(R.id.eng_btn)
        val confirmBtnTh = requireView().findViewById<ImageView>(R.id.confirm_btn_th)
        val confirmBtnEn = requireView().findViewById<ImageView>(R.id.confirm_btn_en)

        backBtn.setOnClickListener { activity?.onBackPressed() }
        // Only the Thai confirm button runs the KYC check here.
        confirmBtnTh.setOnClickListener {
            viewModel.checkUpdateKyc()
        }

        // The locale is switched first, so the getString calls in refreshView below resolve in the
        // newly chosen language.
        thaiBtn.setOnClickListener {
            LocaleHelper.setLocale(context, "th")
            (activity as UpdateKycActivity).setLanguage("th")

            engBtn.setColorFilter(Color.WHITE)
            thaiBtn.setColorFilter(ContextCompat.getColor(requireContext(), R.color.snp_red))
            refreshView()
        }

        engBtn.setOnClickListener {
            LocaleHelper.setLocale(context, "en")
            (activity as UpdateKycActivity).setLanguage("en")
            thaiBtn.setColorFilter(Color.WHITE)
            engBtn.setColorFilter(ContextCompat.getColor(requireContext(), R.color.snp_red))
            refreshView()
        }

        // Opens the page in whatever app handles ACTION_VIEW for this URI. startActivity throws
        // ActivityNotFoundException if no app can handle it.
        confirmBtnEn.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://kyc-info.example/images/sysid2/kycpassport/info.png")
            startActivity(intent)
        }
    }

    /**
     * Reloads just these three text views in the current locale, without recreating the fragment's
     * view.
     */
    private fun refreshView() {
            val headTextTv = requireView().findViewById<Kanit_Medium>(R.id.head_text_title_th)
            headTextTv.text = getString(R.string.title_verify_kyc_head_th)
            val headVerifyKycTitleTv = requireView().findViewById<Kanit_Medium>(R.id.verify_kyc_title)
            headVerifyKycTitleTv.text = getString(R.string.verify_kyc_title)
            val verifyKycDes = requireView().findViewById<Kanit_Medium>(R.id.text_title_th)
            verifyKycDes.text = getString(R.string.verify_kyc_des)

    }
}

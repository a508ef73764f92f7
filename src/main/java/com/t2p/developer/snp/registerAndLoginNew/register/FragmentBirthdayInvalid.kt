/*
 * Shows a data-bound screen that shares RegisterViewModel with its host RegisterMain activity,
 * with a back button and a button that opens the phone dialer. The host reference is captured in
 * onAttach and used in onCreate to fetch the activity-scoped view model. The platform calls these
 * methods in that order, so the reference is always set before it is used. Click handlers are
 * wired in onActivityCreated, once the view exists.
 */
package com.t2p.developer.snp.registerAndLoginNew.register

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentBirthdayInvalidNewBinding
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel

class FragmentBirthdayInvalid : Fragment() {

    private lateinit var registerMainActivity: RegisterMain
    private lateinit var viewModel: RegisterViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if any other activity hosts this fragment.
        registerMainActivity = context as RegisterMain
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity returns the same RegisterViewModel instance that the other
        // register screens use.
        viewModel = ViewModelProviders.of(registerMainActivity).get(RegisterViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate(inflater, R.layout.fragment_birthday_invalid_new, container, false) as FragmentBirthdayInvalidNewBinding
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initEvent()
    }

    private fun initEvent()
    {
        // Back is forwarded to the activity, so the activity's own back handling decides where the
        // user goes next.
        requireView().findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            registerMainActivity.onBackPressed()
        }

        requireView().findViewById<ImageView>(R.id.call_btn).setOnClickListener {
            // ACTION_DIAL only fills in the number in the dialer; the user still has to place the
            // call, so no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:020000000")
            startActivity(intent)
        }
    }

    companion object {
        fun newInstance(): FragmentBirthdayInvalid {
            return FragmentBirthdayInvalid()
        }
    }
}

/*
 * Shown when there is no usable session, it sends the user to login: the bound layout calls into
 * NoSessionViewModel, whose one-shot event this fragment observes and turns into an intent that
 * reopens MainView with a login deep link.
 */
package com.t2p.developer.snp.v2.ui.coupon

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.t2p.developer.snp.MainView
import com.t2p.developer.snp.databinding.FragmentNoSessionBinding
import com.t2p.developer.snp.v2.data.wrapper.event.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class NoSessionFragment : Hilt_NoSessionFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): NoSessionFragment {
            return NoSessionFragment()
        }
    }

    private lateinit var binding: FragmentNoSessionBinding
    private val viewModel: NoSessionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNoSessionBinding.inflate(inflater, container, false).also {
            // Lets the binding observe LiveData expressions, scoped to the view's lifecycle rather
            // than the fragment's.
            it.lifecycleOwner = viewLifecycleOwner
            it.vm = viewModel
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initObserver()
    }

    private fun initObserver() {
        viewModel.navToLoginEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                navToLogin()
            }
        )
    }

    private fun navToLogin() {
        Intent(context, MainView::class.java).also {
            it.putExtra("deepLink", "snp://main?dest=login")
            // CLEAR_TOP with SINGLE_TOP returns to an existing MainView, removing the activities
            // above it, and delivers the intent to that instance instead of creating a new one.
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(it)
        }
    }
}

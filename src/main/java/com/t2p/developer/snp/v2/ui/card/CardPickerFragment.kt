/*
 * Shows the cached cards in a list and returns the one the user taps to the host activity. The tap
 * is handled by saving the card as selected through the view model, then sending it back as the
 * "card" extra with RESULT_OK and finishing the activity. The adapter is built in onCreate, the
 * binding is inflated in onCreateView, and only after both does onActivityCreated attach the
 * adapter and start observing the card list.
 */
package com.t2p.developer.snp.v2.ui.card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentCardPickerBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Card picker fragment
 * Use for select a card from cache
 */
@AndroidEntryPoint
class CardPickerFragment : Hilt_CardPickerFragment() {

    private lateinit var binding: FragmentCardPickerBinding

    private lateinit var adapter: CardPickerListAdapter

    private val viewModel by viewModels<CardPickerViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate so it already exists when initCardList attaches it; if the fragment
        // has no activity at tap time, the tap is ignored and nothing is saved.
        adapter = CardPickerListAdapter { card ->
            activity?.let { activity ->
                viewModel.setSelectedCard(card)

                // The caller reads the chosen CardToken back under the "card" key from this result
                // intent.
                val intent = Intent()
                intent.putExtra("card", card)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCardPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run after onCreateView, because both helpers touch the lateinit binding and would
        // throw if it were unset.
        initView()
        initObserver()
    }

    /**
     * Initialize views
     */
    private fun initView() {
        initToolbar()
        initCardList()
    }

    /**
     * Initialize views inside card list
     */
    private fun initCardList() {
        binding.rvCardList.adapter = adapter
    }

    /**
     * Initialize views inside toolbar
     */
    private fun initToolbar() {
        binding.toolbar.apply {
            tvTitle.text = getString(R.string.txt_card_picker_title)
            btnBack.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    private fun initObserver() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed; each new list is
        // diffed by the adapter.
        viewModel.getCardList().observe(viewLifecycleOwner, { cardList ->
            adapter.submitList(cardList)
        })
    }

    companion object {

        fun newInstance(): CardPickerFragment {
            return CardPickerFragment()
        }

    }

}

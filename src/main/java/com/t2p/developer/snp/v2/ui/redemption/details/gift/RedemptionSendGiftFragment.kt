/*
 * Lets the user choose a gift receiver and go on to confirming a pending product. The fragment's
 * view binding is given the view model and the "pendingProduct" argument, so the layout reads and
 * writes them directly. The view model raises two events: one for opening contacts, which checks
 * the READ_CONTACTS permission before starting the phone picker, and one for confirming, which
 * navigates onward with the product. The picked contact comes back through onActivityResult, is
 * read from the contacts provider and passed to setReceiverContact. The binding is created in
 * onCreateView, so initView and initObserver must run after it.
 */
package com.t2p.developer.snp.v2.ui.redemption.details.gift

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentRedemptionSendGiftBinding
import com.t2p.developer.snp.v2.data.wrapper.event.EventObserver
import com.t2p.developer.snp.v2.model.product.PendingProduct
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedemptionSendGiftFragment : Hilt_RedemptionSendGiftFragment() {

    /**
     * The permission request and the contact-pick activity share this code; they come back through
     * different callbacks, so they don't collide.
     */
    private val CONTACTS_REQUEST_CODE = 1000

    private val viewModel: RedemptionSendGiftViewModel by viewModels()

    private lateinit var binding: FragmentRedemptionSendGiftBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so the system back button moves up
        // the nav graph instead of closing the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRedemptionSendGiftBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
            // If there are no arguments or no "pendingProduct" entry, the layout gets a null
            // product.
            product = arguments?.getParcelable("pendingProduct")
        }
        return binding.root
    }

    /**
     * The binding already exists here because onCreateView ran first.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initObserver()
    }

    private fun initView() {
        initToolbar()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The constructor that takes a country code needs API 21. It formats the number as
            // Thai while the user types.
            binding.edtMobileNo.addTextChangedListener(PhoneNumberFormattingTextWatcher("TH"))
        }
    }

    private fun initToolbar() {
        binding.toolbar.btnBack.setOnClickListener {
            // This goes through the activity's back handling, so it reaches the dispatcher
            // callback registered in onCreate and ends in navigateUp.
            requireActivity().onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from navToContacts are handled; a cancelled pick or a missing intent does
        // nothing.
        if (requestCode == CONTACTS_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            data.data?.let { uri ->
                val projection = arrayOf(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.Contacts.DISPLAY_NAME
                )
                // Asks only for the number and the display name. If there is no context or the
                // query returns null, the safe calls skip everything.
                context?.contentResolver
                    ?.query(uri, projection, null, null, null)
                    ?.also { cursor ->
                        if (cursor.moveToFirst()) {
                            val numberColumnIndex =
                                cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            val nameColumnIndex =
                                cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                            viewModel.setReceiverContact(
                                cursor.getString(numberColumnIndex),
                                cursor.getString(nameColumnIndex)
                            )
                            // The receiver is now filled in, so focus moves on to the message
                            // field.
                            binding.edtMessage.requestFocus()
                        }
                        cursor.close()
                    }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because a single permission was asked for. On grant the
        // picker opens at once; on denial nothing happens.
        if (requestCode == CONTACTS_REQUEST_CODE && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            navToContacts()
        }
    }

    private fun initObserver() {
        viewModel.apply {
            // Observers are tied to viewLifecycleOwner, so events stop reaching this view once it
            // is destroyed.
            navToContactsEvent.observe(viewLifecycleOwner, EventObserver {
                requireContactsPermission {
                    navToContacts()
                }
            })
            navToConfirmEvent.observe(viewLifecycleOwner, EventObserver { product ->
                navToConfirmSendGift(product)
            })
        }
    }

    private fun navToContacts() {
        Intent(Intent.ACTION_PICK).apply {
            // Limiting the picker to phone entries means the returned URI has the NUMBER column
            // queried in onActivityResult.
            type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        }.also { intent ->
            startActivityForResult(intent, CONTACTS_REQUEST_CODE)
        }
    }

    private fun navToConfirmSendGift(product: PendingProduct?) {
        // A null product is ignored. Otherwise it is passed on under the same "pendingProduct" key
        // this screen reads in onCreateView.
        product?.let {
            findNavController().navigate(
                R.id.action_nav_to_send_gift_confirm,
                bundleOf("pendingProduct" to product)
            )
        }
    }

    private fun requireContactsPermission(event: () -> Unit) {
        // If permission is missing, the event is not run here; onRequestPermissionsResult later
        // calls navToContacts directly instead of this lambda.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_CONTACTS
                ),
                CONTACTS_REQUEST_CODE
            )
        } else {
            event()
        }
    }

    companion object {

        /**
         * Arguments are not set here, so a fragment made this way binds a null product.
         */
        fun newInstance() = RedemptionSendGiftFragment()
    }
}

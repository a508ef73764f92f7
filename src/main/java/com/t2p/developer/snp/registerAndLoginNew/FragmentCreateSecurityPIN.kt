/*
 * Shows the registration step where the user types a six-digit PIN and then types it again to
 * confirm it. Keystrokes go into two hidden inputs, digi_hide_1 and digi_hide_2, and every text
 * change is copied one character per box into six visible boxes per row. Tapping any visible box
 * moves focus to that row's hidden input and opens the keyboard. If the hidden input gains focus
 * while it holds text, it is emptied, so entry restarts from the first digit. The OK button passes
 * both hidden strings to the view model, which is shared with the host activity, and moves to the
 * next screen through a callback.
 */
package com.t2p.developer.snp.registerAndLoginNew

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.FragmentRegisterPinCreateBinding
import com.t2p.developer.snp.registerAndLoginNew.register.RegisterFlowFragment
import com.t2p.developer.snp.registerAndLoginNew.register.RegisterMain
import com.t2p.developer.snp.tools.customFont.Kanit_Regular_Edittext

class FragmentCreateSecurityPIN : RegisterFlowFragment() {

    /**
     * Set in onCreate before any view exists. It is scoped to the activity, so fragments created
     * from the same activity get the same instance and share its PIN state.
     */
    private lateinit var viewModel: RegisterViewModel

    companion object {

        /**
         * Takes no arguments and puts nothing in a Bundle, so the fragment carries no state of its
         * own across recreation.
         */
        fun newInstance(): FragmentCreateSecurityPIN {
            return FragmentCreateSecurityPIN()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if getActivity_2 returns null, so this fragment can only be created while
        // that call yields the RegisterMain host.
        val activity: RegisterMain = getActivity_2()!!
        // Keyed by the activity rather than the fragment, so the view model outlives this
        // fragment's view and is shared across the flow.
        viewModel = ViewModelProviders.of(activity)[RegisterViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: FragmentRegisterPinCreateBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_register_pin_create, container, false
        )
        // Ties LiveData observed by the layout's bindings to the view lifecycle, so updates stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Runs after onCreateView, so requireView() is valid here. initView runs before initEvent, so
     * the first reset happens before any watcher is attached and triggers none of them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initToolbar()
        initView()
        initEvent()
    }

    private fun initToolbar() {
        val toolbar = requireView().findViewById<View>(R.id.toolbar)
        // The back arrow sits inside the included toolbar view, so it is looked up under that view
        // and not from the root.
        toolbar.findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Empties the visible boxes and the hidden input for each row, then resets the view model's
     * PIN. When called from onResume, the watchers are already attached, so setText("") fires
     * onTextChanged with an empty string. That clears the boxes a second time and copies no
     * characters.
     */
    private fun initView() {
        resetPIN1();
        (requireView().findViewById(R.id.digi_hide_1) as Kanit_Regular_Edittext).setText("")

        resetPIN2();
        (requireView().findViewById(R.id.digi_hide_2) as Kanit_Regular_Edittext).setText("")

        // Runs after the fields are cleared, so the view model's state and the screen start empty
        // together.
        viewModel.resetPIN()
    }

    private fun initEvent() {
        //create the PIN from both hidden inputs, then navigate to next screen
        requireView().findViewById<AppCompatButton>(R.id.ok_btn).setOnClickListener {
            //call api update pin code at here
            viewModel.createPIN((requireView().findViewById(R.id.digi_hide_1) as Kanit_Regular_Edittext).text.toString(), (requireView().findViewById(R.id.digi_hide_2) as Kanit_Regular_Edittext).text.toString()) {
                // Runs only if createPIN invokes this lambda. Whether mismatched, short or empty
                // inputs stop navigation is decided inside the view model, not here.
                navToNext()
            }
        }

        //show keyboard for 1st input box
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi01).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // This box calls requestFocus directly, while boxes 2 to 6 go through
                    // setFocus, which also forces the field to be focusable in touch mode first.
                    requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi_hide_1).requestFocus()
                    // The keyboard is opened for the hidden input, not the tapped box, so typed
                    // characters go to the hidden field that drives all six boxes.
                    getActivity_2()?.showSoftKeyboard(requireView().findViewById(R.id.digi_hide_1) as Kanit_Regular_Edittext)
                }
            }

        //show keyboard for 2nd input box
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi02).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // Every visible box sends focus to the same hidden input. For example, if the
                    // hidden input holds "12" and the user taps digi03, focus goes to the hidden
                    // input, its focus listener clears it to "", and the watcher empties all six
                    // boxes.
                    setFocus(requireView().findViewById(R.id.digi_hide_1) as Kanit_Regular_Edittext?)
                    getActivity_2()?.showSoftKeyboard(requireView().findViewById(R.id.digi_hide_1) as Kanit_Regular_Edittext)
                }
            }

        //show keyboard for 3rd input box
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi03).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    setFocus(requireView().findViewById(R.id.digi_hide_1) as Kanit_Regular_Edittext?)
                    getActivity_2()?.showSoftKeyboard(requireView().findViewById(R.id.digi_hide_1) as Kanit_Regular_Edittext)
                }
            }

        //show keyboard for 4th input box
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi04).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    setFocus(requireView().findViewById(R.id.digi_hide_1) as Kanit_Regular_Edittext?)
                    getActivity_2()?.showSoftKeyboard(requireView().findViewById(R.id.digi_hide_1) as Kanit_Regular_Edittext)
                }
            }

        //show keyboard for 5th input box
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi05).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    setFocus(requireView().findViewById(R.id.digi_hide_1) as Kanit_Regular_Edittext?)
                    getActivity_2()?.showSoftKeyboard(requireView().findViewById(R.id.digi_hide_1) as Kanit_Regular_Edittext)
                }
            }
        //show keyboard for 6th input box
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi06).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    setFocus(requireView().findViewById(R.id.digi_hide_1) as Kanit_Regular_Edittext?)
                    getActivity_2()?.showSoftKeyboard(requireView().findViewById(R.id.digi_hide_1) as Kanit_Regular_Edittext)
                }
            }
        //focus & clear for 1st input hide box
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi_hide_1).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus && (requireView().findViewById(R.id.digi_hide_1) as Kanit_Regular_Edittext).length() > 0) {
                    (requireView().findViewById(R.id.digi_hide_1) as Kanit_Regular_Edittext).setText("")
                }
            }

        //listener for input 1st PIN at digi_hide_1
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi_hide_1).addTextChangedListener(object :
            TextWatcher {
            // Hides the keyboard only when the length is exactly 6. It is checked after every
            // change, so deleting a character and retyping it hides the keyboard again.
            override fun afterTextChanged(s: Editable?) {
                if ((requireView().findViewById(R.id.digi_hide_1) as Kanit_Regular_Edittext).length() == 6) {
                    //cancel soft keyboard
                    getActivity_2()?.hideSoftKeyboard(requireView().findViewById(R.id.digi_hide_1) as Kanit_Regular_Edittext)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every change clears all six boxes and rewrites them from the full text, so deletions
            // show up without tracking which character changed. For "1234", digi01 to digi04 get
            // 1, 2, 3 and 4 while digi05 and digi06 stay empty. Shortening it to "123" leaves
            // digi04 cleared by resetPIN1.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    resetPIN1()
                    // Only indexes 0 to 5 have a box, so any character past the sixth is kept in
                    // the hidden input but never shown.
                    for (i in 0 until s.length) {
                        when (i) {
                            0 -> (requireView().findViewById(R.id.digi01) as Kanit_Regular_Edittext).setText(
                                s[i].toString()
                            )
                            1 -> (requireView().findViewById(R.id.digi02) as Kanit_Regular_Edittext).setText(
                                s[i].toString()
                            )
                            2 -> (requireView().findViewById(R.id.digi03) as Kanit_Regular_Edittext).setText(
                                s[i].toString()
                            )
                            3 -> (requireView().findViewById(R.id.digi04) as Kanit_Regular_Edittext).setText(
                                s[i].toString()
                            )
                            4 -> (requireView().findViewById(R.id.digi05) as Kanit_Regular_Edittext).setText(
                                s[i].toString()
                            )
                            5 -> (requireView().findViewById(R.id.digi06) as Kanit_Regular_Edittext).setText(
                                s[i].toString()
                            )
                        }
                    }
                }
            }
        })

        //show keyboard for confirm 1st input box
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi01_2).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    (requireView().findViewById(R.id.digi_hide_2) as Kanit_Regular_Edittext).requestFocus()
                    // Same redirect as the first row, aimed at the confirmation input, so the two
                    // PIN entries never share a hidden field.
                    getActivity_2()?.showSoftKeyboard(requireView().findViewById(R.id.digi_hide_2) as Kanit_Regular_Edittext)
                }
            }

        //show keyboard for confirm 2nd input box
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi02_2).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // Boxes 2 to 6 of the confirmation row also redirect to digi_hide_2. Its focus
                    // listener then clears any partial confirmation, so the whole confirmation
                    // must be retyped.
                    setFocus(requireView().findViewById(R.id.digi_hide_2) as Kanit_Regular_Edittext?)
                    getActivity_2()?.showSoftKeyboard(requireView().findViewById(R.id.digi_hide_2) as Kanit_Regular_Edittext)
                }
            }

        //show keyboard for confirm 3rd input box
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi03_2).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    setFocus(requireView().findViewById(R.id.digi_hide_2) as Kanit_Regular_Edittext?)
                    getActivity_2()?.showSoftKeyboard(requireView().findViewById(R.id.digi_hide_2) as Kanit_Regular_Edittext)
                }
            }

        //show keyboard for confirm 4th input box
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi04_2).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    setFocus(requireView().findViewById(R.id.digi_hide_2) as Kanit_Regular_Edittext?)
                    getActivity_2()?.showSoftKeyboard(requireView().findViewById(R.id.digi_hide_2) as Kanit_Regular_Edittext)
                }
            }

        //show keyboard for confirm 5th input box
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi05_2).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    setFocus(requireView().findViewById(R.id.digi_hide_2) as Kanit_Regular_Edittext?)
                    getActivity_2()?.showSoftKeyboard(requireView().findViewById(R.id.digi_hide_2) as Kanit_Regular_Edittext)
                }
            }
        //show keyboard for confirm 6th input box
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi06_2).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    setFocus(requireView().findViewById(R.id.digi_hide_2) as Kanit_Regular_Edittext?)
                    getActivity_2()?.showSoftKeyboard(requireView().findViewById(R.id.digi_hide_2) as Kanit_Regular_Edittext)
                }
            }
        //clear for input confirm PIN at 1st hide
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi_hide_2).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus && (requireView().findViewById(R.id.digi_hide_2) as Kanit_Regular_Edittext).length() > 0) {
                    (requireView().findViewById(R.id.digi_hide_2) as Kanit_Regular_Edittext).setText("")
                }
            }
        //listener for input confirm PIN at digi_hide_2
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi_hide_2).addTextChangedListener(object :
            TextWatcher {
            // Same rule as the first row: the keyboard closes only when the confirmation reaches
            // exactly six characters.
            override fun afterTextChanged(s: Editable?) {
                if ((requireView().findViewById(R.id.digi_hide_2) as Kanit_Regular_Edittext).length() == 6) {
                    //cancel soft keyboard
                    getActivity_2()?.hideSoftKeyboard(requireView().findViewById(R.id.digi_hide_2) as Kanit_Regular_Edittext)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Rebuilds the confirmation boxes from scratch on each change, the same way as the
            // first row. For example, "987654" fills digi01_2 to digi06_2 in order.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    resetPIN2();
                    for (i in 0 until s.length) {
                        when (i) {
                            0 -> (requireView().findViewById(R.id.digi01_2) as Kanit_Regular_Edittext).setText(
                                s[i].toString()
                            )
                            1 -> (requireView().findViewById(R.id.digi02_2) as Kanit_Regular_Edittext).setText(
                                s[i].toString()
                            )
                            2 -> (requireView().findViewById(R.id.digi03_2) as Kanit_Regular_Edittext).setText(
                                s[i].toString()
                            )
                            3 -> (requireView().findViewById(R.id.digi04_2) as Kanit_Regular_Edittext).setText(
                                s[i].toString()
                            )
                            4 -> (requireView().findViewById(R.id.digi05_2) as Kanit_Regular_Edittext).setText(
                                s[i].toString()
                            )
                            5 -> (requireView().findViewById(R.id.digi06_2) as Kanit_Regular_Edittext).setText(
                                s[i].toString()
                            )
                        }
                    }
                }
            }
        })
    }


    /**
     * Returns without effect on null. Otherwise it makes the field focusable in both modes before
     * requesting focus, so the request is not refused for a field that cannot take focus on touch.
     */
    private fun setFocus(editText: EditText?) {
        if (editText == null) return
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
    }

    /**
     * Clears only the first row's visible boxes. The hidden input and the view model keep their
     * values, so callers that need a full reset also clear those.
     */
    private fun resetPIN1() {
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi01).setText("");
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi02).setText("");
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi03).setText("");
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi04).setText("");
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi05).setText("");
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi06).setText("");
    }

    /**
     * Mirror of resetPIN1 for the confirmation row; it leaves digi_hide_2 and the view model
     * untouched.
     */
    private fun resetPIN2() {
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi01_2).setText("");
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi02_2).setText("");
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi03_2).setText("");
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi04_2).setText("");
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi05_2).setText("");
        requireView().findViewById<Kanit_Regular_Edittext>(R.id.digi06_2).setText("");
    }

    /**
     * Wipes both entries and the view model's PIN each time the fragment resumes, so a partly
     * typed PIN does not survive leaving and returning. On first display this runs after
     * onActivityCreated, so initView runs twice, the second time with the watchers attached.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }

}

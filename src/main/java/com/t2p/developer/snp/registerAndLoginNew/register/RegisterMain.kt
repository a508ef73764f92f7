/*
 * Hosts a registration or KYC-update flow in one fragment container, plus a slide-up selector
 * panel for business types, occupations, countries, provinces and gender. Its launch options are
 * read from the intent extras on every access and passed to RegisterViewModel, and onCreate picks
 * the first screen: either the identity menu or the view model's page flow. After that, the view
 * model drives the screens through LiveData. Observers swap fragments, start registration or the
 * KYC update, and finish the activity with a result. Each selector adapter click writes the chosen
 * item back into view model fields and closes the panel.
 */
package com.t2p.developer.snp.registerAndLoginNew.register

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.peldador.lib.searchaddress.AddressDataBaseUtil
import com.t2p.developer.snp.MainView
import com.t2p.developer.snp.R
import com.t2p.developer.snp.registerAndLoginNew.BusinessTypeAdapter
import com.t2p.developer.snp.registerAndLoginNew.CountryAdapter
import com.t2p.developer.snp.registerAndLoginNew.FragmentTermAccept
import com.t2p.developer.snp.registerAndLoginNew.GenderAdapter
import com.t2p.developer.snp.registerAndLoginNew.OccupationsAdapter
import com.t2p.developer.snp.registerAndLoginNew.ProvinceAdapter
import com.t2p.developer.snp.registerAndLoginNew.RegisterNewType
import com.t2p.developer.snp.registerAndLoginNew.RegisterViewModel
import com.t2p.developer.snp.registerAndLoginNew.register.menu.RegisterWithIdentityMenuFragment
import com.t2p.developer.snp.service.model.Business
import com.t2p.developer.snp.service.model.Country
import com.t2p.developer.snp.service.model.Occupation
import com.t2p.developer.snp.service.model.Province
import com.t2p.developer.snp.tools.customDialog.AlertDialog
import com.t2p.developer.snp.tools.customDialog.SnpDialog
import com.t2p.developer.snp.tools.customFont.Kanit_Medium
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance
import com.t2p.developer.snp.tools.util.KeyboardHelper
import com.t2p.developer.snp.tools.util.LocaleHelper
import com.t2p.developer.snp.tools.util.Util
import com.t2p.developer.snp.v2.data.flow.AppFlow
import com.t2p.developer.snp.v2.data.flow.FlowDirection
import com.t2p.developer.snp.v2.data.flow.KYCUpdate
import com.t2p.developer.snp.v2.model.CardToken
import com.t2p.developer.snp.viewmodel.Language
import com.t2p.developer.snp.viewmodel.Register
import com.t2p.developer.snp.viewmodel.RegisterState
import com.t2p.developer.snp.viewmodel.SelectorState
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class RegisterMain : Hilt_RegisterMain() {

    /**
     * Read from the intent on every access; falls back to AppFlow.REGISTER when there are no
     * extras or no "flow" entry.
     */
    private val flow: AppFlow
        get() = intent.extras?.getSerializable("flow") as AppFlow? ?: AppFlow.REGISTER

    /**
     * False when the extra is absent.
     */
    private val hasConsent: Boolean
        get() = intent.extras?.getBoolean("hasConsent") ?: false

    /**
     * Defaults to IDENTITY, which makes onCreate open the identity menu unless the flow is
     * POST_LOGIN.
     */
    private val registerWith: Register
        get() = intent.extras?.getSerializable("registerWith") as Register? ?: Register.IDENTITY

    /**
     * Null when absent. Its Thai-profile check picks the register type in POST_LOGIN, and its
     * token decides whether a pending state runs the KYC update.
     */
    val cardToken: CardToken?
        get() = intent.extras?.getParcelable("cardToken")

    /**
     * A non-null value switches the activity into KYC-update mode. In that mode initView loads
     * data from cardToken, ABORT asks for confirmation, and COMPLETED returns RESULT_OK instead of
     * showing the complete screen.
     */
    val kycUpdate: KYCUpdate?
        get() = intent.extras?.getSerializable("kycUpdate") as KYCUpdate?

    private lateinit var viewModel : RegisterViewModel

    lateinit var mainViewInstance: MainViewInstance
    lateinit var alertDialog: AlertDialog
    /**
     * Both animations are loaded in initView; showSelector or hideSelector called before that
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var slideDown: Animation
    lateinit var slideUp: Animation

    /**
     * Each initView call replaces these adapters, so initEvent must follow it to attach click
     * listeners to the new instances.
     */
    lateinit var businessTypeAdapter: BusinessTypeAdapter
    lateinit var occupationsAdapter: OccupationsAdapter
    lateinit var countryAdapter: CountryAdapter
    lateinit var provinceAdapter: ProvinceAdapter
    lateinit var genderAdapter: GenderAdapter

    lateinit var address: AddressDataBaseUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_main_new)

        // The provider is scoped to this activity, so the same view model survives recreation;
        // init still runs on every creation with the current extras.
        viewModel = ViewModelProvider(this).get(RegisterViewModel::class.java)
        viewModel.init(registerWith, flow, hasConsent)

        // Only the first creation chooses a starting screen, because after recreation the fragment
        // manager restores its own fragments.
        if (savedInstanceState == null) {
            if (flow == AppFlow.POST_LOGIN) {
                if (kycUpdate === KYCUpdate.UNKNOWN_NATIONALITY) navToRegisterWithIdMenu()
                else {
                    // A null cardToken makes the comparison null == true, which is false, so the
                    // user is treated as FOREIGNER.
                    viewModel.setRegisterNewType(if (cardToken?.isThaiProfile() == true) RegisterNewType.THAI else RegisterNewType.FOREIGNER)
                    beginRegisterFlow()
                }
            } else if (registerWith == Register.IDENTITY) {
                navToRegisterWithIdMenu()
            } else {
                beginRegisterFlow()
            }
        }

        // initView must come first because initEvent attaches listeners to the adapters it
        // creates. Observers come last because they call showSelector, which uses those
        // adapters and animations. They are attached on first creation only: the view model's
        // values outlive recreation and would be delivered again to new observers.
        initView()
        initEvent()
        if (savedInstanceState == null) initObserver()
    }

    /**
     * The keyboard is always hidden first. An open selector is then closed on its own without
     * leaving the page. Otherwise one back stack entry is popped, or the activity finishes when
     * the stack is empty.
     */
    override fun onBackPressed() {
        hideAllSoftKeyboard()

        val selectorView = findViewById<RelativeLayout>(R.id.select_view)
        if (selectorView.visibility == View.VISIBLE) {
            hideSelector()
        } else {
            if (supportFragmentManager.backStackEntryCount != 0) {
                super.onBackPressed()
            } else {
                finish()
            }
        }
    }

    /**
     * commitNow applies the replace synchronously, and the transaction is not added to the back
     * stack.
     */
    fun navToAgreements() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, FragmentTermAccept.newInstance())
                .commitNow()
    }

    /**
     * Same synchronous replace as navToAgreements, also kept off the back stack.
     */
    fun navToComplete() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, FragmentRegisterComplete.newInstance())
                .commitNow()
    }

    /**
     * The view model reacts by emitting a flowDirection, and the observer in initObserver turns
     * that into a fragment change.
     */
    fun beginRegisterFlow() {
        viewModel.beginFlow()
    }

    fun navToNextFlowPage() {
        viewModel.flowForward()
    }

    fun navToPreviousFlowPage() {
        viewModel.flowBackward()
    }

    /**
     * Moves the view model flow back to a given page; as with the other flow calls, the screen
     * only changes through the flowDirection observer.
     */
    fun navToPreviousFlowPage(position: Int) {
        viewModel.flowBackwardToPage(position)
    }

    fun replaceFragment(fragment: Fragment) {
        replaceFragment(fragment, true)
    }

    /**
     * The back stack entry is named after the fragment's class simple name, which popFragment
     * depends on. commit() is asynchronous, so the fragment is not attached when this returns.
     */
    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment)
        if (addToBackStack) transaction.addToBackStack(fragment::class.java.simpleName)
        transaction.commit()
    }

    /**
     * Flag 0 pops everything above the most recent entry with this class name and keeps that entry
     * on top. If no entry has the name, nothing is popped, and two pages of the same class share
     * one name.
     */
    fun popFragment(fragment: Fragment) {
        supportFragmentManager.popBackStack(fragment::class.java.simpleName, 0)
    }

    fun hideSoftKeyboard(editText: EditText) {
        KeyboardHelper.hide(this, editText)
    }

    fun showSoftKeyboard(editText: EditText) {
        KeyboardHelper.show(this, editText)
    }

    fun hideAllSoftKeyboard() {
        KeyboardHelper.hideCurrent(this)
    }

    /**
     * Finishing after starting MainView keeps this activity out of the back stack.
     */
    fun registerCompleted() {
        startActivity(Intent(this, MainView::class.java))
        finish()
    }

    /**
     * The visibility check stops the slide-down animation from playing on a panel that is already
     * hidden; the view is set GONE right after the animation starts.
     */
    fun hideSelector() {
        val selectView = findViewById<RelativeLayout>(R.id.select_view)
        if (selectView.visibility == View.VISIBLE) {
            findViewById<RelativeLayout>(R.id.select_view).startAnimation(slideDown)
            findViewById<RelativeLayout>(R.id.select_view).visibility = View.GONE
        }
    }

    /**
     * Each case sets the title and adapter and submits the view model's current list, so a list
     * that has not loaded yet is submitted as null.
     */
    fun showSelector(selectorState: SelectorState) {
        when (selectorState) {
            SelectorState.BUSINESS -> {
                findViewById<Kanit_Medium>(R.id.select_list_title).text = getString(R.string.title_select_business)
                findViewById<RecyclerView>(R.id.select_list).adapter = businessTypeAdapter
                businessTypeAdapter.submitList(viewModel.resultListBusiness.value?.businessTypes)
            }
            SelectorState.OCCUPATION -> {
                findViewById<Kanit_Medium>(R.id.select_list_title).text = getString(R.string.title_select_occupation)
                findViewById<RecyclerView>(R.id.select_list).adapter = occupationsAdapter
                occupationsAdapter.submitList(viewModel.resultListOccupation.value)
            }
            SelectorState.COUNTRY -> {
                findViewById<Kanit_Medium>(R.id.select_list_title).text = getString(R.string.title_select_country)
                findViewById<RecyclerView>(R.id.select_list).adapter = countryAdapter
                // Countries are sorted ascending by countryName before display, so a loaded order
                // of "Japan", "Austria" is shown as "Austria", "Japan".
                countryAdapter.submitList(viewModel.resultListCountry.value?.countries?.sortedWith(compareBy { it.countryName }))
            }
            SelectorState.PROVINCE -> {
                findViewById<Kanit_Medium>(R.id.select_list_title).text = getString(R.string.title_select_provices)
                findViewById<RecyclerView>(R.id.select_list).adapter = provinceAdapter
                provinceAdapter.submitList(viewModel.resultListProvince.value?.provinces)
            }
            // The gender adapter receives its entries at construction in initView, so nothing is
            // submitted here.
            SelectorState.GENDER -> {
                findViewById<Kanit_Medium>(R.id.select_list_title).text = getString(R.string.title_select_gender)
                findViewById<RecyclerView>(R.id.select_list).adapter = genderAdapter
            }
        }
        findViewById<RelativeLayout>(R.id.select_view).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.select_view).startAnimation(slideUp)
    }

    /**
     * Rebuilds animations, dialog and adapters, reattaches listeners, then clears the country
     * result. The country observer ignores the null, so the selector is not reopened.
     */
    fun resetView() {
        initView()
        initEvent()
        resetData()
    }

    private fun initView() {
        slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        // The language also feeds the gender list and the view model's Language below.
        val language = LocaleHelper.getLanguage(this)
        mainViewInstance = MainViewInstance(this)
        alertDialog = AlertDialog(this)
        businessTypeAdapter = BusinessTypeAdapter(this)
        occupationsAdapter = OccupationsAdapter(this)
        countryAdapter = CountryAdapter(this)
        provinceAdapter = ProvinceAdapter(this)
        genderAdapter = GenderAdapter(this, Util.getGender(language))

        // One vertical layout manager serves every selector, since the list view is reused with
        // swapped adapters.
        findViewById<RecyclerView>(R.id.select_list).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        Timber.i("language: $language")

        // Only "en" in any case maps to EN; any other code, such as "th", selects TH.
        if (language.uppercase(Locale.ROOT) == "EN")
        {
            viewModel.setLanguage(Language.EN)
        } else {
            viewModel.setLanguage(Language.TH)
        }

        // Data is preloaded only in KYC-update mode, and cardToken may still be null here.
        if (kycUpdate != null) {
            viewModel.initData(cardToken)
        }
    }

    private fun initEvent() {
        businessTypeAdapter.setOnItemClickListener(object : BusinessTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, business: Business) {
                // postValue delivers later on the main thread. In a Kotlin string template a null
                // field becomes the text "null", not an empty string.
                viewModel.businessType.postValue("${business.businessType}")
                viewModel.businessCode.postValue("${business.businessTypeCode}")
                // The occupation list comes from the chosen business, so the previous occupation
                // name and code are cleared so that no occupation from an earlier business choice
                // remains.
                viewModel.resultListOccupation.postValue(business.occupations)
                viewModel.occupations.postValue("")
                viewModel.occupationsCode.postValue("")
                hideSelector()
            }
        })

        occupationsAdapter.setOnItemClickListener(object : OccupationsAdapter.OnItemClickListener {
            override fun onItemClick(view: View, occupation: Occupation) {
                viewModel.occupations.postValue("${occupation.occupationName}")
                viewModel.occupationsCode.postValue("${occupation.occupationCode}")
                hideSelector()
            }
        })

        countryAdapter.setOnItemClickListener(object : CountryAdapter.OnItemClickListener {
            override fun onItemClick(view: View, country: Country) {
                // These two use value and are set immediately; the posted fields below arrive
                // afterwards. The province is cleared so that none from an earlier country choice
                // remains.
                viewModel.nationalityName.value = country.countryName
                viewModel.nationality.value = country
                viewModel.countryOccupation.postValue("${country.countryName}")
                viewModel.countryCodeOccupation.postValue("${country.countryCode}")
                viewModel.provinceOccupation.postValue("")
                hideSelector()
            }
        })

        provinceAdapter.setOnItemClickListener(object : ProvinceAdapter.OnItemClickListener {
            override fun onItemClick(view: View, province: Province) {
                viewModel.provinceOccupation.postValue("${province.name}")
                hideSelector()
            }
        })

        genderAdapter.setOnItemClickListener(object : GenderAdapter.OnItemClickListener {
            override fun onItemClick(view: View, gender: String) {
                viewModel.gender.postValue(gender)
                hideSelector()
            }
        })
    }

    private fun resetData() {
        viewModel.resultListCountry.value = null
    }

    private fun initObserver() {
        // The FAIL check reads registerState at the moment the message arrives; in that case the
        // dialog button finishes the activity. When SnpDialog.with returns null, no dialog is
        // shown.
        viewModel.alertMessage.observe(this, Observer { data ->
            if (data != null) {
                if (viewModel.registerState.value == RegisterState.FAIL) {
                    SnpDialog.with(this)
                        ?.setMessage(data.toString())
                        ?.setButton { finish() }
                        ?.show()
                } else {
                    SnpDialog.with(this)
                        ?.setMessage(data.toString())
                        ?.show()
                }
            }
        })

        viewModel.alertValidator.observe(this, Observer { id ->
            if (id != null) {
                SnpDialog.with(this)?.setMessage(getString(id))?.show()
            }
        })

        // Pages emitted here are added to the back stack through the two-argument replaceFragment.
        viewModel.navigation.observe(this, Observer { fragment ->
            if (fragment != null) {
                replaceFragment(fragment)
            }
        })

        // removeFragment queues a remove and then a pop; both are asynchronous and run in that
        // order.
        viewModel.removeNavigation.observe(this, Observer { fragment ->
            if (fragment != null) {
                removeFragment(fragment)
            }
        })

        viewModel.registerState.observe(this, Observer { state ->
            if (state != null) {
                when (state) {
                    RegisterState.ABORT -> {
                        val fm = supportFragmentManager
                        // With more than one entry, abort steps back one page; with one or none
                        // the flow is left.
                        if (fm.backStackEntryCount > 1) {
                            fm.popBackStack()
                        } else {
                            if (kycUpdate != null) {
                                // In KYC-update mode the user confirms before leaving, and
                                // confirming sets RESULT_CANCELED. If no dialog can be built, the
                                // activity finishes without asking.
                                SnpDialog.with(this)?.let { dialog ->
                                    dialog.setTitleMessage(getString(R.string.cancel_update_kyc_title))
                                    dialog.setMessage(getString(R.string.cancel_update_kyc_des))
                                    dialog.setButton {
                                        setResult(RESULT_CANCELED)
                                        finish()
                                    }
                                    dialog.setNegativeButton()
                                    dialog.show()
                                } ?: finish()
                            } else {
                                finish()
                            }
                        }
                    }
                    RegisterState.COMPLETED -> {
                        if (kycUpdate != null) {
                            setResult(RESULT_OK)
                            finish()
                        } else navToComplete()
                    }
                    // A KYC update without a card token falls back to a normal registration.
                    RegisterState.PENDING -> {
                        if (kycUpdate != null) {
                            val token = cardToken?.token
                            token?.let {
                                viewModel.doUpdateKYC(this, it)
                            } ?: viewModel.doRegister(this)
                        } else viewModel.doRegister(this)
                    }
                    else -> {

                    }
                }
            }
        })

        // The selectors open whenever a non-null list is set, so each new business, country or
        // province result pops up its panel.
        viewModel.resultListBusiness.observe(this, Observer { data ->
            data?.let {
                showSelector(SelectorState.BUSINESS)
            }
        })
        viewModel.resultListCountry.observe(this, Observer { data ->
            data?.let {
                showSelector(SelectorState.COUNTRY)
            }
        })
        viewModel.resultListProvince.observe(this, Observer { data ->
            data?.let {
                showSelector(SelectorState.PROVINCE)
            }
        })

        viewModel.flowDirection.observe(this, Observer { direction ->
            direction?.let {
                when (direction) {
                    // FORWARD pushes the current page onto the back stack. BACKWARD pops back to
                    // the entry named after the current page's class. When getFlowCurrentPage
                    // returns null nothing happens, and other directions are ignored.
                    FlowDirection.FORWARD -> viewModel.getFlowCurrentPage()?.let {
                        replaceFragment(it)
                    }
                    FlowDirection.BACKWARD -> viewModel.getFlowCurrentPage()?.let {
                        popFragment(it)
                    }
                    else -> {

                    }
                }
            }
        })
    }

    /**
     * The explicit remove runs before the pop, so the fragment is detached even if it is not the
     * top back stack entry.
     */
    private fun removeFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().remove(fragment).commit()
        supportFragmentManager.popBackStack()
    }

    /**
     * Applied synchronously and kept off the back stack, so a back press with an otherwise empty
     * stack finishes the activity.
     */
    private fun navToRegisterWithIdMenu() {
        supportFragmentManager.beginTransaction().replace(
                R.id.fragment_container,
                RegisterWithIdentityMenuFragment.newInstance()
            ).commitNow()
    }

    companion object {
        public const val UPDATE_KYC_CODE = 99
    }
}

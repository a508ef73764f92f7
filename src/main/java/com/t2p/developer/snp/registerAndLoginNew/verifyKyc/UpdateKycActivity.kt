/*
 * Hosts a KYC update flow: fragments are shown one after another in a single container, and a
 * shared slide-up selector list lets the user pick business type, occupation, country, province or
 * gender. The form values live in an activity-scoped view model. Each adapter's click listener
 * writes the chosen item back into that view model and closes the selector. Observers on the view
 * model's LiveData show dialogs, push fragments, open the selector when a list loads, and end the
 * activity with RESULT_OK or RESULT_CANCELED. onCreate must build the views and adapters first,
 * then wire clicks, then observe, because each step uses what the one before it created.
 */
package com.t2p.developer.snp.registerAndLoginNew.verifyKyc

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.peldador.lib.searchaddress.AddressDataBaseUtil

import com.t2p.developer.snp.R
import com.t2p.developer.snp.registerAndLoginNew.BusinessTypeAdapter
import com.t2p.developer.snp.registerAndLoginNew.CountryAdapter
import com.t2p.developer.snp.registerAndLoginNew.GenderAdapter
import com.t2p.developer.snp.registerAndLoginNew.OccupationsAdapter
import com.t2p.developer.snp.registerAndLoginNew.ProvinceAdapter
import com.t2p.developer.snp.service.model.Business
import com.t2p.developer.snp.service.model.Country
import com.t2p.developer.snp.service.model.Occupation
import com.t2p.developer.snp.service.model.Province
import com.t2p.developer.snp.tools.Session
import com.t2p.developer.snp.tools.customDialog.SnpDialog
import com.t2p.developer.snp.tools.instanceValiable.MainViewInstance
import com.t2p.developer.snp.tools.util.KeyboardHelper
import com.t2p.developer.snp.tools.util.Util
import com.t2p.developer.snp.viewmodel.Language
import com.t2p.developer.snp.viewmodel.SelectorState
import com.t2p.developer.snp.viewmodel.UpdateKycState

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.activity_update_kyc.*

@AndroidEntryPoint
class UpdateKycActivity : Hilt_UpdateKycActivity() {

    // Scoped to this activity, so it survives configuration changes; it is assigned before
    // initView runs because initView already calls setLanguage and initInfoKyc on it.
    private lateinit var viewModel: UpdateKycViewModel

    // Loaded once in initView; slideUp plays when the selector opens and slideDown when it closes.
    lateinit var slideDown: Animation
    lateinit var slideUp: Animation

    // There is one adapter per selector kind; showSelector swaps which of them the shared
    // select_list uses, and initEvent wires each one's clicks back to view model fields.
    lateinit var businessTypeAdapter: BusinessTypeAdapter
    lateinit var occupationsAdapter: OccupationsAdapter
    lateinit var countryAdapter: CountryAdapter
    lateinit var provinceAdapter: ProvinceAdapter
    lateinit var genderAdapter: GenderAdapter

    lateinit var mainViewInstance: MainViewInstance
    // Supplies the language that picks the gender labels and the view model language, and is
    // handed to initInfoKyc.
    lateinit var session: Session
    lateinit var address: AddressDataBaseUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_kyc)

        // Must come before initView, which dereferences viewModel.
        viewModel = ViewModelProviders.of(this).get(UpdateKycViewModel::class.java)

        this.initView()
        // Registers listeners on the adapters that initView creates, so it has to follow initView.
        this.initEvent()

        // On recreation the fragment manager restores the existing back stack, so adding the first
        // fragment again would stack a duplicate.
        if (savedInstanceState == null) {
            this.replaceFragment(FragmentConfirmUpdateKyc.newInstance())
        }

        this.initObserver()
    }

    private fun initView() {
        slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up)

        session = Session(this)
        mainViewInstance = MainViewInstance(this)

        businessTypeAdapter = BusinessTypeAdapter(this)
        occupationsAdapter = OccupationsAdapter(this)
        countryAdapter = CountryAdapter(this)
        provinceAdapter = ProvinceAdapter(this)
        // The gender entries are fixed here from the language at creation time, unlike the other
        // adapters, which are filled on each showSelector.
        genderAdapter = GenderAdapter(this, Util.getGender(session.language))

        // All five adapters share this one vertical list.
        select_list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Any stored language other than "en", including an unset one, maps to Language.TH.
        if (session.language == "en") viewModel.setLanguage(Language.EN) else viewModel.setLanguage(Language.TH)

        viewModel.initInfoKyc(session)

    }

    // Every fragment, including the first, goes on the back stack under its class simple name. On
    // the first screen backStackEntryCount is therefore 1, and onBackPressed relies on that count.
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
    }

    // Keeps the session and the view model in step; every value other than "en" is stored as "th".
    fun setLanguage(language: String) {
        if (language == "en") {
            session.language = "en"
            viewModel.setLanguage(Language.EN)
        } else {
            session.language = "th"
            viewModel.setLanguage(Language.TH)
        }
    }

    // postValue delivers on the main thread later, so observers of these fields see the new values
    // only after the click handler returns.
    private fun initEvent() {
        businessTypeAdapter.setOnItemClickListener(object : BusinessTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, business: Business) {
                viewModel.businessType.postValue(business.businessType.toString())
                viewModel.businessCode.postValue(business.businessTypeCode.toString())
                // The occupation selector lists whatever the chosen business carries, so it only
                // offers occupations of that business.
                viewModel.resultListOccupation.postValue(business.occupations)

                // A new business type invalidates the chosen occupation
                viewModel.occupations.postValue("")
                viewModel.occupationsCode.postValue("")

                hideSelector()
            }
        })

        occupationsAdapter.setOnItemClickListener(object : OccupationsAdapter.OnItemClickListener {
            override fun onItemClick(view: View, occupation: Occupation) {
                viewModel.occupations.postValue(occupation.occupationName.toString())
                viewModel.occupationsCode.postValue(occupation.occupationCode.toString())
                hideSelector()
            }
        })

        countryAdapter.setOnItemClickListener(object : CountryAdapter.OnItemClickListener {
            override fun onItemClick(view: View, country: Country) {
                viewModel.countryOccupation.postValue(country.countryName.toString())
                viewModel.countryCodeOccupation.postValue(country.countryCode.toString())
                // A new country clears the province, since the old one may belong to another
                // country; only a province name is stored, with no code.
                viewModel.provinceOccupation.postValue("")

                hideSelector()
            }
        })

        provinceAdapter.setOnItemClickListener(object : ProvinceAdapter.OnItemClickListener {
            override fun onItemClick(view: View, province: Province) {
                viewModel.provinceOccupation.postValue(province.name.toString())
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

    fun hideSoftKeyboard(editText: EditText) {
        KeyboardHelper.hide(this, editText)
    }

    fun showSoftKeyboard(editText: EditText) {
        KeyboardHelper.show(this, editText)
    }

    fun hideAllSoftKeyboard() {
        KeyboardHelper.hideCurrent(this)
    }

    // Back is handled in three levels. An open selector is closed first. Otherwise one fragment is
    // popped if more than one is stacked, for example a count of 2 after one navigation. At a
    // count of 1, a cancel confirmation is shown instead of leaving an empty container.
    override fun onBackPressed() {
        hideAllSoftKeyboard()

        if (select_view.visibility == View.VISIBLE) {
            hideSelector()
        } else {
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack()
            } else {
                // If with returns null, the safe-call chain is skipped and the press does nothing.
                val snpDialog = SnpDialog.with(this)
                snpDialog
                        ?.setTitleMessage(getString(R.string.cancel_update_kyc_title))
                        ?.setMessage(getString(R.string.cancel_update_kyc_des))
                        ?.setButton {
                            // The positive button abandons the update and reports RESULT_CANCELED
                            // to the caller.
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                        ?.setNegativeButton()
                        ?.show()
            }

        }
    }

    // Reached only from the COMPLETED state observer.
    private fun updateKycCompleted() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    fun hideSelector() {
        // The guard stops slideDown from replaying when a click arrives while the selector is
        // already hidden.
        if (select_view.visibility == View.VISIBLE) {
            select_view.startAnimation(slideDown)
            select_view.visibility = View.GONE
        }
    }

    // Sets the title and adapter, then submits the view model's current list; a list not yet
    // loaded submits null. Gender gets no submitList because its entries were given at
    // construction.
    fun showSelector(selectorState: SelectorState) {
        when (selectorState) {
            SelectorState.BUSINESS -> {
                select_list_title.text = getString(R.string.title_select_business)
                select_list.adapter = businessTypeAdapter
                businessTypeAdapter.submitList(viewModel.resultListBusiness.value?.businessTypes)
            }

            SelectorState.OCCUPATION -> {
                select_list_title.text = getString(R.string.title_select_occupation)
                select_list.adapter = occupationsAdapter
                occupationsAdapter.submitList(viewModel.resultListOccupation.value)
            }

            SelectorState.COUNTRY -> {
                select_list_title.text = getString(R.string.title_select_country)
                select_list.adapter = countryAdapter
                countryAdapter.submitList(viewModel.resultListCountry.value?.countries)
            }

            SelectorState.PROVINCE -> {
                select_list_title.text = getString(R.string.title_select_provices)
                select_list.adapter = provinceAdapter
                provinceAdapter.submitList(viewModel.resultListProvince.value?.provinces)
            }

            SelectorState.GENDER -> {
                select_list_title.text = getString(R.string.title_select_gender)
                select_list.adapter = genderAdapter
            }
        }

        // The list is filled before the view is made visible, so the slide-up shows content right
        // away.
        select_view.visibility = View.VISIBLE
        select_view.startAnimation(slideUp)

    }

    // All observers are bound to this activity's lifecycle. Because LiveData replays its latest
    // value to a new observer, a recreated activity reopens the selector for any list that is
    // already loaded.
    private fun initObserver() {
        viewModel.apply {
            // The update state is read at the moment the message arrives. A FAIL dialog therefore
            // needs the state set before the message is posted; otherwise the message shows as a
            // plain notice.
            getAlertMessage().observe(this@UpdateKycActivity, Observer {
                it?.let {
                    // After a failed update, dismissing the message closes the screen
                    if (getUpdateKycState().value == UpdateKycState.FAIL) {
                        val snpDialog = SnpDialog.with(this@UpdateKycActivity)
                        snpDialog
                                ?.setMessage(it.toString())
                                ?.setButton {
                                    setResult(Activity.RESULT_CANCELED)
                                    finish()
                                }
                                ?.show()
                    } else {
                        val snpDialog = SnpDialog.with(this@UpdateKycActivity)
                        snpDialog
                                ?.setMessage(it.toString())
                                ?.show()
                    }

                }
            })

            // The validator emits a string resource id, which is resolved with getString before it
            // is shown.
            getAlertValidator().observe(this@UpdateKycActivity, Observer {
                it?.let {
                    val snpDialog = SnpDialog.with(this@UpdateKycActivity)
                    snpDialog
                            ?.setMessage(getString(it))
                            ?.show()

                }
            })

            // Each emitted fragment is pushed through replaceFragment, so it adds one back-stack
            // entry.
            getNavigation().observe(this@UpdateKycActivity, Observer {
                it?.let {
                    replaceFragment(it)
                }
            })

            // Loading a list is what opens its selector: each non-null emission of business,
            // country or province data shows the matching one.
            resultListBusiness.observe(this@UpdateKycActivity, Observer {
                it?.let {
                    showSelector(SelectorState.BUSINESS)
                }
            })

            resultListCountry.observe(this@UpdateKycActivity, Observer {
                it?.let {
                    showSelector(SelectorState.COUNTRY)
                }
            })

            resultListProvince.observe(this@UpdateKycActivity, Observer {
                it?.let {
                    showSelector(SelectorState.PROVINCE)
                }
            })

            // Only COMPLETED acts here; a failure ends the activity through the alert message
            // dialog instead.
            getUpdateKycState().observe(this@UpdateKycActivity, Observer {
                it?.let {
                    when (it) {
                        UpdateKycState.COMPLETED -> updateKycCompleted()
                        else -> {}
                    }
                }
            })
        }
    }

}

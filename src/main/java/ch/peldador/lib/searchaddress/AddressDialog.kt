/*
 * A full-screen dialog that lets the user search a list of addresses and pick one. Styling
 * properties are read only in initInstance, which runs from onViewCreated, so they must be set
 * before the view is created. The search box starts disabled with a loading hint; the lambda given
 * to AddressDataBaseUtil later re-enables it and re-runs the current query. Each text change
 * queries mAddress and submits the results to mAdapter, and tapping a row passes its AddressModel
 * to onSelected.
 */
package ch.peldador.lib.searchaddress

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.MaterialModule
import com.joanzapata.iconify.widget.IconTextView

class AddressDialog : DialogFragment() {

    //region Property
    private var mAdapter: AddressAdapter? = null
    /**
     * Created at the end of initInstance; until then, text changes have no search object to query.
     */
    private var mAddress: AddressDataBaseUtil? = null
    var onSelected: (AddressModel) -> Unit = {}

    /**
     * The colour, drawable and font fields are resource ids resolved once in initInstance, so
     * changing them after the view exists has no effect.
     */
    var backColor: Int = android.R.color.black
    var toolbarColor: Int = android.R.color.white
    var background: Int = R.drawable.shape_gray_conner
    var textSearchColor: Int = android.R.color.black
    var textHintColor: Int = android.R.color.darker_gray
    /**
     * The value -1 keeps the default typeface, both for the search box and for the rows, since it
     * is also passed to AddressAdapter.
     */
    var textFont: Int = -1
    var resultDelimiter: String = ", "
    var textLoad: String = "Loading"
    var textHint: String = "Search"
    /**
     * Placed in the search box at start-up without submitting; the loading lambda runs it again
     * once search is enabled.
     */
    var textSearch: String = ""
    /**
     * When true, an empty result clears the list; when false, the previous results stay on screen.
     */
    var clearResultIfNotFound: Boolean = true
    //endregion

    //region Life cycle override
    override fun onResume() {
        // The window is stretched to fill the screen, and its background is made transparent so
        // only the layout's own drawables show.
        dialog?.let {
            it.window?.let { window ->
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                window.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Registers the Material icon font before inflation so the IconTextView back button can
        // draw its glyph.
        Iconify.with(MaterialModule())
        return inflater.inflate(R.layout.dialog_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance(view)
    }
    //endregion

    //region Function
    private fun initInstance(view: View) {
        this.isCancelable = true
        this.mAdapter = AddressAdapter(resultDelimiter = resultDelimiter, textFont = textFont)
        // Converts 4dp to pixels (for example, 8px at density 2.0); the result is used as the
        // toolbar elevation.
        val radius = view.context.toPx(4f)
        this.requireView().findViewById<IconTextView>(R.id.btBack).setTextColor(ContextCompat.getColor(view.context, backColor))
        this.requireView().findViewById<SearchView>(R.id.etSearch).background = ContextCompat.getDrawable(view.context, background)

        // Clears the margins of SearchView's internal edit frame so the text field sits flush
        // inside the custom background.
        val linearLayout = this.requireView().findViewById<SearchView>(R.id.etSearch).findViewById<LinearLayout>(androidx.appcompat.R.id.search_edit_frame)
        val params = linearLayout.layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)

        val searchEditText = this.requireView().findViewById<SearchView>(R.id.etSearch).findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        val searchIcon = this.requireView().findViewById<SearchView>(R.id.etSearch).findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)
        val closeIcon = this.requireView().findViewById<SearchView>(R.id.etSearch).findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
        closeIcon.setColorFilter(ContextCompat.getColor(view.context, textHintColor))
        searchIcon.setColorFilter(ContextCompat.getColor(view.context, textHintColor))
        // The magnifier is tinted and then hidden, so only the close icon stays visible.
        searchIcon.visibility = View.GONE

        if(textFont != -1) {
            searchEditText.typeface = ResourcesCompat.getFont(view.context, textFont)
        }
        searchEditText.setHintTextColor(ContextCompat.getColor(view.context, textHintColor))
        searchEditText.setTextColor(ContextCompat.getColor(view.context, textSearchColor))

        this.requireView().findViewById<Toolbar>(R.id.toolbar).background = ContextCompat.getDrawable(view.context, toolbarColor)
        ViewCompat.setElevation(this.requireView().findViewById<Toolbar>(R.id.toolbar), radius)

        this.requireView().findViewById<IconTextView>(R.id.btBack).setOnClickListener {
            this.dismissAllowingStateLoss()
        }

        this.requireView().findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(view.context)
        this.requireView().findViewById<RecyclerView>(R.id.rvList).addItemDecoration(
            DividerItemDecoration(
                this.requireView().findViewById<RecyclerView>(R.id.rvList).context,
                DividerItemDecoration.VERTICAL
            )
        )
        this.requireView().findViewById<RecyclerView>(R.id.rvList).adapter = this.mAdapter
        mAdapter?.onItemClick { item: AddressModel, _: Int ->
            onSelected(item)
        }

        // Returning true consumes the close event, so together with isIconified = false the
        // SearchView never collapses to an icon.
        this.requireView().findViewById<SearchView>(R.id.etSearch).setOnCloseListener { true }
        // Search stays disabled, showing the loading hint, until the AddressDataBaseUtil lambda
        // switches it back on.
        this.requireView().findViewById<SearchView>(R.id.etSearch).isEnabled = false
        this.requireView().findViewById<SearchView>(R.id.etSearch).isIconified = false
        this.requireView().findViewById<SearchView>(R.id.etSearch).queryHint = " $textLoad"
        this.requireView().findViewById<SearchView>(R.id.etSearch).setQuery(textSearch, false)
        this.requireView().findViewById<SearchView>(R.id.etSearch).setOnQueryTextListener(onTextChange())
        mAddress = AddressDataBaseUtil(view.context) {
            // The dialog may already be gone when loading finishes
            if (this.view?.findViewById<SearchView>(R.id.etSearch) == null) return@AddressDataBaseUtil

            // Keeps whatever the user typed while loading, so it can be searched against the
            // loaded data.
            val query = this.requireView().findViewById<SearchView>(R.id.etSearch).query
            this.requireView().findViewById<SearchView>(R.id.etSearch).queryHint = " $textHint"
            this.requireView().findViewById<SearchView>(R.id.etSearch).isEnabled = true

            // SearchView reports a change only when the text differs from the previous value, so
            // clearing and restoring the same query forces onQueryTextChange to run.
            this.requireView().findViewById<SearchView>(R.id.etSearch).setQuery("", false)
            this.requireView().findViewById<SearchView>(R.id.etSearch).setQuery(query, false)
        }
    }

    /**
     * The click handler reads this property at click time, so replacing it later still takes
     * effect.
     */
    fun onSelected(code: (AddressModel) -> Unit) {
        this.onSelected = code
    }

    private fun Context.toPx(float: Float) : Float {
        val r: Resources = this.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            float,
            r.displayMetrics
        )
    }

    private fun onTextChange(): SearchView.OnQueryTextListener {
        return object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                val addresses = mAddress?.search(newText.toString())

                // With clearResultIfNotFound false, an empty or missing result leaves the current
                // list untouched.
                if(addresses.isNullOrEmpty() && !clearResultIfNotFound) return false

                // Converts the results to a new mutable list before handing them to the adapter.
                mAdapter?.submitList(addresses!!.toMutableList())
                return false
            }

            /**
             * Returning false leaves submit handling to SearchView's default behaviour.
             */
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
        }
    }
    //endregion

    //region Companion object
    companion object {

        val TAG: String = AddressDialog::class.java.simpleName!!

        val BUNDLE_THEME = "BUNDLE_THEME"

        /**
         * Returns a dialog with an empty arguments bundle; configure its properties before showing
         * it.
         */
        fun newInstance(): AddressDialog = AddressDialog().apply { arguments = Bundle() }
    }
    //endregion
}

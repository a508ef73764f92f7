/*
 * Runs an address search screen with a toolbar, a divided vertical list and a search field. Each
 * change to the query text goes to AddressDataBaseUtil.search, and the results replace the whole
 * AddressAdapter list. The search field starts disabled and expanded. The callback passed to
 * AddressDataBaseUtil enables and focuses it once the data is ready.
 */
package ch.peldador.lib.searchaddress

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.MaterialModule
import kotlinx.android.synthetic.main.activity_address.*

class AddressActivity : AppCompatActivity() {

    private val mContext = this
    private var mAddress: AddressDataBaseUtil? = null
    private val mAdapter = AddressAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Iconify.with(MaterialModule())
        setContentView(R.layout.activity_address)
        // Elevation is given as 4 dp and converted with toPx, so the shadow looks the same on
        // every screen density.
        toolbar.let { ViewCompat.setElevation(it, toPx(4f, mContext)) }
        rvList.let {
            it.layoutManager = LinearLayoutManager(mContext)
        }
        rvList.addItemDecoration(
            DividerItemDecoration(
                rvList.context,
                DividerItemDecoration.VERTICAL
            )
        )
        rvList.adapter = mAdapter

        etSearch.setOnQueryTextListener(onTextChange())
        // Returning true consumes the close event, so the SearchView skips its default clearing
        // and collapsing.
        etSearch.setOnCloseListener { true }
        etSearch.isEnabled = false
        // Not iconified means the field is shown expanded rather than as a search icon.
        etSearch.isIconified = false
        // Search stays disabled until the address data has been loaded
        mAddress = AddressDataBaseUtil(mContext) {
            etSearch.isEnabled = true
            etSearch.requestFocus()
        }

    }

    // Converts dp to pixels using the display metrics. For example, 4 dp on a screen with density
    // 2.0 gives 8 px.
    fun toPx(value: Float, context: Context): Float {
        val m = context.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, m)
    }

    private fun onTextChange(): SearchView.OnQueryTextListener {
        return object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Results already update on every keystroke, so submit gets no extra handling and
                // falls back to the SearchView default.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                val search = mAddress?.search(newText.toString())
                // Each change replaces the adapter's list with a new mutable copy of the results.
                mAdapter.submitList(search!!.toMutableList())
                return false
            }

        }
    }
}

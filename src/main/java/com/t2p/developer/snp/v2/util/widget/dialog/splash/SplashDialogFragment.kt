/*
 * Shows a non-cancelable, full-width dialog that pages through news items in a ViewPager2 with a
 * dot indicator. The group token and news list travel in the arguments Bundle and are read back on
 * each access. In onCreate they go to the view model and the list adapter. The view is inflated
 * with data binding tied to the view model. After the view is created, the pager, indicator and
 * page callback are wired up, and the dialog closes itself when the view model's hasUserDismissed
 * becomes true.
 */
package com.t2p.developer.snp.v2.util.widget.dialog.splash

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.rd.PageIndicatorView
import com.t2p.developer.snp.R
import com.t2p.developer.snp.databinding.DialogSplashBinding
import com.t2p.developer.snp.tools.instanceValiable.AppInstance
import com.t2p.developer.snp.v2.model.news.News
import com.t2p.developer.snp.v2.util.widget.viewpager.SplashPageTransformer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashDialogFragment : Hilt_SplashDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(newsList: List<News>?) = newInstance(null, newsList)

        @JvmStatic
        fun newInstance(groupToken: String?, newsList: List<News>?) = SplashDialogFragment().apply {
            arguments = Bundle().apply {
                putString("groupToken", groupToken)
                putParcelableArrayList("newsList", newsList as ArrayList<out Parcelable>?)
            }
        }
    }

    private val viewModel: SplashDialogViewModel by viewModels()

    private var splashListAdapter: SplashListAdapter? = null

    private val token: String? get() = arguments?.getString("groupToken")
    /**
     * Both getters re-read the arguments Bundle on every access instead of caching the values.
     */
    private val newsList: List<News>? get() = arguments?.getParcelableArrayList("newsList")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set here, before onCreateDialog builds the dialog, or it is not
        // applied.
        setStyle(STYLE_NO_TITLE, R.style.AppDialog_FullWidth)
        isCancelable = false

        viewModel.init(token, newsList)

        // The adapter lives with the fragment rather than its view, so initView reattaches the
        // same list whenever the view is recreated.
        splashListAdapter = SplashListAdapter().apply {
            newsList?.let { submitList(it) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DataBindingUtil.inflate<DialogSplashBinding>(
            inflater,
            R.layout.dialog_splash,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initEvent()
        initObserver()
    }

    private fun initView() {
        requireView().findViewById<ViewPager2>(R.id.vpSplash).adapter = splashListAdapter
        // ViewPager2 throws for a limit of 0, hence the takeIf. With 3 items, 3 pages are kept on
        // each side; an empty or null list falls back to the default.
        requireView().findViewById<ViewPager2>(R.id.vpSplash).offscreenPageLimit =
            newsList?.size?.takeIf { it > 0 } ?: ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        requireView().findViewById<PageIndicatorView>(R.id.indicator).count = newsList?.size ?: 0

        // Sets the shared AppInstance flag each time the view is set up.
        AppInstance.isReceivedSplashNews = true
    }

    private fun initEvent() {
        requireView().findViewById<ViewPager2>(R.id.vpSplash).setPageTransformer(SplashPageTransformer())

        requireView().findViewById<ViewPager2>(R.id.vpSplash).registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {

            // Forwards each selected position so the indicator dots follow swipes.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                requireView().findViewById<PageIndicatorView>(R.id.indicator).onPageSelected(position)
            }

        })
    }

    private fun initObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; false or
        // null values are ignored.
        viewModel.hasUserDismissed.observe(viewLifecycleOwner, {
            if (it == true)
                dismiss()
        })
    }
}

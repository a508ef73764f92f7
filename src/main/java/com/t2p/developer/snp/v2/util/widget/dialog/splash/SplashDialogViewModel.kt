/*
 * Holds the splash news dialog's state. init stores the group token and the news items. With a
 * token and the checkbox ticked, dismiss marks those items through the repository in the
 * background; otherwise it flags dismissal at once. init must run first, since dismiss reads what
 * it stored.
 */
package com.t2p.developer.snp.v2.util.widget.dialog.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.t2p.developer.snp.v2.BaseViewModel
import com.t2p.developer.snp.v2.data.repository.news.NewsRepository
import com.t2p.developer.snp.v2.model.common.State
import com.t2p.developer.snp.v2.model.news.News
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashDialogViewModel(private val newsRepository: NewsRepository) : BaseViewModel() {
    private var token: String? = null
    private val newsList = mutableListOf<News>()
    val isDontShowAgainChecked = MutableLiveData(false)
    private val _hasUserDismissed = MutableLiveData(false)
    val hasUserDismissed: LiveData<Boolean> = _hasUserDismissed
    /**
     * Evaluated at construction while token is still null, so it starts false until init sets it
     * from the real token.
     */
    val hasSession = MutableLiveData(token.isNullOrEmpty().not())

    fun init(groupToken: String?, newsList: List<News>?) {
        token = groupToken
        hasSession.value = groupToken.isNullOrEmpty().not()
        this.newsList.clear()
        this.newsList.addAll(newsList ?: emptyList())
    }

    fun dismiss() {
        // A non-null token, even an empty one, takes this branch; only a null token skips to the
        // run block.
        token?.let {
            if (isDontShowAgainChecked.value == true) {
                viewModelScope.launch(Dispatchers.IO) {
                    val res = newsRepository.callMarkSplash(it, newsList)
                    when (res?.state) {
                        State.SUCCESS -> {
                        }
                        else -> Unit
                    }
                    // Posted rather than set because this runs on an IO thread; it follows the
                    // repository call whatever state comes back, so dismissal does not depend on
                    // success.
                    _hasUserDismissed.postValue(true)
                }
            } else _hasUserDismissed.value = true
        } ?: run {
            _hasUserDismissed.value = true
        }
    }

}
